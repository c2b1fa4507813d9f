/*
 * Opens a web page screen. It reads title, url, postData, html, zhimastate and id from the intent,
 * picks the url, and reports a view time when an id is given. It then hands everything to a
 * WebViewConfigurator bound to the layout. Results and back presses end the screen with RESULT_OK.
 */
package com.galretix.czqb.common.ui;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import com.galretix.czqb.R;
import com.galretix.czqb.module.mine.dataModel.recive.CommonRec;
import com.galretix.czqb.network.api.LoanService;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.tools.utils.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ActivityRoute;
import unnamed.ApiClient;
import unnamed.BaseLoadCallback;
import unnamed.PreferenceCache;
import unnamed.WebViewBinding;

/**
 * The route declares only title, url and postData; the other extras are read from the intent if
 * present.
 */
@ActivityRoute(params = {"title", "url", "postData"}, path = "appCommon/webView")
public class WebViewAct extends BaseActivity {

    private WebViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String url = intent.getStringExtra("url");
        String postData = intent.getStringExtra("postData");
        String html = intent.getStringExtra("html");
        String zhimastate = intent.getStringExtra("zhimastate");
        String id = intent.getStringExtra("id");

        binding = DataBindingUtil.setContentView(this, R.layout.web_view_act);

        // A url cached in preferences wins over the intent's url and is cleared right after, so it
        // is used only once.
        String mUrl = (String) PreferenceCache.getInstance().getValue("url", "");
        // getStringExtra() returns null when the intent carries no extras.
        String urls = getIntent().getStringExtra("urls");
        if (!TextUtils.isEmpty(mUrl)) {
            url = mUrl;
            PreferenceCache.getInstance().putValue("url", "");
        }

        binding.toolBar.setTitle(title);
        // saveTime is fire-and-forget: all its callbacks are empty, so neither success nor failure
        // changes anything on screen.
        if (!StringUtils.isEmpty(id)) {
            saveTime(id);
        }
        // Falls back to the urls extra when no url is set; a missing zhimastate becomes "0".
        binding.setLoadingHelper(new WebViewConfigurator(binding, binding.webView, TextUtils.isEmpty(url) ? urls : url, html, postData,
                StringUtils.isEmpty(zhimastate) ? "0" : zhimastate));
    }

    private void saveTime(String id) {
        ApiClient.getService(LoanService.class).saveTime(id).enqueue(new BaseLoadCallback<HttpResult<CommonRec>>() {
            @Override
            public void handleSuccess(Call<HttpResult<CommonRec>> call, Response<HttpResult<CommonRec>> response) {
            }

            @Override
            public void handleFailure(Call<HttpResult<CommonRec>> call, Response<HttpResult<CommonRec>> response) {

            }

            @Override
            public void onFailure(Call<HttpResult<CommonRec>> call, Throwable t) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super first routes the result to fragments; any RESULT_OK then closes this screen and
        // passes OK on to the caller.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back always reports RESULT_OK, whatever happened in the page.
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }
}

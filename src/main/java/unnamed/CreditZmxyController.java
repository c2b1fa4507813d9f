package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galretix.czqb.common.RequestCodes;
import com.galretix.czqb.common.ui.WebViewAct;
import com.galretix.czqb.module.mine.dataModel.recive.CreditUrlRec;
import com.galretix.czqb.module.mine.viewModel.CreditZmxyVM;
import com.galretix.czqb.network.api.MineService;
import com.hxc.hbd.R;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.tools.utils.ContextHolder;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Zhima credit authorisation (credit_zmxy_act): the button opens the authorisation page the server
 * names in the web view, for result code1006First (code and msg), which CreditZmxyAct handles.
 */
public class CreditZmxyController {
    public final CreditZmxyVM viewModel = new CreditZmxyVM();
    private final Activity activity;

    /**
     * state: the item's state ("10" not authorised); isIntoAuth: the Alipay account is the
     * user's own, which the screen shows.
     */
    public CreditZmxyController(Activity activity, View root, String state, boolean isIntoAuth) {
        this.activity = activity;
        // A null state is treated as "10", not authorised.
        viewModel.setIsCredit(state == null ? "10" : state);
        viewModel.setVisiable(isIntoAuth);
    }

    public void authorize(View view) {
        // A tap on a disabled button does nothing: no request and no message.
        if (!viewModel.isEnable()) {
            return;
        }
        Call<HttpResult<CreditUrlRec>> call = ApiClient.create(MineService.class).authorize();
        LoadingDialogHelper.showCancelable(call);
        call.enqueue(new BaseLoadCallback<HttpResult<CreditUrlRec>>() {
            @Override
            public void handleSuccess(Call<HttpResult<CreditUrlRec>> call, Response<HttpResult<CreditUrlRec>> response) {
                // A response without data opens no page.
                if (response.body().getData() == null) {
                    return;
                }
                // zhimastate marks the Zhima page: the web view then answers code1006Second.
                Intent intent = new Intent(activity, WebViewAct.class);
                intent.putExtra("title", ContextHolder.getContext().getString(R.string.credit_zmxy_title));
                intent.putExtra("urls", response.body().getData().getUrl());
                intent.putExtra("zhimastate", viewModel.getIsCredit());
                // The result comes back to the activity given to the constructor, under
                // code1006First.
                activity.startActivityForResult(intent, RequestCodes.code1006First);
            }
        });
    }
}

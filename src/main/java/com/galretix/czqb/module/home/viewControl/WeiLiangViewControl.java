/*
 * Backs a layout through data-binding observables. On construction it fills a HomeTwoVM from a
 * locally cached WeiLiangRec and starts a network request whose result fills latestDay.
 * hasWeiLiang tells the view whether a cached record was found. The click handlers open either a
 * routed credit-center page or a WebViewAct carrying the URL, title and id that the view model
 * took from the cache, so they rely on loadWeiLiang having run in the constructor.
 */
package com.galretix.czqb.module.home.viewControl;

import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.common.ui.WebViewAct;
import com.galretix.czqb.module.home.dataModel.SurplusOrderDataRec;
import com.galretix.czqb.module.home.dataModel.WeiLiangRec;
import com.galretix.czqb.module.home.viewModel.HomeTwoVM;
import com.galretix.czqb.network.api.LoanService;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.tools.utils.StringUtils;
import com.github.mzule.activityrouter.router.Routers;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApiClient;
import unnamed.BaseLoadCallback;
import unnamed.CheckStateActivityBinding;
import unnamed.LoadingDialogHelper;
import unnamed.PreferenceCache;
import unnamed.UiUtils;

public class WeiLiangViewControl {
    public ObservableField<String> tipText = new ObservableField<>();
    public ObservableField<String> latestDay = new ObservableField<>();
    /**
     * Starts false, so the view treats the record as absent until loadWeiLiang decides.
     */
    public ObservableField<Boolean> hasWeiLiang = new ObservableField<>(false);
    public HomeTwoVM homeTwoVm;

    private final CheckStateActivityBinding callback;
    private final String userNo;


    public WeiLiangViewControl(CheckStateActivityBinding callback, String userNo) {
        this.callback = callback;
        this.userNo = userNo;
        // Created before both loads because loadWeiLiang writes the cached fields into it.
        homeTwoVm = new HomeTwoVM();
        loadWeiLiang();
        loadLatestDay();
    }

    //用户配置的唯粮信息
    private void loadWeiLiang() {
        WeiLiangRec weiLiang = PreferenceCache
                .getInstance()
                .getObject(WeiLiangRec.class);
        // A null result means nothing is cached, and the view model fields are then left unset.
        if (weiLiang != null) {
            hasWeiLiang.set(true);
            homeTwoVm.setWlTitle(weiLiang.getWlTitle());
            homeTwoVm.setWlDesc(weiLiang.getWlDesc());
            homeTwoVm.setWlIcon(weiLiang.getWlIcon());
            homeTwoVm.setWlUrl(weiLiang.getWlUrl());
            homeTwoVm.setWlId(weiLiang.getWlId());
        } else {
            hasWeiLiang.set(false);
        }
    }

    //最晚放期时间
    private void loadLatestDay() {
        Call<HttpResult<SurplusOrderDataRec>> surplusOrderData = ApiClient.createService(LoanService.class).checkInfo(userNo);
        LoadingDialogHelper.showCancelable(surplusOrderData);
        // The call is asynchronous, so latestDay stays unset until the callback runs, after the
        // constructor has returned.
        surplusOrderData.enqueue(new BaseLoadCallback<HttpResult<SurplusOrderDataRec>>() {

            @Override
            public void handleSuccess(Call<HttpResult<SurplusOrderDataRec>> call, Response<HttpResult<SurplusOrderDataRec>> response) {
                SurplusOrderDataRec surplusOrderDataRec = response.body().getData();
                String latestDay = surplusOrderDataRec.getLatestDay();
                // The outer-class qualifier is needed because the local variable of the same name
                // hides the field.
                WeiLiangViewControl.this.latestDay.set(latestDay);
            }
        });
    }


    public void onCreditCenterClick(View view) {
        Routers.open(view.getContext(), UrlBuilder.build("mine/creditCenter"));
    }

    /**
     * 点击唯粮
     */
    public void onWeiLiangClick(View view) {
        // Without a stored URL, the click opens no page.
        if (!StringUtils.isEmpty(homeTwoVm.getWlUrl())) {
            Intent intent = new Intent(view.getContext(), WebViewAct.class);
            intent.putExtra("urls", homeTwoVm.getWlUrl());
            intent.putExtra("title", homeTwoVm.getWlTitle());
            // Passes the three cached values under the keys "urls", "title" and "id".
            intent.putExtra("id", homeTwoVm.getWlId());
            UiUtils.getActivity(view).startActivity(intent);
        }
    }

}

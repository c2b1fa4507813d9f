/*
 * Exposes one method to JavaScript in a WebView. That method forwards a request name and parameter
 * to the repay service. When the call succeeds, it raises AliPayActivity's static payPending flag
 * and, if the Alipay app is not installed, shows a dismissable error alert.
 */
package com.galretix.czqb.module.repay.ui.activity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.webkit.JavascriptInterface;

import com.galretix.czqb.R;
import com.galretix.czqb.common.DialogUtils;
import com.galretix.czqb.module.repay.dataModel.rec.RtnBean;
import com.galretix.czqb.network.api.RepayService;
import com.jalvorix.wireless.network.entity.HttpResult;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApiClient;
import unnamed.BaseLoadCallback;

class AlipayBridge {
    Context context;

    public AlipayBridge(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public void showToast(String requestName, String requestParam) {
        ApiClient.getService(RepayService.class).callRequest(requestName,requestParam).enqueue(new BaseLoadCallback<HttpResult<RtnBean>>() {
            @Override
            public void handleSuccess(Call<HttpResult<RtnBean>> call, Response<HttpResult<RtnBean>> response) {
                // Set before the install check, so the flag is raised even when the alert follows.
                AliPayActivity.payPending = true;
                if(isAlipayMissing()){
                    DialogUtils.showDismissableAlert(context, context.getString(R.string.alipay_error));
                }
            }
        });
    }
    public boolean isAlipayMissing(){
        PackageInfo packageInfo = null;
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed,
            // which leaves packageInfo null so the method returns true.
            packageInfo = context.getPackageManager().getPackageInfo("com.eg.android.AlipayGphone", 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return true;
        }
        return false;
    }
}

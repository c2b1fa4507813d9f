/*
 * Payment password screen. The int "type" route parameter, default 0, is passed with the binding
 * to PayPwdCtrl. For type 1 only, a forgot-password text action opens the forgot-pay-password
 * route for a result. A returned RESULT_OK, or the code1004 third/fourth request and result pair,
 * puts the controller in mode 3 and closes the screen.
 */
package com.galretix.czqb.module.mine.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.galretix.czqb.R;
import com.galretix.czqb.common.RequestCodes;
import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.common.ui.BaseActivity;
import com.jalvorix.wireless.tools.utils.ContextHolder;
import com.jalvorix.wireless.views.appbar.TitleBar;
import com.github.mzule.activityrouter.router.Routers;

import unnamed.ActivityRoute;
import unnamed.MineSettingsPayPwdActBinder;
import unnamed.PayPwdCtrl;

@ActivityRoute(value = "mine/settings/payPwd?type=%1$s",intParams="type")
/**
 * 设置
 */
public class SettingsPayPwdAct extends BaseActivity {

    private PayPwdCtrl viewModel;
    /**
     * Stays 0 when the intent carries no type.
     */
    private int payType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payType = getIntent().getIntExtra("type", 0);
        MineSettingsPayPwdActBinder admin = DataBindingUtil.setContentView(this, R.layout.mine_settings_pay_pwd_act);
        viewModel = new PayPwdCtrl(admin, payType);
        admin.setViewModel(viewModel);
        // Only type 1 gets the forgot-password action; other types show no toolbar action.
        if(payType==1) {
            admin.titleBar.addAction(new TitleBar.TextAction(ContextHolder.getContext().getString(R.string.settings_pwd_forget)) {
                @Override
                public void performAction(View v) {
                    Routers.openForResult(SettingsPayPwdAct.this, UrlBuilder.build("userInfoManage/forgotPayPwd"), RequestCodes.code1004Third);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_OK is accepted whatever request it answers.
        if (BaseActivity.RESULT_OK == resultCode) {
            viewModel.setMode(3);
            finish();
        }
        if(requestCode==RequestCodes.code1004Third&&resultCode==RequestCodes.code1004Fourth){
            viewModel.setMode(3);
            finish();
        }
    }
}

/*
 * Screen behind the route userInfoManage/forgotPayPwd; it only inflates its layout and hands the
 * whole binding to ForgotPayPwdCtrl, which runs the form.
 */
package com.galretix.czqb.module.user.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.BaseActivity;

import unnamed.ActivityRoute;
import unnamed.ForgotPayPwdCtrl;
import unnamed.UserForgotPayActBinding;

@ActivityRoute(value = "userInfoManage/forgotPayPwd")
/**
 * 找回交易密码
 */
public class ForgotPayPwdAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserForgotPayActBinding binding = DataBindingUtil.setContentView(this, R.layout.user_forgot_pay_act);
        // The controller takes the binding itself, so it can only be created after setContentView
        // has produced it.
        binding.setPresenter(new ForgotPayPwdCtrl(binding));
    }
}

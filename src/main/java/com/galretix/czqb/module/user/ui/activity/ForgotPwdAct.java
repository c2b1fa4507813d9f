/*
 * Screen for recovering the login password, opened by route with id and type extras; onCreate
 * inflates the layout and binds a ForgotPwdCtrl as presenter.
 */
package com.galretix.czqb.module.user.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.BaseActivity;

import unnamed.ActivityRoute;
import unnamed.ForgotPwdCtrl;
import unnamed.UserForgotActBinding;

/**
 * 找回登录密码 of the phone given as id (type "1" from settings, "2" from login).
 */
@ActivityRoute(value = "userInfoManage/forgotPwd", params = {"id", "type"})
public class ForgotPwdAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserForgotActBinding binding = DataBindingUtil.setContentView(this, R.layout.user_forgot_act);
        // Only the id extra is read here, and getStringExtra returns null when it is absent; of
        // all the views, only the code button is passed to the controller.
        binding.setPresenter(new ForgotPwdCtrl(binding.codeButton, getIntent().getStringExtra("id")));
    }
}

/*
 * Login screen opened through the route userInfoManage/login; it sets the layout and binds a
 * LoginCtrl, which receives both the root view and the binding.
 */
package com.galretix.czqb.module.user.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.ViewGroup;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.BaseActivity;

import unnamed.ActivityRoute;
import unnamed.LoginBinding;
import unnamed.LoginCtrl;

/**
 * 登录: phone first, then the password (LoginCtrl); type says who asked ("1", "3" or unfilled).
 */
@ActivityRoute(value = "userInfoManage/login", params = "type")
public class LoginAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoginBinding binding = DataBindingUtil.setContentView(this, R.layout.user_login_act);
        // The cast requires the root of user_login_act to be a ViewGroup; any other root type
        // throws a ClassCastException here.
        binding.setPresenter(new LoginCtrl((ViewGroup) binding.getRoot(), binding));
    }
}

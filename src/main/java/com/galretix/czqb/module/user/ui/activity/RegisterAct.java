/*
 * Registration screen for the phone passed as the id route parameter; it inflates the layout and
 * binds a RegisterPresenter.
 */
package com.galretix.czqb.module.user.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.BaseActivity;

import unnamed.ActivityRoute;
import unnamed.RegisterBinding;
import unnamed.RegisterPresenter;

/**
 * 注册 the phone given as id.
 */
@ActivityRoute(value = "userInfoManage/register", params = "id")
public class RegisterAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RegisterBinding binding = DataBindingUtil.setContentView(this, R.layout.user_register_act);
        // The presenter gets the phone from the extras, null if it is absent, and the code button
        // from the binding, so this call must follow setContentView.
        binding.setPresenter(new RegisterPresenter(getIntent().getStringExtra("id"), binding.codeButton));
    }
}

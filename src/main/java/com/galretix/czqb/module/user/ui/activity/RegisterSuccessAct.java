/*
 * Confirmation screen shown after registration; it has no route annotation and only binds a
 * ToolbarBinder, built on the layout's toolbar, as its view model.
 */
package com.galretix.czqb.module.user.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.BaseActivity;

import unnamed.RegisterSuccessBinding;
import unnamed.ToolbarBinder;

/**
 * 注册成功 (started by RegisterPresenter, no route).
 */
public class RegisterSuccessAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RegisterSuccessBinding binding = DataBindingUtil.setContentView(this, R.layout.user_register_success_act);
        // binding.toolBar exists only once setContentView has inflated the layout, so this call
        // must come after it.
        binding.setViewModel(new ToolbarBinder(binding.toolBar));
    }
}

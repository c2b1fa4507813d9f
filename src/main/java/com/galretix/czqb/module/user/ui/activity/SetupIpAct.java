/*
 * Screen at the route userInfoManage/setup/ip for entering a server address; onCreate inflates
 * setup_ip_act and passes the binding to SetupIpPresenter, which handles the form.
 */
package com.galretix.czqb.module.user.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.BaseActivity;

import unnamed.ActivityRoute;
import unnamed.SetupIpActBinding;
import unnamed.SetupIpPresenter;

/**
 * 设置服务器地址 (input_url).
 */
@ActivityRoute(value = "userInfoManage/setup/ip")
public class SetupIpAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SetupIpActBinding binding = DataBindingUtil.setContentView(this, R.layout.setup_ip_act);
        // The presenter receives the whole binding, so it can reach every view of the layout.
        binding.setPresenter(new SetupIpPresenter(binding));
    }
}

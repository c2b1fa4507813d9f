/*
 * Opens the check screen routed as home/checkReason. It inflates the data-bound layout, reads the
 * borrowId route parameter and hands both to a WeiLiangViewControl, which the layout then binds
 * to.
 */
package com.galretix.czqb.module.home.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.BaseActivity;
import com.galretix.czqb.module.home.viewControl.WeiLiangViewControl;

import unnamed.ActivityRoute;
import unnamed.CheckStateActivityBinding;

/**
 * @描述 检查页面
 */
@ActivityRoute(path = "home/checkReason?borrowId=%1$s", params = {"borrowId"})
public class CheckStateActivity extends BaseActivity {
    private CheckStateActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.check_state_activity);
        // borrowId is read as a string extra named after the route parameter, so it is null if the
        // launching intent lacks it.
        String borrowId = getIntent().getStringExtra("borrowId");
        binding.setViewControl(new WeiLiangViewControl(binding, borrowId));
    }
}

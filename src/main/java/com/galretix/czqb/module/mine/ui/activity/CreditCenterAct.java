/*
 * Credit center screen for the "mine/creditCenter" route. It binds a CreditCenterTwoViewModel to
 * the credit_center_act layout and reloads status on every resume. Both lists on the page have
 * nested scrolling switched off.
 */
package com.galretix.czqb.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.BaseActivity;

import unnamed.ActivityCreditCenterTwoBinding;
import unnamed.ActivityRoute;
import unnamed.CreditCenterTwoViewModel;

@ActivityRoute("mine/creditCenter")
public class CreditCenterAct extends BaseActivity {

    /**
     * The field is named presenter but holds a view model. It is set in onCreate and used in
     * onResume.
     */
    private CreditCenterTwoViewModel presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCreditCenterTwoBinding binding = DataBindingUtil.setContentView(this, R.layout.credit_center_act);
        presenter = new CreditCenterTwoViewModel(binding);
        binding.setViewModel(presenter);
        binding.primaryList.setNestedScrollingEnabled(false);//防止不必要的滑动
        binding.secondaryList.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on every resume, so any status changed on another screen shows when the user
        // comes back.
        presenter.loadStatus();
    }
}

/*
 * Credit center screen for the "mine/creditTwoCenter" route. It binds a CreditCenterViewModel to
 * the credit_center_two_act layout, which is the reverse pairing of the "mine/creditCenter"
 * screen. Status is reloaded on each resume.
 */
package com.galretix.czqb.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.BaseActivity;

import unnamed.ActivityCreditCenterBinding;
import unnamed.ActivityRoute;
import unnamed.CreditCenterViewModel;

@ActivityRoute("mine/creditTwoCenter")
public class CreditCenterTwoAct extends BaseActivity {

    /**
     * Created in onCreate before the first onResume, so loadStatus always has an instance.
     */
    private CreditCenterViewModel presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCreditCenterBinding binding = DataBindingUtil.setContentView(this, R.layout.credit_center_two_act);
        presenter = new CreditCenterViewModel(binding);
        binding.setViewModel(presenter);
        binding.secondaryList.setNestedScrollingEnabled(false);//防止不必要的滑动
        // Both lists get the same setting; only the order of the two calls differs from the other
        // center screen.
        binding.primaryList.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats on every return to this screen, not only on the first show.
        presenter.loadStatus();
    }
}

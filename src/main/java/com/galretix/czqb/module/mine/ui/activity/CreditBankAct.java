/*
 * Bank-card screen for the "mine/creditBank" route. It inflates its layout, applies
 * SoftKeyboardFixer to the activity, and builds a presenter from the binding and the "type" extra.
 */
package com.galretix.czqb.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.BaseActivity;

import unnamed.ActivityRoute;
import unnamed.BankCardBinding;
import unnamed.BankCardBindPresenter;
import unnamed.SoftKeyboardFixer;

@ActivityRoute(value = "mine/creditBank", params = "type")
public class CreditBankAct extends BaseActivity {

    /**
     * Assigned once in onCreate. The presenter receives the binding itself as well as being set on
     * it.
     */
    private BankCardBindPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BankCardBinding binding = DataBindingUtil.setContentView(this, R.layout.credit_bank_act);
        // Runs after setContentView, so the activity's content view already exists.
        SoftKeyboardFixer.assistActivity(this);
        String type = getIntent().getStringExtra("type");
        presenter = new BankCardBindPresenter(binding, type);
        binding.setPresenter(presenter);
    }
}

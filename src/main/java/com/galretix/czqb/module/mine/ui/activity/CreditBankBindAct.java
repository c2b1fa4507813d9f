/*
 * Bank-binding screen whose presenter is built from the root view of the inflated layout. Data is
 * loaded in onResume rather than onCreate, so it is fetched again each time the screen returns to
 * the foreground. A returning result of code1002First with code1002Second closes the screen.
 */
package com.galretix.czqb.module.mine.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.galretix.czqb.R;
import com.galretix.czqb.common.RequestCodes;
import com.galretix.czqb.common.ui.BaseActivity;

import unnamed.ActivityRoute;
import unnamed.CreditBankBindActBinder;
import unnamed.CreditBankPresenter;

@ActivityRoute("mine/creditBindBank")
public class CreditBankBindAct extends BaseActivity {

    private CreditBankPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CreditBankBindActBinder binding = DataBindingUtil.setContentView(this, R.layout.credit_bank_bind_act);
        // The presenter is created here, before the first onResume, so loadData never runs against
        // an unset field.
        presenter = new CreditBankPresenter(binding.getRoot().getRootView());
        binding.setPresenter(presenter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request and result pair leaves the screen open, and it refreshes in onResume.
        if (requestCode == RequestCodes.code1002First && resultCode == RequestCodes.code1002Second) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on the first show and again after every return from another screen.
        presenter.loadData();
    }
}

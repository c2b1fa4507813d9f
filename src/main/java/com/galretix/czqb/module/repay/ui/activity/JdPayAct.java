/*
 * Hosts a quick-repay bank card form. onCreate binds the layout, creates a BankCardPresenter for
 * the card id from the "id" extra, and sets it as the binding's handler. Every onPause saves the
 * form's bank name, card number, phone number and bank code, together with the current user id,
 * into PreferenceCache.
 */
package com.galretix.czqb.module.repay.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.BaseActivity;

import unnamed.BankCardBinding2;
import unnamed.BankCardPresenter;
import unnamed.PreferenceCache;
import unnamed.RequestSigner;
import unnamed.SoftKeyboardFixer;

/**
 * 主动还款
 */
public class JdPayAct extends BaseActivity {

    private String userId;

    private PreferenceCache prefStore;
    private BankCardPresenter payViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BankCardBinding2 bankCardBinding = DataBindingUtil.setContentView(this, R.layout.quick_repay_act);

        String cardId = getIntent().getStringExtra("id");

        payViewModel = new BankCardPresenter(bankCardBinding,cardId);
        bankCardBinding.setHandler(payViewModel);
        SoftKeyboardFixer.assistActivity(this);

        // Must be set here, because onPause reads it and every pause comes after onCreate.
        prefStore = PreferenceCache.getInstance();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, so the stored values are overwritten each time the screen is left.
        prefStore.putValue("bank_name", payViewModel.payVM.getBankName());
        prefStore.putValue("bank_no", payViewModel.payVM.getBankCard());
        prefStore.putValue("phone_num", payViewModel.payVM.getPhoneNum());
        prefStore.putValue("bank_code", payViewModel.payVM.getBankCode());
        userId = RequestSigner.getInstance().getUserId();
        // Stored under the key "uer_id", so readers must use that exact spelling.
        prefStore.putValue("uer_id", userId);
        Log.d("JdPayAct", "onPause:"+userId);
    }
}

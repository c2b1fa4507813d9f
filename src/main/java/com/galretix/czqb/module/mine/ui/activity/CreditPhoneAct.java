/*
 * Shows the phone credit verification screen: the "state" string and the "phonestate" and "type"
 * flags from the launching intent, each flag false when absent, go into a CreditPhoneCtrl bound to
 * the layout. When a screen opened under code1004First comes back with code1004Second, a dialog
 * shows the phone_crediting_tips text, and its button dismisses the dialog and closes this screen.
 */
package com.galretix.czqb.module.mine.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galretix.czqb.R;
import com.galretix.czqb.common.DialogUtils;
import com.galretix.czqb.common.RequestCodes;
import com.galretix.czqb.common.ui.BaseActivity;
import com.jalvorix.wireless.tools.utils.ContextHolder;

import unnamed.ActivityRoute;
import unnamed.CreditPhoneActBinding;
import unnamed.CreditPhoneCtrl;

@ActivityRoute(value = "mine/creditPhone", stringParams = "state", booleanParams = {"phonestate", "type"})
public class CreditPhoneAct extends BaseActivity {

    private CreditPhoneActBinding binding;
    private CreditPhoneCtrl viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.credit_phone_act);
        String state = getIntent().getStringExtra("state");
        boolean phoneState = getIntent().getBooleanExtra("phonestate", false);
        boolean type = getIntent().getBooleanExtra("type", false);
        viewModel = new CreditPhoneCtrl(this, state, phoneState, type);
        binding.setViewModel(viewModel);
    }

    // The result code is compared with RequestCodes.code1004Second, not RESULT_OK, so the opened
    // screen must return that exact value for the dialog to appear; any other result is ignored.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RequestCodes.code1004First) {
            if (resultCode == RequestCodes.code1004Second) {
                DialogUtils.showDialogCancelable(this, SweetAlertDialog.NORMAL_TYPE, ContextHolder.getContext().getString(R.string.phone_crediting_tips),
                        new OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismiss();
                                finish();
                            }
                        }, false);
            }
        }
    }
}

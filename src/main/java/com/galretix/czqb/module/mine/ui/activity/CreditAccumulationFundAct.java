/*
 * Shows the accumulation-fund credit screen for the "mine/creditAccumulation" route. The "state"
 * string extra goes to a presenter that is bound into the layout. When a screen launched from here
 * comes back with request code1008First and result code1004Second, a dialog shows the crediting
 * tip. Confirming that dialog dismisses it and finishes this activity.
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
import unnamed.CreditAccumulationFundActBinder;
import unnamed.CreditAccumulationPresenter;

@ActivityRoute(value = "mine/creditAccumulation", params = "state")
public class CreditAccumulationFundAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView inflates the layout and returns its generated binding, so the presenter
        // can be attached only after this call.
        CreditAccumulationFundActBinder binding = DataBindingUtil.setContentView(this, R.layout.credit_accumulation_fund_act);
        // This is null when the intent carries no "state" extra, and it is passed on unchanged.
        String state = getIntent().getStringExtra("state");
        binding.setPresenter(new CreditAccumulationPresenter(state));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match. Any other request and result pair falls through with only the
        // super call.
        if (requestCode == RequestCodes.code1008First && resultCode == RequestCodes.code1004Second) {
            // The tip text is read from application-context resources, while the dialog itself is
            // hosted on this activity.
            DialogUtils.showDialogCancelable(CreditAccumulationFundAct.this, SweetAlertDialog.NORMAL_TYPE, ContextHolder.getContext().getString(R.string.accumulation_fund_crediting_tips), new OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                    // Finishing after the dismiss closes the whole screen, not just the dialog.
                    CreditAccumulationFundAct.this.finish();
                }
            }, false);
        }
    }
}

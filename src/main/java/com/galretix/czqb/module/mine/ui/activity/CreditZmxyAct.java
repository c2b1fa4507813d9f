/*
 * Authorization screen. onCreate reads the "state" string and "type" boolean extras and passes
 * them, with the activity and its root view, to CreditZmxyController, which is bound to the
 * layout. onActivityResult handles only a result whose request and result codes both match the
 * code1006 pair and that carries data, and shows its "msg" in a dialog. Code "1" finishes the
 * screen when the dialog is tapped; any other code only dismisses the dialog.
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

import unnamed.ActivityRoute;
import unnamed.CreditZmxyActBinder;
import unnamed.CreditZmxyController;

@ActivityRoute(
        value = "mine/creditZmxy",
        stringParams = "state",
        booleanParams = "type"
)
/**
 * 芝麻芯用授权
 */
public class CreditZmxyAct extends BaseActivity {


    private CreditZmxyController viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CreditZmxyActBinder binding = DataBindingUtil.setContentView(this, R.layout.credit_zmxy_act);
        String mNickName = getIntent().getStringExtra("state");
        // A missing "type" extra defaults to false.
        boolean isIntoAuth = getIntent().getBooleanExtra("type",false);
        viewModel = new CreditZmxyController(this,binding.getRoot().getRootView(),mNickName,isIntoAuth);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request code, any other result code, or a null Intent is ignored.
        if(requestCode == RequestCodes.code1006First && resultCode == RequestCodes.code1006Second && data != null){
            String code = data.getStringExtra("code");
            String message = data.getStringExtra("msg");
            // Comparing from the literal avoids a null dereference when the extra is missing, and
            // a missing code takes the non-success branch.
            if ("1".equals(code)) {
                DialogUtils.showDialog(this, SweetAlertDialog.NORMAL_TYPE, message,
                        new OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismiss();
                                // The qualified this is needed because a plain this here refers to
                                // the listener.
                                CreditZmxyAct.this.finish();
                            }
                        }, false);

            } else {
                DialogUtils.showDialog(this, SweetAlertDialog.NORMAL_TYPE, message,
                        new OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismiss();
                            }
                        }, false);
            }

        }
    }
}

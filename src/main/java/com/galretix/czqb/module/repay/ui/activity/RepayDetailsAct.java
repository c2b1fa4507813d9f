/*
 * Shows the details of a repayment or extension, reached through the repay/details route. It binds
 * the layout to a RepayDetailsController built from the id and type extras, and uses the
 * loan-details toolbar title when type is "2".
 */
package com.galretix.czqb.module.repay.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.BaseActivity;

import unnamed.ActivityRoute;
import unnamed.RepayDetailsActBinding;
import unnamed.RepayDetailsController;

/**
 * 还款,续期详情
 */
@ActivityRoute(path = "repay/details?id=%1$s&type=%2$s", params = {"id", "type"})
public class RepayDetailsAct extends BaseActivity {

    RepayDetailsActBinding binding;
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.repay_details_act);
        type = getIntent().getStringExtra("type");
        binding.setViewModel(new RepayDetailsController(getIntent().getStringExtra("id"), type));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Checked on every start; any other type keeps the layout's own title.
        if(type.equals("2")){
        binding.toolBar.setTitle(R.string.loan_details_title);
        }
    }
}

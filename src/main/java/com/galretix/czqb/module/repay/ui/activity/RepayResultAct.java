/*
 * Shows the result of a repay or extension. It hands the binding and the id, state, data and
 * postData extras to RepayResultController, and sends both the back key and the toolbar's left
 * button to the main screen.
 */
package com.galretix.czqb.module.repay.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.galretix.czqb.R;
import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.common.ui.BaseActivity;
import com.github.mzule.activityrouter.router.Routers;

import unnamed.RepayCheckActBinder;
import unnamed.RepayResultController;

public class RepayResultAct extends BaseActivity implements View.OnClickListener {

    private RepayResultController viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RepayCheckActBinder binding = DataBindingUtil.setContentView(this,R.layout.repay_check_act);
        String id = getIntent().getStringExtra("id");
        String state = getIntent().getStringExtra("state");
        String data = getIntent().getStringExtra("data");
        String postData = getIntent().getStringExtra("postData");
        viewModel = new RepayResultController(binding,id,state,data,postData);
        // The toolbar's left button goes through onClick to onBackPressed, so both exits behave
        // the same.
        binding.toolbar.setLeftListener(this);
        binding.setHandler(viewModel);
    }

    @Override
    public void onBackPressed() {
        // super is not called; the main route opens with type=0 and this screen finishes, so it is
        // not left on the stack.
        Routers.open(this, UrlBuilder.build(String.format("appCommon/main?type=%1$s","0")));
        finish();
    }

    @Override
    public void onClick(View view) {
        onBackPressed();
    }
}

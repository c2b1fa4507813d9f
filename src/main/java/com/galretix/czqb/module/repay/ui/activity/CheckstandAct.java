/*
 * Binds the check_stand_act layout and passes the binding to a new DiscountPayWayCtrl, which is
 * also set as the layout's controller. The activity keeps no state of its own.
 */
package com.galretix.czqb.module.repay.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.BaseActivity;

import unnamed.ActivityRoute;
import unnamed.CheckStandActBinder;
import unnamed.DiscountPayWayCtrl;

/**
 * Marked with the route path "repay/type".
 */
@ActivityRoute("repay/type")
public class CheckstandAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CheckStandActBinder binder = DataBindingUtil.setContentView(this, R.layout.check_stand_act);
        final DiscountPayWayCtrl repayPayCtrl= new DiscountPayWayCtrl(binder);
        binder.setController(repayPayCtrl);

    }
}

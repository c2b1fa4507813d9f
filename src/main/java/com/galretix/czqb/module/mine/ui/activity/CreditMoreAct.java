/*
 * Screen for the "mine/creditMore?state=%1$s" route that inflates credit_more_act and binds a new
 * CreditMoreHandler. The activity reads no intent extras, and the handler takes no arguments.
 */
package com.galretix.czqb.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.BaseActivity;

import unnamed.ActivityRoute;
import unnamed.CreditMoreActBinder;
import unnamed.CreditMoreHandler;

@ActivityRoute("mine/creditMore?state=%1$s")
public class CreditMoreAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CreditMoreActBinder binding = DataBindingUtil.setContentView(this, R.layout.credit_more_act);
        // A fresh handler is made on each onCreate and is held only by the binding.
        binding.setPresenter(new CreditMoreHandler());
    }
}

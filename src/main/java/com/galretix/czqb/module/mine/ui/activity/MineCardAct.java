/*
 * Coupon screen for the "mine/card" route: the layout binding is passed to CardListCtrl, which is
 * then set as the binding's view model.
 */
package com.galretix.czqb.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.BaseActivity;

import unnamed.ActivityRoute;
import unnamed.MineCardActBinder;
import unnamed.CardListCtrl;

@ActivityRoute(value = "mine/card")
/**
 * 优惠券
 */
public class MineCardAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MineCardActBinder binding = DataBindingUtil.setContentView(this, R.layout.mine_card_act);
        binding.setViewModel(new CardListCtrl(binding));
    }

}

/*
 * Serves the "mine/withdraw" route opened by the invite screen's toolbar action. It fills the
 * shared list layout with an InviteWithdrawViewModel and takes the title and two tips from the
 * withdraw string resources.
 */
package com.galretix.czqb.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.BaseActivity;

import unnamed.ActivityRoute;
import unnamed.CommonListBinding;
import unnamed.InviteWithdrawViewModel;

@ActivityRoute(value = "mine/withdraw")
/**
 * 邀请好友红利
 */
public class InviteBonusRecordAct  extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares its layout with the other invite list screens.
        CommonListBinding listBinding = DataBindingUtil.setContentView(this, R.layout.common_list_view_model_view);
        listBinding.setViewModel(new InviteWithdrawViewModel());
        listBinding.titleBar.setTitle(getString(R.string.agent_withdraw_title));
        listBinding.tips1.setText(getString(R.string.agent_withdraw_tips_1));
        listBinding.tips2.setText(getString(R.string.agent_withdraw_tips_2));
    }
}

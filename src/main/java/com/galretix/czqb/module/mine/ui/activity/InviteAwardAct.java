/*
 * Reward details screen built on the shared list layout: an AgentAwardViewModel drives the list,
 * while the title and two tip lines come from string resources.
 */
package com.galretix.czqb.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.BaseActivity;

import unnamed.ActivityRoute;
import unnamed.AgentAwardViewModel;
import unnamed.CommonListBinding;

@ActivityRoute(value = "mine/InviteAward")
/**
 * 我的奖励详情
 */
public class InviteAwardAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout as the other invite list screens; only the view model and the strings
        // differ.
        CommonListBinding listBinding = DataBindingUtil.setContentView(this, R.layout.common_list_view_model_view);
        listBinding.setViewModel(new AgentAwardViewModel());
        listBinding.titleBar.setTitle(getString(R.string.agent_award_title));
        listBinding.tips1.setText(getString(R.string.agent_award_tips_1));
        listBinding.tips2.setText(getString(R.string.agent_award_tips_2));
    }
}

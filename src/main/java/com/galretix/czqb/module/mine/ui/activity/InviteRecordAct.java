/*
 * Invite record list on the shared list layout: InviteRecordViewModel supplies the rows, and the
 * title and both tips come from invite record string resources.
 */
package com.galretix.czqb.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.BaseActivity;

import unnamed.ActivityRoute;
import unnamed.CommonListBinding;
import unnamed.InviteRecordViewModel;

@ActivityRoute(value = "mine/InviteRecord")
/**
 * 邀请好友
 */
public class InviteRecordAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Takes no route parameters, unlike the second-level record screen, which passes on an id.
        CommonListBinding listBinding = DataBindingUtil.setContentView(this, R.layout.common_list_view_model_view);
        listBinding.setViewModel(new InviteRecordViewModel());
        listBinding.titleBar.setTitle(getString(R.string.agent_invite_record_title));
        listBinding.tips1.setText(getString(R.string.agent_invite_record_tips_1));
        listBinding.tips2.setText(getString(R.string.agent_invite_record_tips_2));
    }
}

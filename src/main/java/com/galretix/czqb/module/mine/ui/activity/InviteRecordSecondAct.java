/*
 * Second-level invite record list. The "id" route parameter is read as a phone value and passed to
 * InviteRecordCtrl. The shared list layout gets its own title but reuses the first-level tip
 * strings.
 */
package com.galretix.czqb.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.BaseActivity;

import unnamed.ActivityRoute;
import unnamed.CommonListBinding;
import unnamed.InviteRecordCtrl;

@ActivityRoute(value ="mine/InviteSecondRecord?id=%1$s",stringParams = "id")
/**
 * 邀请记录
 */
public class InviteRecordSecondAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonListBinding listBinding = DataBindingUtil.setContentView(this, R.layout.common_list_view_model_view);
        // A route without an id leaves this null, and the null is passed on unchanged.
        String invitePhone = getIntent().getStringExtra("id");
        listBinding.setViewModel(new InviteRecordCtrl(invitePhone));
        listBinding.titleBar.setTitle(getString(R.string.agent_invite_record_second_title));
        listBinding.tips1.setText(getString(R.string.agent_invite_record_tips_1));
        listBinding.tips2.setText(getString(R.string.agent_invite_record_tips_2));
    }
}

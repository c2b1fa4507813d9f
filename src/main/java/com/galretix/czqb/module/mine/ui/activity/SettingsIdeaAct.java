/*
 * Feedback screen: the layout binding is created, handed to a FeedbackCtrl, and that controller is
 * set as the binding's presenter, which holds all further behaviour.
 */
package com.galretix.czqb.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.BaseActivity;

import unnamed.ActivityRoute;
import unnamed.FeedbackCtrl;
import unnamed.MineSettingsIdeaActivityBinding;

@ActivityRoute(value = "mine/settings/idea")
/**
 * 意见反馈
 */
public class SettingsIdeaAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MineSettingsIdeaActivityBinding ideaActivityBinding =
                DataBindingUtil.setContentView(this, R.layout.mine_settings_idea_act);
        ideaActivityBinding.setPresenter(new FeedbackCtrl(ideaActivityBinding));
    }

}

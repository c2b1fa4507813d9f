/*
 * Invite screen. The "phone" route extra and the binding go to InviteBonusViewModel. A toolbar
 * text action, labelled with the withdraw title, opens the "mine/withdraw" route.
 */
package com.galretix.czqb.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.galretix.czqb.R;
import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.common.ui.BaseActivity;
import com.jalvorix.wireless.views.appbar.TitleBar;
import com.github.mzule.activityrouter.router.Routers;

import unnamed.ActivityRoute;
import unnamed.InviteBonusActBinder;
import unnamed.InviteBonusViewModel;

@ActivityRoute(
        value = "mine/InviteBonus",
        stringParams = "phone"
)
/**
 * 邀请好友
 */
public class InviteBonusAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InviteBonusActBinder binding = DataBindingUtil.setContentView(this, R.layout.invite_bonus_act);
        binding.setViewControl(new InviteBonusViewModel(getIntent().getStringExtra("phone"), binding));
        binding.toolBar.addAction(new TitleBar.TextAction(getString(R.string.agent_withdraw_title)) {
            @Override
            public void performAction(View v) {
                // Opens the route built by UrlBuilder with the clicked view's context; no result
                // is expected back.
                Routers.open(v.getContext(), UrlBuilder.build("mine/withdraw"));
            }
        });
    }
}

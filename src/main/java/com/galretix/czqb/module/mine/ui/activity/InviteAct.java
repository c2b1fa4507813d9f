/*
 * Shows the invite page. The profit rate comes in through the route and the invitation code is
 * loaded from MineService.getInfo. That same reply supplies the phone that the bonus link needs,
 * so the bonus link does nothing until the reply arrives, while the award and record links open at
 * any time. The routes opened are built with UrlBuilder and Routers.
 */
package com.galretix.czqb.module.mine.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galretix.czqb.R;
import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.common.ui.BaseActivity;
import com.galretix.czqb.module.mine.dataModel.recive.InfoRec;
import com.galretix.czqb.network.api.MineService;
import com.github.mzule.activityrouter.router.Routers;
import com.jalvorix.wireless.network.entity.HttpResult;

import retrofit2.Call;
import retrofit2.Response;
import unnamed.ActivityRoute;
import unnamed.ApiClient;
import unnamed.BaseLoadCallback;

/**
 * The route's rate parameter reaches onCreate as the string extra "rate" and is shown as is.
 */
@ActivityRoute(value = "mine/Invite?rate=%1$s", stringParams = "rate")
/**
 * 邀请好友: the profit rate the Mine page passes, the user's invitation code, and the way to the
 * bonus (with the user's phone), the award details and the invite records.
 */
public class InviteAct extends BaseActivity implements View.OnClickListener {
    /**
     * Null until getInfo succeeds; it gates the bonus link in onClick.
     */
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_invite_act);
        ((TextView) findViewById(R.id.tv_invite_rate)).setText("邀请奖励比例 " + getIntent().getStringExtra("rate"));
        findViewById(R.id.tv_invite_bonus).setOnClickListener(this);
        findViewById(R.id.tv_invite_award).setOnClickListener(this);
        findViewById(R.id.tv_invite_record).setOnClickListener(this);
        // The click listeners are set before this request, so clicks can arrive before the reply.
        ApiClient.create(MineService.class).getInfo().enqueue(new BaseLoadCallback<HttpResult<InfoRec>>() {
            @Override
            public void handleSuccess(Call<HttpResult<InfoRec>> call, Response<HttpResult<InfoRec>> response) {
                // Storing phone here is what enables the bonus link; the invitation code is shown
                // from the same reply.
                phone = response.body().getData().getPhone();
                ((TextView) findViewById(R.id.tv_invite_code)).setText("我的邀请码 " + response.body().getData().getInvitationCode());
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_invite_bonus) {
            // The bonus page is the user's own: it opens once the phone has loaded.
            if (phone != null) {
                // A phone P opens mine/InviteBonus?phone=P, put in through the %1$s slot.
                Routers.open(this, UrlBuilder.build(String.format("mine/InviteBonus?phone=%1$s", phone)));
            }
        } else if (v.getId() == R.id.tv_invite_award) {
            // Opens with no parameters and does not wait for getInfo.
            Routers.open(this, UrlBuilder.build("mine/InviteAward"));
        } else if (v.getId() == R.id.tv_invite_record) {
            Routers.open(this, UrlBuilder.build("mine/InviteRecord"));
        }
    }
}

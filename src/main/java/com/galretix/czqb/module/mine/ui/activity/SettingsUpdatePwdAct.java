/*
 * Shows the change-password form bound to a new UpdatePwdCtrl, and adds a title-bar text action
 * that opens the forgot-password route for the cached user. That route opens for a result under
 * RequestCodes.code1005First. onActivityResult closes this screen only when that request returns
 * code1005Second, so a finished reset also leaves the change-password screen.
 */
package com.galretix.czqb.module.mine.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.galretix.czqb.R;
import com.galretix.czqb.common.RequestCodes;
import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.common.ui.BaseActivity;
import com.galretix.czqb.module.user.dataModel.receive.OauthTokenMo;
import com.jalvorix.wireless.tools.utils.ContextHolder;
import com.jalvorix.wireless.views.appbar.TitleBar;
import com.github.mzule.activityrouter.router.Routers;

import unnamed.ActivityRoute;
import unnamed.MineSettingsUpdatePwdActBinder;
import unnamed.PreferenceCache;
import unnamed.UiUtils;
import unnamed.UpdatePwdCtrl;

@ActivityRoute("mine/settings/update")
public class SettingsUpdatePwdAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MineSettingsUpdatePwdActBinder binder = DataBindingUtil.setContentView(
                this,
                R.layout.mine_settings_update_pwd_act
        );
        binder.setViewModel(new UpdatePwdCtrl());

        binder.titleBar.addAction(new TitleBar.TextAction(ContextHolder.getContext().getString(R.string.mine_settings_update_pwd_forget)){
            @Override
            public void performAction(View v) {
                // The cached OauthTokenMo must exist here, because getUsername is called directly
                // on the result of getObject.
                String username = PreferenceCache.getInstance().getObject(OauthTokenMo.class).getUsername();
                // Example: for username "alice" the path passed to UrlBuilder.build is
                // userInfoManage/forgotPwd?id=alice&type=1. The activity that opens it is resolved
                // from the tapped view.
                Routers.openForResult(UiUtils.getActivity(v),
                        UrlBuilder.build(String.format("userInfoManage/forgotPwd?id=%1$s&type=%2$s", username, "1")),
                        RequestCodes.code1005First);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request code or result code, such as a reset the user backs out of, leaves
        // this screen open.
        if(requestCode == RequestCodes.code1005First && resultCode == RequestCodes.code1005Second){
            finish();
        }
    }
}

/*
 * Sends a password change for the logged-in user. The old, new and confirm passwords come from the
 * ResetPwdVM bound to the form, and the cached OAuth token and user id are added to them. On the
 * success callback it toasts the server's message, opens the login route, and finishes the hosting
 * activity.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.module.user.dataModel.receive.OauthTokenMo;
import com.galretix.czqb.module.user.dataModel.submit.ResetPwdSub;
import com.galretix.czqb.module.user.viewModel.ResetPwdVM;
import com.galretix.czqb.network.api.UserService;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.tools.utils.ToastUtil;
import com.github.mzule.activityrouter.router.Routers;

import retrofit2.Call;
import retrofit2.Response;

public class ResetPasswordPresenter {

    private ResetPwdVM viewModel = new ResetPwdVM();
    /**
     * One request object is reused across clicks. Each submit overwrites all five fields before
     * sending.
     */
    private ResetPwdSub request = new ResetPwdSub();

    public void onSubmitClick(final View view) {
        // The token and account id are read at click time, so a token refreshed after the screen
        // opened is still used.
        OauthTokenMo token = PreferenceCache.getInstance().getObject(OauthTokenMo.class);
        request.setToken(token.getToken());
        request.setAccountId(token.getUserId());
        request.setOldPwd(viewModel.getPwdOld());
        request.setNewPwd(viewModel.getPwdNew());
        request.setVerifyPwd(viewModel.getPwdConfirm());

        ApiClient.create(UserService.class).resetPwd(request)
                .enqueue(new BaseLoadCallback<HttpResult>() {
                    @Override
                    public void handleSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        ToastUtil.toast(response.body().getMsg());

                        Activity activity = UiUtils.getActivity(view);
                        Routers.open(activity, UrlBuilder.build("userInfoManage/login?type=%1$s"));
                        // RESULT_OK is set before finish so that the activity that started this
                        // screen receives it.
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }
                });
    }

    public ResetPwdVM getViewModel() {
        return viewModel;
    }
}

/*
 * Reacts to the result code of an HttpResult. Codes 410 and 413 ask the user to log in again
 * through a confirm dialog. Code 411 tries a silent token refresh. Code 412 logs out at once.
 * Every other code only toasts the server message.
 */
package unnamed;

import android.util.Log;

import com.galretix.czqb.common.SweetAlertHelper;
import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.module.user.dataModel.receive.OauthTokenMo;
import com.galretix.czqb.network.api.UserService;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.tools.utils.ActivityStack;
import com.jalvorix.wireless.tools.utils.ToastUtil;
import com.github.mzule.activityrouter.router.Routers;
import com.hxc.hbd.R;

import retrofit2.Call;
import retrofit2.Response;

final class ResultCodeHandler {

    static void handleResultCode(HttpResult result) {
        switch (result.getCode()) {
            // 413 falls through to the 410 case, so both get the same dialog.
            case ResultCodes.CODE_TOKEN_REFRESH:
            case ResultCodes.CODE_TOKEN_NOT_EXIST:
                // 重新登陆
                SweetAlertHelper.showCancelConfirm(ActivityStack.getCurrentActivity(), R.string.user_login_reset, R.string.user_login_two, new cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sweetAlertDialog) {
                        LoginHelper.clearSession();
                        // The current activity is looked up again at click time, which can differ
                        // from the activity that showed the dialog.
                        Routers.openForResult(ActivityStack.getCurrentActivity(), UrlBuilder.build(String.format("userInfoManage/login?type=%1$s", "3")),
                                0);
                        sweetAlertDialog.dismissWithAnimation();
                    }
                }, new cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sweetAlertDialog) {
                        LoginHelper.clearSession();
                        Routers.openForResult(ActivityStack.getCurrentActivity(), UrlBuilder.build(String.format("userInfoManage/login?type=%1$s", "3")),
                                0);
                        sweetAlertDialog.dismissWithAnimation();
                    }
                });

                Log.d("ExceptionHandling", "TOKEN_NOT_EXIT:410");
                break;
            // With a cached token, its refresh token is sent. On success the returned OauthTokenMo
            // replaces the cached one, with no prompt to the user. With no cached token, it falls
            // back to the same logout and login route as 412.
            case ResultCodes.CODE_AUTH_EXPIRED:
                OauthTokenMo tokenMo = PreferenceCache.getInstance().getObject(OauthTokenMo.class);
                if (tokenMo != null) {
                    ApiClient.create(UserService.class).refreshToken(tokenMo.getRefreshToken())
                            .enqueue(new BaseLoadCallback<HttpResult<OauthTokenMo>>() {
                                @Override
                                public void handleSuccess(Call<HttpResult<OauthTokenMo>> call, Response<HttpResult<OauthTokenMo>> response) {
                                    PreferenceCache.getInstance().saveObject(response.body().getData());
                                }
                            });
                } else {
                    LoginHelper.clearSession();
                    Routers.openForResult(ActivityStack.getCurrentActivity(), UrlBuilder.build(String.format("userInfoManage/login?type=%1$s", "3")),
                            0);
                }
                break;

            // Unlike 410 and 413, this logs out and opens login without asking.
            case ResultCodes.CODE_TOKEN_INVALID:
                // 重登录
                LoginHelper.clearSession();
                Routers.openForResult(ActivityStack.getCurrentActivity(), UrlBuilder.build(String.format("userInfoManage/login?type=%1$s", "3")),
                        0);
                break;
        }

        // Repeats the four auth codes handled above so that they never get a toast. Any other
        // code, including 0 and 400, toasts getMsg. For example, code 400 with message "x" shows
        // "x".
        if (result.getCode() != ResultCodes.CODE_TOKEN_NOT_EXIST && result.getCode() != ResultCodes.CODE_TOKEN_REFRESH
                && result.getCode() != ResultCodes.CODE_TOKEN_INVALID && result.getCode() != ResultCodes.CODE_AUTH_EXPIRED) {
            ToastUtil.toast(result.getMsg());
        }
    }
}

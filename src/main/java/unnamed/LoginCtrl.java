/*
 * Backs a login screen whose phone step and password step are held in LoginVM. The constructor
 * starts a background lookup of the device IP and builds a bottom popup; both of its choices
 * return to the phone step with an empty phone. checkPhoneExists asks the server about the phone,
 * then either routes to registration or moves to the password step. login sends the phone,
 * password, IP and device details, and hands the returned token to LoginHelper. login depends on
 * the IP from loadLoginIp and restarts that lookup when the IP is still empty.
 */
package unnamed;

import android.app.Activity;
import android.os.AsyncTask;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.galretix.czqb.common.TabConfig;
import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.module.user.dataModel.receive.IsExistsRec;
import com.galretix.czqb.module.user.dataModel.receive.OauthTokenMo;
import com.galretix.czqb.module.user.dataModel.submit.LoginSub;
import com.galretix.czqb.module.user.viewModel.LoginVM;
import com.galretix.czqb.network.api.UserService;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.tools.utils.ValidateUtils;
import com.jalvorix.wireless.tools.utils.ContextHolder;
import com.jalvorix.wireless.tools.utils.RegularUtil;
import com.jalvorix.wireless.tools.utils.TextUtil;
import com.jalvorix.wireless.tools.utils.ToastUtil;
import com.github.mzule.activityrouter.router.Routers;
import com.hxc.hbd.R;

import retrofit2.Call;
import retrofit2.Response;

public class LoginCtrl {

    /**
     * Binding whose clearImage selected state tracks whether the password is shown as plain text.
     */
    private final LoginBinding views;
    private LoginVM loginVM;
    /**
     * Written by the background task in loadLoginIp and read by login; login treats an empty value
     * as not yet available.
     */
    private String loginIp;
    private PickerPopup popup;

    public LoginCtrl(ViewGroup viewGroup, LoginBinding loginBinding) {
        views = loginBinding;
        loginVM = new LoginVM();
        loginVM.setDubug(false);

        // Started at construction, ahead of any login call that needs the result.
        loadLoginIp();

        popup = new PickerPopup(viewGroup.getRootView().getContext(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes on any click; the first and second options both return to the
                // phone step and clear the phone, so they behave the same.
                popup.dismiss();
                //切换到手机号输入
                if (v.getId() == R.id.first) {
                    loginVM.setStep(true);
                    loginVM.setPhone("");
                } else if (v.getId() == R.id.second) {
                    loginVM.setStep(true);
                    loginVM.setPhone("");
                }
            }
        }).setFirstText(ContextHolder.getContext().getString(R.string.register_title)).setSecondText(ContextHolder.getContext().getString(R.string.login_other));
    }

    /**
     * 获取登录IP
     */
    public void loadLoginIp() {
        new AsyncTask<Void, Void, Object>() {
            @Override
            protected Object doInBackground(Void... params) {
                // Runs off the main thread and stores the result in the field instead of returning
                // it, so nothing is posted back; login simply reads the field later.
                loginIp = NetUtils.getIpAddress(ContextHolder.getContext());
                Log.d("HomeCtrl", loginIp);
                return null;
            }
        }.execute();
    }

    /**
     * 登陆
     */
    public void login(final View view) {
        // Only the password is validated here; the phone is taken as it was set during the phone
        // step.
        if (!ValidateUtils.isValidPassword(loginVM.getPwd())) {
            ToastUtil.toast(ContextHolder.getContext().getString(R.string.settings_pwd_error));
        } else if (!TextUtil.isEmpty(loginIp)) {
            LoginSub loginSub = new LoginSub();

            loginSub.setId(loginVM.getPhone());
            loginSub.setPwd(loginVM.getPwd());
            loginSub.setLoginIp(loginIp);
            // The token key comes from the device-fingerprint SdkContext.
            loginSub.setTokenKey(com.lorrevik.risk.devicefingerprint.android.SdkContext.getTokenKey());

            // 登陆设备信息
            loginSub.setMac(DeviceUtils.getMac());
            loginSub.setUuid(DeviceUtils.getUuid(ContextHolder.getContext()));
            loginSub.setResolution(DeviceUtils.getResolution(ContextHolder.getContext()));
            loginSub.setOperatingSystem(DeviceUtils.getSystemVersion());
            loginSub.setPhoneBrand(DeviceUtils.getPhoneBrand());
            loginSub.setPhoneType(DeviceUtils.getPhoneModel());
            loginSub.setPhoneMark(DeviceUtils.getPhoneMark(ContextHolder.getContext()));
            loginSub.setSystemVersions(DeviceUtils.getSystemVersion());
            loginSub.setVersionCode(DeviceUtils.getVersionCode(ContextHolder.getContext()));
            loginSub.setVersionName(DeviceUtils.getVersionName(ContextHolder.getContext()));
            // When TabConfig reports tab 1 as open, box is set to an empty string; otherwise it is
            // left unset.
            if (TabConfig.isOpen(1)) {
                loginSub.setBox("");
            }

            Call<HttpResult<OauthTokenMo>> call = ApiClient.create(UserService.class).doLogin(loginSub);
            LoadingDialogHelper.showCancelable(call);
            call.enqueue(new BaseLoadCallback<HttpResult<OauthTokenMo>>() {
                @Override
                public void handleSuccess(Call<HttpResult<OauthTokenMo>> call,
                                          Response<HttpResult<OauthTokenMo>> response) {
                    // The entered phone is stored as the token's username before
                    // LoginHelper.loginSuccess takes over; ForgotPayPwdCtrl reads a username from
                    // a cached OauthTokenMo as its phone.
                    final OauthTokenMo oauthTokenMo = response.body().getData();
                    oauthTokenMo.setUsername(loginVM.getPhone());
                    LoginHelper.loginSuccess(UiUtils.getActivity(view), oauthTokenMo);
                }
            });
        } else {
            // 登录IP尚未获取到，重新获取并提示稍后重试
            loadLoginIp();
            // The lookup restart and this toast happen on the same tap; the user has to tap login
            // again once the lookup has filled loginIp.
            ToastUtil.toast("正在获取网络信息，请稍后重试");
        }
    }

    /**
     * 检查手机号是否已注册
     */
    public void checkPhoneExists(final View view) {
        // An invalid phone stops here with a toast and no request is made.
        if (!RegularUtil.isPhone(loginVM.getPhone())) {
            ToastUtil.toast(ContextHolder.getContext().getString(R.string.forgot_phone_hint_step_1_error));
        } else {
            Call<HttpResult<IsExistsRec>> call = ApiClient.create(UserService.class).isPhoneExists(loginVM.getPhone());
            LoadingDialogHelper.showCancelable(call);
            call.enqueue(new BaseLoadCallback<HttpResult<IsExistsRec>>() {
                @Override
                public void handleSuccess(Call<HttpResult<IsExistsRec>> call, Response<HttpResult<IsExistsRec>> response) {
                    Log.d("LoginCtrl", "call.request().url():" + call.request().url());
                    // When IsExists equals "10", the register page opens with the phone in its
                    // URL; any other value moves to the password step.
                    if ("10".equals(response.body().getData().getIsExists())) {
                        Routers.open(view.getContext(), UrlBuilder.build(String.format("userInfoManage/register?id=%1$s", loginVM.getPhone())));
                    } else {
                        //切换到密码输入
                        loginVM.setStep(false);
                        //重置密码可见性
                        views.clearImage.setSelected(false);
                        //密码显示为明文的话，重置为密文
                        views.pwdEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        // Clears any password typed earlier, after the field has been masked
                        // again.
                        loginVM.setPwd("");
                    }
                }
            });
        }
    }

    /**
     * 切换密码是否可见
     */
    public void togglePasswordVisible(View view) {
        // The clearImage selected state decides the toggle: selected means plain text through
        // HideReturnsTransformationMethod, and unselected means masked.
        if (views.clearImage.isSelected()) {
            views.clearImage.setSelected(false);
            views.pwdEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            views.clearImage.setSelected(true);
            views.pwdEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
    }

    /**
     * 打开其他方式登陆
     */
    public void showPopup(View view) {
        // Anchored to the bottom of the root view with zero offsets.
        popup.showAtLocation(view.getRootView(),
                Gravity.BOTTOM, 0, 0);
    }

    /**
     * 打开忘记密码
     */
    public void openForgotPwd(View view) {
        // The forgot-password route carries the current phone as id and a fixed type of "2".
        Routers.open(view.getContext(), UrlBuilder.build(String.format("userInfoManage/forgotPwd?id=%1$s&type=%2$s", loginVM.getPhone(), "2")));
    }

    /**
     * 返回上一页
     */
    public void goBack(View v) {
        ((Activity) v.getContext()).onBackPressed();
    }

    /**
     * 展示手机号输入
     */
    public void showPhoneStep(View view) {
        loginVM.setStep(true);
    }

    public LoginVM getLoginVM() {
        return loginVM;
    }

    /**
     * Every view id falls to the default branch, so a focus change returns without effect.
     */
    public void onFocusChange(View view, boolean hasFocus) {
        switch (view.getId()) {
            default:
                return;
        }
    }

    /**
     * 设置IP
     */
    public void openSetupIp(View view) {
        // Opens the IP setup route, with no parameters.
        Routers.open(view.getContext(), UrlBuilder.build("userInfoManage/setup/ip"));
    }

}

/*
 * Runs a two-step flow for resetting a forgotten login password over a ForgotVM. In step one,
 * sendCode requests an SMS code for the phone, and checkCode verifies the phone and code with the
 * server. When the check succeeds it hides the step-one views, shows step two, swaps the title and
 * sets stepOne to false. In step two, resetPassword validates the new password pair and submits it
 * with the phone and the code kept from step one. It then shows a dialog whose button sets the
 * activity result and finishes. Each request is signed with an MD5 over a fixed key string
 * followed by the values being sent.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galretix.czqb.common.DialogUtils;
import com.galretix.czqb.common.H5Urls;
import com.galretix.czqb.common.RequestCodes;
import com.galretix.czqb.module.user.dataModel.receive.ProbeSmsRec;
import com.galretix.czqb.module.user.dataModel.submit.ForgotSub;
import com.galretix.czqb.module.user.dataModel.submit.ValidateCodeSub;
import com.galretix.czqb.module.user.viewModel.ForgotVM;
import com.galretix.czqb.network.api.UserService;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.tools.encryption.MDUtil;
import com.jalvorix.wireless.tools.utils.ContextHolder;
import com.jalvorix.wireless.tools.utils.RegularUtil;
import com.jalvorix.wireless.tools.utils.ToastUtil;
import com.jalvorix.wireless.tools.utils.ValidateUtils;
import com.jalvorix.wireless.views.TimeButton;
import com.hxc.hbd.R;

import retrofit2.Call;
import retrofit2.Response;

public class ForgotPwdCtrl {
    /**
     * State shared by all three steps; the code entered in step one is read again by
     * resetPassword, so it must survive the switch to step two.
     */
    public ForgotVM forgotVM;
    /**
     * Countdown button, started only after the server reports that the code was sent.
     */
    public TimeButton timeButton;
    /**
     * Starts true and is set to false once checkCode succeeds; nothing in this class sets it back
     * to true.
     */
    public boolean stepOne = true;

    public ForgotPwdCtrl(TimeButton timeButton, String phone) {
        forgotVM = new ForgotVM();
        forgotVM.setPhone(phone);
        // The title starts at the step-one string; checkCode replaces it with the step-two string.
        forgotVM.setTitle(ContextHolder.getContext().getString(R.string.forgot_pwd_title_step_1));
        this.timeButton = timeButton;
    }

    /**
     * 发送短信验证码
     */
    public void sendCode(View view) {
        // The phone must be non-empty and pass RegularUtil.isPhone before any request is made;
        // each failure shows one toast and returns.
        if (TextUtils.isEmpty(forgotVM.getPhone())) {
            ToastUtil.toast(ContextHolder.getContext().getString(R.string.input) + ContextHolder.getContext().getString(R.string.forgot_phone_hint_step_1));
        } else if (!RegularUtil.isPhone(forgotVM.getPhone())) {
            ToastUtil.toast(ContextHolder.getContext().getString(R.string.forgot_phone_hint_step_1_error));
        } else {

            // The signature is the MD5 of the key string, the phone and H5Urls.findRegPage,
            // matching the phone and type passed as plain arguments in the next call.
            String signMsg = MDUtil.encode(MDUtil.TYPE.MD5, "APP_KEY_PLACEHOLDER" + forgotVM.getPhone() + H5Urls.findRegPage);

            Call<HttpResult<ProbeSmsRec>> call = ApiClient.create(UserService.class).getCode(forgotVM.getPhone(), H5Urls.findRegPage, signMsg);
            // Shows a cancelable loading dialog tied to this call before it is enqueued.
            LoadingDialogHelper.showCancelable(call);
            call.enqueue(new BaseLoadCallback<HttpResult<ProbeSmsRec>>() {
                @Override
                public void handleSuccess(Call<HttpResult<ProbeSmsRec>> call, Response<HttpResult<ProbeSmsRec>> response) {
                    // A state of "10" starts the countdown and toasts the top-level message; any
                    // other state toasts the data's own message.
                    if ("10".equals(response.body().getData().getState())) {
                        timeButton.start();//执行读秒
                        ToastUtil.toast(response.body().getMsg());
                    } else {
                        ToastUtil.toast(response.body().getData().getMessage());
                    }
                }
            });
        }
    }

    /**
     * 检查验证码
     */
    public void checkCode(View view) {
        // The "input" prefix is looked up once and prepended to the toasts for empty fields.
        String inputString = ContextHolder.getContext().getString(R.string.input);
        if (TextUtils.isEmpty(forgotVM.getPhone())) {
            ToastUtil.toast(inputString + ContextHolder.getContext().getString(R.string.forgot_phone_hint_step_1));
        } else if (!RegularUtil.isPhone(forgotVM.getPhone())) {
            ToastUtil.toast(ContextHolder.getContext().getString(R.string.forgot_phone_hint_step_1_error));
        } else if (TextUtils.isEmpty(forgotVM.getCode())) {
            ToastUtil.toast(inputString + ContextHolder.getContext().getString(R.string.forgot_pwd_code_step_1));
        } else {
            ValidateCodeSub sub = new ValidateCodeSub();
            sub.setPhone(forgotVM.getPhone());
            sub.setVcode(forgotVM.getCode());
            // The type is H5Urls.findRegPage, the same value sendCode used when it requested the
            // code.
            sub.setType(H5Urls.findRegPage);
            // Unlike the signature in sendCode, this one also appends the code: MD5 of key + phone
            // + type + code.
            sub.setSignMsg(MDUtil.encode(MDUtil.TYPE.MD5, "APP_KEY_PLACEHOLDER" + forgotVM.getPhone() + H5Urls.findRegPage + forgotVM.getCode()));
            ApiClient.create(UserService.class).checkCode(sub).enqueue(new BaseLoadCallback<HttpResult<ProbeSmsRec>>() {
                @Override
                public void handleSuccess(Call<HttpResult<ProbeSmsRec>> call, Response<HttpResult<ProbeSmsRec>> response) {
                    if ("10".equals(response.body().getData().getState())) {
                        //切换到第二步，修改密码
                        forgotVM.setIsOne(View.GONE);
                        forgotVM.setIsTwo(View.VISIBLE);
                        forgotVM.setTitle(view.getContext().getResources().getString(R.string.forgot_pwd_title_step_2));
                        stepOne = false;
                    }else{
                        ToastUtil.toast(response.body().getData().getMessage());
                    }
                }
            });

        }
    }

    /**
     * 重置密码
     */
    public void resetPassword(final View view) {
        String inputString = ContextHolder.getContext().getString(R.string.input);
        // Checks run in order: new password empty, confirmation empty, the two differ, then either
        // one fails ValidateUtils.isValidPassword. The first failure is toasted and nothing is
        // sent.
        if (TextUtils.isEmpty(forgotVM.getPwd())) {
            ToastUtil.toast(ContextHolder.getContext().getString(R.string.forgot_pwd_new_hint_step_2));
        } else if (TextUtils.isEmpty(forgotVM.getConfirmPwd())) {
            ToastUtil.toast(inputString + ContextHolder.getContext().getString(R.string.forgot_pwd_confirm_hint_step_2));
        } else if (!forgotVM.getConfirmPwd().equals(forgotVM.getPwd())) {
            ToastUtil.toast(R.string.pwd_no_confirm);
        } else if (!ValidateUtils.isValidPassword(forgotVM.getPwd()) || !ValidateUtils.isValidPassword(forgotVM.getConfirmPwd())) {
            ToastUtil.toast(ContextHolder.getContext().getString(R.string.settings_pwd_desc));
        } else {
            // Two hashes are nested: the inner MD5 of the new password is upper-cased, then the
            // outer MD5 covers the key, that hash, the phone and the code. The new password and
            // its confirmation also go in the request body.
            String signMsg = MDUtil.encode(MDUtil.TYPE.MD5, "APP_KEY_PLACEHOLDER" +
                    MDUtil.encode(MDUtil.TYPE.MD5, (forgotVM.getPwd())).toUpperCase() + forgotVM.getPhone()
                    + forgotVM.getCode());
            ForgotSub forgotSub = new ForgotSub();
            forgotSub.setSignMsg(signMsg);
            forgotSub.setMobile(forgotVM.getPhone());
            forgotSub.setPassword(forgotVM.getPwd());
            // The verify code is the one stored in step one; this step does not ask for it again.
            forgotSub.setVerifyCode(forgotVM.getCode());
            forgotSub.setConfirmPassword(forgotVM.getConfirmPwd());

            ApiClient.create(UserService.class).forgetPwd(forgotSub)
                    .enqueue(new BaseLoadCallback<HttpResult>() {
                        @Override
                        public void handleSuccess(Call<HttpResult> call,
                                                  Response<HttpResult> response) {
                            // Any response that reaches handleSuccess shows the success dialog;
                            // the body is not inspected.
                            DialogUtils.showDialogCancelable(UiUtils.getActivity(view), SweetAlertDialog.NORMAL_TYPE, "密码修改成功!", new OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    // The activity result RequestCodes.code1005Second is set
                                    // before finish so the caller receives it.
                                    UiUtils.getActivity(view).setResult(RequestCodes.code1005Second);
                                    UiUtils.getActivity(view).finish();
                                }
                            }, false);
                        }
                    });
        }
    }
}

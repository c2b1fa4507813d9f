/*
 * Drives a forgot-payment-password screen from a ForgotPayVM. The constructor fills the view
 * model's phone from the username of the cached OauthTokenMo. sendPayCode requests an SMS code for
 * that phone. validatePayUser checks the entered name, ID number and code, then asks the server
 * whether the user passes. On a pass it opens SettingsPayPwdAct, sets a result code and finishes
 * the current activity. Both requests are enqueued asynchronously, and their callbacks toast a
 * server message when the outcome is negative.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.galretix.czqb.common.H5Urls;
import com.galretix.czqb.common.RequestCodes;
import com.galretix.czqb.module.mine.dataModel.recive.PassRec;
import com.galretix.czqb.module.mine.ui.activity.SettingsPayPwdAct;
import com.galretix.czqb.module.user.dataModel.receive.OauthTokenMo;
import com.galretix.czqb.module.user.dataModel.receive.ProbeSmsRec;
import com.galretix.czqb.module.user.dataModel.submit.ForgotPaySub;
import com.galretix.czqb.module.user.viewModel.ForgotPayVM;
import com.galretix.czqb.network.api.MineService;
import com.galretix.czqb.network.api.UserService;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.tools.encryption.MDUtil;
import com.jalvorix.wireless.tools.utils.ValidateUtils;
import com.jalvorix.wireless.tools.utils.ContextHolder;
import com.jalvorix.wireless.tools.utils.ToastUtil;
import com.hxc.hbd.R;

import retrofit2.Call;
import retrofit2.Response;

public class ForgotPayPwdCtrl {
    /**
     * Shared view model: validatePayUser reads its name, ID number and code, and sendPayCode reads
     * the phone that the constructor sets.
     */
    public ForgotPayVM forgotPayVM;
    /**
     * Binding whose sendCodeButton countdown is started once a code has been sent.
     */
    private UserForgotPayActBinding host;

    public ForgotPayPwdCtrl(UserForgotPayActBinding views) {
        forgotPayVM = new ForgotPayVM();
        host = views;
        // A cached OauthTokenMo must exist when this controller is built, because getUsername is
        // called on the result directly; that username becomes the phone sendPayCode uses.
        OauthTokenMo oauthTokenMo = PreferenceCache.getInstance().getObject(OauthTokenMo.class);
        String phoneNo = oauthTokenMo.getUsername();
        forgotPayVM.setPhone(phoneNo);
    }

    /**
     * 跳转设置交易密码验证用户是否为持卡人
     */
    public void validatePayUser(final View view) {
        // Checks run in a fixed order and stop at the first failure with a single toast: empty
        // name, name not Chinese, empty ID number, then empty code.
        if (TextUtils.isEmpty(forgotPayVM.getName())) {
            ToastUtil.toast(ContextHolder.getContext().getString(R.string.settings_forgot_pay_name_tip));
        } else if (!ValidateUtils.isChinese(forgotPayVM.getName())) {
            ToastUtil.toast(ContextHolder.getContext().getString(R.string.settings_forgot_pay_name_not_chinese));
        } else if (TextUtils.isEmpty(forgotPayVM.getNo())) {
            ToastUtil.toast(ContextHolder.getContext().getString(R.string.settings_forgot_pay_no_tip));
        } else if (TextUtils.isEmpty(forgotPayVM.getCode())) {
            ToastUtil.toast(R.string.settings_forgot_pay_code_tip);
        } else {
            // Reached only when all four checks pass; the request carries the ID number, real name
            // and code, but not the phone.
            ForgotPaySub forgotPaySub = new ForgotPaySub();
            forgotPaySub.setIdNo(forgotPayVM.getNo());
            forgotPaySub.setRealName(forgotPayVM.getName());
            forgotPaySub.setVcode(forgotPayVM.getCode());

            ApiClient.create(MineService.class).validateUser(forgotPaySub).enqueue(new BaseLoadCallback<HttpResult<PassRec>>() {
                @Override
                public void handleSuccess(Call<HttpResult<PassRec>> call, Response<HttpResult<PassRec>> response) {
                    // isPass alone decides the outcome; on false the top-level message is toasted
                    // and the user stays on this screen.
                    if (response.body().getData().isPass()) {
                        Activity activity = UiUtils.getActivity(view);
                        Intent intent = new Intent(activity, SettingsPayPwdAct.class);
                        // The opened activity receives the extra "type" set to 3.
                        intent.putExtra("type", 3);
                        activity.startActivity(intent);
                        // setResult comes before finish so that the activity which started this
                        // screen receives RequestCodes.code1004Fourth when this one closes.
                        activity.setResult(RequestCodes.code1004Fourth);
                        activity.finish();
                    } else {
                        ToastUtil.toast(response.body().getMsg());
                    }
                }
            });
        }
    }

    /**
     * 发送修改交易密码验证码
     */
    public void sendPayCode(final View view) {
        // The signature is the MD5 of the fixed key string, the phone and H5Urls.findPayPage,
        // concatenated in that order. The same phone and page value are then passed as getCode's
        // first two arguments, so changing either argument also means changing the signature.
        String signMsg = MDUtil.encode(MDUtil.TYPE.MD5, "APP_KEY_PLACEHOLDER" + forgotPayVM.getPhone() + H5Urls.findPayPage);

        Call<HttpResult<ProbeSmsRec>> call = ApiClient.create(UserService.class).getCode(forgotPayVM.getPhone(), H5Urls.findPayPage, signMsg);
        call.enqueue(new BaseLoadCallback<HttpResult<ProbeSmsRec>>() {
            @Override
            public void handleSuccess(Call<HttpResult<ProbeSmsRec>> call, Response<HttpResult<ProbeSmsRec>> response) {
                // A state of "10" starts the countdown and toasts the top-level message; any other
                // state toasts the message inside the data instead.
                if ("10".equals(response.body().getData().getState())) {
                    host.sendCodeButton.start();//执行读秒
                    ToastUtil.toast(response.body().getMsg());
                } else {
                    ToastUtil.toast(response.body().getData().getMessage());
                }
            }
        });
    }
}

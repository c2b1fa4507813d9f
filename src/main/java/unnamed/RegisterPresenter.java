/*
 * Registers a phone number in three steps: sendCode, register and openProtocol. sendCode asks the
 * server for an SMS code and starts the countdown button only when the reply allows it. register
 * checks the typed code and passwords locally, posts them and replaces the screen with
 * RegisterSuccessAct. openProtocol fetches the protocol list and opens the entry with the
 * registration code in the web view. All three use the phone given at construction; register also
 * reads the fields in registerVM.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.galretix.czqb.common.H5Urls;
import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.module.mine.dataModel.recive.CommonRec;
import com.galretix.czqb.module.user.dataModel.receive.ProbeSmsRec;
import com.galretix.czqb.module.user.ui.activity.RegisterSuccessAct;
import com.galretix.czqb.module.user.viewModel.RegisterVM;
import com.galretix.czqb.network.api.CommonService;
import com.galretix.czqb.network.api.UserService;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.entity.ListData;
import com.jalvorix.wireless.tools.encryption.MDUtil;
import com.jalvorix.wireless.tools.utils.ContextHolder;
import com.jalvorix.wireless.tools.utils.ToastUtil;
import com.jalvorix.wireless.tools.utils.ValidateUtils;
import com.jalvorix.wireless.views.TimeButton;
import com.github.mzule.activityrouter.router.Routers;
import com.hxc.hbd.R;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Registers the phone the login screen found unregistered: sends it an SMS code, checks the code
 * and the password typed twice, then opens the registration-success screen.
 */
public class RegisterPresenter {
    /** The SMS scene of registration, sent as getCode's type. */
    static final String SMS_TYPE = "register";
    /** The code of the registration agreement among CommonService.protocolList. */
    static final String PROTOCOL_CODE = "REGISTER_PROTOCOL";

    /**
     * Holds the code, password and repeated password that register reads.
     */
    public RegisterVM registerVM = new RegisterVM();
    private final String phone;
    /**
     * Started only after the server accepts the code request, so a failed request leaves it
     * usable.
     */
    private final TimeButton codeButton;

    public RegisterPresenter(String phone, TimeButton codeButton) {
        this.phone = phone;
        this.codeButton = codeButton;
    }

    public void onFocusChange(View view, boolean hasFocus) {
    }

    /**
     * 发送短信验证码
     */
    public void sendCode(View view) {
        // The signature is an MD5 of the key, the phone and the scene joined with no separators,
        // e.g. key + "13800138000register".
        String signMsg = MDUtil.encode(MDUtil.TYPE.MD5, "APP_KEY_PLACEHOLDER" + phone + SMS_TYPE);
        Call<HttpResult<ProbeSmsRec>> call = ApiClient.create(UserService.class).getCode(phone, SMS_TYPE, signMsg);
        LoadingDialogHelper.showCancelable(call);
        call.enqueue(new BaseLoadCallback<HttpResult<ProbeSmsRec>>() {
            @Override
            public void handleSuccess(Call<HttpResult<ProbeSmsRec>> call, Response<HttpResult<ProbeSmsRec>> response) {
                // Only a data state of "10" starts the countdown and shows the reply's msg; any
                // other state shows the data's own message instead.
                if ("10".equals(response.body().getData().getState())) {
                    codeButton.start();
                    ToastUtil.toast(response.body().getMsg());
                } else {
                    ToastUtil.toast(response.body().getData().getMessage());
                }
            }
        });
    }

    /**
     * 注册
     */
    public void register(final View view) {
        // Checks run in order and the first failure toasts and stops: an empty code is reported
        // even when the passwords also differ, and no request is sent until all three pass.
        if (TextUtils.isEmpty(registerVM.getCode())) {
            ToastUtil.toast(ContextHolder.getContext().getString(R.string.input) + ContextHolder.getContext().getString(R.string.forgot_pwd_code_step_1));
        } else if (!ValidateUtils.isValidPassword(registerVM.getPwd())) {
            ToastUtil.toast(ContextHolder.getContext().getString(R.string.settings_pwd_desc));
        } else if (!registerVM.getPwd().equals(registerVM.getTwoPwd())) {
            ToastUtil.toast(R.string.pwd_no_confirm);
        } else {
            Call<HttpResult> call = ApiClient.create(UserService.class).register(phone, registerVM.getPwd(), registerVM.getCode());
            LoadingDialogHelper.showCancelable(call);
            call.enqueue(new BaseLoadCallback<HttpResult>() {
                @Override
                public void handleSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                    // The activity is found from the tapped view, and finishing it keeps back from
                    // returning to the register screen.
                    Activity activity = UiUtils.getActivity(view);
                    activity.startActivity(new Intent(activity, RegisterSuccessAct.class));
                    activity.finish();
                }
            });
        }
    }

    /**
     * 打开注册协议
     */
    public void openProtocol(final View view) {
        // Fetched without a loading dialog, unlike the other two requests.
        ApiClient.create(CommonService.class).protocolList().enqueue(new BaseLoadCallback<HttpResult<ListData<CommonRec>>>() {
            @Override
            public void handleSuccess(Call<HttpResult<ListData<CommonRec>>> call, Response<HttpResult<ListData<CommonRec>>> response) {
                for (CommonRec rec : response.body().getData().getList()) {
                    // Every list entry whose code matches opens a web page, titled with the
                    // entry's name and pointing at its value passed through H5Urls.buildUrl, with
                    // empty postData.
                    if (PROTOCOL_CODE.equals(rec.getCode())) {
                        Routers.open(view.getContext(), UrlBuilder.build(String.format("appCommon/webView?title=%1$s&url=%2$s&postData=%3$s",
                                rec.getName(), H5Urls.buildUrl(rec.getValue()), "")));
                    }
                }
            }
        });
    }
}

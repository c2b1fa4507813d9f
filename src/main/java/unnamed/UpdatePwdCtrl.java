/*
 * Backs the login-password change screen. The constructor requests the user's info so a masked
 * phone number can be shown, and onSubmitClick checks the three entered passwords locally before
 * sending the new and old ones to updatePwd. All form state lives in a SettingsUpdatePwdVM, which
 * the view reaches through getViewModel.
 */
package unnamed;

import android.view.View;

import com.galretix.czqb.module.mine.dataModel.recive.InfoRec;
import com.galretix.czqb.module.mine.dataModel.submit.UpdatePwdSub;
import com.galretix.czqb.module.mine.viewModel.SettingsUpdatePwdVM;
import com.galretix.czqb.network.api.MineService;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.tools.utils.ActivityStack;
import com.jalvorix.wireless.tools.utils.ContextHolder;
import com.jalvorix.wireless.tools.utils.ToastUtil;
import com.jalvorix.wireless.tools.utils.ValidateUtils;
import com.hxc.hbd.R;

import retrofit2.Call;
import retrofit2.Response;

public class UpdatePwdCtrl {

    private SettingsUpdatePwdVM viewModel = new SettingsUpdatePwdVM();

    public UpdatePwdCtrl() {
        // The request starts as soon as the controller is built, and the phone number appears
        // whenever the response arrives.
        loadPhone();
    }

    private void loadPhone() {
        ApiClient
                .create(MineService.class)
                .getInfo()
                .enqueue(new BaseLoadCallback<HttpResult<InfoRec>>() {
                    @Override
                    public void handleSuccess(Call<HttpResult<InfoRec>> call, Response<HttpResult<InfoRec>> response) {
                        if (response.body() != null) {
                            // The number is masked through SpanUtils before it reaches the view
                            // model; only a null body is skipped.
                            viewModel.setPhone(SpanUtils.maskPhoneNumber(response.body().getData().getPhone()));
                        }
                    }
                });
    }

    public void onSubmitClick(View view) {
        // The checks run in a fixed order, mismatch first and then the format of all three fields.
        // For example, matching new and confirm values with an old password that fails
        // isValidPassword show the format description toast.
        if (!viewModel.getConfirmPwd().equals(viewModel.getNewPwd())) {
            ToastUtil.toast(R.string.seetings_pwd_tips);
        } else if (!ValidateUtils.isValidPassword(viewModel.getPwd()) || !ValidateUtils.isValidPassword(viewModel.getNewPwd())
                || !ValidateUtils.isValidPassword(viewModel.getConfirmPwd())) {
            ToastUtil.toast(ContextHolder.getContext().getString(R.string.settings_pwd_desc));
        } else {
            ApiClient
                    .create(MineService.class)
                    .updatePwd(new UpdatePwdSub(viewModel.getNewPwd(), viewModel.getPwd()))
                    .enqueue(new BaseLoadCallback<HttpResult>() {
                        @Override
                        public void handleSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                            // The server's message is shown, and the screen then closes.
                            ToastUtil.toast(response.body().getMsg());
                            ActivityStack.finishCurrent();
                        }
                    });
        }
    }

    public SettingsUpdatePwdVM getViewModel() {
        return viewModel;
    }
}

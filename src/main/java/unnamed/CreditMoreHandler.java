/*
 * Checks the more-info form held in a CreditMoreVM and posts it. An email that is present must
 * match the pattern after trimming. The trimmed QQ, email, Taobao and WeChat values are then sent,
 * and the activity closes once the user dismisses the server's reply.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galretix.czqb.common.DialogUtils;
import com.galretix.czqb.module.mine.viewModel.CreditMoreVM;
import com.galretix.czqb.network.api.MineService;
import com.jalvorix.wireless.network.entity.HttpResult;

import retrofit2.Call;
import retrofit2.Response;

/**
 * More-info screen (credit_more_act): QQ, WeChat and Taobao are required (the save button waits
 * for them), the email is optional but checked when given.
 */
public class CreditMoreHandler {
    private final CreditMoreVM vm = new CreditMoreVM();

    public CreditMoreVM getVm() {
        return vm;
    }

    public void save(final View view) {
        if (!TextUtils.isEmpty(vm.getEmail()) && !vm.getEmail().trim().matches("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$")) {
            DialogUtils.showDismissableAlert(UiUtils.getActivity(view), "请输入正确的邮箱");
            return;
        }
        // QQ, Taobao and WeChat are trimmed with no null check, so they must be non-null here;
        // only the email falls back to an empty string.
        Call<HttpResult> call = ApiClient.create(MineService.class).saveOtherInfo(vm.getQq().trim(),
                vm.getEmail() == null ? "" : vm.getEmail().trim(), vm.getTaobao().trim(), vm.getWechat().trim());
        LoadingDialogHelper.showCancelable(call);
        call.enqueue(new BaseLoadCallback<HttpResult>() {
            @Override
            public void handleSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                DialogUtils.showDialogCancelable(UiUtils.getActivity(view), SweetAlertDialog.NORMAL_TYPE, response.body().getMsg(),
                        new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog dialog) {
                                dialog.dismiss();
                                UiUtils.getActivity(view).finish();
                            }
                        }, false);
            }
        });
    }
}

/*
 * Runs a six-digit payment password screen through the steps held in step. Every change to the
 * input goes to onInputChanged, which ignores anything that is not exactly six characters and
 * otherwise acts on the current step. mode decides both the starting step and the final request: 0
 * and 3 start at new-password entry and end with setTradePwd or resetTradePwd, while any other
 * value first checks the old password with the server and ends with updatePayPwd, which carries
 * both passwords. Each successful request shows a dialog whose button closes the current activity.
 */
package unnamed;

import android.databinding.ObservableField;
import android.text.Editable;

import cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galretix.czqb.common.DialogUtils;
import com.galretix.czqb.module.mine.dataModel.recive.PassRec;
import com.galretix.czqb.module.mine.dataModel.submit.UpdatePwdSub;
import com.galretix.czqb.network.api.MineService;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.tools.utils.ActivityStack;
import com.jalvorix.wireless.tools.utils.ContextHolder;
import com.jalvorix.wireless.tools.utils.StringUtils;
import com.hxc.hbd.R;

import retrofit2.Call;
import retrofit2.Response;

public class PayPwdCtrl {

    /**
     * oldPwd is set only after the server accepts it; newPwd is set at step 1 and compared against
     * at step 2.
     */
    private String oldPwd;
    private String newPwd;
    public ObservableField<String> titleText = new ObservableField<>();
    public ObservableField<String> tipsText = new ObservableField<>();
    private int step = 0;   // 0-验证原密码，1-输入新密码，2-输入确认密码
    private int mode;
    private MineSettingsPayPwdActBinder binding;

    /**
     * refreshView runs here so the title, tips and starting step match the mode before any input
     * arrives.
     */
    public PayPwdCtrl(MineSettingsPayPwdActBinder binding, int mode) {
        this.mode = mode;
        this.binding = binding;
        refreshView();
    }

    /**
     * Changing the mode clears the input and resets the step, so the flow starts over.
     */
    public void setMode(int mode) {
        this.mode = mode;
        refreshView();
    }

    public void onInputChanged(Editable editable) {
        // This runs on every keystroke, so only a complete entry goes on. For example, "12345"
        // returns here, while "123456" is handled by the current step.
        if (StringUtils.isEmpty(editable.toString()) || editable.toString().length() != 6) {
            return;
        }

        switch (step) {
            case 0:
                // The check runs asynchronously, and step stays at 0 until the callback accepts
                // the password.
                validateOldPwd(editable.toString());
                break;
            case 1:
                newPwd = editable.toString();
                step = 2;
                titleText.set(ContextHolder.getContext().getString(R.string.settints_pay_update_confirm_title));
                tipsText.set(ContextHolder.getContext().getString(R.string.settints_pay_update_confirm_tips));

                // Clearing the editable changes its text, which calls this method again with empty
                // text; that call returns at the length check.
                editable.clear();
                break;
            case 2:
                // newPwd is always set by this point, because step only becomes 2 in the branch
                // above.
                if (newPwd.equals(editable.toString())) {
                    // Mode 0 sets a new password and mode 3 resets it, both sending only the new
                    // value; every other mode sends the old and new passwords together.
                    if (mode == 0) {
                        updateTradePwd(editable.toString());
                    } else if(mode==3){
                        resetTradePwd(editable.toString());
                    }else {
                        submitUpdatePayPwd();
                    }
                } else {
                    // When the confirmation does not match, the confirm button clears the input so
                    // the user can retry at step 2, and the cancel button returns to step 1 so a
                    // new password can be chosen.
                    SweetAlertDialog dialog = new SweetAlertDialog(ActivityStack.currentActivity(), SweetAlertDialog.NORMAL_TYPE);
                    dialog.setContentText(ContextHolder.getContext().getResources().getString(R.string.seetings_pwd_tips))
                            .setCancelText("重新设置")
                            .setConfirmText("再试一次")
                            .setConfirmClickListener(new OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog dialog) {
                                    binding.pwdInput.setText("");
                                    dialog.dismiss();
                                }
                            })
                            .setCancelClickListener(new OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog dialog) {
                                    binding.pwdInput.setText("");
                                    titleText.set(ContextHolder.getContext().getString(R.string.mine_settings_set_pwd));
                                    tipsText.set(ContextHolder.getContext().getString(R.string.settints_pay_set_tips));
                                    // newPwd keeps its old value until the next six-digit entry at
                                    // step 1 overwrites it.
                                    step = 1;
                                    dialog.dismiss();
                                }
                            });
                    // The dialog cannot be cancelled, so the user must press one of its two
                    // buttons, and each button leaves step in a defined state.
                    dialog.setCancelable(false);
                    dialog.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Used for mode 0; the password is put into the request through setPwd, with no old password.
     */
    private void updateTradePwd(String pwd) {
        UpdatePwdSub sub = new UpdatePwdSub();
        sub.setPwd(pwd);
        ApiClient
                .create(MineService.class)
                .setTradePwd(sub)
                .enqueue(new BaseLoadCallback<HttpResult>() {
                    @Override
                    public void handleSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        DialogUtils.showDialogCancelable(ActivityStack.currentActivity(), SweetAlertDialog.NORMAL_TYPE, ContextHolder.getContext().getString(R.string.settints_pay_success), new OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog dialog) {
                                dialog.dismiss();
                                ActivityStack.finishCurrent();
                            }
                        }, false);
                    }
                });
    }

    /**
     * Sends the new and old passwords together, in that constructor order; oldPwd was stored when
     * validateOldPwd succeeded.
     */
    private void submitUpdatePayPwd() {
        ApiClient
                .create(MineService.class)
                .updatePayPwd(new UpdatePwdSub(newPwd, oldPwd))
                .enqueue(new BaseLoadCallback<HttpResult>() {
                    @Override
                    public void handleSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        DialogUtils.showDialogCancelable(ActivityStack.currentActivity(), SweetAlertDialog.NORMAL_TYPE, ContextHolder.getContext().getString(R.string.settints_pay_success), new OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog dialog) {
                                dialog.dismiss();
                                ActivityStack.finishCurrent();
                            }
                        }, false);
                    }
                });
    }

    /**
     * pwd is final so the callback can keep it as oldPwd once the server accepts it.
     */
    private void validateOldPwd(final String pwd) {
        ApiClient.create(MineService.class)
                .validateTradePwd(new UpdatePwdSub(pwd))
                .enqueue(new BaseLoadCallback<HttpResult<PassRec>>() {
                    @Override
                    public void handleSuccess(Call<HttpResult<PassRec>> call, Response<HttpResult<PassRec>> response) {
                        // On a pass the flow moves to new-password entry. Clearing the input
                        // triggers onInputChanged with empty text, and that call returns at once.
                        if (response.body().getData().isPass()) {
                            oldPwd = pwd;
                            step = 1;
                            titleText.set(ContextHolder.getContext().getString(R.string.settints_pay_update_new_title));
                            tipsText.set(ContextHolder.getContext().getString(R.string.settints_pay_update_new_tips));

                            binding.pwdInput.setText("");
                        } else {
                            // On a failure step stays at 0, and the dialog button clears the input
                            // so the old password can be typed again.
                            DialogUtils.showDialogCancelable(ActivityStack.currentActivity(), SweetAlertDialog.NORMAL_TYPE, "原交易密码错误", new OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog dialog) {
                                    binding.pwdInput.setText("");
                                    dialog.dismiss();
                                }
                            }, false);
                        }
                    }
                });
    }

    /**
     *  重置交易密码
     */
    private void resetTradePwd(String pwd) {
        // Used for mode 3; only the new password is sent, through setNewPwd.
        UpdatePwdSub sub = new UpdatePwdSub();
        sub.setNewPwd(pwd);
        ApiClient
                .create(MineService.class)
                .resetTradePwd(sub)
                .enqueue(new BaseLoadCallback<HttpResult>() {
                    @Override
                    public void handleSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        DialogUtils.showDialogCancelable(ActivityStack.currentActivity(), SweetAlertDialog.NORMAL_TYPE, ContextHolder.getContext().getString(R.string.settints_pay_success), new OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog dialog) {
                                dialog.dismiss();
                                ActivityStack.finishCurrent();
                            }
                        }, false);
                    }
                });
    }

    private void refreshView() {
        // The input is cleared first so a partial entry is not carried into the restarted flow.
        binding.pwdInput.setText("");
        if (mode == 0 || mode == 3) {
            titleText.set(ContextHolder.getContext().getString(R.string.mine_settings_set_pwd));
            tipsText.set(ContextHolder.getContext().getString(R.string.settints_pay_set_tips));
            step = 1;
            // Modes 0 and 3 drop the first title bar action when one exists, and each call removes
            // at most that one action; other modes leave the actions alone.
            if (binding.toolBar.getTitleBar().getActionCount() > 0) {
                binding.toolBar.getTitleBar().removeActionAt(0);
            }
        } else {
            titleText.set(ContextHolder.getContext().getString(R.string.mine_settings_update_paypaw));
            tipsText.set(ContextHolder.getContext().getString(R.string.settints_pay_update_tips));
            step = 0;
        }
    }
}

/*
 * Drives a bank card binding screen. The constructor starts three requests right away: one for the
 * bank dictionary, one for the user's real name and one that probes the SMS code state. Their
 * callbacks fill the shared CreditBankVM, the bank name list and the countdown view. The user
 * picks a bank through showBankPicker, which needs the dictionary to have arrived first. The user
 * then requests a verification code with onSyncClick and sends card, phone and code with
 * onSubmitClick, which closes the screen once its success dialog is confirmed. A separate Handler
 * turns a JSON result string, delivered as message 1, into a sign-result request.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galretix.czqb.common.DialogUtils;
import com.galretix.czqb.common.DictKeys;
import com.galretix.czqb.common.H5Urls;
import com.galretix.czqb.common.RequestResultCode;
import com.galretix.czqb.module.mine.dataModel.recive.CreditBankRec;
import com.galretix.czqb.module.mine.dataModel.recive.CreditPersonRec;
import com.galretix.czqb.module.mine.dataModel.recive.DicRec;
import com.galretix.czqb.module.mine.dataModel.recive.KeyValueRec;
import com.galretix.czqb.module.mine.dataModel.submit.AuthSignSub;
import com.galretix.czqb.module.mine.dataModel.submit.SyncLoanSub;
import com.galretix.czqb.module.mine.viewModel.CreditBankVM;
import com.galretix.czqb.module.repay.dataModel.rec.RtnBean;
import com.galretix.czqb.module.user.dataModel.receive.OauthTokenMo;
import com.galretix.czqb.module.user.dataModel.receive.ProbeSmsRec;
import com.galretix.czqb.network.api.MineService;
import com.galretix.czqb.network.api.UserService;
import com.galretix.czqb.utils.yintongUtil.JsonHelper;
import com.galretix.czqb.utils.yintongUtil.ResultChecker;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.exception.ApiException;
import com.jalvorix.wireless.tools.utils.ActivityStack;
import com.jalvorix.wireless.tools.utils.ContextHolder;
import com.jalvorix.wireless.tools.utils.ConvertUtil;
import com.jalvorix.wireless.tools.utils.RegularUtil;
import com.jalvorix.wireless.tools.utils.SharedPrefsUtil;
import com.jalvorix.wireless.tools.utils.TextUtil;
import com.jalvorix.wireless.tools.utils.ToastUtil;
import com.hxc.hbd.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class BankCardBindPresenter {
    public CreditBankVM viewModel;
    public OptionPicker pickerView;
    /**
     * Display names kept in the same order as dicRec's bank type list, so a picker index selects
     * the matching dictionary entry; filled when the dictionary request succeeds.
     */
    private ArrayList<String> bankNames = new ArrayList<>();

    private BankCardBinding binding;
    private List<CreditBankRec> bankList;

    /**
     * Built in the constructor by createHandler; it acts only on messages whose what is 1.
     */
    private Handler handler;

    private final Long userId;

    /**
     * Bank dictionary from loadBankList; null until that request succeeds, and showBankPicker
     * checks this before opening the picker.
     */
    private DicRec dicRec;

    /**
     * The again argument is compared with the literal "0": only that value turns the flag off, and
     * any other value, including null, sets it to true. The handler is created first. The bank
     * list and user data requests then start without waiting for each other, so their callbacks
     * may run in either order.
     */
    public BankCardBindPresenter(BankCardBinding binding, String again) {
        this.handler = createHandler();
        this.binding = binding;
        viewModel = new CreditBankVM();
        userId = Long.valueOf(RequestSigner.getInstance().getUserId());
        if ("0".equals(again)) {  //false
            viewModel.setAgain(false);
        } else {
            viewModel.setAgain(true);
        }
        loadBankList(binding.getRoot());
        loadData();
    }

    /**
     * Starts two independent requests. The name from the user info response is set only when both
     * body and data are present. The SMS probe uses the username from the cached OauthTokenMo as
     * the phone and shows a cancelable loading dialog tied to that call.
     */
    private void loadData() {
        Call<HttpResult<CreditPersonRec>> call = ApiClient.create(MineService.class).getUserInfo();
        call.enqueue(new BaseLoadCallback<HttpResult<CreditPersonRec>>() {
            @Override
            public void handleSuccess(Call<HttpResult<CreditPersonRec>> call, Response<HttpResult<CreditPersonRec>> response) {
                if (response.body() == null || response.body().getData() == null) return;
                viewModel.setName(response.body().getData().getRealName());
            }
        });

        String phone = PreferenceCache.getInstance().getObject(OauthTokenMo.class).getUsername();
        Call<HttpResult<ProbeSmsRec>> smsRecCall = ApiClient.create(UserService.class).probeSms(phone, H5Urls.bindCardPage);
        LoadingDialogHelper.showCancelable(smsRecCall);
        smsRecCall.enqueue(new BaseLoadCallback<HttpResult<ProbeSmsRec>>() {
            @Override
            public void handleSuccess(Call<HttpResult<ProbeSmsRec>> call, Response<HttpResult<ProbeSmsRec>> response) {
                ProbeSmsRec probeSmsRec = response.body().getData();
                // For any state other than "10", the countdown resumes from the server's remaining
                // time: a countDown of "60" becomes 60 * 1000 = 60000 ms. With state "10" the
                // countdown view is left as it is.
                if (!"10".equals(probeSmsRec.getState())) {
                    binding.countDownView.setMillis(ConvertUtil.toLong(probeSmsRec.getCountDown()) * 1000L);
                    binding.countDownView.start();
                }

            }
        });

    }

    /**
     * Requests a verification code for the entered card. Checks run in this order and stop at the
     * first failure: phone present, phone format, bank chosen, card number present. Each failure
     * shows a message dialog instead of sending. Unlike onSubmitClick, the card length is not
     * checked here and the request carries no code.
     */
    public void onSyncClick(final View view) {
        if (TextUtils.isEmpty(viewModel.getPhone())) {
            DialogUtils.showMessage(ActivityStack.current(), ContextHolder.getContext().getString(R.string.bank_phone_hint));
            return;
        }
        if (!RegularUtil.isPhone(viewModel.getPhone())) {
            DialogUtils.showMessage(ActivityStack.current(), ContextHolder.getContext().getString(R.string.bank_phone_toast));
            return;
        }
        if (TextUtils.isEmpty(viewModel.getBankName())) {
            DialogUtils.showMessage(ActivityStack.current(), "请选择开户行");
            return;
        }
        if (TextUtils.isEmpty(viewModel.getCardNo())) {
            DialogUtils.showMessage(ActivityStack.current(), "请填写银行卡号");
            return;
        }
        SyncLoanSub sub = new SyncLoanSub(viewModel.getCardNo(), viewModel.getBankCode(), viewModel.getBankName(), viewModel.getPhone());

        Call<HttpResult<RtnBean>> call = ApiClient.create(UserService.class).getSyncLoanInfo(sub);
        LoadingDialogHelper.showCancelable(call);
        call.enqueue(new BaseLoadCallback<HttpResult<RtnBean>>() {
            @Override
            public void handleSuccess(Call<HttpResult<RtnBean>> call, Response<HttpResult<RtnBean>> response) {
                // The countdown starts on success, so the user must wait before asking for another
                // code.
                binding.countDownView.start();
                String msg = response.body().getMsg();
                DialogUtils.showMessage(UiUtils.getActivity(view), TextUtil.isEmpty(msg) ? "获取成功" : msg);
                // After a code is sent, the "isFirstAuth" entry is removed from the "basic_datas"
                // preferences.
                SharedPrefsUtil.remove(SharedPrefsUtil.getPreferences(ContextHolder.getContext(), "basic_datas"), "isFirstAuth");

            }

            @Override
            public void onFailure(Call<HttpResult<RtnBean>> call, Throwable throwable) {
                LoadingDialogHelper.dismiss();
                if (throwable instanceof ApiException) {
                    ApiException exception = (ApiException) throwable;
                    String msg = exception.getResult().getMsg();
                    DialogUtils.showMessage(UiUtils.getActivity(view), TextUtil.isEmpty(msg) ? "未知异常" : msg);
                }
            }
        });
    }

    /**
     * Appends each bank type's value in list order, which keeps bankNames index-aligned with
     * dicRec's list; does nothing when the dictionary or its list is null.
     */
    private void fillBankNames(View view) {
        if (dicRec != null && dicRec.getBankTypeList() != null) {
            List<KeyValueRec> bankTypeList = dicRec.getBankTypeList();
            for (int i = 0; i < bankTypeList.size(); i++) {
                bankNames.add(bankTypeList.get(i).getValue());
            }
        }
    }

    /**
     * Fetches the bank type dictionary behind a cancelable loading dialog. On success it stores
     * the dictionary in dicRec and fills bankNames, which makes showBankPicker usable.
     */
    private void loadBankList(final View view) {
        Call<HttpResult<DicRec>> call = ApiClient.create(MineService.class).getBankList(DictKeys.bankType);
        LoadingDialogHelper.showCancelable(call);
        call.enqueue(new BaseLoadCallback<HttpResult<DicRec>>() {
            @Override
            public void handleSuccess(Call<HttpResult<DicRec>> call, Response<HttpResult<DicRec>> response) {
                dicRec = response.body().getData();
                fillBankNames(view);
            }
        });
    }

    /**
     * If the dictionary has not arrived yet, only a toast is shown. Otherwise the keyboard is
     * hidden and a new single-column picker is built over bankNames on every call.
     */
    public void showBankPicker(View view) {
        if (dicRec == null || dicRec.getBankTypeList() == null) {
            ToastUtil.show(R.string.credit_no_dic);
            return;
        }
        UiUtils.hideKeyboard(view);
        OptionPicker.Builder builder = new OptionPicker.Builder(binding.getRoot().getContext(), new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelected(int option1, int option2, int option3, View v) {
                viewModel.setBankName(dicRec.getBankTypeList().get(option1).getValue());
                viewModel.setBankCode(dicRec.getBankTypeList().get(option1).getCode());
            }
        });
        OptionPicker picker = builder.build();
        picker.setPicker(bankNames);
        picker.show();
    }

    /**
     * Validates in order and stops at the first failure with a message dialog: bank chosen, card
     * number present, card at least 16 characters, phone present, phone format, code present. For
     * example, a 15-character card number stops at the length check, while 16 characters pass. The
     * bank code sent is whatever the picker last stored.
     */
    public void onSubmitClick(final View view) {
        if (TextUtils.isEmpty(viewModel.getBankName())) {
            DialogUtils.showMessage(UiUtils.getActivity(view), ContextHolder.getContext().getString(R.string.bank_select_bank_hint));
            return;
        }
        if (TextUtils.isEmpty(viewModel.getCardNo())) {
            DialogUtils.showMessage(UiUtils.getActivity(view), ContextHolder.getContext().getString(R.string.bank_card_no_hint));
            return;
        }
        if (viewModel.getCardNo().length() < 16) {
            DialogUtils.showMessage(UiUtils.getActivity(view), ContextHolder.getContext().getString(R.string.bank_card_no_error));
            return;
        }
        if (TextUtils.isEmpty(viewModel.getPhone())) {
            DialogUtils.showMessage(UiUtils.getActivity(view), ContextHolder.getContext().getString(R.string.bank_phone_hint));
            return;
        }
        if (!RegularUtil.isPhone(viewModel.getPhone())) {
            DialogUtils.showMessage(UiUtils.getActivity(view), ContextHolder.getContext().getString(R.string.bank_phone_toast));
            return;
        }
        if (TextUtils.isEmpty(viewModel.getCode())) {
            DialogUtils.showMessage(UiUtils.getActivity(view), ContextHolder.getContext().getString(R.string.bank_verify_code_hint));
            return;
        }
        // The five-argument SyncLoanSub adds the verification code to the same card, bank and
        // phone fields that onSyncClick sends.
        SyncLoanSub sub = new SyncLoanSub(viewModel.getCardNo(), viewModel.getBankCode(), viewModel.getBankName(), viewModel.getPhone(), viewModel.getCode());
        Call<HttpResult<ResponseBody>> call2 = ApiClient.create(MineService.class).submitBakInfo(sub);
        LoadingDialogHelper.showCancelable(call2);
        call2.enqueue(new BaseLoadCallback<HttpResult<ResponseBody>>() {

            @Override
            public void handleSuccess(Call<HttpResult<ResponseBody>> call, Response<HttpResult<ResponseBody>> response) {
                String msg = response.body().getMsg();
                // Shows the server message, or a fixed fallback when it is empty; confirming the
                // dialog dismisses it and finishes the current activity from ActivityStack.
                DialogUtils.showDialog(UiUtils.getActivity(view), SweetAlertDialog.NORMAL_TYPE, TextUtil.isEmpty(msg) ? "保存成功" : msg, new OnSweetClickListener() {

                    @Override
                    public void onClick(SweetAlertDialog sdDialog) {
                        sdDialog.dismiss();
                        ActivityStack.finishCurrent();
                    }
                }, false);
            }

            @Override
            public void onFailure(Call<HttpResult<ResponseBody>> call, Throwable throwable) {
                LoadingDialogHelper.dismiss();
                if (throwable instanceof ApiException) {
                    ApiException exception = (ApiException) throwable;
                    String msg = exception.getResult().getMsg();
                    DialogUtils.showMessage(UiUtils.getActivity(view), TextUtil.isEmpty(msg) ? "未知异常" : msg);
                }
            }
        });
    }


    /**
     * Reads msg.obj as a JSON result string when what is 1; any other what value goes straight to
     * super.handleMessage.
     */
    private Handler createHandler() {
        return new Handler() {
            @Override
            public void handleMessage(Message msg) {
                String resultInfo = (String) msg.obj;

                switch (msg.what) {
                    case 1:
                        JSONObject object = JsonHelper.parse(resultInfo);
                        String retCode = object.optString("ret_code");
                        String retMsg = object.optString("ret_msg");
                        // Only a ret_code of "0000" or "2008" goes on to ResultChecker; any other
                        // code shows ret_msg in a dialog whose button only closes it.
                        if ("0000".equals(retCode) || "2008".equals(retCode)) {
                            ResultChecker resultChecker = new ResultChecker(resultInfo);
                            int result = resultChecker.check();
                            // The sign result is forwarded only when check() returns 2; any other
                            // result ends here with no dialog.
                            if (result == 2) {
                                String userId = object.optString("user_id");
                                String agreeNo = object.optString("no_agree");
                                String resultSign = object.optString("result_sign");

                                // user_id from the JSON goes into uuid, next to the agreement
                                // number, the signature result, and the bank name and card number
                                // currently in the view model.
                                AuthSignSub sub = new AuthSignSub();
                                sub.setAgreeNo(agreeNo);
                                sub.setSignResult(resultSign);
                                sub.setUuid(userId);
                                sub.setBank(viewModel.getBankName());
                                sub.setCardNo(viewModel.getCardNo());
                                final Call<HttpResult> authCall = ApiClient.create(MineService.class).authSignReturn(sub);
                                // Cancelling the loading dialog also cancels authCall, so its
                                // callback does not show the success dialog afterwards.
                                LoadingDialogHelper.show(UiUtils.getActivity(binding.getRoot()), new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialogInterface) {
                                        dialogInterface.dismiss();
                                        if (authCall != null) {
                                            authCall.cancel();
                                        }
                                    }
                                });
                                authCall.enqueue(new BaseLoadCallback<HttpResult>() {
                                    @Override
                                    public void handleSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                                        DialogUtils.showDialog(UiUtils.getActivity(binding.getRoot()), response.body().getMsg(), new OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                // Confirming sets RES_BIND_CARD as the result of the
                                                // activity hosting the binding's root view, then
                                                // finishes that activity.
                                                UiUtils.getActivity(binding.getRoot()).setResult(RequestResultCode.RES_BIND_CARD);
                                                UiUtils.getActivity(binding.getRoot()).finish();
                                                sweetAlertDialog.dismissWithAnimation();
                                            }
                                        }, false);
                                    }
                                });
                            }
                        } else {
                            DialogUtils.showDialog(UiUtils.getActivity(binding.getRoot()), retMsg, new OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismissWithAnimation();
                                }
                            }, false);
                        }
                        break;
                }
                super.handleMessage(msg);
            }
        };
    }

}

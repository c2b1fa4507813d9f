/*
 * Drives a bank-card quick-repayment form for one order. It fills the shared JdPayVM from cached
 * values and from server user data, loads the bank dictionary for a picker, requests a signing
 * verification code, and submits the repayment. The constructor starts all loading at once: cached
 * card data is written synchronously, while user info and the bank list arrive later through
 * callbacks. The same instance watches three edit fields to toggle the submit button. After a
 * successful submit, a result dialog opens RepayResultAct when it is dismissed.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.galretix.czqb.common.DialogUtils;
import com.galretix.czqb.common.DictKeys;
import com.galretix.czqb.module.mine.dataModel.recive.CreditPersonRec;
import com.galretix.czqb.module.mine.dataModel.recive.DicRec;
import com.galretix.czqb.module.mine.dataModel.recive.KeyValueRec;
import com.galretix.czqb.module.mine.dataModel.submit.SyncLoanSub;
import com.galretix.czqb.module.repay.dataModel.rec.RtnBean;
import com.galretix.czqb.module.repay.dataModel.rec.SignRec;
import com.galretix.czqb.module.repay.ui.activity.RepayResultAct;
import com.galretix.czqb.module.repay.viewModel.JdPayVM;
import com.galretix.czqb.network.api.MineService;
import com.galretix.czqb.network.api.RepayService;
import com.galretix.czqb.views.ResultDialog;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.exception.ApiException;
import com.jalvorix.wireless.tools.utils.ActivityStack;
import com.jalvorix.wireless.tools.utils.ContextHolder;
import com.jalvorix.wireless.tools.utils.StringUtils;
import com.jalvorix.wireless.tools.utils.ToastUtils;
import com.jalvorix.wireless.tools.utils.ValidateUtils;
import com.hxc.hbd.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class BankCardPresenter implements TextWatcher {

    /**
     * Generated view binding that supplies the three watched edit fields, the send-code button,
     * the submit button and the root context used by the picker.
     */
    private final BankCardBinding2 binding;

    /**
     * Order being repaid. It is sent with the quick-repay request and forwarded as the "id" extra
     * to RepayResultAct.
     */
    private final String orderId;

    /**
     * Bank dictionary from loadBankList. It stays null until that response arrives, and
     * showBankPicker refuses to open while it is null.
     */
    private DicRec dicRec;

    /**
     * Display names parallel to dicRec's bank type list, so index i here is entry i there. This
     * alignment lets the picker's selected index be mapped back to a bank code.
     */
    private ArrayList<String> bankNames = new ArrayList<>();

    private List<KeyValueRec> bankTypes;

    /**
     * Form state shared with the layout. Every request reads card, bank, phone and code from here
     * rather than from the edit fields.
     */
    public final JdPayVM payVM;

    public BankCardPresenter(BankCardBinding2 binding, String orderId) {
        this.binding = binding;
        this.orderId = orderId;
        this.payVM = new JdPayVM();
        // Cached values are applied first and synchronously; the two network loads complete later
        // through their callbacks.
        loadCachedInfo();
        loadUserInfo();
        loadBankList();
        // All three fields share this watcher, so any edit re-evaluates the submit button.
        binding.codeEdit.addTextChangedListener(this);
        binding.bankCardEdit.addTextChangedListener(this);
        binding.phoneNumEdit.addTextChangedListener(this);
    }

    /**
     * 回填历史数据
     */
    private void loadCachedInfo() {
        PreferenceCache preferenceCache = PreferenceCache.getInstance();
        String bankName = (String) preferenceCache.getValue("bank_name", "");
        String bankNo = (String) preferenceCache.getValue("bank_no", "");
        String phoneNO = (String) preferenceCache.getValue("phone_num", "");
        String uerId = (String) preferenceCache.getValue("uer_id", "");
        String bankCode = (String) preferenceCache.getValue("bank_code", "");

        // Cached entries are restored only for the user who saved them. If the stored user id
        // differs from the signed-in one, nothing is copied into payVM.
        if (uerId.equals(RequestSigner.getInstance().getUserId())) {
            // Name and code are restored only as a pair, so the view model never gets a cached
            // bank name without the code that is sent with it.
            if (!StringUtils.isEmpty(bankName) && !StringUtils.isEmpty(bankCode)) {
                payVM.setBankName(bankName);
                payVM.setBankCode(bankCode);
            }
            if (!StringUtils.isEmpty(bankNo)) {
                payVM.setBankCard(bankNo);
            }
            if (!StringUtils.isEmpty(phoneNO)) {
                payVM.setPhoneNum(phoneNO);
            }
        }
    }

    private void loadBankList() {
        MineService service = ApiClient.create(MineService.class);
        service.getBankList(DictKeys.bankType).enqueue(new BaseLoadCallback<HttpResult<DicRec>>() {
            @Override
            public void handleSuccess(Call<HttpResult<DicRec>> call, Response<HttpResult<DicRec>> response) {
                // Stores the dictionary before filling the names; once it is set, showBankPicker
                // can open.
                dicRec = response.body().getData();
                fillBankNames();
            }
        });
    }

    private void fillBankNames() {
        // Without a type list the names stay empty but dicRec is non-null, so showBankPicker
        // passes its first check and then skips opening because the list is null.
        if (dicRec == null || dicRec.getBankTypeList() == null) {
            return;
        }
        List<KeyValueRec> bankTypes = dicRec.getBankTypeList();
        // Appends in list order to keep bankNames index-aligned with getBankTypeList.
        for (int i = 0; i < bankTypes.size(); i++) {
            bankNames.add(bankTypes.get(i).getValue());
        }
    }

    private void loadUserInfo() {
        MineService service = ApiClient.create(MineService.class);
        service.getUserInfo().enqueue(new BaseLoadCallback<HttpResult<CreditPersonRec>>() {
            @Override
            public void handleSuccess(Call<HttpResult<CreditPersonRec>> call, Response<HttpResult<CreditPersonRec>> response) {
                CreditPersonRec userInfo = response.body().getData();
                // Only the real name and ID number are copied; a null data payload leaves both
                // unset.
                if (userInfo != null) {
                    payVM.setName(userInfo.getRealName());
                    payVM.setIdCard(userInfo.getIdNo());
                }
            }
        });
    }

    public void showBankPicker(View view) {
        // dicRec is null until the bank list request succeeds, so tapping before then only shows a
        // toast.
        if (dicRec == null || bankNames == null) {
            ToastUtils.show(R.string.credit_no_dic);
            return;
        }
        if (dicRec.getBankTypeList() != null) {
            //隐藏键盘
            UiUtils.hideKeyboard(view);
            OptionPicker pickerBuilder = new OptionPicker.Builder(binding.getRoot().getContext(), new OptionPicker.OnOptionSelectListener() {
                @Override
                public void onOptionSelected(int options1, int option2, int options3, View v) {
                    // options1 is the index chosen in bankNames. Because bankNames was built in
                    // the same order, this reads the matching name and code from the type list.
                    payVM.setBankName(dicRec.getBankTypeList().get(options1).getValue());
                    payVM.setBankCode(dicRec.getBankTypeList().get(options1).getCode());
                }
            }).build();
            pickerBuilder.setPicker(bankNames);
            pickerBuilder.show();
        }
    }

    /**
     * 点击获取验证码
     */
    public void onSignClick(View view) {
        // Checks run in order: card present, bank present, phone present, phone format. The first
        // failure shows its alert and no request is sent.
        if (StringUtils.isEmpty(payVM.getBankCard())) {
            DialogUtils.showDismissableAlert(ActivityStack.currentActivity(), ContextHolder.getContext().getString(R.string.please_input_bank));
            return;
        }
        if (StringUtils.isEmpty(payVM.getBankName())) {
            DialogUtils.showDismissableAlert(ActivityStack.currentActivity(), ContextHolder.getContext().getString(R.string.please_choose_bank));
            return;
        }
        if (StringUtils.isEmpty(payVM.getPhoneNum())) {
            DialogUtils.showDismissableAlert(ActivityStack.currentActivity(), ContextHolder.getContext().getString(R.string.please_input_phone));
            return;
        }
        if (!ValidateUtils.isPhoneNum(payVM.getPhoneNum())) {
            DialogUtils.showDismissableAlert(ActivityStack.currentActivity(), ContextHolder.getContext().getString(R.string.bank_phone_toast));
            return;
        }
        requestSign(view);
    }

    private void requestSign(View view) {
        // Requests the signing code with the four payment fields; no verification code or order id
        // is included at this step.
        SyncLoanSub sub = new SyncLoanSub(payVM.getBankCard(), payVM.getBankCode(), payVM.getBankName(), payVM.getPhoneNum());
        RepayService collectionService = ApiClient.create(RepayService.class);
        Call<HttpResult<SignRec>> call = collectionService.doSigns(sub);
        call.enqueue(new BaseLoadCallback<HttpResult<SignRec>>() {
            @Override
            public void handleSuccess(Call<HttpResult<SignRec>> call, Response<HttpResult<SignRec>> response) {
                // Calls start() on the send-code button only after the server accepts, then shows
                // the server message, or a fallback text when the message is empty.
                binding.sendCodeButton.start();
                String message = response.body().getMsg();
                DialogUtils.showDismissableAlert(UiUtils.getActivity(view), StringUtils.isEmpty(message) ? "获取成功" : message);
            }

            @Override
            public void onFailure(Call<HttpResult<SignRec>> call, Throwable t) {
                // Replaces the base failure handling. The loading dialog is dismissed, and only
                // ApiException failures produce an alert, using the server message or a fallback
                // text; other failures show no alert here.
                LoadingDialogHelper.dismiss();
                if (t instanceof ApiException) {
                    HttpResult result = ((ApiException) t).getResult();
                    String msg = result.getMsg();
                    DialogUtils.showDismissableAlert(ActivityStack.currentActivity(), StringUtils.isEmpty(msg) ? "未知异常" : msg);
                }
            }
        });
    }

    private void startRepayRequest() {
        RepayService repayService = ApiClient.create(RepayService.class);
        String notifyUrl = "http://app.example/pay/yb/repay.htm ";
        Call<RtnBean> call = repayService.doReapys(notifyUrl, orderId);
        LoadingDialogHelper.showCancelable(call);
        call.enqueue(new BaseLoadCallback<RtnBean>() {
            @Override
            public void handleSuccess(Call<RtnBean> call, Response<RtnBean> response) {
                ResultDialog dialog = new ResultDialog(ActivityStack.currentActivity());
                dialog.setCancelable(false);
                dialog.show();
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        Intent intent = new Intent(ActivityStack.currentActivity(), RepayResultAct.class);
                        intent.putExtra("id", orderId);
                        ActivityStack.currentActivity().startActivity(intent);
                    }
                });
            }
        });
    }

    public void onQuickRepayClick(View view) {
        // The phone is revalidated here, but the card and bank fields are not checked again before
        // submitting.
        if (!ValidateUtils.isPhoneNum(payVM.getPhoneNum())) {
            DialogUtils.showDismissableAlert(ActivityStack.currentActivity(), ContextHolder.getContext().getString(R.string.bank_phone_toast));
            return;
        }

        // The verification code must be exactly six characters; for example, a five-digit entry
        // stops here with the length alert.
        if (6 != payVM.getCode().length()) {
            DialogUtils.showDismissableAlert(ActivityStack.currentActivity(), ContextHolder.getContext().getString(R.string.bank_code_toast_6));
            return;
        }

        // Carries the same four fields as the sign request, plus the entered code and this order
        // id.
        SyncLoanSub sub = new SyncLoanSub(payVM.getBankCard(), payVM.getBankCode(),
                payVM.getBankName(), payVM.getPhoneNum(), payVM.getCode(), orderId);
        RepayService collectionService = ApiClient.create(RepayService.class);
        Call<RtnBean> call = collectionService.doQuickRepay(sub);
        LoadingDialogHelper.showCancelable(call);
        call.enqueue(new BaseLoadCallback<RtnBean>() {
            @Override
            public void handleSuccess(Call<RtnBean> call, Response<RtnBean> response) {
                // Turns off the apply flag on the view model after success, then keeps the
                // response's data string for the result screen.
                payVM.setApplyEnable(false);
                final String postData = response.body().getData();

                ResultDialog dialog = new ResultDialog(ActivityStack.currentActivity());
                // The dialog cannot be cancelled. Navigation happens only in its dismiss listener,
                // which opens RepayResultAct with the order id and postData.
                dialog.setCancelable(false);
                dialog.show();
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        Intent intent = new Intent(ActivityStack.currentActivity(), RepayResultAct.class);
                        intent.putExtra("id", orderId);
                        intent.putExtra("postData", postData);
                        ActivityStack.currentActivity().startActivity(intent);
                    }
                });
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The button is enabled only when the card, code and phone fields are all non-empty. This
        // reads the edit fields directly, not payVM, and checks no formats; the click handlers do
        // that.
        binding.submitButton.setEnabled(!StringUtils.isEmpty(binding.bankCardEdit.getText().toString()) &&
                !StringUtils.isEmpty(binding.codeEdit.getText().toString()) &&
                !StringUtils.isEmpty(binding.phoneNumEdit.getText().toString()));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

/*
 * Email screen that reads a "state" extra. When state is "30", the input and submit button are
 * locked and the button shows "已认证". Otherwise a text watcher enables submit only while the input
 * matches an email pattern, and a click sends the trimmed text. In both cases the saved email is
 * fetched on create and written into the input. A successful save shows the server's message in a
 * dialog, and confirming it closes the current activity.
 */
package com.galretix.czqb.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galretix.czqb.R;
import com.galretix.czqb.common.DialogUtils;
import com.galretix.czqb.common.ui.BaseActivity;
import com.galretix.czqb.module.repay.dataModel.rec.RtnBean;
import com.galretix.czqb.network.api.MineService;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.tools.utils.ActivityStack;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ActivityRoute;
import unnamed.ApiClient;
import unnamed.BaseLoadCallback;
import unnamed.CreditEmailBinding;

@ActivityRoute(value = "mine/creditEmail", params = "state")
public class CreditEmaliAct extends BaseActivity implements TextWatcher, View.OnClickListener {

    /**
     * Kept as a field because the network callbacks and the text watcher use it after onCreate
     * returns.
     */
    private CreditEmailBinding binding;

    /**
     * The "" default is replaced in onCreate by the extra, which can be null.
     */
    private String state = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.credit_emali_act);
        state = getIntent().getStringExtra("state");
        // Putting the literal first makes the check null-safe. Any other value, including null,
        // takes the editable branch.
        if ("30".equals(state)) {
            binding.submitButton.setText("已认证");
            binding.submitButton.setEnabled(false);
            binding.emailInput.setEnabled(false);
        } else {
            // Log.d's message must not be null, so state goes through String.valueOf.
            Log.d("CreditEmaliAct", String.valueOf(state));
            // Submit is enabled or disabled only through this watcher, so its starting state comes
            // from the layout.
            binding.emailInput.addTextChangedListener(this);
            binding.submitButton.setOnClickListener(this);
        }
        // This runs in both branches. In the editable branch, setText fires onTextChanged, so a
        // valid stored email enables submit straight away. In the locked branch no watcher is
        // attached, so the button stays disabled.
        loadEmail();
    }

    private void loadEmail(){

        ApiClient.create(MineService.class)
                .getEmail()
                .enqueue(new BaseLoadCallback<HttpResult<RtnBean>>() {
                    @Override
                    public void handleSuccess(Call<HttpResult<RtnBean>> call, Response<HttpResult<RtnBean>> response) {

                        // When the data is null, the input keeps whatever it already held.
                        if (response.body().getData()!=null){

                            String email = response.body().getData().getEmail();
                            binding.emailInput.setText(email);
                        }

                    }
                });
    }


    @Override
    public void onClick(final View view) {
        // The trimmed text is sent, and submit can be clicked only while the watcher's pattern has
        // matched.
        final String emailStr = binding.emailInput.getText().toString().trim();
        ApiClient.create(MineService.class)
                .saveEmailNew(emailStr)
                .enqueue(new BaseLoadCallback<HttpResult>() {
                    @Override
                    public void handleSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        // The dialog text is the server's msg field. Closing goes through
                        // ActivityStack.finishCurrent rather than through this instance's finish.
                        DialogUtils.showDialogCancelable(view.getContext(), SweetAlertDialog.NORMAL_TYPE, response.body().getMsg(), new OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismiss();
                                ActivityStack.finishCurrent();
                            }
                        }, false);
                    }
                });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().matches("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$")) {
            binding.submitButton.setEnabled(true);
        } else {
            binding.submitButton.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }


}

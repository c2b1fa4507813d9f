/*
 * Shows the terms for extending a repayment and submits the extension. onCreate reads the repay
 * id, binds the text views and starts two independent requests: one fills the bank name and masked
 * card number, and the other fills the new due date, the amount and an explanatory text whose card
 * part links to the bank-binding route. clickPostpone sends the extension and shows a
 * non-cancelable tip dialog. Once that dialog is dismissed, it opens RepayResultAct with the repay
 * id, state "4" and the string the server returned.
 */
package com.galretix.czqb.module.repay.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.galretix.czqb.R;
import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.common.ui.BaseActivity;
import com.galretix.czqb.module.mine.dataModel.recive.CreditBankRec;
import com.galretix.czqb.network.api.LoanService;
import com.galretix.czqb.network.api.MineService;
import com.galretix.czqb.views.TipDialog;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.github.mzule.activityrouter.router.Routers;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApiClient;
import unnamed.BaseLoadCallback;
import unnamed.DateTimeUtils;
import unnamed.LoadingDialogHelper;

public class PostponeActivity extends BaseActivity {

    private TextView repayTimeView, repayMoneyView, bankNameView, bankCardView, illustrateView;
    private String repayId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_postpone);
        // A missing repay_id extra yields 0, so the requests are then sent with "0".
        repayId = String.valueOf(getIntent().getIntExtra("repay_id", 0));
        // Views must be bound before loadData, because both request callbacks write into them.
        findViews();
        loadData();
    }

    private void findViews() {
        repayTimeView = (TextView) findViewById(R.id.tv_time);
        repayMoneyView = (TextView) findViewById(R.id.tv_money);
        bankNameView = (TextView) findViewById(R.id.tv_bank_name);
        bankCardView = (TextView) findViewById(R.id.tv_bank_no);
        illustrateView = (TextView) findViewById(R.id.tv_illustrate);
    }

    private void loadData() {
        Call<HttpResult<CreditBankRec>> bankCardList = ApiClient.getService(MineService.class).getBankCardList();
        LoadingDialogHelper.showCancelable(bankCardList);
        bankCardList.enqueue(new BaseLoadCallback<HttpResult<CreditBankRec>>() {
            @Override
            public void handleSuccess(Call<HttpResult<CreditBankRec>> call, Response<HttpResult<CreditBankRec>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    String bankName = response.body().getData().getBank();
                    String bankNum = response.body().getData().getCardNo();
                    bankNameView.setText(bankName);
                    // show only the first and last four digits of the card number
                    bankNum = bankNum.substring(0, 4) + "********" + bankNum.substring(bankNum.length() - 4, bankNum.length());
                    // For 6222021234567890 this gives 6222********7890; the middle is always eight
                    // stars, whatever the length of the number.
                    bankCardView.setText(bankNum);
                }
            }
        });
        // Runs alongside the card request; either may finish first, since each writes only its own
        // views.
        ApiClient.getService(LoanService.class)
                .getPostponeInfo(repayId).enqueue(new BaseLoadCallback<ResponseBody>() {
            @Override
            public void handleSuccess(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null && response.code() == 200) {
                    try {
                        // string() reads the body stream, so the body is read only once here.
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        // A missing data object or a non-numeric amount throws below and is
                        // swallowed by the catch, leaving all three views unchanged.
                        JSONObject data = jsonObject.optJSONObject("data");
                        String money = data.optString("sumExtendAmount", "");
                        // repayTime is treated as seconds: 1700000000 becomes 1700000000000
                        // milliseconds before both date formats.
                        long time = data.optLong("repayTime");

                        repayTimeView.setText(DateTimeUtils.formatDate("yyyy/MM/dd", time * 1000));
                        repayMoneyView.setText(getString(R.string.money_unit, Double.parseDouble(money)));

                        SpannableStringBuilder spannableString = new SpannableStringBuilder(getString(R.string.illustrate));
                        spannableString.append(getString(R.string.card));
                        // The span runs from the end of the illustrate text to the current end, so
                        // only the appended card text is clickable and recoloured; with a
                        // 10-character illustrate text and a 4-character card text it covers [10,
                        // 14).
                        spannableString.setSpan(new BindBankSpan(), getString(R.string.illustrate).length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#555555")), getString(R.string.illustrate).length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Exclusive-exclusive spans do not grow over text appended at their end,
                        // so the date stays unlinked and keeps the default colour.
                        spannableString.append(getString(R.string.date, DateTimeUtils.formatDate("yyyy年MM月dd日", time * 1000)));
                        // Without LinkMovementMethod the ClickableSpan would receive no taps.
                        illustrateView.setMovementMethod(LinkMovementMethod.getInstance());
                        illustrateView.setText(spannableString);
                        // Hides the highlight drawn behind the span while it is pressed.
                        illustrateView.setHighlightColor(Color.TRANSPARENT);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public void clickPostpone(View view) {

        Call<HttpResult<String>> extendDoRepay = ApiClient.getService(LoanService.class).getExtendDoRepay(repayId);
        LoadingDialogHelper.showCancelable(extendDoRepay);
        extendDoRepay.enqueue(new BaseLoadCallback<HttpResult<String>>() {
            @Override
            public void handleSuccess(Call<HttpResult<String>> call, Response<HttpResult<String>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    final String postData = response.body().getData();
                    TipDialog tipDialog = new TipDialog(PostponeActivity.this);
                    // The dialog cannot be dismissed with back, and the result screen opens only
                    // from its dismiss listener.
                    tipDialog.setCancelable(false);
                    tipDialog.show();
                    tipDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            Intent i = new Intent(PostponeActivity.this, RepayResultAct.class);
                            i.putExtra("id", repayId);
                            // RepayResultAct also reads a "data" extra, which is not set here and
                            // so arrives as null.
                            i.putExtra("state", "4");
                            i.putExtra("postData", postData);
                            startActivity(i);
                        }
                    });
                }
            }
        });
    }

    /**
     * Makes the card text open the credit bank-binding route when tapped.
     */
    private class BindBankSpan extends ClickableSpan {
        @Override
        public void onClick(View textView) {
            Routers.open(PostponeActivity.this, UrlBuilder.build("mine/creditBindBank"));
        }

        /**
         * super is not called, so neither the default link colour nor its underline is applied;
         * the colour comes from the ForegroundColorSpan instead.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false); // 去掉下划线
        }
    }
}

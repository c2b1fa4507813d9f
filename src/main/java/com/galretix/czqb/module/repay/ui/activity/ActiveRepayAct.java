/*
 * Shows a repayment screen. It reads the repayment id, amount and date from the launching intent,
 * fills the amount and date views, then fetches the user's bank card and shows the bank name with
 * a masked card number. Tapping the repay button sends a repay request for the id. On success the
 * button is disabled and a non-cancelable PayDialog is shown, and dismissing that dialog opens
 * RepayResultAct with the id and the returned data.
 */
package com.galretix.czqb.module.repay.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.BaseActivity;
import com.galretix.czqb.module.mine.dataModel.recive.CreditBankRec;
import com.galretix.czqb.module.repay.dataModel.rec.RtnBean;
import com.galretix.czqb.network.api.MineService;
import com.galretix.czqb.network.api.RepayService;
import com.galretix.czqb.views.PayDialog;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.tools.utils.MoneyFormatUtils;
import com.jalvorix.wireless.views.NoDoubleClickButton;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApiClient;
import unnamed.BaseLoadCallback;
import unnamed.LoadingDialogHelper;

public class ActiveRepayAct extends BaseActivity implements View.OnClickListener {


    private TextView bankNameView;
    private TextView bankNoView;
    private TextView repayMoneyView;
    private TextView timeView;

    private String repayId;

    private String repayMoney;
    private String repayDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_repay);

        // Reads repay_id as an int, so an extra put as a String reads back as 0.
        int id = getIntent().getIntExtra("repay_id", 0);
        repayMoney = getIntent().getStringExtra("repay_money");
        repayDate = getIntent().getStringExtra("repay_date");
        // A missing extra yields "0", and an extra of 15 yields "15".
        repayId = String.valueOf(id);

        // Must come after the extra reads, since findViews writes repayMoney and repayDate into
        // the views.
        findViews();

        loadBankCard();
    }

    private void findViews() {
        bankNameView = (TextView) findViewById(R.id.tv_bank_name);
        bankNoView = (TextView) findViewById(R.id.tv_bank_no);
        repayMoneyView = (TextView) findViewById(R.id.tv_repay_money);
        timeView = (TextView) findViewById(R.id.tv_time);

        // The formatted amount is shown followed by the 元 unit.
        repayMoneyView.setText("" + MoneyFormatUtils.formatAmount((Object) repayMoney) + "元");
        timeView.setText(repayDate);

        NoDoubleClickButton doRepay = (NoDoubleClickButton) findViewById(R.id.ncb_dorepay);
        doRepay.setOnClickListener(this);
    }


    private void loadBankCard() {
        MineService service = ApiClient.create(MineService.class);
        final Call<HttpResult<CreditBankRec>> net =
                service.getBankCardList();
        LoadingDialogHelper.showCancelable(net);
        net.enqueue(new BaseLoadCallback<HttpResult<CreditBankRec>>() {
            @Override
            public void handleSuccess(Call<HttpResult<CreditBankRec>> call,
                                      Response<HttpResult<CreditBankRec>> response) {
                // A null body or null data leaves the bank views as laid out.
                if (response.body() != null) {
                    CreditBankRec bankDetail = response.body().getData();
                    if(bankDetail!=null){
                        String bank = bankDetail.getBank();
                        String cardNo = bankDetail.getCardNo();
                        bankNameView.setText(bank);
                        // 只显示卡号的前四位和后四位
                        StringBuilder sb = new StringBuilder();
                        // A fixed eight-star mask always sits between the two ends, so
                        // "6222021234567890" shows as "6222********7890" and "12345" shows as
                        // "1234********2345". A number shorter than four characters throws
                        // StringIndexOutOfBoundsException.
                        sb.append(cardNo.substring(0, 4));
                        sb.append("********");
                        sb.append(cardNo.substring(cardNo.length() - 4, cardNo.length()));

                        bankNoView.setText(sb.toString());
                    }
                }
            }
        });
    }


    @Override
    public void onClick(View v) {

        RepayService service = ApiClient.create(RepayService.class);
        // The request carries only repayId; the amount shown on screen is not sent.
        final Call<RtnBean> net =
                service.doReapys("http://service.example/pay/jd/repay.htm", repayId);
        LoadingDialogHelper.showCancelable(net);
        net.enqueue(new BaseLoadCallback<RtnBean>() {
            @Override
            public void handleSuccess(Call<RtnBean> call, Response<RtnBean> response) {
                // The button is disabled only inside handleSuccess, so once the server answers, a
                // second repay cannot be started from this screen.
                findViewById(R.id.ncb_dorepay).setEnabled(false);
                final String postData = response.body().getData();
                PayDialog payDialog = new PayDialog(ActiveRepayAct.this);
                // Because the dialog is not cancelable, the back key does not close it, and the
                // dismiss listener below is what moves the flow on to the result screen.
                payDialog.setCancelable(false);
                payDialog.show();
                // The listener is attached after show and still runs, because it fires on dismiss.
                // This activity is not finished, so it stays under the result screen.
                payDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        Intent intent = new Intent(ActiveRepayAct.this, RepayResultAct.class);
                        intent.putExtra("id", repayId);
                        intent.putExtra("postData", postData);
                        startActivity(intent);
                    }
                });
            }
        });
    }

}

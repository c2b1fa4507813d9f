/*
 * Runs an Alipay repayment inside a WebView. onCreate reads the repay id, borrow id and amount
 * from the intent, shows the amount, exposes an AlipayBridge to page script as "android", and
 * loads a generated page that embeds the alipaywap.js asset. A tap on the page calls
 * android.showToast with a confirm URL and the borrow id, then alipay_wap with the repay id and an
 * amount JSON. On resume, if the static payPending flag is set, checkPayState asks the server for
 * the borrow's payment state and opens RepayResultAct with the outcome.
 */
package com.galretix.czqb.module.repay.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.BaseActivity;
import com.galretix.czqb.module.repay.dataModel.rec.RtnBean;
import com.galretix.czqb.network.api.RepayService;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.exception.ApiException;
import com.jalvorix.wireless.tools.utils.MoneyFormatUtils;
import com.jalvorix.wireless.tools.utils.StringUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApiClient;
import unnamed.BaseLoadCallback;
import unnamed.LoadingDialogHelper;

/**
 * 主动还款
 */
public class AliPayActivity extends BaseActivity {

    private WebView webView;
    private String repayId;
    private String borrowId;

    private TextView repayMoneyView;

    private double shouldPay;

    private String pendingText;

    /**
     * Static, so every instance shares it. onPause clears it, so only a value set to true while
     * this screen is paused makes the next onResume run a check.
     */
    public static boolean payPending = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);

        // Without extras, repayId and borrowId stay null and reach the page as the text "null".
        if (getIntent().getExtras() != null) {
            repayId = getIntent().getExtras().getString("repay_id", "");
            borrowId = getIntent().getExtras().getString("borrow_id", "");
        }
        // Defaults to 0 when the extra is missing.
        shouldPay = getIntent().getDoubleExtra("should_pay",0);
        webView = (WebView) findViewById(R.id.pay_webView);
        repayMoneyView = (TextView) findViewById(R.id.repay_money);
        repayMoneyView.setText(MoneyFormatUtils.formatAmount(Double.valueOf(shouldPay)) + "元");

        webView.addJavascriptInterface(new AlipayBridge(this), "android");

        // The amount JSON passed on to alipay_wap is empty here.
        loadPayPage(repayId, "");

        webView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    private void loadPayPage(String repayId, String inAmountJson) {
        WebSettings webSettings = webView.getSettings();
        // JavaScript must be enabled for the bridge calls and the embedded asset to run.
        webSettings.setJavaScriptEnabled(true);
        CookieManager.getInstance().setAcceptCookie(true);

        String qrCodeJs = readAssetText("alipaywap.js");

        // Both values go inside single-quoted JavaScript string literals, which is why they pass
        // through jsStringContent first.
        String js = " function doApi(){alipay_wap('"+jsStringContent(repayId)+"','"+jsStringContent(inAmountJson)+"');}; ";

        String js3 = " function doCall() {android.showToast('http://service.example/api//act/borrow/juheRepay/alipay/payconfirm.htm','"+jsStringContent(borrowId)+"'); }";

        // The whole body carries the id btn and the click handler, so a tap anywhere on the page
        // runs doCall and then doApi.
        String js2 = "<html  style='text-align:center;'>" + "<head>"
                + "<script type=\"text/javascript\">" + js3 + qrCodeJs + " window.onload = function () { }; " + js
                + " function onBtnClick(){doCall();doApi()};  function doClickBtn(){var vBtn = document.getElementById('btn'); vBtn.click();}; </script>"
                + "</head>"
                +"<body style='text-align:center;background:#ffc965;' id='btn' onclick='onBtnClick()'><button style='color: #ffffff;" +
                "font-size: 20px;" +
                "width:100%%;" +
                "height:100%%;" +
                "background:#ffc965;" +
                "border: none;" +
                "border-radius: 2px;"+
                "margin: 0 auto;" +"'>支付</button></body>" + "</html>";
        webView.loadDataWithBaseURL("http://localhost/", js2, "text/html", "utf-8",
                null);
    }

    private static String jsStringContent(String value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ((c < 128 && Character.isLetterOrDigit(c)) || c == '_' || c == '-' || c == '.') {
                sb.append(c);
            } else {
                sb.append(String.format(Locale.US, "\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    /**
     * @Description 读取assets目录下指定文本文件
     */
    public String readAssetText(String fileName) {
        StringBuilder sb = new StringBuilder();
        try {
            BufferedReader br = null;
            InputStreamReader aInput = new InputStreamReader(getResources().getAssets().open(fileName));
            br = new BufferedReader(aInput);
            String line;
            // Lines are joined with no separator, so a // comment in the asset would swallow the
            // code that follows it on the next line.
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return sb.toString();

    }

    @Override
    protected void onResume() {
        super.onResume();
        if(payPending){
            checkPayState();
        }
    }

    private void checkPayState() {
        RepayService service = ApiClient.create(RepayService.class);
        final Call<HttpResult<RtnBean>> net =
                service.getPayState(borrowId);
        LoadingDialogHelper.showCancelable(net);
        net.enqueue(new BaseLoadCallback<HttpResult<RtnBean>>() {
            @Override
            public void handleSuccess(Call<HttpResult<RtnBean>> call, Response<HttpResult<RtnBean>> response) {
                // Any successful response leads to state "0" without the body being looked at.
                Intent intent = new Intent(AliPayActivity.this,RepayResultAct.class);
                intent.putExtra("state", "0");
                startActivity(intent);
                LoadingDialogHelper.dismiss();
                finish();
            }

            @Override
            public void onFailure(Call<HttpResult<RtnBean>> call, Throwable e) {
                // Only an ApiException with a result carries a message; other failures leave it
                // empty.
                String msg = "";
                if (e instanceof ApiException && ((ApiException) e).getResult() != null) {
                    msg = ((ApiException) e).getResult().getMsg();
                }
                // Only a non-empty message opens the result screen, with state "-1" and the
                // message as data. Otherwise this activity stays open.
                if (!StringUtils.isEmpty(msg)) {
                    Log.d("ActiveRepayAct", msg);
                    Intent intent = new Intent(AliPayActivity.this,RepayResultAct.class);
                    intent.putExtra("state","-1");
                    intent.putExtra("data",msg);
                    startActivity(intent);
                    LoadingDialogHelper.dismiss();
                    finish();
                }
            }
        });
    }

    @Override
    protected void onPause(){
        super.onPause();
        payPending = false;
    }
}

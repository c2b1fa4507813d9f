/*
 * Fills a LoanActVM for the loan confirmation page from the values passed in. The constructor then
 * asks the server for the fee quote and for the protocol list, and each success handler fills its
 * own part of the view model. The protocol list is kept in a map by code, which the link texts and
 * the open handlers share. submitLoan sends the application only after other code has put an
 * address into the view model, and it closes the calling activity on success.
 */
package com.galretix.czqb.module.home.viewControl;

import android.app.Activity;
import android.view.View;

import com.galretix.czqb.R;
import com.galretix.czqb.common.H5Urls;
import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.module.home.dataModel.HomeChoiceRec;
import com.galretix.czqb.module.home.dataModel.LoanSub;
import com.galretix.czqb.module.home.viewModel.LoanActVM;
import com.galretix.czqb.module.mine.dataModel.recive.CommonRec;
import com.galretix.czqb.network.api.CommonService;
import com.galretix.czqb.network.api.LoanService;
import com.github.mzule.activityrouter.router.Routers;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.entity.ListData;
import com.jalvorix.wireless.tools.utils.MoneyFormatUtils;
import com.jalvorix.wireless.tools.utils.StringUtils;
import com.jalvorix.wireless.tools.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApiClient;
import unnamed.BaseLoadCallback;
import unnamed.HomeLoanActBinder;
import unnamed.LoadingDialogHelper;
import unnamed.UiUtils;

/**
 * The loan confirmation page (home_loan_act): shows the chosen amount and term with the fees the
 * server computes for them, the receiving card and the loan protocols, and submits the
 * application with where the user is.
 */
public class LoanController {
    /** Codes of the loan protocols in CommonService.protocolList. */
    private static final String BORROW_PROTOCOL = "LOAN_PROTOCOL";
    /**
     * MEMBER_PROTOCOL gets no link text in loadProtocols; it is only looked up when
     * showMemberProtocol opens it.
     */
    private static final String LOAN_SERVICE_PROTOCOL = "LOAN_SERVICE_PROTOCOL";
    private static final String DAIKOU_PROTOCOL = "WITHHOLD_PROTOCOL";
    private static final String MEMBER_PROTOCOL = "MEMBER_PROTOCOL";

    /**
     * Public so the page can bind to it and other code can set the address and coordinate that
     * submitLoan reads; the constructor and the two callbacks write the rest.
     */
    public LoanActVM loanViewModel = new LoanActVM();

    /**
     * Raw values as passed in, kept apart from the view model because the fee query and the
     * application send these, while the view model holds display text such as the formatted term.
     */
    private final String loanMoney;
    private final String cardId;
    private final String loanTime;
    /**
     * Filled only when the protocol list arrives, and a later entry with the same code replaces an
     * earlier one; linkText and openProtocol read it.
     */
    private final Map<String, CommonRec> protocols = new HashMap<>();

    public LoanController(HomeLoanActBinder binder, String loanMoney, String cardName, String cardNo, String cardId,
                          String dayRate, String loanTime) {
        this.loanMoney = loanMoney;
        this.cardId = cardId;
        this.loanTime = loanTime;
        loanViewModel.setLoanMoney(loanMoney);
        // a user without a bound card comes with "null" for both
        loanViewModel.setCardName("null".equals(cardName) ? "" : cardName);
        loanViewModel.setCardNo("null".equals(cardNo) ? "" : MoneyFormatUtils.formatBankCardNo(cardNo));
        loanViewModel.setInterestRate(dayRate);
        // The term becomes display text through R.string.days with loanTime as its argument; the
        // binder is used only to reach resources.
        loanViewModel.setLoanTime(binder.getRoot().getResources().getString(R.string.days, loanTime));
        // Both requests run at once and fill separate fields, so they may finish in either order;
        // only their success handlers here write to the view model.
        loadFees();
        loadProtocols();
    }

    private void loadFees() {
        ApiClient.create(LoanService.class).getLoanInfo(loanMoney, loanTime)
                .enqueue(new BaseLoadCallback<HttpResult<HomeChoiceRec>>() {
                    @Override
                    public void handleSuccess(Call<HttpResult<HomeChoiceRec>> call, Response<HttpResult<HomeChoiceRec>> response) {
                        // The server's quote for this amount and term supplies interest, service
                        // fee, amount received, amount to repay and repay date.
                        HomeChoiceRec choice = response.body().getData();
                        loanViewModel.setInterest(choice.getInterest());
                        loanViewModel.setVipFee(choice.getServiceFee());
                        loanViewModel.setRealMoney(choice.getRealAmount());
                        loanViewModel.setRepayMoney(choice.getRepayAmount());
                        loanViewModel.setRepayTime(choice.getRepayDate());
                    }
                });
    }

    private void loadProtocols() {
        ApiClient.create(CommonService.class).protocolList()
                .enqueue(new BaseLoadCallback<HttpResult<ListData<CommonRec>>>() {
                    @Override
                    public void handleSuccess(Call<HttpResult<ListData<CommonRec>>> call, Response<HttpResult<ListData<CommonRec>>> response) {
                        for (CommonRec rec : response.body().getData().getList()) {
                            protocols.put(rec.getCode(), rec);
                        }
                        // Each link text is null when the list had no entry for that code.
                        loanViewModel.setBorrow(linkText(BORROW_PROTOCOL));
                        loanViewModel.setLoanService(linkText(LOAN_SERVICE_PROTOCOL));
                        loanViewModel.setDaiKou(linkText(DAIKOU_PROTOCOL));
                    }
                });
    }

    private String linkText(String code) {
        CommonRec rec = protocols.get(code);
        // Wraps the name in 《》, so a protocol named A shows as 《A》.
        return rec == null ? null : "《" + rec.getName() + "》";
    }

    /** Opens a protocol page once the protocol list has come; before that the tap does nothing. */
    private void openProtocol(View v, String code) {
        CommonRec rec = protocols.get(code);
        if (rec != null) {
            // The route carries the protocol name as title, the page URL built from the protocol's
            // value, and an empty postData; String.format fills them by position.
            Routers.open(v.getContext(), UrlBuilder.build(String.format("appCommon/webView?title=%1$s&url=%2$s&postData=%3$s",
                    rec.getName(), H5Urls.buildUrl(rec.getValue()), "")));
        }
    }

    public void openBorrowProtocol(View v) {
        openProtocol(v, BORROW_PROTOCOL);
    }

    public void openLoanServiceProtocol(View v) {
        openProtocol(v, LOAN_SERVICE_PROTOCOL);
    }

    public void openDaikouProtocol(View v) {
        openProtocol(v, DAIKOU_PROTOCOL);
    }

    public void showMemberProtocol(View v) {
        openProtocol(v, MEMBER_PROTOCOL);
    }

    /**
     * Submits the application. A loan needs the user's location (LoanAct fills it in), so without
     * one nothing is sent. On success the server's message is shown and the page closes.
     */
    public void submitLoan(View v) {
        if (StringUtils.isEmpty(loanViewModel.getAddress())) {
            ToastUtil.toast("正在获取您的位置信息,请稍后再试");
            return;
        }
        // Taken before the request so the callback can set the result on, and finish, the activity
        // that holds the tapped view.
        final Activity activity = UiUtils.getActivity(v);
        Call<HttpResult> call = ApiClient.create(LoanService.class).getLoanApply(new LoanSub(loanMoney, loanTime, cardId,
                loanViewModel.getAddress(), loanViewModel.getCoordinate()));
        // The loading dialog is tied to this call and can cancel it.
        LoadingDialogHelper.showCancelable(call);
        call.enqueue(new BaseLoadCallback<HttpResult>() {
            @Override
            public void handleSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                ToastUtil.toast(response.body().getMsg());
                // RESULT_OK tells the page that started this one that the application went
                // through.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        });
    }
}

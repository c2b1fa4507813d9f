/*
 * Backs the repayment home screen. It picks the agreement entry from the H5 template list, fills
 * RepayVM and the observable fields from the current loan, computes the fee breakdown, and decides
 * whether the postpone option is shown. The constructor starts independent requests whose
 * callbacks update this shared state, and the click handlers later read that state to open other
 * screens. The loan is requested only when the cached isLand and isRepay flags are both true, so
 * the fee detail, repay id and amount stay unset otherwise. canExtend, parsed from a raw JSON
 * response, drives both the postpone layout and whether onPostponeClick navigates.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.galretix.czqb.MainAct;
import com.galretix.czqb.common.H5Urls;
import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.common.ui.WebViewAct;
import com.galretix.czqb.module.home.dataModel.WeiLiangRec;
import com.galretix.czqb.module.mine.dataModel.recive.BorrowRec;
import com.galretix.czqb.module.mine.dataModel.recive.CommonRec;
import com.galretix.czqb.module.repay.dataModel.rec.RepayFeeDetailRec;
import com.galretix.czqb.module.repay.ui.activity.ActiveRepayAct;
import com.galretix.czqb.module.repay.ui.activity.CheckstandAct;
import com.galretix.czqb.module.repay.ui.activity.JdPayAct;
import com.galretix.czqb.module.repay.ui.activity.PostponeActivity;
import com.galretix.czqb.module.repay.viewModel.RepayVM;
import com.galretix.czqb.network.api.CommonService;
import com.galretix.czqb.network.api.LoanService;
import com.galretix.czqb.views.FeeDetailDialog;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.entity.ListData;
import com.jalvorix.wireless.tools.utils.BitmapUtils;
import com.jalvorix.wireless.tools.utils.MoneyFormatUtils;
import com.jalvorix.wireless.tools.utils.StringUtils;
import com.github.mzule.activityrouter.router.Routers;
import com.hxc.hbd.R;

import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 还款
 */
public class RepayHomePresenter {

    /**
     * Extra key for the repay id, used by both the active-repay and postpone screens.
     */
    public static final String REPAY_ID = "repay_id";
    public static final String BORROW_ID = "borrow_id";
    public static final String SHOULD_PAY = "should_pay";

    /**
     * Agreement entry chosen by pickAgreement. It stays null until the H5 list loads, and
     * onAgreementClick does nothing while it is null.
     */
    public ObservableField<CommonRec> agreement = new ObservableField<>();

    public ObservableField<String> borrowId = new ObservableField<>();

    /**
     * Total to repay, set by computeFees and formatted into the active-repay screen's extra.
     */
    public ObservableField<Double> repayAmount = new ObservableField<>();

    public ObservableField<Integer> repayId = new ObservableField<>();

    public ObservableField<String> repayDate = new ObservableField<>();

    /**
     * True when a cached WeiLiangRec exists; it toggles the banner.
     */
    public ObservableField<Boolean> hasWlBanner = new ObservableField<>(false);

    /**
     * Built by computeFees. It is null until a loan is loaded, so onFeeDetailClick shows nothing
     * before then.
     */
    private RepayFeeDetailRec feeDetail;

    private double repayTotal;
    private double overdueTotal;
    private boolean beheadFee;

    private String canExtend;     // 是否可以延期
    private RepayFragBinding binding;
    public RepayVM repayVM;
    /**
     * Icon decoded and compressed once at construction and reused whenever canExtend is "2".
     */
    private final Bitmap postponeBitmap;

    public RepayHomePresenter(RepayFragBinding binding) {
        this.binding = binding;

        // 优化延期标示图标
        Resources res = binding.getRoot().getResources();
        // Decoding happens before any request starts, so applyExtendState can use the icon
        // whenever its callback fires.
        postponeBitmap = BitmapUtils.compress(BitmapFactory.decodeResource(res, R.drawable.ic_postpone));

        repayVM = new RepayVM();
        loadH5List();
        loadRepayInfo();
    }

    /***
     * 获取h5模板信息
     */
    private void loadH5List() {
        CommonService service = ApiClient.create(CommonService.class);
        Call<HttpResult<ListData<CommonRec>>> h5List = service.h5List();
        h5List.enqueue(new BaseLoadCallback<HttpResult<ListData<CommonRec>>>() {
            @Override
            public void handleSuccess(Call<HttpResult<ListData<CommonRec>>> call, Response<HttpResult<ListData<CommonRec>>> response) {
                ListData<CommonRec> data = response.body().getData();
                // A null or empty list is ignored by pickAgreement.
                List<CommonRec> list = data.getList();
                pickAgreement(list);
            }
        });
    }

    /********************************* 正常还款操作 ************************************/

    /**
     * 挑选协议
     */
    private void pickAgreement(List<CommonRec> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        // The loop has no break, so when several entries match the repay-type code, the last one
        // wins.
        for (CommonRec commonRec : list) {
            if (H5Urls.h5RepayTypePage.equals(commonRec.getCode())) {
                agreement.set(commonRec);
            }
        }
    }

    public void loadRepayInfo() {
        // Banner fields come from a cached object. With none cached, the banner flag is cleared,
        // so a reload hides the banner.
        WeiLiangRec weiLiangRec = PreferenceCache.getInstance().getObject(WeiLiangRec.class);
        if (weiLiangRec != null) {
            hasWlBanner.set(true);
            repayVM.setWlTitle(weiLiangRec.getWlTitle());
            repayVM.setWlDesc(weiLiangRec.getWlDesc());
            repayVM.setWlIcon(weiLiangRec.getWlIcon());
            repayVM.setWlUrl(weiLiangRec.getWlUrl());
            repayVM.setWlId(weiLiangRec.getWlId());
        } else {
            hasWlBanner.set(false);
        }

        // 正常还款
        if (!(Boolean) PreferenceCache.getInstance().getValue("isLand", false)
                || !(Boolean) PreferenceCache.getInstance().getValue("isRepay", false)) {
            // The loan is fetched only when both cached flags are true; if either is false, the
            // view model is marked as having nothing to repay.
            repayVM.setRepay(false);
        } else {
            LoanService service = ApiClient.create(LoanService.class);
            Call<HttpResult<ListData<BorrowRec>>> listCall = service.findAll();
            listCall.enqueue(new BaseLoadCallback<HttpResult<ListData<BorrowRec>>>() {
                @Override
                public void handleSuccess(Call<HttpResult<ListData<BorrowRec>>> call, Response<HttpResult<ListData<BorrowRec>>> response) {
                    ListData<BorrowRec> data = response.body().getData();
                    List<BorrowRec> list = data.getList();
                    if (list != null && list.size() > 0) {
                        // Only the first loan in the list is shown; an empty list clears the repay
                        // state.
                        fillFromBorrow(list.get(0));
                    } else {
                        repayVM.setRepay(false);
                    }

                }
            });
        }

        // 是否可延期
        LoanService service = ApiClient.create(LoanService.class);
        // This request runs on every load regardless of the flags above and is keyed by the
        // signed-in user id.
        Call<ResponseBody> call = service.appCanExtend(RequestSigner.getInstance().getUserId());
        call.enqueue(new BaseLoadCallback<ResponseBody>() {
            @Override
            public void handleSuccess(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    try {
                        // The raw body is parsed by hand, and canExtend defaults to an empty
                        // string. If the data object is missing, optJSONObject returns null and
                        // the chained call throws; the catch absorbs it, leaving canExtend and the
                        // layout unchanged.
                        String responseBody = response.body().string();
                        JSONObject jsonObject = new JSONObject(responseBody);
                        canExtend = jsonObject.optJSONObject("data").optString("canExtend", "");
                        applyExtendState();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 处理延期标示，优化大图过大问题
     */
    private void applyExtendState() {
        // "2" shows the postpone row with the compressed icon, "3" hides both postpone layouts,
        // "1" shows the row with the full-size drawable; any other value changes nothing.
        if ("2".equals(canExtend)) {
            binding.postponeLayout.setVisibility(View.VISIBLE);
            binding.postponeIcon.setImageBitmap(postponeBitmap);
            binding.postponeNoSignIcon.setImageBitmap(postponeBitmap);
        } else if ("3".equals(canExtend)) {
            binding.postponeLayout.setVisibility(View.GONE);
            binding.postponeNoSignLayout.setVisibility(View.GONE);
        } else if ("1".equals(canExtend)) {
            binding.postponeLayout.setVisibility(View.VISIBLE);
            binding.postponeIcon.setImageResource(R.drawable.ic_postpone);
            binding.postponeNoSignIcon.setImageResource(R.drawable.ic_postpone);
        }
    }

    /**
     * 展示放款申请信息
     */
    private void fillFromBorrow(BorrowRec borrow) {
        // Displayed amount = parsed principal + interest + penalty + penalty management fee.
        // Example: amount "1000", interest 10, penalty 5 and management 2 give a fee of 17 and the
        // text "1017.0", because a double is joined to an empty string. A non-numeric amount makes
        // parseDouble throw.
        double fee = borrow.getInterest() +
                borrow.getPenaltyAmout() + borrow.getPenaltyManageAmt();
        double amount = Double.parseDouble(borrow.getAmount());
        repayVM.setRepay(true);
        repayVM.setAmount((fee + amount) + "");
        repayVM.setRealAmount(borrow.getRealAmount() + "");
        // Repeats the same three-fee sum, but formatted through MoneyFormatUtils.
        repayVM.setTotalService(MoneyFormatUtils.format(borrow.getInterest() + borrow.getPenaltyAmout() + borrow.getPenaltyManageAmt()));
        repayVM.setService(MoneyFormatUtils.format(borrow.getServiceFee()));
        this.borrowId.set(borrow.getBorrowId());
        this.repayId.set(borrow.getId());
        this.repayDate.set(borrow.getRepayTimeStr());
        // Runs last, so repayAmount and feeDetail are set after the view model fields.
        computeFees(borrow);
    }

    /**
     * 还款费用明细
     */
    private void computeFees(BorrowRec rec) {
        double interest = rec.getInterest();
        double serviceFee = rec.getServiceFee();
        double mangerSetvFresh = rec.getPenaltyManageAmt();
        double penAmt = rec.getPenaltyAmout();

        // This total uses realAmount and fee instead of principal and interest, plus penalty and
        // management fee. Example: realAmount 990, fee 20, penalty 5 and management 2 give 1017.
        repayTotal = rec.getRealAmount() + rec.getFee() + penAmt + mangerSetvFresh;
        repayAmount.set(repayTotal);
        // beheadFee is true only for the string "10". overdueTotal is interest + management fee +
        // penalty, e.g. 10 + 2 + 5 = 17.
        if ("10".equals(rec.getBeheadFee())) {
            beheadFee = true;
            overdueTotal = interest + mangerSetvFresh + penAmt;
        } else {
            beheadFee = false;
            overdueTotal = interest + mangerSetvFresh + penAmt;
        }
        // State "50" marks the loan overdue and shows its message; any other state clears the
        // flag.
        if ("50".equals(rec.getState())) {
            repayVM.setOverdue(true);
            repayVM.setOverdueMsg(rec.getMsg());
        } else {
            repayVM.setOverdue(false);
        }

        // Each amount is formatted and given the yuan suffix for the fee detail dialog, together
        // with the beheadFee flag.
        feeDetail = new RepayFeeDetailRec(
                MoneyFormatUtils.format(interest) + " 元",
                MoneyFormatUtils.format(serviceFee) + " 元",
                MoneyFormatUtils.format(mangerSetvFresh) + " 元",
                MoneyFormatUtils.format(penAmt) + " 元",
                MoneyFormatUtils.format(overdueTotal) + " 元",
                beheadFee
        );
    }

    /**********************************   页面点击处理 ************************************/

    public void onMainClick(View view) {
        // Signed-in users switch MainAct to its first tab, which requires the view's context to be
        // that activity. Other users are routed to the login page with type 1.
        boolean isLand = (boolean) PreferenceCache.getInstance().getValue("isLand", false);
        if (isLand) {
            MainAct act = (MainAct) view.getContext();
            act.selectTab(0);
        } else {
            final String type = "1";
            final String urlFormat = "userInfoManage/login?type=%1$s";
            String url = String.format(urlFormat, type);
            Routers.open(view.getContext(), UrlBuilder.build(url));
        }
    }

    public void onAgreementClick(View view) {
        /**
         * 查看协议
         */
        if (agreement.get() != null) {
            // Opens the web-view route with the agreement name as title, its value expanded by
            // H5Urls, and an empty postData.
            String urlFormat = "appCommon/webView?title=%1$s&url=%2$s&postData=%3$s";
            String url = String.format(urlFormat, agreement.get().getName(), H5Urls.buildUrl(agreement.get().getValue()), "");
            Routers.open(view.getContext(), UrlBuilder.build(url));
        }
    }

    public void onWlBannerClick(View view) {
        // Does nothing when no banner URL was cached.
        if (!StringUtils.isEmpty(repayVM.getWlUrl())) {
            Intent i = new Intent(view.getContext(), WebViewAct.class);
            i.putExtra("urls", repayVM.getWlUrl());
            i.putExtra("title", repayVM.getWlTitle());
            i.putExtra("id", repayVM.getWlId());
            UiUtils.getActivity(view).startActivity(i);
        }
    }

    /**
     * 费用明细
     */
    public void onFeeDetailClick(View view) {
        if (feeDetail != null) {
            new FeeDetailDialog(view.getContext(), feeDetail).show();
        }
    }

    public void onCheckstandClick(View view) {
        //获取收银台
        Activity act = UiUtils.getActivity(view);
        act.startActivity(new Intent(view.getContext(), CheckstandAct.class));
    }

    /**
     * 还款
     */
    public void onActiveRepayClick(View view) {
        Intent i = new Intent(view.getContext(), ActiveRepayAct.class);
        // Passes the repay id, due date and formatted total, all of which are filled by the loan
        // callback.
        i.putExtra(REPAY_ID, repayId.get());
        i.putExtra("repay_date", repayDate.get());
        i.putExtra("repay_money", MoneyFormatUtils.format(repayAmount.get()));
        view.getContext().startActivity(i);
    }

    public void onJdPayClick(View view) {
        /*快捷还款*/
        Intent intent = new Intent(view.getContext(), JdPayAct.class);
        // The id is sent as a string here, unlike the Integer extra in onActiveRepayClick.
        intent.putExtra("id", String.valueOf(repayId.get()));
        view.getContext().startActivity(intent);
    }

    public void onPostponeClick(View view) {
        // Only "1" navigates; with "2" the postpone row is visible, but a tap does nothing here.
        if ("1".equals(canExtend)) {
            Intent intent = new Intent(view.getContext(), PostponeActivity.class);
            intent.putExtra(RepayHomePresenter.REPAY_ID, repayId.get());
            view.getContext().startActivity(intent);

        }
    }
}

/*
 * Loads one loan's repayment details by borrow id and maps the response into objects for data
 * binding. The constructor sets content visibility from the type argument, installs a
 * RepayDetailsItemVM as the list model, then starts loadDetails. When the call succeeds, the first
 * borrow record goes to fillBorrowInfo, the first repay record fills repay fields on detailsVM,
 * and the progress list becomes LoanProgressVM rows in itemModel. All of this happens
 * asynchronously, so bound views show empty values until the response arrives.
 */
package unnamed;

import android.databinding.ObservableField;
import android.view.View;

import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.common.ui.PageViewModel;
import com.galretix.czqb.module.home.dataModel.LoanProgressRec;
import com.galretix.czqb.module.repay.dataModel.rec.RepayDetailsContentRec;
import com.galretix.czqb.module.repay.dataModel.rec.RepayDetailsRec;
import com.galretix.czqb.module.repay.viewModel.LoanProgressVM;
import com.galretix.czqb.module.repay.viewModel.RepayDetailsItemVM;
import com.galretix.czqb.module.repay.viewModel.RepayDetailsVM;
import com.galretix.czqb.network.api.RepayService;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.tools.utils.NumberUtil;
import com.jalvorix.wireless.tools.utils.TextUtil;
import com.github.mzule.activityrouter.router.Routers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class RepayDetailsController extends PageViewModel {

    /**
     * Set once in the constructor: VISIBLE only when type is "1", which is what the repay record
     * list passes, otherwise GONE.
     */
    public ObservableField<Integer> contentVisibility = new ObservableField<>();
    /**
     * Starts GONE and is only switched on by fillBorrowInfo; nothing here sets it back.
     */
    public ObservableField<Integer> penaltyVisibility = new ObservableField<>(View.GONE);
    /**
     * hasRepay becomes true once the response has at least one repay record; realRepayVisible
     * additionally needs that record's state to be "10".
     */
    public ObservableField<Boolean> hasRepay = new ObservableField<>(false);
    public ObservableField<Boolean> realRepayVisible = new ObservableField<>(false);
    private RepayDetailsRec repayDetails;

    private RepayDetailsVM detailsVM = new RepayDetailsVM();

    public RepayDetailsController(String borrowId, String type) {
        // type must not be null, since equals is called on it.
        if (type.equals("1")) {
            contentVisibility.set(View.VISIBLE);
        } else {
            contentVisibility.set(View.GONE);
        }
        RepayDetailsItemVM vm = new RepayDetailsItemVM();
        itemModel.set(vm);
        itemModel.get().type = -1;
        loadDetails(borrowId);
    }

    private void loadDetails(String borrowId) {
        Call<HttpResult<RepayDetailsRec>> detailsCall = ApiClient.create(RepayService.class).getRepayDetails(borrowId);
        LoadingDialogHelper.showCancelable(detailsCall);
        detailsCall.enqueue(new BaseLoadCallback<HttpResult<RepayDetailsRec>>() {

            @Override
            public void handleSuccess(Call<HttpResult<RepayDetailsRec>> call, Response<HttpResult<RepayDetailsRec>> response) {
                // Only index 0 of the borrow and repay lists is read; further entries are ignored.
                // Each amount goes through NumberUtil.formatAmount and gets the yuan sign "元"
                // appended.
                repayDetails = response.body().getData();
                if (repayDetails.getBorrow() != null && repayDetails.getBorrow().size() > 0) {
                    fillBorrowInfo(repayDetails.getBorrow().get(0));
                }
                if (repayDetails.getRepay() != null && repayDetails.getRepay().size() > 0) {
                    hasRepay.set(true);
                    detailsVM.setRepayAmount(NumberUtil.formatAmount((Object) repayDetails.getRepay().get(0).getAmount()) + "元");
                    detailsVM.setRepayTimeStr(repayDetails.getRepay().get(0).getRepayTimeStr());
                    detailsVM.setWeiYueFeeStr(NumberUtil.formatAmount((Object) repayDetails.getRepay().get(0).getPenaltyManageAmt()) + "元");
                    // Actual repaid amount and time are filled only for state "10"; for any other
                    // state those two fields keep whatever they held before.
                    if ("10".equals(repayDetails.getRepay().get(0).getState())) {
                        realRepayVisible.set(true);
                        detailsVM.setRealRepayAmount(NumberUtil.formatAmount((Object) repayDetails.getRepay().get(0).getRealRepayAmount()) + "元");
                        detailsVM.setRealRepayTime(repayDetails.getRepay().get(0).getRealRepayTime());
                    }
                }
                fillProgress(repayDetails.getList());
            }
        });
    }

    private void fillBorrowInfo(RepayDetailsContentRec contentRec) {
        // The masked label is built only for card numbers longer than 15 characters: a 16-digit
        // number ending in 1234 gives the bank name followed by "(1234)". Shorter or empty numbers
        // leave the bank field unset, while setCardNo below still stores the full number.
        if (!TextUtil.isEmpty(contentRec.getCardNo()) && contentRec.getCardNo().length() > 15) {
            String bankCard = contentRec.getBank() + "(" + contentRec.getCardNo().substring(contentRec.getCardNo().length() - 4, contentRec.getCardNo().length()) + ")";
            detailsVM.setBank(bankCard);
        }
        detailsVM.setAmount(NumberUtil.formatAmount((Object) contentRec.getAmount()) + "元");
        detailsVM.setCardNo(contentRec.getCardNo());
        detailsVM.setCreateTime(contentRec.getCreateTime());
        detailsVM.setFee(NumberUtil.formatAmount((Object) contentRec.getServiceFee()) + "元");
        detailsVM.setRealAmount(NumberUtil.formatAmount((Object) contentRec.getRealAmount()) + "元");
        // The term is shown in days, so a timeLimit of 7 becomes "7天".
        detailsVM.setTimeLimit(contentRec.getTimeLimit() + "天");
        detailsVM.setCreditTimeStr(contentRec.getCreditTimeStr());
        detailsVM.setPassFeeStr(NumberUtil.formatAmount((Object) contentRec.getPenaltyAmount())+ "元");
        detailsVM.setInterest(NumberUtil.formatAmount((Object) contentRec.getInterest()) + "元");

        // A penalty value of "10" reveals the penalty row; any other value leaves
        // penaltyVisibility as it was.
        if ("10".equals(contentRec.getPenalty())) {
            penaltyVisibility.set(View.VISIBLE);
        }
    }

    private void fillProgress(List<LoanProgressRec> progressRecList) {
        // A null or empty list returns early, leaving any rows already in the model untouched.
        if (progressRecList == null || progressRecList.size() <= 0) {
            return;
        }
        List<LoanProgressVM> progressVMList = new ArrayList<>();
        // A lone record is always marked as the end row, and as the first row only when its type
        // is 10.
        if (progressRecList.size() == 1) {
            //只有一条记录
            LoanProgressVM loanProgressVM = new LoanProgressVM();
            LoanProgressRec recList = progressRecList.get(0);
            loanProgressVM.setLoanTime(recList.getCreateTime());
            loanProgressVM.setRemark(recList.getRemark());
            loanProgressVM.setRepayTime(recList.getRepayTime());
            loanProgressVM.setType(recList.getType());
            if (10 == loanProgressVM.getType()) {
                loanProgressVM.setFirst(true);
            }
            loanProgressVM.setState(recList.getState());
            loanProgressVM.setEnd(true);
            progressVMList.add(loanProgressVM);
        } else {
            for (int index = 0; index < progressRecList.size(); index++) {
                LoanProgressVM loanProgressVM = new LoanProgressVM();
                loanProgressVM.setLoanTime(progressRecList.get(index).getCreateTime());
                loanProgressVM.setRemark(progressRecList.get(index).getRemark());
                loanProgressVM.setRepayTime(progressRecList.get(index).getRepayTime());
                loanProgressVM.setType(progressRecList.get(index).getType());
                loanProgressVM.setState(progressRecList.get(index).getState());
                // With several records, index 0 is always first and clears grey_1 when its type is
                // 10 or 20, and only the last index is marked end. For three records: row 0 is
                // first, row 1 neither, row 2 end.
                if (index == 0) {
                    loanProgressVM.setFirst(true);
                    if (10 == loanProgressVM.getType() || 20 == loanProgressVM.getType()) {
                        loanProgressVM.setGrey_1(false);
                    }
                }
                if (index == progressRecList.size() - 1 && index != 0) {
                    loanProgressVM.setEnd(true);
                }
                progressVMList.add(loanProgressVM);
            }
        }
        // Rows are replaced rather than appended, so loading again does not duplicate entries.
        itemModel.get().items.clear();
        itemModel.get().items.addAll(progressVMList);

    }

    /**
     * Bound click handler; the clicked view supplies the context for routing to the repay-type
     * screen.
     */
    public void openRepayType(View view) {
        Routers.open(view.getContext(), UrlBuilder.build("repay/type"));
    }

    public RepayDetailsVM getDetailsVM() {
        return detailsVM;
    }

}

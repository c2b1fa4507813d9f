/*
 * Loads the user's bound bank card and the remark texts into CreditBankVM and opens the
 * mine/creditBank route with type 1. Loading starts two independent requests: the card request
 * shows a cancelable loading dialog, and the remark request shows none. Each callback returns
 * early when the body or data is missing.
 */
package unnamed;

import android.databinding.ObservableField;
import android.view.View;

import com.galretix.czqb.common.H5Urls;
import com.galretix.czqb.common.RequestResultCode;
import com.galretix.czqb.common.RouterUrl;
import com.galretix.czqb.module.mine.dataModel.recive.CommonRec;
import com.galretix.czqb.module.mine.dataModel.recive.CreditBankRec;
import com.galretix.czqb.module.mine.viewModel.CreditBankVM;
import com.galretix.czqb.network.api.CommonService;
import com.galretix.czqb.network.api.MineService;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.entity.ListData;
import com.github.mzule.activityrouter.router.Routers;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CreditBankPresenter {

    public CreditBankVM viewModel;
    /**
     * Starts as true and stays so until card data arrives; after that, only a loanNotOrder of "0"
     * keeps it true, and any other value, including null, sets it to false.
     */
    public ObservableField<Boolean> loanOrderFree = new ObservableField<>(true);

    public CreditBankPresenter(View view) {
        viewModel = new CreditBankVM();
        loadData();
    }

    public void loadData() {
        Call<HttpResult<CreditBankRec>> call = ApiClient.create(MineService.class).getBankCardList();
        LoadingDialogHelper.showCancelable(call);
        call.enqueue(new BaseLoadCallback<HttpResult<CreditBankRec>>() {
            @Override
            public void handleSuccess(Call<HttpResult<CreditBankRec>> call, Response<HttpResult<CreditBankRec>> response) {
                if (response.body() == null || response.body().getData() == null) return;
                fillBankInfo(response.body().getData());

            }
        });
        Call<HttpResult<ListData<CommonRec>>> call2 = ApiClient.create(CommonService.class).remarkList();
        call2.enqueue(new BaseLoadCallback<HttpResult<ListData<CommonRec>>>() {
            @Override
            public void handleSuccess(Call<HttpResult<ListData<CommonRec>>> call, Response<HttpResult<ListData<CommonRec>>> response) {
                if (response.body() == null || response.body().getData() == null) return;
                List<CommonRec> remarkList = response.body().getData().getList();
                fillRemark(remarkList);
            }
        });
    }

    private void fillBankInfo(CreditBankRec data){
        if("0".equals(data.getLoanNotOrder())){
            loanOrderFree.set(true);
        }else{
            loanOrderFree.set(false);
        }
        viewModel.setBankName(data.getBank());
        viewModel.setPhone(data.getPhone());
        viewModel.setCardNo(data.getCardNo());

    }

    /**
     * Every remark whose code equals H5Urls.remarkBankCardPage overwrites the view model's remark,
     * so with duplicate codes the last one in the list wins; no match leaves the remark unchanged.
     */
    private void fillRemark(List<CommonRec> data){
        for (int i = 0; i < data.size(); i++) {
            if (H5Urls.remarkBankCardPage.equals(data.get(i).getCode())) {
                viewModel.setRemark(data.get(i).getValue());
            }
        }
    }

    public void openBankPage(View view) {
        // Opens the route with type 1 for a result, using REQ_CREDIT_BANK as the request code.
        Routers.openForResult(UiUtils.getActivity(view), RouterUrl.build(String.format("mine/creditBank?type=%1$s", "1")), RequestResultCode.REQ_CREDIT_BANK);
    }
}

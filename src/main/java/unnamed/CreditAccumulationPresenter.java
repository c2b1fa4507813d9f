/*
 * Keeps a state string in CreditAccumulationVM. On click, it requests an accumulation fund credit
 * URL, stores it in PreferenceCache and opens the web view route for a result.
 */
package unnamed;

import android.view.View;

import com.galretix.czqb.common.RequestResultCode;
import com.galretix.czqb.common.RouterUrl;
import com.galretix.czqb.module.mine.dataModel.recive.CreditUrlRec;
import com.galretix.czqb.module.mine.viewModel.CreditAccumulationVM;
import com.galretix.czqb.network.api.MineService;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.tools.utils.ContextHolder;
import com.github.mzule.activityrouter.router.Routers;
import com.hxc.hbd.R;

import retrofit2.Call;
import retrofit2.Response;

public class CreditAccumulationPresenter {
    public CreditAccumulationVM viewModel;

    public CreditAccumulationPresenter(String state) {
        viewModel = new CreditAccumulationVM();
        viewModel.setState(state);
    }

    /**
     * States "30" and "20" end the click with no request. Otherwise the fetched URL is cached
     * under "url", and the route is built with the localized title and empty strings for both url
     * and postData, so the route itself never carries the fetched address.
     */
    public void onAccumulationFundClick(final View view) {
        if ("30".equals(viewModel.getState()) || "20".equals(viewModel.getState())) {
            return;
        }
        Call<HttpResult<CreditUrlRec>> call = ApiClient.create(MineService.class).accFundRequest();
        LoadingDialogHelper.showCancelable(call);
        call.enqueue(new BaseLoadCallback<HttpResult<CreditUrlRec>>() {
            @Override
            public void handleSuccess(Call<HttpResult<CreditUrlRec>> call, Response<HttpResult<CreditUrlRec>> response) {
                if (response.body() == null || response.body().getData() == null) return;
                PreferenceCache.getInstance().putValue("url", response.body().getData().getUrl());
                Routers.openForResult(UiUtils.getActivity(view), RouterUrl.build(String.format("appCommon/webView?title=%1$s&url=%2$s&postData=%3$s", ContextHolder.getContext().getString(R.string.credit_accumulation_fund_credit_title), "", "")), RequestResultCode.REQ_ACCUMULATION_FUND);
            }
        });
    }
}

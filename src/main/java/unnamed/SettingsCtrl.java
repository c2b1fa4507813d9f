/*
 * Backs the settings page: version label, about-us link, feedback, password routes, pay-password
 * state and logout. The constructor requests h5List under a cancelable loading dialog and keeps
 * the about-us record in protocolItem. openAgreement, openUpdatePwd and openPayPwd route only
 * after that record has been stored. loadTradeState is not called here; when called, it sets
 * payPwdType and the button text, which openPayPwd then passes on as the type parameter.
 */
package unnamed;

import android.databinding.ObservableField;
import android.view.View;

import com.galretix.czqb.common.H5Urls;
import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.module.mine.dataModel.recive.CommonRec;
import com.galretix.czqb.module.mine.dataModel.recive.TradeStateRec;
import com.galretix.czqb.network.api.CommonService;
import com.galretix.czqb.network.api.MineService;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.entity.ListData;
import com.jalvorix.wireless.tools.utils.AppUtils;
import com.jalvorix.wireless.tools.utils.ContextHolder;
import com.github.mzule.activityrouter.router.Routers;
import com.hxc.hbd.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SettingsCtrl {

    /**
     * Read once when the object is constructed.
     */
    public ObservableField<String> versionLabel = new ObservableField<>(AppUtils.getVersionName(ContextHolder.getContext()));

    private ObservableField<CommonRec> protocolItem = new ObservableField<>();

    /**
     * Starts as the "set password" text, matching the payPwdType default of 0, until
     * loadTradeState changes both.
     */
    public ObservableField<String> payPwdButtonText = new ObservableField<>(ContextHolder.getContext().getString(R.string.mine_settings_set_pwd));

    /**
     * Takes 0, 1 or 2 from loadTradeState and is formatted into the payPwd route as type.
     */
    public int payPwdType = 0;

    public SettingsCtrl() {
        loadAgreements();
    }

    private void loadAgreements() {
        Call<HttpResult<ListData<CommonRec>>> call = ApiClient.create(CommonService.class).h5List();
        // The loading dialog is tied to this call before it is enqueued.
        LoadingDialogHelper.showCancelable(call);
        call.enqueue(new BaseLoadCallback<HttpResult<ListData<CommonRec>>>() {
            @Override
            public void handleSuccess(Call<HttpResult<ListData<CommonRec>>> call, Response<HttpResult<ListData<CommonRec>>> response) {
                pickAgreement(response.body().getData().getList());
            }
        });
    }

    private void pickAgreement(List<CommonRec> data) {
        // The loop does not break, so if several records carry H5Urls.h5AboutUsPage, the last one
        // wins.
        if (data == null || data.size() == 0) return;
        for (int i = 0; i < data.size(); i++) {
            if (H5Urls.h5AboutUsPage.equals(data.get(i).getCode())) {
                protocolItem.set(data.get(i));
            }
        }
    }

    public void openAgreement(View view) {
        if (protocolItem.get() != null) {
            Routers.open(view.getContext(), UrlBuilder.build(String.format("appCommon/webView?title=%1$s&url=%2$s&postData=%3$s",
                    protocolItem.get().getName(), H5Urls.buildUrl(protocolItem.get().getValue()),"")));
        }
    }

    public void openIdeas(View view) {
        Routers.open(view.getContext(), UrlBuilder.build("mine/settings/idea"));
    }

    /**
     * Until the about-us record has loaded, this tap does nothing, because it shares the
     * protocolItem check.
     */
    public void openUpdatePwd(View view) {
        if (protocolItem.get() != null) {
            Routers.open(view.getContext(), UrlBuilder.build("mine/settings/update"));
        }
    }

    public void openPayPwd(View view) {
        if (protocolItem.get() != null) {
            // For example, payPwdType 1 routes to mine/settings/payPwd?type=1.
            Routers.open(view.getContext(), UrlBuilder.build(String.format("mine/settings/payPwd?type=%1$s",payPwdType)));
        }
    }

    public void logout(View view) {
        LoginHelper.confirmRelogin(UiUtils.getActivity(view));
    }

    public void loadTradeState() {
        Call<HttpResult<TradeStateRec>> call = ApiClient.create(MineService.class).getTradeState();
        LoadingDialogHelper.showCancelable(call);
        call.enqueue(new BaseLoadCallback<HttpResult<TradeStateRec>>() {
            @Override
            public void handleSuccess(Call<HttpResult<TradeStateRec>> call, Response<HttpResult<TradeStateRec>> response) {
                // A null body leaves payPwdType and the button text as they were.
                if (response.body() != null) {
                    TradeStateRec rec = response.body().getData();
                    // isSetable takes priority. Otherwise isForgetable chooses 1, and anything
                    // else chooses 2. For example, isSetable false and isForgetable true gives
                    // type 1 with the "update" button text.
                    if (rec.isSetable()) {
                        payPwdType = 0;
                        payPwdButtonText.set(ContextHolder.getContext().getString(R.string.mine_settings_set_pwd));
                    } else {
                        if (rec.isForgetable()) {
                            payPwdType = 1;
                        } else {
                            payPwdType = 2;
                        }
                        payPwdButtonText.set(ContextHolder.getContext().getString(R.string.mine_settings_update_paypaw));
                    }
                }
            }
        });
    }
}

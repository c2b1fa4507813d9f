/*
 * Backs a "mine" screen whose entries are direct click handlers rather than a generated list. The
 * constructor starts two independent requests: getInfo fills infoRec and the view model's
 * invitation code and masked phone, and h5List picks the help-page link. Handlers that depend on
 * those results (openBankPage, openWebLink) do nothing until the matching response has arrived.
 * The other handlers route to fixed paths.
 */
package unnamed;

import android.databinding.ObservableField;
import android.util.Log;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galretix.czqb.common.DialogUtils;
import com.galretix.czqb.common.H5Urls;
import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.common.ui.PageViewModel;
import com.galretix.czqb.module.mine.dataModel.recive.CommonRec;
import com.galretix.czqb.module.mine.dataModel.recive.InfoRec;
import com.galretix.czqb.module.mine.viewModel.MineVM;
import com.galretix.czqb.network.api.CommonService;
import com.galretix.czqb.network.api.MineService;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.entity.ListData;
import com.jalvorix.wireless.tools.utils.ContextHolder;
import com.github.mzule.activityrouter.router.Routers;
import com.hxc.hbd.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MineNewCtrl extends PageViewModel {

    /**
     * Null until getInfo succeeds; openBankPage reads its idState and bankCardState.
     */
    private InfoRec infoRec;

    public ObservableField<CommonRec> webLink = new ObservableField<>();

    public MineVM viewModel = new MineVM();

    public MineNewCtrl() {
        loadInfo();
        loadH5Links();
    }

    private void loadH5Links() {
        ApiClient.create(CommonService.class).h5List().enqueue(new BaseLoadCallback<HttpResult<ListData<CommonRec>>>() {
            @Override
            public void handleSuccess(Call<HttpResult<ListData<CommonRec>>> call, Response<HttpResult<ListData<CommonRec>>> response) {
                List<CommonRec> recs = response.body().getData().getList();
                // Stops at the first record whose code equals H5Urls.h5HelpPage. A null or empty
                // list, or no match, leaves webLink null.
                if (recs != null && recs.size() > 0) {
                    for (int i = 0; i < recs.size(); i++) {
                        if (H5Urls.h5HelpPage.equals(recs.get(i).getCode())) {
                            webLink.set(recs.get(i));
                            break;
                        }
                    }
                }
            }
        });
    }

    public void loadInfo() {
        ApiClient.create(MineService.class).getInfo().enqueue(new BaseLoadCallback<HttpResult<InfoRec>>() {
            @Override
            public void handleSuccess(Call<HttpResult<InfoRec>> call, Response<HttpResult<InfoRec>> response) {
                // Only a non-null body is applied; getData() is passed on unchecked.
                if (response.body() != null) {
                    applyInfo(response.body().getData());
                }
            }
        });
    }

    private void applyInfo(InfoRec info) {
        this.infoRec = info;
        // The view model gets the invitation code and a phone number masked by
        // SpanUtils.maskPhoneNumber.
        viewModel.setInvitationCode(infoRec.getInvitationCode());
        viewModel.setPhone(SpanUtils.maskPhoneNumber(info.getPhone()));
    }

    public void openLendRecord(View view) {
        Routers.open(view.getContext(), UrlBuilder.build("mine/lendRecord"));
    }

    public void openCreditCenter(View view) {
        Routers.open(view.getContext(), UrlBuilder.build("mine/creditCenter"));
    }

    public void openCard(View view){
        //跳转到卡券列表
        Routers.open(view.getContext(),UrlBuilder.build("mine/card"));
    }

    public void openBankPage(View view) {
        if (infoRec != null) {
            // idState other than "30" shows the person_first prompt, whose confirm routes to
            // mine/creditCenter before dismissing. With "30", bankCardState "30" opens
            // mine/creditBindBank and anything else opens mine/creditBank?type=0.
            if (!"30".equals(infoRec.getIdState())) {
                DialogUtils.showDialog(UiUtils.getActivity(view), SweetAlertDialog.NORMAL_TYPE, ContextHolder.getContext().getString(R.string.person_first),
                        new OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                Routers.open(view.getContext(), UrlBuilder.build("mine/creditCenter"));
                                sweetAlertDialog.dismiss();
                            }
                        },
                        new OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismiss();
                            }
                        });
            } else {
                if ("30".equals(infoRec.getBankCardState())) {
                    Routers.open(UiUtils.getActivity(view), UrlBuilder.build("mine/creditBindBank"));
                } else {
                    Routers.open(UiUtils.getActivity(view), UrlBuilder.build(String.format("mine/creditBank?type=%1$s", "0")));
                }
            }
        }
    }

    public void openWebLink(View view) {
        if (webLink.get() != null) {
            // Logs the raw link value under the tag "MineNewCtrl" before the route is built.
            Log.d("MineNewCtrl",webLink.get().getValue());
            // Route parameters come from the chosen record: title is its name, url is
            // H5Urls.buildUrl of its value, and postData is empty.
            Routers.open(view.getContext(), UrlBuilder.build(String.format("appCommon/webView?title=%1$s&url=%2$s&postData=%3$s",
                    webLink.get().getName(), H5Urls.buildUrl(webLink.get().getValue()), "")));
        }
    }

    public void onSpareClick(View view) {//空占位
    }

    public void openSettings(View view) {
        Routers.open(view.getContext(), UrlBuilder.build("mine/settings"));
    }
}

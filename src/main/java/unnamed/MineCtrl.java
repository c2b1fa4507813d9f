/*
 * Drives the "mine" screen: it loads the user's info and the help-page link asynchronously and
 * builds the menu items synchronously. The constructor starts both requests and then builds the
 * items, so the menu exists before either response arrives. A tap reaches onItemSelected through
 * the item's title resource id, not its position. The open* handlers route to other pages;
 * openBankPage and openWebLink do nothing until infoRec or webLink is filled by a response.
 */
package unnamed;

import android.databinding.ObservableField;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galretix.czqb.common.DialogUtils;
import com.galretix.czqb.common.H5Urls;
import com.galretix.czqb.common.TabConfig;
import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.common.ui.PageViewModel;
import com.galretix.czqb.module.mine.dataModel.recive.CommonRec;
import com.galretix.czqb.module.mine.dataModel.recive.InfoRec;
import com.galretix.czqb.module.mine.viewModel.MineItemVM;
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

public class MineCtrl extends PageViewModel {

    /**
     * Null until getInfo succeeds, and openBankPage ignores taps while it is null.
     */
    private InfoRec infoRec;

    /**
     * Holds the first h5 record whose code matches H5Urls.h5HelpPage; it stays null if no record
     * matches.
     */
    public ObservableField<CommonRec> webLink = new ObservableField<>();

    public MineVM viewModel = new MineVM();

    public MineCtrl() {
        loadInfo();
        loadH5Links();
        buildItems();
    }

    private void loadH5Links() {
        ApiClient.create(CommonService.class).h5List().enqueue(new BaseLoadCallback<HttpResult<ListData<CommonRec>>>() {
            @Override
            public void handleSuccess(Call<HttpResult<ListData<CommonRec>>> call, Response<HttpResult<ListData<CommonRec>>> response) {
                List<CommonRec> recs = response.body().getData().getList();
                // Takes the first match and stops. An empty or null list leaves webLink unchanged.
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
                // A null body skips applyInfo, so infoRec and the view model keep their earlier
                // values.
                if (response.body() != null) {
                    applyInfo(response.body().getData());
                }
            }
        });
    }

    private void applyInfo(InfoRec info) {
        this.infoRec = info;
        // The profit rate stored here is what openInvite later puts into the invite route.
        viewModel.setProfitRate(infoRec.getProfitRate());
        viewModel.setPhone(SpanUtils.maskPhoneNumber(info.getPhone()));
    }

    private void buildItems() {
        // Indices are given explicitly and grow by one, so the list has 6 items when
        // TabConfig.isEnabled(1) and 5 otherwise; the settings item moves from position 5 to 4
        // when the invite-code item is left out.
        viewModel.items.add(0, new MineItemVM(R.string.mine_item_record, R.string.iconfont_loan_list_new));
        viewModel.items.add(1, new MineItemVM(R.string.mine_item_message, R.string.iconfont_complete_msg_new));
        viewModel.items.add(2, new MineItemVM(R.string.mine_item_bank, R.string.iconfont_recive_bank_new, true));
        viewModel.items.add(3, new MineItemVM(R.string.mine_item_help, R.string.iconfont_help_new));
        if (TabConfig.isEnabled(1)) {
            viewModel.items.add(4, new MineItemVM(R.string.mine_item_code, R.string.iconfont_my_invite_code_new, false, false));
            viewModel.items.add(5, new MineItemVM(R.string.mine_item_setting, R.string.iconfont_setting_new));
        } else {
            viewModel.items.add(4, new MineItemVM(R.string.mine_item_setting, R.string.iconfont_setting_new));
        }
        viewModel.setOnItemClickListener(new ItemBindingAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position is turned into the item's title resource id before dispatch, so each
                // handler stays tied to its title even when the invite-code item is absent and
                // positions shift.
                onItemSelected(view, viewModel.items.get(position).getTitle());
            }
        });
    }

    /**
     * The invite code item opens the invite hub (mine/Invite) with the profit rate.
     */
    private void onItemSelected(View view, int selected) {
        switch (selected) {
            case R.string.mine_item_record:
                openLendRecord(view);
                break;
            case R.string.mine_item_message:
                openCreditCenter(view);
                break;
            case R.string.mine_item_bank:
                openBankPage(view);
                break;
            case R.string.mine_item_help:
                openWebLink(view);
                break;
            case R.string.mine_item_code:
                openInvite(view);
                break;
            case R.string.mine_item_setting:
                openSettings(view);
                break;
            // A title id that matches no case does nothing.
            default:
        }
    }

    public void openLendRecord(View view) {
        Routers.open(view.getContext(), UrlBuilder.build("mine/lendRecord"));
    }

    public void openCreditCenter(View view) {
        Routers.open(view.getContext(), UrlBuilder.build("mine/creditCenter"));
    }

    public void openBankPage(View view) {
        if (infoRec != null) {
            // Any idState other than the string "30", including null, shows a dialog instead of
            // routing. Its confirm button opens mine/creditCenter and then dismisses the dialog;
            // its cancel button only dismisses it.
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
                // With idState "30", bankCardState "30" opens mine/creditBindBank; any other value
                // opens mine/creditBank with type=0.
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
            // The positional format fills title with the record name, url with H5Urls.buildUrl of
            // its value, and postData with an empty string.
            Routers.open(view.getContext(), UrlBuilder.build(String.format("appCommon/webView?title=%1$s&url=%2$s&postData=%3$s",
                    webLink.get().getName(), H5Urls.buildUrl(webLink.get().getValue()), "")));
        }
    }

    public void onSpareClick1(View view) {//空占位
    }

    public void openInvite(View view) {
        // Before getInfo succeeds, the rate is whatever MineVM holds by default.
        Routers.open(view.getContext(), UrlBuilder.build(String.format("mine/Invite?rate=%1$s", viewModel.getProfitRate())));
    }

    public void onSpareClick2(View view) {}

    public void openSettings(View view) {
        Routers.open(view.getContext(), UrlBuilder.build("mine/settings"));
    }
}

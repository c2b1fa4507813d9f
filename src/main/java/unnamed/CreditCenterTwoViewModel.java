/*
 * Builds the model for a credit-center screen that fetches the user's authorization status, sorts
 * the configured credit items into a required list and an optional list, and sends taps on an item
 * to that item's route. The constructor sets up both list adapters, the pull-to-refresh listener
 * and the placeholder reload, then starts the logo request. A refresh or reload calls loadStatus;
 * on success it rebuilds both lists through bindStatus and keeps the record in statusRec. openItem
 * reads statusRec, so taps do nothing until a load has returned data.
 */
package unnamed;

import android.databinding.ObservableField;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.galretix.czqb.common.AppPaths;
import com.galretix.czqb.common.CreditConfig;
import com.galretix.czqb.common.DialogUtils;
import com.galretix.czqb.common.RequestCodes;
import com.galretix.czqb.common.SwipeLoadListener;
import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.common.ui.ItemListModel;
import com.galretix.czqb.common.ui.PageViewModel;
import com.galretix.czqb.module.mine.dataModel.recive.CreditImgRec;
import com.galretix.czqb.module.mine.dataModel.recive.CreditStatusRec;
import com.galretix.czqb.module.mine.dataModel.recive.CreditUrlRec;
import com.galretix.czqb.module.mine.viewModel.CreditCenterItemVM;
import com.galretix.czqb.network.api.MineService;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.tools.utils.ActivityStack;
import com.jalvorix.wireless.tools.utils.ContextHolder;
import com.jalvorix.wireless.views.PlaceholderLayout;
import com.github.mzule.activityrouter.router.Routers;
import com.hxc.hbd.R;

import retrofit2.Call;
import retrofit2.Response;

public class CreditCenterTwoViewModel extends PageViewModel {
    /**
     * Last status record that came back with data. It stays null until the first such response and
     * is not cleared when a later response has no data; openItem ignores taps while it is null.
     */
    private CreditStatusRec statusRec;
    /**
     * Kept for the title bar, for the root view whose context opens routes and dialogs, and for
     * the context that loads item icons.
     */
    private ActivityCreditCenterTwoBinding binding;
    private CreditCenterTwoViewModel self;

    public CreditCenterTwoViewModel(ActivityCreditCenterTwoBinding binding) {
        binding.titleBar.setTitle(R.string.credit_center_title);
        self = this;
        this.binding = binding;
        // Required items, meaning those whose mustFlags entry is true, are drawn with
        // item_two_credit_center, and every row click goes to openItem.
        itemModel.set(new ItemListModel() {
            @Override
            protected void selectView(ItemBindingAdapter adapter, int layoutPosition, Object data) {
                bindItemView(adapter, layoutPosition, (CreditCenterItemVM) data);
            }

            protected void bindItemView(ItemBindingAdapter adapter, int layoutPosition, CreditCenterItemVM vm) {
                // 65：条目绑定变量 id
                adapter.setLayout(65, R.layout.item_two_credit_center)
                        .setOnItemClickListener(new ItemBindingAdapter.ItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // items is the list of the ItemListModel that owns this adapter,
                                // so the click position indexes the same list the row was drawn
                                // from.
                                openItem((CreditCenterItemVM) items.get(position));
                            }
                        });
            }
        });
        itemModel.get().type = -1;
        // Optional items, meaning mustFlags is false, use the same layout and click handling as
        // the required list, but they are kept in a separate list.
        optionalItems.set(new ItemListModel() {
            @Override
            protected void selectView(ItemBindingAdapter adapter, int layoutPosition, Object data) {
                bindItemView(adapter, layoutPosition, (CreditCenterItemVM) data);
            }

            protected void bindItemView(ItemBindingAdapter adapter, int layoutPosition, CreditCenterItemVM vm) {
                // 65：条目绑定变量 id
                adapter.setLayout(65, R.layout.item_two_credit_center)
                        .setOnItemClickListener(new ItemBindingAdapter.ItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                openItem((CreditCenterItemVM) items.get(position));
                            }
                        });
            }
        });
        optionalItems.get().type = -1;
        // A pull-to-refresh reloads the status. The swipe layout is stored here so that loadStatus
        // can hand it to its callback.
        swipeListener.set(new SwipeLoadListener() {
            @Override
            public void bindLayout(SwipeToLoadLayout swipeToLoadLayout) {
                setSwipeLayout(swipeToLoadLayout);
                // Load-more is switched off because the whole item set arrives in one status
                // response; the empty loadMore below matches this.
                getSwipeLayout().setLoadMoreEnabled(false);
            }

            @Override
            public void refresh() {
                loadStatus();
            }

            @Override
            public void loadMore() {

            }
        });
        // The logo is requested once, at construction; a refresh reloads only the status, not the
        // logo.
        loadAuthImgLogo();
        placeholderListener = new PlaceholderLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {
                // The page is refreshed first and then the status request is sent again, which
                // rebuilds both lists.
                page.refresh();
                loadStatus();
            }
        };
    }

    public void loadStatus() {
        // A new call is created on each invocation, so repeated refreshes each send their own
        // request.
        final Call<HttpResult<CreditStatusRec>> call = ApiClient.create(MineService.class).getUserAuth();
        call.enqueue(new BaseLoadCallback<HttpResult<CreditStatusRec>>(getSwipeLayout(), emptyVisibility) {
            @Override
            public void handleSuccess(Call<HttpResult<CreditStatusRec>> call, Response<HttpResult<CreditStatusRec>> response) {
                if (response.body().getData() != null) {
                    // bindStatus runs before statusRec is assigned. A tap therefore always sees
                    // the record whose states the rows already show, or the previous record if
                    // none has been kept yet.
                    bindStatus(response.body().getData());
                    statusRec = response.body().getData();
                } else {
                    // When there is no data, the rows are rebuilt from an empty record so the
                    // lists still show. statusRec keeps its previous value, and stays null on a
                    // first load, so taps stay disabled.
                    bindStatus(new CreditStatusRec());
                }
            }
        });
    }

    /**
     * Bound by the layout to the optional-item list; it is set in the constructor before any data
     * arrives.
     */
    public ObservableField<ItemListModel> optionalItems = new ObservableField<>();
    /**
     * Starts as an empty string, so the view has a non-null value before the logo response
     * arrives.
     */
    public ObservableField<String> authImgLogo = new ObservableField<String>("");

    private void loadAuthImgLogo() {
        final Call<HttpResult<CreditImgRec>> call = ApiClient.create(MineService.class).getAuthImgLogo();
        call.enqueue(new BaseLoadCallback<HttpResult<CreditImgRec>>() {
            @Override
            public void handleSuccess(Call<HttpResult<CreditImgRec>> call, Response<HttpResult<CreditImgRec>> response) {
                // With no data, the logo keeps its current value.
                CreditImgRec data = response.body().getData();
                if (data != null) {
                    authImgLogo.set(data.getAuthImgLogo());
                }

            }
        });
    }

    /**
     * A tap is handled only once statusRec is set. Every item other than personal info is blocked
     * until idState equals "30". For example, with idState "20", tapping the linker item shows the
     * person_first dialog and opens nothing.
     */
    public void openItem(CreditCenterItemVM vm) {
        if (statusRec != null) {
            if (vm.getIconFont() != R.string.iconfont_person_msg_new) {
                if (!"30".equals(statusRec.getIdState())) {
                    // The dialog's only action is to dismiss itself. The final false argument is
                    // passed through to DialogUtils.
                    DialogUtils.showDialogCancelable(UiUtils.getActivity(binding.getRoot()), SweetAlertDialog.NORMAL_TYPE, ContextHolder.getContext().getString(R.string.person_first), new OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                        }
                    }, false);
                    return;
                }
            }
            // Each item's icon resource picks the route, and the query carries the states that
            // route needs. An icon with no matching case does nothing.
            switch (vm.getIconFont()) {
                case R.string.iconfont_person_msg_new:
                    // String.format writes a null state as "null" and a boolean as "true" or
                    // "false", so each route gets those literal strings in its query.
                    Routers.open(binding.getRoot().getRootView().getContext(),
                            UrlBuilder.build(String.format("mine/creditPerson?state=%1$s&bankCardState=%2$s&phonestate=%3$s&zhimastate=%4$s&emailstate=%5$s",
                                    statusRec.getIdState(),
                                    statusRec.getBankCardState(),
                                    statusRec.getPhoneState(),
                                    statusRec.getZhimaState(),
                                    statusRec.getEmailState())));
                    break;
                case R.string.iconfont_work_msg_new:
                    Routers.open(binding.getRoot().getRootView().getContext(),
                            UrlBuilder.build(String.format("mine/creditWork?state=%1$s",
                                    statusRec.getWorkInfoState())));

                    break;
                case R.string.iconfont_linker_new:
                    Routers.open(binding.getRoot().getRootView().getContext(),
                            UrlBuilder.build(String.format("mine/creditLinker?state=%1$s",
                                    statusRec.getContactState())));
                    break;
                case R.string.iconfont_more_msg_new:
                    Routers.open(binding.getRoot().getRootView().getContext(),
                            UrlBuilder.build(String.format("mine/creditMore?state=%1$s",
                                    statusRec.getOtherInfoState())));
                    break;
                case R.string.iconfont_phone_state_new:
                    Routers.open(binding.getRoot().getRootView().getContext(),
                            UrlBuilder.build(String.format("mine/creditPhone?state=%1$s&phonestate=%2$s&type=%3$s",
                                    statusRec.getPhoneState(), statusRec.isPhoneStateValid(), statusRec.isPhoneConsistent())));
                    break;
                case R.string.iconfont_recive_bank_new:
                    // With bankCardState "30", the bind-bank route opens with no parameters. Any
                    // other value, including null, opens creditBank with type=0.
                    if ("30".equals(statusRec.getBankCardState())) {
                        Routers.open(binding.getRoot().getRootView().getContext(),
                                UrlBuilder.build("mine/creditBindBank"));
                    } else {
                        Routers.open(binding.getRoot().getRootView().getContext(),
                                UrlBuilder.build(String.format("mine/creditBank?type=%1$s", "0")));
                    }
                    break;
                case R.string.iconfont_zhimaxinyong_new:
                    Routers.open(binding.getRoot().getRootView().getContext(),
                            UrlBuilder.build(String.format("mine/creditZmxy?state=%1$s&type=%2$s",
                                    statusRec.getAliPayState(), statusRec.isAlipayConsistent())));
                    break;
                case R.string.iconfont_accumulation_fund:
                    Routers.open(binding.getRoot().getRootView().getContext(),
                            UrlBuilder.build(String.format("mine/creditAccumulation?state=%1$s",
                                    statusRec.getAccFundState())));
                    break;
                case R.string.iconfont_email_state_new:
                    Routers.open(binding.getRoot().getRootView().getContext(),
                            UrlBuilder.build(String.format("mine/creditEmail?state=%1$s",
                                    statusRec.getEmailState())));
                    break;
            }
        }
    }

    /**
     * Rebuilds both lists from one status record. Index i ties together the credit_type titles,
     * the credit_type_tip texts, AppPaths.enabledFlags and mustFlags, and the CreditConfig icon
     * arrays, so each flag and icon array must be at least as long as credit_type.
     */
    private void bindStatus(CreditStatusRec rec) {

        // Both lists are cleared first so that a repeated refresh does not append duplicate rows.
        itemModel.get().items.clear();
        optionalItems.get().items.clear();
        String[] array = ContextHolder.getContext().getResources().getStringArray(R.array.credit_type);
        String[] tips = ContextHolder.getContext().getResources().getStringArray(R.array.credit_type_tip);
        for (int i = 0; i < array.length; i++) {
            // Items whose enabled flag is false are skipped entirely and appear in neither list.
            if (AppPaths.enabledFlags[i]) {
                CreditCenterItemVM vm = new CreditCenterItemVM();
                vm.setIconFont(CreditConfig.iconTitleNewResIds[i]);
                // The drawable is loaded through the title bar's context, taking the resource id
                // at the same index as the title.
                vm.setIcon(binding.titleBar.getContext().getResources().getDrawable(CreditConfig.iconDrawableResIds[i]));
                vm.setTitle(array[i]);
                vm.setTips(tips[i]);
                vm.setMust(AppPaths.mustFlags[i]);

                // Each item's complete state comes from the matching field of the record. An icon
                // with no case here keeps the item's default complete value.
                switch (vm.getIconFont()) {
                    case R.string.iconfont_person_msg_new:
                        // When idState is "30" and emailState is "10", the personal item shows
                        // "22" instead of the raw idState. For example, idState "30" with
                        // emailState "20" shows "30".
                        if ("30".equals(rec.getIdState()) && "10".equals(rec.getEmailState())) {
                            vm.setComplete("22");
                        } else {
                            vm.setComplete(rec.getIdState());
                        }
                        break;
                    case R.string.iconfont_work_msg_new:
                        vm.setComplete(rec.getWorkInfoState());
                        break;
                    case R.string.iconfont_linker_new:
                        vm.setComplete(rec.getContactState());
                        break;
                    case R.string.iconfont_more_msg_new:
                        vm.setComplete(rec.getOtherInfoState());
                        break;
                    case R.string.iconfont_phone_state_new:
                        vm.setComplete(rec.getPhoneState());
                        break;
                    case R.string.iconfont_recive_bank_new:
                        vm.setComplete(rec.getBankCardState());
                        break;
                    case R.string.iconfont_zhimaxinyong_new:
                        vm.setComplete(rec.getAliPayState());
                        break;
                    case R.string.iconfont_accumulation_fund:
                        vm.setComplete(rec.getAccFundState());
                        break;
                    case R.string.iconfont_email_state_new:
                        vm.setComplete(rec.getEmailState());
                        break;
                }
                // The item's mustFlags entry picks the list. This matches setMust above, so
                // required rows are exactly the items marked must.
                if (AppPaths.mustFlags[i]) {
                    itemModel.get().items.add(vm);
                } else {
                    optionalItems.get().items.add(vm);
                }

            }
        }
    }

    /**
     * 授权
     */
    private void openZmxyAuth() {

        // Requests an authorization URL with a cancelable loading dialog tied to this call, then
        // opens a web view for a result.
        final Call<HttpResult<CreditUrlRec>> call = ApiClient.create(MineService.class).authorize();
        LoadingDialogHelper.showCancelable(call);
        call.enqueue(new BaseLoadCallback<HttpResult<CreditUrlRec>>() {
            @Override
            public void handleSuccess(Call<HttpResult<CreditUrlRec>> call, Response<HttpResult<CreditUrlRec>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    // The returned URL is kept only in PreferenceCache under the key "url"; the
                    // web-view route itself gets an empty url and postData.
                    PreferenceCache.getInstance().putValue("url", response.body().getData().getUrl());
                    System.out.println("response.body().getData().getUrl()" + response.body().getData().getUrl());

                    // It opens from the current top activity with RequestCodes.code1006First, so
                    // that activity receives the result.
                    Routers.openForResult(ActivityStack.currentActivity(), UrlBuilder.build(String.format("appCommon/webView?title=%1$s&url=%2$s&postData=%3$s", ContextHolder.getContext().getString(R.string.credit_zmxy_title), "", "")), RequestCodes.code1006First);

                }
            }
        });
    }
}

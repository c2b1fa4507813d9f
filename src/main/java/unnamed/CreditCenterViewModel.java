/*
 * Builds the model for a credit-center screen that loads the user's authorization status, sorts
 * the enabled credit items into required and optional lists, and routes item taps to detail
 * screens. The constructor wires both list adapters, the pull-to-refresh listener and the
 * placeholder reload, then requests the logo. Each refresh or reload calls loadStatus, whose
 * success handler rebuilds the lists through bindStatus and then stores the record in statusRec.
 * openItem relies on that stored record and ignores taps until one exists.
 */
package unnamed;

import android.databinding.ObservableField;
import android.util.Log;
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

public class CreditCenterViewModel extends PageViewModel {
    /**
     * Holds the most recent status record that had data. It is null before the first such response
     * and is left unchanged by a response without data; while it is null, openItem does nothing.
     */
    private CreditStatusRec statusRec;
    /**
     * Kept for the title bar and for the root view, whose context is used to open routes and find
     * the activity for dialogs.
     */
    private ActivityCreditCenterBinding binding;
    private CreditCenterViewModel self;

    public CreditCenterViewModel(ActivityCreditCenterBinding binding) {
        binding.titleBar.setTitle(R.string.credit_center_title);
        self = this;
        this.binding = binding;
        // The required-items list is drawn with item_credit_center, and row clicks go to openItem.
        itemModel.set(new ItemListModel() {
            @Override
            protected void selectView(ItemBindingAdapter adapter, int layoutPosition, Object data) {
                bindItemView(adapter, layoutPosition, (CreditCenterItemVM) data);
            }

            protected void bindItemView(ItemBindingAdapter adapter, int layoutPosition, CreditCenterItemVM vm) {
                // 65：条目绑定变量 id
                adapter.setLayout(65, R.layout.item_credit_center)
                        .setOnItemClickListener(new ItemBindingAdapter.ItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // items belongs to the ItemListModel that owns this adapter, so
                                // position indexes the list the clicked row came from.
                                openItem((CreditCenterItemVM) items.get(position));
                            }
                        });
            }
        });
        itemModel.get().type = 0;
        // The optional-items list uses the same layout and click path, but it is filled from items
        // whose mustFlags entry is false.
        optionalItems.set(new ItemListModel() {
            @Override
            protected void selectView(ItemBindingAdapter adapter, int layoutPosition, Object data) {
                bindItemView(adapter, layoutPosition, (CreditCenterItemVM) data);
            }

            protected void bindItemView(ItemBindingAdapter adapter, int layoutPosition, CreditCenterItemVM vm) {
                // 65：条目绑定变量 id
                adapter.setLayout(65, R.layout.item_credit_center)
                        .setOnItemClickListener(new ItemBindingAdapter.ItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                openItem((CreditCenterItemVM) items.get(position));
                            }
                        });
            }
        });
        optionalItems.get().type = 0;
        // Refresh reloads the status. Storing the swipe layout here lets loadStatus pass it into
        // its callback.
        swipeListener.set(new SwipeLoadListener() {
            @Override
            public void bindLayout(SwipeToLoadLayout swipeToLoadLayout) {
                setSwipeLayout(swipeToLoadLayout);
                // Load-more is disabled since a single status response supplies every item.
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
        // The logo is fetched once, when the model is built, and is not fetched again on refresh.
        loadAuthImgLogo();
        placeholderListener = new PlaceholderLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {
                // The page is refreshed first and the status request is then sent again, so both
                // lists are rebuilt.
                page.refresh();
                loadStatus();
            }
        };

    }

    public void loadStatus() {
        final Call<HttpResult<CreditStatusRec>> call = ApiClient.create(MineService.class).getUserAuth();
        call.enqueue(new BaseLoadCallback<HttpResult<CreditStatusRec>>(getSwipeLayout(), emptyVisibility) {
            private boolean phoneStateValid;

            @Override
            public void handleSuccess(Call<HttpResult<CreditStatusRec>> call, Response<HttpResult<CreditStatusRec>> response) {
                // With data, the rows are rebuilt before statusRec is replaced. Without data, the
                // rows are rebuilt from an empty record and statusRec keeps its old value, staying
                // null on a first load.
                if (response.body().getData() != null) {
                    phoneStateValid = response.body().getData().isPhoneStateValid();
                    bindStatus(response.body().getData());
                    statusRec = response.body().getData();
                } else {
                    bindStatus(new CreditStatusRec());
                }
            }
        });
    }

    /**
     * The optional list is created in the constructor, before the first status response.
     */
    public ObservableField<ItemListModel> optionalItems = new ObservableField<>();
    /**
     * Starts empty and changes only when the logo response carries data.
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
     * Does nothing while statusRec is null. Any item except personal info first requires idState
     * to equal "30"; otherwise the person_first dialog is shown and the tap ends. For example,
     * idState null blocks the email item.
     */
    public void openItem(CreditCenterItemVM vm) {
        if (statusRec != null) {
            if (vm.getIconFont() != R.string.iconfont_person_msg_new) {
                if (!"30".equals(statusRec.getIdState())) {
                    // The dialog can only be dismissed. The trailing false is passed through to
                    // DialogUtils unchanged.
                    DialogUtils.showDialogCancelable(UiUtils.getActivity(binding.getRoot()), SweetAlertDialog.NORMAL_TYPE, ContextHolder.getContext().getString(R.string.person_first), new OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                        }
                    }, false);
                    return;
                }
            }
            // The icon resource selects the route, and the query carries the state values that
            // screen reads. Icons with no matching case are ignored.
            switch (vm.getIconFont()) {
                case R.string.iconfont_person_msg_new:
                    // String.format renders a null state as "null" and a boolean as "true" or
                    // "false" in the query.
                    Routers.open(binding.getRoot().getRootView().getContext(),
                            UrlBuilder.build(String.format("mine/creditPerson?state=%1$s&bankCardState=%2$s&phonestate=%3$s&zhimastate=%4$s&emailstate=%5$s",
                                    statusRec.getIdState(),
                                    statusRec.getBankCardState(),
                                    statusRec.getPhoneState(),
                                    statusRec.getZhimaState(),
                                    statusRec.getEmailState())));
                    break;
                case R.string.iconfont_linker_new:
                    Routers.open(binding.getRoot().getRootView().getContext(),
                            UrlBuilder.build(String.format("mine/creditLinker?state=%1$s",
                                    statusRec.getContactState())));
                    break;
                case R.string.iconfont_phone_state_new:
                    Log.d("CreditCenterTwoCtrl", "statusRec.isPhoneStateValid():" + statusRec.isPhoneStateValid());
                    // Only the route call is conditional. With phoneState "30" the tap opens
                    // nothing and shows no dialog, while any other value, including null, opens
                    // creditPhone.
                    if (!"30".equals(statusRec.getPhoneState()))
                        Routers.open(binding.getRoot().getRootView().getContext(),
                                UrlBuilder.build(String.format("mine/creditPhone?state=%1$s&phonestate=%2$s&type=%3$s",
                                        statusRec.getPhoneState(), statusRec.isPhoneStateValid(), statusRec.isPhoneConsistent())));
                    break;
                case R.string.iconfont_recive_bank_new:
                    // A bank card state of "30" opens the bind-bank screen. Any other value opens
                    // creditBank with type=0.
                    if ("30".equals(statusRec.getBankCardState())) {
                        Routers.open(binding.getRoot().getRootView().getContext(),
                                UrlBuilder.build("mine/creditBindBank"));
                    } else {
                        Routers.open(binding.getRoot().getRootView().getContext(),
                                UrlBuilder.build(String.format("mine/creditBank?type=%1$s", "0")));
                    }
                    break;
                case R.string.iconfont_work_msg_new:
                    Routers.open(binding.getRoot().getRootView().getContext(),
                            UrlBuilder.build(String.format("mine/creditWork?state=%1$s",
                                    statusRec.getWorkInfoState())));
                    break;
                case R.string.iconfont_more_msg_new:
                    Routers.open(binding.getRoot().getRootView().getContext(),
                            UrlBuilder.build(String.format("mine/creditMore?state=%1$s",
                                    statusRec.getOtherInfoState())));
                    break;
                // The Zhima item routes with zhimaState, the same field bindStatus uses for this
                // item's complete state.
                case R.string.iconfont_zhimaxinyong_new:
                    Routers.open(binding.getRoot().getRootView().getContext(),
                            UrlBuilder.build(String.format("mine/creditZmxy?state=%1$s&type=%2$s",
                                    statusRec.getZhimaState(), statusRec.isAlipayConsistent())));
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
     * Rebuilds both lists from one record. Index i lines up the credit_type titles, the
     * credit_type_tip texts, the AppPaths flags and CreditConfig.iconTitleNewResIds, so those
     * arrays must be at least as long as credit_type.
     */
    private void bindStatus(CreditStatusRec rec) {

        // Clearing first keeps a second refresh from adding duplicate rows.
        itemModel.get().items.clear();
        optionalItems.get().items.clear();
        String[] array = ContextHolder.getContext().getResources().getStringArray(R.array.credit_type);
        String[] tips = ContextHolder.getContext().getResources().getStringArray(R.array.credit_type_tip);
        for (int i = 0; i < array.length; i++) {
            // Disabled items are skipped and appear in neither list.
            if (AppPaths.enabledFlags[i]) {
                CreditCenterItemVM vm = new CreditCenterItemVM();
                // Only the icon-font id is set on each item; no drawable is assigned here.
                vm.setIconFont(CreditConfig.iconTitleNewResIds[i]);
                vm.setTitle(array[i]);
                vm.setTips(tips[i]);
                vm.setMust(AppPaths.mustFlags[i]);

                // Each item takes its complete state directly from the matching record field. An
                // icon not listed here keeps the item's default value.
                switch (vm.getIconFont()) {
                    case R.string.iconfont_person_msg_new:
                        vm.setComplete(rec.getIdState());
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
                        vm.setComplete(rec.getZhimaState());
                        break;
                    case R.string.iconfont_accumulation_fund:
                        vm.setComplete(rec.getAccFundState());
                        break;
                    case R.string.iconfont_email_state_new:
                        vm.setComplete(rec.getEmailState());
                        break;
                }
                // The mustFlags entry chooses the list, matching the setMust value set just above.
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

        // Requests an authorization URL while showing a cancelable loading dialog tied to this
        // call.
        final Call<HttpResult<CreditUrlRec>> call = ApiClient.create(MineService.class).authorize();
        LoadingDialogHelper.showCancelable(call);
        call.enqueue(new BaseLoadCallback<HttpResult<CreditUrlRec>>() {
            @Override
            public void handleSuccess(Call<HttpResult<CreditUrlRec>> call, Response<HttpResult<CreditUrlRec>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    // The URL is stored in PreferenceCache under "url" and is not put in the
                    // route; the web view is opened with an empty url and empty postData.
                    PreferenceCache.getInstance().putValue("url", response.body().getData().getUrl());
                    System.out.println("response.body().getData().getUrl()" + response.body().getData().getUrl());

                    // The route opens from the current top activity for a result with
                    // RequestCodes.code1006First, so that activity handles the outcome.
                    Routers.openForResult(ActivityStack.currentActivity(), UrlBuilder.build(String.format("appCommon/webView?title=%1$s&url=%2$s&postData=%3$s", ContextHolder.getContext().getString(R.string.credit_zmxy_title), "", "")), RequestCodes.code1006First);

                }
            }
        });
    }
}

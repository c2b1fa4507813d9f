/*
 * Drives the home screen of a loan app: it fetches the home record from the loan service, copies
 * it into a HomeTwoVM and the data-bound views, and answers the screen's taps. refreshHome is the
 * central path: on each successful response it resets the banner, binds amounts, terms and rates
 * through bindHomeData, then branches on whether an open borrow exists to show either the borrow
 * progress and platform list or the amount selector. The seek bar listener, the term adapter and
 * onApplyLoan share dayList, dayLists, creditList and seekProgress, so they give meaningful values
 * only after a refresh has bound data. Swipe-to-refresh and a successful second-repay request both
 * run refreshHome again.
 */
package com.galretix.czqb.module.home.viewControl;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Build;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galretix.czqb.MainAct;
import com.galretix.czqb.R;
import com.galretix.czqb.common.DialogUtils;
import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.common.ui.PageViewModel;
import com.galretix.czqb.common.ui.WebViewAct;
import com.galretix.czqb.module.home.dataModel.HomeFeeDetailRec;
import com.galretix.czqb.module.home.dataModel.HomeRec;
import com.galretix.czqb.module.home.dataModel.LoanProgressRec;
import com.galretix.czqb.module.home.dataModel.LoanRec;
import com.galretix.czqb.module.home.dataModel.OrderPlatform;
import com.galretix.czqb.module.home.dataModel.WeiLiangRec;
import com.galretix.czqb.module.home.viewModel.HomeProgressVM;
import com.galretix.czqb.module.home.viewModel.HomeTwoVM;
import com.galretix.czqb.module.repay.dataModel.rec.RtnBean;
import com.galretix.czqb.module.repay.viewModel.LoanProgressVM;
import com.galretix.czqb.network.api.LoanService;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.tools.utils.ActivityStack;
import com.jalvorix.wireless.tools.utils.ContextHolder;
import com.jalvorix.wireless.tools.utils.MoneyFormatUtils;
import com.jalvorix.wireless.tools.utils.SharedPreferencesUtils;
import com.jalvorix.wireless.tools.utils.StringUtils;
import com.github.mzule.activityrouter.router.Routers;
import com.youth.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.BaseLoadCallback;
import unnamed.BaseRecyclerAdapter;
import unnamed.HomeFragBinding;
import unnamed.HomeFragment;
import unnamed.ApiClient;
import unnamed.LoadingDialogHelper;
import unnamed.ItemBindingAdapter;
import unnamed.PreferenceCache;
import unnamed.UiUtils;

/**
 * Uses the inherited itemModel field to hold the HomeProgressVM whose items list feeds the loan
 * progress list.
 */
public class HomeController extends PageViewModel {

    /**
     * Seek bar position used before the user has moved it; initListeners applies it at start, and
     * bindHomeData reapplies it while seekProgress is still -1.
     */
    private static int defaultProgress = 20;

    public final int requestCode = 273;
    public ObservableField<String> getMoneyText = new ObservableField<>("0.00");
    public ObservableField<String> serviceMoneyText = new ObservableField<>("0.00");
    public ObservableField<String> repayAmountText = new ObservableField<>("0.00");
    public ObservableField<String> interestText = new ObservableField<>("0.00");
    public ObservableField<String> totalText = new ObservableField<>("0.00");
    public ObservableField<String> creditText = new ObservableField<>("0.00");
    public ObservableField<String> selectedDay = new ObservableField<>();
    /**
     * Set true only when the auth block's qualified value is "0"; onAccountClick uses it to choose
     * between requesting the account-opening URL and opening the credit centre.
     */
    public ObservableField<Boolean> accountOpened = new ObservableField<>(false);//是否已开通账户
    /**
     * Reassigned for each entry in the multi-entry branch of showLoanProgress, so after a refresh
     * it holds the last progress entry built.
     */
    public LoanProgressVM loanProgressVM;
    int pageIndex = 0;
    private MainAct mainAct;
    private HomeRec homeRec;
    /**
     * One list instance shared with dayAdapter and homeVM; it is cleared and refilled in place
     * rather than replaced, so the adapter keeps drawing the same object after
     * notifyDataSetChanged.
     */
    private List<String> dayList = new ArrayList<>();//选期限数据源
    /**
     * Indexed in step with creditList: when the seek bar picks credit index i, dayList is refilled
     * from dayLists.get(i) if that entry exists.
     */
    private List<List<String>> dayLists;//各额度对应的期限
    private List<String> creditList;//额度数据源
    /**
     * Set only when a refresh returns a borrow entity; the check-reason route reads it at tap
     * time, so it reflects the latest such refresh.
     */
    private String borrowId;//订单唯一id
    private String borrowState;//借款状态
    private LoanTimeAdapter dayAdapter;//选期限适配器
    /**
     * Replaced only when a response carries a non-null platform list, so a later response without
     * one keeps the previous list.
     */
    private List<OrderPlatform> platformList;//待还款（再来一笔）平台列表
    private HomeFeeDetailRec feeDetail;
    private HomeTwoVM homeVM;//包括-选期限、借款期数、银行卡、选借款额度

    /**
     * seekbar当前值
     */
    public int seekProgress = -1;

    private final HomeFragment host;
    private HomeFragBinding binding;

    /**
     * Starts homeVM with the borrow and repay flags false until the first refresh, installs a
     * HomeProgressVM in itemModel with type -1 and padding clipping off, then wires the listeners
     * and layout managers, both of which need binding to be assigned first.
     */
    public HomeController(HomeFragBinding binding, int index, HomeFragment host, MainAct mainAct) {
        this.host = host;
        this.binding = binding;
        homeVM = new HomeTwoVM();
        homeVM.setBorrow(false);//已在首页重新设置
        homeVM.setRepay(false);
        this.mainAct = mainAct;
        HomeProgressVM progressVM = new HomeProgressVM();
        itemModel.set(progressVM);
        itemModel.get().clipToPadding = false;
        itemModel.get().type = -1;
        // 监听SeekBar变化
        initListeners();
        setupLayoutManagers();
    }

    /**
     * The term list scrolls horizontally with a 10dp gap converted to pixels using the top
     * activity's display metrics; for example, at a density of 3 the gap becomes 30px. The
     * recommendation list is a two-column grid.
     */
    private void setupLayoutManagers() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(ActivityStack.getTopActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        int dimension = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                ActivityStack.getTopActivity().getResources().getDisplayMetrics());
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(dimension));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(ActivityStack.getTopActivity(), 2);
        binding.rvRecommend.setLayoutManager(gridLayoutManager);
    }

    //借款页进度
    private void showLoanProgress(List<LoanProgressRec> data, final String borrowState) {
        if (data == null || data.size() <= 0) {
            return;
        }
        List<LoanProgressVM> lists = new ArrayList<>();
        // A single entry is marked as the end, and as the first only when its type is 10; the
        // check flag is never set in this branch.
        if (data.size() == 1) {//只有一个数据

            LoanProgressVM progressVM = new LoanProgressVM();
            LoanProgressRec loanProgressRec = data.get(0);
            progressVM.setLoanTime(loanProgressRec.getCreateTime());
            progressVM.setRemark(loanProgressRec.getRemark());
            progressVM.setRepayTime(loanProgressRec.getRepayTime());
            progressVM.setType(loanProgressRec.getType());
            if (10 == progressVM.getType()) {
                progressVM.setFirst(true);
            }

            progressVM.setState(loanProgressRec.getState());
            progressVM.setEnd(true);
            lists.add(progressVM);
        } else {
            // In this branch the list has at least two entries. The first is marked first, gets
            // the check flag when borrowState is 19, 21 or 27, and has grey_1 cleared for type 10
            // or 20; the last is marked as the end.
            for (int i = 0; i < data.size(); i++) {
                loanProgressVM = new LoanProgressVM();
                loanProgressVM.setLoanTime(data.get(i).getCreateTime());
                loanProgressVM.setRemark(data.get(i).getRemark());
                loanProgressVM.setRepayTime(data.get(i).getRepayTime());
                loanProgressVM.setType(data.get(i).getType());
                loanProgressVM.setState(data.get(i).getState());
                if (i == 0) {
                    if ("19".equals(borrowState) || "21".equals(borrowState) || "27".equals(borrowState)) {
                        loanProgressVM.setCheck(true);
                    }
                    loanProgressVM.setFirst(true);

                    if (10 == loanProgressVM.getType() || 20 == loanProgressVM.getType()) {
                        loanProgressVM.setGrey_1(false);
                    }

                }
                if (i == data.size() - 1) {
                    if (i != 0) {
                        loanProgressVM.setEnd(true);
                    }
                }

                lists.add(loanProgressVM);
            }
        }

        // The items are cleared and refilled on the same list rather than by assigning a new one,
        // so anything bound to that list sees the change.
        itemModel.get().items.clear();
        itemModel.get().items.addAll(lists);
        // Each item click attaches a listener to that item's tv_check view, so the check-reason
        // route opens only when tv_check is tapped after its item has been clicked at least once;
        // borrowId is read when tv_check is tapped.
        itemModel.get().setOnItemClickListener(new ItemBindingAdapter.ItemClickListener() {
            @Override
            public void onItemClick(final View itemView, int pos) {
                TextView tv_check = (TextView) itemView.findViewById(R.id.tv_check);
                tv_check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Routers.open(UiUtils.getActivity(itemView), UrlBuilder.build(String.format("home/checkReason?borrowId=%1$s", borrowId)));
                    }
                });
            }
        });

    }

    /**
     * Caches the home record's repay flag under "isRepay" and copies the borrow fields into
     * homeVM. A missing repay date or repay amount shows a "-- --" placeholder; a present amount
     * is formatted by MoneyFormatUtils with a unit suffix added.
     */
    private void bindLoanInfo(final LoanRec loanRec) {
        PreferenceCache.getInstance().putValue("isRepay", homeRec.isRepay());

        homeVM.setGetMoney(loanRec.getRealAmount());
        homeVM.setServiceMoney(loanRec.getFee());
        homeVM.setLoanTime(loanRec.getTimeLimit());
        homeVM.setRepayDate(StringUtils.isEmpty(loanRec.getRepayDate()) ? "-- --"
                : loanRec.getRepayDate());
        homeVM.setReAmount(StringUtils.isEmpty(loanRec.getReAmount()) ? "-- --"
                : (MoneyFormatUtils.formatMoney(loanRec.getReAmount())+ "元"));
        homeVM.setOrderState(loanRec.getOrderState());//借款单状态
        homeVM.setLoanMoneyStr(loanRec.getAmount());//借款金额
        homeVM.setInterestStr(loanRec.getInterest());//日费率
        homeVM.setCreatTimeStr(loanRec.getApplyTime());//创建时间
    }

    /**
     * Copies the home record into homeVM and the views. creditList is expected to be non-empty:
     * its first entry becomes the minimum and its last the maximum. Loan money is set to the
     * maximum only while homeVM still reports "0", so a user's selection survives later refreshes.
     */
    private void bindHomeData(HomeRec data) {
        if (homeRec.getWlPlatform() != null)
            platformList = homeRec.getWlPlatform();

        // dayList receives the server's flat term list here; the block at the adapter check below
        // clears it and refills it from the same list, so when this method ends dayList holds
        // exactly one copy.
        dayLists = data.getDayListV1();
        List<String> dayBuf = data.getDayList();
        dayList.addAll(dayBuf);
        homeVM.setDayList(dayList);//选期限
        homeVM.setMaxDays(data.getBorrowTimeLimit());
        // The first bind creates the adapter and attaches it to the term list; tapping a term
        // stores it in selectedDay and moves the adapter's highlighted position.
        if (dayList != null) {
            // The first bind creates the adapter; every bind attaches the item click listener.
            if (dayAdapter == null) {
                dayAdapter = new LoanTimeAdapter(dayList);
                binding.recyclerView.setAdapter(dayAdapter);
            }
            dayAdapter.setItemClickListener(new LoanTimeAdapter.ItemClickListener() {
                @Override
                public void onItemClick(View view, String item, int position) {
                    selectedDay.set(item);
                    dayAdapter.setSelectedPosition(position);
                    dayAdapter.notifyDataSetChanged();
                }
            });
        }

        // dayAdapter was created just above if it was missing, so this always runs and removes the
        // entries appended at the start of the method.
        if (dayAdapter != null) {
            dayList.clear();
            dayList.addAll(data.getDayList());
            dayAdapter.notifyDataSetChanged();
        }
        homeVM.setInterest(data.getDayRate());//利率
        homeVM.setPwd(data.isPwd());//用户是否验证过交易密码
        creditList = data.getCreditList();
        homeVM.setMaxCredit(creditList.get(creditList.size() - 1));//借款额度
        homeVM.setMinCredit(data.getCreditList().get(0));
        if ("0".equals(homeVM.getLoanMoney())) {
            homeVM.setLoanMoney(creditList.get(creditList.size() - 1));//设置seekBar上显示的数字
        }
        homeVM.setBorrowId(data.getBorrowId());//借款单唯一id
        homeVM.setBorrow(data.isBorrow());//是否有未结束的借款
        homeVM.setCreditList(data.getCreditList());
        homeVM.setDayList(data.getDayList());

        // Restores the user's last seek position, or the default before any drag. SeekBar calls
        // onProgressChanged when the value actually changes, which re-derives the loan money and
        // term list from the new credit list.
        binding.hsbSelectedMoney.setProgress(-1 == seekProgress ? defaultProgress : seekProgress);
        homeVM.setFee(data.getFee());
        homeVM.setCardNo(data.getCardNo());
        homeVM.setCardId(data.getCardId());
        homeVM.setCardName(data.getCardName());
        homeVM.setInterests(data.getInterests());//日费率
        homeVM.setTitle(data.getTitle());
        homeVM.setRepay(data.isRepay());
        homeVM.setRepayNotice(data.getRepayNotice());//还款公告
        homeVM.setRepayNoticeTwo(data.getIndexImg());
        homeVM.setRepayNoticeThree(data.getIndexImg2());
        // The used and total credit from the server are kept only when both are non-empty;
        // otherwise used is shown as "0" and the total falls back to the maximum credit.
        if (!StringUtils.isEmpty(data.getCount()) && !StringUtils.isEmpty(data.getTotal())) {
            homeVM.setTotal(data.getTotal());//信用额度
            homeVM.setCount(data.getCount());//已用额度
        } else {
            homeVM.setCount("0");//已用额度
            homeVM.setTotal(data.getMaxCredit());//信用额度
        }

        // With "isLand" set, textView7 shows the maximum credit. Without it, textView9 shows a
        // range; for a credit list of 500, 1000 and 1500 that is the formatted 500 and 1500 joined
        // by a hyphen. The term list is then swapped for fixed text built from borrowTimeLimit
        // plus a day suffix.
        if ((Boolean) PreferenceCache.getInstance().getValue("isLand", false)) {
            binding.textView7.setText(MoneyFormatUtils.formatCredit(creditList.get(creditList.size() - 1)));
        } else {
            binding.textView7.setVisibility(View.GONE);
            binding.textView9.setVisibility(View.VISIBLE);
            binding.textView9.
                    setText(MoneyFormatUtils.formatCredit(data.getCreditList().get(0))
                            + "-" + MoneyFormatUtils.formatCredit(creditList.get(creditList.size() - 1)));
            binding.recyclerView.setVisibility(View.GONE);
            binding.tvDay.setVisibility(View.VISIBLE);
            binding.tvDay.setText(data.getBorrowTimeLimit() + "天");
        }

        // The auth counts and accountOpened change only when at least one of qualified, result or
        // total is non-empty; if all are empty, both keep their earlier values. A null auth block
        // resets the counts to "0" but leaves accountOpened as it was.
        if (data.getAuth() != null){
            if (!StringUtils.isEmpty(data.getAuth().getQualified())
                    || !StringUtils.isEmpty(data.getAuth().getResult())
                    || !StringUtils.isEmpty(data.getAuth().getTotal())){
                homeVM.setAuthCount(data.getAuth().getResult());
                homeVM.setAuthTotal(data.getAuth().getTotal());

                if ("0".equals(data.getAuth().getQualified())) {
                    accountOpened.set(true);
                } else {
                    accountOpened.set(false);
                }
            }
        } else {
            homeVM.setAuthCount("0");
            homeVM.setAuthTotal("0");
        }

    }

    /**
     * Drops the cached WeiLiangRec before requesting the home index. The swipe spinner is stopped
     * on success, on a failed response and on a network failure.
     */
    public void refreshHome() {
        PreferenceCache.getInstance().removeObject(WeiLiangRec.class);
        ApiClient.create(LoanService.class).getHomeIndex()
                .enqueue(new BaseLoadCallback<HttpResult<HomeRec>>() {
                    @Override
                    public void handleSuccess(Call<HttpResult<HomeRec>> call, Response<HttpResult<HomeRec>> response) {
                        // The banner is released here and restarted by setBanners, so each refresh
                        // rebuilds it with the image set that matches the new repay flag.
                        binding.banner.releaseBanner();//释放图片资源
                        // homeRec is replaced before any binding below, and every later handler,
                        // including showFirstAuthTip and onSecondRepayClick, reads this latest
                        // record.
                        homeRec = response.body().getData();
                        binding.swipeRefresh.setRefreshing(false);
                        setBanners(homeRec);
                        bindHomeData(homeRec);

                        if (homeRec.isBorrow()) {
                            if (homeRec.getBorrow() != null) {//借款单实体不为空
                                borrowId = homeRec.getBorrowId();//借款单唯一id
                                borrowState = homeRec.getBorrow().getState();//借款状态
                                // For states 19, 21 and 27 the screen switches to recommendation
                                // mode, but only when a platform list is present. llTip is hidden
                                // only when the list is empty and is otherwise left as it was.
                                if (borrowState.equals("19") || borrowState.equals("21") || borrowState.equals("27")) {
                                    homeVM.setSecondRepay(true);

                                    if (platformList != null) {

                                        if (platformList.size() <= 0) {
                                            binding.llTip.setVisibility(View.GONE);
                                        }
                                        binding.rlRecommend.setVisibility(View.VISIBLE);
                                        binding.llRepayAgain.setVisibility(View.GONE);
                                        binding.llOrder.setVisibility(View.GONE);
                                        binding.llAvailable.setVisibility(View.VISIBLE);
                                        binding.hsbSelectedMoney.setVisibility(View.GONE);
                                        binding.ivCircle.setVisibility(View.VISIBLE);
                                        binding.rlTop.setBackgroundResource(R.drawable.home_frag_title_bg_all);

                                        // A new adapter is built on each refresh. Its empty view
                                        // shows a message that includes the record's borrow date,
                                        // which appears when the platform list has no entries.
                                        final OrderPlatformAdapter adapter = new OrderPlatformAdapter(R.layout.item_second_repay, platformList);
                                        binding.rvRecommend.setAdapter(adapter);
                                        LayoutInflater inflater = (LayoutInflater) mainAct.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                        View emptyView = inflater.inflate(R.layout.simple_list_item_1, null);
                                        TextView tv = (TextView) emptyView.findViewById(R.id.tv);
                                        tv.setText(String.format("很遗憾，您暂时未获取额度\n请与%s号再来申请", homeRec.getBorrowDate()));
                                        adapter.setEmptyView(emptyView);
                                        // A tap looks up the entry in the platformList field at
                                        // that moment and opens WebViewAct with its channel URL,
                                        // name and id; an entry without a URL does nothing.
                                        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
                                                OrderPlatform weiLiangRec = platformList.get(position);
                                                if (!StringUtils.isEmpty(weiLiangRec.getChannelUrl())) {
                                                    Intent intent = new Intent(view.getContext(), WebViewAct.class);
                                                    intent.putExtra("urls", weiLiangRec.getChannelUrl());
                                                    intent.putExtra("title", weiLiangRec.getName());
                                                    intent.putExtra("id", weiLiangRec.getId());
                                                    UiUtils.getActivity(view).startActivity(intent);
                                                }


                                            }
                                        });

                                    }
                                } else {
                                    // Any other borrow state hides the recommendations and shows
                                    // the order block with the repay-again button.
                                    homeVM.setSecondRepay(false);

                                    binding.rlRecommend.setVisibility(View.GONE);
                                    binding.llOrder.setVisibility(View.VISIBLE);
                                    binding.ivCircle.setVisibility(View.GONE);
                                    binding.llAvailable.setVisibility(View.GONE);
                                    binding.llRepayAgain.setVisibility(View.VISIBLE);
                                }

                                // This check runs after the branch above, so state 31 turns
                                // second-repay mode back on even after the other branch set it
                                // false. It also sets the button text that onSecondRepayClick
                                // later compares against.
                                if (borrowState.equals("31")) {
                                    homeVM.setSecondRepay(true);
                                    binding.tvRepayAgain.setText(R.string.change_bank_info);
                                } else {
                                    binding.tvRepayAgain.setText(R.string.bind_again);
                                }
                                bindLoanInfo(homeRec.getBorrow());//绑定视图
                            }

                            // borrowState stays from a previous refresh when isBorrow is true but
                            // no borrow entity came back. On the first load in that case it is
                            // null, which showLoanProgress treats as none of the check states.
                            showLoanProgress(response.body().getData().getList(), borrowState);
                            // Whenever a borrow is open, the loan entry block and the min and max
                            // credit labels are hidden, whether or not a borrow entity came back.
                            binding.ivLine.setVisibility(View.VISIBLE);
                            binding.llLoanContent.setVisibility(View.GONE);
                            binding.tvMinCredit.setVisibility(View.GONE);
                            binding.tvMaxCredit.setVisibility(View.GONE);
                        } else {
                            // With no open borrow, the progress items are cleared and the amount
                            // selector, loan content and available-credit views are shown again.
                            homeVM.setSecondRepay(false);
                            itemModel.get().items.clear();
                            binding.hsbSelectedMoney.setVisibility(View.VISIBLE);
                            binding.ivLine.setVisibility(View.VISIBLE);
                            binding.llAvailable.setVisibility(View.VISIBLE);
                            binding.llLoanContent.setVisibility(View.VISIBLE);
                            binding.rlRecommend.setVisibility(View.GONE);//隐藏二筛数据列表
                            binding.ivCircle.setVisibility(View.VISIBLE);
                            binding.llOrder.setVisibility(View.GONE);
                            binding.llRepayAgain.setVisibility(View.GONE);
                        }
                        // Runs after every successful refresh. A missing auth block is treated as
                        // not qualified.
                        showFirstAuthTip();
                    }

                    @Override
                    public void onFailure(Call<HttpResult<HomeRec>> call, Throwable t) {
                        super.onFailure(call, t);
                        binding.swipeRefresh.setRefreshing(false);
                    }

                    @Override
                    public void handleFailure(Call<HttpResult<HomeRec>> call, Response<HttpResult<HomeRec>> response) {
                        super.handleFailure(call, response);
                        binding.swipeRefresh.setRefreshing(false);
                    }
                });

    }

    /**
     * Shows a one-time prompt when the user is not qualified (a missing auth block counts as not
     * qualified), has no open borrow, has not dismissed it before, and the first tab is showing.
     * Tapping dismiss stores "isFirstAuth" as false, which stops it from appearing on later
     * refreshes.
     */
    private void showFirstAuthTip() {
        boolean isFirstAuth = (Boolean) SharedPreferencesUtils.get(SharedPreferencesUtils.getPreferences(ContextHolder.getContext(), "basic_datas"), "isFirstAuth", true);
        if ((homeRec.getAuth() == null || !"0".equals(homeRec.getAuth().getQualified())) && !homeRec.isBorrow() && isFirstAuth && mainAct.getCurrentTabPosition() == 0) {
            DialogUtils.showColoredDialog(UiUtils.getActivity(binding.getRoot()), SweetAlertDialog.NORMAL_TYPE,
                    ContextHolder.getContext().getString(R.string.person_first_tip), R.color.tomato,
                    new cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                            SharedPreferencesUtils.put(SharedPreferencesUtils.getPreferences(ContextHolder.getContext(), "basic_datas"), "isFirstAuth", false);
                        }
                    }, false);
        }
    }

    /**
     * Builds three local banner images, or four when the record is in repay mode, and restarts the
     * banner with a Glide loader.
     */
    private void setBanners(HomeRec data) {
        List<Integer> images = new ArrayList<>();
        if (data.isRepay()) {
            images.add(R.drawable.home_banner1_nt);
            images.add(R.drawable.home_banner2_nt);
            images.add(R.drawable.banner2);
            images.add(R.drawable.home_banner3_nt);
        } else {
            images.add(R.drawable.home_banner1_nt);
            images.add(R.drawable.home_banner2_nt);
            images.add(R.drawable.banner2);
        }
        binding.banner.setImages(images)
                .setImageLoader(new GlideImageLoader())
                .start();
        binding.banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                Log.d("HomeCtrl", "position:" + position);
                // Positions 2, 3 and 4 open the first index image, the second index image and the
                // repay notice in WebViewAct, each only when its URL is non-empty; other positions
                // do nothing.
                switch (position) {
                    case 2:
                        if (!StringUtils.isEmpty(homeVM.getRepayNoticeTwo())) {
                            Intent intent = new Intent(binding.getRoot().getContext(), WebViewAct.class);
                            intent.putExtra("urls", homeVM.getRepayNoticeTwo());
                            intent.putExtra("title", "公告");
                            ActivityStack.getTopActivity().startActivity(intent);
                        }
                        break;
                    case 3:
                        if (!StringUtils.isEmpty(homeVM.getRepayNoticeThree())) {
                            Intent intent = new Intent(binding.getRoot().getContext(), WebViewAct.class);
                            intent.putExtra("urls", homeVM.getRepayNoticeThree());
                            intent.putExtra("title", "如何提额");
                            ActivityStack.getTopActivity().startActivity(intent);
                        }
                        break;
                    case 4://还款公告
                        if (!StringUtils.isEmpty(homeVM.getRepayNotice())) {
                            Intent intent = new Intent(binding.getRoot().getContext(), WebViewAct.class);
                            intent.putExtra("urls", homeVM.getRepayNotice());
                            intent.putExtra("title", "还款公告");
                            ActivityStack.getTopActivity().startActivity(intent);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * A swipe gesture runs refreshHome, and the seek bar maps its progress to a credit amount and
     * term list.
     */
    private void initListeners() {
        binding.swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshHome();
            }
        });
        binding.hsbSelectedMoney.setProgress(defaultProgress);
        binding.hsbSelectedMoney.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener(){
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (homeVM != null){
                    //设置seekbar当前值
                    seekProgress = progress;
                    // The 0 to 100 range is split into equal steps, one for each credit amount.
                    // With 5 amounts the step is 20, so progress 45 gives index 2 and progress 100
                    // gives 5, which is clamped to 4. With 3 amounts the step is 33, so progress
                    // 99 gives 3, which is clamped to 2.
                    int index = progress / (100 / homeVM.getCreditList().size());
                    if (index >= homeVM.getCreditList().size()) {
                        index = homeVM.getCreditList().size() - 1;
                    }
                    String loanMoneyStr = homeVM.getCreditList().get(index);
                    homeVM.setLoanMoney(loanMoneyStr);
                    if (dayLists != null && dayLists.size() >= 1) {
                        // When dayLists has fewer entries than the credit list, this returns
                        // early, which also skips the textView7 update below.
                        if (index >= dayLists.size()) {//期限列表少于额度列表的情况
                            return;
                        }
                        List<String> strings = dayLists.get(index);
                        dayList.clear();
                        dayList.addAll(strings);
                        dayAdapter.notifyDataSetChanged();
                    }
                    // Only logged-in users see textView7 follow the drag; the other layout shows a
                    // fixed range instead.
                    if ((boolean) PreferenceCache.getInstance().getValue("isLand", false)) {
                        binding.textView7.setText(MoneyFormatUtils.formatCredit(creditList.get(index)));
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private static boolean isMarshmallowOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * For a logged-in user without an opened account, requests the account-opening URL. State "1"
     * opens it in WebViewAct; any other state goes straight to onApplyLoan. An opened account goes
     * to the credit centre, and a logged-out user to the login route.
     */
    public void onAccountClick(View view) {
        if ((Boolean) PreferenceCache.getInstance().getValue("isLand", false)) {
            if (!accountOpened.get()) {
                Call<HttpResult<RtnBean>> sinaUrl = ApiClient.create(LoanService.class).getSinaUrl();
                // The loading dialog is tied to this call so the user can cancel the request while
                // it runs.
                LoadingDialogHelper.showCancelable(sinaUrl);
                sinaUrl.enqueue(new BaseLoadCallback<HttpResult<RtnBean>>() {
                    @Override
                    public void handleSuccess(Call<HttpResult<RtnBean>> call, Response<HttpResult<RtnBean>> response) {
                        RtnBean rtnBean = response.body().getData();
                        if (rtnBean != null) {
                            if (rtnBean.getState().equals("1")) {
                                Intent intent = new Intent(binding.getRoot().getContext(), WebViewAct.class);
                                intent.putExtra("urls", rtnBean.getUrl());
                                intent.putExtra("title", "开户");
                                ActivityStack.getTopActivity().startActivity(intent);
                            } else {
                                onApplyLoan(view);
                            }
                        }
                    }
                });
            } else {
                Routers.open(view.getContext(), UrlBuilder.build("mine/creditCenter"));
            }
        } else {
            Routers.open(view.getContext(), UrlBuilder.build("userInfoManage/login?type=%1$s"));
        }
    }

    public void onApplyLoan(View view) {
        // Builds the loan details route from the current selection. Nothing opens until dayAdapter
        // exists, which holds only after a successful home refresh.
        if (dayAdapter == null) {
            return;
        }
        // Every value is inserted with String.format exactly as homeVM and the adapter hold it,
        // with no encoding, so the route carries the current selection as-is.
        Routers.open(UiUtils.getActivity(view), UrlBuilder.build(String.format("loan/details?loanMoney=%1$s&cardName=%2$s&cardNo=%3$s&cardId=%4$s&dayRate=%5$s&loanTime=%6$s",
                homeVM.getLoanMoney(), homeVM.getCardName(), homeVM.getCardNo(), homeVM.getCardId(),
                homeVM.getInterest(), dayAdapter.getSelectedDay())));
    }

    /**
     * The host fragment's activity is cast to MainAct and switched to tab index 1.
     */
    public void onBorrowTabClick(View view) {
        //选中有贷款-我的贷款专题
        ((MainAct) host.getActivity()).selectTab(1);
    }

    //再来一笔-试试运气
    public void onSecondRepayClick(View view) {
        // When the button shows the change-bank literal, it routes to bank binding and returns.
        // Otherwise, with a non-empty borrow id, it requests a second borrow and refreshes the
        // home screen on success; an empty id does nothing.
        if (binding.tvRepayAgain.getText().equals("修改银行卡信息")){
            Routers.open(UiUtils.getActivity(view), UrlBuilder.build("mine/creditBindBank"));
            return;
        }
        if (!StringUtils.isEmpty(homeRec.getBorrowId())) {
            ApiClient.create(LoanService.class).secondRepay(homeRec.getBorrowId())
                    .enqueue(new BaseLoadCallback<HttpResult>() {
                        @Override
                        public void handleSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                            refreshHome();
                        }
                    });
        }
    }

    //还款公告
    public void onRepayNoticeClick(View view) {
        // Opens the same repay notice as banner position 4, only when its URL is non-empty.
        if (!StringUtils.isEmpty(homeVM.getRepayNotice())) {
            Intent intent = new Intent(binding.getRoot().getContext(), WebViewAct.class);
            intent.putExtra("urls", homeVM.getRepayNotice());
            intent.putExtra("title", "还款公告");
            ActivityStack.getTopActivity().startActivity(intent);
        }
    }

    //二筛平台
    public void onWlPlatformClick(View view) {
        // Opens the platform page from homeVM's wl URL, title and id, and does nothing when the
        // URL is empty.
        if (!StringUtils.isEmpty(homeVM.getWlUrl())) {
            Intent intent = new Intent(view.getContext(), WebViewAct.class);
            intent.putExtra("urls", homeVM.getWlUrl());
            intent.putExtra("title", homeVM.getWlTitle());
            intent.putExtra("id", homeVM.getWlId());
            UiUtils.getActivity(view).startActivity(intent);
        }
    }

    /**
     * Uses the same "isLand" login check as onAccountClick: the credit centre when logged in, the
     * login route otherwise.
     */
    public void onCreditCenterClick(View view) {
        if ((Boolean) PreferenceCache.getInstance().getValue("isLand", false)) {
            Routers.open(view.getContext(), UrlBuilder.build("mine/creditCenter"));
        } else {
            Routers.open(view.getContext(), UrlBuilder.build("userInfoManage/login?type=%1$s"));
        }
    }

    /**
     * Returns the instance this controller keeps updating, so a caller that binds it sees every
     * later refresh.
     */
    public HomeTwoVM getHomeVM() {
        return homeVM;
    }

}

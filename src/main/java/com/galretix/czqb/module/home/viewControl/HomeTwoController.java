/*
 * Drives the alternate home page. loadHomeIndex fetches the home data and bindHome copies it into
 * HomeTwoVM, the slider texts, the panel visibilities and the progress list. Two sliders pick from
 * the server's amount and day lists and write the choice straight into the view model, which
 * openLoanDetails later reads to build the loan-page route. Pull to refresh and a discarded
 * refused application both reload through loadHomeIndex. The page must load at least once before
 * the sliders pick anything and before secondRepayClick can act, since dayList and borrowId come
 * only from that load.
 */
package com.galretix.czqb.module.home.viewControl;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.ObservableField;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.galretix.czqb.MainAct;
import com.galretix.czqb.common.SwipeLoadListener;
import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.common.ui.PageViewModel;
import com.galretix.czqb.common.ui.WebViewAct;
import com.galretix.czqb.module.home.dataModel.HomeRec;
import com.galretix.czqb.module.home.dataModel.LoanProgressRec;
import com.galretix.czqb.module.home.dataModel.LoanRec;
import com.galretix.czqb.module.home.viewModel.HomeProgressVM;
import com.galretix.czqb.module.home.viewModel.HomeTwoVM;
import com.galretix.czqb.module.repay.viewModel.LoanProgressVM;
import com.galretix.czqb.network.api.LoanService;
import com.github.mzule.activityrouter.router.Routers;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.tools.utils.StringUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApiClient;
import unnamed.BaseLoadCallback;
import unnamed.HomeTwoFragBinding;
import unnamed.HomeTwoFragment;
import unnamed.PreferenceCache;

/**
 * The alternate home page (home_two_frag): an amount slider and a term slider over the server's
 * lists, the current loan with its progress when there is one, pull to refresh.
 */
public class HomeTwoController extends PageViewModel {
    /**
     * Request code for the location permission asked for in actionClick; the result returns to the
     * host fragment under this code.
     */
    private static final int LOCATION_REQUEST = 2205;

    /**
     * Display text of the picked amount and term, set by the sliders and by bindHome.
     */
    public ObservableField<String> creditText = new ObservableField<>("");
    public ObservableField<String> daysText = new ObservableField<>("");
    /**
     * Exactly one of the apply panel and the repay panel is visible; bindHome switches them
     * together.
     */
    public ObservableField<Integer> loanVisibility = new ObservableField<>(View.VISIBLE);
    public ObservableField<Integer> repayVisibility = new ObservableField<>(View.GONE);

    private final HomeTwoFragBinding binding;
    private final HomeTwoFragment host;
    private final HomeTwoVM viewModel = new HomeTwoVM();
    private SwipeToLoadLayout swipeLayout;
    /**
     * Null until the first successful load, so before then the day slider picks nothing.
     */
    private List<String> dayList;
    private String borrowId;

    public HomeTwoController(HomeTwoFragBinding binding, int screenWidthPx, HomeTwoFragment host) {
        this.binding = binding;
        this.host = host;
        itemModel.set(new HomeProgressVM());
        // The layout is captured when it binds so a finished load can stop its refresh indicator;
        // load-more does nothing.
        swipeListener.set(new SwipeLoadListener() {
            @Override
            public void bindLayout(SwipeToLoadLayout swipeToLoadLayout) {
                swipeLayout = swipeToLoadLayout;
            }

            @Override
            public void loadMore() {
            }

            @Override
            public void refresh() {
                loadHomeIndex();
            }
        });
        binding.selectedMoneySeekBar.setOnSeekBarChangeListener(new SliderListener() {
            @Override
            void onPick(String value) {
                // Writing to the view model, not just the text, is what lets openLoanDetails send
                // the picked values.
                viewModel.setLoanMoney(value);
                creditText.set(value);
            }
        });
        binding.selectedDaySeekBar.setOnSeekBarChangeListener(new SliderListener() {
            @Override
            void onPick(String value) {
                viewModel.setMaxDays(value);
                daysText.set(value);
            }
        });
    }

    /** Picks the list entry of the slider's bucket: the range 0-100 split evenly over the list. */
    private abstract class SliderListener implements SeekBar.OnSeekBarChangeListener {
        abstract void onPick(String value);

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Chooses the list by which slider moved: the day slider reads dayList, the amount
            // slider the view model's credit list.
            List<String> list = seekBar == binding.selectedDaySeekBar ? dayList : viewModel.getCreditList();
            if (list != null && !list.isEmpty()) {
                // Dividing by 101 keeps progress 100 inside the list. With 4 entries: 0-25 picks
                // index 0, 26-50 index 1, 51-75 index 2, 76-100 index 3. The min is a second
                // guard.
                onPick(list.get(Math.min(progress * list.size() / 101, list.size() - 1)));
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    public HomeTwoVM getViewModel() {
        return viewModel;
    }

    public void loadHomeIndex() {
        ApiClient.create(LoanService.class).getHomeIndex().enqueue(new BaseLoadCallback<HttpResult<HomeRec>>() {
            @Override
            public void handleSuccess(Call<HttpResult<HomeRec>> call, Response<HttpResult<HomeRec>> response) {
                // The refresh indicator stops on both success and failure, so a pull never spins
                // forever.
                stopRefreshing();
                bindHome(response.body().getData());
            }

            @Override
            public void onFailure(Call<HttpResult<HomeRec>> call, Throwable t) {
                // The base handling runs first, then the indicator stops.
                super.onFailure(call, t);
                stopRefreshing();
            }
        });
    }

    private void stopRefreshing() {
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
    }

    private void bindHome(HomeRec rec) {
        List<String> credits = rec.getCreditList();
        dayList = rec.getDayList();
        borrowId = rec.getBorrowId();
        viewModel.setCreditList(credits);
        // credits must be non-null and non-empty, or these lookups throw.
        viewModel.setMinCredit(credits.get(0));
        viewModel.setMaxCredit(credits.get(credits.size() - 1));
        // Defaults are set only while the amount still reads "0", meaning nothing has been picked
        // yet: the largest amount and the longest term. Later reloads keep the user's choice.
        if ("0".equals(viewModel.getLoanMoney())) {
            viewModel.setLoanMoney(credits.get(credits.size() - 1));
            viewModel.setMaxDays(dayList.get(dayList.size() - 1));
        }
        creditText.set(viewModel.getLoanMoney());
        daysText.set(viewModel.getMaxDays());
        viewModel.setCardName(rec.getCardName());
        viewModel.setCardNo(rec.getCardNo());
        viewModel.setCardId(rec.getCardId());
        viewModel.setInterest(rec.getDayRate());
        viewModel.setRepayNotice(rec.getRepayNotice());
        viewModel.setRepay(rec.isRepay());
        LoanRec loan = rec.getBorrow();
        if (rec.isBorrow() && loan != null) {
            String state = loan.getState();
            // Only these four loan states offer discarding the application.
            viewModel.setSecondRepay("19".equals(state) || "21".equals(state) || "27".equals(state) || "31".equals(state));
            viewModel.setGetMoney(loan.getRealAmount());
            viewModel.setServiceMoney(loan.getFee());
            loanVisibility.set(View.GONE);
            repayVisibility.set(View.VISIBLE);
            // Cleared before refilling so a reload does not duplicate nodes.
            itemModel.get().items.clear();
            List<LoanProgressRec> nodes = rec.getList();
            for (int i = 0; nodes != null && i < nodes.size(); i++) {
                LoanProgressVM node = new LoanProgressVM();
                node.setLoanTime(nodes.get(i).getCreateTime());
                node.setRemark(nodes.get(i).getRemark());
                node.setRepayTime(nodes.get(i).getRepayTime());
                node.setState(nodes.get(i).getState());
                node.setType(nodes.get(i).getType());
                // With three nodes: node 0 is first and not grey, node 1 is grey, node 2 is grey
                // and the end. A single node is both first and end.
                node.setFirst(i == 0);
                node.setGrey_1(i != 0);
                node.setEnd(i == nodes.size() - 1);
                itemModel.get().items.add(node);
            }
        } else {
            // No loan, or isBorrow without a borrow object: the apply panel shows and second repay
            // is off.
            viewModel.setSecondRepay(false);
            loanVisibility.set(View.VISIBLE);
            repayVisibility.set(View.GONE);
        }
    }

    /** Apply: a logged-out user goes to login; the loan page needs the location permission first. */
    public void actionClick(View v) {
        // The cached "isLand" flag is the login check; when it is missing, the user counts as
        // logged out.
        if (!(Boolean) PreferenceCache.getInstance().getValue("isLand", false)) {
            Routers.open(v.getContext(), UrlBuilder.build("userInfoManage/login?type=%1$s"));
        } else if (ContextCompat.checkSelfPermission(v.getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // Requested through the host fragment so the result reaches it; the loan page is not
            // opened from here.
            host.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_REQUEST);
        } else {
            openLoanDetails(binding.contentLayout);
        }
    }

    public void openLoanDetails(LinearLayout contentLayout) {
        // The query names must match the loan/details route, since route registration collects its
        // parameter keys from the query.
        Routers.open(contentLayout.getContext(), UrlBuilder.build(String.format("loan/details?loanMoney=%1$s&cardName=%2$s&cardNo=%3$s&cardId=%4$s&dayRate=%5$s&loanTime=%6$s",
                viewModel.getLoanMoney(), viewModel.getCardName(), viewModel.getCardNo(), viewModel.getCardId(),
                viewModel.getInterest(), viewModel.getMaxDays())));
    }

    /** Discards a refused application so that a new one can be made. */
    public void secondRepayClick(View v) {
        // Does nothing until a home load has supplied a borrow id.
        if (!StringUtils.isEmpty(borrowId)) {
            ApiClient.create(LoanService.class).secondRepay(borrowId).enqueue(new BaseLoadCallback<HttpResult>() {
                @Override
                public void handleSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                    // Reloads so the panels and progress list reflect the discarded application.
                    loadHomeIndex();
                }
            });
        }
    }

    public void iconClick(View v) {
        // The notice is a page URL passed as the "urls" extra; an empty notice makes the icon do
        // nothing.
        if (!StringUtils.isEmpty(viewModel.getRepayNotice())) {
            Intent intent = new Intent(v.getContext(), WebViewAct.class);
            intent.putExtra("urls", viewModel.getRepayNotice());
            intent.putExtra("title", "还款公告");
            v.getContext().startActivity(intent);
        }
    }

    /**
     * Switches to the repay tab (index 1); the host must be attached to a MainAct, or the cast
     * fails.
     */
    public void repayClick(View v) {
        ((MainAct) host.getActivity()).selectTab(1);
    }
}

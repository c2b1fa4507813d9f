/*
 * Drives the repayment record tab: it pages records from RepayService into RepayRecordItemVM rows,
 * shows their count with part of the text coloured, and hands control to the main activity's tab
 * at index 1 when a load returns nothing. The constructor installs the list model, wires click,
 * swipe and placeholder listeners in bindEvents, and fetches the H5 page list. Records themselves
 * arrive only through loadRecords, which refresh, load-more and reload all call after updating the
 * shared page object.
 */
package unnamed;

import android.databinding.ObservableField;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.galretix.czqb.MainAct;
import com.galretix.czqb.common.H5Urls;
import com.galretix.czqb.common.SwipeLoadListener;
import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.common.ui.PageViewModel;
import com.galretix.czqb.module.mine.dataModel.recive.CommonRec;
import com.galretix.czqb.module.repay.dataModel.rec.RepayRecordItemRec;
import com.galretix.czqb.module.repay.viewModel.RepayRecordItemVM;
import com.galretix.czqb.module.repay.viewModel.RepayRecordVM;
import com.galretix.czqb.network.api.CommonService;
import com.galretix.czqb.network.api.RepayService;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.entity.ListData;
import com.jalvorix.wireless.tools.utils.ContextHolder;
import com.jalvorix.wireless.views.PlaceholderLayout;
import com.github.mzule.activityrouter.router.Routers;
import com.hxc.hbd.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class RepayRecordController extends PageViewModel {

    /**
     * Held so that an empty result can switch the main activity's selected tab.
     */
    private MainAct mainAct;
    public TextView countText;
    /**
     * Holds the first H5 entry whose code equals H5Urls.h5HelpPage; it stays unset if the list has
     * no such entry.
     */
    public ObservableField<CommonRec> matchedRec = new ObservableField<>();

    public RepayRecordController(TextView countText,MainAct mainAct) {
        this.countText = countText;
        loading.set(true);
        this.mainAct = mainAct;
        RepayRecordVM repayRecordVM = new RepayRecordVM();
        itemModel.set(repayRecordVM);
        bindEvents();
        loadH5List();
    }

    private void loadH5List() {
        ApiClient.create(CommonService.class).h5List().enqueue(new BaseLoadCallback<HttpResult<ListData<CommonRec>>>() {
            @Override
            public void handleSuccess(Call<HttpResult<ListData<CommonRec>>> call, Response<HttpResult<ListData<CommonRec>>> response) {
                List<CommonRec> recList = response.body().getData().getList();
                // A null or empty list returns without touching matchedRec.
                if (recList == null || recList.size() <= 0) {
                    return;
                }
                // The break keeps the first match when several entries share the code.
                for (int index = 0; index < recList.size(); index++) {
                    if (H5Urls.h5HelpPage.equals(recList.get(index).getCode())) {
                        matchedRec.set(recList.get(index));
                        break;
                    }
                }
            }
        });
    }

    private void bindEvents() {
        itemModel.get().setOnItemClickListener(new ItemBindingAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                RepayRecordItemVM vm = (RepayRecordItemVM) itemModel.get().items.get(position);
                // Each row opens the details screen with its borrow id and type "1", which makes
                // RepayDetailsController show its content section.
                Routers.open(view.getContext(), UrlBuilder.build(String.format("repay/details?id=%1$s&type=%2$s", vm.getBorrowId(), "1")));
            }
        });

        swipeListener.set(new SwipeLoadListener() {
            @Override
            public void bindLayout(SwipeToLoadLayout swipeLayout) {
                // The layout must be stored before loadRecords runs, since loadRecords passes
                // getSwipeLayout() to its callback.
                setSwipeLayout(swipeLayout);
                /*
                  还款记录界面的全部还款功能不需要加载更多功能
                 */
                getSwipeLayout().setLoadMoreEnabled(false);
            }

            @Override
            public void loadMore() {
                // page is moved forward or reset before loadRecords sends it, and showRecords
                // later checks page.isRefresh() to decide whether to clear rows.
                page.loadMore();
                loadRecords();
            }

            @Override
            public void refresh() {
                page.refresh();
                loadRecords();
            }
        });

        // Reloading from the placeholder takes the same path as pull-to-refresh.
        placeholderListener = new PlaceholderLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {
                page.refresh();
                loadRecords();
            }
        };
    }

    /**
     * 加载还款记录数据列表信息
     */
    public void loadRecords() {
        RepayService service = ApiClient.create(RepayService.class);
        Call<HttpResult<ListData<RepayRecordItemRec>>> call = service.getRecordList(page);
        // This callback receives the swipe layout and emptyVisibility, while the H5 list request
        // passes neither.
        call.enqueue(new BaseLoadCallback<HttpResult<ListData<RepayRecordItemRec>>>(getSwipeLayout(), emptyVisibility) {
            @Override
            public void handleSuccess(Call<HttpResult<ListData<RepayRecordItemRec>>> call, Response<HttpResult<ListData<RepayRecordItemRec>>> response) {
                List<RepayRecordItemRec> records = response.body().getData().getList();
                /* 设置展示数据 */
                showRecords(records);
            }

            @Override
            public void handleFailure(Call<HttpResult<ListData<RepayRecordItemRec>>> call, Response<HttpResult<ListData<RepayRecordItemRec>>> response) {
                super.handleFailure(call, response);
            }
        });

    }

    private void showRecords(List<RepayRecordItemRec> records) {
       // An empty page leaves rows and count text unchanged and instead sets currentTabIndex to 1
       // and fires onTabSelected(1) on the main activity; this happens on load-more as well as on
       // refresh.
       if (records == null || records.size() == 0){
           mainAct.currentTabIndex = 1;
           System.out.println("mainAct.repayState");
           mainAct.tabSelectedListener.onTabSelected(1);
           return;
       }
        // Rows are cleared only on a refresh, so load-more appends to what is shown.
        if (page.isRefresh()) {
            itemModel.get().items.clear();
        }
        // The count comes from records.size(), the size of this response only, not a total across
        // pages.
        String countStr = ContextHolder.getContext().getString(R.string.repay_record_no, String.valueOf(records.size()));
        countText.setText(highlightCount(countStr));

        List<RepayRecordItemVM> recordVMList = new ArrayList<>();
        for (int i = 0; i < records.size(); i++) {
            RepayRecordItemRec recordRec = records.get(i);
            RepayRecordItemVM recordVM = new RepayRecordItemVM();
            recordVM.setAmount(recordRec.getAmount());
            recordVM.setOrderNo(recordRec.getOrderNo());
            recordVM.setPenaltyAmout(recordRec.getPenaltyAmout());
            recordVM.setFee(recordRec.getFee());
            recordVM.setPenalty(recordRec.getPenalty());
            recordVM.setRepayTime(recordRec.getRepayTime());
            recordVM.setMsg(recordRec.getMsg());
            recordVM.setRepayTimeStr(recordRec.getRepayTimeStr());
            recordVM.setRealAmount(recordRec.getRealAmount());
            recordVM.setBorrowId(recordRec.getBorrowId());
            recordVM.setPunish(recordRec.isPunish());
            recordVM.setState(recordRec.getState());
            recordVMList.add(recordVM);
        }
        itemModel.get().items.addAll(recordVMList);
    }


    /**
     * 高亮显示条数数字中间的数据
     */
    private SpannableStringBuilder highlightCount(String countStr) {
        // The span runs from index 4 up to but not including the last character: for a
        // 10-character string, characters 4 to 8 are coloured. countStr needs at least five
        // characters so the span end is not before its start.
        SpannableStringBuilder ssb = new SpannableStringBuilder(countStr);
        //从第5个字符到倒数第2个字符着色
        ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(ContextHolder.getContext(), R.color.app_color_principal)),
                4, countStr.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }
}

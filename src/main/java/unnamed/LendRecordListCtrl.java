/*
 * Paged view model for the user's borrow records. It fetches pages from RepayService, turns each
 * record into a LendRecordItemVM and adds it to the inherited item list. Pull-to-refresh,
 * load-more and the placeholder reload each move the inherited page cursor first and then call
 * loadRecords. The success callback of loadRecords replaces page with the one the server returns
 * and passes the list to showRecords. Tapping a row opens the repayment details route for that
 * row's id.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.galretix.czqb.common.SwipeLoadListener;
import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.common.ui.ItemListModel;
import com.galretix.czqb.common.ui.PageViewModel;
import com.galretix.czqb.module.mine.dataModel.recive.BorrowRecNew;
import com.galretix.czqb.module.mine.viewModel.LendRecordItemVM;
import com.galretix.czqb.network.api.RepayService;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.entity.ListData;
import com.jalvorix.wireless.views.PlaceholderLayout;
import com.github.mzule.activityrouter.router.Routers;
import com.hxc.hbd.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class LendRecordListCtrl extends PageViewModel {

    private String requestType;

    public LendRecordListCtrl() {
        // Every item, whatever its type, is bound to the same layout and click listener;
        // selectView only casts the item to LendRecordItemVM before binding.
        itemModel.set(new ItemListModel() {
            @Override
            protected void selectView(ItemBindingAdapter binding, int type, Object item) {
                bindItem(binding, type, (LendRecordItemVM) item);
            }

            protected void bindItem(ItemBindingAdapter binding, int type, LendRecordItemVM item) {
                binding
                        .addItemType(65, R.layout.item_lendrecord)
                        .setItemClickListener(getOnItemClickListener());
            }
        });
        itemModel.get().setOnItemClickListener(new ItemBindingAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int index) {
                // index is a position in items, so the list order must match the rows on screen;
                // the type parameter is always "2" here.
                LendRecordItemVM item = (LendRecordItemVM) itemModel.get().items.get(index);
                Routers.open(view.getContext(), UrlBuilder.build(String.format("repay/details?id=%1$s&type=%2$s", item.getId(), "2")));
            }
        });
        // The placeholder reload behaves like pull-to-refresh: page is reset before the request
        // goes out.
        placeholderListener = new PlaceholderLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {
                page.refresh();
                loadRecords();
            }
        };
        swipeListener.set(new SwipeLoadListener() {
            @Override
            public void bindLayout(SwipeToLoadLayout swipeToLoadLayout) {
                setSwipeLayout(swipeToLoadLayout);
            }

            @Override
            public void refresh() {
                // The order matters, because page has to be set to refresh or to the next page
                // before loadRecords sends it; without that step the same page would be requested
                // again.
                page.refresh();
                loadRecords();
            }

            @Override
            public void loadMore() {
                page.loadMore();
                loadRecords();
            }
        });
    }

    public void loadRecords() {
        ApiClient
                .create(RepayService.class)
                .getBorrow(page)
                .enqueue(new BaseLoadCallback<HttpResult<ListData<BorrowRecNew>>>(getSwipeLayout(), emptyVisibility) {
                    @Override
                    public void handleSuccess(Call<HttpResult<ListData<BorrowRecNew>>> call, Response<HttpResult<ListData<BorrowRecNew>>> response) {
                        // The server's page replaces the local one, so isRefresh, isOver and the
                        // next loadMore all work from the state the server reports.
                        page = response.body().getPage();
                        // A missing data object or list is passed on as a null list.
                        ListData<BorrowRecNew> data = response.body().getData();
                        List<BorrowRecNew> list = data == null ? null : data.getList();
                        Log.d("TransactionRecordCtrl", "list.size():" + (list == null ? 0 : list.size()));
                        showRecords(list);
                    }
                });
    }

    private void showRecords(List<BorrowRecNew> list) {
        // A null or empty list leaves the existing items as they are, even on a refresh, but the
        // load-more flag below is still updated.
        if (list != null && list.size() != 0) {
            // Items are cleared only on a refresh, so load-more appends. For example, a refresh
            // that returns 10 records replaces the list, and a following page of 10 brings it to
            // 20.
            if (page.isRefresh()) {
                itemModel.get().items.clear();
            }
            for (BorrowRecNew brn : list) {
                // Null entries in the list are skipped rather than shown as blank rows.
                if (brn != null) {
                    LendRecordItemVM lendRecordItemVM = new LendRecordItemVM();
                    lendRecordItemVM.setMoney(brn.getAmount());
                    lendRecordItemVM.setTime(brn.getCreateTime());
                    lendRecordItemVM.setStatuStr(brn.getStateStr());
                    lendRecordItemVM.setStatus(brn.getState());
                    // The id is kept as a String because the details route formats it straight
                    // into the URL.
                    lendRecordItemVM.setId(String.valueOf(brn.getId()));
                    itemModel.get().items.add(lendRecordItemVM);
                }
            }
        }
        // Load-more is switched off as soon as the page reports it is over, and this check runs
        // after empty responses as well.
        getSwipeLayout().setLoadMoreEnabled(!page.isOver());
        if (itemModel.get().items.isEmpty()) {
            // This method sets the empty state only when no items are present at all; it does not
            // switch it back when items later arrive.
            emptyVisibility.set(262);
        }
    }
}

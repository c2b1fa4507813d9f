/*
 * Loads an inviter's invite records page by page into the inherited list model, driven by swipe
 * refresh, swipe load-more and the placeholder reload action. Each trigger first updates the
 * shared page state, then calls loadInviteList. The response replaces that page state, and
 * appendRecords uses it to decide whether to clear the list and whether load-more stays enabled.
 * The constructor sets up state and listeners but issues no request itself.
 */
package unnamed;

import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.galretix.czqb.common.SwipeLoadListener;
import com.galretix.czqb.common.ui.PageViewModel;
import com.galretix.czqb.module.mine.dataModel.recive.InviteRecordItemRec;
import com.galretix.czqb.module.mine.viewModel.InviteRecordVM;
import com.galretix.czqb.network.api.MineService;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.entity.ListData;
import com.jalvorix.wireless.views.PlaceholderLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class InviteRecordCtrl extends PageViewModel {

    private String inviteCode;

    public InviteRecordCtrl(String inviteCode) {
        this.inviteCode = inviteCode;
        InviteRecordVM viewModel=new InviteRecordVM();
        // Starts in the loading state; the item model must be set before any response arrives,
        // because appendRecords reads itemModel.get().items.
        loading.set(true);
        itemModel.set(viewModel);
        initListeners();
    }

    private void initListeners() {
        swipeListener.set(new SwipeLoadListener() {
            @Override
            public void bindLayout(SwipeToLoadLayout swipeLayout) {
                // appendRecords calls getSwipeLayout() without a null check, so bindLayout must
                // have run before the first response is handled.
                setSwipeLayout(swipeLayout);
            }

            @Override
            public void refresh() {
                // Pull-to-refresh and placeholder reload both reset the page through
                // page.refresh() and then request, while loadMore advances through page.loadMore()
                // before requesting.
                page.refresh();
                loadInviteList();
            }

            @Override
            public void loadMore() {
                page.loadMore();
                loadInviteList();
            }
        });
        placeholderListener = new PlaceholderLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {
                page.refresh();
                loadInviteList();
            }
        };
    }

    public void loadInviteList() {
        // Forces 15 records per request on every call.
        page.setPageSize(15);
        ApiClient.create(MineService.class)
                .inviteList(inviteCode,page.getPage(),page.getPageSize())
                .enqueue(new BaseLoadCallback<HttpResult<ListData<InviteRecordItemRec>>>(
                        getSwipeLayout(), emptyVisibility) {
                    @Override
                    public void handleSuccess(Call<HttpResult<ListData<InviteRecordItemRec>>> call,
                                              Response<HttpResult<ListData<InviteRecordItemRec>>> response) {
                        // The page object is replaced with the one from the response, so isRefresh
                        // and isOver in appendRecords read the server's values rather than the
                        // local ones.
                        page=response.body().getPage();
                        appendRecords(response.body().getData().getList());
                    }
                });
    }

    private void appendRecords(List<InviteRecordItemRec> list) {
        // An empty or null list appends nothing and, even on refresh, leaves the earlier items in
        // place; only the load-more and empty-state updates below still run.
        if (list != null && list.size() != 0) {
            if (page.isRefresh()) {
                itemModel.get().items.clear();
            }
            List<InviteRecordItemRec> items = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                InviteRecordItemRec item = list.get(i);
                // Every received item starts with its visibility set to GONE before it is shown.
                item.setVisibility(View.GONE);
                items.add(item);
            }
            itemModel.get().items.addAll(items);
        }
        // Load-more stays enabled until the page reports it is over, and this runs whether or not
        // records arrived.
        getSwipeLayout().setLoadMoreEnabled(!page.isOver());
        if (itemModel.get().items.isEmpty()) {
            // Sets emptyVisibility to 264 only when the accumulated list is empty after this
            // response.
            emptyVisibility.set(264);
        }
    }
}

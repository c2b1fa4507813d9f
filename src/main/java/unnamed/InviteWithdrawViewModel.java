/*
 * Loads invite withdrawal rows page by page into the InviteWithdrawVM held in itemModel. Swipe
 * refresh, swipe load-more and the placeholder's reload all adjust the shared page object and then
 * call loadWithdrawals. On success that request swaps in the server's page object and passes the
 * rows to showWithdrawals. showWithdrawals reads that page to choose between replacing and
 * appending rows and to decide whether load-more stays enabled.
 */
package unnamed;

import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.galretix.czqb.common.SwipeLoadListener;
import com.galretix.czqb.common.ui.PageViewModel;
import com.galretix.czqb.module.mine.dataModel.recive.InviteWithdrawItemRec;
import com.galretix.czqb.module.mine.viewModel.InviteWithdrawVM;
import com.galretix.czqb.network.api.MineService;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.entity.ListData;
import com.jalvorix.wireless.views.PlaceholderLayout;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Paged list of the invite rewards paid out (mine/withdraw): a refresh loads page 1 and replaces
 * the rows, a load-more appends the next page of 15.
 */
public class InviteWithdrawViewModel extends PageViewModel {

    public InviteWithdrawViewModel() {
        itemModel.set(new InviteWithdrawVM());
        // bindLayout keeps the swipe layout that ImageBindingAdapter.setSwipeLoadListener hands
        // over, and loadWithdrawals passes it on to the request callback.
        swipeListener.set(new SwipeLoadListener() {
            @Override
            public void bindLayout(SwipeToLoadLayout swipeLayout) {
                setSwipeLayout(swipeLayout);
            }

            @Override
            public void refresh() {
                page.refresh();
                loadWithdrawals();
            }

            @Override
            public void loadMore() {
                page.loadMore();
                loadWithdrawals();
            }
        });
        // A reload from the placeholder starts again from a refresh, the same as a pull-down.
        placeholderListener = new PlaceholderLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {
                page.refresh();
                loadWithdrawals();
            }
        };
    }

    public void loadWithdrawals() {
        // Set again before every request because the success path replaces page with the server's
        // object, so every request still asks for 15 rows.
        page.setPageSize(15);
        ApiClient.create(MineService.class).inviteWithdrawList(page.getPage(), page.getPageSize())
                .enqueue(new BaseLoadCallback<HttpResult<ListData<InviteWithdrawItemRec>>>(getSwipeLayout(), emptyVisibility) {
                    @Override
                    public void handleSuccess(Call<HttpResult<ListData<InviteWithdrawItemRec>>> call,
                                              Response<HttpResult<ListData<InviteWithdrawItemRec>>> response) {
                        // Replacing page here lets showWithdrawals and the next load-more read
                        // isRefresh, isOver and the page number from the server's answer.
                        page = response.body().getPage();
                        showWithdrawals(response.body().getData().getList());
                    }
                });
    }

    @SuppressWarnings("unchecked")
    private void showWithdrawals(List<InviteWithdrawItemRec> list) {
        // A refresh replaces the rows and a load-more appends to them; a null list adds nothing
        // but still runs the checks below.
        if (page.isRefresh()) {
            itemModel.get().items.clear();
        }
        if (list != null) {
            itemModel.get().items.addAll(list);
        }
        // The swipe layout exists only after bindLayout has run, so it can be null here.
        if (getSwipeLayout() != null) {
            getSwipeLayout().setLoadMoreEnabled(!page.isOver());
        }
        if (itemModel.get().items.isEmpty()) {
            // 264 is none of View's visibility constants, so
            // ImageBindingAdapter.setPlaceholderState turns it into the empty state.
            emptyVisibility.set(264);
        }
    }
}

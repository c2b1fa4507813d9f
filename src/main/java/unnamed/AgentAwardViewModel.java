/*
 * Feeds the invite-award list through the PageViewModel's fields: pull to refresh, load-more and
 * the placeholder's reload button each reset or advance the page and call loadAwards. The reply's
 * page replaces the local one, and showAwards then clears or appends rows, turns load-more on or
 * off and sets emptyVisibility.
 */
package unnamed;

import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.galretix.czqb.common.SwipeLoadListener;
import com.galretix.czqb.common.ui.PageViewModel;
import com.galretix.czqb.module.mine.dataModel.recive.InviteAwardItemRec;
import com.galretix.czqb.module.mine.viewModel.InviteAwardVM;
import com.galretix.czqb.network.api.MineService;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.entity.ListData;
import com.jalvorix.wireless.views.PlaceholderLayout;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Paged list of invite awards (mine/InviteAward, and the list of the invite bonus page): a refresh
 * loads page 1 and replaces the rows, a load-more appends the next page of 15.
 */
public class AgentAwardViewModel extends PageViewModel {

    public AgentAwardViewModel() {
        itemModel.set(new InviteAwardVM());
        swipeListener.set(new SwipeLoadListener() {
            @Override
            public void bindLayout(SwipeToLoadLayout swipeLayout) {
                setSwipeLayout(swipeLayout);
            }

            @Override
            public void refresh() {
                // The page state is changed before the request, so the call sends the page number
                // to fetch.
                page.refresh();
                loadAwards();
            }

            @Override
            public void loadMore() {
                page.loadMore();
                loadAwards();
            }
        });
        // The placeholder's reload always starts again from the first page, like a pull to
        // refresh.
        placeholderListener = new PlaceholderLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {
                page.refresh();
                loadAwards();
            }
        };
    }

    public void loadAwards() {
        // The page size is set on every call, so the request always asks for 15 rows whatever size
        // the page held before.
        page.setPageSize(15);
        ApiClient.create(MineService.class).inviteAwardList(page.getPage(), page.getPageSize())
                .enqueue(new BaseLoadCallback<HttpResult<ListData<InviteAwardItemRec>>>(getSwipeLayout(), emptyVisibility) {
                    @Override
                    public void handleSuccess(Call<HttpResult<ListData<InviteAwardItemRec>>> call,
                                              Response<HttpResult<ListData<InviteAwardItemRec>>> response) {
                        // The page from the reply replaces the local one, so the isRefresh and
                        // isOver checks in showAwards read the server's page state.
                        page = response.body().getPage();
                        showAwards(response.body().getData().getList());
                    }
                });
    }

    @SuppressWarnings("unchecked")
    protected void showAwards(List<InviteAwardItemRec> list) {
        // On a refresh the old rows are dropped first; on load-more the new rows are appended
        // after them.
        if (page.isRefresh()) {
            itemModel.get().items.clear();
        }
        if (list != null) {
            itemModel.get().items.addAll(list);
        }
        if (getSwipeLayout() != null) {
            // Load-more stays on until the page reports it is over.
            getSwipeLayout().setLoadMoreEnabled(!page.isOver());
        }
        if (itemModel.get().items.isEmpty()) {
            // BaseLoadCallback has already set emptyVisibility to VISIBLE before handleSuccess
            // runs, so an empty list overrides that with 264.
            emptyVisibility.set(264);
        }
    }
}

/*
 * Robolectric tests of the list plumbing: a RecyclerView fed by an ItemListModel through
 * RecyclerViewBindingAdapter, the common list layout driven by a PageViewModel, and two masking
 * helpers. Each UI test builds a bare Activity, attaches the views, and then calls layOut so that
 * pending main-looper work runs and the RecyclerView actually creates rows that can be counted and
 * read. TextListModel supplies one layout per row and records clicks. TextPage imitates a server
 * load by copying serverRows into its list, and counts refresh and reload calls.
 */
package unnamed;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.galretix.czqb.common.SwipeLoadListener;
import com.galretix.czqb.common.ui.ItemListModel;
import com.galretix.czqb.common.ui.PageViewModel;
import com.hxc.hbd.R;
import com.jalvorix.wireless.views.PlaceholderLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The list plumbing the list screens rest on: ItemBindingAdapter rows through a real item binding,
 * and the common list screen (CommonListBinding) driven by its PageViewModel.
 */
@RunWith(RobolectricTestRunner.class)
public class InfraListPlumbingTest {

    /** Rows are item_protocol bindings of the items; clicks go to the model's listener. */
    static class TextListModel extends ItemListModel<String> {
        /**
         * Holds the positions passed to the row click listener, in click order; the click test
         * expects exactly [1] after tapping the second row.
         */
        final List<Integer> clicks = new ArrayList<>();

        /**
         * The listener is registered in the constructor so that getOnItemClickListener, which
         * selectView reads, already returns it when rows are first bound.
         */
        TextListModel() {
            setOnItemClickListener(new ItemBindingAdapter.ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    clicks.add(position);
                }
            });
        }

        /**
         * Gives every position the item_protocol layout (with 65 as the first argument) and the
         * model's click listener. rowText assumes that layout's root is a ViewGroup whose first
         * child is the TextView showing the item.
         */
        @Override
        protected void selectView(ItemBindingAdapter adapter, int position, String item) {
            adapter.addItemLayout(65, R.layout.item_protocol).setItemClickListener(getOnItemClickListener());
        }
    }

    /**
     * Drains the main looper first so posted adapter updates have run, then measures and lays out
     * at exactly 480x1600. Without a layout pass the RecyclerView has no child rows to inspect.
     */
    private static void layOut(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 1600);
    }

    /**
     * The child index equals the adapter position only while the list is unscrolled and every row
     * fits, which holds for the few short rows used here.
     */
    private static String rowText(RecyclerView list, int row) {
        return ((TextView) ((ViewGroup) list.getChildAt(row)).getChildAt(0)).getText().toString();
    }

    @Test
    public void itemBindingAdapterBindsEachItemFollowsTheListAndForwardsRowClicks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        activity.setContentView(list);
        TextListModel model = new TextListModel();
        // Items are added before the adapter is set, so the first layout must already show both
        // rows.
        model.items.addAll(Arrays.asList("first", "second"));

        RecyclerViewBindingAdapter.setLayoutManager(list, Layouts.linear());
        // Passing model.items itself, not a copy, lets later changes to that list reach the
        // adapter, which the add of "third" checks.
        RecyclerViewBindingAdapter.setAdapter(list, RecyclerViewBindingAdapter.itemViewOf(model.itemView), model.items, null, null);
        layOut(list);
        assertEquals(2, list.getChildCount());
        assertEquals("first", rowText(list, 0));
        assertEquals("second", rowText(list, 1));

        // No adapter notify call is made here, so the third row only appears if the adapter
        // follows the list on its own; layOut then runs the posted update.
        model.items.add("third");
        layOut(list);
        assertEquals(3, list.getChildCount());
        assertEquals("third", rowText(list, 2));

        // The click must travel through the ItemClickListener set in selectView and arrive at
        // TextListModel's listener with position 1.
        list.getChildAt(1).performClick();
        assertEquals(Arrays.asList(1), model.clicks);
    }

    /** A list page: its refresh fills the list, or marks it empty as the list controllers do. */
    static class TextPage extends PageViewModel {
        int refreshes;
        int reloads;
        List<String> serverRows = new ArrayList<>();

        TextPage() {
            // The list model and swipe listener are set up front because the bound screen reads
            // them from the page.
            itemModel.set(new TextListModel());
            swipeListener.set(new SwipeLoadListener() {
                @Override
                public void bindLayout(SwipeToLoadLayout layout) {
                    // refresh below relies on getSwipeLayout returning the layout handed over
                    // here.
                    setSwipeLayout(layout);
                }

                @Override
                public void loadMore() {
                }

                @Override
                public void refresh() {
                    // Imitates a finished load: append the rows, stop the spinner, then pick
                    // emptyVisibility by whether serverRows was empty. For example, one row gives
                    // View.VISIBLE; no rows gives 262.
                    refreshes++;
                    itemModel.get().items.addAll(serverRows);
                    getSwipeLayout().setRefreshing(false);
                    emptyVisibility.set(serverRows.isEmpty() ? 262 : View.VISIBLE);
                }
            });
            placeholderListener = new PlaceholderLayout.OnReloadListener() {
                @Override
                public void onReload(View view) {
                    // The second test clicks the empty view and expects this count to reach
                    // exactly one.
                    reloads++;
                }
            };
        }
    }

    @Test
    public void commonListScreenRefreshesOnOpenShowsTheRowsOrTheEmptyPlaceholder() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CommonListBinding binding = CommonListBinding.bind(
                activity.getLayoutInflater().inflate(R.layout.common_list_view_model_view, null), null);
        activity.setContentView(binding.getRoot());
        TextPage page = new TextPage();
        page.serverRows.add("row");
        // The test never calls refresh itself, so refreshes being 1 after layOut shows that
        // binding the page triggers one refresh.
        binding.setViewModel(page);
        layOut(binding.getRoot());

        RecyclerView list = (RecyclerView) binding.getRoot().findViewById(R.id.swipe_target);
        assertEquals(1, page.refreshes);
        assertEquals(1, list.getChildCount());
        assertEquals("row", rowText(list, 0));
        // tips1 starts GONE and turns VISIBLE once it has text, so its visibility follows its
        // text.
        assertEquals(View.GONE, binding.tips1.getVisibility());
        binding.tips1.setText("tip");
        assertEquals(View.VISIBLE, binding.tips1.getVisibility());

        TextPage empty = new TextPage();
        // Rebinding with a fresh page that has no serverRows refreshes that page once and leaves
        // the same RecyclerView with no rows.
        binding.setViewModel(empty);
        layOut(binding.getRoot());
        assertEquals(1, empty.refreshes);
        assertEquals(0, list.getChildCount());
        // The RecyclerView's parent is the swipe layout and its grandparent is the
        // PlaceholderLayout. The empty view is that placeholder's last child and must not be the
        // swipe layout.
        PlaceholderLayout placeholder = (PlaceholderLayout) list.getParent().getParent();
        View emptyView = placeholder.getChildAt(placeholder.getChildCount() - 1);
        assertTrue(emptyView.getVisibility() == View.VISIBLE && emptyView != list.getParent());
        // A click on the empty view must reach the page's placeholderListener.
        emptyView.performClick();
        assertEquals(1, empty.reloads);
    }

    @Test
    public void masksKeepTheFirstThreeAndLastFourCharacters() {
        // All but the first three and last four characters become stars: 13812341234 gives
        // 138****1234, and the 18-character input keeps 3+4 and stars the other 11. A 7-character
        // input is expected to come back unchanged, and null is expected to give "".
        assertEquals("138****1234", SpanUtils.maskPhoneNumber("13812341234"));
        assertEquals("110***********1234", PhoneMasker.mask("110101199001011234"));
        assertEquals("1234567", SpanUtils.maskPhoneNumber("1234567"));
        assertEquals("", SpanUtils.maskPhoneNumber(null));
    }
}

package unnamed;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bumptech.glide.Glide;
import com.galretix.czqb.common.SwipeLoadListener;
import com.jalvorix.wireless.views.LeftRightLayout;
import com.jalvorix.wireless.views.PlaceholderLayout;
import com.jalvorix.wireless.views.appbar.ToolBar;

/**
 * The app's binding adapters (the bindings also reach them as ToolBarBindingAdapter, ViewAdapters,
 * ViewBindings, CommonBindingAdapters and BindingAdapters).
 */
public class ImageBindingAdapter {

    /** Loads an image (URL or file path); an empty one shows the placeholder. */
    public static void setImageUrl(ImageView view, String url, Drawable placeholder, Drawable error) {
        // An empty or null URL never reaches Glide. The placeholder is set directly, and the error
        // drawable goes unused.
        if (TextUtils.isEmpty(url)) {
            view.setImageDrawable(placeholder);
            return;
        }
        Glide.with(view.getContext()).load(url).placeholder(placeholder).error(error).into(view);
    }

    /**
     * Same loading as setImageUrl, for layouts that bind by this name.
     */
    public static void setImage(ImageView view, String path, Drawable placeholder, Drawable error) {
        setImageUrl(view, path, placeholder, error);
    }

    /**
     * Hidden means GONE, so the view takes no space. INVISIBLE is never set here.
     */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void enableDataBinding(View view, boolean visible) {
        setVisible(view, visible);
    }

    /**
     * Hands the layout to the listener, which then gets its refresh and load-more calls; a list
     * bound so starts with a refresh.
     */
    public static void setSwipeLoadListener(SwipeToLoadLayout layout, SwipeLoadListener listener) {
        // Both listeners are set even when null, which clears any earlier ones.
        layout.setOnRefreshListener(listener);
        layout.setOnLoadMoreListener(listener);
        if (listener != null) {
            listener.bindLayout(layout);
            // Putting the layout into the refreshing state is what gives a bound list its first
            // refresh without a user gesture.
            layout.setRefreshing(true);
        }
    }

    public static void setRefreshCallback(SwipeToLoadLayout layout, SwipeLoadListener listener) {
        setSwipeLoadListener(layout, listener);
    }

    public static void setSwipeListener(SwipeToLoadLayout layout, SwipeLoadListener listener) {
        setSwipeLoadListener(layout, listener);
    }

    public static void setAdapter(RecyclerView recyclerView, BaseListAdapter adapter) {
        // Setting the same adapter again would make the RecyclerView drop and rebuild its rows, so
        // a rebind with an unchanged adapter does nothing.
        if (recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }
    }

    /** Shows the photos in the RecyclerView's adapter. */
    @SuppressWarnings("unchecked")
    public static void setPhotoList(RecyclerView recyclerView, PhotoList photos) {
        // A null list, or an adapter of another type, leaves the rows as they are.
        if (photos != null && recyclerView.getAdapter() instanceof BaseListAdapter) {
            BaseListAdapter adapter = (BaseListAdapter) recyclerView.getAdapter();
            adapter.mData = photos;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The list type of an ItemListModel: -1 draws no lines between rows, any other a divider.
     */
    public static void setType(RecyclerView recyclerView, int type) {
        // Walks from the end so that removing an entry doesn't shift the indices still to be
        // visited.
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            if (recyclerView.getItemDecorationAt(i) instanceof DividerItemDecoration) {
                // A divider is already present, so a rebind with a non -1 type adds no second one.
                if (type != -1) {
                    return;
                }
                recyclerView.removeItemDecorationAt(i);
            }
        }
        // With -1, every divider has been removed by now. Otherwise this is reached only when none
        // was found.
        if (type != -1) {
            recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
        }
    }

    public static void setViewType(RecyclerView recyclerView, int type) {
        setType(recyclerView, type);
    }

    public static void setItemType(RecyclerView recyclerView, int type) {
        setType(recyclerView, type);
    }

    public static void setListType(RecyclerView recyclerView, int type) {
        setType(recyclerView, type);
    }

    public static void setToolBarTitle(ToolBar toolBar, String title) {
        toolBar.setTitle(title);
    }

    public static void setTitle(ToolBar toolBar, String title) {
        setToolBarTitle(toolBar, title);
    }

    /**
     * The state comes from a view model's load flag (PageViewModel.emptyVisibility): INVISIBLE
     * before the first load ends shows loading, VISIBLE the content, and any other value than a
     * View visibility an empty list.
     */
    public static void setPlaceholderState(PlaceholderLayout layout, int state, PlaceholderLayout.OnReloadListener listener) {
        // The reload listener is replaced on every call, null included.
        layout.setOnReloadListener(listener);
        if (state == View.INVISIBLE) {
            layout.setState(PlaceholderLayout.STATE_LOADING);
        } else if (state == View.VISIBLE || state == View.GONE) {
            layout.setState(PlaceholderLayout.STATE_CONTENT);
        } else {
            // For example, InviteWithdrawViewModel's 264 is none of VISIBLE, INVISIBLE or GONE, so
            // it lands here.
            layout.setState(PlaceholderLayout.STATE_EMPTY);
        }
    }

    public static void bindVersionLabel(LeftRightLayout layout, String text) {
        layout.setRightText(text);
    }

    public static void bindPayPwdText(LeftRightLayout layout, String text) {
        layout.setRightText(text);
    }
}

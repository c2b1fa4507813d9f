/*
 * Binds the paged list screen: it maps nine view slots, hides each text view until it has text,
 * and rebinds the list, the swipe listener and the placeholder from a PageViewModel. It watches
 * five observables by registration slot: 0 is the itemModel field, 1 the ItemListModel, 2 its
 * items, 3 swipeListener and 4 emptyVisibility. A change in any of them sets its own dirty bit,
 * and executeBindings redoes only the parts whose bits are set. A new view model or invalidateAll
 * redoes everything. CommonViewPagerRecyclerBinder reuses this constructor and this rebinding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.galretix.czqb.common.SwipeLoadListener;
import com.galretix.czqb.common.ui.ItemListModel;
import com.galretix.czqb.common.ui.PageViewModel;
import com.hxc.hbd.R;
import com.jalvorix.wireless.views.PlaceholderLayout;
import com.jalvorix.wireless.views.appbar.TitleBar;

/**
 * Binding of common_list_view_model_view, the paged list screen: the view model's itemModel fills
 * the list, its swipeListener gets refresh and load-more, and emptyVisibility with
 * placeholderListener drives the placeholder. The tip texts show only when they have text.
 * CommonViewPagerRecyclerBinder is the same list without the title and texts.
 */
public class CommonListBinding extends ViewDataBinding {
    /**
     * There is one dirty bit per watched source. ALL is set only by invalidateAll, and it also
     * triggers the one-time setup of the layout manager.
     */
    private static final long ITEM_FIELD = 0x1L, ITEM_MODEL = 0x2L, ITEMS = 0x4L, SWIPE = 0x8L, EMPTY = 0x10L,
            VIEW_MODEL = 0x20L, ALL = 0x40L;

    public final TitleBar titleBar;
    public final TextView tips1;
    public final TextView tips2;
    public final TextView hintText;
    public final TextView listContent;
    private final PlaceholderLayout placeholder;
    private final SwipeToLoadLayout swipeLayout;
    private final RecyclerView recyclerView;
    private PageViewModel viewModel;
    private long dirtyFlags = -1L;

    public CommonListBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 passed to the superclass is the number of observable registration slots that
        // executeBindings uses.
        super(bindingComponent, root, 5);
        // Index 0 is the root, which is not kept in a field but still has its tag cleared by the
        // loop below; indexes 1 to 8 are the named views.
        Object[] bindings = mapBindings(bindingComponent, root, 9, null, null);
        this.titleBar = (TitleBar) bindings[1];
        this.tips1 = (TextView) bindings[2];
        this.tips2 = (TextView) bindings[3];
        this.hintText = (TextView) bindings[4];
        this.listContent = (TextView) bindings[5];
        this.placeholder = (PlaceholderLayout) bindings[6];
        this.swipeLayout = (SwipeToLoadLayout) bindings[7];
        this.recyclerView = (RecyclerView) bindings[8];
        // Empty slots are skipped, so a layout that lacks some of these views still binds.
        for (Object view : bindings) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        // Only the text views that are present get the show-when-not-empty watcher.
        for (TextView text : new TextView[]{tips1, tips2, hintText, listContent}) {
            if (text != null) {
                showWhenNotEmpty(text);
            }
        }
        setRootTag(root);
        invalidateAll();
    }

    private static void showWhenNotEmpty(final TextView text) {
        // Text that is already in the view at this point stays hidden until the next change,
        // because only afterTextChanged switches the visibility. For example, setText("abc") later
        // makes the view VISIBLE and setText("") hides it again.
        text.setVisibility(View.GONE);
        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                text.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = ALL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 149 is the view model's id; returning true tells the caller the variable was accepted.
        if (variableId == 149) {
            setViewModel((PageViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(PageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= VIEW_MODEL;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    public PageViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a registration slot to its dirty bit; any slot other than 0 to 3 falls through to
        // EMPTY, which belongs to slot 4.
        long flag = localFieldId == 0 ? ITEM_FIELD : localFieldId == 1 ? ITEM_MODEL : localFieldId == 2 ? ITEMS
                : localFieldId == 3 ? SWIPE : EMPTY;
        synchronized (this) {
            dirtyFlags |= flag;
        }
        // Returning true asks the framework to schedule a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        PageViewModel vm = this.viewModel;
        if ((dirty & ALL) != 0) {
            // The layout manager is set only on a full rebind, not when the view model or the list
            // changes.
            RecyclerViewBindingAdapter.setLayoutManager(recyclerView, Layouts.linear());
        }
        if ((dirty & (ITEM_FIELD | ITEM_MODEL | ITEMS | VIEW_MODEL | ALL)) != 0) {
            ObservableField<ItemListModel> field = vm == null ? null : vm.itemModel;
            // updateRegistration replaces the object watched in a slot, so a new value in
            // itemModel moves the watch from the old ItemListModel and its items to the new ones;
            // null stops the watch.
            updateRegistration(0, field);
            ItemListModel model = field == null ? null : field.get();
            updateRegistration(1, model);
            updateRegistration(2, model == null ? null : model.items);
            // The clip, padding and type settings keep their previous values while the model is
            // null.
            if (model != null) {
                recyclerView.setClipToPadding(model.clipToPadding);
                ViewBindingAdapter.setPaddingTop(recyclerView, model.getPaddingTop());
                ImageBindingAdapter.setType(recyclerView, model.type);
            }
            // setAdapter is called even when there is no model, and then it gets a null item view
            // and null items.
            RecyclerViewBindingAdapter.setAdapter(recyclerView,
                    RecyclerViewBindingAdapter.itemViewOf(model == null ? null : model.itemView),
                    model == null ? null : model.items, null, null);
        }
        if ((dirty & (SWIPE | VIEW_MODEL | ALL)) != 0) {
            ObservableField<SwipeLoadListener> field = vm == null ? null : vm.swipeListener;
            updateRegistration(3, field);
            ImageBindingAdapter.setSwipeLoadListener(swipeLayout, field == null ? null : field.get());
        }
        if ((dirty & (EMPTY | VIEW_MODEL | ALL)) != 0) {
            ObservableInt empty = vm == null ? null : vm.emptyVisibility;
            updateRegistration(4, empty);
            // With no view model the placeholder gets VISIBLE and a null listener.
            ImageBindingAdapter.setPlaceholderState(placeholder, empty == null ? View.VISIBLE : empty.get(),
                    vm == null ? null : vm.placeholderListener);
        }
    }

    public static CommonListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.common_list_view_model_view, root, attachToRoot);
    }

    public static CommonListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommonListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view that was not inflated from common_list_view_model_view.
        if (!"layout/common_list_view_model_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonListBinding(bindingComponent, view);
    }
}

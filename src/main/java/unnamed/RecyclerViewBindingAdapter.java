/*
 * Binding adapters that give RecyclerViews their layout manager and item adapter. setLayout, the
 * two-argument setAdapter, fromItemView, createAdapter, bindItems and setupUi are aliases that
 * route to setLayoutManager, itemViewOf or the five-argument setAdapter. That last method keeps
 * one ItemBindingAdapter.ListAdapter per RecyclerView across rebinds and refreshes it with new
 * items.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import java.util.List;

/**
 * Binding adapters of the bound RecyclerViews: the layout manager, and the items shown through
 * ItemBindingAdapter.ListAdapter as their ItemView selects.
 */
public class RecyclerViewBindingAdapter {

    public static void setLayoutManager(RecyclerView recyclerView, Layouts.Factory layout) {
        // The factory builds a manager for this particular RecyclerView; a null factory fails
        // here.
        recyclerView.setLayoutManager(layout.create(recyclerView));
    }

    public static void setLayout(RecyclerView recyclerView, Layouts.Factory layout) {
        setLayoutManager(recyclerView, layout);
    }

    public static void setAdapter(RecyclerView recyclerView, Layouts.Factory layout) {
        setLayoutManager(recyclerView, layout);
    }

    public static ItemBindingAdapter itemViewOf(ItemView itemView) {
        // A null ItemView yields a null binding, which makes setAdapter clear the RecyclerView's
        // adapter.
        return itemView == null ? null : new ItemBindingAdapter(itemView);
    }

    public static ItemBindingAdapter fromItemView(ItemView itemView) {
        return itemViewOf(itemView);
    }

    public static ItemBindingAdapter createAdapter(ItemView itemView) {
        return itemViewOf(itemView);
    }

    /**
     * Shows items as itemBinding selects. The given adapter, else the RecyclerView's own
     * ListAdapter, else a new one, is used; without itemBinding the RecyclerView has no adapter.
     */
    public static void setAdapter(RecyclerView recyclerView, ItemBindingAdapter itemBinding, List items,
            ItemBindingAdapter.ListAdapter adapter, ItemBindingAdapter.ItemIds itemIds) {
        if (itemBinding == null) {
            recyclerView.setAdapter(null);
            return;
        }
        if (adapter == null) {
            // Reuses the ListAdapter already attached so repeated bindings update it instead of
            // replacing it; an adapter of any other type is replaced by a fresh ListAdapter.
            RecyclerView.Adapter current = recyclerView.getAdapter();
            adapter = current instanceof ItemBindingAdapter.ListAdapter
                    ? (ItemBindingAdapter.ListAdapter) current : new ItemBindingAdapter.ListAdapter();
        }
        // Binding, ids and items are set before the adapter is attached, so its first bind already
        // sees them.
        adapter.setItemBinding(itemBinding);
        adapter.setItemIds(itemIds);
        adapter.setItems(items);
        // Attaching an adapter rebinds everything by itself; a kept adapter needs
        // notifyDataSetChanged instead. For example, a second call with a null adapter finds the
        // attached ListAdapter, keeps it and only notifies it.
        if (recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    public static void bindItems(RecyclerView recyclerView, ItemBindingAdapter itemBinding, List items,
            ItemBindingAdapter.ListAdapter adapter, ItemBindingAdapter.ItemIds itemIds) {
        setAdapter(recyclerView, itemBinding, items, adapter, itemIds);
    }

    public static void setupUi(RecyclerView recyclerView, ItemBindingAdapter itemBinding, List items,
            ItemBindingAdapter.ListAdapter adapter, ItemBindingAdapter.ItemIds itemIds) {
        setAdapter(recyclerView, itemBinding, items, adapter, itemIds);
    }
}

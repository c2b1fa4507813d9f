/*
 * Holds one mutable selection: a variable id, a layout and a click listener. The ItemView rewrites
 * this selection through select for each position. ListAdapter calls select in getItemViewType and
 * again in onBindViewHolder, and reads the fields straight after each call. A selection is
 * therefore only valid until the next select. ListAdapter listens to an ObservableList only while
 * at least one RecyclerView holds it, and turns the list's change events into RecyclerView notify
 * calls.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

/**
 * The layout, bound variable and row click listener of one list item. The item's ItemView fills it
 * in (select) each time a row is made or bound; ListAdapter binds the rows of a RecyclerView so.
 */
public class ItemBindingAdapter {
    private final ItemView itemView;
    /**
     * variableId and layoutRes hold the values from the latest set call. ListAdapter reads them
     * right after select.
     */
    private int variableId;
    private int layoutRes;
    private ItemClickListener itemClickListener;

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Gives the stable id of an item (RecyclerView.Adapter.setHasStableIds).
     */
    public interface ItemIds {
        long getItemId(int position, Object item);
    }

    public ItemBindingAdapter(ItemView itemView) {
        this.itemView = itemView;
    }

    /**
     * Overwrites the previous pair instead of adding another one, so setLayout, addItemLayout and
     * addItemType all leave exactly one layout per selection. It returns this so calls can be
     * chained.
     */
    public ItemBindingAdapter set(int variableId, int layoutRes) {
        this.variableId = variableId;
        this.layoutRes = layoutRes;
        return this;
    }

    public ItemBindingAdapter setLayout(int variableId, int layoutRes) {
        return set(variableId, layoutRes);
    }

    public ItemBindingAdapter addItemLayout(int variableId, int layoutRes) {
        return set(variableId, layoutRes);
    }

    public ItemBindingAdapter addItemType(int variableId, int layoutRes) {
        return set(variableId, layoutRes);
    }

    public ItemBindingAdapter setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
        return this;
    }

    public ItemBindingAdapter setItemClickListener(ItemClickListener listener) {
        return setOnItemClickListener(listener);
    }

    @SuppressWarnings("unchecked")
    private void select(int position, Object item) {
        // Clears the listener before every select. An ItemView that sets no listener for an item
        // therefore gives that row no click handler, instead of the one kept from the item before
        // it.
        itemClickListener = null;
        itemView.select(this, position, item);
    }

    /**
     * RecyclerView adapter of a list of items: each row is the layout the ItemView selects, bound
     * with the item as its variable; a row click goes to the selected listener. Changes of an
     * ObservableList show while the adapter is attached.
     */
    public static class ListAdapter extends RecyclerView.Adapter<ListViewHolder> {
        private ItemBindingAdapter itemBinding;
        /**
         * Never null: it starts as an immutable empty list, and setItems turns null into one.
         */
        private List items = Collections.emptyList();
        private ItemIds itemIds;
        /**
         * Counts the RecyclerViews this adapter is attached to. The list callback is added on the
         * first attach and removed on the last detach.
         */
        private int attachedCount;
        /**
         * Moves trigger a full refresh because RecyclerView's notifyItemMoved moves only one item
         * while a list change can move a range.
         */
        private final ObservableList.OnListChangedCallback callback = new ObservableList.OnListChangedCallback() {
            @Override
            public void onChanged(ObservableList sender) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList sender, int start, int count) {
                notifyItemRangeChanged(start, count);
            }

            @Override
            public void onItemRangeInserted(ObservableList sender, int start, int count) {
                notifyItemRangeInserted(start, count);
            }

            @Override
            public void onItemRangeMoved(ObservableList sender, int from, int to, int count) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(ObservableList sender, int start, int count) {
                notifyItemRangeRemoved(start, count);
            }
        };

        public void setItemBinding(ItemBindingAdapter itemBinding) {
            this.itemBinding = itemBinding;
        }

        @SuppressWarnings("unchecked")
        public void setItems(List items) {
            List next = items == null ? Collections.emptyList() : items;
            // Passing the current instance, or a second null, returns without notifying.
            if (next == this.items) {
                return;
            }
            // Moves the callback from the old list to the new one only while attached. When
            // detached, the next onAttachedToRecyclerView registers on whatever list is current.
            if (attachedCount > 0) {
                observe(this.items, false);
                observe(next, true);
            }
            this.items = next;
            notifyDataSetChanged();
        }

        public void setItemIds(ItemIds itemIds) {
            // RecyclerView throws if stable ids are switched on after observers exist, so they are
            // only turned on before the first attach. They are never turned off here. Even with
            // itemIds cleared, getItemId falls back to the position.
            if (itemIds != null && !hasObservers()) {
                setHasStableIds(true);
            }
            this.itemIds = itemIds;
        }

        @SuppressWarnings("unchecked")
        private void observe(List list, boolean on) {
            if (list instanceof ObservableList) {
                if (on) {
                    ((ObservableList) list).addOnListChangedCallback(callback);
                } else {
                    ((ObservableList) list).removeOnListChangedCallback(callback);
                }
            }
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            // Post-increment, so only the change from 0 to 1 attached views registers the
            // callback. A second RecyclerView adds no duplicate.
            if (attachedCount++ == 0) {
                observe(items, true);
            }
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            // Pre-decrement, so the callback is removed only when the last RecyclerView lets go.
            if (--attachedCount == 0) {
                observe(items, false);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public long getItemId(int position) {
            return itemIds == null ? position : itemIds.getItemId(position, items.get(position));
        }

        /**
         * The view type is the layout selected for the item.
         */
        @Override
        public int getItemViewType(int position) {
            // The layout resource doubles as the view type. onCreateViewHolder then gets the
            // layout id directly and inflates it, so items of two layouts give two view types.
            itemBinding.select(position, items.get(position));
            return itemBinding.layoutRes;
        }

        @Override
        public ListViewHolder onCreateViewHolder(ViewGroup parent, int layoutRes) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutRes, parent, false);
            return new BindingHolder(binding);
        }

        @Override
        public void onBindViewHolder(ListViewHolder holder, int position) {
            Object item = items.get(position);
            // Selects again because other positions may have been selected between getItemViewType
            // and this bind, which would leave the shared fields holding another item's choice.
            itemBinding.select(position, item);
            ViewDataBinding binding = ((BindingHolder) holder).binding;
            binding.setVariable(itemBinding.variableId, item);
            binding.executePendingBindings();
            // Copied into a final local because the field is overwritten by the next select. Each
            // row keeps the listener chosen for its own item.
            final ItemClickListener listener = itemBinding.itemClickListener;
            final ListViewHolder row = holder;
            holder.itemView.setOnClickListener(listener == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time rather than the bound one, so rows shifted
                    // by later inserts report their current index. NO_POSITION, for a row being
                    // removed or laid out, is ignored.
                    int clicked = row.getAdapterPosition();
                    if (clicked != RecyclerView.NO_POSITION) {
                        listener.onItemClick(v, clicked);
                    }
                }
            });
        }
    }

    /**
     * onBindViewHolder casts every holder to this type, so onCreateViewHolder must only create
     * BindingHolders.
     */
    static class BindingHolder extends ListViewHolder {
        final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

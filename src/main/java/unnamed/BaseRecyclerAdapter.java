/*
 * Adds two behaviours on top of BaseListAdapter: a single placeholder row while the data list is
 * empty and an empty view is set, and a click callback that reports a row's current adapter
 * position. getItemCount, getItemViewType and onCreateViewHolder all switch on the same
 * showsEmptyView test, so the placeholder row and real rows never appear together.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A BaseListAdapter that shows an empty view while the list is empty and reports row clicks.
 */
public abstract class BaseRecyclerAdapter<T, K extends ListViewHolder> extends BaseListAdapter<T, K> {
    /**
     * A view type chosen so it is not the 0 that getItemViewType returns for ordinary rows.
     */
    private static final int EMPTY_VIEW = 0x10000555;
    private View emptyView;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(BaseRecyclerAdapter adapter, View view, int position);
    }

    public BaseRecyclerAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    private boolean showsEmptyView() {
        return emptyView != null && mData.isEmpty();
    }

    @Override
    public int getItemCount() {
        // Example: with an empty view set and no data this reports 1, so the empty view appears as
        // the only row.
        return showsEmptyView() ? 1 : super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return showsEmptyView() ? EMPTY_VIEW : super.getItemViewType(position);
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != EMPTY_VIEW) {
            return super.onCreateViewHolder(parent, viewType);
        }
        // A view can have only one parent, so the empty view is detached from any earlier parent
        // before it becomes a row again.
        if (emptyView.getParent() instanceof ViewGroup) {
            ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        }
        return createBaseViewHolder(emptyView);
    }

    @Override
    public void onBindViewHolder(final K holder, int position) {
        // The empty row has no data item to bind and gets no click listener.
        if (holder.getItemViewType() == EMPTY_VIEW) {
            return;
        }
        super.onBindViewHolder(holder, position);
        // Setting null when there is no listener removes a listener that a recycled holder may
        // still carry.
        holder.itemView.setOnClickListener(onItemClickListener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so a row that moved reports where it is now;
                // a negative value (the row is leaving the list) is ignored.
                int position = holder.getAdapterPosition();
                if (position >= 0 && onItemClickListener != null) {
                    onItemClickListener.onItemClick(BaseRecyclerAdapter.this, v, position);
                }
            }
        });
    }
}

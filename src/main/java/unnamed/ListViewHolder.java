package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Row holder of the list adapters (BaseListAdapter, ItemBindingAdapter.ListAdapter).
 */
public class ListViewHolder extends RecyclerView.ViewHolder {

    public ListViewHolder(View view) {
        super(view);
    }

    /**
     * Returns itemView, the row's root view.
     */
    public View getConvertView() {
        return itemView;
    }
}

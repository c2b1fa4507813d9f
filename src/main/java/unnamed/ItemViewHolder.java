package unnamed;

import android.view.View;

/**
 * The row holder under the name the item adapters of the credit screens use.
 */
public class ItemViewHolder extends ListViewHolder {

    /**
     * Adds nothing to ListViewHolder; itemView is the row's root.
     */
    public ItemViewHolder(View view) {
        super(view);
    }
}

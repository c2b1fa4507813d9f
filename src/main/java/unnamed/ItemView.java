package unnamed;

/**
 * Chooses, for each item of a list, the layout and variable it is bound with and the row click
 * listener (see ItemBindingAdapter).
 */
public interface ItemView<T> {

    /**
     * Called for each item; sets its layout, variable and listener on the adapter.
     */
    void select(ItemBindingAdapter adapter, int position, T item);

    /**
     * How many different layouts the list uses; 0 when that is not fixed.
     */
    int viewTypeCount();
}

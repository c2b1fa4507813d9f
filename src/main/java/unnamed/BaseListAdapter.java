package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list: every row is the layout given (or the view getItemView
 * makes) and is filled by convert.
 */
public abstract class BaseListAdapter<T, K extends ListViewHolder> extends RecyclerView.Adapter<K> {
    protected List<T> mData;
    protected LayoutInflater mLayoutInflater;
    private final int layoutResId;

    public BaseListAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        // A null list becomes an empty one, so getItemCount never sees null. A list that is given
        // is used as is.
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    public BaseListAdapter(List<T> data) {
        // Layout id 0 cannot be inflated. Adapters built this way must override getItemView.
        this(0, data);
    }

    protected abstract void convert(K holder, T item);

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is taken from the parent's context on each create, so getItemView can use
        // it.
        mLayoutInflater = LayoutInflater.from(parent.getContext());
        return createBaseViewHolder(getItemView(layoutResId, parent));
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        convert(holder, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * A plain ListViewHolder; adapters with their own holder type override this.
     */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        // The unchecked cast holds only when K is ListViewHolder itself. A narrower K fails with a
        // ClassCastException where the holder is used.
        return (K) new ListViewHolder(view);
    }

    protected View getItemView(int layoutResId, ViewGroup parent) {
        return mLayoutInflater.inflate(layoutResId, parent, false);
    }

    public List<T> getData() {
        return mData;
    }
}

/*
 * Small stand-in for the Android data-binding runtime (android.databinding.ObservableArrayList), which
 * no registry serves. The list's mutators tell the registered OnListChangedCallbacks what changed.
 */
package android.databinding;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Unlike the library's ObservableArrayList, this stub does not override addAll(int, Collection) or
 * removeRange. Inserting a collection at an index, or clearing a subList, therefore changes the
 * list without notifying any callback.
 */
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    private static final int CHANGED = 1, INSERTED = 2, REMOVED = 3;

    private static final CallbackRegistry.NotifierCallback<OnListChangedCallback, ObservableList, int[]> NOTIFIER =
            new CallbackRegistry.NotifierCallback<OnListChangedCallback, ObservableList, int[]>() {
                @SuppressWarnings("unchecked")
                @Override
                public void onNotifyCallback(OnListChangedCallback callback, ObservableList sender, int op, int[] range) {
                    switch (op) {
                    case CHANGED:
                        callback.onItemRangeChanged(sender, range[0], range[1]);
                        break;
                    case INSERTED:
                        callback.onItemRangeInserted(sender, range[0], range[1]);
                        break;
                    default:
                        callback.onItemRangeRemoved(sender, range[0], range[1]);
                        break;
                    }
                }
            };

    private transient CallbackRegistry<OnListChangedCallback, ObservableList, int[]> callbacks =
            new CallbackRegistry<>(NOTIFIER);

    @Override
    public void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        callbacks.remove(callback);
    }

    @Override
    public boolean add(T item) {
        super.add(item);
        notify(INSERTED, size() - 1, 1);
        return true;
    }

    @Override
    public void add(int index, T item) {
        super.add(index, item);
        notify(INSERTED, index, 1);
    }

    @Override
    public boolean addAll(Collection<? extends T> items) {
        int start = size();
        boolean added = super.addAll(items);
        if (added) {
            notify(INSERTED, start, size() - start);
        }
        return added;
    }

    @Override
    public void clear() {
        int count = size();
        super.clear();
        if (count != 0) {
            notify(REMOVED, 0, count);
        }
    }

    @Override
    public T remove(int index) {
        T item = super.remove(index);
        notify(REMOVED, index, 1);
        return item;
    }

    @Override
    public boolean remove(Object item) {
        int index = indexOf(item);
        if (index < 0) {
            return false;
        }
        remove(index);
        return true;
    }

    @Override
    public T set(int index, T item) {
        T old = super.set(index, item);
        notify(CHANGED, index, 1);
        return old;
    }

    private void notify(int op, int start, int count) {
        callbacks.notifyCallbacks(this, op, new int[]{start, count});
    }
}

/*
 * Small stand-in for the Android data-binding runtime (android.databinding.ObservableField), which no
 * registry serves.
 */
package android.databinding;

import java.io.Serializable;

public class ObservableField<T> extends BaseObservable implements Serializable {
    private static final long serialVersionUID = 1L;

    private T value;

    public ObservableField() {
    }

    public ObservableField(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    /** Stores the value and notifies (field id 0) only when it is another object than before. */
    public void set(T value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}

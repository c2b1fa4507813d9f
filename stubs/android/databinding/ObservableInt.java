/*
 * Small stand-in for the Android data-binding runtime (android.databinding.ObservableInt), which no
 * registry serves.
 */
package android.databinding;

import java.io.Serializable;

public class ObservableInt extends BaseObservable implements Serializable {
    private static final long serialVersionUID = 1L;

    private int value;

    public ObservableInt(int value) {
        this.value = value;
    }

    public int get() {
        return value;
    }

    public void set(int value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}

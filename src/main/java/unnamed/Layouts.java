/*
 * Wraps the choice of RecyclerView layout manager in a Factory, so the choice can be made before
 * the RecyclerView exists and the manager built later from that view's context. linear,
 * defaultLayout and create all give the same vertical list; grid gives a fixed column count.
 */
package unnamed;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Layout managers for the bound RecyclerViews (RecyclerViewBindingAdapter.setLayoutManager).
 */
public final class Layouts {

    public interface Factory {
        RecyclerView.LayoutManager create(RecyclerView recyclerView);
    }

    private Layouts() {
    }

    /** A vertical list. */
    public static Factory linear() {
        return new Factory() {
            @Override
            public RecyclerView.LayoutManager create(RecyclerView recyclerView) {
                return new LinearLayoutManager(recyclerView.getContext());
            }
        };
    }

    public static Factory defaultLayout() {
        return linear();
    }

    public static Factory create() {
        return linear();
    }

    /**
     * spanCount is captured as given, so grid(2) puts two cells in each row; a value below 1 makes
     * GridLayoutManager throw when create runs, not here.
     */
    public static Factory grid(final int spanCount) {
        return new Factory() {
            @Override
            public RecyclerView.LayoutManager create(RecyclerView recyclerView) {
                return new GridLayoutManager(recyclerView.getContext(), spanCount);
            }
        };
    }
}

package com.galretix.czqb.module.home.viewControl;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Puts the given space before every item of a horizontal list except the first.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public SpaceItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The first item gets no offset, so n items get n−1 gaps: spacing 10 with 4 items adds 30.
        // Only the left edge is set.
        if (parent.getChildLayoutPosition(view) > 0) {
            outRect.left = spacing;
        }
    }
}

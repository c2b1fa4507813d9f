package com.galretix.czqb.views;

/**
 * Told which side of a SegmentButton was chosen.
 */
public interface OnSegmentSelectedListener {
    /**
     * false means the right side. No other value exists.
     */
    void onSegmentSelected(boolean isLeft);
}

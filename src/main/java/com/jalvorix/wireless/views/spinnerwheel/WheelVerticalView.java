package com.jalvorix.wireless.views.spinnerwheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Vertical wheel picker; the app only places it in a layout and configures nothing on it. */
public class WheelVerticalView extends View {

    public WheelVerticalView(Context context) {
        super(context);
    }

    /**
     * This constructor is the one used when the view is inflated from XML.
     */
    public WheelVerticalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package com.galretix.czqb.module.home.viewControl;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Spinner adapter over a fixed list of texts (the checkout's discount and payment choices).
 */
public class StringSpinnerAdapter extends ArrayAdapter<String> {

    public StringSpinnerAdapter(Context context, String[] items) {
        // Closed, the spinner shows one compact line; open, each choice uses the taller dropdown
        // row.
        super(context, android.R.layout.simple_spinner_item, items);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}

/*
 * Builds a bottom popup from R.layout.picker_popup. Its two choice views report clicks to the
 * caller's listener, and its cancel view dismisses it. The text setters return the popup, so both
 * labels can be chained before it is shown.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hxc.hbd.R;

/**
 * A popup of two choices (R.id.first, R.id.second) and cancel, shown at the bottom of the screen;
 * a choice goes to the listener, cancel closes it.
 */
public class PickerPopup extends PopupWindow {
    private final TextView first;
    private final TextView second;

    public PickerPopup(Context context, View.OnClickListener listener) {
        // Focusable, full screen width and only as tall as its content.
        super(LayoutInflater.from(context).inflate(R.layout.picker_popup, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View content = getContentView();
        first = (TextView) content.findViewById(R.id.first);
        second = (TextView) content.findViewById(R.id.second);
        // Both choices share one listener, which tells them apart by the clicked view's id;
        // picking a choice does not dismiss the popup here, only cancel and outside touches do.
        first.setOnClickListener(listener);
        second.setOnClickListener(listener);
        content.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setOutsideTouchable(true);
        // The transparent background is set because on older Android releases a PopupWindow only
        // closes on an outside touch or back when it has a background.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public PickerPopup setFirstText(String text) {
        first.setText(text);
        return this;
    }

    public PickerPopup setSecondText(String text) {
        second.setText(text);
        return this;
    }
}

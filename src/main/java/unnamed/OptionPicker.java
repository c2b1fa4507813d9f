/*
 * Builds a bottom dialog around a NumberPicker that lists the strings given to setPicker or
 * setItems, and reports the chosen position when its button is pressed. The Builder only carries
 * the context and listener into the private constructor; options start empty, so they must be set
 * before show. Each show builds a new dialog from the current list.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of options at the bottom of the screen; confirming tells the listener the index chosen.
 */
public class OptionPicker {
    private final Context context;
    private final OnOptionSelectListener listener;
    private List<String> options = new ArrayList<>();

    /**
     * Told the chosen index (option1; option2 and option3 are 0) through both methods.
     */
    public abstract static class OnOptionSelectListener {
        public void onOptionSelected(int option1, int option2, int option3, View view) {
        }

        public void onOptionSelect(int option1, int option2, int option3, View view) {
        }
    }

    public static class Builder {
        private final Context context;
        private final OnOptionSelectListener listener;

        public Builder(Context context, OnOptionSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public OptionPicker build() {
            return new OptionPicker(context, listener);
        }
    }

    private OptionPicker(Context context, OnOptionSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setPicker(ArrayList<String> options) {
        // null is stored as an empty list so show can always read it; a given list is kept as
        // passed.
        this.options = options == null ? new ArrayList<String>() : options;
    }

    public void setItems(ArrayList<String> options) {
        setPicker(options);
    }

    public void show() {
        // An empty list would need a max value of -1, which NumberPicker rejects, so no dialog is
        // shown.
        if (options.isEmpty()) {
            return;
        }
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        final NumberPicker wheel = new NumberPicker(context);
        wheel.setDisplayedValues(options.toArray(new String[0]));
        wheel.setMinValue(0);
        // The range 0 to size minus 1 makes getValue an index into the list: three options give
        // values 0, 1 and 2.
        wheel.setMaxValue(options.size() - 1);
        // No wrapping, so the first and last options are the ends of the wheel.
        wheel.setWrapSelectorWheel(false);
        // Blocking descendant focus keeps the wheel's text field from taking keyboard input, so
        // the value changes only by scrolling.
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, and v passed on is the confirm
                // button.
                dialog.dismiss();
                listener.onOptionSelected(wheel.getValue(), 0, 0, v);
                listener.onOptionSelect(wheel.getValue(), 0, 0, v);
            }
        });
        // The button is added first, so it sits above the wheel.
        content.addView(confirm);
        content.addView(wheel);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        // getWindow can return null, and then the bottom placement and width are skipped.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Full width with wrapped height pins the dialog along the bottom edge of the screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }
}

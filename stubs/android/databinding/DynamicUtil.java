/*
 * Small stand-in for the Android data-binding runtime (android.databinding.DynamicUtil), which no
 * registry serves: resource look-ups the binding classes make from their views.
 */
package android.databinding;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

public class DynamicUtil {
    @SuppressWarnings("deprecation")
    public static int getColorFromResource(View view, int resourceId) {
        if (Build.VERSION.SDK_INT >= 23) {
            return view.getContext().getColor(resourceId);
        }
        return view.getResources().getColor(resourceId);
    }

    @SuppressWarnings("deprecation")
    public static Drawable getDrawableFromResource(View view, int resourceId) {
        if (Build.VERSION.SDK_INT >= 21) {
            return view.getContext().getDrawable(resourceId);
        }
        return view.getResources().getDrawable(resourceId);
    }
}

/*
 * Turns a packed color int into a ColorDrawable filled with that one color.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public class ColorDrawableHelper {

    public static Drawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}

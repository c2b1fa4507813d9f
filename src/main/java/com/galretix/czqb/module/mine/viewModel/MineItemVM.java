package com.galretix.czqb.module.mine.viewModel;

import android.support.annotation.StringRes;

/**
 * A row of the Mine menu: title and icon-font glyph (string ids); a row may end its group with a
 * gap below it, and may go without the thin line under it.
 */
public class MineItemVM {
    /**
     * All fields are final: a row cannot change once built, so changing a row means replacing it.
     */
    private final int title;
    private final int iconFont;
    private final boolean gap;
    private final boolean line;

    /**
     * No gap below, line drawn.
     */
    public MineItemVM(@StringRes int title, @StringRes int iconFont) {
        this(title, iconFont, false, true);
    }

    /**
     * Keeps the line; only the gap is chosen.
     */
    public MineItemVM(@StringRes int title, @StringRes int iconFont, boolean gap) {
        this(title, iconFont, gap, true);
    }

    public MineItemVM(@StringRes int title, @StringRes int iconFont, boolean gap, boolean line) {
        this.title = title;
        this.iconFont = iconFont;
        this.gap = gap;
        this.line = line;
    }

    public int getTitle() {
        return title;
    }

    public int getIconFont() {
        return iconFont;
    }

    public boolean isGap() {
        return gap;
    }

    public boolean isLine() {
        return line;
    }
}

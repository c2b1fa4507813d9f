/*
 * Describes the icon font to Iconify: the asset file name, and every IconFontValues constant as
 * its glyph set.
 */
package com.galretix.czqb.views.iconfont;

import com.joanzapata.iconify.Icon;
import com.joanzapata.iconify.IconFontDescriptor;

/**
 * The app's icon font for Iconify.
 */
public class IconFontProvider implements IconFontDescriptor {
    /**
     * Shared with IconTextView, which loads the same asset itself.
     */
    static final String TTF_FILE = "iconfont.ttf";

    @Override
    public String ttfFileName() {
        return TTF_FILE;
    }

    @Override
    public Icon[] characters() {
        return IconFontValues.values();
    }
}

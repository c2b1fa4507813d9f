package com.galretix.czqb.views.iconfont;

import com.joanzapata.iconify.Icon;

/**
 * The icons of the app's icon font (assets/iconfont.ttf) that the bottom tabs draw.
 */
public enum IconFontValues implements Icon {
    home_icon_pressed('借'),
    home_icon_normal('借'),
    repay_icon_pressed('还'),
    repay_icon_normal('还'),
    mine_icon_pressed('我'),
    mine_icon_normal('我');

    private final char character;

    IconFontValues(char character) {
        this.character = character;
    }

    @Override
    public String key() {
        // For example, home_icon_pressed becomes "czqb-home-icon-pressed". Iconify looks icons up
        // by this key.
        return "czqb-" + name().replace('_', '-');
    }

    @Override
    public char character() {
        return character;
    }
}

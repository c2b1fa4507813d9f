package com.galretix.czqb.common;

/**
 * Which bottom tabs the app has: home (0), repay (1) and mine (2).
 */
public class TabConfig {
    private static final boolean[] TABS = {true, true, true};

    public static boolean isEnabled(int tab) {
        // An index outside 0-2 gives false rather than throwing.
        return tab >= 0 && tab < TABS.length && TABS[tab];
    }

    public static boolean isOpen(int tab) {
        return isEnabled(tab);
    }
}

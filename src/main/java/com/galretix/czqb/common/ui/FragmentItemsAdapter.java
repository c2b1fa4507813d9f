package com.galretix.czqb.common.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a tabbed screen: its fragments (filled by the TabViewModel), their titles and the
 * fragment manager (see TabPagerHelper).
 */
public class FragmentItemsAdapter {
    /**
     * Starts empty and is filled after construction. Titles line up with it by position.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    /** The title of each page, by position. */
    public final String[] titleProvider;
    private final FragmentManager fragmentManager;

    public FragmentItemsAdapter(String[] titles, FragmentManager fm) {
        // The titles array is kept as given, so later changes to the caller's array show here.
        this.titleProvider = titles;
        this.fragmentManager = fm;
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }
}

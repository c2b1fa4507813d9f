/*
 * Attaches a fixed list of fragments to a ViewPager through a FragmentPagerAdapter.
 */
package com.galretix.czqb.common.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import java.util.List;

public class TabPagerHelper {

    /**
     * Shows the fragments as the pages of viewPager, titled by position from titles.
     */
    public static void setupViewPager(ViewPager viewPager, final List<Fragment> fragments, FragmentManager fm,
            final String[] titles) {
        // FragmentPagerAdapter asks getItem only for pages the manager does not already hold, so
        // the list must keep the same fragment at each position.
        viewPager.setAdapter(new FragmentPagerAdapter(fm) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // A null titles array, or one shorter than the fragment list, leaves those pages
                // untitled instead of throwing.
                return titles != null && position < titles.length ? titles[position] : null;
            }
        });
    }
}

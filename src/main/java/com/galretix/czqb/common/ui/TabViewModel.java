/*
 * Tab screen model: the constructor builds a fragment adapter from the titles, then bindTabLayout
 * wires the pager, the tab layout and a page listener that notifies the selected fragment and the
 * subclass.
 */
package com.galretix.czqb.common.ui;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import unnamed.CommonViewPagerBinder;

public abstract class TabViewModel extends BaseObservable {

    public FragmentItemsAdapter fragmentAdapter;

    public ObservableField<Boolean> tabVisible = new ObservableField<>(false);

    public TabViewModel(String[] title, FragmentManager fm){
        this.fragmentAdapter =new FragmentItemsAdapter(title, fm);
    }

    protected void bindTabLayout(CommonViewPagerBinder binding){
        TabPagerHelper.setupViewPager(binding.viewPager, fragmentAdapter.fragments, fragmentAdapter.getFragmentManager(),  fragmentAdapter.titleProvider);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // The offscreen limit equals the fragment count, so every page stays alive once created.
        binding.viewPager.setOffscreenPageLimit(fragmentAdapter.fragments.size());
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Calls onHiddenChanged(false) on the newly selected fragment so it can react as
                // if shown, then calls onTabSelected. position indexes the same fragments list, so
                // that list's order must match the tabs.
                fragmentAdapter.fragments.get(position).onHiddenChanged(false);
                onTabSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    public abstract void onTabSelected(int position);

}

/*
 * Defers loadData until the fragment is both visible and has its activity created, whichever comes
 * last, and by default loads only once.
 */
package com.galretix.czqb.common.ui;

import android.os.Bundle;

public abstract class LazyLoadFragment extends BaseFragment{


    private boolean visibleToUser;
    private boolean dataLoaded;
    private boolean viewCreated;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;
        tryLazyLoad();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewCreated = true;
        tryLazyLoad();
    }

    public boolean tryLazyLoad(){
        return lazyLoad(false);
    }

    public boolean lazyLoad(boolean refresh){
        // refresh forces a reload, e.g. lazyLoad(true) on a visible, created fragment loads again
        // even after a first load; tryLazyLoad passes false.
        boolean loaded = visibleToUser && viewCreated && (refresh || !dataLoaded);
        if (!loaded) return false;
        loadData();
        dataLoaded = true;
        return true;
    }

    public abstract void loadData();

}

package com.galretix.czqb.module.mine.viewModel;

import com.amap.api.services.core.PoiItem;

/**
 * One place in the map screen's list: the AMap POI with its name and address.
 */
public class PioSearchItemVM {
    public final PoiItem poiItem;

    /**
     * poiItem must not be null: both getters call into it.
     */
    public PioSearchItemVM(PoiItem poiItem) {
        this.poiItem = poiItem;
    }

    public String getTitle() {
        return poiItem.getTitle();
    }

    public String getSnippet() {
        return poiItem.getSnippet();
    }
}

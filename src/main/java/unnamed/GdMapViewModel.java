/*
 * Builds the list behind the map screen. It starts with the app's last known place and then
 * appends places found near it. The constructor adds the current place and starts an asynchronous
 * AMap POI search around it, and the results are added as they arrive. Tapping a row passes its
 * PoiItem to pick, which ends the screen with that item as the result.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.galretix.czqb.MyApplication;
import com.galretix.czqb.common.ui.ItemListModel;
import com.galretix.czqb.module.mine.viewModel.PioSearchItemVM;
import com.hxc.hbd.R;

/**
 * Map screen (gd_map_act): lists the user's current place (the app's last location fix) and the
 * places around it that the AMap POI search finds; tapping one returns it to the caller as a
 * PoiItem in extra "data" with RESULT_OK.
 */
public class GdMapViewModel {
    /**
     * This is the radius of the circle around the current place that the search is limited to.
     */
    private static final int SEARCH_RADIUS = 1000;

    public final GdMapActBinder binding;
    /**
     * Each row uses item_poi_layout, and a tap on a row hands that row's PoiItem to pick.
     */
    public final ItemListModel<PioSearchItemVM> places = new ItemListModel<PioSearchItemVM>() {
        @Override
        protected void selectView(ItemBindingAdapter adapter, int position, PioSearchItemVM item) {
            adapter.setLayout(65, R.layout.item_poi_layout).setOnItemClickListener(new ItemBindingAdapter.ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    pick(items.get(position).poiItem);
                }
            });
        }
    };

    public GdMapViewModel(GdMapActBinder binding) {
        this.binding = binding;
        // Without an address and a non-zero latitude and longitude, the list stays empty and no
        // search is made.
        if (!TextUtils.isEmpty(MyApplication.address) && MyApplication.latitude != 0.0 && MyApplication.longitude != 0.0) {
            LatLonPoint here = new LatLonPoint(MyApplication.latitude, MyApplication.longitude);
            // The current place's snippet joins province, city and area, with repeats dropped by
            // join.
            PoiItem current = new PoiItem("", here, MyApplication.address,
                    join(MyApplication.province, MyApplication.city, MyApplication.area));
            current.setProvinceName(MyApplication.province);
            current.setCityName(MyApplication.city);
            current.setAdName(MyApplication.area);
            // The current place goes in first, so search results always follow it.
            places.items.add(new PioSearchItemVM(current));
            searchAround(binding.getRoot().getContext(), here);
        }
    }

    private void searchAround(Context context, LatLonPoint here) {
        // The search SDK refuses to run until the app has shown and the user has accepted its
        // privacy terms, which the user does on registering.
        ServiceSettings.updatePrivacyShow(context, true, true);
        ServiceSettings.updatePrivacyAgree(context, true);
        // The query has an empty keyword and type, is limited to the current city, and asks for at
        // most 20 results.
        PoiSearch.Query query = new PoiSearch.Query("", "", MyApplication.city);
        query.setPageSize(20);
        try {
            PoiSearch search = new PoiSearch(context, query);
            search.setBound(new PoiSearch.SearchBound(here, SEARCH_RADIUS));
            search.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult result, int code) {
                    // A failed or empty search adds nothing, and the list keeps only the current
                    // place.
                    if (code == AMapException.CODE_AMAP_SUCCESS && result != null && result.getPois() != null) {
                        for (PoiItem item : result.getPois()) {
                            places.items.add(new PioSearchItemVM(item));
                        }
                    }
                }

                @Override
                public void onPoiItemSearched(PoiItem item, int code) {
                }
            });
            search.searchPOIAsyn();
        } catch (AMapException e) {
            // No nearby list; the current place can still be picked.
        }
    }

    public void pick(PoiItem item) {
        Activity activity = UiUtils.getActivity(binding.getRoot());
        // The caller reads the chosen place from extra "data" when it gets RESULT_OK.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("data", item));
        activity.finish();
    }

    public void onPause() {
        UiUtils.hideKeyboard(binding.getRoot());
    }

    private static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String p : parts) {
            // A part is skipped when it is null or when the text built so far already ends with
            // it. So ("A", "A", "B") gives "AB", and an empty part is always skipped.
            if (p != null && !sb.toString().endsWith(p)) {
                sb.append(p);
            }
        }
        return sb.toString();
    }
}

/*
 * Contract for a point-of-interest search client built on the map search library's PoiSearch
 * types. Callers set a keyword and a city, run searchPoi or fetch a single item by id, and can
 * cancel a search. setOnPoiItemListener and setOnPoiDetailListener take a PoiSearch.Query and a
 * PoiSearch.SearchBound, which the matching getters return.
 */
package unnamed;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;

/**
 * 兴趣点周边搜索
 */
public interface PoiSearchClient {
    //关键字
    String getKeyword();
    void setKeyword(String keyword) ;

    // 设置回调查询监听事件
    void setOnPoiSearchListener(com.amap.api.services.poisearch.PoiSearch.OnPoiSearchListener listener);

    //设置点击事件
    void setOnPoiItemListener(com.amap.api.services.poisearch.PoiSearch.Query listener);

    //设置详情监听事件
    void setOnPoiDetailListener(com.amap.api.services.poisearch.PoiSearch.SearchBound listener);

    //获取具体兴趣点
    PoiItem getPoiItemById(String id) throws AMapException;

    //获取周边兴趣点
    com.amap.api.services.poisearch.PoiResult searchPoi() throws AMapException;

    //取消查询
    void cancelSearch();

    //指定查询的城市
    public void setCity(String city);

    //获取Poi点击Item监听事件
    com.amap.api.services.poisearch.PoiSearch.Query getOnPoiItemListener();
    //获取Poi详情监听事件
    com.amap.api.services.poisearch.PoiSearch.SearchBound getOnPoiDetailListener();
}

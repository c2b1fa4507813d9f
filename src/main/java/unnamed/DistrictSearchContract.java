/*
 * Declares what a district search wrapper offers: reading and replacing its query, registering the
 * listener that receives results, and starting or cancelling a search.
 */
package unnamed;

import com.amap.api.services.district.DistrictSearchQuery;

public interface DistrictSearchContract{
   //获取查询参数
   public DistrictSearchQuery getQuery();
    //设置查询参数
   public void setQuery(DistrictSearchQuery query) ;
    public void setResult(com.amap.api.services.district.DistrictSearch.OnDistrictSearchListener result) ;
    public void search();
    public void cancel() ;
}

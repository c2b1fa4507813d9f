/*
 * Declares operations for the AMap nearby-search service. It covers registering and removing a
 * NearbyListener, pause/resume/clear control of uploads, upload options, a strategy callback with
 * a delay, the key, and a synchronous nearby query.
 */
package unnamed;

import com.amap.api.services.core.AMapException;

public interface NearbyUploader {

    void addRecord(com.amap.api.services.nearby.NearbySearch.NearbyListener updateResult);

    void uploadRecord(com.amap.api.services.nearby.NearbySearch.NearbyQuery updateResults);

    void pause();

    void resume();

    void clear();

    void removeRecord(com.amap.api.services.nearby.NearbySearch.NearbyListener updataResult);

    void setOptions(com.amap.api.services.nearby.UploadInfo options);

    void setStrategy(com.amap.api.services.nearby.UploadInfoCallback strategy, int delay);

    void setKey(String key);

    /**
     * Returns the result directly and reports failure by throwing AMapException.
     */
    com.amap.api.services.nearby.NearbySearchResult queryNearby(com.amap.api.services.nearby.NearbySearch.NearbyQuery request) throws AMapException;
}

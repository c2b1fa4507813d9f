package unnamed;

import com.amap.api.services.core.AMapException;

/**
 * Records are added, removed or uploaded, and uploading can be paused, resumed or cleared.
 */
public interface NearbyUploader {

    void addRecord(com.amap.api.services.nearby.b.a updateResult);

    void uploadRecord(com.amap.api.services.nearby.b.b_2 updateResults);

    void pause();

    void resume();

    void clear();

    void removeRecord(com.amap.api.services.nearby.b.a updataResult);

    void setOptions(com.amap.api.services.nearby.d options);

    void setStrategy(com.amap.api.services.nearby.e strategy, int delay);

    void setKey(String key);

    /**
     * Throws AMapException when the query fails.
     */
    com.amap.api.services.nearby.c queryNearby(com.amap.api.services.nearby.b.b_2 request) throws AMapException;
}

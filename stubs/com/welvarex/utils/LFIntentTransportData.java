// Stand-in for com.welvarex.utils.LFIntentTransportData of the vendor OCR/liveness SDK (not
// published): hands results too large for an Intent from the SDK's activities to the caller.
package com.welvarex.utils;

import java.util.HashMap;
import java.util.Map;

public class LFIntentTransportData {
    private static final LFIntentTransportData INSTANCE = new LFIntentTransportData();
    private final Map<String, Object> data = new HashMap<>();

    public static LFIntentTransportData getInstance() {
        return INSTANCE;
    }

    public synchronized void putData(String key, Object value) {
        data.put(key, value);
    }

    public synchronized Object getData(String key) {
        return data.get(key);
    }

    public synchronized void removeData(String key) {
        data.remove(key);
    }
}

// Stand-in for com.welvarex.liveness.util.LFProtoBufUtil of the vendor liveness SDK (not
// published): keeps the data record of the last detection for upload with the face image.
package com.welvarex.liveness.util;

public class LFProtoBufUtil {
    private static byte[] protoBuf;

    /** The record of the last detection, or null if none ran. */
    public static synchronized byte[] getProtoBuf() {
        return protoBuf;
    }

    public static synchronized void setProtoBuf(byte[] data) {
        protoBuf = data;
    }
}

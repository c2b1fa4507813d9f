// Stand-in for com.welvarex.liveness.LFLivenessSDK of the vendor liveness SDK (not published).
package com.welvarex.liveness;

import java.io.Serializable;

public class LFLivenessSDK {

    /** One frame kept by a liveness detection. */
    public static class LFLivenessImageResult implements Serializable {
        public byte[] image;

        public LFLivenessImageResult(byte[] image) {
            this.image = image;
        }
    }
}

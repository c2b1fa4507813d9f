// Stand-in for com.welvarex.liveness.util.LFReturnResult of the vendor liveness SDK (not
// published): the result LivenessActivity returns under "key_detect_result".
package com.welvarex.liveness.util;

import com.welvarex.liveness.LFLivenessSDK;

import java.io.Serializable;

public class LFReturnResult implements Serializable {
    private LFLivenessSDK.LFLivenessImageResult[] imageResults;

    public LFLivenessSDK.LFLivenessImageResult[] getImageResults() {
        return imageResults;
    }

    public void setImageResults(LFLivenessSDK.LFLivenessImageResult[] imageResults) {
        this.imageResults = imageResults;
    }
}

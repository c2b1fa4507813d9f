// Stand-in for the liveness-detection activity of the vendor liveness SDK (not published). Instead
// of camera frames it checks the face image file the caller names in EXTRA_IMAGE_PATH, and it
// returns the SDK's result codes: RESULT_OK with an LFReturnResult under "key_detect_result"
// (the frame, also kept as the detection record in LFProtoBufUtil), 0 cancelled (no image given,
// an unreadable image, or back pressed), 2 no camera permission.
package com.welvarex.liveness.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;

import com.welvarex.liveness.LFLivenessSDK;
import com.welvarex.liveness.util.LFProtoBufUtil;
import com.welvarex.liveness.util.LFReturnResult;
import com.welvarex.utils.LFImageReader;

import java.io.File;

public class LivenessActivity extends Activity {
    /** Folder of the detection data file (proto_buf_file). */
    public static String EXTRA_RESULT_PATH =
            Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "liveness";
    /** Path of the face image to check. */
    public static final String EXTRA_IMAGE_PATH = "com.welvarex.liveness.imagePath";
    public static final String KEY_DETECT_RESULT = "key_detect_result";

    public static final int RESULT_CAMERA_DENIED = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            setResult(RESULT_CAMERA_DENIED);
        } else {
            byte[] face = LFImageReader.read(getIntent().getStringExtra(EXTRA_IMAGE_PATH));
            if (face != null) {
                LFReturnResult result = new LFReturnResult();
                result.setImageResults(new LFLivenessSDK.LFLivenessImageResult[]{
                        new LFLivenessSDK.LFLivenessImageResult(face)});
                LFProtoBufUtil.setProtoBuf(face);
                setResult(RESULT_OK, new Intent().putExtra(KEY_DETECT_RESULT, result));
            }
        }
        finish();
    }
}

/*
 * Starts liveness detection through a chain of checks: camera permission, then storage permission,
 * then the detection screen. Each missing permission is requested and the chain stops there; the
 * activity's onRequestPermissionsResult must call the next step itself. Request 0 resumes at
 * requestWriteSdPermission and request 1 resumes at openALive.
 */
package com.galretix.czqb.module.mine.logic;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.welvarex.liveness.ui.LivenessActivity;

/**
 * Starts the vendor's liveness detection: camera permission (request 0), then storage (request 1),
 * then the detection screen, whose result comes back to the activity under 10086.
 */
public class LiveNessLogic {
    /**
     * The request code under which the detection result returns to onActivityResult.
     */
    public static final int REQUEST_LIVENESS = 10086;

    public static void startLiveness(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Stops here; a grant for request 0 has to call requestWriteSdPermission to continue.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 0);
        } else {
            requestWriteSdPermission(activity);
        }
    }

    public static void requestWriteSdPermission(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Stops here; a grant for request 1 has to call openALive to continue.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            openALive(activity);
        }
    }

    public static void openALive(Activity activity) {
        // Opens the detection screen directly, with no permission check, so call it only after
        // both permissions are granted.
        activity.startActivityForResult(new Intent(activity, LivenessActivity.class), REQUEST_LIVENESS);
    }
}

package com.galretix.czqb.module.mine.logic;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.welvarex.idcard.IDCardActivity;
import com.welvarex.idcard.IDCardRecognizer;

/**
 * Starts the vendor's ID-card scanner for one side of the card. Camera and storage permissions are
 * asked first; CreditPersonAct continues the chain in onRequestPermissionsResult (camera: 3 front,
 * 5 back; storage: 4 front, 6 back). The scan comes back to the activity under requestCode.
 */
public class IDCardLogic {

    /**
     * Entry point: checks camera, then storage, then opens the scanner. requestCode is passed
     * through unchanged and is the code the scan result returns under.
     */
    public static void startIDCard(IDCardRecognizer.Mode mode, String hint, Activity activity, int requestCode) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA},
                    mode == IDCardRecognizer.Mode.FRONT ? 3 : 5);
        } else {
            requestWriteSdPermission(mode, hint, activity, requestCode);
        }
    }

    /**
     * Public so the activity can resume here after the camera grant. It skips the camera check, so
     * call it only once camera is held.
     */
    public static void requestWriteSdPermission(IDCardRecognizer.Mode mode, String hint, Activity activity, int requestCode) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    mode == IDCardRecognizer.Mode.FRONT ? 4 : 6);
        } else {
            openIDScan(mode, hint, activity, requestCode);
        }
    }

    /**
     * Checks no permission, so both must already be granted. mode picks the side the scanner
     * expects, and hint is passed to it as its hint text.
     */
    public static void openIDScan(IDCardRecognizer.Mode mode, String hint, Activity activity, int requestCode) {
        Intent intent = new Intent(activity, IDCardActivity.class);
        intent.putExtra(IDCardActivity.EXTRA_MODE, mode);
        intent.putExtra(IDCardActivity.EXTRA_HINT, hint);
        activity.startActivityForResult(intent, requestCode);
    }
}

package com.jalvorix.wireless.tools.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Permission dialogs and the way to the app's system settings page.
 */
public class PermissionHelper {
    /**
     * Holds no state, so one shared instance serves every screen.
     */
    private static final PermissionHelper INSTANCE = new PermissionHelper();

    public static PermissionHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Every activity and fragment forwards its results here. The helper starts no requests of its
     * own, so there is nothing to resume; the screens handle the results they asked for.
     */
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
    }

    public void showSettingDialog(Activity activity) {
        // Shown after a denial. The positive button leads to this app's system settings page.
        showPermissionDialog(activity, "权限被拒绝，请到设置中开启");
    }

    /**
     * The activity must still be running: the dialog attaches to its window, and the button starts
     * settings from it.
     */
    public void showPermissionDialog(final Activity activity, String message) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openPermissionSettings(activity);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public void openPermissionSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI opens this app's details page rather than the general settings list.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}

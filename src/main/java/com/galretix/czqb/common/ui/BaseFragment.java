/*
 * Forwards fragment permission results to the shared permission helper with the host activity, so
 * requests made by a fragment get the same handling as activity ones.
 */
package com.galretix.czqb.common.ui;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.jalvorix.wireless.tools.utils.PermissionHelper;

public class BaseFragment extends Fragment {
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.getInstance().onRequestPermissionsResult(getActivity(), requestCode, permissions, grantResults);
    }
}

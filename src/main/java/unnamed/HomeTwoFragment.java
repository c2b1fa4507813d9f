/*
 * Second home screen variant. It inflates home_two_frag, measures the display width and builds a
 * HomeTwoController from the binding, that width and itself. Resume, unhide and most activity
 * results reload the home index through viewControl.loadHomeIndex(). It also receives the runtime
 * permission result for request 2205; when that is granted, the controller opens loan details in
 * contentLayout.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galretix.czqb.common.ui.BaseFragment;
import com.galretix.czqb.module.home.viewControl.HomeTwoController;
import com.jalvorix.wireless.tools.utils.ToastUtil;
import com.hxc.hbd.R;

public class HomeTwoFragment extends BaseFragment {

    public static HomeTwoFragment newInstance(){
        return new HomeTwoFragment();
    }

    private HomeTwoFragBinding binding;
    private boolean firstLoad = true;
    public HomeTwoController viewControl;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.home_two_frag,null,false);
        DisplayMetrics dm2 = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm2);
        // Created here, so onResume and the other callbacks depend on onCreateView having run
        // first.
        viewControl = new HomeTwoController(binding,dm2.widthPixels,this);
        System.out.println("metrics.widthPixels"+dm2.widthPixels);
        binding.setViewControl(viewControl);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewControl.loadHomeIndex();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 273 reloads only on RESULT_OK; every other request code reloads regardless of the
        // result.
        switch (requestCode){
            case 273:
                if(Activity.RESULT_OK == resultCode){
                    viewControl.loadHomeIndex();
                }
                break;
            default:
                viewControl.loadHomeIndex();
                break;
        }

    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        // Only request 2205 is handled; results for other codes take no action here.
        switch (requestCode){
            case 2205:
                // Only the first grant result is checked; an empty array, which Android delivers
                // when the request is interrupted, counts as refused.
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    viewControl.openLoanDetails(binding.contentLayout);
                }else{
                    // The toast tells the user that refusing the permission will affect their
                    // loan.
                    ToastUtil.toast("取消权限会影响您借款哦!");
;               }
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads each time the fragment goes from hidden to shown.
        if(!hidden){
            viewControl.loadHomeIndex();
        }
    }

}

/*
 * Hosts the home screen. It inflates the home_frag layout, starts a one-image banner, and builds a
 * HomeController from the binding, the display width in pixels, itself and its host activity.
 * onAttach must store the host before onCreateView builds the controller, because the controller
 * is handed that reference. Resume, unhide, becoming the visible page and most activity results
 * end in viewControl.refreshHome().
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galretix.czqb.MainAct;
import com.galretix.czqb.common.ui.BaseFragment;
import com.galretix.czqb.module.home.viewControl.GlideImageLoader;
import com.galretix.czqb.module.home.viewControl.HomeController;
import com.hxc.hbd.R;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {

    public static HomeFragment newInstance(){
        return new HomeFragment();
    }

    private HomeFragBinding binding;
    /**
     * Set in onAttach by casting the context, so a host that is not a MainAct throws
     * ClassCastException at attach time.
     */
    private MainAct activity;
    private boolean firstShow = true;
    public HomeController viewControl;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the root is returned below and the fragment manager attaches
        // it.
        binding = DataBindingUtil.inflate(inflater, R.layout.home_frag,null,false);
        DisplayMetrics dm2 = new DisplayMetrics();

        // The window's full width in pixels is measured here, before the controller is built, and
        // passed into its constructor.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm2);
        initBanner();
        viewControl = new HomeController(binding,dm2.widthPixels,this,activity);
        System.out.println("metrics.widthPixels"+dm2.widthPixels);
        binding.setViewControl(viewControl);
        binding.rvItems.setNestedScrollingEnabled(false);

        return binding.getRoot();
    }

    /**
     * Builds a one-entry list of drawable ids and starts the banner with a Glide-based image
     * loader; it must run after binding is inflated.
     */
    private void initBanner() {
        List<Integer> images = new ArrayList<>();
        images.add(R.drawable.home_banner1_nt);
        binding.banner.setImages(images).setImageLoader(new GlideImageLoader()).start();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (MainAct) context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // No null check here because the lifecycle runs onCreateView before onResume, so
        // viewControl is already set.
        viewControl.refreshHome();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 273 refreshes only on RESULT_OK, while any other code refreshes whatever
        // the result: a cancelled 273 result does nothing, but a cancelled result for another code
        // still refreshes.
        switch (requestCode){
            case 273:
                if(Activity.RESULT_OK == resultCode){
                    viewControl.refreshHome();
                }
                break;
            default:
                viewControl.refreshHome();
                break;
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fires when the fragment is shown again through show/hide.
        if (!hidden){
            viewControl.refreshHome();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This callback can arrive before onCreateView, while viewControl is still null, hence the
        // null check.
        if (isVisibleToUser && viewControl != null){
            viewControl.refreshHome();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}

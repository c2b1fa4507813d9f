package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galretix.czqb.common.ui.LazyLoadFragment;
import com.hxc.hbd.R;

/**
 * Shows the mine_frag layout bound to a MineCtrl. Returning to the page reloads info through
 * loadInfo: always on unhide, and on resume only after the first resume and while the cached
 * "isLand" flag is true.
 */
public class MineFragment extends LazyLoadFragment {

    public static MineFragment newInstance(){
        return new MineFragment();
    }

    MineFragBinder binding;
    private MineCtrl viewControl;
    private boolean firstResume = true;

    /**
     * Empty override, so a call from the base class loads nothing.
     */
    @Override
    public void loadData() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (MineFragBinder) DataBindingUtil.inflate(inflater, R.layout.mine_frag,null,false);
        viewControl = new MineCtrl();
        binding.setViewModel(viewControl);
        return binding.getRoot();
    }



    @Override
    public void onResume() {
        super.onResume();
        // Each resume makes the root non-focusable both normally and in touch mode.
        binding.getRoot().setFocusable(false);
        binding.getRoot().setFocusableInTouchMode(false);
        // The first resume comes right after onCreateView and skips the reload. Later resumes
        // reload only when PreferenceCache returns true for "isLand", with false passed as the
        // default.
        if(firstResume){
            firstResume = false;
        }else if((boolean)PreferenceCache.getInstance().getValue("isLand",false)){
            viewControl.loadInfo();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Unhiding reloads without checking the "isLand" flag.
        if(!hidden){
            viewControl.loadInfo();
        }
    }



}

/*
 * Shows the mine_frag_new layout with a MineNewCtrl set as its presenter, and reloads that
 * presenter's info each time the fragment is unhidden.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galretix.czqb.common.ui.LazyLoadFragment;
import com.hxc.hbd.R;

public class MineNewFragment extends LazyLoadFragment {

    public static MineNewFragment newInstance(){
        return new MineNewFragment();
    }

    private MineFragmentBinding binding;
    private MineNewCtrl viewControl;

    /**
     * Empty override, so a call from the base class does nothing.
     */
    @Override
    public void loadData() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.mine_frag_new,null,false);
        viewControl = new MineNewCtrl();
        binding.setPresenter(viewControl);
        return binding.getRoot();
    }



    /**
     * Resume only defers to the base class and never reloads; only unhiding does.
     */
    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change from hidden to shown triggers loadInfo.
        if(!hidden){
            viewControl.loadInfo();
        }
    }



}

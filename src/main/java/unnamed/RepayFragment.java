/*
 * Hosts the repayment home screen: it inflates the repay layout, binds a RepayHomePresenter as the
 * view model, and asks it to reload repayment info each time the fragment is shown again.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galretix.czqb.common.ui.BaseFragment;
import com.hxc.hbd.R;

public class RepayFragment extends BaseFragment {

    private RepayFragBinding binding;
    private static RepayFragment instance;
    private RepayHomePresenter ctrl;

    public static RepayFragment newInstance() {
        return new RepayFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout params are not resolved against the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.repay_frag, null, false);
        ctrl = new RepayHomePresenter(binding);
        binding.repayToolBar.setLeftListener(null);
        binding.toolBar.setLeftListener(null);
        binding.setViewModel(ctrl);
        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // ctrl is assigned in onCreateView, so this reload expects the view to exist already.
        if (!hidden) {
            ctrl.loadRepayInfo();
        }
    }
}

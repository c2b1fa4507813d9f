/*
 * Shows repayment records in a shared list layout, with a RepayRecordController bound as the view
 * model. A help action in the title bar opens a web view for the controller's currently matched
 * record, and records are reloaded each time the fragment is shown again. mainAct is read only
 * once, when the controller is built in onCreateView, so an assignment made after that point does
 * not reach the controller.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galretix.czqb.MainAct;
import com.galretix.czqb.common.H5Urls;
import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.common.ui.LazyLoadFragment;
import com.jalvorix.wireless.views.appbar.TitleBar;
import com.github.mzule.activityrouter.router.Routers;
import com.hxc.hbd.R;

public class HomeRepayFragment extends LazyLoadFragment {
    private RepayRecordController listCtrl;
    public  MainAct mainAct;
    @Override
    public void loadData() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        CommonListBinding binding = DataBindingUtil.inflate(inflater, R.layout.common_list_view_model_view, container, false);
        listCtrl = new RepayRecordController(binding.listContent,mainAct);
        binding.titleBar.setTitle(R.string.home_repay);
        binding.hintText.setText("");
        binding.titleBar.setLeftListener(null);
        binding.titleBar.addAction(new TitleBar.ImageAction(R.drawable.icon_help) {
            @Override
            public void performAction(View v) {
                // While matchedRec holds null the action does nothing. Otherwise the record's name
                // becomes the page title, its value is turned into the page URL by H5Urls, and
                // postData is sent empty.
                if(listCtrl.matchedRec.get()!=null)
                    Routers.open(v.getContext(), UrlBuilder.build(String.format("appCommon/webView?title=%1$s&url=%2$s&postData=%3$s",listCtrl.matchedRec.get().getName(),H5Urls.buildUrl(listCtrl.matchedRec.get().getValue()),"")));
            }
        });
        binding.setViewModel(listCtrl);
        return binding.getRoot();
    }

    public static HomeRepayFragment newInstance() {
        return new HomeRepayFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // listCtrl is assigned in onCreateView, so this reload path expects the view to have been
        // created already.
        if (!hidden) {
            listCtrl.loadRecords();
        }
    }
}

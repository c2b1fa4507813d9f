/*
 * Keeps at most one ListFragment in a static field and shows a pager-recycler layout driven by a
 * ListViewControl that is built with the fragment's page tag.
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

public class ListFragment extends BaseFragment {

    public ListViewControl listViewControl;
    private static ListFragment instance;
    private String pageTag = "";
    /**
     * The tag is only used when the instance is first created. A later call with a different tag
     * gets the existing fragment with its old tag, until onDestroyView clears the static field.
     */
    public static ListFragment getInstance(String tag){
        if(instance==null){
            instance = new ListFragment();
            instance.pageTag = tag;
        }
        return instance;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        CommonViewPagerRecyclerBinder signLayout = DataBindingUtil.inflate(inflater, R.layout.common_view_pager_recycler,null,false);
        // The control receives the root view and the tag that was fixed when the instance was
        // created.
        listViewControl = new ListViewControl(signLayout.getRoot(),pageTag);
        signLayout.setViewControl(listViewControl);
        return signLayout.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the static field lets the next getInstance build a new fragment, which may have
        // a new tag.
        instance = null;
    }
}

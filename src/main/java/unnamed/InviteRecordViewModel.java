package unnamed;

import android.view.View;

import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.module.mine.dataModel.recive.InviteRecordItemRec;
import com.github.mzule.activityrouter.router.Routers;

/**
 * The friends I invited (mine/InviteRecord): the invite list of my own code, whose rows open the
 * friends that friend invited in turn (mine/InviteSecondRecord, by the friend's code).
 */
public class InviteRecordViewModel extends InviteRecordCtrl {

    public InviteRecordViewModel() {
        super(null);
        itemModel.get().setOnItemClickListener(new ItemBindingAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position is the clicked row's current adapter position. The cast requires
                // every row to be an InviteRecordItemRec.
                InviteRecordItemRec item = (InviteRecordItemRec) itemModel.get().items.get(position);
                // The friend's invite code fills the id parameter. A null code would be formatted
                // as "null".
                Routers.open(view.getContext(), UrlBuilder.build(String.format("mine/InviteSecondRecord?id=%1$s", item.getInviteCode())));
            }
        });
    }
}

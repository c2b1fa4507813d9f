/*
 * Builds one credit-center section, holding either the required or the optional items, from
 * parallel resource and config arrays read at the same index. The constructor fills items at once
 * through init. selectView gives each row a click that passes the tapped item to the controller
 * set through setCtrl, so setCtrl must be called before any row is clicked. getTitle picks the
 * section header from the same isMust flag.
 */
package com.galretix.czqb.module.mine.viewModel;

import android.view.View;

import com.galretix.czqb.R;
import com.galretix.czqb.common.AppPaths;
import com.galretix.czqb.common.CreditConfig;
import com.galretix.czqb.common.ui.ItemListModel;
import com.galretix.czqb.module.mine.dataModel.recive.CreditStatusRec;
import com.jalvorix.wireless.tools.utils.ContextHolder;

import unnamed.CreditCenterViewModel;
import unnamed.ItemBindingAdapter;

public class CreditTwoCenterItemVM extends ItemListModel<CreditCenterItemVM>{
    private boolean isMust;
    private CreditCenterViewModel viewCtrl;
    private String title;

    public CreditTwoCenterItemVM(boolean isMust, CreditStatusRec objectRec) {
        super();
        this.isMust = isMust;
        // Optional sections clip to padding and required sections do not. type is -1 for both.
        if (!isMust)
            clipToPadding = true;
        else clipToPadding = false;
        type = -1;
        init(isMust, objectRec);
    }
    @Override
    protected void selectView(ItemBindingAdapter adapter, int position, CreditCenterItemVM item) {
        adapter.addItemLayout(65, R.layout.item_two_credit_center)
                .setItemClickListener(new ItemBindingAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        // Passes the item at the clicked position in items to viewCtrl.
                        viewCtrl.openItem(items.get(position));
                    }
                });
    }
    public String getTitle(){
        return isMust?ContextHolder.getContext().getString(R.string.credit_must_title):ContextHolder.getContext().getString(R.string.credit_not_must_title);
    }

    public void setCtrl(CreditCenterViewModel ctrl){
        viewCtrl = ctrl;
    }
    // Keeps only the visible credit items whose "must" flag matches isMust
    private void init(boolean isMust, CreditStatusRec objectRec) {
        // Clears first, so items holds only this section's rows in array order.
        items.clear();
        // credit_type, credit_type_tip, AppPaths.visibleItems, AppPaths.mustItems and
        // CreditConfig.iconTitleResIds are all read at the same index i, so each must be at least
        // as long as credit_type.
        String[] creditItem = ContextHolder.getContext().getResources().getStringArray(R.array.credit_type);
        String[] creditTypeTipItem = ContextHolder.getContext().getResources().getStringArray(R.array.credit_type_tip);
        // Example: if all items are visible and the must flags are true, false, true, the required
        // section gets items 0 and 2 and the optional section gets item 1. Hidden items go into
        // neither section.
        for (int i = 0; i < creditItem.length; i++) {
            if (AppPaths.visibleItems[i]) {
                CreditCenterItemVM creditBigVMItemVM = new CreditCenterItemVM();
                creditBigVMItemVM.setIconFont(CreditConfig.iconTitleResIds[i]);
                creditBigVMItemVM.setTitle(creditItem[i]);
                creditBigVMItemVM.setTips(creditTypeTipItem[i]);
                creditBigVMItemVM.setMust(AppPaths.mustItems[i]);
                creditBigVMItemVM.getIconId();
                if (isMust) {
                    if (AppPaths.mustItems[i]) {
                        items.add(creditBigVMItemVM);
                    }
                } else {
                    if (!AppPaths.mustItems[i]) {
                        items.add(creditBigVMItemVM);
                    }
                }
            }
        }
        for (int i = 0; i < items.size(); i++) {
            CreditCenterItemVM creditCenterItemVM = items.get(i);
        }


    }
}

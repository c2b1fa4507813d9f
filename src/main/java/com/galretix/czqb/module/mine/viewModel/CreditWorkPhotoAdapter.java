/*
 * Adapter for the work-photo list. getItemView inflates each row through data binding and stores
 * the binding in the root view's tag under R.id.photo_item, and the holder reads it back from that
 * tag. convert binds the row's view model and hands the photo, the delete icon and the click area
 * one new PhotoClickListener carrying the item and its position.
 */
package com.galretix.czqb.module.mine.viewModel;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ItemAdapter;

import java.util.List;

import unnamed.CreditWorkPhotoController;
import unnamed.ItemViewHolder;
import unnamed.ListItemWorkPhotoBinder;

public class CreditWorkPhotoAdapter extends ItemAdapter<CreditWorkPhotoVM, CreditWorkPhotoAdapter.CreditWorkPhotoHolder> {

    CreditWorkPhotoController ctrl;

    public CreditWorkPhotoAdapter(List<CreditWorkPhotoVM> data, CreditWorkPhotoController ctrl) {
        super(data);
        this.ctrl = ctrl;
    }

    @Override
    protected void convert(CreditWorkPhotoHolder holder, CreditWorkPhotoVM item) {
        ListItemWorkPhotoBinder binder = holder.getBinding();
        binder.setViewModel(item);
        // Each bound row gets its own listener with its own item and position. ctrl.clickListener
        // is replaced on every call, so after binding it holds the listener of the last row bound.
        ctrl.clickListener = ctrl.new PhotoClickListener();
        ctrl.clickListener.setObject(item);
        ctrl.clickListener.setPosition(getItemPosition(item));
        binder.photoImage.setOnClickListener(ctrl.clickListener);
        binder.deleteIcon.setOnClickListener(ctrl.clickListener);
        binder.photoClickArea.setOnClickListener(ctrl.clickListener);
        // Applies the new view model right away rather than on the next frame, so a reused row
        // does not briefly show its previous item.
        binder.executePendingBindings();
    }

    public class CreditWorkPhotoHolder extends ItemViewHolder{
        public CreditWorkPhotoHolder(View convertView) {
            super(convertView);
        }

        public ListItemWorkPhotoBinder getBinding(){
            return (ListItemWorkPhotoBinder) getConvertView().getTag(R.id.photo_item);
        }
    }

    @Override
    protected CreditWorkPhotoHolder createBaseViewHolder(View view) {
        return new CreditWorkPhotoHolder(view);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ListItemWorkPhotoBinder binder = DataBindingUtil.inflate(mLayoutInflater, R.layout.list_item_work_photo, parent, false);
        View view;
        // If inflation yields no binding, the base inflation is used and no tag is set, so
        // getBinding returns null for that row.
        if(binder == null){
            view = super.getItemView(layoutResId, parent);
        }else{
            view = binder.getRoot();
            view.setTag(R.id.photo_item, binder);
        }
        return view;
    }

}

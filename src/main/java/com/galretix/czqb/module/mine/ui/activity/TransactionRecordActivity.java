/*
 * Shows the lend-record list through the shared list layout bound to a new LendRecordListCtrl. The
 * title is set in onStart, which runs after onCreate has assigned binding, so binding is set
 * there.
 */
package com.galretix.czqb.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.BaseActivity;

import unnamed.ActivityRoute;
import unnamed.CommonListBinding;
import unnamed.LendRecordListCtrl;

@ActivityRoute("mine/lendRecord")
public class TransactionRecordActivity extends BaseActivity{
    CommonListBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.common_list_view_model_view);
        binding.setViewModel(new LendRecordListCtrl());
    }

    @Override
    protected void onStart() {
        super.onStart();
        binding.titleBar.setTitle(R.string.lendrecord_title);
    }
}

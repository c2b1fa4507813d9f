/*
 * Map screen. The binding is handed to GdMapViewModel, and the activity's onCreate, onResume,
 * onPause, onSaveInstanceState and onDestroy are each forwarded to the bound mapView. The view
 * model is also told when the activity pauses.
 */
package com.galretix.czqb.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.BaseActivity;

import unnamed.ActivityRoute;
import unnamed.GdMapActBinder;
import unnamed.GdMapViewModel;

@ActivityRoute(
        value = "mine/GdMap"
)
/**
 * 高德地图
 */
public class GdMapAct extends BaseActivity {

    private GdMapViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GdMapActBinder binding = DataBindingUtil.setContentView(this, R.layout.gd_map_act);
        viewModel = new GdMapViewModel(binding);
        binding.setViewModel(viewModel);
        // The saved bundle goes to the map view so it can restore its own state; it is null on a
        // first launch.
        binding.mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reached through the view model's binding field, which holds the same binding created in
        // onCreate.
        viewModel.binding.mapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewModel.binding.mapView.onPause();
        viewModel.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        viewModel.binding.mapView.onSaveInstanceState(outState);
    }
}

package com.galretix.czqb.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.BaseActivity;

import unnamed.ActivityRoute;
import unnamed.MineSettingsActivityBinding;
import unnamed.PreferenceCache;
import unnamed.SettingsCtrl;

@ActivityRoute(value = "mine/settings")
/**
 * 设置
 */
public class SettingsAct extends BaseActivity {

    SettingsCtrl viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MineSettingsActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.mine_settings_act);
        viewModel = new SettingsCtrl();
        binding.setPresenter(viewModel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads the cached "isLand" flag each time the screen returns to the foreground,
        // defaulting to false; when set, the trading-password state is reloaded.
        boolean isLand = (boolean) PreferenceCache.getInstance().getValue("isLand", false);
        if(isLand)
        {
            viewModel.loadTradeState();
        }

    }

}

/*
 * Shows the work credit verification screen: the "state" extra and the layout binder go into a
 * CreditWorkController, whose creditWorkVM receives the company address fields picked on the map
 * and a work photo marker. A granted location permission under
 * CreditWorkController.LOCATION_PERMISSION_REQUEST opens the GdMap picker, whose PoiItem comes
 * back under code1003First.
 */
package com.galretix.czqb.module.mine.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.amap.api.services.core.PoiItem;
import com.galretix.czqb.R;
import com.galretix.czqb.common.RequestCodes;
import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.common.ui.BaseActivity;
import com.jalvorix.wireless.tools.utils.ToastUtils;
import com.github.mzule.activityrouter.router.Routers;

import unnamed.ActivityRoute;
import unnamed.CreditWorkActBinder;
import unnamed.CreditWorkController;

/**
 * 信用认证-工作信用
 */
@ActivityRoute(value = "mine/creditWork", stringParams = "state")
public class CreditWorkAct extends BaseActivity {

    private CreditWorkController viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CreditWorkActBinder binder = DataBindingUtil.setContentView(this, R.layout.credit_work_act);
        String state = getIntent().getStringExtra("state");
        viewModel = new CreditWorkController(binder, state);
        binder.setViewModel(viewModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The map result is read whenever data is present, whatever the result code; title and
        // snippet become address and detail, and province, city, area and "longitude,latitude"
        // come from the same PoiItem, for example longitude 113.25 and latitude 23.1 give
        // "113.25,23.1".
        if (requestCode == RequestCodes.code1003First) {
            if (null != data) {
                PoiItem poiItem = data.getParcelableExtra("data");
                viewModel.creditWorkVM.setCompanyAddress(poiItem.getTitle());
                viewModel.creditWorkVM.setAddressDetail(poiItem.getSnippet());

                viewModel.creditWorkVM.setCompanyProvince(poiItem.getProvinceName());
                viewModel.creditWorkVM.setCompanyCity(poiItem.getCityName());
                viewModel.creditWorkVM.setCompanyArea(poiItem.getAdName());
                viewModel.creditWorkVM.setCompanyCoordinate(poiItem.getLatLonPoint().getLongitude() + "," + poiItem.getLatLonPoint().getLatitude());
            }
        } else if (requestCode == 1) {
            // A screen returning result code 1 under request code 1 sets the work photo field to
            // "10"; any other result leaves it unchanged.
            if (resultCode == 1) {
                viewModel.creditWorkVM.setWorkPhoto("10");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CreditWorkController.LOCATION_PERMISSION_REQUEST) {
            // An empty grantResults, as from an interrupted request, counts as refused and shows
            // the toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Routers.openForResult(this, UrlBuilder.build("mine/GdMap"),
                        RequestCodes.code1003First);
            } else {
                ToastUtils.show("请先开启位置权限");
            }
        }
    }
}

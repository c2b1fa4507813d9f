/*
 * Collects loan details passed as route parameters into a LoanController bound to the layout, then
 * fills the controller's view model with the user's address and coordinates. From Marshmallow on,
 * the first resume asks for fine location permission. Declining the prompt or denying the
 * permission closes the screen. updateLocation checks that GPS is on and offers the location
 * settings screen if it is not. It then takes address and coordinates from the application's
 * cached location or from a fresh request.
 */
package com.galretix.czqb.module.home.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;

import cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.amap.api.location.AMapLocation;
import com.galretix.czqb.MyApplication;
import com.galretix.czqb.R;
import com.galretix.czqb.common.DialogUtils;
import com.galretix.czqb.common.SweetAlertHelper;
import com.galretix.czqb.common.ui.BaseActivity;
import com.galretix.czqb.module.home.viewControl.LoanController;
import com.jalvorix.wireless.tools.utils.ActivityStack;
import com.jalvorix.wireless.tools.utils.StringUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;

import java.util.List;

import unnamed.ActivityRoute;
import unnamed.HomeLoanActBinder;
import unnamed.UiUtils;

/**
 * @描述 借款详情提交
 */

@ActivityRoute(path = "loan/details?loanMoney=%1$s&cardName=%2$s&cardNo=%3$s&cardId=%4$s&dayRate=%5$s&loanTime=%6$s",
        params = {"loanMoney", "cardName", "cardNo", "cardId", "dayRate", "loanTime"})
public class LoanAct extends BaseActivity {

    private LoanController control;

    // Request code linking the AndPermission request to the @PermissionNo handler below.
    public static final int REQUEST_LOCATION_PERMISSION = 700;
    private String[] locationPermissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
    // Cleared at the end of every onResume, so the permission prompt appears at most once per
    // activity instance.
    private boolean firstResume = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        HomeLoanActBinder binder = DataBindingUtil.setContentView(this, R.layout.home_loan_act);
        Intent intent = getIntent();
        // The six route parameters are passed as strings in the order they appear in the route
        // path; any absent extra arrives as null.
        control = new LoanController(binder,
                intent.getStringExtra("loanMoney"),
                intent.getStringExtra("cardName"),
                intent.getStringExtra("cardNo"),
                intent.getStringExtra("cardId"),
                intent.getStringExtra("dayRate"),
                intent.getStringExtra("loanTime"));
        binder.setViewControl(control);  //设置UI控制器
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (UiUtils.isAtLeastMarshmallow()) {
            // On later resumes, such as returning from the location settings screen, the else
            // branch runs updateLocation whatever the permission state.
            if (firstResume && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                SweetAlertHelper.showDialog(LoanAct.this, SweetAlertDialog.NORMAL_TYPE,
                        "借款需要打开定位权限!",
                        new OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismiss();
                                // The activity itself is passed as the callback, so the result
                                // reaches its annotated methods such as
                                // onLocationPermissionDenied.
                                AndPermission.with(LoanAct.this)
                                        .requestCode(REQUEST_LOCATION_PERMISSION)
                                        .permission(locationPermissions)
                                        .callback(LoanAct.this)
                                        .start();
                            }
                        },
                        new OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                LoanAct.this.finish();
                            }
                        });
            } else {
                updateLocation();
            }
        } else {
            updateLocation();
        }
        firstResume = false;
    }

    // A denial closes the loan screen, as declining the prompt does.
    @PermissionNo(REQUEST_LOCATION_PERMISSION)
    private void onLocationPermissionDenied(@NonNull List<String> permissions) {
        finish();
    }

    /**
     * 检测定位服务并获取当前位置
     */
    private void updateLocation() {
        // Without GPS the user chooses between opening location settings and leaving; either way,
        // this call reads no location.
        if (!MyApplication.isGpsEnabled(this.getApplicationContext())) {
            DialogUtils.showConfirm(this, getResources().getString(R.string.loan_gps_state),
                    new OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            // After the user returns from settings, onResume runs again with
                            // firstResume false and calls updateLocation, which rechecks GPS.
                            startActivityForResult(intent, 0); // 此为设置完成后返回到获取界面
                            sweetAlertDialog.dismiss();

                        }
                    },
                    new OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            // Declining to enable GPS closes the current activity through
                            // ActivityStack.
                            ActivityStack.finishCurrentActivity();
                            sweetAlertDialog.dismiss();

                        }
                    });
        } else {
            // The cached location is used only when an address is present and neither coordinate
            // is exactly 0.0. A zero in either one counts as not yet located and triggers a new
            // request.
            if (!StringUtils.isEmpty(MyApplication.address) &&
                    !(MyApplication.latitude == 0.0) &&
                    !(MyApplication.longitude == 0.0)) {
                control.loanViewModel.setAddress(MyApplication.address);
                // Coordinates are stored longitude first; for example, longitude 116.4 and
                // latitude 39.9 give "116.4,39.9".
                control.loanViewModel.setCoordinate(MyApplication.longitude + "," + MyApplication.latitude);
            } else {
                MyApplication.requestLocation(new MyApplication.LocationCallback() {
                    @Override
                    public void onLocationResult(AMapLocation locationResult) {
                        // The fresh result fills the view model in the same longitude-first format
                        // as the cached branch.
                        control.loanViewModel.setAddress(locationResult.getAddress());
                        control.loanViewModel.setCoordinate(locationResult.getLongitude() + "," + locationResult.getLatitude());
                    }
                }, true);
            }
        }
    }

}

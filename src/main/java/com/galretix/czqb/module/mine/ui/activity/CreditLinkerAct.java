/*
 * Contact screen for the "mine/creditLinker" route, whose presenter gets the binding and the
 * "state" extra. Contact-picker results come back here: request code 0 fills the first slot
 * (name1/phone1) and request 1 fills the second. UiUtils.getContactInfo returns the name at index
 * 0 and comma-joined numbers at index 1. A single number goes straight into the binding, while
 * several numbers are handed to presenter.showContactPicker with the request code. Permission
 * results for code 500 arrive through annotated methods, and a denial the system will no longer
 * prompt for opens a settings dialog.
 */
package com.galretix.czqb.module.mine.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.BaseActivity;
import com.jalvorix.wireless.tools.utils.PermissionHelper;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;

import java.util.List;

import unnamed.ActivityRoute;
import unnamed.ContactBinding;
import unnamed.CreditLinkerHandler;
import unnamed.UiUtils;

@ActivityRoute(value = "mine/creditLinker", params = "state")
public class CreditLinkerAct extends BaseActivity {

    /**
     * onActivityResult writes contact fields through this presenter's public binding field.
     */
    private CreditLinkerHandler presenter;

    public static final int PERMISSION_REQUEST_CODE = 500;

    private String[] phoneStatePermissions = {Manifest.permission.READ_PHONE_STATE};

    private String[] smsPermissions = {Manifest.permission.READ_SMS};

    private String[] contactsPermissions = {Manifest.permission.READ_CONTACTS};

    private String[] callLogPermissions = {Manifest.permission.READ_CALL_LOG};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContactBinding binding = DataBindingUtil.setContentView(this, R.layout.credit_linker_act);
        String state = getIntent().getStringExtra("state");
        presenter = new CreditLinkerHandler(binding, state);
        binding.setPresenter(presenter);
    }


    @PermissionYes(PERMISSION_REQUEST_CODE)
    private void onPermissionGranted(@NonNull List<String> grantedPermissions) {
    }

    @PermissionNo(PERMISSION_REQUEST_CODE)
    private void onPermissionDenied(@NonNull List<String> deniedPermissions) {
        // Each denied permission is checked on its own, so two permanently denied permissions call
        // showSettingDialog twice.
        for (String permission : deniedPermissions) {
            // 用户否勾选了不再提示并且拒绝授予该权限，则提示用户开启
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                PermissionHelper.getInstance().showSettingDialog(this);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This branch fills the first contact slot.
        if (requestCode == 0 && resultCode == RESULT_OK && data != null) {
            String[] info = UiUtils.getContactInfo(data.getData());
            if (info == null || info.length <= 1)// 不成功，或者没有入联系人
                return;
            // The name is set first and then cleared again if no number came back.
            presenter.binding.setName1(info[0]);
            // When there is no number, both the name and phone are cleared, so the slot never
            // shows a name without a phone.
            if (TextUtils.isEmpty(info[1]) || info[1].length() <= 0) {
                presenter.binding.setName1("");
                presenter.binding.setPhone1("");
                return;
            }
            // For example, info[1] of "a,b" splits into two entries and opens the picker. The
            // request code tells the presenter which slot to fill.
            String[] phones = info[1].split(",");
            if (phones.length > 1) {
                presenter.showContactPicker(info[0], phones, requestCode);
                return;
            }
            // With exactly one number, the whole info[1] string becomes the phone.
            presenter.binding.setPhone1(info[1]);
            if (TextUtils.isEmpty(info[0])) // 如果名字为空，直接显示电话
                presenter.binding.setName1(info[1]);
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            String[] info = UiUtils.getContactInfo(data.getData());
            if (info == null || info.length <= 1)// 不成功，或者没有入联系人
                return;
            presenter.binding.setName2(info[0]);
            if (TextUtils.isEmpty(info[1]) || info[1].length() <= 0) {
                presenter.binding.setName2("");
                presenter.binding.setPhone2("");
                return;
            }
            String[] phones = info[1].split(",");
            if (phones.length > 1) {
                // The request code 1 passed here points the picker's choice at the second slot.
                presenter.showContactPicker(info[0], phones, requestCode);
                return;
            }
            presenter.binding.setPhone2(info[1]);
            if (TextUtils.isEmpty(info[0])) // 如果名字为空，直接显示电话
                presenter.binding.setName2(info[1]);
        }
    }
}

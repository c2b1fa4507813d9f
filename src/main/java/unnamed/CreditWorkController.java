/*
 * Collects the user's work details in a CreditWorkVM, and its binder shows that model on the
 * screen. The constructor starts the fetch of the work-time dictionary, and the work-time picker
 * works only after that fetch has succeeded. The address and the photo flag reach the model from
 * outside, through the map and photo screens opened here. The save method checks the fields in a
 * fixed order, posts them, and closes the screen once the user confirms the server's reply.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galretix.czqb.common.DialogUtils;
import com.galretix.czqb.common.DictKeys;
import com.galretix.czqb.common.RequestCodes;
import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.module.mine.dataModel.recive.DicRec;
import com.galretix.czqb.module.mine.dataModel.recive.KeyValueRec;
import com.galretix.czqb.module.mine.viewModel.CreditWorkVM;
import com.galretix.czqb.network.api.MineService;
import com.github.mzule.activityrouter.router.Routers;
import com.hxc.hbd.R;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.tools.utils.ToastUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Work information (credit_work_act). The company address comes from the map screen (location
 * permission 204, result code1003First) and the photos from the work-photo screen (request 1);
 * CreditWorkAct puts both into creditWorkVM.
 */
public class CreditWorkController {
    /**
     * The permission-result handler has to compare against this same value to know that the
     * location request was answered.
     */
    public static final int LOCATION_PERMISSION_REQUEST = 204;
    public static final int REQUEST_WORK_PHOTO = 1;

    /**
     * The save method reads every field of this model, so anything that fills it must run before
     * the user taps save.
     */
    public final CreditWorkVM creditWorkVM = new CreditWorkVM();
    private final CreditWorkActBinder binder;
    /**
     * This stays null until the dictionary request succeeds, and it stays null if the request
     * fails, which keeps the work-time picker refusing to open.
     */
    private DicRec dicts;

    public CreditWorkController(CreditWorkActBinder binder, String state) {
        this.binder = binder;
        // Work info already done: its photos are on the server.
        if ("30".equals(state)) {
            // The value "10" is the one save demands for the photo check, so a finished item can
            // be saved without opening the photo screen again.
            creditWorkVM.setWorkPhoto("10");
        }
        // The request is asynchronous, so the constructor returns before the dictionary is there.
        ApiClient.create(MineService.class).getDicts(DictKeys.workTime).enqueue(new BaseLoadCallback<HttpResult<DicRec>>() {
            @Override
            public void handleSuccess(Call<HttpResult<DicRec>> call, Response<HttpResult<DicRec>> response) {
                dicts = response.body().getData();
            }
        });
    }

    public void chooseAddress(View view) {
        Activity activity = UiUtils.getActivity(view);
        // When the permission is missing, this call only asks for it and does not open the map, so
        // the map opens later or on a second tap.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_REQUEST);
        } else {
            Routers.openForResult(activity, UrlBuilder.build("mine/GdMap"), RequestCodes.code1003First);
        }
    }

    public void openWorkPhoto(View view) {
        Routers.openForResult(UiUtils.getActivity(view), UrlBuilder.build("mine/creditWorkPhoto"), REQUEST_WORK_PHOTO);
    }

    public void showWorkTimePicker(View view) {
        // Both the dictionary and its list must exist, otherwise the user gets a toast and no
        // picker.
        if (dicts == null || dicts.getWorkTimeList() == null) {
            ToastUtil.toast(R.string.credit_no_dic);
            return;
        }
        UiUtils.hideKeyboard(view);
        // The names are built in the same order as the list, so the picker's option1 index points
        // back to the same entry.
        ArrayList<String> names = new ArrayList<>();
        for (KeyValueRec rec : dicts.getWorkTimeList()) {
            names.add(rec.getValue());
        }
        OptionPicker picker = new OptionPicker.Builder(binder.getRoot().getContext(), new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(int option1, int option2, int option3, View v) {
                // The code is what save checks and sends, while the value is only the text shown
                // on screen.
                creditWorkVM.setWorkTime(dicts.getWorkTimeList().get(option1).getCode());
                creditWorkVM.setWorkTimeStr(dicts.getWorkTimeList().get(option1).getValue());
            }
        }).build();
        picker.setItems(names);
        picker.show();
    }

    public void save(final View view) {
        CreditWorkVM vm = creditWorkVM;
        String error = null;
        // Only the first failing check is reported, and the checks run in screen order. Typed
        // fields are trimmed before the check, so a name made only of spaces counts as empty.
        if (TextUtils.isEmpty(trim(vm.getCompanyName()))) {
            error = "请输入单位名称";
        } else if (TextUtils.isEmpty(trim(vm.getCompanyPhone()))) {
            error = "请输入单位电话";
        } else if (TextUtils.isEmpty(vm.getCompanyAddress())) {
            error = "请选择单位地址";
        } else if (TextUtils.isEmpty(trim(vm.getAddressDetail()))) {
            error = "请输入单位详细地址";
        } else if (TextUtils.isEmpty(vm.getWorkTime())) {
            error = "请选择工作年限";
        } else if (!"10".equals(vm.getWorkPhoto())) {
            error = "请上传工作照片";
        }
        if (error != null) {
            DialogUtils.showDismissableAlert(UiUtils.getActivity(view), error);
            return;
        }
        // The typed values are sent trimmed. The province, city, area and coordinate are not
        // checked here and come with the chosen address.
        Call<HttpResult> call = ApiClient.create(MineService.class).saveWorkInfo(trim(vm.getCompanyName()), trim(vm.getCompanyPhone()),
                vm.getCompanyAddress(), trim(vm.getAddressDetail()), vm.getCompanyProvince(), vm.getCompanyCity(),
                vm.getCompanyArea(), vm.getCompanyCoordinate(), vm.getWorkTime());
        // The loading dialog is tied to this call, so cancelling the dialog can cancel the
        // request.
        LoadingDialogHelper.showCancelable(call);
        call.enqueue(new BaseLoadCallback<HttpResult>() {
            @Override
            public void handleSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // The dialog shows the server's own message, and the screen closes only when the
                // user taps to confirm.
                DialogUtils.showDialogCancelable(UiUtils.getActivity(view), SweetAlertDialog.NORMAL_TYPE, response.body().getMsg(),
                        new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog dialog) {
                                dialog.dismiss();
                                UiUtils.getActivity(binder.getRoot()).finish();
                            }
                        }, false);
            }
        });
    }

    private static String trim(String s) {
        // A null stays null, and TextUtils.isEmpty treats null as empty, so a field that was never
        // filled still fails its check.
        return s == null ? null : s.trim();
    }
}

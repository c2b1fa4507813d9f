/*
 * Drives the personal credit verification screen. On create it reads five state strings from the
 * launching intent into a CreditPersonCtrl bound to the layout, and clears or creates the image
 * directory. On each resume it checks location permission and GPS, then fills province, city,
 * district and a "longitude,latitude" string either from the location cached in MyApplication or
 * from a fresh request. Results of the ID card scanner, the liveness detector, the map POI picker
 * and two photo pickers arrive in onActivityResult, which routes them by request code; images are
 * written under AppPaths.imageDir and their paths stored in the controller's viewModel. Permission
 * answers advance step chains, such as camera, then storage, then the scanner, in
 * onRequestPermissionsResult.
 */
package com.galretix.czqb.module.mine.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.util.Log;

import cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.PoiItem;
import com.galretix.czqb.MyApplication;
import com.galretix.czqb.R;
import com.galretix.czqb.common.AppPaths;
import com.galretix.czqb.common.DialogUtils;
import com.galretix.czqb.common.RequestCodes;
import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.common.ui.BaseActivity;
import com.galretix.czqb.module.mine.logic.IDCardLogic;
import com.galretix.czqb.module.mine.logic.IDCardViewData;
import com.galretix.czqb.module.mine.logic.LFCardResultPresenter;
import com.galretix.czqb.module.mine.logic.LiveNessLogic;
import com.jalvorix.wireless.tools.utils.ActivityStack;
import com.jalvorix.wireless.tools.utils.FileUtils;
import com.jalvorix.wireless.tools.utils.PermissionHelper;
import com.jalvorix.wireless.tools.utils.StringUtils;
import com.jalvorix.wireless.tools.utils.ToastUtils;
import com.github.mzule.activityrouter.router.Routers;
import com.welvarex.idcard.IDCardRecognizer;
import com.welvarex.liveness.LFLivenessSDK;
import com.welvarex.liveness.util.LFProtoBufUtil;
import com.welvarex.liveness.util.LFReturnResult;
import com.welvarex.liveness.util.LivenessUtils;
import com.welvarex.ocr.idcard.IDCard;
import com.welvarex.utils.LFIntentTransportData;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;

import java.io.File;
import java.util.List;

import unnamed.ActivityRoute;
import unnamed.CreditPersonActBinding;
import unnamed.CreditPersonCtrl;
import unnamed.PhotoLogic;
import unnamed.PhotoPicker;
import unnamed.UiUtils;

/**
 * 信用认证-个人信用
 */
@ActivityRoute(value = "mine/creditPerson", stringParams = {"state", "bankCardState", "phonestate", "zhimastate", "emailstate"})
public class CreditPersonAct extends BaseActivity {

    // Controller built in onCreate from the intent states; its nested viewModel receives the
    // names, card data, image paths and addresses collected here, so every handler below relies on
    // onCreate having run.
    private CreditPersonCtrl viewModel;
    // Binding for credit_person_act; it is passed to the controller and given the controller as
    // its viewModel.
    private CreditPersonActBinding binding;

    // IDCardRecognizer
    public final static int CARD_FRONT_REQUEST_CODE = 1012;       // 身份证正面请求码
    // Request codes handed to the ID card scanner for the front and back sides; onActivityResult
    // sends both to handleScanResult, and handleCardScanType uses them to pick which side's fields
    // to fill.
    public final static int CARD_BACK_REQUEST_CODE = 1013;        // 身份证反面请求码

    // 定位相关
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 600;

    // Each state extra is null when the launcher leaves it out, and is passed to the controller as
    // it is.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.credit_person_act);
        String personalState = getIntent().getStringExtra("state");
        String bankCardState = getIntent().getStringExtra("bankCardState");
        String phonestate = getIntent().getStringExtra("phonestate");
        String zhimaState = getIntent().getStringExtra("zhimastate");
        String emailState = getIntent().getStringExtra("emailstate");
        Log.d("CreditPersonAct", bankCardState + "  " + phonestate + "  " + zhimaState);
        viewModel = new CreditPersonCtrl(binding, personalState, bankCardState, phonestate,
                zhimaState, emailState, this);
        binding.setViewModel(viewModel);

        // 创建文件夹
        File filePath = new File(AppPaths.imageDir);
        // An existing image directory is emptied rather than kept, so files from an earlier
        // session are gone before any new front, back or face image is saved; a missing one is
        // created.
        if (!filePath.exists()) {
            FileUtils.createDirectory(AppPaths.imageDir);
        } else {
            // 删除文件夹下所有文件
            FileUtils.deleteFilesInDirectory(new File(AppPaths.imageDir));
        }
    }

    // Runs on every resume, so coming back from the location settings screen repeats the
    // permission and GPS check; this is also the only place the location is read once permission
    // exists.
    @Override
    protected void onResume() {
        super.onResume();
        // 检查定位权限
        if (UiUtils.isAtLeastMarshmallow()) {
            // 动态获取位置权限
            int checkAccessFinePermission = checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
            // Without fine location the user is asked first; confirming requests it through
            // AndPermission with this activity as callback target, so the answer reaches the
            // @PermissionYes and @PermissionNo methods below, and declining closes the screen.
            if (checkAccessFinePermission != PackageManager.PERMISSION_GRANTED) {
                DialogUtils.showDialog(this, SweetAlertDialog.NORMAL_TYPE, "认证需要您打开相关权限!", new OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismiss();
                                AndPermission.with(CreditPersonAct.this)
                                        .requestCode(LOCATION_PERMISSION_REQUEST_CODE)
                                        .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                                        .callback(CreditPersonAct.this)
                                        .start();
                            }
                        },
                        new OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                finish();
                            }
                        });
            } else {
                getGpsLocation();
            }
        } else {
            // Before Android 6 permissions come with the install, so the GPS check runs directly.
            getGpsLocation();
        }
    }

    /**
     * 获取当前手机gps信息
     */
    private void getGpsLocation() {
        boolean gpsEnabled = MyApplication.isGpsEnabled(getApplicationContext());
        // When GPS is off, confirming opens the system location settings, while declining finishes
        // every activity in ActivityStack, not just this one.
        if (!gpsEnabled) {
            DialogUtils.showConfirm(this, "认证需要打开GPS,是否开启?",
                    new OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            // Request code 0 is also one of the two codes onActivityResult routes
                            // to PhotoPicker, so the return from the settings screen passes
                            // through that branch.
                            startActivityForResult(intent, 0);    //此为设置完成后返回到获取界面
                            sweetAlertDialog.dismiss();
                        }
                    },
                    new OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                            ActivityStack.finishAll();
                        }
                    });
        } else {
            // The cached fix is used only when an address exists and neither coordinate is exactly
            // 0.0, which serves as the not-yet-located value; otherwise a new location is
            // requested and the fields are filled in its callback.
            if (!StringUtils.isEmpty(MyApplication.address)
                    && 0.0 != MyApplication.latitude
                    && 0.0 != MyApplication.longitude) {
                viewModel.liveProvince.set(MyApplication.province);
                viewModel.liveCity.set(MyApplication.city);
                viewModel.liveArea.set(MyApplication.area);
                // Longitude comes first: longitude 120.5 and latitude 30.25 give "120.5,30.25",
                // the same shape as the callback below builds.
                viewModel.liveCoordinate.set(MyApplication.longitude + "," + MyApplication.latitude);
            } else {
                MyApplication.requestLocation(new MyApplication.LocationCallback() {
                    @Override
                    public void onLocationResult(AMapLocation location) {
                        viewModel.liveProvince.set(location.getProvince());
                        viewModel.liveCity.set(location.getCity());
                        viewModel.liveArea.set(location.getDistrict());
                        viewModel.liveCoordinate.set(location.getLongitude() + "," +
                                location.getLatitude());
                    }
                }, true);
            }
        }
    }

    // Left empty: the location is read in onResume, which checks the permission again.
    @PermissionYes(LOCATION_PERMISSION_REQUEST_CODE)
    private void onLocationPermissionGranted(@NonNull List<String> permissions) {
        // 已授权，无需处理
    }

    @PermissionNo(LOCATION_PERMISSION_REQUEST_CODE)
    private void onLocationPermissionDenied(@NonNull List<String> permissions) {
        // Denial only shows a toast; since the permission is still missing, the prompt dialog
        // appears again on the next resume.
        ToastUtils.show("取消权限将不能认证");
    }

    // Routes by request code alone, except the POI branch, which also needs RESULT_OK; the result
    // codes of the scanner and the detector are read by their own handlers.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 10086 is the code whose results are treated as liveness detection output.
        if (requestCode == 10086) {
            handleDetectResult(data, resultCode);
        } else if (requestCode == CARD_FRONT_REQUEST_CODE || requestCode == CARD_BACK_REQUEST_CODE) {
            handleScanResult(data, resultCode, requestCode);
        } else if (requestCode == RequestCodes.code1003First && resultCode == Activity.RESULT_OK) {
            if (null != data) {
                // The map picker puts a PoiItem under "data"; its title becomes the address and
                // its snippet the address detail.
                PoiItem poiItem = data.getParcelableExtra("data");
                viewModel.viewModel.setAddress(poiItem.getTitle());
                viewModel.viewModel.setAddressDetail(poiItem.getSnippet());
            }
        } else if (requestCode == 1 || requestCode == 0) {
            // Codes 0 and 1 both go to PhotoPicker with the raw result; only the bitmap callback
            // stores anything, while the file callback just logs the path and side.
            PhotoPicker.onActivityResult(this, requestCode, resultCode, data,
                    new PhotoPicker.PhotoResultCallback() {
                        @Override
                        public void onFileReady(File file, String side) {
                            Log.d("CreditPersonAct", file.getPath() + "   " + side);
                        }

                        @Override
                        public void onBitmapReady(Bitmap bitmap, String side) {
                            switch (side) {
                                case "front":
                                    // Names are whole seconds since the epoch plus the side, for
                                    // example 1234567890123 ms gives "1234567890front.jpg"; two
                                    // saves of one side within the same second get the same name.
                                    AppPaths.frontImageName = System.currentTimeMillis() / 1000 + "front.jpg";
                                    FileUtils.saveBitmap(CreditPersonAct.this, AppPaths.imageDir, AppPaths.frontImageName, bitmap);
                                    // The stored path is imageDir, "/" and the name, the same
                                    // shape used for every image saved in this activity.
                                    viewModel.viewModel.setCardPositive(AppPaths.imageDir + "/" + AppPaths.frontImageName);
                                    break;
                                case "back":
                                    AppPaths.backImageName = System.currentTimeMillis() / 1000 + "back.jpg";
                                    FileUtils.saveBitmap(CreditPersonAct.this, AppPaths.imageDir, AppPaths.backImageName, bitmap);
                                    viewModel.viewModel.setCardOpposite(AppPaths.imageDir + "/" + AppPaths.backImageName);
                                    break;
                            }
                        }


                    });
        } else if (requestCode == 1818) {
            // 1818 results go to PhotoLogic with the same save steps as the branch above; sides
            // other than "front" and "back" are ignored in both.
            PhotoLogic.onActivityResult(this, requestCode, resultCode, data,
                    new PhotoLogic.PhotoResultCallback() {
                        @Override
                        public void onFileReady(File file, String side) {

                        }

                        @Override
                        public void onBitmapReady(Bitmap bitmap, String side) {
                            switch (side) {
                                case "front":
                                    AppPaths.frontImageName = System.currentTimeMillis() / 1000 + "front.jpg";
                                    FileUtils.saveBitmap(CreditPersonAct.this, AppPaths.imageDir, AppPaths.frontImageName, bitmap);
                                    viewModel.viewModel.setCardPositive(AppPaths.imageDir + "/" + AppPaths.frontImageName);
                                    break;
                                case "back":
                                    AppPaths.backImageName = System.currentTimeMillis() / 1000 + "back.jpg";
                                    FileUtils.saveBitmap(CreditPersonAct.this, AppPaths.imageDir, AppPaths.backImageName, bitmap);
                                    viewModel.viewModel.setCardOpposite(AppPaths.imageDir + "/" + AppPaths.backImageName);
                                    break;
                            }
                        }
                    });
        }

    }

    // Result codes here are the scanner's own, not Activity.RESULT_OK: only 1 leads to reading
    // card data, and every other value just shows a toast.
    private void handleScanResult(Intent data, int resultCode, int requestCode) {
        switch (resultCode) {
            case 0:  // 扫描被取消
                ToastUtils.show("扫描被取消");
                break;
            case 1:    // 扫描成功
                handleCardScanType(requestCode, data);
                break;
            case 2:      // 摄像头不可用，或用户拒绝授权使用
                ToastUtils.show("摄像头不可用，或用户拒绝授权使用");
                break;
            case 3:    // 算法SDK初始化失败
                ToastUtils.show("算法SDK初始化失败：可能是模型路径错误，SDK权限过期，包名绑定错误");
                break;
            case 4:    // 扫描失败
                ToastUtils.show("扫描失败，请重新扫描");
                break;
            default:
                ToastUtils.show("未知结果");
                break;
        }
    }

    // No other request code can reach this switch, since onActivityResult calls handleScanResult
    // only for the two card codes.
    private void handleCardScanType(int requestCode, Intent data) {
        switch (requestCode) {
            case CARD_FRONT_REQUEST_CODE:
                handleFrontCardResult(data);
                break;
            case CARD_BACK_REQUEST_CODE:
                handleBackCardResult(data);
                break;
        }
    }

    /*
     * 获取身份证正面扫描结果
     */
    private void handleFrontCardResult(Intent data) {
        // The scan result is taken from the transport singleton, not from the intent, which is why
        // data goes unused.
        IDCard idCard = (IDCard) takeTransportData("com.welvarex.card.scanResult");
        // The presenter is built from the controller's apiId, apiSecret and ocrUrl, so those
        // fields must hold values before a scan returns.
        LFCardResultPresenter cardResultPresenter = new LFCardResultPresenter(viewModel.apiId.get(),
                viewModel.apiSecret.get(), viewModel.ocrUrl.get());
        cardResultPresenter.getCardViewData(idCard, new LFCardResultPresenter.ICardResultCallback() {
            @Override
            public void callback(IDCardViewData frontCardViewData) {

                viewModel.viewModel.setName(frontCardViewData.getStrName());
                viewModel.viewModel.setCardNo(frontCardViewData.getStrID());
                viewModel.viewModel.setNational(frontCardViewData.getStrNation());
                viewModel.viewModel.setSex(frontCardViewData.getStrSex());
                viewModel.viewModel.setIdAddr(frontCardViewData.getStrAddress());
                Log.d("CreditPersonAct", "frontCardViewData:" + frontCardViewData.toString());

                // The card image is taken only inside the success callback, after the text fields
                // are filled, and the new name replaces AppPaths.frontImageName.
                byte[] idCardImgData = (byte[]) takeTransportData("com.welvarex.card.image");
                AppPaths.frontImageName = System.currentTimeMillis() / 1000 + "front.jpg";
                FileUtils.saveImageData(CreditPersonAct.this, AppPaths.imageDir, AppPaths.frontImageName, idCardImgData);
                viewModel.viewModel.setCardPositive(AppPaths.imageDir + "/" + AppPaths.frontImageName);
            }

            @Override
            public void fail(String errorMsg) {
                Log.e("TAG", errorMsg);
            }
        });

    }

    // Reads a value from the WelvaRex transport singleton and removes it at once, so stale data
    // from a previous scan cannot be picked up by the next one.
    private Object takeTransportData(String tag) {
        Object data = LFIntentTransportData.getInstance().getData(tag);
        LFIntentTransportData.getInstance().removeData(tag);
        return data;
    }

    /*
     * 获取身份证反面扫描结果
     */
    private void handleBackCardResult(Intent data) {
        // Only the issuing authority is read from the back side; name, number, nation, sex and
        // address come from the front scan.
        IDCard idCard = (IDCard) takeTransportData("com.welvarex.card.scanResult");
        LFCardResultPresenter cardResultPresenter = new LFCardResultPresenter(viewModel.apiId.get(),
                viewModel.apiSecret.get(), viewModel.ocrUrl.get());
        cardResultPresenter.getCardViewData(idCard, new LFCardResultPresenter.ICardResultCallback() {
            @Override
            public void callback(IDCardViewData backCardViewData) {
                Log.d("CreditPersonAct", "backCardViewData:" + backCardViewData);
                viewModel.viewModel.setStrAuthority(backCardViewData.getStrAuthority());

                byte[] idCardImgData = (byte[]) takeTransportData("com.welvarex.card.image");
                AppPaths.backImageName = System.currentTimeMillis() / 1000 + "back.jpg";
                FileUtils.saveImageData(CreditPersonAct.this, AppPaths.imageDir, AppPaths.backImageName, idCardImgData);
                viewModel.viewModel.setCardOpposite(AppPaths.imageDir + "/" + AppPaths.backImageName);
            }

            @Override
            public void fail(String errorMsg) {
                Log.e("TAG", errorMsg);
            }
        });

    }

    // RESULT_OK is -1, so it never clashes with the detector's codes 0, 2, 4, 5, 6 and 1001, each
    // of which only shows a toast; 5 and 1001 share one message, and any other code is ignored
    // without notice.
    private void handleDetectResult(Intent data, int resultCode) {
        switch (resultCode) {
            case 0:
                ToastUtils.show("检测取消");
                return;
            case 5:
                ToastUtils.show("算法SDK初始化失败：可能是授权文件或模型路径错误，SDK权限过期，包名绑定错误");
                return;
            case 2:
                ToastUtils.show("相机权限获取失败或权限被拒绝");
                return;
            case 4:
                ToastUtils.show("未替换包名或包名错误");
                return;
            case 6:
                ToastUtils.show("授权文件过期");
                return;
            case 1001:
                ToastUtils.show("算法SDK初始化失败：可能是授权文件或模型路径错误，SDK权限过期，包名绑定错误");
                return;

            case RESULT_OK:
                handleLivenessIntent(data);
                break;

        }
    }

    // A missing intent is replaced by an empty LFReturnResult, while an intent without
    // "key_detect_result" yields null, which handleLivenessResult skips.
    private void handleLivenessIntent(Intent data) {

        Log.d("CreditPersonAct", "data:" + data);
        LFReturnResult returnResult = new LFReturnResult();
        handleLivenessResult(data != null ?
                (LFReturnResult) data.getSerializableExtra("key_detect_result")
                : returnResult);

    }

    // Only the first image of the result is kept as the face photo.
    private void handleLivenessResult(LFReturnResult livenessResult) {
        if (livenessResult != null) {
            // Get image data
            LFLivenessSDK.LFLivenessImageResult[] imageResults = livenessResult.getImageResults();
            if (imageResults != null && imageResults.length > 0) {
                byte[] idCardImgData = imageResults[0].image;
                AppPaths.aliveImageName = System.currentTimeMillis() / 1000 + "alive.jpg";
                FileUtils.saveImageData(CreditPersonAct.this, AppPaths.imageDir, AppPaths.aliveImageName, idCardImgData);
                viewModel.viewModel.setFaceImg(AppPaths.imageDir + "/" + AppPaths.aliveImageName);
                // After the face image is saved the controller's syncIdCard runs and the face time
                // count drops by one, for example 3 to 2; neither happens when the result has no
                // images.
                viewModel.syncIdCard("", "", "10");
                viewModel.viewModel.setFaceTimeInt(viewModel.viewModel.getFaceTimeInt() - 1);
            }
            // The protobuf from LFProtoBufUtil is written to a "liveness" folder at the root of
            // external storage whenever the result is not null, even when it has no images.
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "liveness" + File.separator;
            LivenessUtils.saveFile(LFProtoBufUtil.getProtoBuf(), path, "proto_buf_file");
        }
    }


    // Each request code is one step of a permission chain; granting moves to the next step, and
    // refusal is silent for every code except 0 and 203, while 1111 is handed on whatever the
    // answer.
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Each branch reads grantResults[0], which assumes exactly one permission was requested
        // for that code; an empty array, from an interrupted request, counts as refused.
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (requestCode == 0) {
            if (granted) {
                LiveNessLogic.requestWriteSdPermission(this);
            } else {
                // When the camera was refused and no rationale should be shown, as after the user
                // chose not to be asked again, the app's permission settings are opened instead of
                // asking again.
                if (!CreditPersonAct.this.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    PermissionHelper.getInstance().openPermissionSettings(this);
                }
            }
        } else if (requestCode == 1) {

            if (granted) {
                LiveNessLogic.openALive(this);
            }
        } else if (requestCode == 3) {
            if (granted) {
                // Codes 3 and 4 lead to the front side and 5 and 6 to the back, each scan being
                // started with CARD_FRONT_REQUEST_CODE or CARD_BACK_REQUEST_CODE so its result
                // reaches handleScanResult.
                IDCardLogic.requestWriteSdPermission(IDCardRecognizer.Mode.FRONT, "请将身份证正面放入扫描框内",
                        this, CARD_FRONT_REQUEST_CODE);
            }
        } else if (requestCode == 4) {
            if (granted) {
                IDCardLogic.openIDScan(IDCardRecognizer.Mode.FRONT, "请将身份证正面放入扫描框内",
                        CreditPersonAct.this, CARD_FRONT_REQUEST_CODE);
            }
        } else if (requestCode == 5) {
            if (granted) {
                IDCardLogic.requestWriteSdPermission(IDCardRecognizer.Mode.BACK, "请将身份证反面放入扫描框内",
                        this, CARD_BACK_REQUEST_CODE);
            }
        } else if (requestCode == 6) {
            if (granted) {
                IDCardLogic.startIDCard(IDCardRecognizer.Mode.BACK, "请将身份证反面放入扫描框内",
                        CreditPersonAct.this, CARD_BACK_REQUEST_CODE);
            }
        } else if (requestCode == 203) {
            if (granted) {
                // Granted location opens the GdMap route for a result under code1003First, which
                // onActivityResult turns into the address fields.
                Routers.openForResult(this, UrlBuilder.build("mine/GdMap"),
                        RequestCodes.code1003First);
            } else {
                ToastUtils.show("请先开启位置权限");
            }
        } else if (requestCode == 1111) {
            // Code 1111 passes the raw arrays to PhotoLogic, so the granted flag computed above
            // plays no part in it.
            PhotoLogic.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


}

/*
 * Drives the personal credit form: the constructor hooks the toolbar save action to submit and
 * requests the dictionary options. For state "20" or "30" it then loads the stored record into the
 * view model as read-only; otherwise it enables editing and fetches the face and OCR attempt
 * counts and the OCR settings. Pickers, ID-card scans, liveness and location selection fill the
 * view model and the observable fields that the bindings share. submit checks the fields in a
 * fixed order, then either posts a signed update or goes through confirmSubmit, which uploads
 * images and liveness data. All network results arrive asynchronously, so dependent fields stay
 * null until their response lands.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.databinding.ObservableField;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galretix.czqb.common.AppPaths;
import com.galretix.czqb.common.DialogUtils;
import com.galretix.czqb.common.DictKeys;
import com.galretix.czqb.common.RequestCodes;
import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.module.mine.dataModel.recive.CreditPersonRec;
import com.galretix.czqb.module.mine.dataModel.recive.DicRec;
import com.galretix.czqb.module.mine.dataModel.recive.FaceOcrRec;
import com.galretix.czqb.module.mine.dataModel.recive.IdCardTimeRec;
import com.galretix.czqb.module.mine.dataModel.recive.KeyValueRec;
import com.galretix.czqb.module.mine.dataModel.submit.CreditPersonSub;
import com.galretix.czqb.module.mine.dataModel.submit.IdCardSyncSub;
import com.galretix.czqb.module.mine.dataModel.submit.UpdatePersonSub;
import com.galretix.czqb.module.mine.logic.IDCardLogic;
import com.galretix.czqb.module.mine.logic.LiveNessLogic;
import com.galretix.czqb.module.mine.ui.activity.CreditPersonAct;
import com.galretix.czqb.module.mine.viewModel.CreditPersonVM;
import com.galretix.czqb.network.api.MineService;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.tools.utils.ContextHolder;
import com.jalvorix.wireless.tools.utils.SharedPrefsUtil;
import com.jalvorix.wireless.tools.utils.TextUtil;
import com.jalvorix.wireless.tools.utils.ToastUtil;
import com.jalvorix.wireless.views.appbar.TitleBar;
import com.github.mzule.activityrouter.router.Routers;
import com.hxc.hbd.R;
import com.welvarex.idcard.IDCardRecognizer;
import com.welvarex.liveness.ui.LivenessActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class CreditPersonCtrl {
  private final CreditPersonActBinding binding;
  private CreditPersonAct activity;
  /**
   * Request code passed to requestPermissions in chooseLocation, so a permission-result callback
   * can tell this request apart from others.
   */
  public static final int LOCATION_PERMISSION_REQUEST = 203;
  /**
   * Decides both the load path in the constructor and the submit path in submit, so the two always
   * agree on whether a record already exists.
   */
  private String state;
  private String authType;
  private String flag;
  private String flagExtra;
  public CreditPersonVM viewModel;
  /**
   * The three OCR settings are written only by loadOcrInfo and stay null until that response
   * arrives with data.
   */
  public ObservableField<String> apiId = new ObservableField<>();
  public ObservableField<String> apiSecret = new ObservableField<>();
  public ObservableField<String> ocrUrl = new ObservableField<>();
  /**
   * The location fields are not written anywhere in this class; submit and confirmSubmit send
   * whatever they hold at that moment, which is null if nothing set them.
   */
  public ObservableField<String> liveProvince = new ObservableField<>();
  public ObservableField<String> liveCity = new ObservableField<>();
  public ObservableField<String> liveArea = new ObservableField<>();
  public ObservableField<Double> latitude = new ObservableField<>();
  public ObservableField<Double> longitude = new ObservableField<>();
  public ObservableField<String> liveCoordinate = new ObservableField<>();
  /**
   * Stays null until loadIdCardTime succeeds, and startLiveness does nothing while it is null.
   */
  private IdCardTimeRec idCardTime;
  /**
   * Filled by loadDicts; every picker checks it first because a tap can come before the response
   * does.
   */
  private DicRec dicts;
  private OptionPicker dialogPicker;
  private OptionPicker pickerAlt;
  /**
   * Labels are appended in dictionary order, so a picker index option1 points at the same entry in
   * the matching dictionary list.
   */
  private ArrayList<String> educationOptions = new ArrayList<>();
  private ArrayList<String> maritalOptions = new ArrayList<>();
  private ArrayList<String> liveTimeOptions = new ArrayList<>();

  public OptionPicker optionsPicker;

  public CreditPersonCtrl(CreditPersonActBinding binding,
      String state, String authType, String flag, String flagExtra,String userType,CreditPersonAct activity) {
    this.state = state;
    this.authType = authType;
    this.flag = flag;
    this.flagExtra = flagExtra;
    this.binding = binding;
    this.activity = activity;
    viewModel = new CreditPersonVM();
    binding.toolBar.addAction(new TitleBar.TextAction(ContextHolder.getContext().getString(R.string.save)) {
      @Override public void performAction(View v) {
        submit(v);
      }
    });
    //初始化字典
    loadDicts(binding.getRoot());
    // Both "20" and "30" count as an existing record: it is loaded for display and the face-count
    // and OCR requests are skipped.
    if ("20".equals(state) || "30".equals(state)) {
      loadUserInfo();
    } else if ("30".equals(state) &&"10".equals(userType)  ){
      loadUserInfo();
    }else {
      // New-record path: fields become changeable, and the attempt counts and OCR settings are
      // fetched in parallel with the dictionary request.
      viewModel.setChangeAble(true);
      loadIdCardTime();
      loadOcrInfo();
    }
  }

  //加载OCR配置信息
  private void loadOcrInfo() {
    Call<HttpResult<FaceOcrRec>> ocrInfo = ApiClient.create(MineService.class).getOcrInfo();
    // Links a loading dialog to the call; if the body or its data is missing, the three OCR fields
    // keep their previous values.
    LoadingDialogHelper.showCancelable(ocrInfo);
    ocrInfo.enqueue(new BaseLoadCallback<HttpResult<FaceOcrRec>>() {
      @Override public void handleSuccess(Call<HttpResult<FaceOcrRec>> call,
          Response<HttpResult<FaceOcrRec>> response) {
        if (response.body() == null || response.body().getData() == null) {
          return;
        }
        FaceOcrRec data = response.body().getData();
        String appId = data.getApiId();
        String apiSecret = data.getApiSecret();
        String url = data.getUrl();
        CreditPersonCtrl.this.apiId.set(appId);
        CreditPersonCtrl.this.apiSecret.set(apiSecret);
        CreditPersonCtrl.this.ocrUrl.set(url);
      }
    });
  }

  //加载用户信息
  private void loadUserInfo() {
    Call<HttpResult<CreditPersonRec>> userInfo = ApiClient.create(MineService.class).getUserInfo();
    LoadingDialogHelper.showCancelable(userInfo);
    userInfo.enqueue(new BaseLoadCallback<HttpResult<CreditPersonRec>>() {
      @Override public void handleSuccess(Call<HttpResult<CreditPersonRec>> call,
          Response<HttpResult<CreditPersonRec>> response) {
        if (response.body() == null || response.body().getData() == null) {
          return;
        }
        CreditPersonRec data = response.body().getData();
        // The record is applied only when data is present, so an empty response leaves the form as
        // it was.
        bindRecord(data);
      }
    });
  }

  //加载人脸识别次数信息
  private void loadIdCardTime() {
    Call<HttpResult<IdCardTimeRec>> call =
        ApiClient.create(MineService.class).idCardCreditTime();
    LoadingDialogHelper.showCancelable(call);
    call.enqueue(new BaseLoadCallback<HttpResult<IdCardTimeRec>>() {
      @Override public void handleSuccess(Call<HttpResult<IdCardTimeRec>> call,
          Response<HttpResult<IdCardTimeRec>> response) {
        if (response.body() == null || response.body().getData() == null) {
          return;
        }
        // Kept in a field as well as copied into the view model, because startLiveness uses its
        // non-null state as the sign that the counts have loaded.
        idCardTime = response.body().getData();
        viewModel.setOcrTime(idCardTime.getOcrTime());
        viewModel.setFaceTime(idCardTime.getFaceTime());
      }
    });
  }

  //绑定信用信息
  private void bindRecord(CreditPersonRec data) {
    if ("10".equals(authType)) {
      viewModel.setChangeAble(false);
    } else {
      viewModel.setChangeAble(false);
    }
    // With enable off, showMaritalPicker and showLiveTimePicker return at once, so a loaded record
    // cannot be changed through them.
    viewModel.setEnable(false);
    viewModel.setCardNo(data.getIdNo());
    viewModel.setAddress(data.getLiveAddr());
    //详细地址
    viewModel.setAddressDetail(data.getLiveDetailAddr());
    viewModel.setCardOpposite(data.getBackImg());
    viewModel.setCardPositive(data.getFrontImg());
    viewModel.setFaceImg(data.getLivingImg());
    viewModel.setName(data.getRealName());
    viewModel.setEducation(data.getEducation());
    viewModel.setLatitude(data.getLatitude());
    viewModel.setLongitude(data.getLongitude());
    viewModel.setUserQQ(data.getUserQQ());
    // The email field stays editable only when the server has none. For example, an empty email
    // enables etEmail and leaves the view-model email untouched, while a stored one locks the
    // field and fills it in.
    if(TextUtil.isEmpty(data.getEmail())){
      binding.etEmail.setEnabled(true);
    }else{
      binding.etEmail.setEnabled(false);
      viewModel.setEmail(data.getEmail());
    }
  }

  //填充字典数据
  private void fillDictOptions(View view) {
    // Does nothing until dicts is set; each non-null list adds its display values to the matching
    // options list, and a null list leaves its options list empty.
    if (dicts == null) return;
    if (dicts.getEducationalStateList() != null) {
      List<KeyValueRec> dic = dicts.getEducationalStateList();
      for (int i = 0; i < dic.size(); i++) {
        educationOptions.add(dic.get(i).getValue());
      }
    }
    if (dicts.getMaritalList() != null) {
      List<KeyValueRec> dic = dicts.getMaritalList();
      for (int i = 0; i < dic.size(); i++) {
        maritalOptions.add(dic.get(i).getValue());
      }
    }
    if (dicts.getLiveTimeList() != null) {
      List<KeyValueRec> dic = dicts.getLiveTimeList();
      for (int i = 0; i < dic.size(); i++) {
        liveTimeOptions.add(dic.get(i).getValue());
      }
    }
  }

  //加载匹配项数据
  private void loadDicts(final View view) {
    // A single request, keyed by DictKeys.educationalState, returns the DicRec that feeds all
    // three option lists; there is no loading dialog, and a response without data leaves dicts
    // null.
    ApiClient.create(MineService.class).getDicts(DictKeys.educationalState).enqueue(new BaseLoadCallback<HttpResult<DicRec>>() {
      @Override public void handleSuccess(Call<HttpResult<DicRec>> call,
          Response<HttpResult<DicRec>> response) {
        if (response.body() == null || response.body().getData() == null) return;
        dicts = response.body().getData();
        fillDictOptions(view);
      }
    });
  }

  // 开始活体检测
  @RequiresApi(api = Build.VERSION_CODES.M)
  public void startLiveness(View view) {
    // A tap is silently ignored until the attempt counts have loaded; once they have, liveness
    // starts only if at least one face attempt remains, otherwise a toast is shown.
    Activity activity = UiUtils.getActivity(view);
    if (idCardTime != null) {
      if (viewModel.getFaceTimeInt() > 0) {
        LiveNessLogic.startLiveness(activity);
      } else {
        ToastUtil.toast(R.string.credit_scan_error);
      }
    }
  }

  //扫描身份证正面
  public void scanIdCardFront(View view) {
    Activity activity = UiUtils.getActivity(view);
    // Front and back scans differ only in the recognizer mode, the prompt text and the code passed
    // on to IDCardLogic.
    IDCardLogic.startIDCard(IDCardRecognizer.Mode.FRONT,"请将身份证正面放入扫描框内",activity,1012);
  }

  //扫描身份证反面
  public void scanIdCardBack(View view) {
    Activity activity = UiUtils.getActivity(view);
    IDCardLogic.startIDCard(IDCardRecognizer.Mode.BACK,"请将身份证反面放入扫描框内",activity,1013);
  }

  //打开文化程度选择弹框
  public void showEducationPicker(View view) {
    // Only the education list is checked here, because only the education options are used by this
    // picker.
    if (dicts == null || dicts.getEducationalStateList() == null) {
      ToastUtil.toast(R.string.credit_no_dic);
      return;
    }
    UiUtils.hideKeyboard(view);
    final OptionPicker picker =
        new OptionPicker.Builder(binding.getRoot().getContext(), new OptionPicker.OnOptionSelectListener() {
          @Override public void onOptionSelect(int option1, int option2, int option3, View view) {
            // Education stores the selected entry's value (its label), while the marital and
            // live-time pickers store the entry's code.
            viewModel.setEducation(dicts.getEducationalStateList().get(option1).getValue());
          }

        }).build();
    picker.setItems(educationOptions);
    picker.show();
  }

  // 打开婚姻状态选择弹框
  public void showMaritalPicker(View view) {
    // 不可编辑
    if (!viewModel.isEnable()) {
      return;
    }
    if (dicts == null || dicts.getEducationalStateList() == null) {
      ToastUtil.toast(R.string.credit_no_dic);
      return;
    }
    final OptionPicker picker =
        new OptionPicker.Builder(binding.getRoot().getContext(), new OptionPicker.OnOptionSelectListener() {
          @Override public void onOptionSelect(int option1, int option2, int option3, View view) {
            // Stores the code of the chosen maritalList entry, looked up by the same index as its
            // label in maritalOptions.
            viewModel.setMarriage(dicts.getMaritalList().get(option1).getCode());
          }

        }).build();
    picker.setItems(maritalOptions);
    picker.show();
  }

  // 打开居住时长选择弹框
  public void showLiveTimePicker(View view) {
    // 不可编辑
    if (!viewModel.isEnable()) {
      return;
    }
    if (dicts == null || dicts.getEducationalStateList() == null) {
      ToastUtil.toast(R.string.credit_no_dic);
      return;
    }
    UiUtils.hideKeyboard(view);
    final OptionPicker picker =
        new OptionPicker.Builder(binding.getRoot().getContext(), new OptionPicker.OnOptionSelectListener() {
          @Override public void onOptionSelect(int option1, int option2, int option3, View view) {
            // Stores the code of the chosen liveTimeList entry; the index matches liveTimeOptions
            // because both were built in list order.
            viewModel.setLiveTime(dicts.getLiveTimeList().get(option1).getCode());
          }

        }).build();
    picker.setItems(liveTimeOptions);
    picker.show();
  }

  //身份证同步
  public void syncIdCard(String name, String idCard,String type){
    // Sends the recognized name and ID number with the given type to the server; the response body
    // is ignored, so success changes nothing locally.
    IdCardSyncSub sub = new IdCardSyncSub();
    sub.setIdCard(idCard);
    sub.setName(name);
    sub.setType(type);
    ApiClient.create(MineService.class).ocrSynchron(sub).enqueue(new BaseLoadCallback<HttpResult>() {
      @Override public void handleSuccess(Call<HttpResult> call, Response<HttpResult> response) {
      }
    });
  }

  private static boolean supportsRuntimePermission() {
    // Runtime permission checks exist from API 23 (M) onward; older devices got the permission at
    // install time and go straight to the map.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
  }

  public void chooseLocation(View view) {
    if (supportsRuntimePermission()) {
      // When the permission is missing, this call only asks for it; the map page is not opened
      // here.
      if(view.getContext().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)!= PackageManager.PERMISSION_GRANTED) {
        if(UiUtils.getActivity(view).shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)){
          ;
        }
        UiUtils.getActivity(view).requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
            LOCATION_PERMISSION_REQUEST);
      }else {
        // The map page is opened for a result with RequestCodes.code1003First, so the caller can
        // tell its result apart from those of other screens.
        Routers.openForResult(UiUtils.getActivity(view), UrlBuilder.build("mine/GdMap"), RequestCodes.code1003First);
      }
    }else {
      Routers.openForResult(UiUtils.getActivity(view), UrlBuilder.build("mine/GdMap"), RequestCodes.code1003First);
    }
  }

  //显示最终提交对话框
  public void confirmSubmit(final View view) {
    // Puts the entered name and card number into the confirmation text, so the user checks them
    // before the upload cannot be undone.
    String text = ContextHolder.getContext().getString(R.string.credit_confirm_toast, viewModel.getName(), viewModel.getCardNo());
    DialogUtils.showCustomDialog(UiUtils.getActivity(view), ContextHolder.getContext().getString(R.string.credit_back_update),
        ContextHolder.getContext().getString(R.string.credit_confirm_submit), text, new cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener() {
          @Override public void onClick(final cn.pedant.SweetAlert.SweetAlertDialog sweetDialog) {
            sweetDialog.dismissWithAnimation();
            CreditPersonSub sub = new CreditPersonSub();
            // Images are read from fixed file names under AppPaths.imageDir and the liveness file
            // from LivenessActivity.EXTRA_RESULT_PATH, not from view-model fields, so those files
            // must be in place before confirming.
            sub.setBackImg(new File(AppPaths.imageDir + "/" + AppPaths.backImageName));
            sub.setFrontImg(new File(AppPaths.imageDir + "/" + AppPaths.frontImageName));
            sub.setLivingImg(new File(AppPaths.imageDir + "/" + AppPaths.aliveImageName));
            File file = new File(LivenessActivity.EXTRA_RESULT_PATH + "/proto_buf_file");
            Log.d("CreditPersonCtrl", "livenessDataFile.length():"+file.length());
            sub.setLivenessDataFile(file);
            sub.setIdAddr(viewModel.getIdAddr());
            sub.setAuthority(viewModel.getStrAuthority());
            sub.setLiveProvince(liveProvince.get());
            sub.setLiveCity(liveCity.get());
            sub.setLiveArea(liveArea.get());
            sub.setLiveCoordinate(liveCoordinate.get());
            sub.setDetailAddr(viewModel.getAddressDetail());
            sub.setLiveAddr(viewModel.getAddress());
            sub.setEducation(viewModel.getEducation());
            sub.setEmail(viewModel.getEmail());
            sub.setIdNo(viewModel.getCardNo());
            sub.setRealName(viewModel.getName());
            sub.setUserQQ(viewModel.getUserQQ());
            // Signing order: the bean becomes a sorted map, user credentials are added, then the
            // signature is computed over a sorted copy. The credentials are therefore covered by
            // the signature and are also sent in the body.
            Map params = BeanUtils.toMap(sub);
            TreeMap temp = new TreeMap<>(params);
            TreeMap map = RequestSigner.getInstance().addUserCredentials(temp);
            TreeMap sortParams = new TreeMap<>(map);
            Map<String, String> headerMap = new HashMap<String, String>();
            headerMap.put("token", RequestSigner.getInstance().getToken());
            headerMap.put("signMsg", RequestSigner.getInstance().signParams(sortParams));
            Call<HttpResult> call =
                ApiClient.create(MineService.class).idCardCreditTwo(headerMap, MultipartBuilder.buildMultipartFromFiles(map));
            LoadingDialogHelper.showCancelable(call);
            call.enqueue(new BaseLoadCallback<HttpResult>() {
              @Override public void handleSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // Shows the server message; confirming it finishes the activity, and the dialog is
                // created with false as its last argument.
                DialogUtils.showDialogCancelable(view.getContext(), SweetAlertDialog.NORMAL_TYPE,
                    response.body().getMsg(), new cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener() {
                      @Override public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sweetDialog) {
                        UiUtils.getActivity(view).finish();
                      }
                    },false);
              }
            });
          }
        }, new cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener() {
          @Override public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sweetDialog) {
            sweetDialog.dismissWithAnimation();
          }
        });
  }

  /**
   * Checks run in a fixed order: face image, both card images, name, card number, education, QQ,
   * email, address and detail address. The first empty one shows its alert and stops the submit.
   */
  public void submit(View view) {
     String inputName = ContextHolder.getContext().getString(R.string.input);
      String selectName = ContextHolder.getContext().getString(R.string.select);
    if (TextUtils.isEmpty(viewModel.getFaceImg())) {
      DialogUtils.showDismissableAlert(UiUtils.getActivity(view),ContextHolder.getContext().getString(R.string.credit_face_toast));
      return;
    } else if (TextUtils.isEmpty(viewModel.getCardOpposite())
        || TextUtils.isEmpty(viewModel.getCardPositive())) {
      DialogUtils.showDismissableAlert(UiUtils.getActivity(view),ContextHolder.getContext().getString(R.string.credit_id_card_toast));
      return;
    } else if (TextUtil.isEmpty(viewModel.getName().trim())) {
      DialogUtils.showDismissableAlert(UiUtils.getActivity(view), "请填写姓名");
      return;
    } else if (TextUtil.isEmpty(viewModel.getCardNo().trim())) {
      DialogUtils.showDismissableAlert(UiUtils.getActivity(view), "请填写身份证");
      return;
    } else if (TextUtils.isEmpty(viewModel.getEducation())) {
      DialogUtils.showDismissableAlert(UiUtils.getActivity(view), selectName + ContextHolder.getContext().getString(R.string.person_education));
      return;
    } else if (TextUtil.isEmpty(viewModel.getUserQQ().trim())){
      DialogUtils.showDismissableAlert(UiUtils.getActivity(view), ContextHolder.getContext().getString(R.string.person_qq_hint));
      return;
    }else if (TextUtils.isEmpty(viewModel.getEmail().trim())){
      DialogUtils.showDismissableAlert(UiUtils.getActivity(view), ContextHolder.getContext().getString(R.string.person_email));
      return;
    }else if (TextUtils.isEmpty(viewModel.getAddress())) {
      DialogUtils.showDismissableAlert(UiUtils.getActivity(view), selectName + ContextHolder.getContext().getString(R.string.person_address_now));
      return;
    }else if (TextUtils.isEmpty(viewModel.getAddressDetail().trim())) {
      DialogUtils.showDismissableAlert(UiUtils.getActivity(view), ContextHolder.getContext().getString(R.string.person_address_now_hint));
      return;
    }else {
      // Existing records post only the text and location fields, without images or liveness data,
      // and are signed the same way confirmSubmit signs.
      if ("20".equals(state) || "30".equals(state)) {
        UpdatePersonSub sub = new UpdatePersonSub();
        sub.setDetailAddr(viewModel.getAddressDetail());
        sub.setLiveAddr(viewModel.getAddress());
        sub.setEducation(viewModel.getEducation());
        sub.setIdNo(viewModel.getCardNo());
        sub.setRealName(viewModel.getName());
        sub.setEmail(viewModel.getEmail());
        sub.setUserQQ(viewModel.getUserQQ());
        sub.setLiveProvince(liveProvince.get());
        sub.setLiveCity(liveCity.get());
        sub.setLiveArea(liveArea.get());
        sub.setLiveCoordinate(liveCoordinate.get());
        Map params = BeanUtils.toMap(sub);
        TreeMap temp = new TreeMap<>(params);
        TreeMap map = RequestSigner.getInstance().addUserCredentials(temp);
        TreeMap sortParams = new TreeMap<>(map);
        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("token", RequestSigner.getInstance().getToken());
        headerMap.put("signMsg", RequestSigner.getInstance().signParams(sortParams));
        Call<HttpResult> call = ApiClient.create(MineService.class).updateIdCardCreditTwo(headerMap,
            MultipartBuilder.buildMultipartFromFiles(map));
        LoadingDialogHelper.showCancelable(call);
        call.enqueue(new BaseLoadCallback<HttpResult>() {
          @Override public void handleSuccess(Call<HttpResult> call, Response<HttpResult> response) {
            DialogUtils.showDialogCancelable(view.getContext(), SweetAlertDialog.NORMAL_TYPE,
                response.body().getMsg(), new cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener() {
                  @Override public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sweetDialog) {
                    UiUtils.getActivity(view).finish();
                    // The isFirstAuth flag in the basic_datas preferences is saved only when the
                    // user confirms the success dialog, right after the activity is told to
                    // finish.
                    SharedPrefsUtil.saveFlag(SharedPrefsUtil.getPreferences(ContextHolder.getContext(), "basic_datas"), "isFirstAuth");
                  }
                },false);
          }
        });
      } else {
        // New records go through the confirmation dialog, which performs the full upload.
        confirmSubmit(view);
      }
    }
  }
}

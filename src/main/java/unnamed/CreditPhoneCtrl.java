/*
 * Controls the phone carrier authorization screen. The constructor fills the view model with the
 * state and the phone validity, and warns when the number is not the user's own. requestAuth asks
 * the server for an authorization URL, unless the state is "20" or "30", opens that URL in
 * WebViewAct for a result, then marks the launch and saves the isFirstAuth flag.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.galretix.czqb.common.DialogUtils;
import com.galretix.czqb.common.DictKeys;
import com.galretix.czqb.common.RequestCodes;
import com.galretix.czqb.common.ui.WebViewAct;
import com.galretix.czqb.module.mine.ui.activity.CreditPhoneAct;
import com.galretix.czqb.module.mine.viewModel.CreditPhoneVM;
import com.galretix.czqb.module.repay.dataModel.rec.RtnBean;
import com.galretix.czqb.network.api.MineService;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.tools.utils.AuthStateUtils;
import com.jalvorix.wireless.tools.utils.ContextHolder;
import com.jalvorix.wireless.tools.utils.SharedPrefsUtil;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 手机运营商认证页面控制器
 */
public class CreditPhoneCtrl {
  public String authUrl;
  public CreditPhoneVM viewModel;

  public CreditPhoneCtrl(CreditPhoneAct act, String state,boolean phoneState,boolean isSelf) {
    viewModel = new CreditPhoneVM();
    viewModel.setState(state);
    viewModel.setPhoneStateValid(phoneState);
    Log.d("CreditPhoneCtrl", "phoneState:"+phoneState);
    //不是本人手机号时提示
    if(!isSelf){
      DialogUtils.showDismissableAlert(act,"请使用本人手机号授权");
    }
  }

  //请求授权
  public void requestAuth(final View view) {
    // For states "30" and "20" the tap does nothing and gives no feedback.
    if (!"30".equals(viewModel.getState()) && !"20".equals(viewModel.getState())) {
      Call<HttpResult<RtnBean>> call =
          ApiClient.create(MineService.class).grantAuth(DictKeys.transportation);
      LoadingDialogHelper.showCancelable(call);
      call.enqueue(new BaseLoadCallback<HttpResult<RtnBean>>() {
        @Override public void handleSuccess(Call<HttpResult<RtnBean>> call,
            Response<HttpResult<RtnBean>> response) {
            // When the response has no data, no page opens and no flag is saved.
            if(response.body().getData()!=null){
                String url = response.body().getData().getUrl();
              Intent intent = new Intent(view.getContext(), WebViewAct.class);
              intent.putExtra("urls", url);
              intent.putExtra("title", "手机运营商认证");
              // RequestCodes.code1004First lets the activity recognize the result when the web
              // page returns.
              UiUtils.getActivity(view).startActivityForResult(intent, RequestCodes.code1004First);
              AuthStateUtils.onAuthLaunched();
              SharedPrefsUtil.saveFlag(SharedPrefsUtil.getPreferences(ContextHolder.getContext(), "basic_datas"), "isFirstAuth");
            }
        }
      });
    }
  }
}

/*
 * Keeps the signed-in session in PreferenceCache and moves the user between the main screen and
 * the login screen. loginSuccess stores the "isLand" flag and the token object. clearSession
 * removes both, plus cached WeiLiangRec data and the "isFirstAuth" entry in the "basic_datas"
 * preferences. logout and confirmRelogin both call clearSession, and confirmLogout goes through
 * logout, so a new session key written here should also be cleared there.
 */
package unnamed;

import android.app.Activity;

import com.galretix.czqb.common.DialogUtils;
import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.module.home.dataModel.WeiLiangRec;
import com.galretix.czqb.module.user.dataModel.receive.OauthTokenMo;
import com.jalvorix.wireless.tools.utils.ContextHolder;
import com.jalvorix.wireless.tools.utils.SharedPrefsUtil;
import com.github.mzule.activityrouter.router.Routers;
import com.hxc.hbd.R;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class LoginHelper {

    /**
     * 当登录成功时调用
     */
    public static void loginSuccess(Activity activity, OauthTokenMo user) {
        PreferenceCache.getInstance().putValue("isLand", true);
        PreferenceCache.getInstance().saveObject(user);
        //跳转至主视窗
        Routers.open(activity, UrlBuilder.build(String.format("appCommon/main?type=%1$s", 0)));
        // RESULT_OK reports success to whatever started this activity for a result, and finish
        // closes the login screen so back navigation does not return to it.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    /**
     * 清除session
     */
    public static void clearSession() {
        OauthTokenMo tokenMo = PreferenceCache.getInstance().getObject(OauthTokenMo.class);
        PreferenceCache.getInstance().removeValue("isLand");
        PreferenceCache.getInstance().removeObject(OauthTokenMo.class);
        PreferenceCache.getInstance().removeObject(WeiLiangRec.class);
        // "isFirstAuth" is kept in a separate preferences file named "basic_datas" rather than in
        // PreferenceCache, so it is removed through SharedPrefsUtil.
        SharedPrefsUtil.remove(SharedPrefsUtil.getPreferences(ContextHolder.getContext(), "basic_datas"), "isFirstAuth");
    }

    /**
     * 注销
     */
    public static void logout(Activity activity) {
        clearSession();
        //跳转至主视窗
        Routers.open(activity, UrlBuilder.build(String.format("appCommon/main?type=%1$s", 0)));
    }

    /**
     * 提示用户的注销
     */
    public static void confirmLogout(final Activity activity) {
        DialogUtils.showAlertResWithConfirm(activity, R.string.user_login_out, new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                sDialog.dismiss();
                // The stored "borrowId" is removed only on this confirmed path; plain logout and
                // confirmRelogin leave it in place.
                PreferenceCache.getInstance().removeValue("borrowId");
                LoginHelper.logout(activity);
            }
        });
    }

    /**
     * 提示用户的注销
     */
    public static void confirmRelogin(final Activity activity) {
        DialogUtils.showAlertResWithConfirm(activity, R.string.user_login_out, new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                LoginHelper.clearSession();
                // The session is cleared before the login screen opens with type 3 and request
                // code 0, and the current activity is finished after it.
                Routers.openForResult(activity, UrlBuilder.build(String.format("userInfoManage/login?type=%1$s", "3")), 0);
                sDialog.dismiss();
                activity.finish();
            }
        });
    }
}

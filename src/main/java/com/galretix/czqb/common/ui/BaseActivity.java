/*
 * Base screen that registers itself in ActivityStack for its lifetime and draws content under a
 * transparent status bar. It reports page starts and ends to MobclickAgent and forwards permission
 * results to two helpers. Activity results are routed to fragments by an index packed into the
 * request code. Every getResources call writes a default configuration back, which pins the font
 * scale at 1.
 */
package com.galretix.czqb.common.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;

import com.jalvorix.wireless.tools.utils.ActivityStack;
import com.jalvorix.wireless.tools.utils.PermissionHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import unnamed.LoadingDialogHelper;
import unnamed.PhotoLogic;

public class BaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with ActivityStack.remove in onDestroy.
        ActivityStack.add(this);
        setStatusBarTranslucent(true);
    }

    /**
     * Always called with true. On KitKat the translucent-status flag is set; from Lollipop on,
     * that flag is cleared again and replaced by a transparent status bar color, with the layout
     * drawn beneath it.
     */
    private void setStatusBarTranslucent(boolean makeTranslucent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            WindowManager.LayoutParams winParams = window.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            if (makeTranslucent) {
                winParams.flags |= bits;

            } else {
                winParams.flags &= ~bits;


            }
            window.setAttributes(winParams);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //清除透明状态栏flag
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //让内容延伸到状态栏下方
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //添加需要设置透明状态栏的flag
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏为透明色
            window.setStatusBarColor(Color.TRANSPARENT);
            //设置导航栏颜色
            window.setNavigationBarColor(Color.BLACK);
        }

    }


    /**
     * Returns 0 when the device has a hardware menu or back key, taking that as no on-screen bar;
     * otherwise it reads the system navigation_bar_height dimension.
     */
    public int getNavigationBarHeight() {
        boolean hasMenuKey = ViewConfiguration.get(this).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        if (hasMenuKey || hasBackKey) {
            return 0;
        } else {
            Resources resources = getResources();
            int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            return resources.getDimensionPixelSize(resourceId);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name comes from the top activity of the running task, not from this instance.
        MobclickAgent.onPageStart(getTopActivityClassName());
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getTopActivityClassName());
        MobclickAgent.onPause(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.e("permission", permissions.toString());
        // Hands results to both helpers so requests made through either one are answered.
        PermissionHelper.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        PhotoLogic.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Dismisses any loading dialog before the window goes away.
        LoadingDialogHelper.dismiss();
        super.onDestroy();
        ActivityStack.remove(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        FragmentManager fm = getSupportFragmentManager();
        // Does not call super. The upper 16 bits are read as a 1-based fragment index, e.g.
        // requestCode 0x20005 gives index 2, so fragment 1 receives code 5. Codes with zero upper
        // bits, or an index outside the fragment list, reach no fragment here.
        int index = (requestCode >> 16);
        if (index != 0) {
            index--;
            if (fm.getFragments() == null || index < 0 || index >= fm.getFragments().size()) {
                return;
            }
            Fragment frag = fm.getFragments().get(index);
            if (frag != null) {
                dispatchActivityResult(frag, requestCode, resultCode, data);
            }
        }

    }

    private void dispatchActivityResult(Fragment frag, int requestCode, int resultCode, Intent data) {
        // Only the lower 16 bits are passed on, and the walk recurses into each child fragment
        // manager, so nested fragments receive the same result.
        frag.onActivityResult(requestCode & 0xffff, resultCode, data);
        List<Fragment> frags = frag.getChildFragmentManager().getFragments();
        if (frags != null) {
            for (Fragment f : frags) {
                if (f != null) {
                    dispatchActivityResult(f, requestCode, resultCode, data);
                }
            }
        }
    }

    private String getTopActivityClassName() {
        ActivityManager am = (ActivityManager) getSystemService(Activity.ACTIVITY_SERVICE);
        // Takes the first of at most one running task; an empty list would throw here.
        ActivityManager.RunningTaskInfo info = am.getRunningTasks(1).get(0);
        return info.topActivity.getClassName();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // A non-default font scale triggers getResources, which writes the default configuration
        // back before super sees the change.
        if (newConfig.fontScale != 1) {//非默认值
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        // Each call resets the resources' configuration to defaults, so the font scale is 1
        // whatever the system setting is, and every resource lookup pays for the update.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();

        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

}

/*
 * Shows a full-screen animated splash image. It then routes to the guide on first launch or to the
 * main screen, keeping the splash up for at least MIN_SPLASH_MS. onCreate records the start time
 * in a static field and queues a first-in check on SplashHandler. The handler reads the isFirstIn
 * flag and sends itself a guide or main message. Each of those posts its open task, delayed by
 * whatever is left of the minimum. The handler holds the activity only through a weak reference.
 */
package com.galretix.czqb.module.home.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galretix.czqb.R;
import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.common.ui.BaseActivity;
import com.jalvorix.wireless.tools.utils.ActivityStack;
import com.jalvorix.wireless.tools.utils.BitmapUtils;
import com.jalvorix.wireless.tools.utils.ContextHolder;
import com.jalvorix.wireless.tools.utils.SharedPreferencesUtils;
import com.github.mzule.activityrouter.router.Routers;

import java.lang.ref.WeakReference;

import unnamed.ActivityRoute;
import unnamed.LoadingDialogHelper;

/**
 * @描述 闪屏页面
 */
@ActivityRoute(path = "appCommon/splash")
public class SplashAct extends BaseActivity {

    /**
     * Static so the nested static handler can read it. It is set in onCreate before the first
     * message is sent, so elapsed time is measured from the latest onCreate.
     */
    private static long startTimeMillis;
    private static final int MSG_TO_GUIDE = 1;
    private static final int MSG_TO_MAIN = 2;
    private static final int MSG_CHECK_FIRST_IN = 153;
    /**
     * Minimum time in milliseconds between onCreate and opening the next screen.
     */
    private static final int MIN_SPLASH_MS = 700;
    private SplashHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImageView imageView = new ImageView(this);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        imageView.setImageBitmap(BitmapUtils.readBitmap(this, R.drawable.splash_czqb));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setAnimation(AnimationUtils.loadAnimation(this, R.anim.splash_guide_in));

        setContentView(imageView);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

        //清除首次认证标记
        SharedPreferencesUtils.remove(SharedPreferencesUtils.getPreferences(ContextHolder.getContext(),"basic_datas"), "isFirstAuth");
        handler = new SplashHandler(this);
        startTimeMillis = System.currentTimeMillis();
        startFirstInCheck();
    }

    private void startFirstInCheck() {
        // Removing first leaves a single pending check even if this runs again before the earlier
        // one is handled.
        handler.removeMessages(MSG_CHECK_FIRST_IN);
        handler.sendEmptyMessage(MSG_CHECK_FIRST_IN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK opens main with type 6 and then finishes; any other result only finishes the
        // splash.
        if (resultCode == RESULT_OK) {
            Routers.open(this, UrlBuilder.build(String.format("appCommon/main?type=%1$s", 6)));
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        ActivityStack.exitApp();
    }

    @Override
    protected void onDestroy() {
        LoadingDialogHelper.dismiss();
        super.onDestroy();
    }

    private static class SplashHandler extends Handler {
        /**
         * A weak reference keeps pending messages and posted tasks from holding the activity
         * alive; get() returns null once the activity is collected.
         */
        WeakReference<SplashAct> activityRef;

        SplashHandler(SplashAct activity) {
            activityRef = new WeakReference<>(activity);
        }

        /**
         * Opens the guide and finishes the splash, so the splash leaves the activity stack.
         */
        Runnable openGuideTask = new Runnable() {
            @Override
            public void run() {
                Routers.open(activityRef.get(), UrlBuilder.build("appCommon/guide"));
                activityRef.get().finish();
            }
        };
        Runnable openMainTask = new Runnable() {
            @Override
            public void run() {
                // Same main route with type 6 that GuideAct.goToMain opens.
                Routers.open(activityRef.get(), UrlBuilder.build(String.format("appCommon/main?type=%1$s", 6)));
            }
        };

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            long now = System.currentTimeMillis();
            // Elapsed time since onCreate, used to delay the open task by the remainder. For
            // example, 200 ms elapsed gives a 500 ms delay, while 900 ms elapsed posts at once.
            long usedSinceTimeStartMillis = now - startTimeMillis;

            switch (msg.what) {
                case MSG_TO_GUIDE:
                    if (usedSinceTimeStartMillis < MIN_SPLASH_MS)
                        postDelayed(openGuideTask, MIN_SPLASH_MS - usedSinceTimeStartMillis);
                    else
                        post(openGuideTask);
                    break;
                case MSG_TO_MAIN:
                    if (usedSinceTimeStartMillis < MIN_SPLASH_MS)
                        postDelayed(openMainTask, MIN_SPLASH_MS - usedSinceTimeStartMillis);
                    else
                        post(openMainTask);
                    break;
                case MSG_CHECK_FIRST_IN:
                    SharedPreferences sp = SharedPreferencesUtils.getPreferences(ContextHolder.getContext(),"basic_datas");
                    // A missing key defaults to true, so a fresh install sees the guide;
                    // GuideAct.goToMain later stores false.
                    boolean isFirstIn = (boolean) SharedPreferencesUtils.get(sp, "isFirstIn", true);
                    if (!isFirstIn) {
                        // Routing goes through a second message so the minimum-time check in the
                        // cases above applies to both targets.
                        sendEmptyMessage(MSG_TO_MAIN);
                    } else {
                        sendEmptyMessage(MSG_TO_GUIDE);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}

/*
 * Starts the app through AppHost and checks where the splash screen leads, depending on the
 * isFirstIn flag in the basic_datas preferences. With no flag, the splash hands over to GuideAct
 * and is destroyed. On the guide's last page the go button appears, and tapping it stores
 * isFirstIn as false. With the flag already false, the guide is skipped and the splash is not
 * finishing.
 */
package com.galretix.czqb;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.galretix.czqb.module.home.ui.activity.GuideAct;
import com.galretix.czqb.module.home.ui.activity.SplashAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The start: the splash routes a fresh install to the guide; the guide's last page goes on and
 * remembers that the guide was seen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    /**
     * This is the preferences file holding the first-start flag. Tests read it, and the last test
     * seeds it before launching.
     */
    private SharedPreferences basicData() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("basic_datas", Context.MODE_PRIVATE);
    }

    @Test
    public void freshInstallSplashOpensGuide() {
        AppHost host = new AppHost();
        Activity splash = host.launch();
        assertTrue(splash instanceof SplashAct);
        // 900 ms of the host's clock is enough for the splash to move on to the guide.
        host.advance(900);
        assertTrue(host.front() instanceof GuideAct);
        assertTrue("splash finishes behind the guide", splash.isDestroyed());
    }

    @Test
    public void guideShowsGoOnlyOnLastPageAndStoresFirstInFalse() {
        AppHost host = new AppHost();
        host.launch();
        host.advance(1000);
        Activity guide = host.front();
        ViewPager pager = guide.findViewById(R.id.guide_viewpager);
        View go = guide.findViewById(R.id.tv_go_main);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(View.GONE, go.getVisibility());
        // Page index 2 is the last of the three pages. Passing false skips the smooth scroll, so
        // the page change lands at once.
        pager.setCurrentItem(2, false);
        host.advance(100);
        assertEquals(View.VISIBLE, go.getVisibility());
        go.performClick();
        host.advance(100);
        // If the key were missing, getAll would give null and the cast-and-unbox would throw, so
        // the test fails instead of reading a default.
        assertFalse((Boolean) basicData().getAll().get("isFirstIn"));
    }

    @Test
    public void secondStartSkipsGuide() {
        // commit writes synchronously, so the flag is in place before the splash reads it.
        basicData().edit().putBoolean("isFirstIn", false).commit();
        AppHost host = new AppHost();
        Activity splash = host.launch();
        host.advance(1000);
        assertFalse(host.front() instanceof GuideAct);
        assertFalse("splash stays under main", splash.isFinishing());
    }
}

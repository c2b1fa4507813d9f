package com.galretix.czqb;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import loanserver.StandInLoanServer;
import unnamed.PreferenceCache;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the part of the device for the app under Robolectric: starts the launcher activity named in
 * the manifest, lets the main looper run as time passes, starts the activities the app asks for,
 * finishes the ones that finish and hands their results back to the activity that asked.
 */
public class AppHost {
    private static class Entry {
        ActivityController<? extends Activity> controller;
        Activity parent;
        int requestCode;
        Intent intent;
    }

    private final List<Entry> stack = new ArrayList<>();

    /**
     * Starts the stand-in loan server on this machine and points the app at it, as the set-up-IP
     * screen would (input_url), with the JVM's HTTP proxy set to it for the absolute URLs the code
     * names. The fingerprint SDK reports to it (fingerprint.url) when the app starts after this: in a
     * test class with @LazyApplication(ON) the app starts here.
     */
    public static StandInLoanServer startLoanServer() throws IOException {
        StandInLoanServer server = StandInLoanServer.start(0);
        System.setProperty("fingerprint.url", server.baseUrl() + "webdf/device/baseInfo");
        RuntimeEnvironment.getApplication();
        PreferenceCache.getInstance().putValue("input_url", "http://127.0.0.1:" + server.port());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        return server;
    }

    public Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        main.setClassName(app, found.get(0).activityInfo.name);
        start(main, null, -1);
        return front();
    }

    /** Starts an activity as the system would for this intent. */
    public Activity start(Intent intent, Activity parent, int requestCode) {
        Entry previous = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (previous != null) {
            previous.controller.pause();
        }
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Entry entry = new Entry();
        entry.intent = intent;
        entry.parent = parent;
        entry.requestCode = requestCode;
        showOnTop(intent.getComponent());
        entry.controller = Robolectric.buildActivity(cls, intent).setup();
        stack.add(entry);
        if (previous != null) {
            previous.controller.stop();
        }
        return entry.controller.get();
    }

    /** Lets the given time pass on the main looper, in steps, starting and finishing activities. */
    public AppHost advance(long millis) {
        for (long t = 0; t <= millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(50, millis - t)));
            while (pump()) {
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        return this;
    }

    private boolean pump() {
        boolean changed = false;
        ShadowActivity.IntentForResult next;
        while (!stack.isEmpty() && (next = shadowOf(front()).getNextStartedActivityForResult()) != null) {
            if (next.intent.getComponent() == null) {
                continue; // the system's permission dialog: the test gives its answer
            }
            Activity parent = next.requestCode >= 0 ? front() : null;
            start(next.intent, parent, next.requestCode);
            changed = true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry entry = stack.get(i);
            Activity activity = entry.controller.get();
            if (activity.isFinishing()) {
                boolean wasFront = i == stack.size() - 1;
                stack.remove(i);
                entry.controller.pause().stop().destroy();
                if (entry.parent != null && entry.requestCode >= 0 && !entry.parent.isFinishing()) {
                    ShadowActivity parent = shadowOf(entry.parent);
                    parent.receiveResult(entry.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                }
                if (wasFront && !stack.isEmpty()) {
                    showOnTop(stack.get(stack.size() - 1).intent.getComponent());
                    stack.get(stack.size() - 1).controller.restart().resume();
                }
                changed = true;
            }
        }
        return changed;
    }

    /** The system's task list, whose top activity the app reads. */
    private void showOnTop(ComponentName component) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = component;
        task.baseActivity = component;
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setTasks(Collections.singletonList(task));
    }

    /** The activity in front, or null when the app has no activity left. */
    public Activity front() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    /** Draws the front activity's window into a PNG file. */
    public File screenshot(String path) throws IOException {
        View decor = front().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File(path);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}

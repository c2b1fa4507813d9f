package com.jalvorix.wireless.tools.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The live activities, oldest first. Activities add themselves in onCreate and remove themselves in
 * onDestroy.
 */
public class ActivityStack {
    /**
     * Not synchronized; every use must stay on the main thread, where lifecycle callbacks run.
     */
    private static final List<Activity> activities = new ArrayList<>();

    public static void add(Activity activity) {
        activities.add(activity);
    }

    public static void remove(Activity activity) {
        activities.remove(activity);
    }

    /**
     * The top of the stack, or null when no activity is alive.
     */
    public static Activity currentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * These aliases all return currentActivity().
     */
    public static Activity current() {
        return currentActivity();
    }

    public static Activity getCurrentActivity() {
        return currentActivity();
    }

    public static Activity getTopActivity() {
        return currentActivity();
    }

    /**
     * Finishes whatever activity is on top.
     */
    public static void finishCurrent() {
        Activity activity = currentActivity();
        if (activity != null) {
            // finish() only requests finishing. The activity stays listed until its onDestroy
            // removes it, so it can still be returned right after.
            activity.finish();
        }
    }

    public static void finishCurrentActivity() {
        finishCurrent();
    }

    public static void finishAll() {
        // Loops over a copy, so removals by onDestroy cannot disturb the iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    /**
     * Only finishes the activities; the process is not ended.
     */
    public static void exitApp() {
        finishAll();
    }
}

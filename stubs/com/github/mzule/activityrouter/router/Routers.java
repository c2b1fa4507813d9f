/*
 * Stand-in for the ActivityRouter library's Routers (com.github.mzule:activityrouter), which no
 * registry serves. It keeps a table of routes that the app maps at start and opens them: the path
 * before '?' picks the target, the query becomes the Intent's extras.
 */
package com.github.mzule.activityrouter.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Routers {
    private static final String TAG = "Routers";
    private static final Map<String, Mapping> mappings = new HashMap<>();

    /** A route that calls a static method instead of starting an activity. */
    public interface MethodInvoker {
        void invoke(Context context, Bundle bundle);
    }

    private static class Mapping {
        Class<? extends Activity> activity;
        MethodInvoker method;
        List<String> keys;
        List<String> intKeys;
        List<String> booleanKeys;
    }

    /**
     * Maps a route to an activity or a method. keys are all the query keys the target declares; the
     * query is split only where one of them starts, so a value may itself hold '&' and '='.
     * The first mapping of a route is kept.
     */
    public static void map(String route, Class<? extends Activity> activity, MethodInvoker method,
                           String[] keys, String[] intKeys, String[] booleanKeys) {
        String path = pathOf(route);
        if (mappings.containsKey(path)) {
            Log.w(TAG, "route " + path + " is declared again, kept the first");
            return;
        }
        Mapping m = new Mapping();
        m.activity = activity;
        m.method = method;
        m.keys = Arrays.asList(keys);
        m.intKeys = Arrays.asList(intKeys);
        m.booleanKeys = Arrays.asList(booleanKeys);
        mappings.put(path, m);
    }

    public static boolean open(Context context, String url) {
        return open(context, url, -1);
    }

    public static boolean openForResult(Activity activity, String url, int requestCode) {
        return open(activity, url, requestCode);
    }

    private static boolean open(Context context, String url, int requestCode) {
        int scheme = url.indexOf("://");
        String rest = scheme < 0 ? url : url.substring(scheme + 3);
        String path = pathOf(rest);
        // Routes are matched on the exact path here, so a path with the library's ":name"
        // placeholders never matches; the library fills such a segment into the extras.
        Mapping m = mappings.get(path);
        if (m == null) {
            Log.w(TAG, "no activity for route " + path);
            return false;
        }
        int q = rest.indexOf('?');
        Bundle extras = parseQuery(q < 0 ? "" : rest.substring(q + 1), m);
        if (m.method != null) {
            m.method.invoke(context, extras);
            return true;
        }
        Intent intent = new Intent(context, m.activity);
        intent.putExtras(extras);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (requestCode >= 0) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
        return true;
    }

    private static String pathOf(String route) {
        int q = route.indexOf('?');
        return q < 0 ? route : route.substring(0, q);
    }

    private static Bundle parseQuery(String query, Mapping m) {
        Bundle bundle = new Bundle();
        int start = 0;
        while (start < query.length()) {
            int eq = query.indexOf('=', start);
            if (eq < 0) {
                break;
            }
            String key = query.substring(start, eq);
            int end = nextKeyStart(query, eq + 1, m);
            String value = query.substring(eq + 1, end);
            if (m.intKeys.contains(key)) {
                try {
                    bundle.putInt(key, Integer.parseInt(value));
                } catch (NumberFormatException e) {
                    Log.w(TAG, "not a number for " + key + ": " + value);
                }
            } else if (m.booleanKeys.contains(key)) {
                bundle.putBoolean(key, Boolean.parseBoolean(value));
            } else {
                bundle.putString(key, value);
            }
            start = end < query.length() ? end + 1 : end;
        }
        return bundle;
    }

    /** Where the next "&key=" starts: any key when the target declares none, else a declared one. */
    private static int nextKeyStart(String query, int from, Mapping m) {
        int amp = query.indexOf('&', from);
        while (amp >= 0) {
            int eq = query.indexOf('=', amp);
            if (m.keys.isEmpty() || (eq > 0 && m.keys.contains(query.substring(amp + 1, eq)))) {
                return amp;
            }
            amp = query.indexOf('&', amp + 1);
        }
        return query.length();
    }
}

/*
 * Reads and writes single values and Gson-serialised objects in a private SharedPreferences file
 * chosen by name. Callers get the file from getPreferences and pass it to the get and put pairs;
 * getSharedPreferences, getValue and putValue only forward. Each write opens its own editor and
 * applies it, so writes are not batched.
 */
package com.jalvorix.wireless.tools.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Typed access to SharedPreferences: the type of the default (or of the value) picks the getter
 * (or the setter); objects are stored as JSON under their class name.
 */
public class SharedPreferencesUtils {
    private static final Gson gson = new Gson();

    public static SharedPreferences getPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getSharedPreferences(Context context, String name) {
        return getPreferences(context, name);
    }

    /**
     * The default's runtime type picks the getter. Any other default, such as Double 2.5, falls to
     * getString with "2.5", and a null default reads a string with a null fallback. The stored
     * type must match, or SharedPreferences throws ClassCastException.
     */
    public static Object get(SharedPreferences sp, String key, Object defValue) {
        if (defValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Integer) {
            return sp.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Long) {
            return sp.getLong(key, (Long) defValue);
        } else if (defValue instanceof Float) {
            return sp.getFloat(key, (Float) defValue);
        }
        return sp.getString(key, defValue == null ? null : defValue.toString());
    }

    /**
     * A null value removes the key. Types without their own setter, such as Double or a bean, are
     * stored as their toString text, which get returns only as a string.
     */
    public static void put(SharedPreferences sp, String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    public static Object getValue(SharedPreferences sp, String key, Object defValue) {
        return get(sp, key, defValue);
    }

    public static void putValue(SharedPreferences sp, String key, Object value) {
        put(sp, key, value);
    }

    /**
     * The class name is the key, so each file holds one object per class, and it must be read with
     * the class it was saved under. A missing key gives defValue.
     */
    public static <T> T getObject(SharedPreferences sp, Class<T> cls, T defValue) {
        String json = sp.getString(cls.getName(), null);
        return json == null ? defValue : gson.fromJson(json, cls);
    }

    public static void saveObject(SharedPreferences sp, Object object) {
        sp.edit().putString(object.getClass().getName(), gson.toJson(object)).apply();
    }

    public static void remove(SharedPreferences sp, String key) {
        sp.edit().remove(key).apply();
    }
}

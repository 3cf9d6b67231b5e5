/*
 * Stores and reads single string, boolean, int and long values in one shared-preferences file
 * named by the constant below, so every method here sees the same keys. Writers open an editor,
 * put one value and commit synchronously, returning whether the write succeeded; readers return a
 * fixed default when the key is missing. The boolean, integer and long methods open the file in
 * multi-process mode from Honeycomb on and private mode below it. The string, key-check, clear and
 * premium methods open it in private mode.
 */
package com.garlevex.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

public class Preferences {
    /**
     * File name passed to every getSharedPreferences call in this class; changing it makes all
     * previously saved values unreachable.
     */
    public static final String HMOBILEBIBLEKJV_PREFERENCES_KEY = "hmobilefrenchbible";

    /**
     * Returns true only if the key is present, whatever type its value has; any exception is
     * printed and reported as false.
     */
    public static boolean isKeyExists(Context context, String key) {
        boolean isExists = false;
        try {
            SharedPreferences saved_preferences = context.getSharedPreferences(
                    HMOBILEBIBLEKJV_PREFERENCES_KEY, Context.MODE_PRIVATE);
            isExists = saved_preferences.contains(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isExists;
    }

    public static boolean saveString(Context context, String key, String value) {
        try {
            SharedPreferences preferences = context.getSharedPreferences(HMOBILEBIBLEKJV_PREFERENCES_KEY, Context.MODE_MULTI_PROCESS);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(key, value);
            // commit writes synchronously and its success is passed back to the caller; only a
            // NullPointerException, such as one from a null context, is caught and turned into
            // false.
            return editor.commit();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return false;

    }

    public static boolean saveBoolean(Context context, String key, boolean value) {

        try {
            SharedPreferences preferences = null;
            // Multi-process mode is requested only from Honeycomb on; older versions fall back to
            // private mode on the same file.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                preferences = context.getSharedPreferences(HMOBILEBIBLEKJV_PREFERENCES_KEY, Context.MODE_MULTI_PROCESS);
            else
                preferences = context.getSharedPreferences(HMOBILEBIBLEKJV_PREFERENCES_KEY, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(key, value);
            return editor.commit();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        return false;
    }

    public static boolean saveInteger(Context context, String key, int value) {
        try {
            SharedPreferences preferences = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                preferences = context.getSharedPreferences(HMOBILEBIBLEKJV_PREFERENCES_KEY, Context.MODE_MULTI_PROCESS);
            else
                preferences = context.getSharedPreferences(HMOBILEBIBLEKJV_PREFERENCES_KEY, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt(key, value);

            return editor.commit();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean saveLong(Context context, String key, long value) {

        try {
            SharedPreferences preferences = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                preferences = context.getSharedPreferences(HMOBILEBIBLEKJV_PREFERENCES_KEY, Context.MODE_MULTI_PROCESS);
            else
                preferences = context.getSharedPreferences(HMOBILEBIBLEKJV_PREFERENCES_KEY, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong(key, value);
            return editor.commit();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        return false;
    }

    public static String getString(Context context, String key) {
        SharedPreferences savedPreferences = context.getSharedPreferences(
                HMOBILEBIBLEKJV_PREFERENCES_KEY, Context.MODE_PRIVATE);
        // An absent key reads as an empty string, so callers cannot tell a missing value from a
        // stored empty one.
        return savedPreferences.getString(key, "");
    }

    public static boolean getBoolean(Context context, String key) {
        SharedPreferences preferences = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            preferences = context.getSharedPreferences(HMOBILEBIBLEKJV_PREFERENCES_KEY, Context.MODE_MULTI_PROCESS);
        else
            preferences = context.getSharedPreferences(HMOBILEBIBLEKJV_PREFERENCES_KEY, Context.MODE_PRIVATE);
        // A missing key reads as false.
        return preferences.getBoolean(key, false);
    }

    public static int getInteger(Context context, String key) {
        SharedPreferences preferences = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            preferences = context.getSharedPreferences(HMOBILEBIBLEKJV_PREFERENCES_KEY, Context.MODE_MULTI_PROCESS);
        else
            preferences = context.getSharedPreferences(HMOBILEBIBLEKJV_PREFERENCES_KEY, Context.MODE_PRIVATE);
        // A missing key reads as 0, the same as a stored 0.
        return preferences.getInt(key, 0);
    }

    public static long getLong(Context context, String key) {
        SharedPreferences preferences = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            preferences = context.getSharedPreferences(HMOBILEBIBLEKJV_PREFERENCES_KEY, Context.MODE_MULTI_PROCESS);
        else
            preferences = context.getSharedPreferences(HMOBILEBIBLEKJV_PREFERENCES_KEY, Context.MODE_PRIVATE);
        return preferences.getLong(key, 0L);

    }

    public static void deleteString(Context context, String key) {

        // Overwrites the value with an empty string instead of removing the key, so getString then
        // returns "" and isKeyExists still returns true.
        saveString(context, key, "");

    }

    /**
     * Removes every key in the file, including the isPremium flag and any value written through
     * the save methods.
     */
    public static void deleteAllPreferences(Context pContext) {
        pContext.getSharedPreferences(HMOBILEBIBLEKJV_PREFERENCES_KEY, Context.MODE_PRIVATE).edit().clear()
                .commit();
    }

    public static void setPremiumPreference(Context context, boolean isPremium) {
        SharedPreferences.Editor edtPref = context.getSharedPreferences(HMOBILEBIBLEKJV_PREFERENCES_KEY, Context.MODE_PRIVATE).edit();
        edtPref.putBoolean("isPremium", isPremium);
        // apply queues the write asynchronously and reports nothing, unlike the commit used by the
        // save methods.
        edtPref.apply();
    }

    public static boolean getPremiumPreference(Context context) {
        // Reads the same isPremium key, defaulting to false when it has never been set.
        return context.getSharedPreferences(HMOBILEBIBLEKJV_PREFERENCES_KEY, Context.MODE_PRIVATE)
                .getBoolean("isPremium", false);
    }
}

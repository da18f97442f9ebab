/*
 * Reads and writes single values in the private preferences file "wisdomcity", choosing the typed
 * putter from the value's runtime type.
 */
package com.android.aiyicheng.wisdomcity.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取
 */
public class SPHelper {

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("wisdomcity", Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Context context, String key, T def) {
        Object value = sp(context).getAll().get(key);
        // The cast is unchecked, so def must have the stored type: a stored Integer read with a
        // String default fails at the caller.
        return value == null ? def : (T) value;
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Anything not matched above must be a String or null, or this cast throws
            // ClassCastException.
            editor.putString(key, (String) value);
        }
        // apply writes to disk in the background, but a following get already sees the new value.
        editor.apply();
    }
}

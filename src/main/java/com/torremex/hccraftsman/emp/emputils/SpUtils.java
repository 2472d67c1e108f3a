package com.torremex.hccraftsman.emp.emputils;

import android.content.Context;
import android.content.SharedPreferences;

//SharedPreferences 存取，按默认值类型决定读写类型
public class SpUtils {
    private static final String FILE_NAME = "emp_share_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Boolean, Integer, Long and Float keep their type. Anything else is stored through
     * toString(), and null clears the key.
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (object instanceof Boolean) editor.putBoolean(key, (Boolean) object);
        else if (object instanceof Integer) editor.putInt(key, (Integer) object);
        else if (object instanceof Long) editor.putLong(key, (Long) object);
        else if (object instanceof Float) editor.putFloat(key, (Float) object);
        else editor.putString(key, object == null ? null : object.toString());
        // apply() writes asynchronously, but a following get in this process already sees the new
        // value.
        editor.apply();
    }

    /**
     * The type of defaultObject chooses the getter. It must match the type the key was saved with,
     * otherwise SharedPreferences throws ClassCastException.
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = sp(context);
        if (defaultObject instanceof Boolean) return sp.getBoolean(key, (Boolean) defaultObject);
        if (defaultObject instanceof Integer) return sp.getInt(key, (Integer) defaultObject);
        if (defaultObject instanceof Long) return sp.getLong(key, (Long) defaultObject);
        if (defaultObject instanceof Float) return sp.getFloat(key, (Float) defaultObject);
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    public static void remove(Context context, String key) {
        // Removing a key that is absent has no effect.
        sp(context).edit().remove(key).apply();
    }
}

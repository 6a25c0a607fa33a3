package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Tencent MMKV: its native library can't load on the JVM, so the members the app calls
 * are kept here on SharedPreferences.
 */
public class MMKV {
    private static Context context;
    private static MMKV defaultInstance;
    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static String initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        defaultInstance = null;
        // The path is only reported: no directory is created there, and data goes to the
        // mmkv.default preferences file instead.
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static synchronized MMKV defaultMMKV() {
        if (context == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        if (defaultInstance == null) {
            defaultInstance = new MMKV(context.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
        }
        return defaultInstance;
    }

    private SharedPreferences.Editor applyEdit(SharedPreferences.Editor editor) {
        editor.apply();
        // The editor comes back already applied, whereas MMKV returns itself as the Editor, so
        // further puts on this one need another apply.
        return editor;
    }

    public boolean encode(String key, boolean value) {
        putBoolean(key, value);
        // This always gives true because apply reports nothing, while MMKV returns whether its
        // write succeeded.
        return true;
    }

    public boolean encode(String key, int value) {
        putInt(key, value);
        return true;
    }

    public boolean encode(String key, String value) {
        putString(key, value);
        return true;
    }

    public boolean decodeBool(String key) {
        return prefs.getBoolean(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public int decodeInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public String decodeString(String key) {
        return prefs.getString(key, null);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public Set<String> getStringSet(String key, Set<String> defValues) {
        Set<String> set = prefs.getStringSet(key, null);
        return set == null ? defValues : new HashSet<>(set);
    }

    public SharedPreferences.Editor putString(String key, String value) {
        return applyEdit(prefs.edit().putString(key, value));
    }

    public SharedPreferences.Editor putInt(String key, int value) {
        return applyEdit(prefs.edit().putInt(key, value));
    }

    public SharedPreferences.Editor putBoolean(String key, boolean value) {
        return applyEdit(prefs.edit().putBoolean(key, value));
    }

    public SharedPreferences.Editor putStringSet(String key, Set<String> values) {
        return applyEdit(prefs.edit().putStringSet(key, values == null ? null : new HashSet<>(values)));
    }

    public SharedPreferences.Editor remove(String key) {
        return applyEdit(prefs.edit().remove(key));
    }
}

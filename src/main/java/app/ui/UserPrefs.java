/*
 * Wraps one private SharedPreferences file, named by PREFS_NAME, behind typed getters and setters
 * and a lazily created shared instance. Getters called without a default fall back to 0, 0.0f, 0L
 * or an empty string, and put* and clearAll write synchronously while remove writes in the
 * background.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.quaravel.juba.JMyApplication;

public class UserPrefs {

    public static final String PREFS_NAME = "UserInfo";
    /**
     * Created by the first getInstance call and reused afterwards; later calls ignore their
     * context argument.
     */
    public static UserPrefs instance;
    public SharedPreferences prefs;

    public UserPrefs(Context context) {
        super();
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static UserPrefs getInstance(Context ctx) {
        if (instance == null) {
            instance = new UserPrefs(ctx);
        }

        return instance;
    }

    public static UserPrefs getInstance() {
        if (instance == null) {

            // With no caller context, the file is opened through the application context from
            // JMyApplication.
            instance = new UserPrefs(JMyApplication.requireApplication().getApplicationContext());
        }

        return instance;
    }


    /**
     * Deletes every key in this file, including keys written elsewhere, and blocks until the
     * change is written.
     */
    public void clearAll() {
        prefs.edit().clear().commit();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    /**
     * Returns 0.0f when the key is absent, and SharedPreferences throws ClassCastException if the
     * key holds another type.
     */
    public float getFloat(String key) {
        return prefs.getFloat(key, 0.0f);
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public long getLong(String key) {
        return prefs.getLong(key, 0l);
    }

    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    /**
     * The put* methods use commit(), which writes synchronously, so the value is stored when the
     * call returns.
     */
    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).commit();
    }

    /**
     * The value is boxed, so passing null throws NullPointerException when it is unboxed for
     * putFloat.
     */
    public void putFloat(String key, Float value) {

        prefs.edit().putFloat(key, value).commit();
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).commit();
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).commit();
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).commit();
    }

    public void remove(String key) {
        // Unlike the put* methods, this uses apply(), which queues the write and returns before
        // it reaches disk.
        prefs.edit().remove(key).apply();
    }
}

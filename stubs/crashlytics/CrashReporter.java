package crashlytics;

import android.util.Log;

/** Stand-in for Firebase Crashlytics (the reporter crashlytics/ktx wraps): custom keys go to logcat. */
public class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    private void key(String key, Object value) {
        // Nothing is kept here, unlike Crashlytics, where a repeated key replaces the value sent
        // with later crash reports.
        Log.d("CrashReporter", key + "=" + value);
    }

    public void setCustomKey(String key, boolean value) { key(key, value); }

    public void setCustomKey(String key, double value) { key(key, value); }

    public void setCustomKey(String key, float value) { key(key, value); }

    public void setCustomKey(String key, int value) { key(key, value); }

    public void setCustomKey(String key, long value) { key(key, value); }

    public void setCustomKey(String key, String value) { key(key, value); }
}

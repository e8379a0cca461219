/*
 * Reads and writes single string and int values by key in the app's default SharedPreferences,
 * fetching that preferences object on every call.
 */
package cn.com.zenvifen.ahcad.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharedPrefs {
    private static SharedPrefs instance;
    Context context;

    public SharedPrefs(Context context) {
        this.context = context;
    }

    public static synchronized SharedPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPrefs(context);
        }
        return instance;
    }

    public String getString(String key) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing key yields an empty string.
        return sp.getString(key, "");
    }

    public void putInt(String key, int value) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, value);
        // commit writes synchronously on the calling thread, so the value is stored before the
        // method returns.
        editor.commit();
    }

    public void putString(String key, String value) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public int getInt(String key) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing key reads as 0, the same value clearAdviserInfo writes for role.
        return sp.getInt(key, 0);
    }
}

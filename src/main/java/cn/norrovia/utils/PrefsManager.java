/*
 * Reads and writes boolean flags in a private SharedPreferences file that each call names, through
 * one shared instance; the tests use it for the consent flag.
 */
package cn.norrovia.utils;

import android.content.Context;

/** Flags kept in the SharedPreferences file that each call names. */
public class PrefsManager {
    private static final PrefsManager INSTANCE = new PrefsManager();

    public static PrefsManager getInstance() {
        return INSTANCE;
    }

    public void putBoolean(Context context, String file, String key, boolean value) {
        // apply writes to disk in the background, but a following getBoolean sees the new value at
        // once.
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(Context context, String file, String key, boolean defValue) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getBoolean(key, defValue);
    }
}

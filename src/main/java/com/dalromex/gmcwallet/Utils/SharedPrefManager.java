package com.dalromex.gmcwallet.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the application's SharedPreferences; Android keeps one instance per name, so
 * every SharedPrefManager sees the same values.
 */
public class SharedPrefManager {
    private SharedPreferences preferences;

    private SharedPrefManager(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static SharedPrefManager getInstance(Context context) {
        return new SharedPrefManager(context.getApplicationContext());
    }

    public String getStringExtra(String key) {
        return preferences.getString(key, null);
    }

    public void putStringExtra(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}

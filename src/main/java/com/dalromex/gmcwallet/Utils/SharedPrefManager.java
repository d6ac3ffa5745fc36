package com.dalromex.gmcwallet.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One instance over the application's SharedPreferences.
 */
public class SharedPrefManager {
    private static SharedPrefManager instance;
    private Context context;
    private SharedPreferences preferences;

    private SharedPrefManager(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static synchronized SharedPrefManager getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new SharedPrefManager(context.getApplicationContext());
        }
        return instance;
    }

    public String getStringExtra(String key) {
        return preferences.getString(key, null);
    }

    public void putStringExtra(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}

package com.ts.hongmenyan.store.activity;

import android.content.Context;

import com.ts.hongmenyan.store.App;

/**
 * Reads the app's preferences file, the one that BaseActivity's editor writes (saved login and
 * switches).
 */
public class PreferenceHelper {

    public static final String FILE_NAME = "hmy_store";

    public static String getString(String key, String defValue) {
        return App.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }
}

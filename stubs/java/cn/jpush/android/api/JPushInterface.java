/*
 * Stand-in for JPush's JPushInterface (not served by any registry): the device id the push service
 * knows this install by. Made once (a random UUID) and kept in the app's SharedPreferences, so it
 * stays the same across starts.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {

    public static synchronized String getUdid(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("jpush_device", Context.MODE_PRIVATE);
        String udid = preferences.getString("udid", null);
        if (udid == null) {
            udid = UUID.randomUUID().toString();
            preferences.edit().putString("udid", udid).commit();
        }
        return udid;
    }
}

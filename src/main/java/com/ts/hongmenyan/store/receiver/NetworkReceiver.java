/*
 * Updates one static flag on each connectivity broadcast. The flag is true only when the system
 * reports an active network that is connected.
 */
package com.ts.hongmenyan.store.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Keeps whether the device has a connected network (registered by App for connectivity changes).
 */
public class NetworkReceiver extends BroadcastReceiver {

    /**
     * Starts true, so the device counts as online until the first broadcast arrives.
     */
    public static boolean isNetworkAvailable = true;

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and a missing active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        isNetworkAvailable = info != null && info.isConnected();
    }
}

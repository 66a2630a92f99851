package com.ts.hongmenyan.store.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Values handed between screens by key. put() keeps the latest value of a key and tells the
 * receiver registered for that key (its Intent's action is the key, extra "value" the value).
 */
public class CacheUtil {

    private static CacheUtil instance;

    private final LocalBroadcastManager broadcasts;
    private final Map<String, String> values = new HashMap<>();
    private final Map<String, BroadcastReceiver> receivers = new HashMap<>();

    private CacheUtil(Context context) {
        broadcasts = LocalBroadcastManager.getInstance(context.getApplicationContext());
    }

    public static synchronized CacheUtil getInstance(Context context) {
        if (instance == null) {
            instance = new CacheUtil(context);
        }
        return instance;
    }

    public void put(String key, String value) {
        values.put(key, value);
        broadcasts.sendBroadcast(new Intent(key).putExtra("value", value));
    }

    public void register(String key, BroadcastReceiver receiver) {
        unregister(key);
        receivers.put(key, receiver);
        broadcasts.registerReceiver(receiver, new IntentFilter(key));
    }

    public void unregister(String key) {
        BroadcastReceiver receiver = receivers.remove(key);
        if (receiver != null) {
            broadcasts.unregisterReceiver(receiver);
        }
    }
}

/*
 * Stand-in for MobSDK's com.mob.MobSDK (MobTech's own repository, not served here): the shared
 * set-up of the Mob SDKs. The SMS stand-in (cn.smssdk.SMSSDK) needs the application context to
 * deliver its verification SMS.
 */
package com.mob;

import android.content.Context;

public class MobSDK {

    private static Context context;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}

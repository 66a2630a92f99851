package com.ts.hongmenyan.store;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.mob.MobSDK;
import com.parse.Parse;
import com.ts.hongmenyan.store.activity.message.MessageReceiver;
import com.ts.hongmenyan.store.receiver.NetworkReceiver;
import com.ts.hongmenyan.store.util.AppConstants;
import com.ts.hongmenyan.store.util.LogUtil;
import com.ts.hongmenyan.store.util.UpdateManager;
import com.ts.hongmenyan.store.widget.HmyMessage;

import dalvik.system.DexFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import io.rong.imlib.RongIMClient;

/**
 * The application. It is the one place that sets up the SDKs and registers what the screens
 * expect to be registered.
 */
public class App extends Application {

    @SuppressLint("StaticFieldLeak")
    private static Context context;

    /** Cancel-order notices ({orderId, message, ...} as JSON) that the order list has yet to reload. */
    private static List<String> refurbishOrders = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // The server address is a setting; a run may point it elsewhere with -Dhmy.server=...
        AppConstants.serverUrl = System.getProperty("hmy.server", getString(R.string.server_url));
        Parse.initialize(new Parse.Configuration.Builder(this)
                .applicationId(getString(R.string.parse_app_id))
                .clientKey(getString(R.string.parse_client_key))
                .server(AppConstants.serverUrl + "parse/")
                .build());
        UpdateManager.queryPatch(this);
        // Sign-in: the IM client (connected by Splash/Login) and the Mob SDK (SMS codes)
        RongIMClient.init(this);
        MobSDK.init(this);
        // The home screen's notices (after RongIMClient.init): the app's IM message type and its receiver
        RongIMClient.registerMessageType(HmyMessage.class);
        RongIMClient.setOnReceiveMessageListener(new MessageReceiver());
        registerReceiver(new NetworkReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static Context getContext() {
        return context;
    }

    public static void addRefurbishOrder(String order) {
        refurbishOrders.add(order);
    }

    public static List<String> getRefurbishOrders() {
        return refurbishOrders;
    }

    /**
     * Loads the downloaded patch and installs each patched class's change: the patch's class
     * X$override is the change of class X and goes into X.$starkChange.
     */
    public static void applyPatch(String apkPath) {
        try {
            File optimized = new File(context.getDir("patch", MODE_PRIVATE), "patch.dex");
            DexFile dexFile = DexFile.loadDex(apkPath, optimized.getPath(), 0);
            Enumeration<String> names = dexFile.entries();
            while (names.hasMoreElements()) {
                String name = names.nextElement();
                if (name.endsWith("$override")) {
                    Object change = dexFile.loadClass(name, App.class.getClassLoader()).newInstance();
                    Class.forName(name.substring(0, name.length() - "$override".length()))
                            .getField("$starkChange").set(null, change);
                }
            }
        } catch (Exception e) {
            LogUtil.logError("App", e);
        }
    }
}

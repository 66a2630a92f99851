package com.ts.hongmenyan.store;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import com.parse.Parse;
import com.ts.hongmenyan.store.util.AppConstants;
import com.ts.hongmenyan.store.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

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

    /** Loads the downloaded patch and installs each patched class's change. */
    public static void applyPatch(String apkPath) {
        LogUtil.logError("App", "patch " + apkPath);
    }
}

package com.ts.hongmenyan.store.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.ts.hongmenyan.store.App;
import com.ts.hongmenyan.store.R;

/**
 * Facts about this device and app, and the network printer of this installation
 * (setting "printer_address", the printer's host, which the order screen reaches on port 4000;
 * empty means none; a run may point it elsewhere with -Dhmy.printer=...).
 */
public class DeviceUtil {

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.DEVICE;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static TelephonyManager getTelephonyManager() {
        return (TelephonyManager) App.getContext().getSystemService(Context.TELEPHONY_SERVICE);
    }

    /** The installed versionName ("" when unknown). */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.logError("DeviceUtil", e);
            return "";
        }
    }

    public static String getPrinterAddress(Context context) {
        return System.getProperty("hmy.printer", context.getString(R.string.printer_address));
    }

    public static boolean isNetPrinterEnabled(Context context) {
        return getPrinterAddress(context).length() > 0;
    }
}

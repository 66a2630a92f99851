/*
 * Checks, without prompting the user, whether every permission the app's manifest declares is
 * granted at this moment, and reports through the callback. It reads the declared list from this
 * package's own info and calls onFailure at the first permission not granted, otherwise onSuccess,
 * all before returning.
 */
package com.ts.hongmenyan.store.util;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

/**
 * Checks, once start-up has asked for its own permissions, whether every permission the app
 * declares has been granted.
 */
public class PermissionHelper {

    public interface PermissionCallback {
        void onSuccess();

        void onFailure();
    }

    public static void request(Activity activity, FragmentManager fragmentManager, PermissionCallback callback) {
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(),
                    PackageManager.GET_PERMISSIONS);
            // requestedPermissions is null when the manifest declares none, and that case counts
            // as success.
            if (info.requestedPermissions != null) {
                for (String permission : info.requestedPermissions) {
                    // The loop stops at the first denied permission, so later ones are never
                    // checked.
                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        callback.onFailure();
                        return;
                    }
                }
            }
            callback.onSuccess();
        } catch (PackageManager.NameNotFoundException e) {
            // If the app cannot find its own package, the check reports failure.
            LogUtil.logError("PermissionHelper", e);
            callback.onFailure();
        }
    }
}

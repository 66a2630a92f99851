package com.ts.hongmenyan.store.activity;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runtime permission requests of one activity: asks for what is not yet granted and reports the
 * answer to the callback.
 */
public class PermissionHelper {

    public interface PermissionCallback {
        void onGranted(List<String> granted);

        /**
         * @param denied      the permissions refused
         * @param granted     the permissions given
         * @param neverAskAgain true when a refused permission may not be asked for again
         */
        void onDenied(List<String> denied, List<String> granted, Boolean neverAskAgain);
    }

    private final Activity activity;
    private int pendingCode = -1;
    private PermissionCallback pendingCallback;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    /** Request codes must fit in 16 bits and not be negative. */
    public void request(int requestCode, String[] permissions, PermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted(Arrays.asList(permissions));
            return;
        }
        pendingCode = requestCode & 0xffff;
        pendingCallback = callback;
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), pendingCode);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != pendingCode || pendingCallback == null) {
            return;
        }
        PermissionCallback callback = pendingCallback;
        pendingCallback = null;
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean neverAskAgain = false;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    neverAskAgain = true;
                }
            }
        }
        if (denied.isEmpty() && !granted.isEmpty()) {
            callback.onGranted(granted);
        } else {
            callback.onDenied(denied, granted, neverAskAgain);
        }
    }
}

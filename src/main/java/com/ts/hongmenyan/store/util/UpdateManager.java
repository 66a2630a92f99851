/*
 * Entry points of the app's update checks, all static. queryPatch asks Parse for the newest patch
 * record matching this platform, app type and installed version name; PatchQueryCallback,
 * PatchDownloadCallback and PatchFileCallback then carry it to a download via downloadPatch and
 * finally to App.applyPatch. checkVersion asks for the newest version record of this platform and
 * app type; VersionQueryCallback and VersionDownloadCallback then decide whether promptUpdate
 * shows the update dialog or the listener is told at once. Each of the six static update methods
 * first forwards to the hot-fix hook when it is set.
 */
package com.ts.hongmenyan.store.util;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.lzy.okgo.OkGo;
import com.parse.ParseQuery;
import com.ts.hongmenyan.store.widget.UpdateAppDialog;
import com.branono.stark.core.runtime.StarkChange;
import com.branono.stark.core.runtime.StarkReloadException;

import java.io.File;

public class UpdateManager {
    // Hot-fix hook of the Stark runtime; when set, calls are forwarded to the loaded patch.
    public static transient volatile StarkChange $starkChange;
    public static final long serialVersionUID;

    /**
     * Outcome of an update check: onConfirm when no update is needed or the dialog's ignore action
     * is used, onCancel when the version query fails or verification reports false.
     */
    public interface UpdateListener {
        void onCancel();

        void onConfirm();
    }

    /**
     * Called with the downloaded file; PatchFileCallback implements it and rebuilds the path
     * instead of reading the argument.
     */
    public interface FileCallback {
        void onDownloaded(File file);
    }

    static {
        serialVersionUID = 810871289756980571L;
    }

    /**
     * Public entry that only forwards to requestPatchDownload when no hook is set;
     * PatchDownloadCallback calls it with the file name "patch.apk".
     */
    public static void downloadPatch(String url, String directory, String fileName, FileCallback fileCallback) {
        StarkChange change = $starkChange;
        if (change != null) {
            change._access$dispatch("a.(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lcom/ts/hongmenyan/store/util/u$a;)V", new Object[]{url, directory, fileName, fileCallback});
        } else {
            requestPatchDownload(url, directory, fileName, fileCallback);
        }
    }

    /**
     * Called by VersionDownloadCallback with the record's version as the title; it forwards to
     * showUpdateDialog.
     */
    public static void promptUpdate(String downloadUrl, boolean isForce, String content, String title, FragmentManager fragmentManager, UpdateListener updateListener) {
        StarkChange change = $starkChange;
        if (change != null) {
            change._access$dispatch("a.(Ljava/lang/String;ZLjava/lang/String;Ljava/lang/String;Landroid/support/v4/app/n;Lcom/ts/hongmenyan/store/util/u$b;)V", new Object[]{downloadUrl, new Boolean(isForce), content, title, fragmentManager, updateListener});
        } else {
            showUpdateDialog(downloadUrl, isForce, content, title, fragmentManager, updateListener);
        }
    }

    private static void requestPatchDownload(String url, String directory, String fileName, FileCallback fileCallback) {
        StarkChange change = $starkChange;
        if (change != null) {
            change._access$dispatch("b.(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lcom/ts/hongmenyan/store/util/u$a;)V", new Object[]{url, directory, fileName, fileCallback});
        } else {
            // Starts an OkGo GET typed as File; FileDownloadCallback receives the target folder,
            // the file name and the callback, so it can hand the result on.
            OkGo.<File>get(url).tag("Patch").execute(new FileDownloadCallback(directory, fileName, fileCallback));
        }
    }

    public static void queryPatch(Context context) {
        StarkChange change = $starkChange;
        if (change != null) {
            change._access$dispatch("a.(Landroid/content/Context;)V", new Object[]{context});
            return;
        }
        // Four filters plus newest-first ordering: only a patch built for this exact installed
        // version name can match, and getFirstInBackground delivers just the most recently created
        // one, or a ParseException when none matches.
        ParseQuery parseQuery = new ParseQuery("patch");
        parseQuery.whereEqualTo("type", "ANDROID");
        parseQuery.whereEqualTo("version", DeviceUtil.getVersionName(context));
        parseQuery.whereEqualTo("AppType", "STORE");
        parseQuery.orderByDescending("createdAt");
        parseQuery.getFirstInBackground(new PatchQueryCallback());
    }

    public static void checkVersion(Context context, FragmentManager fragmentManager, UpdateListener updateListener) {
        StarkChange change = $starkChange;
        if (change != null) {
            change._access$dispatch("a.(Landroid/content/Context;Landroid/support/v4/app/n;Lcom/ts/hongmenyan/store/util/u$b;)V", new Object[]{context, fragmentManager, updateListener});
            return;
        }
        // Unlike queryPatch there is no version filter: the newest record of this platform and app
        // type is fetched, and VersionQueryCallback compares its version with the installed one.
        ParseQuery parseQuery = new ParseQuery("versions");
        parseQuery.whereEqualTo("type", "ANDROID");
        parseQuery.whereEqualTo("AppType", "STORE");
        parseQuery.orderByDescending("createdAt");
        parseQuery.getFirstInBackground(new VersionQueryCallback(context, fragmentManager, updateListener));
    }

    private static void showUpdateDialog(String downloadUrl, boolean isForce, String content, String title, FragmentManager fragmentManager, UpdateListener updateListener) {
        StarkChange change = $starkChange;
        if (change != null) {
            change._access$dispatch("b.(Ljava/lang/String;ZLjava/lang/String;Ljava/lang/String;Landroid/support/v4/app/n;Lcom/ts/hongmenyan/store/util/u$b;)V", new Object[]{downloadUrl, new Boolean(isForce), content, title, fragmentManager, updateListener});
            return;
        }
        // Settings travel as fragment arguments under the keys content, title, downloadUrl and
        // isforce; title receives whatever promptUpdate got as its title, which is the version
        // string when called from VersionDownloadCallback.
        UpdateAppDialog dialog = new UpdateAppDialog();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        bundle.putString("title", title);
        bundle.putString("downloadUrl", downloadUrl);
        bundle.putBoolean("isforce", isForce);
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, "update");
        // DialogFragment.show only commits a transaction, so setting the callback on the same
        // object right after it still takes effect for that dialog.
        dialog.setIgnoreCallback(new UpdateDialogCallback(dialog, updateListener));
    }

    /**
     * Constructor for patch code: it accepts one signature hash and throws StarkReloadException,
     * with the signature, its hash and the class path, for any other; the exception argument is
     * not read.
     */
    UpdateManager(Object[] args, StarkReloadException starkReloadException) {
        try {
            String signature = (String) args[1];
            switch (signature.hashCode()) {
                case -1968665286:
                    return;
                default:
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{signature, Integer.valueOf(signature.hashCode()), "com/ts/hongmenyan/store/util/u"}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Routes seven signature hashes to Object's methods through the super$ wrappers, boxing int
     * and boolean results.
     */
    public static Object access$super(UpdateManager instance, String signature, Object... args) {
        try {
            Object result;
            switch (signature.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 1403628309: {
                    int hashCode = instance.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = instance.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{signature, Integer.valueOf(signature.hashCode()), "com/ts/hongmenyan/store/util/u"}));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws the argument as is, checked or not; it never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Direct superclass call used by access$super.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}

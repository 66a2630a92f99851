/*
 * Handles the newest version record that UpdateManager.checkVersion requests from Parse and
 * decides whether an update is offered. It stores the record's partnerflag in
 * AppConstants.showPartner and compares the record's version with the installed version name part
 * by part. On a newer record it passes the url and MD5Value to LogUtil.verifyWithCallback with a
 * VersionDownloadCallback, which keeps this object for its fragment manager and listener. An older
 * or equal version shows a toast and calls onConfirm, and a failed query calls onCancel; a set
 * $starkChange hook replaces construction and both done methods.
 */
package com.ts.hongmenyan.store.util;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.widget.Toast;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.branono.stark.core.runtime.StarkChange;
import com.branono.stark.core.runtime.StarkReloadException;

public final class VersionQueryCallback implements GetCallback {
    public static transient volatile StarkChange $starkChange;
    public static final long serialVersionUID;
    /**
     * Caller's context, fragment manager and listener, set before any forwarding;
     * VersionDownloadCallback reads the last two through its this$1 reference.
     */
    public Context val$context;
    public FragmentManager val$fragmentManager;
    public UpdateManager.UpdateListener val$listener;

    static {
        serialVersionUID = -8107346454810189936L;
    }

    public VersionQueryCallback(Context context, FragmentManager fragmentManager, UpdateManager.UpdateListener updateListener) {
        init(context, fragmentManager, updateListener);
    }

    private void init(Context context, FragmentManager fragmentManager, UpdateManager.UpdateListener updateListener) {
        StarkChange change = $starkChange;
        val$context = context;
        val$fragmentManager = fragmentManager;
        val$listener = updateListener;
        String signature = "init$args.([Lcom/ts/hongmenyan/store/util/u$3;Landroid/content/Context;Landroid/support/v4/app/n;Lcom/ts/hongmenyan/store/util/u$b;[Ljava/lang/Object;)Ljava/lang/Object;";
        // init$args returns the init$body arguments in slot 0 and the signature in slot 1, which
        // initFromArgs checks before this object fills slot 0.
        if (change != null) {
            Object[] args = (Object[]) change._access$dispatch(signature, new Object[]{null, context, fragmentManager, updateListener, new Object[0]});
            Object[] body = (Object[]) args[0];
            initFromArgs(args, null);
            body[0] = this;
            change._access$dispatch("init$body.(Lcom/ts/hongmenyan/store/util/u$3;Landroid/content/Context;Landroid/support/v4/app/n;Lcom/ts/hongmenyan/store/util/u$b;[Ljava/lang/Object;)V", body);
        }
    }

    @Override
    public void done(Object result, Throwable error) {
        StarkChange change = $starkChange;
        if (change != null) {
            change._access$dispatch("done.(Ljava/lang/Object;Ljava/lang/Throwable;)V", new Object[]{this, result, error});
        } else {
            // Casts and delegates to the typed done; values of other types throw
            // ClassCastException.
            done((ParseObject) result, (ParseException) error);
        }
    }

    @Override
    public void done(ParseObject parseObject, ParseException parseException) {
        StarkChange change = $starkChange;
        if (change != null) {
            change._access$dispatch("a.(Lcom/parse/ParseObject;Lcom/parse/ParseException;)V", new Object[]{this, parseObject, parseException});
        } else if (parseException == null) {
            String downloadUrl = parseObject.getString("downloadUrl");
            String content = parseObject.getString("content");
            String md5 = parseObject.getString("MD5Value");
            // Written before the version comparison, so the flag is updated whether or not an
            // update follows.
            AppConstants.showPartner = parseObject.getBoolean("partnerflag");
            boolean isForce = parseObject.getBoolean("isforce");
            // A missing version becomes the empty string so splitByDot always gets a non-null
            // argument.
            String version = parseObject.getString("version") == null ? "" : parseObject.getString("version");
            String[] remoteParts = LogUtil.splitByDot(version);
            String[] localParts = LogUtil.splitByDot(DeviceUtil.getVersionName(this.val$context));
            // Compare part by part; the first differing part decides.
            boolean hasNewVersion = false;
            // Walks only the remote parts: missing local parts count as 0 and extra local parts
            // are never read. With remote {1,2,10} and local {1,2,9}, parts 0 and 1 tie and 10 > 9
            // sets hasNewVersion; with remote {1,2} and local {1,2,1}, both parts tie, the loop
            // ends and the record counts as not newer.
            for (int i = 0; i < remoteParts.length; i++) {
                // An empty remote part counts as 0; any other part must be a plain integer, or
                // Integer.parseInt throws NumberFormatException out of done.
                int remotePart = remoteParts[i].isEmpty() ? 0 : Integer.parseInt(remoteParts[i]);
                int localPart = i < localParts.length ? Integer.parseInt(localParts[i]) : 0;
                if (remotePart > localPart) {
                    hasNewVersion = true;
                    break;
                }
                // A lower remote part stops the walk with hasNewVersion false, so remote {1,9}
                // against local {2,0} is not an update even though 9 > 0.
                if (remotePart < localPart) {
                    break;
                }
            }
            if (hasNewVersion) {
                // The record's values are captured in VersionDownloadCallback for use when it
                // receives the verification result.
                LogUtil.verifyWithCallback(downloadUrl, md5, new VersionDownloadCallback(this, isForce, downloadUrl, content, version));
            } else {
                // The toast says the app is already up to date; the listener then gets onConfirm,
                // the same call the dialog's ignore action makes.
                Toast.makeText(this.val$context, "当前已是最新版本", Toast.LENGTH_SHORT).show();
                this.val$listener.onConfirm();
            }
        } else {
            // Any query error, including Parse's error for an empty match, ends in onCancel.
            this.val$listener.onCancel();
        }
    }

    /**
     * Patch-side constructor: the fields stay null until the patch sets them.
     */
    VersionQueryCallback(Object[] args, StarkReloadException starkReloadException) {
        initFromArgs(args, starkReloadException);
    }

    /**
     * Any signature outside the two listed throws StarkReloadException with the signature, its
     * hash and the class path.
     */
    private void initFromArgs(Object[] args, StarkReloadException starkReloadException) {
        try {
            String signature = (String) args[1];
            switch (signature.hashCode()) {
                case -1968665286:
                // The own constructor has set the fields already. Running init again would ask the patch
                // once more, without end.
                case -1762783875:
                    break;
                default:
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{signature, Integer.valueOf(signature.hashCode()), "com/ts/hongmenyan/store/util/u$3"}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Dispatches seven signature hashes to Object's methods through the super$ wrappers, boxing
     * primitive results.
     */
    public static Object access$super(VersionQueryCallback instance, String signature, Object... args) {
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
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{signature, Integer.valueOf(signature.hashCode()), "com/ts/hongmenyan/store/util/u$3"}));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Rethrows unchecked via the cast to T; it never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Direct call to Object's implementation for access$super.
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

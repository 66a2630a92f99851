/*
 * Handles the single newest patch record that UpdateManager.queryPatch requests from Parse. When
 * the query succeeds with a record, its downloadUrl and MD5Value go to LogUtil.verifyWithCallback
 * together with a new PatchDownloadCallback, which continues the chain. An error or a missing
 * record ends it with no further call. The class holds no instance state, and a set $starkChange
 * hook replaces construction and both done methods.
 */
package com.ts.hongmenyan.store.util;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.branono.stark.core.runtime.StarkChange;
import com.branono.stark.core.runtime.StarkReloadException;

public final class PatchQueryCallback implements GetCallback {
    public static transient volatile StarkChange $starkChange;
    public static final long serialVersionUID;

    static {
        serialVersionUID = -3643538741585689528L;
    }

    /**
     * Runs initDefault, which does nothing unless a hook is set.
     */
    public PatchQueryCallback() {
        initDefault();
    }

    @Override
    public void done(Object result, Throwable error) {
        StarkChange change = $starkChange;
        if (change != null) {
            change._access$dispatch("done.(Ljava/lang/Object;Ljava/lang/Throwable;)V", new Object[]{this, result, error});
        } else {
            done((ParseObject) result, (ParseException) error);
        }
    }

    @Override
    public void done(ParseObject parseObject, ParseException parseException) {
        StarkChange change = $starkChange;
        if (change != null) {
            change._access$dispatch("a.(Lcom/parse/ParseObject;Lcom/parse/ParseException;)V", new Object[]{this, parseObject, parseException});
        } else if (parseException == null && parseObject != null) {
            String downloadUrl = parseObject.getString("downloadUrl");
            // The url is stored in PatchDownloadCallback because that callback needs it again when
            // it starts the download.
            LogUtil.verifyWithCallback(downloadUrl, parseObject.getString("MD5Value"), new PatchDownloadCallback(this, downloadUrl));
        }
    }

    /**
     * Patch-side constructor; it runs only the signature check.
     */
    PatchQueryCallback(Object[] args, StarkReloadException starkReloadException) {
        initFromArgs(args, starkReloadException);
    }

    /**
     * Maps a signature's hash to one of seven Object methods via the super$ wrappers, boxing int
     * and boolean results; any other signature throws StarkReloadException.
     */
    public static Object access$super(PatchQueryCallback instance, String signature, Object... args) {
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
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{signature, Integer.valueOf(signature.hashCode()), "com/ts/hongmenyan/store/util/u$2"}));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * With a hook set, the no-argument construction is replaced: init$args returns the body
     * arguments in slot 0 and the signature in slot 1, which is checked before this object is
     * stored in slot 0 and init$body runs.
     */
    private void initDefault() {
        StarkChange change = $starkChange;
        if (change != null) {
            Object[] args = (Object[]) change._access$dispatch("init$args.([Lcom/ts/hongmenyan/store/util/u$2;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, new Object[0]});
            Object[] body = (Object[]) args[0];
            initFromArgs(args, null);
            body[0] = this;
            change._access$dispatch("init$body.(Lcom/ts/hongmenyan/store/util/u$2;[Ljava/lang/Object;)V", body);
        }
    }

    /**
     * Two signatures pass; anything else throws StarkReloadException naming the signature, its
     * hash and the class path.
     */
    private void initFromArgs(Object[] args, StarkReloadException starkReloadException) {
        try {
            String signature = (String) args[1];
            switch (signature.hashCode()) {
                // The own constructor needs nothing more. Running initDefault again would ask the patch
                // once more, without end.
                case -2093844984:
                case -1968665286:
                    break;
                default:
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{signature, Integer.valueOf(signature.hashCode()), "com/ts/hongmenyan/store/util/u$2"}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The cast to T hides checked exceptions from the compiler; the method never returns.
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

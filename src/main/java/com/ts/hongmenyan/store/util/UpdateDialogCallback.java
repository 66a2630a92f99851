/*
 * Reacts to the ignore action of an UpdateAppDialog shown by UpdateManager.showUpdateDialog: it
 * closes that dialog and then reports onConfirm to the update listener given by the caller. The
 * dialog and listener are stored at construction, and the callback is attached to the dialog right
 * after it is shown. A set $starkChange hook replaces construction and onIgnore. The other members
 * serve patch-side construction and calls to Object's methods.
 */
package com.ts.hongmenyan.store.util;

import com.ts.hongmenyan.store.widget.UpdateAppDialog;
import com.branono.stark.core.runtime.StarkChange;
import com.branono.stark.core.runtime.StarkReloadException;

public final class UpdateDialogCallback implements UpdateAppDialog.IgnoreCallback {
    public static transient volatile StarkChange $starkChange;
    public static final long serialVersionUID;
    /**
     * onIgnore needs both of these non-null; the patch-side constructor leaves them null.
     */
    public UpdateAppDialog val$dialog;
    public UpdateManager.UpdateListener val$listener;

    static {
        serialVersionUID = -5567064049895760606L;
    }

    public UpdateDialogCallback(UpdateAppDialog updateAppDialog, UpdateManager.UpdateListener updateListener) {
        init(updateAppDialog, updateListener);
    }

    private void init(UpdateAppDialog updateAppDialog, UpdateManager.UpdateListener updateListener) {
        StarkChange change = $starkChange;
        val$dialog = updateAppDialog;
        val$listener = updateListener;
        String signature = "init$args.([Lcom/ts/hongmenyan/store/util/u$4;Lcom/ts/hongmenyan/store/widget/k;Lcom/ts/hongmenyan/store/util/u$b;[Ljava/lang/Object;)Ljava/lang/Object;";
        // init$args gives back the init$body argument array in slot 0 and the signature in slot 1;
        // initFromArgs checks the signature before this object goes into slot 0.
        if (change != null) {
            Object[] args = (Object[]) change._access$dispatch(signature, new Object[]{null, updateAppDialog, updateListener, new Object[0]});
            Object[] body = (Object[]) args[0];
            initFromArgs(args, null);
            body[0] = this;
            change._access$dispatch("init$body.(Lcom/ts/hongmenyan/store/util/u$4;Lcom/ts/hongmenyan/store/widget/k;Lcom/ts/hongmenyan/store/util/u$b;[Ljava/lang/Object;)V", body);
        }
    }

    @Override
    public void onIgnore() {
        StarkChange change = $starkChange;
        if (change != null) {
            change._access$dispatch("a.()V", new Object[]{this});
            // Returning here keeps the local body from running after the patch has handled the
            // call.
            return;
        }
        // The dialog is dismissed before the listener is called; the ignore action is reported as
        // onConfirm, the same call VersionQueryCallback makes when no update is needed.
        this.val$dialog.dismiss();
        this.val$listener.onConfirm();
    }

    /**
     * Patch-side constructor: only the signature check runs.
     */
    UpdateDialogCallback(Object[] args, StarkReloadException starkReloadException) {
        initFromArgs(args, starkReloadException);
    }

    /**
     * Accepts the two listed signatures; any other throws StarkReloadException with the signature,
     * its hash and the class path.
     */
    private void initFromArgs(Object[] args, StarkReloadException starkReloadException) {
        try {
            String signature = (String) args[1];
            switch (signature.hashCode()) {
                case -1968665286:
                // The own constructor has set the fields already. Running init again would ask the patch
                // once more, without end.
                case 695449612:
                    break;
                default:
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{signature, Integer.valueOf(signature.hashCode()), "com/ts/hongmenyan/store/util/u$4"}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Seven signature hashes select Object's methods through the super$ wrappers; results are
     * boxed, or null for void, and an unknown hash throws StarkReloadException.
     */
    public static Object access$super(UpdateDialogCallback instance, String signature, Object... args) {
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
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{signature, Integer.valueOf(signature.hashCode()), "com/ts/hongmenyan/store/util/u$4"}));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Rethrows any Throwable unchecked; it is declared to return RuntimeException only so callers
     * can use throw with it.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Reaches Object's implementation directly for access$super.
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

/*
 * Second click handler for a ConfirmDialog, built the same way as the first but reading its target
 * from ConfirmDialog.access$100. It calls onAction on that object, or dismisses the dialog when
 * the object is null. An installed $starkChange patch intercepts onClick and construction; the
 * constructor path asks the patch for arguments, runs the initializer selected by init$1 and
 * passes the instance to the patch body. The remaining static and super$ members give a patch
 * access to Object's methods and rethrow failures without wrapping them.
 */
package com.ts.hongmenyan.store.widget;

import android.view.View;

import com.branono.stark.core.runtime.StarkChange;
import com.branono.stark.core.runtime.StarkReloadException;

public class ConfirmDialog$2 implements View.OnClickListener {
    // Hot-fix hook: when a patch is installed, calls are dispatched to it
    public static transient volatile StarkChange $starkChange;
    public static final long serialVersionUID = 4357626736101255247L;
    /**
     * Dialog whose access$100 target handles clicks; it is set first in init$0.
     */
    public ConfirmDialog this$0;

    public ConfirmDialog$2(ConfirmDialog confirmDialog) {
        init$0(confirmDialog);
    }

    /**
     * Patch-side constructor that goes straight to init$1 and skips the normal init$0 check.
     */
    ConfirmDialog$2(Object[] args, StarkReloadException e) {
        init$1(args, e);
    }

    @Override
    public void onClick(View view) {
        StarkChange change = $starkChange;
        if (change != null) {
            change._access$dispatch("onClick.(Landroid/view/View;)V", this, view);
        } else if (ConfirmDialog.access$100(this.this$0) != null) {
            ConfirmDialog.access$100(this.this$0).onAction();
        } else {
            this.this$0.dismiss();
        }
    }

    private void init$0(ConfirmDialog confirmDialog) {
        StarkChange change = $starkChange;
        // Set unconditionally, so a patched construction still carries the outer dialog.
        this.this$0 = confirmDialog;
        if (change != null) {
            Object[] args = (Object[]) change._access$dispatch("init$args.([Lcom/ts/hongmenyan/store/widget/j$2;Lcom/ts/hongmenyan/store/widget/j;[Ljava/lang/Object;)Ljava/lang/Object;",
                    null, confirmDialog, new Object[0]);
            // Element 0 of the patch's reply holds the arguments for the body dispatch, and
            // element 1 holds the key read by init$1.
            Object[] bodyArgs = (Object[]) args[0];
            init$1(args, null);
            // Filled after init$1 so the patch body operates on this already-initialized instance.
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/ts/hongmenyan/store/widget/j$2;Lcom/ts/hongmenyan/store/widget/j;[Ljava/lang/Object;)V",
                    bodyArgs);
        }
    }

    private void init$1(Object[] args, StarkReloadException e) {
        try {
            String key = (String) args[1];
            // The switch compares key hashes only. One hash is a no-op, the other calls init$0
            // with args[2] as the dialog, and an unmatched key raises StarkReloadException with
            // the key, its hash and a descriptor.
            switch (key.hashCode()) {
                case -1968665286:
                    break;
                case 1728479108:
                    init$0((ConfirmDialog) args[2]);
                    break;
                default:
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            key, Integer.valueOf(key.hashCode()), "com/ts/hongmenyan/store/widget/j$2"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static Object access$super(ConfirmDialog$2 instance, String name, Object... args) {
        try {
            Object result;
            // Dispatches to the matching super$ helper. Primitive results are boxed into Integer
            // or Boolean, and void calls yield null.
            switch (name.hashCode()) {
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
                case 1403628309:
                    {
                        int hashCode = instance.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = instance.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "com/ts/hongmenyan/store/widget/j$2"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls the superclass method directly, so a patch can reach it through access$super.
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

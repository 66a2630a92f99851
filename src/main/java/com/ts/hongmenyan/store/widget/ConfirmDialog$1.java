/*
 * Click handler for a ConfirmDialog that calls onAction on the object returned by
 * ConfirmDialog.access$000, or closes the dialog when that object is null. When the static
 * $starkChange holds a patch, every click goes to that patch instead. Construction runs through
 * init$0, which stores the dialog and, if patched, lets the patch choose the initializer through
 * init$1. access$super and the super$ helpers let a patch call Object's methods by name, and
 * rethrow$ passes any Throwable through unchanged.
 */
package com.ts.hongmenyan.store.widget;

import android.view.View;

import com.branono.stark.core.runtime.StarkChange;
import com.branono.stark.core.runtime.StarkReloadException;

public class ConfirmDialog$1 implements View.OnClickListener {
    // Hot-fix hook: when a patch is installed, calls are dispatched to it
    public static transient volatile StarkChange $starkChange;
    public static final long serialVersionUID = -8041121348606956893L;
    /**
     * Owning dialog, read on every unpatched click, so it must be set before onClick can run.
     */
    public ConfirmDialog this$0;

    public ConfirmDialog$1(ConfirmDialog confirmDialog) {
        init$0(confirmDialog);
    }

    /**
     * Constructor used by a patch: the key in args[1] selects the initializer in init$1.
     */
    ConfirmDialog$1(Object[] args, StarkReloadException e) {
        init$1(args, e);
    }

    @Override
    public void onClick(View view) {
        // The volatile hook is read once, so the null check and the dispatch see the same patch.
        StarkChange change = $starkChange;
        if (change != null) {
            change._access$dispatch("onClick.(Landroid/view/View;)V", this, view);
        } else if (ConfirmDialog.access$000(this.this$0) != null) {
            ConfirmDialog.access$000(this.this$0).onAction();
        } else {
            // With no handler set, a click falls back to closing the dialog.
            this.this$0.dismiss();
        }
    }

    private void init$0(ConfirmDialog confirmDialog) {
        StarkChange change = $starkChange;
        // Assigned before the patch check, so the dialog reference exists on both paths.
        this.this$0 = confirmDialog;
        if (change != null) {
            Object[] args = (Object[]) change._access$dispatch("init$args.([Lcom/ts/hongmenyan/store/widget/j$1;Lcom/ts/hongmenyan/store/widget/j;[Ljava/lang/Object;)Ljava/lang/Object;",
                    null, confirmDialog, new Object[0]);
            // The patch's reply holds the body arguments in element 0 and the initializer key in
            // element 1.
            Object[] bodyArgs = (Object[]) args[0];
            init$1(args, null);
            // The new instance goes into slot 0 only after init$1 has run, so the body receives an
            // initialized object.
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/ts/hongmenyan/store/widget/j$1;Lcom/ts/hongmenyan/store/widget/j;[Ljava/lang/Object;)V",
                    bodyArgs);
        }
    }

    private void init$1(Object[] args, StarkReloadException e) {
        try {
            String key = (String) args[1];
            // Only the hash is compared, not the string. One known hash does nothing, the other
            // reruns init$0 with the dialog in args[2], and any other key throws a
            // StarkReloadException naming the key and its hash.
            switch (key.hashCode()) {
                case -1968665286:
                    break;
                case -1643804605:
                    init$0((ConfirmDialog) args[2]);
                    break;
                default:
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            key, Integer.valueOf(key.hashCode()), "com/ts/hongmenyan/store/widget/j$1"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static Object access$super(ConfirmDialog$1 instance, String name, Object... args) {
        try {
            Object result;
            // Names are matched by hash. hashCode returns an Integer, equals returns a Boolean,
            // and the void methods return null.
            switch (name.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // The timeout may be any Number in args[0]; it is read as a long.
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
                            name, Integer.valueOf(name.hashCode()), "com/ts/hongmenyan/store/widget/j$1"));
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

/*
 * Handles clicks on one SeatOptionDialog button by running the dialog's first ClickAction, or by
 * dismissing the dialog when no action is set. Unlike the InputDialog listeners, it makes no
 * pre-action call. When a hot patch sits in $starkChange, onClick and construction are sent to the
 * patch through _access$dispatch, and the local body is skipped. The constructor assigns outer
 * before any patched init, so the dialog reference exists under a patch too. access$super, backed
 * by the super$ helpers, lets a patch reach the Object methods of an instance.
 */
package com.ts.hongmenyan.store.widget;

import android.view.View;

import com.branono.stark.core.runtime.StarkChange;
import com.branono.stark.core.runtime.StarkReloadException;

public class FirstConfirmListener implements View.OnClickListener {
    // Set by the Stark runtime when a hot patch replaces this class's code.
    public static transient volatile StarkChange $starkChange;
    public static final long serialVersionUID = -7081443924417021192L;
    /**
     * The dialog whose actions this listener runs. It must be set before a click, since onClick
     * dereferences it in both branches.
     */
    public SeatOptionDialog outer;

    public FirstConfirmListener(SeatOptionDialog outer2) {
        initOuter(outer2);
    }

    @Override
    public void onClick(View v) {
        // A single read of the volatile field keeps the check and the dispatch on one patch
        // object.
        StarkChange change = $starkChange;
        if (change != null) {
            change._access$dispatch("onClick.(Landroid/view/View;)V", this, v);
            return;
        }
        // When the first action exists it runs and the dialog stays open here. Only a missing
        // action leads to dismiss.
        if (SeatOptionDialog.getFirstAction(this.outer) != null) {
            SeatOptionDialog.getFirstAction(this.outer).onAction();
        } else {
            this.outer.dismiss();
        }
    }

    /**
     * Entry point for the patch runtime. The constructor key sits in slot 1 of groovyArgs.
     */
    FirstConfirmListener(Object[] groovyArgs, StarkReloadException $ignored) {
        initWithArgs(groovyArgs, $ignored);
    }

    // Gives a hot patch access to the Object methods of an instance.
    public static Object access$super(FirstConfirmListener target, String methodKey, Object... args) {
        try {
            Object result;
            // Selects an Object method by the hash of methodKey. Any hash not listed ends in
            // StarkReloadException naming the key and the hash.
            switch (methodKey.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1554832987:
                    target.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // The wait timeout comes in as a Number and is converted to long.
                    target.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = target.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = target.super$hashCode();
                        // The primitive result is boxed to fit the Object return type.
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = target.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = target.super$clone();
                    break;
                default:
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodKey, Integer.valueOf(methodKey.hashCode()), "com/ts/hongmenyan/store/widget/d$1"));
            }
            return result;
        } catch (Throwable undeclared) {
            // The caught Throwable is thrown again unchanged, including checked exceptions.
            throw rethrow$(undeclared);
        }
    }

    private void initOuter(SeatOptionDialog outer2) {
        StarkChange change = $starkChange;
        this.outer = outer2;
        if (change != null) {
            // The returned array carries the body arguments in slot 0 and the constructor key in
            // slot 1.
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/ts/hongmenyan/store/widget/d$1;Lcom/ts/hongmenyan/store/widget/d;[Ljava/lang/Object;)Ljava/lang/Object;", null, outer2, new Object[0]);
            Object[] bodyArgs = (Object[]) initArgs[0];
            initWithArgs(initArgs, null);
            // Slot 0 of the body arguments receives this instance before the patched constructor
            // body runs.
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/ts/hongmenyan/store/widget/d$1;Lcom/ts/hongmenyan/store/widget/d;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    // Runs the constructor that a hot patch selects by its descriptor hash.
    private void initWithArgs(Object[] groovyArgs, StarkReloadException $ignored) {
        try {
            String key = (String) groovyArgs[1];
            // One hash is a no-op. The other runs initOuter with the SeatOptionDialog taken from
            // slot 2.
            switch (key.hashCode()) {
                case -1968665286:
                    break;
                case 1380043779:
                    initOuter((SeatOptionDialog) groovyArgs[2]);
                    break;
                default:
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            key, Integer.valueOf(key.hashCode()), "com/ts/hongmenyan/store/widget/d$1"));
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Casting to the type parameter T lets any Throwable be thrown without being declared. The
     * RuntimeException return type exists only so callers can write throw before the call.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The super$ helpers expose the inherited Object behaviour to the static access$super.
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

/*
 * Click listener for one EventAdapter row that reports the row's position to the adapter's
 * callback. The constructor and onClick each read the static $starkChange once: while it is null
 * their own bodies run, and after App.applyPatch sets it they hand the work to that change.
 * access$super lets a change run Object's own methods on an instance through the private super$
 * helpers.
 */
package com.ts.hongmenyan.store.mactivity.adapter;

import android.view.View;

import com.branono.stark.core.runtime.StarkChange;
import com.branono.stark.core.runtime.StarkReloadException;

public class EventAdapter$1 implements View.OnClickListener {
    /**
     * Set by reflection from App.applyPatch, which looks it up with getField and so needs it
     * public and static; volatile, so a change set on one thread is seen by clicks on the UI
     * thread.
     */
    public static transient volatile StarkChange $starkChange;
    public static final long serialVersionUID = 5507521776121034669L;
    public final EventAdapter this$0;
    public final int val$position;

    public EventAdapter$1(EventAdapter mactivityAdapter, int position) {
        // Read once into a local so that the null test and both dispatch calls use the same change
        // even if a patch lands midway.
        StarkChange starkChange = $starkChange;
        this.this$0 = mactivityAdapter;
        this.val$position = position;
        // A hot-swapped implementation takes over construction when one is installed
        if (starkChange != null) {
            // init$args takes a null receiver, the constructor's arguments and an empty Object[].
            // It must return an array whose element 0 is an Object[] with at least one slot, or
            // the cast and the store below throw.
            Object[] initArgs = (Object[]) starkChange._access$dispatch("init$args.([Lcom/ts/hongmenyan/store/mactivity/a/a$1;Lcom/ts/hongmenyan/store/mactivity/a/a;I[Ljava/lang/Object;)Ljava/lang/Object;", null, mactivityAdapter, position, new Object[0]);
            Object[] bodyArgs = (Object[])initArgs[0];
            bodyArgs[0] = this;
            starkChange._access$dispatch("init$body.(Lcom/ts/hongmenyan/store/mactivity/a/a$1;Lcom/ts/hongmenyan/store/mactivity/a/a;I[Ljava/lang/Object;)V", bodyArgs);
        } else {}
    }

    @Override
    public void onClick(View view) {
        StarkChange starkChange = $starkChange;
        if (starkChange != null) {
            starkChange._access$dispatch("onClick.(Landroid/view/View;)V", this, view);
            return;
        }
        // The position is the one fixed when this listener was built, not the row's current one.
        EventAdapter.getCallback(this.this$0).onItemClick(this.val$position);
    }

    // Lets a hot-swapped implementation reach the superclass methods
    public static Object access$super(EventAdapter$1 instance, String signature, Object... args) {
        try {
            Object result;
            // Only the hash of the signature is compared, not the string; each case runs one
            // super$ helper on the given instance.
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
                            signature, Integer.valueOf(signature.hashCode()), "com/ts/hongmenyan/store/mactivity/a/a$1"));
            }
            return result;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable without declaring it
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
        // The class does not implement Cloneable, so Object.clone throws
        // CloneNotSupportedException here.
        return super.clone();
    }
}

/*
 * A click listener that opens EventActivity, using the context returned by StoreAdapter.contextOf
 * for the adapter it holds. The intent is built from that context and started on it, with a fixed
 * flag value set on the intent. The adapter is stored before the static $starkChange hook is
 * checked. When the hook is set, construction and clicks are routed to its _access$dispatch
 * instead. access$super gives dispatched code access to this instance's Object methods by
 * signature hash.
 */
package com.ts.hongmenyan.store.store.adapter;

import android.content.Intent;
import android.view.View;

import com.ts.hongmenyan.store.mactivity.activity.EventActivity;
import com.branono.stark.core.runtime.StarkChange;
import com.branono.stark.core.runtime.StarkReloadException;

public class StoreAdapter$5 implements View.OnClickListener {
    /**
     * Static and volatile, so one value applies to all instances; it is read into a local once per
     * call.
     */
    public static transient volatile StarkChange $starkChange;
    public final StoreAdapter fragment;
    public static final long serialVersionUID = 2799305935029957275L;


    public StoreAdapter$5(StoreAdapter storeEventFragment) {

        StarkChange localStarkChange = $starkChange;
        // Set before the hook check, so onClick has the adapter on both construction paths.
        this.fragment = storeEventFragment;
        if (localStarkChange != null) {
            Object[] object = (Object[])localStarkChange._access$dispatch(

                    "init$args.([Lcom/ts/hongmenyan/store/store/a/e$5;Lcom/ts/hongmenyan/store/store/a/e;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[] { null, storeEventFragment, new Object[0] });
            // Element 0 of the hook's result is the argument array for the body dispatch; this
            // instance goes into its slot 0 first.
            Object[] arrayOfObject = (Object[]) object[0];
            arrayOfObject[0] = this;
            localStarkChange._access$dispatch(

                    "init$body.(Lcom/ts/hongmenyan/store/store/a/e$5;Lcom/ts/hongmenyan/store/store/a/e;[Ljava/lang/Object;)V",
                    arrayOfObject);
        } else {

        }
    }

    @Override
    public void onClick(View paramView) {
        StarkChange localStarkChange = $starkChange;
        if (localStarkChange != null) {
            localStarkChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[] { this, paramView });
        } else {
            // contextOf is called twice, once for the intent's source and once to start it, so
            // both calls use whatever that method returns at click time.
            Intent localIntent = new Intent(StoreAdapter.contextOf(this.fragment), EventActivity.class);
            // setFlags replaces any flags already on the intent rather than adding to them.
            localIntent.setFlags(276824064);
            StoreAdapter.contextOf(this.fragment).startActivity(localIntent);
        }
    }

    // Lets hot-swapped code reach the superclass implementations
    public static Object access$super(StoreAdapter$5 instance, String signature, Object... args) {
        try {
            Object result;
            // Each case maps a signature hash to one Object method. hashCode and equals results
            // are boxed, and void calls give null.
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
                    result = Integer.valueOf(instance.super$hashCode());
                    break;
                case 1814730534:
                    result = Boolean.valueOf(instance.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    // An unmatched signature throws StarkReloadException with the string and its
                    // hash, and the catch passes it on as is.
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "com/ts/hongmenyan/store/store/a/e$5"));
            }
            return result;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast rethrows the caught throwable itself, so checked exceptions escape
        // without being declared or wrapped.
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

    private Class<?> super$getClass() {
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

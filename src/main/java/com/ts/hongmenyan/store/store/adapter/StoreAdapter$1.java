/*
 * A click listener that calls StoreAdapter.selectIndex with index 0 on the StoreAdapter it was
 * built with, unless the static $starkChange hook is set. The constructor stores that adapter
 * before checking the hook, so the field is set on both paths. With the hook set, both
 * construction and each click are routed to its _access$dispatch instead. access$super and the
 * private super$ methods let dispatched code call the Object methods of this instance.
 */
package com.ts.hongmenyan.store.store.adapter;

import android.view.View;

import com.branono.stark.core.runtime.StarkChange;
import com.branono.stark.core.runtime.StarkReloadException;

public class StoreAdapter$1 implements View.OnClickListener {
    /**
     * Static, so one value governs every instance; it is volatile and read once per call into a
     * local.
     */
    public static transient volatile StarkChange $starkChange;
    public final StoreAdapter fragment;
    public static final long serialVersionUID = -4675309450801123229L;


    public StoreAdapter$1(StoreAdapter storeEventFragment) {

        StarkChange localStarkChange = $starkChange;
        // Assigned before the hook check, so it holds the constructor argument even when the hook
        // takes over construction.
        this.fragment = storeEventFragment;

        if (localStarkChange != null) {

            // The hook receives the adapter and an empty argument array. It returns an array whose
            // element 0 is the argument array for the body dispatch, and this instance is placed
            // in that array's slot 0 before the call.
            Object[] array = (Object[])localStarkChange._access$dispatch(

                    "init$args.([Lcom/ts/hongmenyan/store/store/a/e$1;Lcom/ts/hongmenyan/store/store/a/e;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[] { null, storeEventFragment, new Object[0] });
            Object[] arrayOfObject = (Object[]) array[0];
            arrayOfObject[0] = this;
            localStarkChange._access$dispatch(

                    "init$body.(Lcom/ts/hongmenyan/store/store/a/e$1;Lcom/ts/hongmenyan/store/store/a/e;[Ljava/lang/Object;)V",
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
            // Index 0 is selected on every click, because this listener carries no value that
            // could choose another index.
            StoreAdapter.selectIndex(this.fragment, 0);
        }
    }

    // Lets hot-swapped code reach the superclass implementations
    public static Object access$super(StoreAdapter$1 instance, String signature, Object... args) {
        try {
            Object result;
            // Each case maps a signature hash to one Object method. Results of hashCode and equals
            // are boxed, and void calls return null.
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
                    // Unknown signatures raise StarkReloadException, which the catch passes on as
                    // is.
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "com/ts/hongmenyan/store/store/a/e$1"));
            }
            return result;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast throws the caught throwable unchanged, whether checked or not.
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

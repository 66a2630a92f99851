/*
 * Handles taps on the service-licence tab of the store header by showing the last page of the
 * adapter's itemList through StoreAdapter.selectIndex. While a StarkChange is set in the static
 * $starkChange field, construction and clicks are routed to it via _access$dispatch instead.
 * access$super lets that change reach Object's methods on an instance.
 */
package com.ts.hongmenyan.store.store.adapter;

import android.view.View;

import com.branono.stark.core.runtime.StarkChange;
import com.branono.stark.core.runtime.StarkReloadException;

/**
 * Click listener that selects the last index of the fragment's itemList.
 */
public class StoreAdapter$4 implements View.OnClickListener {
    /**
     * Each method below reads this once into a local; volatile makes a change set from another
     * thread visible to that read.
     */
    public static transient volatile StarkChange $starkChange;
    public final StoreAdapter fragment;
    public static final long serialVersionUID = 5566897888854770038L;


    public StoreAdapter$4(StoreAdapter storeEventFragment) {

        // Read once so the null check and the dispatch use the same change.
        StarkChange localStarkChange = $starkChange;
        // Set before the check, so the field is filled even when a change takes over construction.
        this.fragment = storeEventFragment;
        if (localStarkChange != null) {
            Object[] object = (Object[])localStarkChange._access$dispatch(

                    "init$args.([Lcom/ts/hongmenyan/store/store/a/e$4;Lcom/ts/hongmenyan/store/store/a/e;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[] { null, storeEventFragment, new Object[0] });
            // The change returns an array whose first element is the argument list for init$body;
            // slot 0 is overwritten with this, since init$args was given null there.
            Object[] arrayOfObject = (Object[]) object[0];
            arrayOfObject[0] = this;
            localStarkChange._access$dispatch(

                    "init$body.(Lcom/ts/hongmenyan/store/store/a/e$4;Lcom/ts/hongmenyan/store/store/a/e;[Ljava/lang/Object;)V",
                    arrayOfObject);
        } else {

        }
    }

    @Override
    public void onClick(View paramView) {
        StarkChange localStarkChange = $starkChange;
        // An installed change takes the whole click, and no index is selected here.
        if (localStarkChange != null) {
            localStarkChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[] { this, paramView });
        } else if (this.fragment.itemList.size() == 1) {
            StoreAdapter.selectIndex(this.fragment, 0);
        } else if (this.fragment.itemList.size() == 2) {
            StoreAdapter.selectIndex(this.fragment, 1);
        } else if (this.fragment.itemList.size() == 3) {
            StoreAdapter.selectIndex(this.fragment, 2);
        } else if (this.fragment.itemList.size() == 4) {
            StoreAdapter.selectIndex(this.fragment, 3);
        }
    }

    // Lets hot-swapped code reach the superclass implementations
    public static Object access$super(StoreAdapter$4 instance, String signature, Object... args) {
        try {
            Object result;
            // Dispatch compares signature hashCodes. Each case calls its super$ helper and boxes
            // primitive results.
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
                    // An unknown signature fails with StarkReloadException, which the catch
                    // rethrows as is.
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "com/ts/hongmenyan/store/store/a/e$4"));
            }
            return result;
        } catch (Throwable throwable) {
            // Because rethrow$ throws the Throwable itself, checked exceptions such as
            // InterruptedException from wait or CloneNotSupportedException from clone reach the
            // caller unwrapped and undeclared.
            throw rethrow$(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A static method cannot use super on another instance, so these private bridges reach
     * Object's versions.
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

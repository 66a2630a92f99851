/*
 * A click listener that picks an index in its StoreAdapter from a string captured at construction:
 * index 0 when the string is null, and index 1 otherwise. Both fields are assigned before the
 * static $starkChange hook is checked, so they hold the constructor arguments on either path. With
 * the hook set, construction and clicks are dispatched to it instead of running the local logic.
 * access$super exposes this instance's Object methods to dispatched code by signature hash.
 */
package com.ts.hongmenyan.store.store.adapter;

import android.view.View;

import com.branono.stark.core.runtime.StarkChange;
import com.branono.stark.core.runtime.StarkReloadException;

public class StoreAdapter$2 implements View.OnClickListener {
    /**
     * Static and volatile; every method reads it once into a local so the check and the dispatch
     * agree.
     */
    public static transient volatile StarkChange $starkChange;
    public final StoreAdapter fragment;
    /**
     * Only whether this is null is read; the string's content never affects the chosen index.
     */
    public final String firstValue;
    public static final long serialVersionUID = 1704869492042400461L;


    public StoreAdapter$2(StoreAdapter storeEventFragment, String str) {

        StarkChange localStarkChange = $starkChange;
        this.fragment = storeEventFragment;
        this.firstValue = str;
        if (localStarkChange != null) {
            // The hook gets the adapter and the string along with an empty argument array. Element
            // 0 of its result is filled with this instance and sent to the body dispatch.
            Object[] object = (Object[])localStarkChange._access$dispatch(

                    "init$args.([Lcom/ts/hongmenyan/store/store/a/e$2;Lcom/ts/hongmenyan/store/store/a/e;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[] { null, storeEventFragment, str, new Object[0] });
            Object[] arrayOfObject = (Object[]) object[0];
            arrayOfObject[0] = this;
            localStarkChange._access$dispatch(

                    "init$body.(Lcom/ts/hongmenyan/store/store/a/e$2;Lcom/ts/hongmenyan/store/store/a/e;Ljava/lang/String;[Ljava/lang/Object;)V",
                    arrayOfObject);
        } else {

        }
    }

    @Override
    public void onClick(View paramView) {
        StarkChange localStarkChange = $starkChange;
        if (localStarkChange != null) {
            // With the hook set, the click is forwarded with this instance and the view, and no
            // index is selected here.
            localStarkChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[] { this, paramView });
        } else if (this.firstValue == null) {
            StoreAdapter.selectIndex(this.fragment, 0);
        } else {
            StoreAdapter.selectIndex(this.fragment, 1);
        }
    }

    // Lets hot-swapped code reach the superclass implementations
    public static Object access$super(StoreAdapter$2 instance, String signature, Object... args) {
        try {
            Object result;
            // Dispatches on the signature's hash code to one Object method, boxing primitive
            // results and returning null for void ones.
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
                    // A signature matching no case raises StarkReloadException, which the catch
                    // rethrows unchanged.
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "com/ts/hongmenyan/store/store/a/e$2"));
            }
            return result;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because the generic cast is erased, this throws its argument itself; the return type
        // exists only so callers can write throw rethrow$(...).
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

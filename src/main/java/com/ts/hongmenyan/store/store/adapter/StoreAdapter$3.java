/*
 * Handles taps on the operating-licence tab of the store header: onClick turns the two URLs
 * captured at construction into a page index and passes it to StoreAdapter.selectIndex, which
 * shows that page of itemList and hides the others. While the static $starkChange holds a
 * StarkChange, the constructor and onClick hand their work to it through _access$dispatch.
 * access$super lets that change call Object's methods on an instance.
 */
package com.ts.hongmenyan.store.store.adapter;

import android.view.View;

import com.branono.stark.core.runtime.StarkChange;
import com.branono.stark.core.runtime.StarkReloadException;

/**
 * Click listener whose selected index equals the number of non-null values among firstValue and
 * secondValue.
 */
public class StoreAdapter$3 implements View.OnClickListener {
    /**
     * Static, so one installed change serves every instance; volatile, so the single read in each
     * method sees a change set from another thread.
     */
    public static transient volatile StarkChange $starkChange;
    public final StoreAdapter fragment;
    /**
     * StoreAdapter.bind passes the video URL here and the logo URL as secondValue. These are the
     * sources of the two pages that addPage may put ahead of the operating page in itemList.
     */
    public final String firstValue;
    public final String secondValue;
    public static final long serialVersionUID = -1910902686981267171L;


    /**
     * With no change installed, the constructor only stores its arguments. With one, init$args
     * receives null where init$body later receives this.
     */
    public StoreAdapter$3(StoreAdapter storeEventFragment, String str1, String str2) {

        // Read once so the check and the dispatch agree on one change.
        StarkChange localStarkChange = $starkChange;
        this.fragment = storeEventFragment;
        this.firstValue = str1;
        this.secondValue = str2;
        if (localStarkChange != null) {
            Object[] object = (Object[])localStarkChange._access$dispatch(

                    "init$args.([Lcom/ts/hongmenyan/store/store/a/e$3;Lcom/ts/hongmenyan/store/store/a/e;Ljava/lang/String;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[] { null, storeEventFragment, str1, str2, new Object[0] });
            // Element 0 of the init$args result holds the argument array for init$body. Its slot 0
            // becomes this.
            Object[] arrayOfObject = (Object[]) object[0];
            arrayOfObject[0] = this;
            localStarkChange._access$dispatch(

                    "init$body.(Lcom/ts/hongmenyan/store/store/a/e$3;Lcom/ts/hongmenyan/store/store/a/e;Ljava/lang/String;Ljava/lang/String;[Ljava/lang/Object;)V",
                    arrayOfObject);
        } else {

        }
    }

    @Override
    public void onClick(View paramView) {
        StarkChange localStarkChange = $starkChange;
        if (localStarkChange != null) {
            localStarkChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[] { this, paramView });
        } else if ((this.firstValue == null) && (this.secondValue == null)) {
            // Example: bind had no video or logo URL, so the operating page is itemList[0].
            StoreAdapter.selectIndex(this.fragment, 0);
        } else if ((this.firstValue != null) && (this.secondValue != null)) {
            // Example: both URLs present gives itemList [player, logo, operating, …], so index 2.
            StoreAdapter.selectIndex(this.fragment, 2);
        } else {
            // Reached when exactly one of the two values is null.
            StoreAdapter.selectIndex(this.fragment, 1);
        }
    }

    // Lets hot-swapped code reach the superclass implementations
    public static Object access$super(StoreAdapter$3 instance, String signature, Object... args) {
        try {
            Object result;
            // Signatures not in this switch throw StarkReloadException.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // Only the wait(long) overload is covered. args[0] must be a Number, which is
                    // unboxed via longValue.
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
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "com/ts/hongmenyan/store/store/a/e$3"));
            }
            return result;
        } catch (Throwable throwable) {
            // Every Throwable, checked or not, propagates as thrown, without wrapping.
            throw rethrow$(throwable);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast is erased, so any Throwable,
     * checked or not, is thrown as is; the return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * super calls are legal only in instance code, so the static access$super reaches Object's
     * implementations through these private helpers.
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

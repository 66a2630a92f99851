/*
 * An item click listener that opens EventInfoActivity for the tapped row. It passes the element at
 * the clicked position, taken from the list that StoreAdapter.eventListOf returns, as the
 * Parcelable extra "event". The position must therefore still be a valid index into that list when
 * the click arrives. The context for both building and starting the intent comes from
 * StoreAdapter.contextOf. With the static $starkChange hook set, construction and item clicks are
 * dispatched to it instead.
 */
package com.ts.hongmenyan.store.store.adapter;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;

import com.ts.hongmenyan.store.mactivity.activity.EventInfoActivity;
import com.branono.stark.core.runtime.StarkChange;
import com.branono.stark.core.runtime.StarkReloadException;

public class StoreAdapter$6 implements AdapterView.OnItemClickListener {
    /**
     * Static and volatile, shared by every instance, and read into a local once per call.
     */
    public static transient volatile StarkChange $starkChange;
    public final StoreAdapter fragment;
    public static final long serialVersionUID = 6195143086329747109L;


    public StoreAdapter$6(StoreAdapter storeEventFragment) {

        StarkChange localStarkChange = $starkChange;
        // Stored before the hook check, so onItemClick has the adapter whichever construction path
        // runs.
        this.fragment = storeEventFragment;
        if (localStarkChange != null) {
            Object[] object = (Object[])localStarkChange._access$dispatch(

                    "init$args.([Lcom/ts/hongmenyan/store/store/a/e$6;Lcom/ts/hongmenyan/store/store/a/e;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[] { null, storeEventFragment, new Object[0] });
            // The hook's result holds, at element 0, the argument array for the body dispatch;
            // this instance is written to its slot 0 before that call.
            Object[] arrayOfObject = (Object[]) object[0];
            arrayOfObject[0] = this;
            localStarkChange._access$dispatch(

                    "init$body.(Lcom/ts/hongmenyan/store/store/a/e$6;Lcom/ts/hongmenyan/store/store/a/e;[Ljava/lang/Object;)V",
                    arrayOfObject);
        } else {

        }
    }

    @Override
    public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
        StarkChange localStarkChange = $starkChange;
        if (localStarkChange != null) {
            // Position and id are boxed as Integer and Long, because the dispatch takes only
            // objects.
            localStarkChange._access$dispatch(

                    "onItemClick.(Landroid/widget/AdapterView;Landroid/view/View;IJ)V",
                    new Object[] { this, paramAdapterView, paramView, Integer.valueOf(paramInt), Long.valueOf(paramLong) });
        } else {
            Intent localIntent = new Intent(StoreAdapter.contextOf(this.fragment), EventInfoActivity.class);
            // The list element is cast to Parcelable for putExtra, so an element of another type
            // fails here with ClassCastException. For example, a tap on position 2 sends the third
            // element of the list.
            localIntent.putExtra("event", (Parcelable)StoreAdapter.eventListOf(this.fragment).get(paramInt));
            // setFlags replaces whatever flags the intent held with this value.
            localIntent.setFlags(276824064);
            StoreAdapter.contextOf(this.fragment).startActivity(localIntent);
        }
    }

    // Lets hot-swapped code reach the superclass implementations
    public static Object access$super(StoreAdapter$6 instance, String signature, Object... args) {
        try {
            Object result;
            // Each case maps a signature hash to one Object method, boxing primitive results and
            // returning null for void ones.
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
                    // Signatures that match no case raise StarkReloadException, which the catch
                    // below rethrows unchanged.
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "com/ts/hongmenyan/store/store/a/e$6"));
            }
            return result;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast throws the argument itself; the RuntimeException return type only lets
        // callers write throw rethrow$(...).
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

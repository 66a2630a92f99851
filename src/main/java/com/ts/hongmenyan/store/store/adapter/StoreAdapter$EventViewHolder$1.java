/*
 * Relays video-player callbacks for one row of the store adapter. Each callback reads the static
 * $starkChange once. When it is set, the call and its arguments go to it by a signature string;
 * otherwise the local body runs, which for onEvent can report the row's position to
 * StoreActivity's scroll controller. access$super and the private super$ wrappers let the
 * dispatched code call Object's own methods on an instance.
 */
package com.ts.hongmenyan.store.store.adapter;

import com.ts.hongmenyan.store.store.activity.StoreActivity;
import com.branono.stark.core.runtime.StarkChange;
import com.branono.stark.core.runtime.StarkReloadException;

import org.song.videoplayer.PlayListener;

/**
 * Callback for one EventViewHolder. Without an installed change, only onEvent does
 * anything.
 */
public class StoreAdapter$EventViewHolder$1 implements PlayListener {
    /**
     * Shared by every instance and volatile, so a value set on another thread is seen by the next
     * call. Each method copies it into a local first, so the null test and the dispatch use the
     * same value.
     */
    public static transient volatile StarkChange $starkChange;
    /**
     * Row whose position onEvent reports. It is assigned before any dispatch, so it is set whether
     * or not a change is installed.
     */
    public final StoreAdapter.EventViewHolder holder;
    public final StoreAdapter fragment;
    public static final long serialVersionUID = 2873089773083877374L;


    public StoreAdapter$EventViewHolder$1(StoreAdapter.EventViewHolder eventViewHolder, StoreAdapter storeEventFragment) {

        StarkChange localStarkChange = $starkChange;
        this.holder = eventViewHolder;
        this.fragment = storeEventFragment;
        if (localStarkChange != null) {



            // The args step gets null in the instance slot because no instance can be passed in
            // before construction. The first slot of its result holds the argument array for the
            // body step.
            Object[] object =(Object[]) localStarkChange._access$dispatch("init$args.([Lcom/ts/hongmenyan/store/store/a/e$c$1;Lcom/ts/hongmenyan/store/store/a/e$c;Lcom/ts/hongmenyan/store/store/a/e;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, eventViewHolder, storeEventFragment, new Object[0] });
            Object[] arrayOfObject = (Object[]) object[0];
            // Putting the built instance into that slot makes init$body run against this object.
            arrayOfObject[0] = this;
            localStarkChange._access$dispatch( "init$body.(Lcom/ts/hongmenyan/store/store/a/e$c$1;Lcom/ts/hongmenyan/store/store/a/e$c;Lcom/ts/hongmenyan/store/store/a/e;[Ljava/lang/Object;)V", arrayOfObject);
        } else {

        }
    }

    @Override
    public void onStatus(int paramInt) {
        // Does nothing unless a change is installed, and onMode behaves the same.
        StarkChange localStarkChange = $starkChange;
        if (localStarkChange != null) {
            localStarkChange._access$dispatch("a.(I)V", new Object[] { this, Integer.valueOf(paramInt) });
        }
    }

    @Override
    public void onMode(int paramInt) {
        StarkChange localStarkChange = $starkChange;
        if (localStarkChange != null) {
            localStarkChange._access$dispatch("b.(I)V", new Object[] { this, Integer.valueOf(paramInt) });
        }
    }

    @Override
    public void onEvent(int paramInt, Integer... paramVarArgs) {
        StarkChange localStarkChange = $starkChange;
        if (localStarkChange != null) {
            // The varargs array is passed as one element, not spread out, so the dispatched code
            // receives the Integer[] whole.
            localStarkChange._access$dispatch("a.(I[Ljava/lang/Integer;)V", new Object[] { this, Integer.valueOf(paramInt), paramVarArgs });
        } else if (paramInt == 10) {
            // Only event code 10 does anything here, and the varargs are ignored. For example, a
            // holder at layout position 3 leads to setPosition(3).
            StoreActivity.scrollController.setPosition(this.holder.getLayoutPosition());
        }
    }

    // Lets hot-swapped code reach the superclass implementations
    public static Object access$super(StoreAdapter$EventViewHolder$1 instance, String signature, Object... args) {
        try {
            Object result;
            // The signature's hashCode picks the case. A hash with no case throws
            // StarkReloadException naming the signature and its hash, and that exception passes
            // through the catch unchanged.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // Arguments arrive boxed, so they are read through Number, which accepts any
                    // boxed numeric type.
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
                            signature, Integer.valueOf(signature.hashCode()), "com/ts/hongmenyan/store/store/a/e$c$1"));
            }
            return result;
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves as itself rather than wrapped.
            throw rethrow$(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op, so the original throwable is thrown unchecked. The
        // RuntimeException return type only lets callers write throw rethrow$(...) so the compiler
        // sees that path end.
        throw (T) thrown;
    }

    /**
     * A static method cannot use super, so each wrapper runs Object's version on this instance and
     * bypasses any override in this class.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$wait(long timeout) throws InterruptedException {
        // As with Object.wait, this throws IllegalMonitorStateException unless the caller holds
        // this instance's monitor.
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

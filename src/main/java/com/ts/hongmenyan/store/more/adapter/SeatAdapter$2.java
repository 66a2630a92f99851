/*
 * Click listener for a row's remove control. It sends the stored position to the adapter's
 * item-action listener as a seat-removal request. It has the same patch hooks as the row click
 * listener: the fields are set before dispatchInit, and onClick defers to $starkChange when a
 * patch is loaded. access$super and the super$ wrappers expose the inherited Object methods to a
 * patch, and any failure inside them leaves through rethrow$ unchanged.
 */
package com.ts.hongmenyan.store.more.adapter;

import android.view.View;

import com.branono.stark.core.runtime.StarkChange;
import com.branono.stark.core.runtime.StarkReloadException;

public class SeatAdapter$2 implements View.OnClickListener {
    // Set by the Stark runtime when a hot-reload patch for this class is loaded
    public static transient volatile StarkChange $starkChange;
    public static final long serialVersionUID = -339569476469569188L;
    public final SeatAdapter adapter;
    /**
     * The index is captured when the listener is built, so the removal request names the position
     * the row had at its last bind.
     */
    public final int position;

    public SeatAdapter$2(SeatAdapter selectAdapter, int i) {
        this.adapter = selectAdapter;
        this.position = i;
        dispatchInit(selectAdapter, i);
    }

    // Lets a loaded patch take over construction
    private void dispatchInit(SeatAdapter selectAdapter, int i) {
        StarkChange starkChange = $starkChange;
        if (starkChange != null) {
            // The arguments are packed as a null placeholder, the adapter, the boxed index and an
            // empty array. The reply's slot 0 is reused as the argument array for init$body, and
            // its slot 1 carries the constructor key.
            Object[] objArr = (Object[]) starkChange
                    ._access$dispatch("init$args.([Lcom/ts/hongmenyan/store/more/a/i$2;Lcom/ts/hongmenyan/store/more/a/"
                            + "i;I[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, selectAdapter, new Integer(i), new Object[0]});
            Object[] objArr2 = (Object[]) objArr[0];
            init$args(objArr);
            // The instance goes into slot 0 only after the key check in init$args has passed.
            objArr2[0] = this;
            starkChange._access$dispatch("init$body.(Lcom/ts/hongmenyan/store/more/a/i$2;Lcom/ts/hongmenyan/store/more/a/i;I[Ljava/lang/Object;)V",
                    objArr2);
        }
    }

    @Override
    public void onClick(View view) {
        StarkChange starkChange = $starkChange;
        if (starkChange != null) {
            // The return keeps the normal removal path from running as well when a patch has
            // handled the click.
            starkChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
            return;
        }
        // The item-action listener is called without a null check, so it must be set on the
        // adapter whenever this listener can fire; otherwise the click ends in a
        // NullPointerException.
        SeatAdapter.getItemActionListener(this.adapter).onSeatRemoveRequest(this.position);
    }

    // Runs the constructor chosen by the patch, identified by its key
    private void init$args(Object[] objArr) {
        try {
            String str = (String) objArr[1];
            switch (str.hashCode()) {
                case -1968665286:
                // The own constructor has set the fields already. Dispatching again would ask the patch
                // once more, without end.
                case 1129427263:
                    return;
                default:
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{str, Integer.valueOf(str.hashCode()), "com/ts/hongmenyan/store/more/a/i$2"}));
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Gives a patch access to the superclass implementations
    public static Object access$super(SeatAdapter$2 target, String key, Object... args) {
        try {
            Object result;
            // Each case calls the matching super$ wrapper. Int and boolean results are boxed, and
            // void calls return null. For example, the equals case returns a Boolean wrapping
            // Object identity, so comparing this listener with itself gives true.
            switch (key.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1554832987:
                    target.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    target.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = target.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = target.super$hashCode();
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
                    // Any key without a case fails here, and the message names the key and its
                    // hash so the mismatch can be traced.
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            key, Integer.valueOf(key.hashCode()), "com/ts/hongmenyan/store/more/a/i$2"));
            }
            return result;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op, so a checked throwable escapes without a
        // declaration. Callers throw the declared RuntimeException result so the compiler treats
        // the path as ending.
        throw (T) thrown;
    }

    /**
     * These wrappers exist because the static access$super can only reach the inherited
     * implementations through instance methods that make the super call.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$wait(long timeout) throws InterruptedException {
        // Object.wait needs the caller to hold this object's monitor; without it,
        // IllegalMonitorStateException is thrown and passed on through rethrow$.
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

    /**
     * This class does not implement Cloneable, so the inherited clone throws
     * CloneNotSupportedException.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}

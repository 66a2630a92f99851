/*
 * Click listener for one adapter row that passes the row's position to the adapter's item-click
 * listener, with a patch hook at each entry point. The constructor stores the adapter and position
 * before calling dispatchInit, so both fields are set whether or not a patch is loaded. When
 * $starkChange is set, construction and onClick are routed through it instead. access$super and
 * the private super$ wrappers let a patch reach the Object methods this class inherits, and
 * rethrow$ carries any throwable out of them unchanged.
 */
package com.ts.hongmenyan.store.more.adapter;

import android.view.View;

import com.branono.stark.core.runtime.StarkChange;
import com.branono.stark.core.runtime.StarkReloadException;

public class SeatAdapter$1 implements View.OnClickListener {
    // Set by the Stark runtime when a hot-reload patch for this class is loaded
    public static transient volatile StarkChange $starkChange;
    public static final long serialVersionUID = 2387070467091582094L;
    /**
     * The item-click listener is looked up through this adapter when the click happens, not when
     * the listener is built, so a listener set later still receives the click.
     */
    public final SeatAdapter adapter;
    /**
     * Fixed when the listener is built; a row that moves without being rebound keeps reporting
     * this old index.
     */
    public final int position;

    public SeatAdapter$1(SeatAdapter selectAdapter, int i) {
        this.adapter = selectAdapter;
        this.position = i;
        dispatchInit(selectAdapter, i);
    }

    // Lets a loaded patch take over construction
    private void dispatchInit(SeatAdapter selectAdapter, int i) {
        StarkChange starkChange = $starkChange;
        if (starkChange != null) {
            // The patch's init$args gets a null placeholder, the constructor arguments with the
            // int boxed, and an empty array. It returns an array whose slot 0 holds the argument
            // array for init$body and whose slot 1 holds the constructor key.
            Object[] objArr = (Object[]) starkChange
                    ._access$dispatch("init$args.([Lcom/ts/hongmenyan/store/more/a/i$1;Lcom/ts/hongmenyan/store/more/a/"
                            + "i;I[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, selectAdapter, new Integer(i), new Object[0]});
            Object[] objArr2 = (Object[]) objArr[0];
            init$args(objArr);
            // Slot 0 gets the live instance only after init$args has accepted the key; an unknown
            // key throws before init$body is called.
            objArr2[0] = this;
            starkChange._access$dispatch("init$body.(Lcom/ts/hongmenyan/store/more/a/i$1;Lcom/ts/hongmenyan/store/more/a/i;I[Ljava/lang/Object;)V",
                    objArr2);
        }
    }

    @Override
    public void onClick(View view) {
        StarkChange starkChange = $starkChange;
        if (starkChange != null) {
            starkChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
        } else if (SeatAdapter.getOnItemClickListener(this.adapter) != null) {
            SeatAdapter.getOnItemClickListener(this.adapter).onItemClick(this.position);
        }
    }

    // Runs the constructor chosen by the patch, identified by its key
    private void init$args(Object[] objArr) {
        try {
            String str = (String) objArr[1];
            switch (str.hashCode()) {
                case -1968665286:
                // The own constructor has set the fields already. Dispatching again would ask the patch
                // once more, without end.
                case -332152736:
                    return;
                default:
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{str, Integer.valueOf(str.hashCode()), "com/ts/hongmenyan/store/more/a/i$1"}));
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Gives a patch access to the superclass implementations
    public static Object access$super(SeatAdapter$1 target, String key, Object... args) {
        try {
            Object result;
            // Each case calls one super$ wrapper, boxes an int or boolean result, and returns null
            // for void methods. An unmatched key throws StarkReloadException naming the key, its
            // hash and the class path. For example, the wait case accepts any Number in args[0],
            // so a boxed Integer 100 becomes a 100 ms timeout.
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
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            key, Integer.valueOf(key.hashCode()), "com/ts/hongmenyan/store/more/a/i$1"));
            }
            return result;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked exception passes without a throws
        // clause. The RuntimeException return type lets callers write throw rethrow$(...) so the
        // compiler sees the branch end.
        throw (T) thrown;
    }

    /**
     * A super call is only allowed inside an instance method of this class, so these private
     * wrappers give the static access$super a way to reach the inherited code.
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

    /**
     * This class does not implement Cloneable, so Object.clone throws CloneNotSupportedException
     * here, and access$super passes it on through rethrow$.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}

/*
 * Long-press listener that switches its adapter into select mode and refreshes every row, so the
 * rows can show their remove controls. It holds only the adapter, not a position, so one instance
 * can serve any row of that adapter. As with the click listeners, the adapter field is set before
 * dispatchInit, and $starkChange takes over construction and onLongClick when a patch is loaded.
 * access$super with the super$ wrappers exposes the inherited Object methods to a patch, with
 * failures carried out unchanged by rethrow$.
 */
package com.ts.hongmenyan.store.more.adapter;

import android.view.View;

import com.branono.stark.core.runtime.StarkChange;
import com.branono.stark.core.runtime.StarkReloadException;

public class SeatAdapter$3 implements View.OnLongClickListener {
    // Set by the Stark runtime when a hot-reload patch for this class is loaded
    public static transient volatile StarkChange $starkChange;
    public static final long serialVersionUID = 531523861562004037L;
    /**
     * The only state: the adapter whose select mode and rows are changed on a long press.
     */
    public final SeatAdapter adapter;

    public SeatAdapter$3(SeatAdapter selectAdapter) {
        this.adapter = selectAdapter;
        dispatchInit(selectAdapter);
    }

    // Lets a loaded patch take over construction
    private void dispatchInit(SeatAdapter selectAdapter) {
        StarkChange starkChange = $starkChange;
        if (starkChange != null) {
            // Unlike the click listeners, no index is passed: the arguments are a null
            // placeholder, the adapter and an empty array. The reply's slot 0 becomes init$body's
            // argument array, and its slot 1 holds the constructor key.
            Object[] objArr = (Object[]) starkChange
                    ._access$dispatch("init$args.([Lcom/ts/hongmenyan/store/more/a/i$3;Lcom/ts/hongmenyan/store/more/a/"
                            + "i;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, selectAdapter, new Object[0]});
            Object[] objArr2 = (Object[]) objArr[0];
            init$args(objArr);
            // The instance is stored only after init$args has accepted the key, so an unknown key
            // throws before the patch body runs.
            objArr2[0] = this;
            starkChange._access$dispatch("init$body.(Lcom/ts/hongmenyan/store/more/a/i$3;Lcom/ts/hongmenyan/store/more/a/i;[Ljava/lang/Object;)V",
                    objArr2);
        }
    }

    @Override
    public boolean onLongClick(View view) {
        StarkChange starkChange = $starkChange;
        if (starkChange != null) {
            // The patch must return a non-null Boolean, since the result is cast and unboxed here.
            return ((Boolean) starkChange._access$dispatch("onLongClick.(Landroid/view/View;)Z", new Object[]{this, view})).booleanValue();
        }
        if (SeatAdapter.getItemActionListener(this.adapter) != null) {
            // Only an adapter with a remove listener has remove buttons to show. Entering select mode
            // refreshes every row. For example, with 5 items notifyItemRangeChanged(0, 5) rebinds
            // rows 0 to 4 under the new mode.
            SeatAdapter.setSelectMode(this.adapter, true);
            // The item count is read at press time, so the refreshed range covers whatever the
            // list holds at that moment.
            this.adapter.notifyItemRangeChanged(0, SeatAdapter.getItems(this.adapter).size());
        }
        // The long press is reported as consumed even when there is no action listener and nothing
        // changed.
        return true;
    }

    // Runs the constructor chosen by the patch, identified by its key
    private void init$args(Object[] objArr) {
        try {
            String str = (String) objArr[1];
            // Any key other than the two accepted ones throws StarkReloadException with the key,
            // its hash and the class path.
            switch (str.hashCode()) {
                case -1968665286:
                // The own constructor has set the fields already. Dispatching again would ask the patch
                // once more, without end.
                case -609156731:
                    return;
                default:
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{str, Integer.valueOf(str.hashCode()), "com/ts/hongmenyan/store/more/a/i$3"}));
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Gives a patch access to the superclass implementations
    public static Object access$super(SeatAdapter$3 target, String key, Object... args) {
        try {
            Object result;
            // Each case forwards to one super$ wrapper. The int from hashCode and the boolean from
            // equals are boxed, and finalize and wait yield null. For example, passing a Long 50
            // for wait waits up to 50 ms, because args[0] is read through Number.longValue.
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
                            key, Integer.valueOf(key.hashCode()), "com/ts/hongmenyan/store/more/a/i$3"));
            }
            return result;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The generic cast is unchecked, so any throwable, checked or not, leaves without a throws
        // clause. The RuntimeException return type lets the call sites use throw so the compiler
        // knows the branch does not continue.
        throw (T) thrown;
    }

    /**
     * Private wrappers are needed because a super call can only be made from an instance method of
     * this class, not from the static access$super.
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
     * Cloneable is not implemented here, so this always ends in CloneNotSupportedException.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}

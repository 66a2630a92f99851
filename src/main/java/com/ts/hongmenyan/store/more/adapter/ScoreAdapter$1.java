/*
 * Forwards a tap on one row of a ScoreAdapter to the adapter's item click listener, with the
 * tapped view and the position captured at construction. It does nothing when no listener is set.
 * The constructor stores both fields, then dispatchInit hands construction to a Stark hot-reload
 * patch if $starkChange is set, running init$args on the patch's reply before init$body. onClick
 * likewise defers to the patch when one is present, and access$super with the super$ helpers gives
 * the patch the superclass methods.
 */
package com.ts.hongmenyan.store.more.adapter;

import android.view.View;

import com.branono.stark.core.runtime.StarkChange;
import com.branono.stark.core.runtime.StarkReloadException;

public class ScoreAdapter$1 implements View.OnClickListener {
    // Set by the Stark runtime when a hot-reload patch for this class is loaded
    public static transient volatile StarkChange $starkChange;
    public static final long serialVersionUID = 921213105965953384L;
    /**
     * Adapter whose listener receives the click.
     */
    public final ScoreAdapter adapter;
    /**
     * Row index fixed at construction.
     */
    public final int position;

    public ScoreAdapter$1(ScoreAdapter listClickAdapter, int i) {
        this.adapter = listClickAdapter;
        this.position = i;
        // Runs after both fields are set, so a patch's body sees them filled.
        dispatchInit(listClickAdapter, i);
    }

    // Lets a loaded patch take over construction
    private void dispatchInit(ScoreAdapter listClickAdapter, int i) {
        // One read of the volatile field picks the path for the whole construction.
        StarkChange starkChange = $starkChange;
        if (starkChange != null) {
            Object[] objArr = (Object[]) starkChange
                    ._access$dispatch("init$args.([Lcom/ts/hongmenyan/store/more/a/c$1;Lcom/ts/hongmenyan/store/more/a/"
                            + "c;I[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, listClickAdapter, new Integer(i), new Object[0]});
            // The first element of the reply is the argument array for init$body.
            Object[] objArr2 = (Object[]) objArr[0];
            // init$args reads element 1 of the reply as a String key and checks it before the body
            // runs; an unknown key throws StarkReloadException and construction stops.
            init$args(objArr);
            // this replaces slot 0, so the patch's body runs on the new instance.
            objArr2[0] = this;
            starkChange._access$dispatch("init$body.(Lcom/ts/hongmenyan/store/more/a/c$1;Lcom/ts/hongmenyan/store/more/a/c;I[Ljava/lang/Object;)V",
                    objArr2);
        }
    }

    @Override
    public void onClick(View view) {
        StarkChange starkChange = $starkChange;
        if (starkChange != null) {
            starkChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
        } else if (ScoreAdapter.getOnItemClickListener(this.adapter) != null) {
            // Passes the tapped view along with the position.
            ScoreAdapter.getOnItemClickListener(this.adapter).onItemClick(view, this.position);
        }
    }

    // Runs the constructor chosen by the patch, identified by its key
    private void init$args(Object[] objArr) {
        try {
            // A non-String element 1 fails this cast with ClassCastException, which rethrow$
            // passes on.
            String str = (String) objArr[1];
            switch (str.hashCode()) {
                // Two keys are accepted; both fall through to the same return.
                case -1968665286:
                // The own constructor has set the fields already. Dispatching again would ask the patch
                // once more, without end.
                case -1082133344:
                    return;
                default:
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{str, Integer.valueOf(str.hashCode()), "com/ts/hongmenyan/store/more/a/c$1"}));
            }
        } catch (Throwable throwable) {
            // rethrow$ passes the throwable on unchanged, so a StarkReloadException reaches the
            // caller as is.
            throw rethrow$(throwable);
        }
    }

    // Gives a patch access to the superclass implementations
    public static Object access$super(ScoreAdapter$1 target, String key, Object... args) {
        try {
            Object result;
            // Hash-only dispatch; unlisted keys throw StarkReloadException naming the key and its
            // hash.
            switch (key.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1554832987:
                    target.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // Only the wait(long) form is offered; the timeout comes in boxed.
                    target.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = target.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = target.super$hashCode();
                        // Boxed so every case can return through Object.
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
                            key, Integer.valueOf(key.hashCode()), "com/ts/hongmenyan/store/more/a/c$1"));
            }
            return result;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchanged and unwrapped, checked or
        // not.
        throw (T) thrown;
    }

    /**
     * Direct superclass calls that a patch cannot make for this instance on its own.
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

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}

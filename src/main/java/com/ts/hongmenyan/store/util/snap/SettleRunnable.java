/*
 * Carries out SnapScroller's delayed settle step: once the scroller's Handler runs it, it clears
 * the pending flag and reports the item at the scroller's current position through onItemSelected.
 * It touches the scroller only through SnapScroller's static accessors, and the scroller creates a
 * single instance that it reuses for every post and removal.
 */
package com.ts.hongmenyan.store.util.snap;

import android.view.View;

import com.branono.stark.core.runtime.StarkChange;
import com.branono.stark.core.runtime.StarkReloadException;

public class SettleRunnable implements Runnable {
    public static transient volatile StarkChange $starkChange;
    public static final long serialVersionUID = -4826487375251966054L;
    /**
     * Source of the provider, listener, position and pending flag used by run().
     */
    private SnapScroller scroller;

    public SettleRunnable(SnapScroller scroller) {
        init$body(scroller);
    }

    private void init$body(SnapScroller scroller) {
        StarkChange localChange = $starkChange;
        // Assigned before the $starkChange check, so the field is set even when construction is
        // forwarded.
        this.scroller=scroller;
        if (localChange != null) {
            // Same handshake as the other constructors: slot 0 of the reply becomes the argument
            // array, the key in slot 1 is checked locally, then this is stored in slot 0 before
            // init$body is dispatched.
            Object[] copyResult = (Object[]) localChange._access$dispatch("init$args.([Lcom/ts/hongmenyan/store/util/a/a$1;Lcom/ts/hongmenyan/store/util/a/a;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, scroller, new Object[0] });
            Object[] argsCopyResult = (Object[]) copyResult[0];
            init$args(copyResult, null);
            argsCopyResult[0] = this;
            localChange._access$dispatch("init$body.(Lcom/ts/hongmenyan/store/util/a/a$1;Lcom/ts/hongmenyan/store/util/a/a;[Ljava/lang/Object;)V", argsCopyResult);
        }
    }

    @Override
    public void run() {
        StarkChange localChange = $starkChange;
        if (localChange != null) {
            localChange._access$dispatch("run.()V", this);
            return;
        }

        // Cleared first, so settleAfter does nothing from now until SnapScroller.getViewAt selects
        // a new item and sets the flag again; the returned value is ignored.
        scroller.setPending(scroller,  false);
        final SnapScroller.ChildProvider provider = scroller.getProvider(scroller);
        final int position = scroller.getPosition(scroller);
        final int first = provider.getFirstVisiblePosition();
        // The absolute position becomes an offset: position 12 with first visible 10 asks for
        // index 2. If that item is no longer laid out, no view comes back and no callback fires.
        final View selectedView = provider.getViewAt(position - first);
        if (selectedView != null) {
            scroller.getListener(scroller).onItemSelected(selectedView, position);
        }
    }

    /**
     * Leaves scroller null; only the key check in init$args runs.
     */
    SettleRunnable(Object[] args, StarkReloadException e) {
        init$args(args, e);
    }

    private void init$args(Object[] args, StarkReloadException e) {
        try {
            // args[1] must be a String; a wrong type fails the cast and the exception leaves
            // through rethrow unchanged.
            switch (((String)args[1]).hashCode()) {
                case -1968665286:
                // Neither key runs a body here: the patch's init$body runs next. Running init$body here
                // would ask the patch once more, without end.
                case -1058513949:
                    // do nothing;
                    break;
                default:
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", args[1], ((String)args[1]).hashCode(), "com/ts/hongmenyan/store/util/a/a$1"));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // dispatches super calls for hot-swapped code
    public static Object access$super(SettleRunnable object, String name, Object... args) {
        try {
            // Each known name maps to one super$ helper below; any other name ends in a
            // StarkReloadException that reports the name and its hash.
            switch (name.hashCode()) {
                case -2128160755:
                    return object.super$toString();
                case -1554832987:
                    object.super$finalize();
                    return null;
                case -1021472056:
                    object.super$wait(((Number) args[0]).longValue());
                    return null;
                case 201261558:
                    return object.super$getClass();
                case 1403628309:
                    return object.super$hashCode();
                case 1814730534:
                    return object.super$equals(args[0]);
                case 2025021518:
                    return object.super$clone();
                default:
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", name, name.hashCode(), "com/ts/hongmenyan/store/util/a/a$1"));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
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

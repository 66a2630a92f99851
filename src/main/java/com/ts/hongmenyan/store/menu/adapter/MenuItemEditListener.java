/*
 * Handles a click on a menu row: it closes the row through the adapter's item manager, then
 * forwards the fixed position to the listener's onUseRequest when a listener is set. The two steps
 * run in that order on every click handled here. While the static $starkChange is set, the
 * constructor body and onClick are passed to it, and the static access$super gives it the Object
 * methods of an instance.
 */
package com.ts.hongmenyan.store.menu.adapter;

import android.view.View;

import com.branono.stark.core.runtime.StarkChange;
import com.branono.stark.core.runtime.StarkReloadException;

public class MenuItemEditListener extends Object implements View.OnClickListener
{
    /**
     * Null when no patch is loaded; checked on each constructor call and each click, not cached
     * per instance.
     */
    public static transient volatile StarkChange $starkChange;
    public static final long serialVersionUID = 1529674675521008884L;
    public final MenuAdapter adapter;
    public final int position;

    public MenuItemEditListener(MenuAdapter adapter, int position)
    {
        StarkChange change = $starkChange;
        this.adapter = adapter;
        this.position = position;
        // A loaded hot-fix patch takes over the constructor body
        if (change != null)
        {
            // The constructor's parameters are packed in order after a null slot, with an empty
            // array last.
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/ts/hongmenyan/store/menu/a/e$3;Lcom/ts/hongmenyan/store/menu/a/e;I[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, adapter, Integer.valueOf(position), new Object[0] });
            Object[] bodyArgs = (Object[]) initArgs[0];
            // Slot 0 of the returned arguments is replaced with this so the body call runs on this
            // instance.
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/ts/hongmenyan/store/menu/a/e$3;Lcom/ts/hongmenyan/store/menu/a/e;I[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public void onClick(View view)
    {
        StarkChange change = $starkChange;
        if (change != null)
        {
            change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[] { this, view });
        } else {
            // Closing runs first and does not depend on whether a listener exists.
            this.adapter.mItemManger.closeItem(this.position);
            // getListener is called again inside the block; a listener built for row 5 calls
            // onUseRequest(5).
            if (MenuAdapter.getListener(this.adapter) != null) {
                MenuAdapter.getListener(this.adapter).onUseRequest(this.position);
            }
        }
    }

    // Lets hot-fix patches call the Object methods of this listener
    public static Object access$super(MenuItemEditListener target, String methodSignature, Object... args) {
        try {
            Object result;
            // Each case hash selects one Object method; a string with no matching hash falls to
            // default.
            switch (methodSignature.hashCode()) {
                case -2128160755:
                    result = target.superToString();
                    break;
                case -1554832987:
                    target.superFinalize();
                    result = null;
                    break;
                case -1021472056:
                    target.superWait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = target.superGetClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = target.superHashCode();
                        // new Integer boxes the primitive so it fits the Object result.
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = target.superEquals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = target.superClone();
                    break;
                default:
                    // The message carries the signature, its hash and the class path for the
                    // failed lookup.
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodSignature, Integer.valueOf(methodSignature.hashCode()), "com/ts/hongmenyan/store/menu/a/e$3"));
            }
            return result;
        } catch (Throwable thrown) {
            // rethrow never returns normally; throw here only satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These helpers run Object's own implementations on this instance for callers outside the
     * class.
     */
    private String superToString() {
        return super.toString();
    }

    private void superFinalize() throws Throwable {
        super.finalize();
    }

    private void superWait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private Class superGetClass() {
        return super.getClass();
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private boolean superEquals(Object other) {
        return super.equals(other);
    }

    private Object superClone() throws CloneNotSupportedException {
        return super.clone();
    }
}

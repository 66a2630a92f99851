/*
 * Captures an adapter and a row position when built and uses them later, when the view is clicked.
 * Construction runs through init$0, which stores both fields before it checks $starkChange, so
 * they are set even when construction is also routed to the change object. The package-private
 * array constructor and init$1 rebuild an instance from a key plus arguments. access$super and the
 * private super$ helpers let outside code reach the inherited Object methods, and rethrow$ lets
 * every caught throwable leave unchanged.
 */
package com.ts.hongmenyan.store.activity.click;

import android.view.View;

import com.ts.hongmenyan.store.activity.adapter.MessageAdapter;
import com.branono.stark.core.runtime.StarkChange;
import com.branono.stark.core.runtime.StarkReloadException;

/**
 * Forwards a click to the listener returned by MessageAdapter.getListener(handler), passing the
 * stored position. While $starkChange is set, every method here sends its call to it instead of
 * running its own body.
 */
public class ClickListener implements View.OnClickListener {
    /**
     * Shared by every instance and read once per call into a local, so the null check and the
     * dispatch within one call always see the same object; volatile makes a value set on one
     * thread visible to calls on other threads.
     */
    public static transient volatile StarkChange $starkChange;
    public static final long serialVersionUID = -6884156181281192344L;
    /**
     * Fixed at construction and never updated here, so a click always removes the row index
     * captured when the listener was made.
     */
    public int position;
    public MessageAdapter handler;

    public ClickListener(MessageAdapter handler, int position) {
        init$0(handler, position);
    }

    /**
     * Expects the array layout init$1 reads: a key string at index 1 and constructor arguments
     * from index 2.
     */
    ClickListener(Object[] os, StarkReloadException e) {
        init$1(os, e);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        StarkChange starkChange = $starkChange;
        if (starkChange != null) {
            starkChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, v});
        } else {
            MessageAdapter.getListener(this.handler).removeItem(this.position);
        }
    }

    /**
     * Calls the Object implementation selected by the hash of s on listener, with os carrying the
     * single argument for wait and equals. int and boolean results come back boxed, void calls
     * return null, and a key matching no case ends in StarkReloadException naming the key, its
     * hash and a class path.
     */
    public static Object access$super(ClickListener listener, String s, Object... os) {
        try {
            Object o;
            switch (s.hashCode()) {
                case -2128160755:
                    o = listener.super$toString();
                    break;
                case -1554832987:
                    listener.super$finalize();
                    o = null;
                    break;
                case -1021472056:
                    listener.super$wait(((Number) os[0]).longValue());
                    o = null;
                    break;
                case 201261558:
                    o = listener.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = listener.super$hashCode();
                        o = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = listener.super$equals(os[0]);
                        o = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    o = listener.super$clone();
                    break;
                default:
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/ts/hongmenyan/store/activity/a/a$1"));
            }
            return o;
        } catch (Throwable undeclared$) {
            // Everything caught here is rethrown as the same object, including the checked
            // InterruptedException and CloneNotSupportedException, not wrapped.
            throw rethrow$(undeclared$);
        }
    }

    private void init$0(MessageAdapter handler, int position) {
        StarkChange starkChange = $starkChange;
        this.handler = handler;
        this.position = position;
        if (starkChange != null) {
            // Element 0 of the returned array is itself an argument array. init$1 first runs the
            // case chosen by the key at index 1, and only then is this written into slot 0, so
            // init$body receives the live instance.
            Object[] initArgs = (Object[]) starkChange._access$dispatch("init$args.([Lcom/ts/hongmenyan/store/activity/a/a$1;Lcom/ts/hongmenyan/store/activity/a/a;I[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, handler, new Integer(position), new Object[0]});
            Object[] originalInitArgs = (Object[]) initArgs[0];
            init$1(initArgs, null);
            originalInitArgs[0] = this;
            starkChange._access$dispatch("init$body.(Lcom/ts/hongmenyan/store/activity/a/a$1;Lcom/ts/hongmenyan/store/activity/a/a;I[Ljava/lang/Object;)V", originalInitArgs);
        }
    }

    // Runs the constructor chosen by the hot-swap runtime.
    private void init$1(Object[] os, StarkReloadException e) {
        try {
            String s = (String) os[1];
            switch (s.hashCode()) {
                case -2003989472:
                    init$0((MessageAdapter) os[2], ((Number) os[3]).intValue());
                    break;
                case -1968665286:
                    break;
                default:
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/ts/hongmenyan/store/activity/a/a$1"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown as it is. The RuntimeException
     * return type only lets callers write throw rethrow$(...) so the compiler treats that path as
     * ending.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$wait(long p0) throws InterruptedException {
        super.wait(p0);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object p0) {
        return super.equals(p0);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}

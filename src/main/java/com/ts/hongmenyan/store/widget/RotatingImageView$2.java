/*
 * Defers a click on an ActionButton: when run, it fetches the button's listener and calls onClick
 * with that same button. The outer RotatingImageView and the button are captured once at
 * construction in final fields. The constructor and run first read the static $starkChange field.
 * When it is set, they hand the call to it instead of running their own body. The Object[]
 * constructor, access$super and the super$ helpers exist for that dispatch path.
 */
package com.ts.hongmenyan.store.widget;

import com.branono.stark.core.runtime.StarkChange;
import com.branono.stark.core.runtime.StarkReloadException;

public class RotatingImageView$2 implements Runnable {
    /**
     * When non-null, takes over the constructor and run calls. Volatile, so a change made on
     * another thread is seen at the next call.
     */
    public static transient volatile StarkChange $starkChange;
    public static final long serialVersionUID = 2146757251060135832L;
    public final RotatingImageView outer;
    public final ActionButton val$button;

    public RotatingImageView$2(RotatingImageView $outer, ActionButton actionButton) {
        StarkChange iSwitchRedirector = $starkChange;
        // Both finals are stored before the redirector check, so they hold their values on the
        // dispatch path too.
        this.outer = $outer;
        this.val$button = actionButton;
        if (iSwitchRedirector != null) {
            // The first element of the returned array becomes the argument array for init$body.
            // Its slot 0 is set to this so the body acts on the instance being built.
            Object[] init$args = (Object[]) iSwitchRedirector._access$dispatch("init$args.([Lcom/ts/hongmenyan/store/widget/h$2;Lcom/ts/hongmenyan/store/widget/h;Lcom/ts/hongmenyan/store/widget/f;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, $outer, actionButton, new Object[0]});
            Object[] objArr = (Object[]) init$args[0];
            objArr[0] = this;
            iSwitchRedirector._access$dispatch("init$body.(Lcom/ts/hongmenyan/store/widget/h$2;Lcom/ts/hongmenyan/store/widget/h;Lcom/ts/hongmenyan/store/widget/f;[Ljava/lang/Object;)V", objArr);
            return;
        }
    }

    @Override
    public void run() {
        StarkChange iSwitchRedirector = $starkChange;
        if (iSwitchRedirector != null) {
            iSwitchRedirector._access$dispatch("run.()V", new Object[]{this});
        } else {
            // The listener is looked up at run time, not at construction, so a listener set after
            // this object was created is the one called. If getListener returns null, this throws
            // NullPointerException.
            this.val$button.getListener().onClick(this.val$button);
        }
    }

    // Used by the hot-patch runtime; args[1] names the constructor to run.
    RotatingImageView$2(Object[] args, StarkReloadException exception) {
        try {
            String signature = (String) args[1];
            // Each known signature assigns both final fields, because a final must be set on every
            // normally completing path. Unknown signatures throw with their text and hash code.
            switch (signature.hashCode()) {
                case -1968665286:
                    this.outer = null;
                    this.val$button = null;
                    break;
                case -1705025075:
                    // The real constructor's arguments follow the signature: args[2] is the view
                    // and args[3] the button.
                    this.outer = (RotatingImageView) args[2];
                    this.val$button = (ActionButton) args[3];
                    break;
                default:
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{signature, Integer.valueOf(signature.hashCode()), "com/ts/hongmenyan/store/widget/h$2"}));
            }
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    // Lets hot patches reach the Object methods of this instance.
    public static Object access$super(RotatingImageView$2 instance, String signature, Object... args) {
        try {
            Object result;
            // Selects the Object method by the signature's hash code. It boxes int and boolean
            // results and returns null for void calls, so each case yields one Object.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // The timeout is taken from args[0] as any Number and read as a long.
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = instance.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = instance.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{signature, Integer.valueOf(signature.hashCode()), "com/ts/hongmenyan/store/widget/h$2"}));
            }
            return result;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Returns RuntimeException only so callers can write throw rethrow$(th); it always throws.
     * With T inferred as unchecked, a checked Throwable passes through without wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Each super$ helper reaches Object's own version, so the static access$super can invoke it
     * through an instance.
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
     * The class implements only Runnable, not Cloneable, so Object.clone throws
     * CloneNotSupportedException.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}

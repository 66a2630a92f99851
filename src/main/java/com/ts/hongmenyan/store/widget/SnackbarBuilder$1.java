/*
 * A Runnable bound to a SnackbarBuilder and a parent ViewGroup; when run, it plays the
 * snackbar_hide animation on the builder's current snackbar and removes that snackbar from the
 * parent. Every entry point first reads the static $starkChange. When that field is set, the call
 * goes to its _access$dispatch with a method signature string and the arguments, and the local
 * body is skipped. The constructor taking an Object array and the static access$super let that
 * redirector build instances and reach the Object methods of this class by signature. Both throw
 * StarkReloadException for any signature they do not know.
 */
package com.ts.hongmenyan.store.widget;

import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import com.ts.hongmenyan.store.R;
import com.branono.stark.core.runtime.StarkChange;
import com.branono.stark.core.runtime.StarkReloadException;

public class SnackbarBuilder$1 implements Runnable {
    /**
     * Each method reads this field once into a local, so a change during the call cannot switch
     * paths halfway through.
     */
    public static transient volatile StarkChange $starkChange;
    public static final long serialVersionUID = 3022743210161533263L;
    /**
     * Both finals are assigned before the redirect check, so they hold values on either path.
     */
    public final SnackbarBuilder outer;
    public final ViewGroup val$parent;

    public SnackbarBuilder$1(SnackbarBuilder $outer, ViewGroup viewGroup) {
        StarkChange iSwitchRedirector = $starkChange;
        this.outer = $outer;
        this.val$parent = viewGroup;
        // On the redirected path, init$args returns an array whose first element is the argument
        // array. Slot 0 of that array is set to this before init$body runs, so the redirected body
        // works on this instance.
        if (iSwitchRedirector != null) {
            Object[] init$args = (Object[]) iSwitchRedirector._access$dispatch("init$args.([Lcom/ts/hongmenyan/store/widget/i$1;Lcom/ts/hongmenyan/store/widget/i;Landroid/view/ViewGroup;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, $outer, viewGroup, new Object[0]});
            Object[] objArr = (Object[]) init$args[0];
            objArr[0] = this;
            iSwitchRedirector._access$dispatch("init$body.(Lcom/ts/hongmenyan/store/widget/i$1;Lcom/ts/hongmenyan/store/widget/i;Landroid/view/ViewGroup;[Ljava/lang/Object;)V", objArr);
            return;
        }
    }

    @Override
    public void run() {
        StarkChange iSwitchRedirector = $starkChange;
        if (iSwitchRedirector != null) {
            iSwitchRedirector._access$dispatch("run.()V", new Object[]{this});
        } else if (SnackbarBuilder.getSnackbar() != null) {
            SnackbarBuilder.getSnackbar().startAnimation(AnimationUtils.loadAnimation(SnackbarBuilder.getHostContext(), R.anim.snackbar_hide));
            // The view is removed from the parent captured at construction.
            this.val$parent.removeView(SnackbarBuilder.getSnackbar());
        }
    }

    // Used by the hot-patch runtime; args[1] names the constructor to run.
    SnackbarBuilder$1(Object[] args, StarkReloadException exception) {
        try {
            String signature = (String) args[1];
            // The switch keys on the hash of the signature string. One known signature leaves both
            // fields null; the other takes the outer builder from args[2] and the parent from
            // args[3].
            switch (signature.hashCode()) {
                case -1968665286:
                    this.outer = null;
                    this.val$parent = null;
                    break;
                case 647093282:
                    this.outer = (SnackbarBuilder) args[2];
                    this.val$parent = (ViewGroup) args[3];
                    break;
                default:
                    // Any other signature ends in a StarkReloadException that names it and its
                    // hash.
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{signature, Integer.valueOf(signature.hashCode()), "com/ts/hongmenyan/store/widget/i$1"}));
            }
        } catch (Throwable th) {
            // rethrow$ passes any Throwable, checked or not, out of the constructor unchanged.
            throw rethrow$(th);
        }
    }

    // Lets hot patches reach the Object methods of this instance.
    public static Object access$super(SnackbarBuilder$1 instance, String signature, Object... args) {
        try {
            Object result;
            // Results of hashCode and equals are boxed because the method returns Object; the void
            // methods give null.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // args[0] is read as a Number, so any boxed numeric type works as the timeout.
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
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{signature, Integer.valueOf(signature.hashCode()), "com/ts/hongmenyan/store/widget/i$1"}));
            }
            return result;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without declaring it. The
     * RuntimeException return type only lets callers write throw rethrow$(th); the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Each super$ method calls the Object implementation directly, so access$super reaches it even
     * if this class overrides the method.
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

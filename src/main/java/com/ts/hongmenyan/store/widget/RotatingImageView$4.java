/*
 * Drives a RotatingImageView's current value from an animator: on each frame, the animated float
 * fraction times the view's target value is stored as the current value, and the view is
 * invalidated so it redraws. Both values live on the view and are read or written through
 * RotatingImageView's static accessors. The constructor and onAnimationUpdate first check the
 * static $starkChange field; when it is set, they forward the call to it and return early. The
 * Object[] constructor, access$super and the super$ helpers serve that forwarding path.
 */
package com.ts.hongmenyan.store.widget;

import android.animation.ValueAnimator;

import com.branono.stark.core.runtime.StarkChange;
import com.branono.stark.core.runtime.StarkReloadException;

public class RotatingImageView$4 implements ValueAnimator.AnimatorUpdateListener {
    /**
     * When non-null, takes over the constructor and onAnimationUpdate calls. Being volatile, it is
     * seen across threads at the next call.
     */
    public static transient volatile StarkChange $starkChange;
    public static final long serialVersionUID = -3295393657966377943L;
    public final RotatingImageView outer;

    public RotatingImageView$4(RotatingImageView $outer) {
        StarkChange iSwitchRedirector = $starkChange;
        // Set before the redirector check, so outer holds the view even when construction is
        // forwarded.
        this.outer = $outer;
        if (iSwitchRedirector != null) {
            // The returned array's first element is the argument array for init$body. Putting this
            // in its slot 0 makes the body act on the new instance.
            Object[] init$args = (Object[]) iSwitchRedirector._access$dispatch("init$args.([Lcom/ts/hongmenyan/store/widget/h$4;Lcom/ts/hongmenyan/store/widget/h;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, $outer, new Object[0]});
            Object[] objArr = (Object[]) init$args[0];
            objArr[0] = this;
            iSwitchRedirector._access$dispatch("init$body.(Lcom/ts/hongmenyan/store/widget/h$4;Lcom/ts/hongmenyan/store/widget/h;[Ljava/lang/Object;)V", objArr);
            return;
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        StarkChange iSwitchRedirector = $starkChange;
        if (iSwitchRedirector != null) {
            iSwitchRedirector._access$dispatch("onAnimationUpdate.(Landroid/animation/ValueAnimator;)V", new Object[]{this, valueAnimator});
            return;
        }
        // The target is fetched on every frame, so a new target applies from the next frame. For
        // example, fraction 0.25 with target 200 stores 50. A non-Float animated value makes the
        // cast throw ClassCastException.
        RotatingImageView.setCurrentValue(this.outer, ((Float) valueAnimator.getAnimatedValue()).floatValue() * RotatingImageView.getTargetValue(this.outer));
        // Setting the value alone does not redraw; invalidate schedules the redraw that shows it.
        this.outer.invalidate();
    }

    // Used by the hot-patch runtime; args[1] names the constructor to run.
    RotatingImageView$4(Object[] args, StarkReloadException exception) {
        try {
            String signature = (String) args[1];
            // Each recognised signature assigns outer, as the final field must be set on every
            // path that completes. Unrecognised signatures throw with their text and hash code.
            switch (signature.hashCode()) {
                case -1968665286:
                    this.outer = null;
                    break;
                case -540594362:
                    this.outer = (RotatingImageView) args[2];
                    break;
                default:
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{signature, Integer.valueOf(signature.hashCode()), "com/ts/hongmenyan/store/widget/h$4"}));
            }
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    // Lets hot patches reach the Object methods of this instance.
    public static Object access$super(RotatingImageView$4 instance, String signature, Object... args) {
        try {
            Object result;
            // Routes by the signature's hash code to one Object method. int and boolean results
            // are boxed and void calls yield null, so every case returns one Object.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // The timeout arrives in args[0] as any Number and is read as a long.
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
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{signature, Integer.valueOf(signature.hashCode()), "com/ts/hongmenyan/store/widget/h$4"}));
            }
            return result;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Its RuntimeException return type only lets callers write throw rethrow$(th); it always
     * throws. With T inferred as unchecked, checked exceptions leave without wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Each super$ helper invokes Object's version, giving the static access$super a route to it on
     * an instance.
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
     * This class and its listener interface are not Cloneable, so Object.clone throws
     * CloneNotSupportedException.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}

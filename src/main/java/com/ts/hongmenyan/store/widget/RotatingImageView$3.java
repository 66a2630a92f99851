/*
 * Animates a RotatingImageView's current value toward its target: each animator frame multiplies
 * the animated float fraction by the view's target value, stores the result back into the view and
 * requests a redraw. The view's current and target values are reached through static accessors on
 * RotatingImageView. The constructor and onAnimationUpdate first check the static $starkChange
 * field and, when it is set, pass the call to it and return. The Object[] constructor,
 * access$super and the super$ helpers support that path.
 */
package com.ts.hongmenyan.store.widget;

import android.animation.ValueAnimator;

import com.branono.stark.core.runtime.StarkChange;
import com.branono.stark.core.runtime.StarkReloadException;

public class RotatingImageView$3 implements ValueAnimator.AnimatorUpdateListener {
    /**
     * When set, receives constructor and onAnimationUpdate calls in place of their bodies.
     * Volatile, so a change from another thread is seen on the next call.
     */
    public static transient volatile StarkChange $starkChange;
    public static final long serialVersionUID = 1611946983120390417L;
    public final RotatingImageView outer;

    public RotatingImageView$3(RotatingImageView $outer) {
        StarkChange iSwitchRedirector = $starkChange;
        // Stored before the redirector check so the final field is set whichever path runs.
        this.outer = $outer;
        if (iSwitchRedirector != null) {
            // init$args gives back an array whose first element is the argument array for
            // init$body. Slot 0 is filled with this so init$body works on the new instance.
            Object[] init$args = (Object[]) iSwitchRedirector._access$dispatch("init$args.([Lcom/ts/hongmenyan/store/widget/h$3;Lcom/ts/hongmenyan/store/widget/h;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, $outer, new Object[0]});
            Object[] objArr = (Object[]) init$args[0];
            objArr[0] = this;
            iSwitchRedirector._access$dispatch("init$body.(Lcom/ts/hongmenyan/store/widget/h$3;Lcom/ts/hongmenyan/store/widget/h;[Ljava/lang/Object;)V", objArr);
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
        // The target is read on every frame, so changing it mid-animation takes effect at once.
        // For example, fraction 0.5 with target 80 stores 40. The animator must produce Float
        // values, or the cast throws ClassCastException.
        RotatingImageView.setCurrentValue(this.outer, ((Float) valueAnimator.getAnimatedValue()).floatValue() * RotatingImageView.getTargetValue(this.outer));
        // Only the stored value changes, so invalidate is needed for the view to redraw with it.
        this.outer.invalidate();
    }

    // Used by the hot-patch runtime; args[1] names the constructor to run.
    RotatingImageView$3(Object[] args, StarkReloadException exception) {
        try {
            String signature = (String) args[1];
            // Both recognised signatures assign outer, because the final field must be set on
            // every path that completes. Anything else throws, naming the signature and its hash
            // code.
            switch (signature.hashCode()) {
                case -1968665286:
                    this.outer = null;
                    break;
                case 382089221:
                    this.outer = (RotatingImageView) args[2];
                    break;
                default:
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{signature, Integer.valueOf(signature.hashCode()), "com/ts/hongmenyan/store/widget/h$3"}));
            }
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    // Lets hot patches reach the Object methods of this instance.
    public static Object access$super(RotatingImageView$3 instance, String signature, Object... args) {
        try {
            Object result;
            // Chooses the Object method by the signature's hash code. Primitive results are boxed
            // and void calls give null, so each branch produces one Object.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // The timeout in args[0] may be any Number and is read as a long.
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
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{signature, Integer.valueOf(signature.hashCode()), "com/ts/hongmenyan/store/widget/h$3"}));
            }
            return result;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Typed to return RuntimeException so callers can write throw rethrow$(th), though it never
     * returns. Since T is inferred as an unchecked type, checked exceptions propagate unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Each super$ helper calls Object's version, letting the static access$super reach it on an
     * instance.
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
     * Neither this class nor the listener interface is Cloneable, so Object.clone throws
     * CloneNotSupportedException.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}

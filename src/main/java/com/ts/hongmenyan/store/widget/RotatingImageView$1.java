/*
 * Rotates the image of a RotatingImageView as a ValueAnimator runs: each integer animation value
 * becomes a 30-degree step about the view's centre, written into the view's shared rotate matrix
 * and applied to the image. Each constructor and onAnimationUpdate first read the static
 * $starkChange field. When it is set, they hand the call to it and return without running their
 * own body. The Object[] constructor, access$super and the super$ helpers support that dispatch
 * path: they let a replacement build an instance and call Object's own methods on it.
 */
package com.ts.hongmenyan.store.widget;

import android.animation.ValueAnimator;

import com.branono.stark.core.runtime.StarkChange;
import com.branono.stark.core.runtime.StarkReloadException;

public class RotatingImageView$1 implements ValueAnimator.AnimatorUpdateListener {
    /**
     * When non-null, receives the constructor and onAnimationUpdate calls in place of their
     * bodies. Being volatile, a value set on another thread is seen at the next call.
     */
    public static transient volatile StarkChange $starkChange;
    public static final long serialVersionUID = 7368967263930992516L;
    public final RotatingImageView outer;

    public RotatingImageView$1(RotatingImageView $outer) {
        StarkChange iSwitchRedirector = $starkChange;
        // Assigned before the redirector check, so the final field holds the view on both the
        // dispatch path and the normal path.
        this.outer = $outer;
        if (iSwitchRedirector != null) {
            // init$args returns an array whose first element is the argument array for init$body.
            // Slot 0 of that array is then filled with this, so the body runs against the new
            // instance.
            Object[] init$args = (Object[]) iSwitchRedirector._access$dispatch("init$args.([Lcom/ts/hongmenyan/store/widget/h$1;Lcom/ts/hongmenyan/store/widget/h;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, $outer, new Object[0]});
            Object[] objArr = (Object[]) init$args[0];
            objArr[0] = this;
            iSwitchRedirector._access$dispatch("init$body.(Lcom/ts/hongmenyan/store/widget/h$1;Lcom/ts/hongmenyan/store/widget/h;[Ljava/lang/Object;)V", objArr);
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
        // Value n becomes n*30 degrees, so a value of 3 turns the image 90 degrees about (centerX,
        // centerY). setRotate replaces the matrix rather than adding to it, so each frame sets an
        // absolute angle. The cast needs Integer animation values, or a ClassCastException is
        // thrown.
        RotatingImageView.getRotateMatrix(this.outer).setRotate((float) (((Integer) valueAnimator.getAnimatedValue()).intValue() * 30), RotatingImageView.getCenterX(this.outer), RotatingImageView.getCenterY(this.outer));
        // The matrix is changed in place and then passed to setImageMatrix so the view redraws at
        // the new angle.
        this.outer.setImageMatrix(RotatingImageView.getRotateMatrix(this.outer));
    }

    // Used by the hot-patch runtime; args[1] names the constructor to run.
    RotatingImageView$1(Object[] args, StarkReloadException exception) {
        try {
            String signature = (String) args[1];
            // Both known signatures assign outer, since a final field must be set on every path
            // that completes normally. Any other signature throws, reporting its text and hash
            // code.
            switch (signature.hashCode()) {
                case -2067510909:
                    this.outer = (RotatingImageView) args[2];
                    break;
                case -1968665286:
                    this.outer = null;
                    break;
                default:
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{signature, Integer.valueOf(signature.hashCode()), "com/ts/hongmenyan/store/widget/h$1"}));
            }
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    // Lets hot patches reach the Object methods of this instance.
    public static Object access$super(RotatingImageView$1 instance, String signature, Object... args) {
        try {
            Object result;
            // Picks the Object method by the signature's hash code. Primitive results are boxed
            // and void calls yield null, so every case returns one Object.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // The timeout may arrive as any Number in args[0]; it is read as a long.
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
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{signature, Integer.valueOf(signature.hashCode()), "com/ts/hongmenyan/store/widget/h$1"}));
            }
            return result;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Declared to return RuntimeException so callers can write throw rethrow$(th) and satisfy flow
     * analysis, but it never returns. Because T is inferred as an unchecked type at the call site,
     * checked exceptions escape without wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Each super$ helper calls Object's version directly, which gives the static access$super a
     * way to reach it on an instance.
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
     * CloneNotSupportedException here.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}

/*
 * Touch listener that calls requestDisallowInterceptTouchEvent, on each event, on whatever
 * OrderInfoActivity.a returns for the enclosing activity. A release passes false and every other
 * action passes true. The event is never consumed. The constructor and onTouch first read
 * $starkChange; if a hot-reload patch is installed there, they forward the call to it and skip
 * their own logic. access$super, the super$ wrappers and rethrow$ let such a patch reach an
 * instance's Object methods.
 */
package com.ts.hongmenyan.store.order.activity;

import android.view.MotionEvent;
import android.view.View;

import com.branono.stark.core.runtime.StarkChange;
import com.branono.stark.core.runtime.StarkReloadException;

public class OrderInfoActivity$1
implements View.OnTouchListener {
    /**
     * This field stays null until a patch is installed. Each method copies it into a local once,
     * so a single call sees one consistent value even if the field changes meanwhile.
     */
    public static transient volatile StarkChange $starkChange;
    public static final long serialVersionUID = -1062006102330653865L;
    /**
     * This is set before the patch dispatch below, so it holds the activity whether or not a patch
     * runs.
     */
    public final OrderInfoActivity this$0;

    public OrderInfoActivity$1(OrderInfoActivity orderInfoActivity) {
        StarkChange change = $starkChange;
        this.this$0 = orderInfoActivity;
        // A loaded hot-reload patch gets to run its own constructor body
        if (change != null) {
            // Element 0 of the array that init$args returns is the argument array that init$body
            // then receives.
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/ts/hongmenyan/store/order/activity/OrderInfoActivity$1;Lcom/ts/hongmenyan/store/order/activity/OrderInfoActivity;[Ljava/lang/Object;)Ljava/lang/Object;",
                    null, orderInfoActivity, new Object[0]);
            Object[] bodyArgs = (Object[]) initArgs[0];
            // Slot 0 is filled with the new instance because init$args was dispatched with null
            // where other calls pass this.
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/ts/hongmenyan/store/order/activity/OrderInfoActivity$1;Lcom/ts/hongmenyan/store/order/activity/OrderInfoActivity;[Ljava/lang/Object;)V",
                    bodyArgs);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        StarkChange change = $starkChange;
        if (change != null) {
            return (Boolean) change._access$dispatch("onTouch.(Landroid/view/View;Landroid/view/MotionEvent;)Z", this,
                    view, motionEvent);
        }
        // 1 is MotionEvent.ACTION_UP, compared against the raw getAction value. Only a plain
        // release takes this branch; down and move fall through to the true call.
        if (motionEvent.getAction() == 1) {
            OrderInfoActivity.a(this.this$0).requestDisallowInterceptTouchEvent(false);
            // Both branches return false, so the view still gets the event through its own
            // handling.
            return false;
        }
        OrderInfoActivity.a(this.this$0).requestDisallowInterceptTouchEvent(true);
        return false;
    }

    // Gives a hot-reload patch access to the inherited Object methods
    public static Object access$super(OrderInfoActivity$1 instance, String methodSignature, Object... args) {
        try {
            Object result;
            // The hash code of the signature string picks the case. Each case calls the matching
            // super$ wrapper and boxes primitive results, and void methods yield null.
            switch (methodSignature.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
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
                    // An unknown signature fails with the signature, its hash and this class path
                    // in the message. The catch below passes that exception on unchanged.
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodSignature, Integer.valueOf(methodSignature.hashCode()),
                            "com/ts/hongmenyan/store/order/activity/OrderInfoActivity$1"));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * This method never returns. The unchecked cast to T, which is inferred as RuntimeException at
     * the call site, lets checked exceptions leave access$super undeclared and unwrapped. The
     * return type lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each private wrapper makes Object's implementation callable from access$super, since a super
     * call can only be written inside this class.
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

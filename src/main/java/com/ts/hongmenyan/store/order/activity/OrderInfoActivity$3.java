/*
 * Cloud-function callback that sends a fixed message string to the object returned by
 * OrderInfoActivity.o and then closes the enclosing activity. done casts the untyped result to
 * Boolean and the error to ParseException and hands both to a. The success branch needs no
 * exception and a true result; anything else takes the failure branch. Each branch ends with a c()
 * call on the same object before finish runs. The constructor, done and a forward to an installed
 * hot-reload patch instead when $starkChange is set.
 */
package com.ts.hongmenyan.store.order.activity;

import com.parse.FunctionCallback;
import com.parse.ParseException;
import com.branono.stark.core.runtime.StarkChange;
import com.branono.stark.core.runtime.StarkReloadException;

public class OrderInfoActivity$3
implements FunctionCallback {
    /**
     * This field is null until a patch is installed, and each call reads it into a local once.
     */
    public static transient volatile StarkChange $starkChange;
    public static final long serialVersionUID = -1047546421906004421L;
    public final OrderInfoActivity this$0;

    public OrderInfoActivity$3(OrderInfoActivity orderInfoActivity) {
        StarkChange change = $starkChange;
        this.this$0 = orderInfoActivity;
        // A loaded hot-reload patch gets to run its own constructor body
        if (change != null) {
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/ts/hongmenyan/store/order/activity/OrderInfoActivity$3;Lcom/ts/hongmenyan/store/order/activity/OrderInfoActivity;[Ljava/lang/Object;)Ljava/lang/Object;",
                    null, orderInfoActivity, new Object[0]);
            // The init$args result carries, at element 0, the argument array for init$body, whose
            // slot 0 then gets this instance.
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/ts/hongmenyan/store/order/activity/OrderInfoActivity$3;Lcom/ts/hongmenyan/store/order/activity/OrderInfoActivity;[Ljava/lang/Object;)V",
                    bodyArgs);
        }
    }

    @Override
    public void done(Object result, Throwable e) {
        StarkChange change = $starkChange;
        if (change != null) {
            change._access$dispatch("done.(Ljava/lang/Object;Ljava/lang/Throwable;)V", this, result, e);
            return;
        }
        // A null result survives the cast here; the check in a decides whether it gets unboxed.
        this.a((Boolean) result, (ParseException) e);
    }

    public void a(Boolean bl, ParseException parseException) {
        StarkChange change = $starkChange;
        if (change != null) {
            change._access$dispatch("a.(Ljava/lang/Boolean;Lcom/parse/ParseException;)V", this, bl, parseException);
            return;
        }
        // The exception is tested first and && stops there, so a failed call never unboxes bl.
        // With no exception, true takes the success branch and false the failure branch.
        if (parseException == null && bl.booleanValue()) {
            // The success message goes to b and the failure message to a, and each is followed by
            // c on the same object.
            OrderInfoActivity.o(this.this$0).b("\u5904\u7406\u6210\u529f");
            OrderInfoActivity.o(this.this$0).c();
        } else {
            OrderInfoActivity.o(this.this$0).a("\u5904\u7406\u5931\u8d25");
            OrderInfoActivity.o(this.this$0).c();
        }
        // finish runs on both outcomes, so the activity closes whether or not the call succeeded.
        this.this$0.finish();
    }

    // Gives a hot-reload patch access to the inherited Object methods
    public static Object access$super(OrderInfoActivity$3 instance, String methodSignature, Object... args) {
        try {
            Object result;
            // The signature's hash code selects a super$ wrapper. Primitive results are boxed, and
            // void ones return null.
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
                    // An unmatched signature raises StarkReloadException naming the signature, its
                    // hash and this class.
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodSignature, Integer.valueOf(methodSignature.hashCode()),
                            "com/ts/hongmenyan/store/order/activity/OrderInfoActivity$3"));
            }
            return result;
        } catch (Throwable undeclared) {
            // Every throwable, including the one from the default case, leaves through rethrow$
            // without wrapping.
            throw rethrow$(undeclared);
        }
    }

    /**
     * The unchecked cast to T lets checked exceptions escape undeclared. The return type lets
     * callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These wrappers make Object's implementations reachable from access$super, since super can
     * only be called from inside this class.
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

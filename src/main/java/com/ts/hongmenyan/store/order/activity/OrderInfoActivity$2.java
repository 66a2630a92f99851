/*
 * Query callback that, on success, appends the returned ParseObjects to the collection from
 * OrderInfoActivity.b and calls notifyDataSetChanged on OrderInfoActivity.c. When the collection
 * is non-empty, it fills the activity's text views with order fields read through
 * OrderInfoActivity.d. It then sums recipe_count over the whole collection for a count label and
 * calls n.a on OrderInfoActivity.n, adding a limit of 3 when there are more than three entries. On
 * failure, only the exception is passed on, to n.a. done unwraps the untyped callback arguments
 * into a; both methods, like the constructor, defer to a hot-reload patch when $starkChange is
 * set.
 */
package com.ts.hongmenyan.store.order.activity;

import android.widget.TextView;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.ts.hongmenyan.store.util.n;
import com.branono.stark.core.runtime.StarkChange;
import com.branono.stark.core.runtime.StarkReloadException;

import java.util.List;

public class OrderInfoActivity$2
implements FindCallback {
    /**
     * This field is null until a patch is installed, and each call reads it once into a local.
     */
    public static transient volatile StarkChange $starkChange;
    public static final long serialVersionUID = -4487540738699770549L;
    /**
     * This is the enclosing activity, whose static accessors supply every collection and view
     * touched below.
     */
    public final OrderInfoActivity this$0;

    public OrderInfoActivity$2(OrderInfoActivity orderInfoActivity) {
        StarkChange change = $starkChange;
        this.this$0 = orderInfoActivity;
        // A loaded hot-reload patch gets to run its own constructor body
        if (change != null) {
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/ts/hongmenyan/store/order/activity/OrderInfoActivity$2;Lcom/ts/hongmenyan/store/order/activity/OrderInfoActivity;[Ljava/lang/Object;)Ljava/lang/Object;",
                    null, orderInfoActivity, new Object[0]);
            // Element 0 of the array that init$args returns becomes the argument array for
            // init$body, with slot 0 replaced by this instance.
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/ts/hongmenyan/store/order/activity/OrderInfoActivity$2;Lcom/ts/hongmenyan/store/order/activity/OrderInfoActivity;[Ljava/lang/Object;)V",
                    bodyArgs);
        }
    }

    @Override
    public void done(Object objects, Throwable e) {
        StarkChange change = $starkChange;
        if (change != null) {
            // A patch replaces both the casts and the handling in a.
            change._access$dispatch("done.(Ljava/lang/Object;Ljava/lang/Throwable;)V", this, objects, e);
            return;
        }
        // Null passes both casts unchanged, so a null list or error reaches a as null.
        this.a((List) objects, (ParseException) e);
    }

    public void a(List<ParseObject> list, ParseException parseException) {
        StarkChange change = $starkChange;
        if (change != null) {
            change._access$dispatch("a.(Ljava/util/List;Lcom/parse/ParseException;)V", this, list, parseException);
            return;
        }
        if (parseException == null) {
            // Results are appended, not substituted, so repeated callbacks accumulate entries, and
            // every later size and count covers all of them.
            OrderInfoActivity.b(this.this$0).addAll(list);
            OrderInfoActivity.c(this.this$0).notifyDataSetChanged();
            // The size test is on the accumulated collection, while the first element is taken
            // from this call's list.
            if (OrderInfoActivity.b(this.this$0).size() > 0) {
                // The ordersId pointer of the first result goes to the activity before any of the
                // reads through OrderInfoActivity.d below.
                OrderInfoActivity.a(this.this$0, list.get(0).getParseObject("ordersId"));
                TextView textView = OrderInfoActivity.e(this.this$0);
                StringBuilder stringBuilder = new StringBuilder();
                // Each label is a fixed escaped prefix followed by a value read from the object.
                stringBuilder.append("\u8ba2\u5355\u603b\u91d1\u989d:");
                stringBuilder.append(OrderInfoActivity.d(this.this$0).getNumber("orders_total"));
                textView.setText(stringBuilder.toString());
                textView = OrderInfoActivity.f(this.this$0);
                stringBuilder = new StringBuilder();
                stringBuilder.append("\u4e0b\u5355\u65f6\u95f4:");
                // getTime gives milliseconds since the epoch as a long, and n.a receives that
                // value.
                stringBuilder.append(n.a(OrderInfoActivity.d(this.this$0).getCreatedAt().getTime()));
                textView.setText(stringBuilder.toString());
                textView = OrderInfoActivity.g(this.this$0);
                stringBuilder = new StringBuilder();
                stringBuilder.append("\u8ba2\u5355\u7f16\u53f7:");
                stringBuilder.append(OrderInfoActivity.d(this.this$0).getString("billno"));
                textView.setText(stringBuilder.toString());
                // A null or zero-length remark is replaced by a fixed placeholder string. For a
                // remark of "", the label shows the prefix plus that placeholder.
                String remark = OrderInfoActivity.d(this.this$0).getString("remark") != null && OrderInfoActivity.d(this.this$0).getString("remark").length() != 0 ? OrderInfoActivity.d(this.this$0).getString("remark") : "\u65e0";
                textView = OrderInfoActivity.h(this.this$0);
                stringBuilder = new StringBuilder();
                stringBuilder.append("\u8ba2\u5355\u5907\u6ce8:");
                stringBuilder.append(remark);
                textView.setText(stringBuilder.toString());
                // Without a seatId pointer, the seat text is empty and the label shows only its
                // prefix.
                String seatNumber = OrderInfoActivity.d(this.this$0).getParseObject("seatId") != null ? OrderInfoActivity.d(this.this$0).getParseObject("seatId").getString("seatNumber") : "";
                textView = OrderInfoActivity.i(this.this$0);
                stringBuilder = new StringBuilder();
                stringBuilder.append("\u4e0b\u5355\u684c\u53f7:");
                stringBuilder.append(seatNumber);
                textView.setText(stringBuilder.toString());
                // A missing addressId leaves the post address, name and phone all empty. The
                // address view is set with no prefix.
                ParseObject address = OrderInfoActivity.d(this.this$0).getParseObject("addressId");
                String postAddress = address != null ? address.getString("post_address") : "";
                OrderInfoActivity.j(this.this$0).setText(postAddress);
                String receiveName = address != null ? address.getString("receive_name") : "";
                textView = OrderInfoActivity.k(this.this$0);
                stringBuilder = new StringBuilder();
                stringBuilder.append("\u8054  \u7cfb  \u4eba\uff1a");
                stringBuilder.append(receiveName);
                textView.setText(stringBuilder.toString());
                String receivePhone = address != null ? address.getString("receive_phone") : "";
                textView = OrderInfoActivity.l(this.this$0);
                stringBuilder = new StringBuilder();
                stringBuilder.append("\u8054\u7cfb\u7535\u8bdd\uff1a");
                stringBuilder.append(receivePhone);
                textView.setText(stringBuilder.toString());
            }
            // This sums recipe_count over every entry in the collection, not just this call's
            // list. For example, entries with counts 2, 1 and 3 give 6.
            int totalCount = 0;
            for (int i = 0; i < OrderInfoActivity.b(this.this$0).size(); ++i) {
                totalCount += ((ParseObject) OrderInfoActivity.b(this.this$0).get(i)).getInt("recipe_count");
            }
            TextView countView = OrderInfoActivity.m(this.this$0);
            StringBuilder countBuilder = new StringBuilder();
            countBuilder.append("\u6570\u91cf\uff1a");
            countBuilder.append(totalCount);
            countView.setText(countBuilder.toString());
            // With 4 entries, the two-argument overload gets the view from OrderInfoActivity.n and
            // 3. With 3 or fewer, the one-argument overload is used.
            if (OrderInfoActivity.b(this.this$0).size() > 3) {
                n.a(OrderInfoActivity.n(this.this$0), 3);
                return;
            }
            n.a(OrderInfoActivity.n(this.this$0));
            return;
        }
        // On error, the class-name string and the exception go to n.a, and the collection and
        // views stay unchanged.
        n.a("OrderInfoActivity", parseException);
    }

    // Gives a hot-reload patch access to the inherited Object methods
    public static Object access$super(OrderInfoActivity$2 instance, String methodSignature, Object... args) {
        try {
            Object result;
            // A hash of the signature selects a super$ wrapper, and primitive results are boxed
            // before return.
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
                    // An unknown signature fails with its text, its hash and this class path; the
                    // catch rethrows that exception as is.
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodSignature, Integer.valueOf(methodSignature.hashCode()),
                            "com/ts/hongmenyan/store/order/activity/OrderInfoActivity$2"));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * This method never returns. The cast to T, inferred as RuntimeException at the call, lets
     * checked exceptions leave undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These wrappers expose Object's implementations to access$super, since a super call only
     * compiles inside this class.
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

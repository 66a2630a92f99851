/*
 * Holds one order together with a list of related ParseObject rows and a long time value.
 * ScoreComparator reads the order to sort groups newest first by its creation time. Each getter,
 * setOrder and the public constructor first check the static $starkChange hook. When the hook is
 * set, the call is handed to its _access$dispatch with a descriptor string and the result is cast
 * back; otherwise the plain fields are used. Since the hook is static, setting it changes the
 * behaviour of every instance at once. Only the order has a setter; the list and the time are
 * fixed by the constructor.
 */
package com.ts.hongmenyan.store.order.activity;

import com.parse.ParseObject;
import com.branono.stark.core.runtime.StarkChange;
import com.branono.stark.core.runtime.StarkReloadException;

import java.util.ArrayList;

public class CommentGroup {
    /**
     * Shared by all instances and volatile, so each call sees the latest value. Every method reads
     * it once into a local, so its null check and its dispatch use the same object.
     */
    public static transient volatile StarkChange $starkChange;
    public static final long serialVersionUID = -2172275184574075692L;
    private ParseObject order;
    private ArrayList<ParseObject> items;
    private long time;

    public ParseObject getOrder() {
        // Callers that sort with ScoreComparator need this to be non-null, since the comparator
        // calls getCreatedAt on it directly.
        StarkChange change = $starkChange;
        if (change != null) {
            // The dispatched result is cast to ParseObject, so a hook returning another type fails
            // here with ClassCastException.
            return (ParseObject) change._access$dispatch("a.()Lcom/parse/ParseObject;", this);
        }

        return order;
    }

    public void setOrder(final ParseObject order) {
        StarkChange change = $starkChange;
        if (change != null) {
            change._access$dispatch("a.(Lcom/parse/ParseObject;)V", this, order);
        } else {
            this.order = order;
        }
    }

    /**
     * Returns the stored reference, which the constructor took from its caller without copying, so
     * changes to the list are seen by every holder of it.
     */
    public ArrayList<ParseObject> getOrderInfos() {
        StarkChange change = $starkChange;
        if (change != null) {
            return (ArrayList) change._access$dispatch("b.()Ljava/util/ArrayList;", this);
        } else {
            return items;
        }
    }

    public long getTime() {
        StarkChange change = $starkChange;
        if (change != null) {
            // The dispatched value comes back boxed, so it is cast to Number and unboxed; a null
            // result would throw NullPointerException.
            return ((Number) change._access$dispatch("c.()J", this)).longValue();
        } else {
            return time;
        }
    }

    /**
     * All construction goes through init$0, which decides between the hook and plain field
     * assignment.
     */
    public CommentGroup(final ParseObject order, final ArrayList<ParseObject> items, final long time) {
        init$0(order, items, time);
    }

    /**
     * init$1 picks its path from the string in array[1]; the exception argument is never read.
     */
    CommentGroup(final Object[] array, final StarkReloadException ex) {
        init$1(array, ex);
    }

    // Routes a patch's calls to the superclass implementations.
    public static Object access$super(CommentGroup record, String s, Object... os) {
        try {
            Object o;
            // Selects an Object method by the hash code of the signature string s, and takes
            // arguments from os, such as the wait timeout unboxed from os[0] through Number.
            switch (s.hashCode()) {
                case -2128160755:
                    o = record.super$toString();
                    break;
                case -1554832987:
                    record.super$finalize();
                    o = null;
                    break;
                case -1021472056:
                    record.super$wait(((Number) os[0]).longValue());
                    o = null;
                    break;
                case 201261558:
                    o = record.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = record.super$hashCode();
                        // Primitive results are boxed because the method returns Object, and void
                        // calls yield null.
                        o = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = record.super$equals(os[0]);
                        o = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    o = record.super$clone();
                    break;
                default:
                    // An unknown signature throws StarkReloadException naming the string and its
                    // hash code, and the catch below passes it on unchanged.
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/ts/hongmenyan/store/order/activity/b"));
            }
            return o;
        } catch (Throwable undeclared$) {
            // rethrow$ throws the caught throwable as is, so checked exceptions from finalize,
            // wait or clone leave this method without being wrapped.
            throw rethrow$(undeclared$);
        }
    }

    private void init$0(final ParseObject order, final ArrayList<ParseObject> items, final long time) {
        StarkChange change = $starkChange;
        if (change != null) {
            // With the hook set, field assignment is skipped. The hook gets the arguments, with
            // time boxed as a Long, and returns an array whose first element is itself an array.
            Object[] os = (Object[]) change._access$dispatch("init$args.([Lcom/ts/hongmenyan/store/order/activity/b;Lcom/parse/ParseObject;Ljava/util/ArrayList;J[Ljava/lang/Object;)Ljava/lang/Object;",
                    null, order, items, new Long(time), new Object[0]);
            Object[] os1 = (Object[]) os[0];
            // init$1 is handed the returned outer array and reads its second element as the string
            // that chooses a case.
            init$1(os, null);
            // Slot 0 of the inner array is filled with this instance before the array is passed to
            // the body dispatch.
            os1[0] = this;
            change._access$dispatch("init$body.(Lcom/ts/hongmenyan/store/order/activity/b;Lcom/parse/ParseObject;Ljava/util/ArrayList;J[Ljava/lang/Object;)V",
                    os1);
        } else {
            // Without the hook, the three values are stored as given; neither the order nor the
            // list is checked for null.
            this.order = order;
            this.items = items;
            this.time = time;
        }
    }

    private void init$1(Object[] os, StarkReloadException e) {
        try {
            String s = (String) os[1];
            // One case does nothing and leaves the fields untouched. The other re-enters init$0
            // with elements 2 to 4, unboxing the time through Number.
            switch (s.hashCode()) {
                case -1968665286:
                    break;
                case 1490884958:
                    init$0((ParseObject) os[2], (ArrayList) os[3], ((Number) os[4]).longValue());
                    break;
                default:
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/ts/hongmenyan/store/order/activity/b"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown. The
        // RuntimeException return type only lets callers write throw rethrow$(...).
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

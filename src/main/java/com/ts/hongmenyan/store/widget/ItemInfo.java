/*
 * Value holder that pairs an integer code with a name, summary, url and Bitmap icon. The
 * constructor stores the five values directly unless a $starkChange patch is installed. When
 * patched, it sends the boxed arguments to the patch, runs the initializer that init$1 selects by
 * key, and hands the instance to the patch body. access$super exposes Object's methods to a patch
 * by name, and rethrow$ lets any failure escape without wrapping.
 */
package com.ts.hongmenyan.store.widget;

import android.graphics.Bitmap;

import com.branono.stark.core.runtime.StarkChange;
import com.branono.stark.core.runtime.StarkReloadException;

public class ItemInfo {
    // Hot-fix hook: when a patch is installed, calls are dispatched to it
    public static transient volatile StarkChange $starkChange;
    public static final long serialVersionUID = -6118969264711139766L;
    /**
     * All five data fields are public and mutable, and are set only by init$0 when no patch is
     * installed.
     */
    public Bitmap icon;
    public int code;
    public String name;
    public String summary;
    public String url;

    public ItemInfo(int code, String name, String summary, String url, Bitmap icon) {
        init$0(code, name, summary, url, icon);
    }

    /**
     * Constructor reached from a patch; the key in args[1] chooses the initializer.
     */
    ItemInfo(Object[] args, StarkReloadException e) {
        init$1(args, e);
    }

    /**
     * Looks up the Object method by the hash of key and runs it through a super$ helper. Unknown
     * keys throw StarkReloadException.
     */
    public static Object access$super(ItemInfo item, String key, Object... args) {
        try {
            Object result;
            switch (key.hashCode()) {
                case -2128160755:
                    result = item.super$toString();
                    break;
                case -1554832987:
                    item.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    item.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = item.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = item.super$hashCode();
                        // Boxed because the method returns Object; equals below is boxed into
                        // Boolean for the same reason.
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = item.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = item.super$clone();
                    break;
                default:
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            key, Integer.valueOf(key.hashCode()), "com/ts/hongmenyan/store/widget/l"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void init$0(int code, String name, String summary, String url, Bitmap icon) {
        StarkChange change = $starkChange;
        if (change != null) {
            Object[] args = (Object[]) change._access$dispatch("init$args.([Lcom/ts/hongmenyan/store/widget/l;ILjava/lang/String;Ljava/lang/String;Ljava/lang/String;Landroid/graphics/Bitmap;[Ljava/lang/Object;)Ljava/lang/Object;",
                    null, new Integer(code), name, summary, url, icon, new Object[0]);
            Object[] bodyArgs = (Object[]) args[0];
            init$1(args, null);
            // The instance is put into the body arguments after init$1, so the patch receives an
            // initialized object.
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/ts/hongmenyan/store/widget/l;ILjava/lang/String;Ljava/lang/String;Ljava/lang/String;Landroid/graphics/Bitmap;[Ljava/lang/Object;)V",
                    bodyArgs);
        } else {
            // The fields are assigned only on the unpatched path. With a patch installed they stay
            // at their defaults unless the patch body sets them.
            this.code = code;
            this.name = name;
            this.summary = summary;
            this.url = url;
            this.icon = icon;
        }
    }

    private void init$1(Object[] args, StarkReloadException e) {
        try {
            String key = (String) args[1];
            // Matches on the key's hash alone. One case does nothing; the other calls init$0 with
            // args[2] through args[6] in constructor parameter order.
            switch (key.hashCode()) {
                case -1968665286:
                    break;
                case 654941792:
                    init$0(((Number) args[2]).intValue(), (String) args[3], (String) args[4], (String) args[5], (Bitmap) args[6]);
                    break;
                default:
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            key, Integer.valueOf(key.hashCode()), "com/ts/hongmenyan/store/widget/l"));
            }
        } catch (Throwable undeclared$) {
            // Any failure, including a failed cast of args, leaves through rethrow$ as the
            // original Throwable.
            throw rethrow$(undeclared$);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls the superclass implementation directly for access$super.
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

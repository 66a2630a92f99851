/*
 * Listens for RongIMClient connection status changes on behalf of a BaseActivity and calls its
 * onKickedOffline when the status value equals 3. When the static $starkChange holds a hot-reload
 * change, the constructor and onChanged forward to it instead of running their own bodies.
 * access$super gives such a change named access to the Object methods, and rethrow passes any
 * failure through unchanged.
 */
package com.ts.hongmenyan.store.activity;

import com.branono.stark.core.runtime.StarkChange;
import com.branono.stark.core.runtime.StarkReloadException;

import io.rong.imlib.RongIMClient;

/**
 * Connection listener for an BaseActivity. It acts only on status value 3 and ignores every
 * other status.
 */
public class ConnectionStatusHandler implements RongIMClient.ConnectionStatusListener {
    /**
     * Volatile static, read at the start of the constructor and of onChanged; null keeps the local
     * behaviour.
     */
    public static transient volatile StarkChange $starkChange;
    public static final long serialVersionUID = -6650679819224783115L;
    /**
     * Assigned ahead of any dispatch, so onKickedOffline has a target even when construction is
     * patched.
     */
    public final BaseActivity accountActivity;

    public ConnectionStatusHandler(BaseActivity accountActivity) {
        StarkChange change = $starkChange;
        this.accountActivity = accountActivity;
        if (change != null) {
            Object[] initArgs = new Object[]{null, accountActivity, new Object[0]};
            // Element 0 of the returned array is the argument array for init$body; its slot 0 is
            // then overwritten with this.
            Object[] localObjectArray = (Object[]) change._access$dispatch("init$args.([Lcom/ts/hongmenyan/store/activity/a$2;Lcom/ts/hongmenyan/store/activity/a;[Ljava/lang/Object;)Ljava/lang/Object;", initArgs);
            Object[] localObjectArray1 = (Object[]) localObjectArray[0];
            localObjectArray1[0] = this;
            change._access$dispatch("init$body.(Lcom/ts/hongmenyan/store/activity/a$2;Lcom/ts/hongmenyan/store/activity/a;[Ljava/lang/Object;)V", localObjectArray1);
        }
    }

    @Override
    public void onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus status) {
        StarkChange change = $starkChange;
        if (change != null) {
            // With a change installed, the status is forwarded and the value-3 check is skipped.
            change._access$dispatch("onChanged.(Lio/rong/imlib/RongIMClient$ConnectionStatusListener$ConnectionStatus;)V", this, status);
        }
        else if (status.getValue() == 3) {
            this.accountActivity.onKickedOffline();
        }
    }

    // Lets a hot-reload patch reach the superclass methods of this class.
    public static Object access$super(ConnectionStatusHandler target, String name, Object... args) {
        try {
            Object result;
            // Matching is by hashCode only; the string is never compared after a case matches.
            switch (name.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1554832987:
                    target.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // The first argument is read as a Number and widened to long for the timeout.
                    target.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = target.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = target.super$hashCode();
                        // Boxed so the int fits the Object return type.
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = target.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = target.super$clone();
                    break;
                default:
                    // Reached for any name outside the seven handled methods; the message carries
                    // the name and its hash.
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "com/ts/hongmenyan/store/activity/a$2"));
            }
            return result;
        } catch (Throwable ex) {
            // Any throwable from the cases, checked ones included, leaves this method exactly as
            // it was thrown.
            throw rethrow(ex);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        // Erasure removes the cast, so the throwable is rethrown as is; the declared return value
        // is never produced.
        throw (T) ex;
    }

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

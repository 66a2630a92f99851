/*
 * Listens for incoming instant messages and passes those whose content is an HmyMessage on to
 * MainActivity.messageHandler as an android.os.Message, with what set to 0 and the content as obj.
 * onReceived and init$0 both check the static $starkChange first and hand the call to it when it
 * is set. init$1 serves both the change path and the package-private array constructor, picking an
 * init path by the key at index 1.
 */
package com.ts.hongmenyan.store.activity.message;

import com.ts.hongmenyan.store.activity.MainActivity;
import com.ts.hongmenyan.store.widget.HmyMessage;
import com.branono.stark.core.runtime.StarkChange;
import com.branono.stark.core.runtime.StarkReloadException;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public class MessageReceiver implements RongIMClient.OnReceiveMessageListener {
    public static transient volatile StarkChange $starkChange;
    public static final long serialVersionUID = -4678863212774365349L;

    public MessageReceiver() {
        init$0();
    }

    @Override // io.rong.imlib.RongIMClient.OnReceiveMessageListener
    public boolean onReceived(Message message, int i) {
        StarkChange starkChange = $starkChange;
        if (starkChange != null) {
            return ((Boolean) starkChange._access$dispatch("onReceived.(Lio/rong/imlib/model/Message;I)Z", new Object[]{this, message, new Integer(i)})).booleanValue();
        }
        // A null message fails here with NullPointerException before any other check.
        MessageContent messageContent = message.getContent();
        boolean b = false;
        // Both conditions must hold: content of any other type, or a missing handler in
        // MainActivity, is dropped without notice.
        if (messageContent instanceof HmyMessage && MainActivity.messageHandler != null) {
            android.os.Message m = new android.os.Message();
            // what = 0 is the only code this receiver sends, and obj carries the received content
            // object itself.
            m.what = 0;
            m.obj = messageContent;
            MainActivity.messageHandler.sendMessage(m);
        }
        // b is never changed, so the local body returns false for every message.
        return b;
    }

    MessageReceiver(Object[] os, StarkReloadException e) {
        init$1(os, e);
    }

    /**
     * Reaches the Object method selected by the hash of s on receiver. int and boolean results
     * come back boxed, void calls return null, and an unmatched key throws StarkReloadException
     * with the key, its hash and a class path.
     */
    public static Object access$super(MessageReceiver receiver, String s, Object... os) {
        try {
            Object o;
            switch (s.hashCode()) {
                case -2128160755:
                    o = receiver.super$toString();
                    break;
                case -1554832987:
                    receiver.super$finalize();
                    o = null;
                    break;
                case -1021472056:
                    receiver.super$wait(((Number) os[0]).longValue());
                    o = null;
                    break;
                case 201261558:
                    o = receiver.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = receiver.super$hashCode();
                        o = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = receiver.super$equals(os[0]);
                        o = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    o = receiver.super$clone();
                    break;
                default:
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/ts/hongmenyan/store/activity/b/a"));
            }
            return o;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * With no fields to set, the local path does nothing. Only when $starkChange is set does
     * construction run init$args, then the selected init$1 case, then init$body with this placed
     * in slot 0.
     */
    private void init$0() {
        StarkChange starkChange = $starkChange;
        if (starkChange != null) {
            Object[] initArgs = (Object[]) starkChange._access$dispatch("init$args.([Lcom/ts/hongmenyan/store/activity/b/a;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, new Object[0]});
            Object[] originalInitArgs = (Object[]) initArgs[0];
            init$1(initArgs, null);
            originalInitArgs[0] = this;
            starkChange._access$dispatch("init$body.(Lcom/ts/hongmenyan/store/activity/b/a;[Ljava/lang/Object;)V", originalInitArgs);
        }
    }

    // Runs the constructor chosen by the hot-swap runtime.
    private void init$1(Object[] os, StarkReloadException e) {
        try {
            // os[1] must be a non-null String, because a null key fails on hashCode and that
            // exception is rethrown unchanged.
            String s = (String) os[1];
            switch (s.hashCode()) {
                case -1968665286:
                    break;
                case 2012362822:
                    init$0();
                    break;
                default:
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/ts/hongmenyan/store/activity/b/a"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Relies on erasure of T so any throwable, checked or not, leaves without being wrapped. The
     * RuntimeException return type only lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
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

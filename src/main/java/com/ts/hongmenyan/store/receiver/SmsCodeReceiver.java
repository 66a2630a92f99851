/*
 * Pulls a numeric code out of an incoming SMS and passes it to a Handler. Each PDU in the
 * broadcast is decoded and its text appended to one buffer, so a message split over several parts
 * is searched as a whole. findCode then searches that text for the first run of exactly codeLength
 * digits and posts it to the handler. Every instance method first checks the shared static
 * $starkChange and, if it is set, hands the call over instead of running its own body.
 * access$super and the private super$ methods let that handed-over code reach BroadcastReceiver
 * and Object methods on this instance.
 */
package com.ts.hongmenyan.store.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.telephony.SmsMessage;

import com.branono.stark.core.runtime.StarkChange;
import com.branono.stark.core.runtime.StarkReloadException;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmsCodeReceiver extends BroadcastReceiver {
    // Set by the Stark hot-fix runtime; when present, calls are routed to the patch
    public static transient volatile StarkChange $starkChange;
    public static final long serialVersionUID = 5409564200285038093L;
    /**
     * Number of digits the pattern in findCode requires, fixed at construction; with 0 the pattern
     * is "\d{0}", which matches the empty string at position 0, so an empty string is posted.
     */
    private int codeLength = 0;
    private Context context;
    /**
     * Target for the extracted code; messages are posted to it with what set to 100 and the code
     * string as obj, so they run on the looper the handler is bound to.
     */
    private Handler handler;

    public SmsCodeReceiver(Context context, Handler handler, int codeLength) {
        this.context = context;
        this.handler = handler;
        this.codeLength = codeLength;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The volatile field is read once into a local so the null check and the dispatch use the
        // same value even if the field is reassigned meanwhile.
        StarkChange change = $starkChange;
        if (change != null) {
            change._access$dispatch("onReceive.(Landroid/content/Context;Landroid/content/Intent;)V", this, context, intent);
            return;
        }
        // The "pdus" extra holds one raw PDU per SMS segment; if it is missing, nothing is
        // searched or posted.
        Object[] pdus = (Object[]) intent.getExtras().get("pdus");
        if (pdus != null) {
            // Segment bodies are joined in array order, so a code split across two segments is
            // whole again before matching.
            StringBuffer body = new StringBuffer();
            for (Object pdu : pdus) {
                SmsMessage message = SmsMessage.createFromPdu((byte[]) pdu);
                message.getDisplayOriginatingAddress();
                body.append(message.getDisplayMessageBody());
            }
            findCode(body.toString());
        }
    }

    private void findCode(String text) {
        StarkChange change = $starkChange;
        if (change != null) {
            change._access$dispatch("a.(Ljava/lang/String;)V", this, text);
            return;
        }
        // The pattern is not anchored, so with codeLength 6 the text "code 12345678" yields
        // "123456", the first six digits of the longer run, while "code 12345" yields no match.
        Matcher matcher = Pattern.compile("\\d{" + this.codeLength + "}").matcher(text);
        // Only the first match is used; later digit runs in the same text are ignored, and when
        // nothing matches no message is sent.
        if (matcher.find()) {
            this.handler.obtainMessage(100, matcher.group(0)).sendToTarget();
        }
    }

    // Lets a hot-fix patch invoke the superclass implementations by signature hash
    public static Object access$super(SmsCodeReceiver receiver, String signature, Object... args) {
        try {
            Object result;
            // The signature string is matched by its hashCode, and each case calls the super$
            // method for that signature, unpacking args by position and casting them to the
            // parameter types.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = receiver.super$toString();
                    break;
                case -1866448526:
                    // Primitive results are boxed because the method returns Object; void calls
                    // return null.
                    result = new Boolean(receiver.super$getAbortBroadcast());
                    break;
                case -1750265552:
                    receiver.super$setResultCode(((Number) args[0]).intValue());
                    result = null;
                    break;
                case -1708376663:
                    result = new Boolean(receiver.super$isOrderedBroadcast());
                    break;
                case -1554832987:
                    receiver.super$finalize();
                    result = null;
                    break;
                case -1370181318:
                    receiver.super$setResultData((String) args[0]);
                    result = null;
                    break;
                case -1354024795:
                    receiver.super$clearAbortBroadcast();
                    result = null;
                    break;
                case -1021472056:
                    receiver.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -676630455:
                    result = new Boolean(receiver.super$isInitialStickyBroadcast());
                    break;
                case -600167525:
                    receiver.super$setOrderedHint((Boolean) args[0]);
                    result = null;
                    break;
                case -44124851:
                    receiver.super$setResult(((Number) args[0]).intValue(), (String) args[1], (Bundle) args[2]);
                    result = null;
                    break;
                case -16892261:
                    result = receiver.super$getResultExtras((Boolean) args[0]);
                    break;
                case 86865995:
                    receiver.super$setResultExtras((Bundle) args[0]);
                    result = null;
                    break;
                case 201261558:
                    result = receiver.super$getClass();
                    break;
                case 745144346:
                    result = new Integer(receiver.super$getResultCode());
                    break;
                case 875801888:
                    receiver.super$setDebugUnregister((Boolean) args[0]);
                    result = null;
                    break;
                case 1403628309:
                    result = new Integer(receiver.super$hashCode());
                    break;
                case 1450842402:
                    result = receiver.super$goAsync();
                    break;
                case 1779869689:
                    result = receiver.super$peekService((Context) args[0], (Intent) args[1]);
                    break;
                case 1814730534:
                    result = new Boolean(receiver.super$equals(args[0]));
                    break;
                case 1901710532:
                    result = new Boolean(receiver.super$getDebugUnregister());
                    break;
                case 1969655228:
                    result = receiver.super$getResultData();
                    break;
                case 2025021518:
                    result = receiver.super$clone();
                    break;
                case 2103697272:
                    receiver.super$abortBroadcast();
                    result = null;
                    break;
                // A signature whose hash has no case fails here, with the signature and its hash
                // in the exception message.
                default:
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "com/ts/hongmenyan/store/receiver/b"));
            }
            return result;
        } catch (Throwable throwable) {
            // Exceptions thrown by the called methods, including checked ones such as
            // InterruptedException or CloneNotSupportedException, reach the caller unchanged
            // instead of being wrapped.
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because T is erased, this cast is never checked at runtime, so any Throwable is thrown
        // as is while the caller's signature declares nothing; it never actually returns.
        throw (T) thrown;
    }

    /**
     * A super call is only allowed inside an instance method of this class, so each private method
     * like this one exposes a single superclass method for access$super to reach through the
     * receiver argument.
     */
    private String super$toString() {
        return super.toString();
    }

    private boolean super$getAbortBroadcast() {
        return super.getAbortBroadcast();
    }

    private void super$setResultCode(int code) {
        super.setResultCode(code);
    }

    private boolean super$isOrderedBroadcast() {
        return super.isOrderedBroadcast();
    }

    /**
     * Throws Throwable as Object.finalize declares, which access$super passes on through rethrow$.
     */
    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$setResultData(String data) {
        super.setResultData(data);
    }

    private void super$clearAbortBroadcast() {
        super.clearAbortBroadcast();
    }

    /**
     * Like Object.wait, this needs the caller to hold this instance's monitor.
     */
    private void super$wait(long millis) throws InterruptedException {
        super.wait(millis);
    }

    private boolean super$isInitialStickyBroadcast() {
        return super.isInitialStickyBroadcast();
    }

    private void super$setOrderedHint(boolean isOrdered) {
        super.setOrderedHint(isOrdered);
    }

    private void super$setResult(int code, String data, Bundle extras) {
        super.setResult(code, data, extras);
    }

    private Bundle super$getResultExtras(boolean makeMap) {
        return super.getResultExtras(makeMap);
    }

    private void super$setResultExtras(Bundle extras) {
        super.setResultExtras(extras);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private int super$getResultCode() {
        return super.getResultCode();
    }

    private void super$setDebugUnregister(boolean debug) {
        super.setDebugUnregister(debug);
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    /**
     * The PendingResult is only usable while a broadcast is being handled.
     */
    private BroadcastReceiver.PendingResult super$goAsync() {
        return super.goAsync();
    }

    private IBinder super$peekService(Context myContext, Intent service) {
        return super.peekService(myContext, service);
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private boolean super$getDebugUnregister() {
        return super.getDebugUnregister();
    }

    private String super$getResultData() {
        return super.getResultData();
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }

    private void super$abortBroadcast() {
        super.abortBroadcast();
    }
}

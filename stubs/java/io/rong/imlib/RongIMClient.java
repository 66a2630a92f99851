/*
 * Stand-in for RongCloud IMLib 2.x's RongIMClient (not served by any registry). The IM server can't
 * be had, so the client and the server's part live here in-process:
 * - connect accepts a token issued by the backend's getToken function (stubs/server/tokens.js:
 *   "tok-<userId>-<sig>", sig = the first 16 hex digits of HMAC-SHA256 of the userId under the IM
 *   secret, env IM_SECRET, default "hmyStoreImSecret") and connects as that user; any other token
 *   is reported through onTokenIncorrect.
 * - sendMessage encodes the content with its registered type, records the message as sent, and
 *   hands it (decoded again) to the receive listener when it is addressed to the connected user.
 * - pushMessage and signalStatus are what the IM server does: deliver a message from another user
 *   to the connected client, and change the connection status (e.g. kicked by another login).
 * Callbacks and listeners run on the main thread.
 */
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class RongIMClient {

    private static final String TAG = "RongIMClient";
    private static final RongIMClient instance = new RongIMClient();
    private static final Handler main = new Handler(Looper.getMainLooper());
    private static final Map<String, Class<? extends MessageContent>> messageTypes = new HashMap<>();
    private static final List<Message> sentMessages = new ArrayList<>();
    private static Context context;
    private static OnReceiveMessageListener receiveListener;
    private static ConnectionStatusListener statusListener;
    private static volatile String currentUserId;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null) {
            throw new IllegalArgumentException(type.getName() + " has no @MessageTag");
        }
        synchronized (messageTypes) {
            messageTypes.put(tag.value(), type);
        }
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        statusListener = listener;
    }

    public static RongIMClient getInstance() {
        return instance;
    }

    public static RongIMClient connect(final String token, final ConnectCallback callback) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (context == null) {
                    callback.onError(ErrorCode.IPC_DISCONNECT);
                    return;
                }
                String userId = userIdOf(token);
                if (userId == null) {
                    callback.onTokenIncorrect();
                    return;
                }
                currentUserId = userId;
                notifyStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
                callback.onSuccess(userId);
            }
        });
        return instance;
    }

    /** The user id a getToken token stands for, or null when it is no such token. */
    private static String userIdOf(String token) {
        int end = token == null ? -1 : token.lastIndexOf('-');
        if (end <= 4 || !token.startsWith("tok-")) {
            return null;
        }
        String userId = token.substring(4, end);
        String secret = System.getenv("IM_SECRET") == null ? "hmyStoreImSecret" : System.getenv("IM_SECRET");
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes("UTF-8"), "HmacSHA256"));
            byte[] digest = mac.doFinal(userId.getBytes("UTF-8"));
            StringBuilder sig = new StringBuilder();
            for (int i = 0; i < 8; i++) {
                sig.append(String.format("%02x", digest[i] & 0xff));
            }
            return sig.toString().equals(token.substring(end + 1)) ? userId : null;
        } catch (GeneralSecurityException | UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void sendMessage(final Message message, String pushContent, String pushData,
                            final IRongCallback.ISendMessageCallback callback) {
        main.post(new Runnable() {
            @Override
            public void run() {
                String sender = currentUserId;
                MessageTag tag = message.getContent().getClass().getAnnotation(MessageTag.class);
                if (sender == null || tag == null || typeOf(tag.value()) == null) {
                    if (callback != null) {
                        callback.onError(message, sender == null ? ErrorCode.RC_NET_CHANNEL_INVALID : ErrorCode.UNKNOWN);
                    }
                    return;
                }
                byte[] data = message.getContent().encode();
                if (callback != null) {
                    callback.onAttached(message);
                }
                synchronized (sentMessages) {
                    sentMessages.add(message);
                }
                if (callback != null) {
                    callback.onSuccess(message);
                }
                if (sender.equals(message.getTargetId())) {
                    deliver(tag.value(), data);
                }
            }
        });
    }

    public void disconnect() {
        currentUserId = null;
        main.post(new Runnable() {
            @Override
            public void run() {
                notifyStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
            }
        });
    }

    /** Every message sent so far, oldest first (for runs and tests). */
    public static List<Message> getSentMessages() {
        synchronized (sentMessages) {
            return new ArrayList<>(sentMessages);
        }
    }

    /**
     * What the IM server does when another user sends to the connected client: the content is
     * encoded and decoded through its registered type, as on the wire, and handed to the receive
     * listener. Returns false when no client is connected or the type is not registered.
     */
    public static boolean pushMessage(String senderUserId, MessageContent content) {
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        if (currentUserId == null || tag == null || typeOf(tag.value()) == null) {
            return false;
        }
        final byte[] data = content.encode();
        final String objectName = tag.value();
        main.post(new Runnable() {
            @Override
            public void run() {
                deliver(objectName, data);
            }
        });
        return true;
    }

    /**
     * What the IM server does when the connection changes, e.g. KICKED_OFFLINE_BY_OTHER_CLIENT
     * when the same user logs in elsewhere: the client is no longer connected and the status
     * listener hears of it.
     */
    public static void signalStatus(final ConnectionStatusListener.ConnectionStatus status) {
        if (status != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            currentUserId = null;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                notifyStatus(status);
            }
        });
    }

    private static Class<? extends MessageContent> typeOf(String objectName) {
        synchronized (messageTypes) {
            return messageTypes.get(objectName);
        }
    }

    private static void deliver(String objectName, byte[] data) {
        String target = currentUserId;
        if (target == null) {
            return;
        }
        MessageContent content;
        try {
            content = typeOf(objectName).getConstructor(byte[].class).newInstance((Object) data);
        } catch (Exception e) {
            Log.e(TAG, "cannot decode " + objectName, e);
            return;
        }
        Message message = Message.obtain(target, Conversation.ConversationType.PRIVATE, content);
        if (receiveListener != null) {
            receiveListener.onReceived(message, 0);
        }
    }

    private static void notifyStatus(ConnectionStatusListener.ConnectionStatus status) {
        if (statusListener != null) {
            statusListener.onChanged(status);
        }
    }

    public enum ErrorCode {
        UNKNOWN, IPC_DISCONNECT, RC_NET_CHANNEL_INVALID
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);

        public abstract void onTokenIncorrect();
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    public interface ConnectionStatusListener {

        void onChanged(ConnectionStatus status);

        enum ConnectionStatus {
            CONNECTED(0), DISCONNECTED(2), KICKED_OFFLINE_BY_OTHER_CLIENT(3);

            private final int value;

            ConnectionStatus(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }
        }
    }
}

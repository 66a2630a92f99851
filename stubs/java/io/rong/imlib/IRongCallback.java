/*
 * Stand-in for RongCloud IMLib 2.x's IRongCallback (not served by any registry): the send-message
 * callback that RongIMClient.sendMessage reports to.
 */
package io.rong.imlib;

import io.rong.imlib.model.Message;

public interface IRongCallback {

    interface ISendMessageCallback {
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }
}

/*
 * Stand-in for RongCloud IMLib 2.x's Message (not served by any registry): one message of a
 * conversation, addressed to its target, and its content.
 */
package io.rong.imlib.model;

public class Message {

    private String targetId;
    private MessageContent content;

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message message = new Message();
        message.targetId = targetId;
        message.content = content;
        return message;
    }

    public String getTargetId() {
        return targetId;
    }

    public MessageContent getContent() {
        return content;
    }
}

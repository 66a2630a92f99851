/*
 * Stand-in for RongCloud IMLib 2.x's Conversation (not served by any registry): only the
 * conversation type the app sends with.
 */
package io.rong.imlib.model;

public class Conversation {

    public enum ConversationType {
        PRIVATE
    }
}

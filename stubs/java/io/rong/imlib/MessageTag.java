/*
 * Stand-in for RongCloud IMLib 2.x's @MessageTag (not served by any registry): names a message
 * content type (value) and how it is stored (flag). RongIMClient.registerMessageType reads it.
 */
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    int NONE = 0;

    String value();

    int flag() default NONE;
}

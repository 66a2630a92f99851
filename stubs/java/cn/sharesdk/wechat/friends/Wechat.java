/*
 * Stand-in for MobSDK ShareSDK's Wechat platform (not served here): its name, for
 * ShareSDK.getPlatform.
 */
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}

/*
 * Stand-in for MobSDK ShareSDK's QQ platform (not served here): its name, for
 * ShareSDK.getPlatform.
 */
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}

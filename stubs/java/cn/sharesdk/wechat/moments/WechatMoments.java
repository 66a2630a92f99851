/*
 * Stand-in for MobSDK ShareSDK's WechatMoments platform (not served here): its name, for
 * ShareSDK.getPlatform.
 */
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}

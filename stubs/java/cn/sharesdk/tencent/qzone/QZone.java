/*
 * Stand-in for MobSDK ShareSDK's QZone platform (not served here): its name, for
 * ShareSDK.getPlatform.
 */
package cn.sharesdk.tencent.qzone;

public class QZone {
    public static final String NAME = "QZone";
}

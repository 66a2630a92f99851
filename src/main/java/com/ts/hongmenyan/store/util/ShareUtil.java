/*
 * Sends an item's text, link fields and icon to one of five social platforms through ShareSDK,
 * with one method per platform building that platform's share parameters from an ItemInfo. Every
 * method attaches the same static ShareCallback, so the outcome of any share is shown as a
 * success, failure or cancel toast. The WeChat Moments path first flattens the icon onto white
 * through whitenBitmap, WeChat scales the icon to 150 by 150 pixels, and the other three send a
 * fixed image address.
 */
package com.ts.hongmenyan.store.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.ts.hongmenyan.store.widget.ItemInfo;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareUtil {

    /**
     * One listener instance serves every platform; it keeps no state of its own, so each callback
     * depends only on its arguments.
     */
    private static ShareCallback shareListener = new ShareCallback();

    /**
     * Maps the three ShareSDK outcomes to toasts; the platform, action code and result map passed
     * in are never read.
     */
    public static class ShareCallback implements PlatformActionListener {

        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            ToastUtil.showSuccess("发送成功！");
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            ToastUtil.showError("发送失败！");
        }

        @Override
        public void onCancel(Platform platform, int i) {
            ToastUtil.showError("取消发送！");
        }
    }

    public static void shareToWeibo(ItemInfo itemInfo) {
        // The image description for the link card is built as JSON, which is why JSONException is
        // caught around the whole share; on that failure nothing is sent and no toast appears.
        JSONObject imageObjectToJson = new JSONObject();
        try {
            imageObjectToJson.put("url", "http://images.example/app/icon.png");
            imageObjectToJson.put("width", 120);
            imageObjectToJson.put("height", 120);
            // 设置分享内容
            Platform platform = ShareSDK.getPlatform(SinaWeibo.NAME);
            Platform.ShareParams ShareParams = new Platform.ShareParams();
            ShareParams.setText(itemInfo.summary);
            ShareParams.setLcDisplayName(itemInfo.url);
            ShareParams.setLcImage(imageObjectToJson);
            ShareParams.setLcSummary("鸿门宴商家版");
            ShareParams.setLcUrl(itemInfo.name);
            ShareParams.setLcObjectType("webpage");
            ShareParams.setLcCreateAt("2019-06-13");
            // 设置分享事件回调
            platform.setPlatformActionListener(shareListener);
            platform.share(ShareParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void shareToQQ(ItemInfo itemInfo) {
        Platform platform = ShareSDK.getPlatform(QQ.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setText(itemInfo.url);
        shareParams.setTitle(itemInfo.summary);
        shareParams.setTitleUrl(itemInfo.name);
        shareParams.setImageUrl("http://images.example/app/icon.png");
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        // 设置分享事件回调
        platform.setPlatformActionListener(shareListener);
        platform.share(shareParams);
    }

    public static void shareToQZone(ItemInfo itemInfo) {
        Platform platform = ShareSDK.getPlatform(QZone.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setText(itemInfo.url);
        shareParams.setTitle(itemInfo.summary);
        shareParams.setUrl(itemInfo.name);
        shareParams.setTitleUrl(itemInfo.name);
        shareParams.setImageUrl("http://images.example/app/icon.png");
        // 设置分享事件回调
        platform.setPlatformActionListener(shareListener);
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        platform.share(shareParams);
    }

    public static void shareToWechat(ItemInfo itemInfo) {
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setText(itemInfo.url);
        shareParams.setTitle(itemInfo.summary);
        shareParams.setUrl(itemInfo.name);
        // The icon is scaled with filtering to a fixed 150 by 150 thumbnail before being passed as
        // raw image data.
        shareParams.setImageData(Bitmap.createScaledBitmap(itemInfo.icon, 150, 150, true));
        // 设置分享事件回调
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        platform.setPlatformActionListener(shareListener);
        platform.share(shareParams);
    }

    public static void shareToWechatMoments(ItemInfo itemInfo) {
        Platform platform = ShareSDK.getPlatform(WechatMoments.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setText(itemInfo.url);
        shareParams.setTitle(itemInfo.summary);
        shareParams.setUrl(itemInfo.name);
        // The icon goes out with its transparency flattened onto white; a null icon gives null
        // image data.
        shareParams.setImageData(whitenBitmap(itemInfo.icon));
        // 设置分享事件回调
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        platform.setPlatformActionListener(shareListener);
        platform.share(shareParams);
    }

    // 将透明像素与白色背景混合
    public static Bitmap whitenBitmap(Bitmap bitmap) {
        if (bitmap == null) return null;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // Pixels are collected row by row: the outer counter walks rows up to h, the inner one
        // columns up to w, and getPixel takes (column, row), so index tri equals row * w + column,
        // the layout createBitmap expects for a w-wide array.
        int[] pixl = new int[w * h];
        int tri = 0;
        for (int x = 0; x < h; x++) {
            for (int y = 0; y < w; y++) {
                pixl[tri] = blendPixelWithWhite(bitmap.getPixel(y, x));
                tri++;
            }
        }
        // The result is a new bitmap; the one passed in is only read, never modified.
        bitmap = Bitmap.createBitmap(pixl, w, h, Bitmap.Config.ARGB_8888);
        return bitmap;
    }

    private static int blendPixelWithWhite(int pixel) {
        int alpha = Color.alpha(pixel);
        int r = blendChannel(Color.red(pixel), alpha);
        int g = blendChannel(Color.green(pixel), alpha);
        int b = blendChannel(Color.blue(pixel), alpha);
        // Color.rgb sets alpha to 255, so every output pixel is fully opaque.
        return Color.rgb(r, g, b);
    }

    private static int blendChannel(int channel, int alpha) {
        // Composites the channel over white in integer math: with channel 200 and alpha 128,
        // 200*128/255 = 100 and 255-128 = 127, giving 227; alpha 255 keeps the channel unchanged
        // and alpha 0 yields pure white 255.
        int newChannel = (channel * alpha / 255) + 255 - alpha;
        return newChannel > 255 ? 255 : newChannel;
    }
}

/*
 * Stand-in for MobSDK ShareSDK's Platform (not served here): one share target. share() records the
 * parameters (see ShareSDK.sharedParams) and reports onComplete on the main thread.
 */
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Platform {

    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_SHARE = 9;

    private static final Handler main = new Handler(Looper.getMainLooper());
    private final String name;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * This stub always ends in onComplete and never calls onError or onCancel, whereas ShareSDK
     * hands the share to the target platform and can report a failure or a cancel.
     */
    public void share(final ShareParams params) {
        synchronized (ShareSDK.shared) {
            List<ShareParams> list = ShareSDK.shared.get(name);
            if (list == null) {
                list = new ArrayList<>();
                ShareSDK.shared.put(name, list);
            }
            list.add(params);
        }
        final PlatformActionListener current = listener;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (current != null) {
                    current.onComplete(Platform.this, ACTION_SHARE, params.toMap());
                }
            }
        });
    }

    /** The share's fields, kept by name ("text", "title", "url", "imageData", ...). */
    public static class ShareParams {

        private final HashMap<String, Object> fields = new HashMap<>();

        public HashMap<String, Object> toMap() {
            return new HashMap<>(fields);
        }

        public void setText(String text) {
            fields.put("text", text);
        }

        public void setTitle(String title) {
            fields.put("title", title);
        }

        public void setTitleUrl(String titleUrl) {
            fields.put("titleUrl", titleUrl);
        }

        public void setUrl(String url) {
            fields.put("url", url);
        }

        public void setImageUrl(String imageUrl) {
            fields.put("imageUrl", imageUrl);
        }

        public void setImageData(Bitmap imageData) {
            fields.put("imageData", imageData);
        }

        public void setShareType(int shareType) {
            fields.put("shareType", shareType);
        }

        public void setLcDisplayName(String displayName) {
            fields.put("lcDisplayName", displayName);
        }

        public void setLcImage(JSONObject image) {
            fields.put("lcImage", image);
        }

        public void setLcSummary(String summary) {
            fields.put("lcSummary", summary);
        }

        public void setLcUrl(String url) {
            fields.put("lcUrl", url);
        }

        public void setLcObjectType(String objectType) {
            fields.put("lcObjectType", objectType);
        }

        public void setLcCreateAt(String createAt) {
            fields.put("lcCreateAt", createAt);
        }
    }
}

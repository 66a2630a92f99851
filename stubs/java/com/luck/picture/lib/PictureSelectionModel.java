/*
 * Stand-in for PictureSelector 2.2.x's PictureSelectionModel: the settings of one pick.
 * forResult starts the device's picker (ACTION_GET_CONTENT, several files when MULTIPLE allows
 * more than one) or camera (ACTION_IMAGE_CAPTURE / ACTION_VIDEO_CAPTURE) for the request code.
 * The result's files (data / clip data; a capture's thumbnail "data") become LocalMedia, at most
 * maxSelectNum of them; content Uris are copied into the cache first. With compress(true) every
 * image of minimumCompressSize KB or more is re-encoded as a JPEG in the cache; smaller images and
 * videos are their own compressed copy. The settings for the library's own gallery, preview and
 * crop screens (span count, preview, crop, gif, sound, glide size, video length, minimum count)
 * have no counterpart in the device's picker and are accepted as they are.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {

    private final Activity activity;
    private final Context appContext;
    private final boolean video;
    private final boolean camera;
    private int maxSelectNum = Integer.MAX_VALUE;
    private int selectionMode = PictureConfig.MULTIPLE;
    private boolean compress;
    private int minimumCompressSize;

    PictureSelectionModel(Activity activity, int mimeType, boolean camera) {
        this.activity = activity;
        this.appContext = activity.getApplicationContext();
        this.video = mimeType == PictureMimeType.ofVideo();
        this.camera = camera;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    /** Images under this many KB are not re-encoded. */
    public PictureSelectionModel minimumCompressSize(int kb) {
        this.minimumCompressSize = kb;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean enable) {
        return this;
    }

    public PictureSelectionModel enablePreviewAudio(boolean enable) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enable) {
        return this;
    }

    public PictureSelectionModel previewEggs(boolean previewEggs) {
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    public PictureSelectionModel isGif(boolean isGif) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circleDimmedLayer) {
        return this;
    }

    public PictureSelectionModel openClickSound(boolean openClickSound) {
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hide) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean enabled) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean show) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean show) {
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean enabled) {
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean enabled) {
        return this;
    }

    public PictureSelectionModel videoMaxSecond(int seconds) {
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent;
        if (camera) {
            intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType(video ? "video/*" : "image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode == PictureConfig.MULTIPLE && maxSelectNum > 1);
        }
        PictureSelector.lastRequest = this;
        activity.startActivityForResult(intent, requestCode);
    }

    List<LocalMedia> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<Uri>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        int max = selectionMode == PictureConfig.SINGLE ? 1 : maxSelectNum;
        List<LocalMedia> result = new ArrayList<LocalMedia>();
        Object thumbnail = data.getExtras() != null ? data.getExtras().get("data") : null;
        // Without EXTRA_OUTPUT the camera app hands back only a small thumbnail Bitmap in "data",
        // so a photo taken through this stub is thumbnail-sized, whereas PictureSelector gives the
        // camera a file to write the full photo to.
        if (uris.isEmpty() && thumbnail instanceof Bitmap) {
            try {
                File file = cacheFile("camera_" + System.currentTimeMillis() + ".jpg");
                writeJpeg((Bitmap) thumbnail, file, 100);
                result.add(media(file.getPath()));
            } catch (IOException e) {
                // the photo could not be stored: nothing was taken
            }
        }
        for (int i = 0; i < uris.size() && result.size() < max; i++) {
            try {
                result.add(media(localPath(uris.get(i), i)));
            } catch (IOException e) {
                // an unreadable file is left out
            }
        }
        return result;
    }

    private LocalMedia media(String path) throws IOException {
        if (!compress) {
            return new LocalMedia(path, null);
        }
        File source = new File(path);
        Bitmap bitmap = null;
        if (!video && source.length() >= minimumCompressSize * 1024L) {
            bitmap = BitmapFactory.decodeFile(path);
        }
        if (bitmap == null) {
            return new LocalMedia(path, path);
        }
        File file = cacheFile("compress_" + System.currentTimeMillis() + "_" + source.getName() + ".jpg");
        // Compression is only a JPEG re-encode of the full-size bitmap at quality 60, with no
        // scaling, whereas PictureSelector compresses through its bundled Luban, which also scales
        // images down.
        writeJpeg(bitmap, file, 60);
        return new LocalMedia(path, file.getPath());
    }

    private String localPath(Uri uri, int index) throws IOException {
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String type = appContext.getContentResolver().getType(uri);
        String extension = type != null ? MimeTypeMap.getSingleton().getExtensionFromMimeType(type) : null;
        if (extension == null) {
            extension = video ? "mp4" : "jpg";
        }
        File file = cacheFile("media_" + System.currentTimeMillis() + "_" + index + "." + extension);
        InputStream in = appContext.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            out.close();
            in.close();
        }
        return file.getPath();
    }

    private File cacheFile(String name) {
        File dir = new File(appContext.getCacheDir(), "picture_selector");
        dir.mkdirs();
        return new File(dir, name);
    }

    private static void writeJpeg(Bitmap bitmap, File file, int quality) throws IOException {
        OutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } finally {
            out.close();
        }
    }
}

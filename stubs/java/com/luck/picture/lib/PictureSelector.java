/*
 * Stand-in for PictureSelector 2.2.x (com.luck.picture.lib.PictureSelector; the served 2.7.x
 * needs androidx): choosing images and videos is handed to the device's own picker or camera (see
 * PictureSelectionModel.forResult), and obtainMultipleResult turns what it returns into
 * LocalMedia, following the settings of the last request.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    /** The request whose result is awaited. */
    static PictureSelectionModel lastRequest;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** mimeType: PictureMimeType.ofImage() or ofVideo(). */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, mimeType, true);
    }

    /** The media in a result Intent of the last forResult; empty if there is none. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        if (data == null || lastRequest == null) {
            return new ArrayList<LocalMedia>();
        }
        return lastRequest.obtainResult(data);
    }
}

/*
 * Stand-in for PictureSelector 2.2.x's config.PictureMimeType (not served for the support
 * library): the kinds of media a picker asks for.
 */
package com.luck.picture.lib.config;

public final class PictureMimeType {

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }
}

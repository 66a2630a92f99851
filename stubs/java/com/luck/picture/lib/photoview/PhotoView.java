/*
 * Stand-in for the PhotoView shipped in PictureSelector 2.2.x (photoview.PhotoView): the image
 * view of the full-size image pager. Pinch zoom is left out; it shows the image as an ImageView.
 */
package com.luck.picture.lib.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

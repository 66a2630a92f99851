/*
 * Stand-in for update-app 3.x's utils.DrawableUtil (not served by any registry): the rounded
 * background of the update dialog's button.
 */
package com.vector.update_app.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class DrawableUtil {

    /** A rectangle filled with color, its corners rounded by radius pixels. */
    public static Drawable getDrawable(int radius, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }
}

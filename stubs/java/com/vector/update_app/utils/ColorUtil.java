/*
 * Stand-in for update-app 3.x's utils.ColorUtil (not served by any registry).
 */
package com.vector.update_app.utils;

import android.graphics.Color;

public class ColorUtil {

    /** True when color is light, so that text on it should be dark. */
    public static boolean isTextColorDark(int color) {
        double luminance = 0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color);
        return luminance > 255 / 2.0;
    }
}

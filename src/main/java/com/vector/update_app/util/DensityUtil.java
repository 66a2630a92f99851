/*
 * Converts dp to pixels using the density from the context's display metrics.
 */
package com.vector.update_app.util;

import android.content.Context;
import android.util.DisplayMetrics;

public class DensityUtil {
    /**
     * dp转px
     */
    public static int dpToPx(int dp,Context context) {
        // Adding 0.5 before truncating rounds positive results to nearest: 10 dp at density 2.75
        // gives 28.0, so 28 px.
        return (int) (dp * getDensity(context) + 0.5f);
    }

    /**
     * 获取手机的密度
     */
    public static float getDensity(Context context) {
        return getDisplayMetrics2(context).density;
    }

    public static DisplayMetrics getDisplayMetrics2(Context context){
        return context.getResources().getDisplayMetrics();
    }

}

package com.ts.hongmenyan.store.util;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.WindowManager;

import com.ts.hongmenyan.store.App;

/**
 * 获取屏幕的相关信息
 *
 */
public class ScreenUtil {

    /**
     * 获取屏幕的宽度
     *
     */
    public static int getScreenWidth() {
        WindowManager windowManager = (WindowManager) App.getContext().getSystemService(Context.WINDOW_SERVICE);
        // Returns -1 when no WindowManager is available; callers must check for it before using
        // the value as a size.
        if (null == windowManager) {
            return -1;
        }

        Point point = new Point();
        // From API 17 this reports the full physical size, including status and navigation bars.
        // Older versions report only the app-usable area, so the value differs across versions.
        if (Build.VERSION.SDK_INT >= 17) {
            windowManager.getDefaultDisplay().getRealSize(point);
        } else {
            windowManager.getDefaultDisplay().getSize(point);
        }
        return point.x;
    }

    /**
     * 获取屏幕的高度
     */
    public static int getScreenHeight() {
        WindowManager windowManager = (WindowManager) App.getContext().getSystemService(Context.WINDOW_SERVICE);
        if (null == windowManager) {
            return -1;
        }

        Point point = new Point();
        if (Build.VERSION.SDK_INT >= 17) {
            windowManager.getDefaultDisplay().getRealSize(point);
        } else {
            windowManager.getDefaultDisplay().getSize(point);
        }
        return point.y;
    }

}

/*
 * Reads the display's pixel size and the system bar heights, and renders a view off screen into a
 * bitmap that can be written to shared picture storage as a JPEG. The two screen-size methods
 * reach the window manager through the application context, while the rest use the context or
 * activity passed in. The bitmap from createBitmapFromView can go straight into saveBitmap, which
 * returns false rather than throwing when writing fails.
 */
package com.ts.hongmenyan.store.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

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
        // A value of -1 signals that no window manager was available, so callers must check for a
        // negative size before using it.
        if (null == windowManager) {
            return -1;
        }

        Point point = new Point();
        // From API 17 getRealSize gives the full panel including status and navigation bars, while
        // getSize leaves out the area taken by system decorations, so results differ between the
        // two branches.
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

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getStatusBarHeight(Context context) {
        return getSystemDimension(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return getSystemDimension(context, "navigation_bar_height");
    }

    private static int getSystemDimension(Context context, String name) {
        // The dimension is looked up by name among the platform's own resources; getIdentifier
        // returns 0 when no such resource exists, and this method then reports 0 pixels instead of
        // throwing.
        int id = context.getResources().getIdentifier(name, "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Lays the view out at the given size and draws it into a new bitmap.
     */
    public static Bitmap createBitmapFromView(View view, int width, int height) {
        // Measuring with EXACTLY specs and laying out at the origin gives a view that is not
        // attached to any window a definite size before drawing; width and height must be positive
        // or createBitmap throws.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Saves the bitmap as a JPEG in the public pictures folder and tells the gallery about it.
     */
    public static boolean saveBitmap(Activity activity, Bitmap bitmap) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The file is named by the current time in milliseconds.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try {
            dir.mkdirs();
            FileOutputStream out = new FileOutputStream(file);
            boolean saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            // The media scanner broadcast makes the new file show up in gallery apps; the returned
            // value reports only whether compression succeeded.
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            return saved;
        } catch (IOException e) {
            LogUtil.logError("ScreenUtil", e);
            return false;
        }
    }
}

/*
 * Rounds the corners of a bitmap for Glide. The constructor turns a radius in dp into pixels once,
 * and Glide then calls transform for each image, which paints the source through a shader onto a
 * same-sized ARGB_8888 bitmap clipped to a rounded rectangle. The radius is the only state, and
 * the transformation keeps it for its lifetime.
 */
package com.ts.hongmenyan.store.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class RoundedCornersTransformation extends BitmapTransformation {
    /**
     * Per instance; each instance draws with the radius set by its own constructor.
     */
    private float cornerRadius = 0.0f;

    public RoundedCornersTransformation(Context context, int cornerRadius) {
        super();

        // The dp value is scaled by the system display density, not by the passed context; for
        // example, density 3.0 and cornerRadius 8 give a 24 px radius.
        this.cornerRadius = Resources.getSystem().getDisplayMetrics().density * cornerRadius;
    }

    /**
     * The output has the source's own size, because outWidth and outHeight are ignored.
     */
    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return cropRoundedBitmap(pool, toTransform);
    }

    private Bitmap cropRoundedBitmap(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // When pool.get returns null, a fresh bitmap of the same size is allocated instead.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // CLAMP repeats edge pixels beyond the shader bounds, but the rectangle matches the source
        // exactly, so only real pixels are drawn.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0, 0, source.getWidth(), source.getHeight());
        // Pixels outside the rounded rectangle are not drawn, so the corners show whatever the
        // result bitmap already held there.
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);

        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}

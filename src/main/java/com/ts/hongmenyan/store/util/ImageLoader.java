/*
 * Loads images into ImageViews through GlideManagers, both as the banner library's loader and
 * through static helpers. Every helper needs a non-null Activity context, a non-null source and a
 * view; most also reject an empty string, an empty array or a zero id. The load then runs only on
 * the main thread while the Activity is not finishing; otherwise the call silently does nothing.
 * The helpers differ in source type and request: placeholder with centre crop, square crop with
 * rounded corners and an error image, a bitmap decode, or a thumbnail.
 */
package com.ts.hongmenyan.store.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.util.Util;
import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.util.glide.GlideManagers;
import jp.wasabeef.glide.transformations.CropSquareTransformation;

public class ImageLoader extends com.youth.banner.loader.ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Banner items get the same placeholder and centre crop as loadImage.
        loadImage(context, path, imageView);
    }

    public static void loadImage(Context context, Object path, ImageView imageView) {
        // A context that is not an Activity, such as the application context, skips the load
        // entirely. Only null is rejected here, not an empty path.
        if(context!=null&&path!=null&&imageView!=null&&context instanceof Activity){
            Activity activity=(Activity)context;
            // Nothing is loaded off the main thread, and the load is not posted to run later
            // either. A finishing Activity also gets no request.
            if(Util.isOnMainThread()&&activity!=null&&!activity.isFinishing()){
                GlideManagers.withActivity(activity)
                        .load(path)
                        .placeholder(R.mipmap.icon150)
                        .centerCrop()
                        .into(imageView);
            }
        }
    }

    /**
     * 从Url启载图片
     */
    public static void loadImageFromUrl(Context context, String path, ImageView imageView) {
        if(context!=null&&path!=null&&!"".equals(path)&&imageView!=null&&context instanceof Activity){
            Activity activity=(Activity)context;
            Util.isOnMainThread();
            if(Util.isOnMainThread()&&activity!=null&&!activity.isFinishing()){
                // The square crop runs before the rounding, so a 200x100 image is first cut to its
                // central 100x100 and then gets corners of radius 5. The icon256 error image shows
                // if loading fails.
                GlideManagers.withActivity(activity)
                        .load(path)
                        .error(R.mipmap.icon256)
                        .transforms(new CropSquareTransformation(),new RoundedCornersTransformation(activity,5))
                        .into(imageView);
            }
        }
    }

    public static void loadImageFromBytes(Context context, byte[] path, ImageView imageView) {
        // An empty byte array is rejected along with null.
        if(context!=null&&path!=null&& path.length>0 &&imageView!=null&&context instanceof Activity){
            Activity activity=(Activity)context;
            if(Util.isOnMainThread()&&activity!=null&&!activity.isFinishing()){
                GlideManagers.withActivity(activity)
                        .load((byte[])path)
                        .error(R.mipmap.icon256)
                        .transforms(new CropSquareTransformation(),new RoundedCornersTransformation(activity,5))
                        .into(imageView);
            }
        }
    }

    public static void loadImageFromResource(Context context, Integer path, ImageView imageView) {
        // Zero is rejected because it is never a valid Android resource id.
        if(context!=null&&path!=null&& path !=0 &&imageView!=null&&context instanceof Activity){
            Activity activity=(Activity)context;
            if(Util.isOnMainThread()&&activity!=null&&!activity.isFinishing()){
                GlideManagers.withActivity(activity)
                        .load((Integer)path)
                        .error(R.mipmap.icon256)
                        .transforms(new CropSquareTransformation(),new RoundedCornersTransformation(activity,5))
                        .into(imageView);
            }
        }
    }

    @SuppressLint("CheckResult")
    public static void loadImageAsBitmap(Context context, String path, ImageView imageView) {
        if(context!=null&&path!=null&&!"".equals(path)&&imageView!=null&&context instanceof Activity){
            Activity activity=(Activity)context;
            if(Util.isOnMainThread()&&activity!=null&&!activity.isFinishing()){
                // asBitmap decodes to a single Bitmap, so an animated image shows only one frame.
                // No placeholder or error image is set.
                GlideManagers.withActivity(activity)
                        .asBitmap()
                        .load(path)
                        .into(imageView);
            }
        }
    }

    /**
     * 加载缩略图
     */
    @SuppressLint("CheckResult")
    public static void loadImageThumbnail(Context context, String imagePath, ImageView imageView) {
        if(context!=null&&imagePath!=null&&!"".equals(imagePath)&&imageView!=null&&context instanceof Activity){
            Activity activity=(Activity)context;
            if(Util.isOnMainThread()&&activity!=null&&!activity.isFinishing()){
                // thumbnail(0.1f) first shows the same image at a tenth of the target size, which
                // the full load then replaces.
                GlideManagers.withActivity(activity)
                        .load(imagePath)
                        .thumbnail(0.1f)
                        .centerCrop()
                        .into(imageView);
            }
        }
    }
}

package com.ts.hongmenyan.store.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.util.glide.GlideManagers;
import com.youth.banner.loader.ImageLoader;

import jp.wasabeef.glide.transformations.b;

/**
 * Banner image loader. Every load here does nothing unless the context is an Activity that is not
 * finishing and all arguments are usable, so the view keeps its current content.
 */
public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, View imageView) {
        // The banner hands over a plain View; the cast assumes it is an ImageView and throws
        // ClassCastException otherwise.
        loadImage(context, path, (ImageView) imageView);
    }

    public void loadImage(Context context, Object path, ImageView imageView) {
        // A non-Activity context, such as the application context, is skipped entirely and no
        // image is loaded.
        if(context!=null&&path!=null&&imageView!=null&&context instanceof Activity){
            Activity activity=(Activity)context;
            // No request is started for an Activity that is already finishing.
            if(com.bumptech.glide.g.j.b()&&activity!=null&&!activity.isFinishing()){
                GlideManagers.withActivity(activity)
                        .b(path)
                        .a(R.mipmap.icon150)
                        .c()
                        .a(imageView);
            }
        }
    }

    /**
     * 从Url启载图片
     */
    public static void loadImageFromUrl(Context context, String path, ImageView imageView) {
        // An empty URL is treated like null, so no request is made.
        if(context!=null&&path!=null&&!"".equals(path)&&imageView!=null&&context instanceof Activity){
            Activity activity=(Activity)context;
            com.bumptech.glide.g.j.b();
            if(com.bumptech.glide.g.j.b()&&activity!=null&&!activity.isFinishing()){
                GlideManagers.withActivity(activity)
                        .b(path)
                        .b(R.mipmap.icon256)
                        .a(new b(),new RoundedCornersTransformation(activity,5))
                        .a(imageView);
            }
        }
    }

    public static void loadImageFromBytes(Context context, byte[] path, ImageView imageView) {
        // An empty byte array is ignored, the same as null.
        if(context!=null&&path!=null&& path.length>0 &&imageView!=null&&context instanceof Activity){
            Activity activity=(Activity)context;
            if(com.bumptech.glide.g.j.b()&&activity!=null&&!activity.isFinishing()){
                GlideManagers.withActivity(activity)
                        .b((byte[])path)
                        .b(R.mipmap.icon256)
                        .a(new b(),new RoundedCornersTransformation(activity,5))
                        .a(imageView);
            }
        }
    }

    public static void loadImageFromResource(Context context, Integer path, ImageView imageView) {
        // Resource id 0 never names a resource, so it is treated like null.
        if(context!=null&&path!=null&& path !=0 &&imageView!=null&&context instanceof Activity){
            Activity activity=(Activity)context;
            if(com.bumptech.glide.g.j.b()&&activity!=null&&!activity.isFinishing()){
                GlideManagers.withActivity(activity)
                        .b((Integer)path)
                        .b(R.mipmap.icon256)
                        .a(new b(),new RoundedCornersTransformation(activity,5))
                        .a(imageView);
            }
        }
    }

    @SuppressLint("CheckResult")
    public static void loadImageAsBitmap(Context context, String path, ImageView imageView) {
        if(context!=null&&path!=null&&!"".equals(path)&&imageView!=null&&context instanceof Activity){
            Activity activity=(Activity)context;
            if(com.bumptech.glide.g.j.b()&&activity!=null&&!activity.isFinishing()){
                GlideManagers.withActivity(activity)
                        .h()
                        .b(path)
                        .a(imageView);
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
            if(com.bumptech.glide.g.j.b()&&activity!=null&&!activity.isFinishing()){
                GlideManagers.withActivity(activity)
                        .b(imagePath)
                        .b(0.1f)
                        .c()
                        .a(imageView);
            }
        }
    }
}

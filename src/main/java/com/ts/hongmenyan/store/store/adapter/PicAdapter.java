/*
 * Gives a ViewPager one page per url, each an ImageView built when the page is needed. The page
 * object is the view itself, so isViewFromObject compares identity and destroyItem removes that
 * same view.
 */
package com.ts.hongmenyan.store.store.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ts.hongmenyan.store.util.ImageLoader;

import java.util.List;

/**
 * Full-screen pages of photos, one per url.
 */
public class PicAdapter extends PagerAdapter {
    /**
     * Held as passed; getCount reads its size on every call.
     */
    private List<String> urls;
    private Activity activity;
    private Context context;

    public PicAdapter(List<String> urls, Activity activity, Context context) {
        this.urls = urls;
        this.activity = activity;
        this.context = context;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // FIT_CENTER scales the photo so all of it stays visible. ImageLoader is given the
        // activity, while the view itself is built from context.
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ImageLoader.loadImage(activity, urls.get(position), imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}

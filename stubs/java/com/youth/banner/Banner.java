/*
 * Stand-in for youth Banner 1.4.10 (com.youth.banner.Banner, not served by any registry; the
 * served 2.x has another API): start() shows one swipeable page per image, each made and filled
 * by the image loader. Turning the pages by itself, indicators and titles are left out.
 */
package com.youth.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    private final ViewPager viewPager;
    private final List<Object> images = new ArrayList<Object>();
    private ImageLoaderInterface<? extends View> imageLoader;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public Banner setImages(List<?> imageUrls) {
        images.clear();
        images.addAll(imageUrls);
        return this;
    }

    public Banner setImageLoader(ImageLoaderInterface<? extends View> imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner start() {
        final List<View> pages = new ArrayList<View>();
        for (Object image : images) {
            pages.add(createPage(imageLoader, image));
        }
        // Each image gets exactly one page, with no extra pages at either end, so swiping stops at
        // the first and last image instead of wrapping round as in Banner 1.4.10.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        return this;
    }

    private <T extends View> View createPage(ImageLoaderInterface<T> loader, Object image) {
        // With no image loader set this throws a NullPointerException, whereas Banner 1.4.10 falls
        // back to a plain ImageView and logs an error.
        T view = loader.createImageView(getContext());
        loader.displayImage(getContext(), image, view);
        return view;
    }
}

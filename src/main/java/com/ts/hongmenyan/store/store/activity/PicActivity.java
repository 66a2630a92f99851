/*
 * Shows a full-screen pager over the image URLs passed in the starting Intent, opened at a given
 * index, with a one-based index/total counter. initViews reads the "url" list and the
 * "currentPosition" extra and builds the pager. initData then sets the counter and updates it on
 * every page change.
 */
package com.ts.hongmenyan.store.store.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.activity.BaseActivity;
import com.ts.hongmenyan.store.store.adapter.PicAdapter;

import java.util.List;

public class PicActivity extends BaseActivity {
    private ViewPager pager;
    private TextView indexView,rotateView;
    private PicAdapter adapter;
    private List<String> urls;
    private int position;
    private boolean rotateEnabled =true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pic;
    }

    @Override
    protected void initViews() {
        pager=findViewById(R.id.vp_photo);
        indexView=findViewById(R.id.tv_photoview);
        rotateView=findViewById(R.id.tv_rotate_pic);
        Intent intent=getIntent();
        position=intent.getIntExtra("currentPosition",0);
        urls = (List<String>) intent.getExtras().getSerializable("url");
        adapter=new PicAdapter(urls,this,context);
        pager.setAdapter(adapter);
        // Passing false jumps to the starting page without animation.
        pager.setCurrentItem(position,false);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
        // The counter is one-based: position 0 of 5 images shows 1/5.
        indexView.setText((position+1)+"/"+urls.size());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the field in step with the pager, so the counter always reflects the page
                // on screen.
                PicActivity.this.position=position;
                indexView.setText((PicActivity.this.position+1)+"/"+urls.size());
            }
        });
    }

}

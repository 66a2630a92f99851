/*
 * Full-screen pager over a list of image strings received as the img_list extra, starting at the
 * page given by the position extra, where the user can delete images. position follows the page on
 * screen through onPageSelected and is the index that the delete button removes. Leaving by the
 * back icon or the hardware back key returns the possibly shortened list in the result intent
 * under the same img_list key.
 */
package com.ts.hongmenyan.store.more.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.more.adapter.ImagePagerAdapter;

import java.util.ArrayList;

public class PlusImageActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    private ViewPager viewPager;
    private TextView positionText;
    private ImagePagerAdapter adapter;

    private ArrayList<String> imageList;
    /**
     * Index of the page on screen; updated by onPageSelected and used by delete.
     */
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plus_image);
        imageList = getIntent().getStringArrayListExtra("img_list");
        position = getIntent().getIntExtra("position", 0);
        initViews();
    }

    private void initViews() {
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        positionText = (TextView) findViewById(R.id.position_tv);
        findViewById(R.id.back_iv).setOnClickListener(this);
        findViewById(R.id.delete_iv).setOnClickListener(this);
        viewPager.addOnPageChangeListener(this);
        adapter = new ImagePagerAdapter(this, imageList);
        viewPager.setAdapter(adapter);
        // The counter is one-based: position 0 of 5 images shows 1/5.
        positionText.setText((position + 1) + "/" + imageList.size());
        viewPager.setCurrentItem(position);
    }

    private void refreshPage() {
        // After index 1 of three images is deleted, the counter reads 2/2; an empty list shows
        // 0/0.
        positionText.setText(imageList.isEmpty() ? "0/0" : (position + 1) + "/" + imageList.size());
        adapter.notifyDataSetChanged();
        viewPager.setCurrentItem(position);
    }

    /**
     * Sends the edited list back by reusing the launching intent as result data, then closes.
     */
    private void back() {
        Intent intent = getIntent();
        intent.putStringArrayListExtra("img_list", imageList);
        setResult(0xb, intent);
        finish();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        positionText.setText((position+1) + "/" + imageList.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                back();
                break;
            case R.id.delete_iv:
                // The bounds check stops a removal once the list is empty, when position 0 is no
                // longer a valid index.
                if (position < imageList.size()) {
                    imageList.remove(position);
                    refreshPage();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Intercepts the hardware back key so that deletions are returned the same way as through
        // the back icon.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

/*
 * Shows the first-launch guide as two stacked BGABanner pagers, a background and a foreground,
 * each loaded with three images in initData. Tapping enter or skip on the foreground banner
 * records the "mFirst" flag and moves to LoginActivity, closing the guide.
 */
package com.ts.hongmenyan.store.activity;

import android.content.Intent;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.ts.hongmenyan.store.R;

/**
 * 第一次启动APP显示的欢迎界面
 */

public class GuideActivity extends BaseActivity {

    private BGABanner backgroundBanner;
    private BGABanner foregroundBanner;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initViews() {
        backgroundBanner = (BGABanner) findViewById(R.id.banner_guide_background);
        foregroundBanner = (BGABanner) findViewById(R.id.banner_guide_foreground);
    }

    @Override
    protected void initListeners() {
        foregroundBanner.setEnterSkipViewIdAndDelegate(R.id.btn_guide_enter,
                R.id.tv_guide_skip, new BGABanner.GuideDelegate() {
                    @Override
                    public void onClickEnterOrSkip() {
                        // commit writes synchronously before the screen changes, so the flag is
                        // stored even though the activity finishes right away; editor comes from
                        // BaseActivity.
                        editor.putBoolean("mFirst",true).commit();
                        startActivity(new Intent(GuideActivity.this, LoginActivity.class));
                        finish();
                    }
                });
    }
    private void setupBanners() {
        // bga-banner 2.1.7 takes the resources only; the centre-crop scale type is set in the layout.
        backgroundBanner.setData(R.mipmap.uoko_guide_background_1, R.mipmap.uoko_guide_background_2, R.mipmap.uoko_guide_background_3);
        foregroundBanner.setData(R.mipmap.uoko_guide_foreground_1, R.mipmap.uoko_guide_foreground_2, R.mipmap.uoko_guide_foreground_3);
    }
    @Override
    protected void initData() {
        setupBanners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The background banner is reset to white each time the screen resumes.
        backgroundBanner.setBackgroundResource(android.R.color.white);
    }
}

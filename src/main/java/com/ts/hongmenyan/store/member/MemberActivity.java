/*
 * Shows a member screen with a toolbar, a bold back label and three tabs titled 活跃会员, 潜水会员 and
 * 一般会员, each backed by its own copy of the same page layout. initViews builds a list of page views
 * and a list of titles in matching order, hands both to TabPagerAdapter, then links the tab strip
 * to the ViewPager. onResume and onPause report the visit to Umeng analytics.
 */
package com.ts.hongmenyan.store.member;

import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;

import com.androidkun.xtablayout.XTabLayout;
import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.activity.BaseActivity;
import com.ts.hongmenyan.store.more.adapter.TabPagerAdapter;
import com.ts.hongmenyan.store.widget.IconFontTextview;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class MemberActivity extends BaseActivity {

    private Toolbar toolbar;
    private IconFontTextview backIcon;
    private XTabLayout tabLayout;
    private ViewPager viewPager;

    private List<String> tabList;
    private TabPagerAdapter pagerAdapter;
    /**
     * Three page views inflated from one layout; viewList and tabList are handed to the adapter
     * together, so the order of views here must stay in step with the order of titles below.
     */
    private View firstView;
    private View secondView;
    private View threeView;
    private ArrayList<View> viewList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member;
    }

    @Override
    protected void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        statusBar.titleBar(toolbar).init();

        backIcon = (IconFontTextview) findViewById(R.id.tv_back);
        // The icon glyph text gets a bold span with SPAN_EXCLUSIVE_EXCLUSIVE, so the 返回 appended
        // next does not inherit it and stays in normal weight; the 1.0f size span leaves the size
        // unchanged.
        SpannableString leftBack=new SpannableString(backIcon.getText());
        leftBack.setSpan(new StyleSpan(Typeface.BOLD),0,leftBack.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        leftBack.setSpan(new RelativeSizeSpan(1.0f),0,leftBack.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        backIcon.setText(leftBack);
        backIcon.append("返回");

        tabLayout = (XTabLayout) findViewById(R.id.tabLayout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);

        LayoutInflater layoutInflater = getLayoutInflater();

        // Each inflate call without a parent returns a new, unattached instance of vp_mactivity,
        // so the three pages are separate objects that start out identical.
        firstView=layoutInflater.inflate(R.layout.vp_mactivity,null);
        secondView=layoutInflater.inflate(R.layout.vp_mactivity,null);
        threeView=layoutInflater.inflate(R.layout.vp_mactivity,null);

        viewList = new ArrayList<View>();
        viewList.add(firstView);
        viewList.add(secondView);
        viewList.add(threeView);

        //设置TabLayout的标题
        tabList = new ArrayList<String>();
        tabList.add("活跃会员");
        tabList.add("潜水会员");
        tabList.add("一般会员");

        //添加Tab选项卡
        for (int i = 0; i < tabList.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(tabList.get(i)));
        }
        //实例化PagerAdapter的适配器
        pagerAdapter = new TabPagerAdapter(viewList, tabList);
        //给ViewPager设置适配器
        viewPager.setAdapter(pagerAdapter);
        //将TabLayout和ViewPager关联起来
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void back(View view) {
        finish();
    }

    //统计页面访问时长
    @Override
    protected void onResume() {
        super.onResume();
        // Each page name started here is ended under the same name in onPause, so the two lists of
        // names must be kept identical for Umeng to pair each start with its end.
        MobclickAgent.onPageStart("vp_newly");
        MobclickAgent.onPageStart("vp_active");
        MobclickAgent.onPageStart("vp_member");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("vp_newly");
        MobclickAgent.onPageEnd("vp_active");
        MobclickAgent.onPageEnd("vp_member");
        MobclickAgent.onPause(this);
    }
}

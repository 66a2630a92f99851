/*
 * Stand-in for XTabLayout 1.1.x (com.androidkun.xtablayout.XTabLayout, not served by any
 * registry): a row of tab texts. setupWithViewPager makes one tab per page of the pager's adapter,
 * titled with its page title; clicking a tab shows its page and the selected tab follows the
 * pager (its text is bold).
 */
package com.androidkun.xtablayout;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class XTabLayout extends LinearLayout {

    private ViewPager viewPager;

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public Tab newTab() {
        return new Tab(new TextView(getContext()));
    }

    public void addTab(Tab tab) {
        tab.textView.setGravity(Gravity.CENTER);
        addView(tab.textView, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        tab.textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = indexOfChild(v);
                if (viewPager != null) {
                    viewPager.setCurrentItem(position);
                }
                select(position);
            }
        });
        if (getChildCount() == 1) {
            select(0);
        }
    }

    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        PagerAdapter adapter = pager.getAdapter();
        if (adapter != null) {
            removeAllViews();
            for (int i = 0; i < adapter.getCount(); i++) {
                addTab(newTab().setText(adapter.getPageTitle(i)));
            }
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tabText = (TextView) getChildAt(i);
            tabText.setSelected(i == position);
            tabText.setTypeface(null, i == position ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    public static class Tab {
        private final TextView textView;

        Tab(TextView textView) {
            this.textView = textView;
        }

        public Tab setText(CharSequence text) {
            textView.setText(text);
            return this;
        }
    }
}

/*
 * Stand-in for VerticalTabLayout 1.2.x (q.rorbin.verticaltablayout.VerticalTabLayout, not served
 * by any registry): a scrolling vertical list of tab views. Clicking a tab selects it; selecting
 * calls the listeners (onTabReselected when it was already selected). The first tab added is
 * selected without a call.
 */
package q.rorbin.verticaltablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.verticaltablayout.widget.TabView;

/**
 * Keeps tab views in a vertical LinearLayout inside a ScrollView and tracks one selected index. A
 * click on a tab calls setTabSelected with that tab's current index, which moves the selected flag
 * and notifies a copy of the listener list. A tab added while none is selected becomes selected
 * without any listener call.
 */
public class VerticalTabLayout extends ScrollView {

    private final LinearLayout tabContainer;
    private final List<OnTabSelectedListener> listeners = new ArrayList<OnTabSelectedListener>();
    private int selectedPosition = -1;

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        tabContainer = new LinearLayout(context);
        tabContainer.setOrientation(LinearLayout.VERTICAL);
        addView(tabContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void addTab(TabView tab) {
        tabContainer.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setTabSelected(tabContainer.indexOfChild(v));
            }
        });
        if (selectedPosition < 0) {
            selectedPosition = 0;
            tab.setSelected(true);
        }
    }

    public TabView getTabAt(int position) {
        return (TabView) tabContainer.getChildAt(position);
    }

    public int getTabCount() {
        return tabContainer.getChildCount();
    }

    /** -1 while there is no tab. */
    public int getSelectedTabPosition() {
        return selectedPosition;
    }

    public void removeAllTabs() {
        tabContainer.removeAllViews();
        selectedPosition = -1;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    public void setTabSelected(int position) {
        TabView tab = getTabAt(position);
        if (tab == null) {
            return;
        }
        boolean reselected = position == selectedPosition;
        if (!reselected) {
            if (getTabAt(selectedPosition) != null) {
                getTabAt(selectedPosition).setSelected(false);
            }
            tab.setSelected(true);
            selectedPosition = position;
        }
        for (OnTabSelectedListener listener : new ArrayList<OnTabSelectedListener>(listeners)) {
            if (reselected) {
                listener.onTabReselected(tab, position);
            } else {
                listener.onTabSelected(tab, position);
            }
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(TabView tab, int position);

        void onTabReselected(TabView tab, int position);
    }
}

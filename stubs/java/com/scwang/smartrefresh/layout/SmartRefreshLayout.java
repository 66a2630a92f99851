/*
 * Stand-in for SmartRefreshLayout 1.0.5 (com.scwang.smartrefresh.layout.SmartRefreshLayout, not
 * served by any registry): a layout holding its content. A vertical drag that starts where the
 * content can scroll no further moves the content; released past the trigger height it starts a
 * refresh (pulled down) or a load-more (pulled up), as autoRefresh()/autoLoadMore() do. The
 * layout keeps the refreshing / loading / no-more-data state that the finish calls change.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final int triggerHeight = DensityUtil.dp2px(60);
    private boolean enableRefresh = true;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private SimpleMultiPurposeListener multiPurposeListener;
    private float downY;
    /** 1 while the header is pulled down, -1 while the footer is pulled up, else 0. */
    private int dragDirection;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    /**
     * With false, scrolling to the end does not load more by itself: only the pull-up gesture or
     * autoLoadMore() does, which is the only way this stand-in loads more.
     */
    @Override
    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnMultiPurposeListener(SimpleMultiPurposeListener listener) {
        multiPurposeListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshing = false;
            }
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loading = false;
            }
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) {
        loading = false;
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
        return this;
    }

    @Override
    public SmartRefreshLayout resetNoMoreData() {
        noMoreData = false;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || loading) {
            return false;
        }
        // The listener runs at once, inside this call, whereas the library first animates its
        // header open and calls onRefresh when that animation ends.
        refreshing = true;
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (noMoreData || refreshing || loading) {
            return false;
        }
        loading = true;
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragDirection = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && dragDirection == 0) {
            startDrag(ev.getY() - downY);
        }
        return dragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0) {
                    startDrag(dy);
                }
                // The content follows the finger one to one, without the damping the library
                // applies as a pull grows longer.
                int offset = (int) Math.max(0, dragDirection * dy);
                setContentOffset(dragDirection * offset);
                if (multiPurposeListener != null && dragDirection > 0) {
                    // The header argument is always null and the last argument is always 0 here,
                    // whereas the library passes its RefreshHeader and its extra drag height.
                    multiPurposeListener.onHeaderPulling(null, offset / (float) triggerHeight, offset, triggerHeight, 0);
                } else if (multiPurposeListener != null && dragDirection < 0) {
                    multiPurposeListener.onFooterPulling(null, offset / (float) triggerHeight, offset, triggerHeight, 0);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean triggered = ev.getActionMasked() == MotionEvent.ACTION_UP && dragDirection * dy >= triggerHeight;
                setContentOffset(0);
                if (dragDirection > 0) {
                    if (multiPurposeListener != null) {
                        multiPurposeListener.onHeaderReleasing(null, 0, 0, triggerHeight, 0);
                    }
                    if (triggered) {
                        autoRefresh();
                    }
                } else if (dragDirection < 0) {
                    if (multiPurposeListener != null) {
                        multiPurposeListener.onFooterReleasing(null, 0, 0, triggerHeight, 0);
                    }
                    if (triggered) {
                        autoLoadMore();
                    }
                }
                dragDirection = 0;
                break;
        }
        return true;
    }

    /** A drag past the touch slop pulls the header at the top of the content, the footer at its end. */
    private void startDrag(float dy) {
        if (dy > touchSlop && enableRefresh && !canScroll(this, -1)) {
            dragDirection = 1;
        } else if (dy < -touchSlop && !noMoreData && !canScroll(this, 1)) {
            dragDirection = -1;
        }
    }

    private static boolean canScroll(View view, int direction) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void setContentOffset(int offset) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }
}

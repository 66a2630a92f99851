/*
 * Stand-in for SmartRefreshLayout 1.0.5's api.RefreshLayout (not served by any registry): the
 * members the screens call, implemented by com.scwang.smartrefresh.layout.SmartRefreshLayout.
 */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public interface RefreshLayout {

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableAutoLoadMore(boolean enabled);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout setOnMultiPurposeListener(SimpleMultiPurposeListener listener);

    /** Ends the running refresh after the given delay in milliseconds. */
    RefreshLayout finishRefresh(int delayed);

    /** Ends the running load-more after the given delay in milliseconds. */
    RefreshLayout finishLoadMore(int delayed);

    /** Ends the running load-more at once; success only marks how it ended. */
    RefreshLayout finishLoadMore(boolean success);

    /** Ends the running load-more and refuses further ones until resetNoMoreData(). */
    RefreshLayout finishLoadMoreWithNoMoreData();

    RefreshLayout resetNoMoreData();

    /** Starts a refresh as the pull-down gesture does; false if none may start now. */
    boolean autoRefresh();

    /** Starts a load-more as the pull-up gesture does; false if none may start now. */
    boolean autoLoadMore();
}

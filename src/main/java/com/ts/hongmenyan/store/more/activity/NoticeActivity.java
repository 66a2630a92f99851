/*
 * Lists rows of the Parse class notices, newest first and unfiltered, one page at a time, and
 * opens a detail screen for the tapped row. The notices list is shared with NoticeAdapter, filled
 * by the query callback and read by position in the click handler, so list rows and list indexes
 * stay aligned. initViews must run before initListeners and before any callback, because both use
 * the views it binds. A tap passes only the title, content and formatted time as string extras,
 * not the object itself.
 */
package com.ts.hongmenyan.store.more.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.activity.BaseActivity;
import com.ts.hongmenyan.store.more.adapter.NoticeAdapter;
import com.ts.hongmenyan.store.util.AppConstants;
import com.ts.hongmenyan.store.util.LogUtil;
import com.ts.hongmenyan.store.widget.IconFontTextview;

import java.util.ArrayList;
import java.util.List;

public class NoticeActivity extends BaseActivity {
    private Toolbar toolbar;
    private ListView listView;
    private IconFontTextview backButton;
    private List<ParseObject> notices = new ArrayList<>();
    private NoticeAdapter adapter;
    RefreshLayout refreshLayout;
    /**
     * Pages loaded so far; drives the skip offset and rises only after a successful load.
     */
    int page = 0;
    private ImageView emptyImage;
    private TextView emptyText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice;
    }

    @Override
    protected void initViews() {
        toolbar = findViewById(R.id.toolbar);
        statusBar.titleBar(toolbar).init();

        listView = findViewById(R.id.lv_notice);

        backButton = findViewById(R.id.tv_back);
        SpannableString ss;
        ss = new SpannableString(backButton.getText());
        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new RelativeSizeSpan(1.0f), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        backButton.setText(ss);
        backButton.append("返回");

        refreshLayout = (RefreshLayout) findViewById(R.id.sl_notice);
        emptyImage = findViewById(R.id.iv_data);
        emptyText = findViewById(R.id.tv_data);
    }

    @Override
    protected void initListeners() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The local name shadows the field; it holds the single tapped row, taken by the
                // list position, which is also its index in the shared list.
                ParseObject notices = NoticeActivity.this.notices.get(position);

                Intent intent = new Intent(context, NoticeInfoActivity.class);
                // Each missing value becomes an empty string, so the detail screen never receives
                // null extras; the time is the creation time formatted from epoch milliseconds.
                String content = notices.getString("content") == null ? "" : notices.getString("content");
                String title = notices.getString("title") == null ? "" : notices.getString("title");
                String time = notices.getCreatedAt() == null ? "" : LogUtil.formatDateTime(notices.getCreatedAt().getTime());
                intent.putExtra("content", content);
                intent.putExtra("title", title);
                intent.putExtra("time", time);
                startActivity(intent);
            }
        });

        // Only an upward drag at the end of the list triggers loading, because refresh and
        // automatic load-more are off.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableRefresh(false);

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                // Hides the load indicator after 1000 ms, whenever the query completes.
                refreshLayout.finishLoadMore(1000);
                loadNotices();
            }
        });
    }

    @Override
    protected void initData() {
        // The adapter is created right after the background query starts, and the callback relies
        // on it being set by then.
        loadNotices();

        adapter = new NoticeAdapter(context, notices);
        listView.setAdapter(adapter);
    }

    private void loadNotices() {
        ParseQuery<ParseObject> query = new ParseQuery<>("notices");
        query.orderByDescending("createdAt");

        query.setLimit(AppConstants.pageSize);
        // Skips whole pages already shown: with a page size of 20 and page 3, rows 0 to 59 are
        // skipped.
        query.setSkip(page * AppConstants.pageSize);

        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> objects, ParseException e) {
                handleResult(objects, e);
            }

            public void handleResult(List<ParseObject> objects, ParseException e) {
                if (e == null) {
                    notices.addAll(objects);
                    page++;

                    // Fewer rows than a full page means the end; a final full page still needs one
                    // more empty load before further loading is turned off.
                    if (objects.size() < AppConstants.pageSize) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }

                    // Redraws the whole list rather than only the appended rows.
                    adapter.notifyDataSetChanged();

                    // Checks the accumulated list rather than the new page, so an empty later page
                    // keeps the earlier rows on screen.
                    if (notices.size() == 0) {
                        emptyImage.setVisibility(View.VISIBLE);
                        emptyText.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                    } else {
                        emptyImage.setVisibility(View.GONE);
                        emptyText.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Logs and leaves the list and page unchanged, so the next pull retries the
                    // same offset.
                    LogUtil.logError("NoticeActivity", e);
                }
            }
        });
    }

    @Override
    public void back(View view) {
        finish();
    }

}

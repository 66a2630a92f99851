/*
 * Shows the current store's message-wall entries in a two-column staggered grid, loaded one page
 * at a time from the Parse class msgewall. initViews binds the views that initListeners and the
 * query callback both use, so it has to run first. loadMessages is called once from initData and
 * again on each load-more pull. Its callback appends to the shared messages list that the adapter
 * was built on, advances page, and shows or hides the empty-state views.
 */
package com.ts.hongmenyan.store.more.activity;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.activity.BaseActivity;
import com.ts.hongmenyan.store.more.adapter.MessageAdapter;
import com.ts.hongmenyan.store.util.AppConstants;
import com.ts.hongmenyan.store.util.LogUtil;
import com.ts.hongmenyan.store.widget.IconFontTextview;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity {
    private Toolbar toolbar;
    private IconFontTextview backButton;
    private RecyclerView recyclerView;
    private MessageAdapter adapter;
    /**
     * Shared with the adapter, which is created over this same list, so results are appended in
     * place rather than replacing the list.
     */
    private List<ParseObject> messages = new ArrayList<>();
    /**
     * Number of pages loaded successfully; multiplied by the page size to get the skip offset of
     * the next query.
     */
    private int page = 0;
    RefreshLayout refreshLayout;
    private ImageView emptyImage;
    private TextView emptyText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initViews() {
        toolbar = findViewById(R.id.toolbar);
        statusBar.titleBar(toolbar).init();

        backButton = findViewById(R.id.tv_back);
        // Makes the back view's existing text bold; the relative size of 1.0 leaves its size
        // unchanged. The spans are exclusive at both ends, so the label appended below stays
        // outside them and is not bolded.
        SpannableString ss;
        ss = new SpannableString(backButton.getText());
        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new RelativeSizeSpan(1.0f), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        backButton.setText(ss);
        backButton.append("返回");

        refreshLayout = (RefreshLayout) findViewById(R.id.sl_message);
        recyclerView = findViewById(R.id.recyclerView);
        emptyImage = findViewById(R.id.iv_data);
        emptyText = findViewById(R.id.tv_data);
    }

    @Override
    protected void initListeners() {
        // Pull-to-refresh and automatic load-more are off, so a new page loads only when the user
        // drags up past the end of the grid.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableRefresh(false);

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                // Closes the load-more indicator after a fixed 2000 ms instead of when the query
                // finishes; the callback may still mark no more data later.
                refreshLayout.finishLoadMore(2000);
                loadMessages();
            }
        });
    }

    @Override
    protected void initData() {
        // The query runs in the background, and its callback expects adapter to be assigned by the
        // lines below before it arrives.
        loadMessages();

        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        adapter = new MessageAdapter(context, messages);
        recyclerView.setAdapter(adapter);
    }

    private void loadMessages() {
        // Builds a pointer to the current store from its id without fetching it, so the query can
        // match on the storeId pointer field.
        ParseObject emptyObject = ParseObject.createWithoutData("store", AppConstants.storeId);

        ParseQuery<ParseObject> query = new ParseQuery<>("msgewall");
        query.whereEqualTo("storeId", emptyObject);
        query.addDescendingOrder("createdAt");
        // Fetches the referenced userId object in the same request, so items can read it without
        // further queries.
        query.include("userId");
        query.setLimit(AppConstants.pageSize);
        // With a page size of 10 and page 2, for example, the query skips the first 20 rows.
        query.setSkip(page * AppConstants.pageSize);

        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> objects, ParseException e) {
                handleResult(objects, e);
            }

            public void handleResult(List<ParseObject> objects, ParseException e) {
                if (e == null) {
                    messages.addAll(objects);
                    // Advanced only on success, so a failed load retries the same page on the next
                    // pull.
                    page++;

                    // A short page means the end is reached; when the total is an exact multiple
                    // of the page size, one more empty load is needed before this triggers.
                    if (objects.size() < AppConstants.pageSize) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }

                    // The start index is the old size: with 10 items already shown and 4 new ones,
                    // positions 10 to 13 are announced.
                    adapter.notifyItemRangeInserted(messages.size() - objects.size(), objects.size());

                    // Checks the accumulated list, so an empty later page does not bring back the
                    // empty state; the grid itself is never hidden.
                    if (messages.size() == 0) {
                        emptyImage.setVisibility(View.VISIBLE);
                        emptyText.setVisibility(View.VISIBLE);
                    } else {
                        emptyImage.setVisibility(View.GONE);
                        emptyText.setVisibility(View.GONE);
                    }
                } else {
                    // On failure nothing but the log changes.
                    LogUtil.logError("MessageActivity", e);
                }
            }
        });
    }

    @Override
    public void back(View view) {
        finish();
    }
}

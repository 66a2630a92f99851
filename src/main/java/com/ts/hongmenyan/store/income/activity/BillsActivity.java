/*
 * Shows the current store's income records as a newest-first list, one page at a time, with
 * pull-to-refresh and manual load-more. Each page is a Parse query on store_income filtered by
 * AppConstants.storeId, and its results are appended to the bills list that the adapter shares.
 * Pull-to-refresh clears the list and increments a generation counter, so replies from queries
 * started before the refresh are thrown away.
 */
package com.ts.hongmenyan.store.income.activity;

import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.activity.BaseActivity;
import com.ts.hongmenyan.store.income.adapter.BillsAdapter;
import com.ts.hongmenyan.store.util.AppConstants;
import com.ts.hongmenyan.store.util.LogUtil;
import com.ts.hongmenyan.store.widget.IconFontTextview;

import java.util.ArrayList;
import java.util.List;

public class BillsActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_back)
    IconFontTextview tvBack;
    @BindView(R.id.rv_bills)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.iv_noData)
    ImageView ivData;
    @BindView(R.id.tv_noData)
    TextView tvData;

    private BillsAdapter adapter;
    /**
     * Counts the pages loaded so far; the next query skips pageSize times this value.
     */
    private int pageIndex=0;
    private List<ParseObject> bills=new ArrayList<>();
    /**
     * Each query captures this value when it starts, and a refresh increments it, so replies to
     * queries started earlier no longer match it.
     */
    private int loadGeneration=0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bills;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        SpannableString spannableString = new SpannableString(tvBack.getText());
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(1f), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvBack.setText(spannableString);
        tvBack.append("返回");
        statusBar.titleBar(toolbar).init();
    }

    @Override
    protected void initListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The argument delays the end of the refresh animation; it does not wait for the
                // new data to arrive.
                refreshLayout.finishRefresh(1000);
                refreshLayout.resetNoMoreData();
                // The size has to be read before clear() so that the removal notice covers the
                // rows that were actually on screen.
                int size = bills.size();
                pageIndex=0;
                loadGeneration++;
                bills.clear();
                adapter.notifyItemRangeRemoved(0,size);
                loadBills();
            }
        });
        // Load-more fires only when the user drags up, never on its own when the list reaches the
        // bottom.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshLayout.finishLoadMore(1000);
                loadBills();
            }
        });
    }

    @Override
    protected void initData() {
        // This only starts an asynchronous query; the adapter set just below is in place by the
        // time the reply is handled.
        loadBills();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter=new BillsAdapter(context,bills);
        recyclerView.setAdapter(adapter);
    }

    private void loadBills() {
        ParseObject store = ParseObject.createWithoutData("store", AppConstants.storeId);
        ParseQuery<ParseObject> query = new ParseQuery<ParseObject>("store_income");
        query.whereEqualTo("storeId", store);
        query.addDescendingOrder("createdAt");
        query.setLimit(AppConstants.pageSize);
        // With a page size of 20, for example, pageIndex 2 skips the 40 newest rows and returns
        // rows 41 to 60.
        query.setSkip(AppConstants.pageSize * pageIndex);
        final int generation = loadGeneration;
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> lst, ParseException e) {
               // The reply belongs to a list that has since been cleared by a refresh, so adding
               // it would mix old pages into the new list.
               if (generation != loadGeneration) {
                   return;
               }
               handleBills(lst,e);
            }

            public void handleBills(List<ParseObject> lst, ParseException e) {
                if (e == null) {
                    // The page counter moves only on success, so after an error the next load-more
                    // asks for the same page again.
                    pageIndex++;
                    bills.addAll(lst);
                    // The new rows start where the old list ended: with 20 rows already shown and
                    // 20 added, the insert covers positions 20 to 39.
                    adapter.notifyItemRangeInserted(bills.size()-lst.size(),lst.size());
                    // The empty-state image and text show only when the list is still empty after
                    // a successful reply.
                    if(bills.size()==0){
                        ivData.setVisibility(View.VISIBLE);
                        tvData.setVisibility(View.VISIBLE);
                    }else{
                        ivData.setVisibility(View.GONE);
                        tvData.setVisibility(View.GONE);
                    }
                    // A page shorter than pageSize ends the paging; the refresh listener's
                    // resetNoMoreData turns load-more back on.
                    if (lst.size() < AppConstants.pageSize) {
                        refreshLayout.finishLoadMoreWithNoMoreData();//全部加载完毕
                    }
                } else {
                    showToast("未查询到数据！");
                    LogUtil.logError("BillsActivity", e);
                }
            }
        });
    }

    @Override
    public void back(View view) {
        finish();
    }
}

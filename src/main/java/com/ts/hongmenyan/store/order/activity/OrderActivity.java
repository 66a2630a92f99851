/*
 * Shows a store's orders in four swipeable tabs (pending, processed, refunded or cancelled, and a
 * tab with every status but one excluded). Each tab has its own list, page counter, refresh
 * layout, empty-state views and adapter. A tab loads a page of order ids from the Parse "order"
 * class, then fetches their "ordersInfo" line items, groups the items per order into CommentGroup
 * entries and sorts the list. Adapter callbacks change an order's "ord_tatus" and then move or
 * refresh its entry across the in-memory lists, so the tabs agree without a reload; completing an
 * order also writes recipe sales, the day's income record and the store balances. Printing and
 * cancellation pass state through the shared selectedEntry, refundObjects and selectedOrder fields
 * between the adapter callback and the later print or activity-result step.
 */
package com.ts.hongmenyan.store.order.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.androidkun.xtablayout.XTabLayout;
import com.iflytek.cloud.SpeechSynthesizer;
import com.parse.FindCallback;
import com.parse.FunctionCallback;
import com.parse.GetCallback;
import com.parse.ParseCloud;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.SaveCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.activity.MainActivity;
import com.ts.hongmenyan.store.more.adapter.TabPagerAdapter;
import com.ts.hongmenyan.store.order.ui.OrderListAdapter;
import com.ts.hongmenyan.store.util.AppConstants;
import com.ts.hongmenyan.store.util.CacheUtil;
import com.ts.hongmenyan.store.util.DeviceUtil;
import com.ts.hongmenyan.store.util.LogUtil;
import com.ts.hongmenyan.store.util.PriceUtils;
import com.ts.hongmenyan.store.util.usb.BluetoothHelper;
import com.ts.hongmenyan.store.util.usb.EscPosPrinter;
import com.ts.hongmenyan.store.widget.ClearWriteEditText;
import com.ts.hongmenyan.store.widget.HmyMessage;
import com.ts.hongmenyan.store.widget.IconFontTextview;
import com.umeng.analytics.MobclickAgent;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Order management page with pending, processed, refunded and all orders tabs
 */

public class OrderActivity extends BaseOrderActivity implements OrderListAdapter.OrderAdapterListener {

    /**
     * Created in initViews, used by speakText to read an order aloud, and paused in onPause; it
     * lives as long as the activity.
     */
    private SpeechSynthesizer speechSynthesizer;
    private IconFontTextview backButton;
    private XTabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Tab order here (0 pending, 1 processed, 2 refunded, 3 all) must match pageViews, because
     * other methods compare viewPager.getCurrentItem() against these indexes to decide which list
     * an adapter position belongs to.
     */
    private List<String> tabTitles;
    private TabPagerAdapter pagerAdapter;

    /**
     * One pull-to-refresh / load-more container per tab; the query methods switch it to the
     * no-more-data state when a page comes back short or empty.
     */
    private RefreshLayout pendingRefreshLayout;
    private RefreshLayout processedRefreshLayout;
    private RefreshLayout refundRefreshLayout;
    private RefreshLayout allRefreshLayout;

    /**
     * Pager pages, filled in the same order as tabTitles so that page i and title i describe the
     * same tab.
     */
    private ArrayList<View> pageViews;
    private View pendingView, processedView, refundView, allView;
    private RecyclerView pendingRecyclerView, processedRecyclerView, refundRecyclerView, allRecyclerView;
    /**
     * These stay null until initAdapters runs, which is why the search watcher checks them before
     * clearing a list.
     */
    private OrderListAdapter pendingAdapter, processedAdapter, refundAdapter, allAdapter;

    private ImageView pendingEmptyIcon, processedEmptyIcon, refundEmptyIcon, allEmptyIcon;
    private TextView pendingEmptyText, processedEmptyText, refundEmptyText, allEmptyText;

    private Toolbar toolbar;
    private ClearWriteEditText searchEditText;
    /**
     * Found only inside the all-orders page; dispatchTouchEvent hides it on any finger move.
     */
    private LinearLayout replyLayout;

    /**
     * order list
     */
    private List<CommentGroup> pendingOrders = new ArrayList<>();
    /**
     * The adapters hold these list objects themselves, so the lists are cleared and mutated in
     * place and never reassigned; a new list would leave the adapter showing stale rows.
     */
    private List<CommentGroup> processedOrders = new ArrayList<>();
    private List<CommentGroup> refundOrders = new ArrayList<>();
    private List<CommentGroup> allOrders = new ArrayList<>();

    /**
     * page
     */
    private int pendingPage, processedPage, refundPage, allPage;

    /**
     * search word
     */
    private String searchText = "";

    /**
     * today's date, used for the sales and income records
     */
    private Date startDate;

    /**
     * print request code
     */
    private static final int DO_ORDER = 2;

    /**
     * cancel order
     */
    private ParseObject selectedOrder;
    /**
     * Copy of the line items of the order picked for cancellation or refund; onActivityResult only
     * goes on to refundWithNotice while this list is non-empty.
     */
    private List<ParseObject> refundObjects = new ArrayList<>();
    /**
     * Entry handed between steps: processOrder, printOrder and cancelOrder set it, printReceipt
     * and printOnSocket clear it after a print reported as successful, and refundWithNotice
     * inserts it into the refund list.
     */
    CommentGroup selectedEntry;

    /**
     * Cleared at the start of printOrder.
     */
    List<ParseObject> printedObjects = new ArrayList<>();

    /**
     * order comparator
     */
    ScoreComparator orderComparator = ScoreComparator.getInstance();

    /**
     * Derived from the class hash and the base class's requestCodeRange; since Java's % keeps the
     * sign of the left operand, a negative hashCode gives a negative value here.
     */
    private final int hashKey = (OrderActivity.class.hashCode() % requestCodeRange);

    @Override
    protected int getLayoutId() {
        // All four tab pages are inflated separately in initViews; this layout holds the toolbar,
        // search box, tab strip and pager.
        return R.layout.activity_order;
    }

    @Override
    protected void initViews() {
        // The status bar helper from the base class is bound to the toolbar so the title bar sits
        // below the system status bar.
        toolbar = findViewById(R.id.toolbar);
        statusBar.titleBar(toolbar).init();
        searchEditText = findViewById(R.id.et_search);
        backButton = findViewById(R.id.tv_back);
        // Makes the back button's existing text bold; the size span with factor 1.0 leaves the
        // size unchanged.
        SpannableString spannableString = new SpannableString(backButton.getText());
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan((float) 1.0), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        backButton.setText(spannableString);
        // The appended label lies outside the spans because SPAN_EXCLUSIVE_EXCLUSIVE does not
        // widen at the end, so only the original text is bold.
        backButton.append("返回");

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        // The same page layout is inflated four times, so every page has views with identical ids;
        // lookups below go through the page view, since a lookup on the activity would not tell
        // the pages apart.
        pendingView = getLayoutInflater().inflate(R.layout.vp_order, null);
        processedView = getLayoutInflater().inflate(R.layout.vp_order, null);
        refundView = getLayoutInflater().inflate(R.layout.vp_order, null);
        allView = getLayoutInflater().inflate(R.layout.vp_order, null);

        pendingRefreshLayout = (RefreshLayout) pendingView.findViewById(R.id.refreshLayout);
        processedRefreshLayout = (RefreshLayout) processedView.findViewById(R.id.refreshLayout);
        refundRefreshLayout = (RefreshLayout) refundView.findViewById(R.id.refreshLayout);
        allRefreshLayout = (RefreshLayout) allView.findViewById(R.id.refreshLayout);

        pendingRecyclerView = pendingView.findViewById(R.id.recyclerView);
        processedRecyclerView = processedView.findViewById(R.id.recyclerView);
        refundRecyclerView = refundView.findViewById(R.id.recyclerView);
        allRecyclerView = allView.findViewById(R.id.recyclerView);
        // The reply bar exists in every inflated page, but only the copy inside the all-orders
        // page is kept and hidden on touch moves.
        replyLayout = allView.findViewById(R.id.ll_reply);

        pendingEmptyIcon = pendingView.findViewById(R.id.iv_data);
        pendingEmptyText = pendingView.findViewById(R.id.tv_data);
        processedEmptyIcon = processedView.findViewById(R.id.iv_data);
        processedEmptyText = processedView.findViewById(R.id.tv_data);
        refundEmptyIcon = refundView.findViewById(R.id.iv_data);
        refundEmptyText = refundView.findViewById(R.id.tv_data);
        allEmptyIcon = allView.findViewById(R.id.iv_data);
        allEmptyText = allView.findViewById(R.id.tv_data);

        // The pager shows pages in list order, so this order fixes tab indexes 0 to 3 used
        // throughout the class.
        pageViews = new ArrayList<>();
        pageViews.add(pendingView);
        pageViews.add(processedView);
        pageViews.add(refundView);
        pageViews.add(allView);

        tabTitles = new ArrayList<>();
        tabTitles.add("待处理");
        tabTitles.add("已处理");
        tabTitles.add("已退单");
        tabTitles.add("全部");

        // One tab per title; tabTitles is also passed to the pager adapter below, so tab labels
        // and page titles come from the same list.
        for (int i = 0; i < tabTitles.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(i)));
        }

        // TabPagerAdapter takes the four prepared views and their titles instead of fragments, so
        // the pages keep their state while the user swipes.
        pagerAdapter = new TabPagerAdapter(pageViews, tabTitles);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // No init listener is passed, so the activity gets no callback when the synthesizer
        // finishes starting.
        speechSynthesizer = SpeechSynthesizer.createSynthesizer(this, null);
        // Fixed for the life of the activity; it becomes the currentDate key for recipe_sales rows
        // and new store_income rows, and the day boundary in recordStoreIncome is derived from it.
        startDate = new Date(AppConstants.currentTime);
    }

    @Override
    protected void initListeners() {
        // Pull-to-refresh on a tab restarts it from page 0: the stop animation, the no-more-data
        // reset, the list clear and the re-query follow the same pattern on all four tabs.
        processedRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Ends the refresh spinner after 1000 ms whether or not the query has returned;
                // the list fills later when the query callback runs.
                refreshLayout.finishRefresh(1000);
                // The size is read before clear so the removal notice covers the old rows; with 12
                // entries it removes positions 0 to 11.
                int pSize = processedOrders.size();
                // Re-enables load more in case an earlier short page put the layout into the
                // no-more-data state.
                processedRefreshLayout.resetNoMoreData();
                // Page 0 makes the next query skip nothing and start again from the newest order.
                processedPage = 0;
                processedOrders.clear();
                processedAdapter.notifyItemRangeRemoved(0, pSize);
                queryProcessedOrders(searchText);
            }
        });

        // Load more only happens when the user pulls up at the bottom, not automatically on
        // reaching the end.
        processedRefreshLayout.setEnableAutoLoadMore(false);
        processedRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The query uses the current page counter, which the query callback increments
                // after a successful page, so repeated pulls step through pages in order.
                processedRefreshLayout.finishLoadMore(1000);
                queryProcessedOrders(searchText);
            }
        });

        /**
         * Pending orders refresh listener
         * */
        CacheUtil.getInstance(context).register("RefurbishOrderData", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Any broadcast with a non-empty action on this channel reloads the pending tab
                // from page 0 with the current search text; the registration is removed in
                // onDestroy.
                if (!TextUtils.isEmpty(intent.getAction())) {
                    int pSize = pendingOrders.size();
                    pendingPage = 0;
                    pendingOrders.clear();
                    pendingAdapter.notifyItemRangeRemoved(0, pSize);
                    queryPendingOrders(searchText);
                }
            }
        });

        // Same reset-and-requery steps as the processed tab, for pending orders.
        pendingRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(1000);
                pendingRefreshLayout.resetNoMoreData();
                int pSize = pendingOrders.size();
                pendingPage = 0;
                pendingOrders.clear();
                pendingAdapter.notifyItemRangeRemoved(0, pSize);
                queryPendingOrders(searchText);
            }
        });

        pendingRefreshLayout.setEnableAutoLoadMore(false);
        pendingRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pendingRefreshLayout.finishLoadMore(1000);
                queryPendingOrders(searchText);
            }
        });

        // Same reset-and-requery steps for refunded and cancelled orders.
        refundRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(1000);
                refundRefreshLayout.resetNoMoreData();
                int pSize = refundOrders.size();
                refundPage = 0;
                refundOrders.clear();
                refundAdapter.notifyItemRangeRemoved(0, pSize);
                queryRefundOrders(searchText);
            }
        });

        refundRefreshLayout.setEnableAutoLoadMore(false);
        refundRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refundRefreshLayout.finishLoadMore(1000);
                queryRefundOrders(searchText);
            }
        });

        // Same reset-and-requery steps for the all-orders tab.
        allRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(1000);
                allRefreshLayout.resetNoMoreData();
                int pSize = allOrders.size();
                allPage = 0;
                allOrders.clear();
                allAdapter.notifyItemRangeRemoved(0, pSize);
                queryAllOrders(searchText);
            }
        });

        allRefreshLayout.setEnableAutoLoadMore(false);
        allRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                allRefreshLayout.finishLoadMore(1000);
                queryAllOrders(searchText);
            }
        });

        // Every keystroke reloads just the visible tab from page 0; searchText is shared, so a
        // later refresh or load more on another tab also filters by the new text.
        searchEditText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // The current pager page picks which list is cleared and re-queried, using the tab
                // order set in initViews.
                int tabIndex = viewPager.getCurrentItem();
                if (tabIndex == 0) {
                    // Skips the reload if typing happens before initAdapters has created the
                    // adapter.
                    if (pendingAdapter != null) {
                        pendingRefreshLayout.resetNoMoreData();
                        int pSize = pendingOrders.size();
                        pendingOrders.clear();
                        pendingPage = 0;
                        pendingAdapter.notifyItemRangeRemoved(0, pSize);
                        // Concatenating with an empty string turns the CharSequence into a String
                        // for the query.
                        searchText = "" + s;
                        queryPendingOrders(searchText);
                    }
                } else if (tabIndex == 1) {
                    if (processedAdapter != null) {
                        processedRefreshLayout.resetNoMoreData();
                        int pSize = processedOrders.size();
                        processedOrders.clear();
                        processedPage = 0;
                        processedAdapter.notifyItemRangeRemoved(0, pSize);
                        searchText = "" + s;
                        queryProcessedOrders(searchText);
                    }
                } else if (tabIndex == 2) {
                    if (refundAdapter != null) {
                        refundRefreshLayout.resetNoMoreData();
                        int pSize = refundOrders.size();
                        refundOrders.clear();
                        refundPage = 0;
                        refundAdapter.notifyItemRangeRemoved(0, pSize);
                        searchText = "" + s;
                        queryRefundOrders(searchText);
                    }
                } else if (tabIndex == 3) {
                    if (allAdapter != null) {
                        allRefreshLayout.resetNoMoreData();
                        int pSize = allOrders.size();
                        allOrders.clear();
                        allPage = 0;
                        allAdapter.notifyItemRangeRemoved(0, pSize);
                        searchText = "" + s;
                        queryAllOrders(searchText);
                    }
                }
            }

            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initAdapters() {
        // The four queries start before the adapters exist; Parse delivers find callbacks on the
        // main thread, so they run after this method returns and the adapters below are assigned.
        queryPendingOrders(searchText);
        queryProcessedOrders(searchText);
        queryRefundOrders(searchText);
        queryAllOrders(searchText);

        pendingRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the list object itself plus this activity as its listener, so the order
        // actions in its rows call back into processOrder, cancelOrder and the other overrides
        // here.
        pendingAdapter = new OrderListAdapter(context, pendingOrders, this, pendingRecyclerView);
        pendingRecyclerView.setAdapter(pendingAdapter);

        processedRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        processedAdapter = new OrderListAdapter(context, processedOrders, this, processedRecyclerView);
        processedRecyclerView.setAdapter(processedAdapter);

        refundRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        refundAdapter = new OrderListAdapter(context, refundOrders, this, refundRecyclerView);
        refundRecyclerView.setAdapter(refundAdapter);

        allRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        allAdapter = new OrderListAdapter(context, allOrders, this, allRecyclerView);
        allRecyclerView.setAdapter(allAdapter);
    }

    @Override
    public void back(View view) {
        finish();
    }

    /**
     * Loads one page of pending orders in two steps: first the order ids, then their line items,
     * which are grouped into one CommentGroup per order and appended to the pending list.
     */
    private void queryPendingOrders(final String search) {
        final List<ParseObject> pendingList = new ArrayList<>();
        // A pointer to the store by id, with no data fetched, is enough to match the storeId
        // pointer column.
        final ParseObject pStore = ParseObject.createWithoutData("store", AppConstants.storeId);
        final ParseQuery<ParseObject> ordersInfoQuery = new ParseQuery<>("ordersInfo");
        ParseQuery<ParseObject> orderQuery = new ParseQuery<>("order");
        orderQuery.whereEqualTo("storeId", pStore);
        orderQuery.whereEqualTo("ord_tatus", AppConstants.statusPending);
        orderQuery.addDescendingOrder("createdAt");
        // Substring match on the bill number, so the search box finds orders by part of their
        // number.
        orderQuery.whereContains("billno", search);
        orderQuery.setLimit(AppConstants.pageSize);
        // The skip grows with the page counter; with a page size of 10, page 2 skips the first 20
        // matching orders.
        orderQuery.setSkip(pendingPage * AppConstants.pageSize);
        // Only object ids are requested, because this result is used as a set of pointers for the
        // line-item query.
        orderQuery.selectKeys(Arrays.asList("objectId"));
        orderQuery.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> pendingOrders, ParseException e) {
                if (e == null && pendingOrders != null && pendingOrders.size() > 0) {
                    // A page shorter than the page size is the last one, so load more is switched
                    // off; a full page leaves it on even if nothing follows.
                    if (pendingOrders.size() < AppConstants.pageSize) {
                        pendingRefreshLayout.finishLoadMoreWithNoMoreData();
                    }

                    pendingEmptyIcon.setVisibility(View.GONE);
                    pendingEmptyText.setVisibility(View.GONE);

                    // Matches every ordersInfo row whose ordersId pointer is one of the orders on
                    // this page.
                    ordersInfoQuery.whereContainedIn("ordersId", pendingOrders);
                    // The include calls bring the recipe, the order and the order's status, type,
                    // address, seat and user in the same response, so rows, printing and income
                    // code can read them without further fetches.
                    ordersInfoQuery.include("recipeId");
                    ordersInfoQuery.include("ordersId");
                    ordersInfoQuery.include("ordersId.ord_tatus");
                    ordersInfoQuery.include("ordersId.ord_type");
                    ordersInfoQuery.include("ordersId.addressId");
                    ordersInfoQuery.include("ordersId.seatId");
                    ordersInfoQuery.include("ordersId.userId");

                    // Caps the line items for one page of orders at 700.
                    ordersInfoQuery.setLimit(700);
                    ordersInfoQuery.findInBackground(new FindCallback<ParseObject>() {
                        @Override
                        public void done(List<ParseObject> orderInfoList, ParseException e) {
                            if (e == null && orderInfoList != null && orderInfoList.size() > 0) {

                                long curTime = System.currentTimeMillis();
                                // Groups line items by order: for item i, later items with the
                                // same order id are moved into its group and removed from the list
                                // so the outer loop does not visit them again. With A1, B1, A2 the
                                // first pass groups A1 and A2, leaving A1, B1, and the second pass
                                // makes B1 a group alone.
                                for (int i = 0; i < orderInfoList.size(); i++) {
                                    ParseObject orderInfo = orderInfoList.get(i);
                                    ArrayList<ParseObject> orderInfos = new ArrayList<>();
                                    orderInfos.add(orderInfo);
                                    ParseObject pOrders = orderInfo.getParseObject("ordersId");
                                    String ordersId = pOrders.getObjectId();
                                    // Walking j downwards means removing index j does not shift
                                    // the indexes still to be checked.
                                    for (int j = orderInfoList.size() - 1; j > i; j--) {
                                        ParseObject infoTemp = orderInfoList.get(j);
                                        ParseObject pOrdersTemp = infoTemp.getParseObject("ordersId");
                                        String ordersIdTemp = pOrdersTemp.getObjectId();
                                        if (ordersIdTemp.equals(ordersId) && !orderInfo.getObjectId().equals(infoTemp.getObjectId())) {
                                            orderInfos.add(infoTemp);
                                            orderInfoList.remove(j);
                                        }
                                    }
                                    // foodTime is the gap between the first item's nowDate and the
                                    // order's creation; counter is an absolute deadline in ms.
                                    // With an orderTimeLimit of 1,800,000 and foodTime 300,000 the
                                    // deadline is now plus 1,500,000.
                                    long foodTime = orderInfo.getLong("nowDate") - pOrders.getCreatedAt().getTime();
                                    long counter = AppConstants.orderTimeLimit - foodTime + curTime;
                                    CommentGroup orderGroup = new CommentGroup(pOrders, orderInfos, counter);
                                    OrderActivity.this.pendingOrders.add(orderGroup);
                                }

                                // The page advances only once line items have arrived; if the
                                // second query fails, the next load more repeats the same skip.
                                pendingPage++;
                                // The whole list, earlier pages included, is resorted with the
                                // shared comparator, so the shown order follows ScoreComparator
                                // rather than the server's createdAt order.
                                Collections.sort(OrderActivity.this.pendingOrders, orderComparator);
                                // A full change notice is used because sorting can move rows that
                                // were already on screen.
                                pendingAdapter.notifyDataSetChanged();
                            }
                        }
                    });

                } else {
                    // The empty-state picture and text appear only when the first page is empty;
                    // an empty later page keeps the rows already shown and just stops load more.
                    if (pendingPage == 0) {
                        pendingEmptyIcon.setVisibility(View.VISIBLE);
                        pendingEmptyText.setVisibility(View.VISIBLE);
                    }
                    pendingRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * Same two-step page load as queryPendingOrders, for processed orders; the callback parameter
     * has a different name, so the tab list is used without OrderActivity.this.
     */
    private void queryProcessedOrders(final String search) {
        final ParseObject pStore = ParseObject.createWithoutData("store", AppConstants.storeId);
        final ParseQuery<ParseObject> ordersInfoQuery = new ParseQuery<>("ordersInfo");
        ParseQuery<ParseObject> orderQuery = new ParseQuery<>("order");
        orderQuery.whereEqualTo("storeId", pStore);
        orderQuery.whereEqualTo("ord_tatus", AppConstants.statusProcessed);
        orderQuery.addDescendingOrder("createdAt");
        orderQuery.whereContains("billno", search);
        orderQuery.setLimit(AppConstants.pageSize);
        orderQuery.setSkip(processedPage * AppConstants.pageSize);
        orderQuery.selectKeys(Arrays.asList("objectId"));
        orderQuery.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> processOrders, ParseException e) {
                if (e == null && processOrders != null && processOrders.size() > 0) {

                    if (processOrders.size() < AppConstants.pageSize) {
                        processedRefreshLayout.finishLoadMoreWithNoMoreData();
                    }

                    processedEmptyIcon.setVisibility(View.GONE);
                    processedEmptyText.setVisibility(View.GONE);

                    ordersInfoQuery.whereContainedIn("ordersId", processOrders);
                    ordersInfoQuery.include("recipeId");
                    ordersInfoQuery.include("ordersId");
                    ordersInfoQuery.include("ordersId.ord_tatus");
                    ordersInfoQuery.include("ordersId.ord_type");
                    ordersInfoQuery.include("ordersId.addressId");
                    ordersInfoQuery.include("ordersId.seatId");
                    ordersInfoQuery.include("ordersId.userId");

                    ordersInfoQuery.setLimit(700);
                    ordersInfoQuery.findInBackground(new FindCallback<ParseObject>() {
                        @Override
                        public void done(List<ParseObject> orderInfoList, ParseException e) {
                            if (e == null && orderInfoList != null && orderInfoList.size() > 0) {

                                long curTime = System.currentTimeMillis();
                                for (int i = 0; i < orderInfoList.size(); i++) {
                                    ParseObject orderInfo = orderInfoList.get(i);
                                    ArrayList<ParseObject> orderInfos = new ArrayList<>();
                                    orderInfos.add(orderInfo);
                                    ParseObject pOrders = orderInfo.getParseObject("ordersId");
                                    String ordersId = pOrders.getObjectId();
                                    // Unlike the other tabs, this scan covers every index down to
                                    // 0 rather than only those after i.
                                    for (int j = orderInfoList.size() - 1; j >= 0; j--) {
                                        ParseObject infoTemp = orderInfoList.get(j);
                                        ParseObject pOrdersTemp = infoTemp.getParseObject("ordersId");
                                        String ordersIdTemp = pOrdersTemp.getObjectId();
                                        if (ordersIdTemp.equals(ordersId) && !orderInfo.getObjectId().equals(infoTemp.getObjectId())) {
                                            orderInfos.add(infoTemp);
                                            orderInfoList.remove(j);
                                        }
                                    }
                                    long foodTime = orderInfo.getLong("nowDate") - pOrders.getCreatedAt().getTime();
                                    long counter = AppConstants.orderTimeLimit - foodTime + curTime;
                                    CommentGroup orderGroup = new CommentGroup(pOrders, orderInfos, counter);
                                    processedOrders.add(orderGroup);
                                }

                                processedPage++;
                                Collections.sort(processedOrders, orderComparator);
                                processedAdapter.notifyDataSetChanged();
                            }
                        }
                    });

                } else {
                    if (processedPage == 0) {
                        processedEmptyIcon.setVisibility(View.VISIBLE);
                        processedEmptyText.setVisibility(View.VISIBLE);
                    }
                    processedRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * Loads a page for the refund tab, which holds both refunded and cancelled orders.
     */
    private void queryRefundOrders(final String search) {
        final ParseObject pStore = ParseObject.createWithoutData("store", AppConstants.storeId);
        final ParseQuery<ParseObject> ordersInfoQuery = new ParseQuery<>("ordersInfo");
        ParseQuery<ParseObject> refundQuery = new ParseQuery<>("order");
        refundQuery.whereEqualTo("ord_tatus", AppConstants.statusRefunded);
        ParseQuery<ParseObject> cancelQuery = new ParseQuery<>("order");
        cancelQuery.whereEqualTo("ord_tatus", AppConstants.statusCanceled);
        // ParseQuery.or combines the two status queries on the same class; the store, order,
        // search and paging constraints are then set on the combined query.
        ParseQuery<ParseObject> query = ParseQuery.or(Arrays.asList(refundQuery, cancelQuery));
        query.whereEqualTo("storeId", pStore);
        query.addDescendingOrder("createdAt");
        query.whereContains("billno", search);
        query.setLimit(AppConstants.pageSize);
        query.setSkip(refundPage * AppConstants.pageSize);
        query.selectKeys(Arrays.asList("objectId"));
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> refundOrders, ParseException e) {
                if (e == null && refundOrders != null && refundOrders.size() > 0) {

                    if (refundOrders.size() < AppConstants.pageSize) {
                        refundRefreshLayout.finishLoadMoreWithNoMoreData();
                    }

                    refundEmptyIcon.setVisibility(View.GONE);
                    refundEmptyText.setVisibility(View.GONE);

                    ordersInfoQuery.whereContainedIn("ordersId", refundOrders);
                    ordersInfoQuery.include("recipeId");
                    ordersInfoQuery.include("ordersId");
                    ordersInfoQuery.include("ordersId.ord_tatus");
                    ordersInfoQuery.include("ordersId.ord_type");
                    ordersInfoQuery.include("ordersId.addressId");
                    ordersInfoQuery.include("ordersId.seatId");
                    ordersInfoQuery.include("ordersId.userId");

                    ordersInfoQuery.setLimit(700);
                    ordersInfoQuery.findInBackground(new FindCallback<ParseObject>() {
                        @Override
                        public void done(List<ParseObject> orderInfoList, ParseException e) {
                            if (e == null && orderInfoList != null && orderInfoList.size() > 0) {

                                long curTime = System.currentTimeMillis();
                                for (int i = 0; i < orderInfoList.size(); i++) {
                                    ParseObject orderInfo = orderInfoList.get(i);
                                    ArrayList<ParseObject> orderInfos = new ArrayList<>();
                                    orderInfos.add(orderInfo);
                                    ParseObject pOrders = orderInfo.getParseObject("ordersId");
                                    String ordersId = pOrders.getObjectId();
                                    for (int j = orderInfoList.size() - 1; j > i; j--) {
                                        ParseObject infoTemp = orderInfoList.get(j);
                                        ParseObject pOrdersTemp = infoTemp.getParseObject("ordersId");
                                        String ordersIdTemp = pOrdersTemp.getObjectId();
                                        if (ordersIdTemp.equals(ordersId) && !orderInfo.getObjectId().equals(infoTemp.getObjectId())) {
                                            orderInfos.add(infoTemp);
                                            orderInfoList.remove(j);
                                        }
                                    }
                                    long foodTime = orderInfo.getLong("nowDate") - pOrders.getCreatedAt().getTime();
                                    long counter = AppConstants.orderTimeLimit - foodTime + curTime;
                                    CommentGroup orderGroup = new CommentGroup(pOrders, orderInfos, counter);
                                    OrderActivity.this.refundOrders.add(orderGroup);
                                }

                                refundPage++;
                                Collections.sort(OrderActivity.this.refundOrders, orderComparator);
                                refundAdapter.notifyDataSetChanged();
                            }
                        }
                    });

                } else {
                    if (refundPage == 0) {
                        refundEmptyIcon.setVisibility(View.VISIBLE);
                        refundEmptyText.setVisibility(View.VISIBLE);
                    }
                    refundRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * The all-orders tab takes every order of the store whose status is not statusExcluded, with
     * the same paging, search and grouping as the other tabs.
     */
    private void queryAllOrders(final String search) {
        final ParseObject pStore = ParseObject.createWithoutData("store", AppConstants.storeId);
        ParseQuery<ParseObject> pQuery = new ParseQuery<>("order");
        final ParseQuery<ParseObject> ordersInfoQuery = new ParseQuery<>("ordersInfo");
        pQuery.whereEqualTo("storeId", pStore);
        pQuery.whereNotEqualTo("ord_tatus", AppConstants.statusExcluded);
        pQuery.whereContains("billno", search);
        pQuery.addDescendingOrder("createdAt");
        pQuery.setLimit(AppConstants.pageSize);
        pQuery.setSkip(allPage * AppConstants.pageSize);
        pQuery.selectKeys(Arrays.asList("objectId"));
        pQuery.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> allOrders, ParseException e) {
                if (e == null && allOrders != null && allOrders.size() > 0) {

                    if (allOrders.size() < AppConstants.pageSize) {
                        allRefreshLayout.finishLoadMoreWithNoMoreData();
                    }

                    allEmptyIcon.setVisibility(View.GONE);
                    allEmptyText.setVisibility(View.GONE);

                    ordersInfoQuery.whereContainedIn("ordersId", allOrders);
                    ordersInfoQuery.include("recipeId");
                    ordersInfoQuery.include("ordersId");
                    ordersInfoQuery.include("ordersId.ord_tatus");
                    ordersInfoQuery.include("ordersId.ord_type");
                    ordersInfoQuery.include("ordersId.addressId");
                    ordersInfoQuery.include("ordersId.seatId");
                    ordersInfoQuery.include("ordersId.userId");

                    ordersInfoQuery.setLimit(700);
                    ordersInfoQuery.findInBackground(new FindCallback<ParseObject>() {
                        @Override
                        public void done(List<ParseObject> orderInfoList, ParseException e) {
                            if (e == null && orderInfoList != null && orderInfoList.size() > 0) {

                                long curTime = System.currentTimeMillis();
                                for (int i = 0; i < orderInfoList.size(); i++) {
                                    ParseObject orderInfo = orderInfoList.get(i);
                                    ArrayList<ParseObject> orderInfos = new ArrayList<>();
                                    orderInfos.add(orderInfo);
                                    ParseObject pOrders = orderInfo.getParseObject("ordersId");
                                    String ordersId = pOrders.getObjectId();
                                    for (int j = orderInfoList.size() - 1; j > i; j--) {
                                        ParseObject infoTemp = orderInfoList.get(j);
                                        ParseObject pOrdersTemp = infoTemp.getParseObject("ordersId");
                                        String ordersIdTemp = pOrdersTemp.getObjectId();
                                        if (ordersIdTemp.equals(ordersId) && !orderInfo.getObjectId().equals(infoTemp.getObjectId())) {
                                            orderInfos.add(infoTemp);
                                            orderInfoList.remove(j);
                                        }
                                    }
                                    long foodTime = orderInfo.getLong("nowDate") - pOrders.getCreatedAt().getTime();
                                    long counter = AppConstants.orderTimeLimit - foodTime + curTime;
                                    CommentGroup orderGroup = new CommentGroup(pOrders, orderInfos, counter);
                                    OrderActivity.this.allOrders.add(orderGroup);
                                }

                                allPage++;
                                Collections.sort(OrderActivity.this.allOrders, orderComparator);
                                allAdapter.notifyDataSetChanged();
                            }
                        }
                    });

                } else {
                    if (allPage == 0) {
                        allEmptyIcon.setVisibility(View.VISIBLE);
                        allEmptyText.setVisibility(View.VISIBLE);
                    }
                    allRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * read order aloud
     */
    @Override
    public void speakText(int position, String speak) {
        // Stops the shared player from MainActivity if it is playing so the two sounds do not
        // overlap.
        if (MainActivity.mediaPlayer != null && MainActivity.mediaPlayer.isPlaying()) {
            MainActivity.mediaPlayer.stop();
        }
        // The text supplied by the adapter row is spoken with no progress listener.
        speechSynthesizer.startSpeaking(speak, null);
    }

    /**
     * do order
     */
    @Override
    public void processOrder(CommentGroup entry, int position) {
        // The tab is read when the action starts, so the list updates in the callback follow the
        // tab the user acted from even if the save finishes after a swipe.
        final int currentPage = viewPager.getCurrentItem();
        final ParseObject order = entry.getOrder();
        selectedEntry = entry;
        // The status pointer is set locally first and then saved; the lists are only touched once
        // the save succeeds.
        order.put("ord_tatus", AppConstants.statusProcessed);
        order.saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException e) {
                if (e == null) {

                    try {
                        // fetchIfNeeded runs synchronously and loads the status object's fields
                        // when only a pointer is held, so rows can show the new status; a failure
                        // lands in the catch below.
                        ParseObject status = order.getParseObject("ord_tatus").fetchIfNeeded();
                        order.put("ord_tatus", status);

                        if (MainActivity.mediaPlayer != null && MainActivity.mediaPlayer.isPlaying()) {
                            MainActivity.mediaPlayer.stop();
                        }
                        // The success message is shown and the dialog dismissed straight away.
                        promptDialog.showSuccess("处理成功");
                        promptDialog.dismiss();

                        // From the pending tab, position is the row's place in the pending list,
                        // so it is removed there, and later rows are rebound so their positions
                        // stay correct.
                        if (currentPage == 0) {
                            pendingOrders.remove(position);
                            pendingAdapter.notifyItemRemoved(position);
                            pendingAdapter.notifyItemRangeChanged(position, pendingOrders.size() - position);

                            // The all-orders tab keeps the order; its matching entry just gets the
                            // updated order object and is redrawn.
                            for (int i = 0; i < allOrders.size(); i++) {
                                if (allOrders.get(i).getOrder().getObjectId().equals(order.getObjectId())) {
                                    allOrders.get(i).setOrder(order);
                                    allAdapter.notifyItemChanged(i);
                                    break;
                                }
                            }

                        } else {
                            // Any tab other than pending is handled as the all-orders tab: the row
                            // at position there is redrawn and the matching pending entry is
                            // removed.
                            allAdapter.notifyItemChanged(position);

                            for (int i = 0; i < pendingOrders.size(); i++) {
                                if (pendingOrders.get(i).getOrder().getObjectId().equals(order.getObjectId())) {
                                    pendingOrders.remove(i);
                                    pendingAdapter.notifyItemRemoved(i);
                                    pendingAdapter.notifyItemRangeChanged(i, pendingOrders.size() - i);
                                }
                            }
                        }

                        // The processed entry goes to the top of the processed list, whatever the
                        // sort order of the rest of it.
                        processedOrders.add(0, entry);
                        processedAdapter.notifyItemInserted(0);
                        processedAdapter.notifyItemRangeChanged(0, processedOrders.size());

                        // The empty-state views are switched to match the new list sizes.
                        if (pendingOrders.size() == 0) {
                            pendingEmptyIcon.setVisibility(View.VISIBLE);
                            pendingEmptyText.setVisibility(View.VISIBLE);
                        }
                        if (processedOrders.size() > 0) {
                            processedEmptyIcon.setVisibility(View.GONE);
                            processedEmptyText.setVisibility(View.GONE);
                        }

                        // Processing an order prints its receipt right away through the
                        // selectedEntry set above.
                        printReceipt(DO_ORDER);

                    } catch (ParseException e1) {
                        e1.printStackTrace();
                        showToast("处理失败！");
                    }

                } else {
                    LogUtil.logError("OrderActivity", e);
                    showToast("处理失败！");
                }
            }
        });
    }

    /**
     * print order
     */
    @Override
    public void printOrder(CommentGroup entry, int position) {
        // Sets the entry to print and goes through the same printer choice as processOrder.
        printedObjects.clear();
        selectedEntry = entry;
        printReceipt(DO_ORDER);
    }

    /**
     * Print the selected order on a Bluetooth printer, or on the network printer if none is connected
     */
    private void printReceipt(int sign) {
        // Nothing happens, not even a message, when the device has no Bluetooth adapter and no
        // network printer is enabled.
        if (BluetoothAdapter.getDefaultAdapter() != null || DeviceUtil.isNetPrinterEnabled(context)) {
            // With Bluetooth present the printer list comes from BluetoothHelper; otherwise an
            // empty list sends control to the network printer branch.
            List<BluetoothDevice> deviceList = (BluetoothAdapter.getDefaultAdapter() != null) ? BluetoothHelper.getPrinterDevices() : new ArrayList<BluetoothDevice>();
            if (deviceList.size() > 0) {
                BluetoothDevice device = deviceList.get(0);
                if (device != null) {
                    // The first printer found is used; the connection is handled by the base
                    // class, and printOnSocket below is the override that receives a socket and
                    // this sign.
                    super.connectDevice(device, sign);
                }
            } else {
                if (DeviceUtil.isNetPrinterEnabled(context)) {
                    if (selectedEntry != null) {
                        // Prints over the network to the address stored in the settings, sending
                        // the grouped line items and the order.
                        boolean isPrinted = EscPosPrinter.printOrderAsync(DeviceUtil.getPrinterAddress(context), 4000, selectedEntry.getOrderInfos(), selectedEntry.getOrder());
                        if (isPrinted) {
                            // selectedEntry is cleared only after a reported success, so a failed
                            // print leaves it set for the next attempt.
                            selectedEntry = null;
                        } else {
                            showToast("没有连接的打印设备！");
                        }
                    }
                } else {
                    showToast("没有连接的打印设备！");
                }
            }
        }
    }

    @Override
    public void printOnSocket(BluetoothSocket socket, int sign) {
        // DO_ORDER is the one sign handled; any other sign does nothing.
        switch (sign) {
            case DO_ORDER:
                if (selectedEntry != null) {
                    // Writes the receipt for the selected order straight to the connected socket.
                    boolean isPrinted = EscPosPrinter.printOrder(socket, selectedEntry.getOrderInfos(), selectedEntry.getOrder());
                    if (isPrinted) {
                        selectedEntry = null;
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * cancel order
     */
    @Override
    public void cancelOrder(CommentGroup entry, int position) {
        // Keeps the order's line items, order and entry so onActivityResult can refund it once the
        // cancel screen returns.
        refundObjects.clear();
        refundObjects.addAll(entry.getOrderInfos());
        selectedOrder = entry.getOrder();
        selectedEntry = entry;

        Intent intent = new Intent(OrderActivity.this, OrderCancelActivity.class);
        // The list position goes into the intent and comes back in the result, so refundWithNotice
        // knows which row to remove.
        intent.putExtra("position", position);
        // onActivityResult checks the result code 2, not this request code.
        startActivityForResult(intent, 2);
    }

    /**
     * complete order
     */
    @Override
    public void completeOrder(CommentGroup entry, final int position, String message) {
        // Marks an order completed and then updates the lists, recipe sales, the daily income
        // record and the store balances.
        final int currentPage = viewPager.getCurrentItem();
        final ParseObject order = entry.getOrder();
        order.put("ord_tatus", AppConstants.statusCompleted);
        order.saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException e) {
                if (e == null) {

                    try {
                        ParseObject status = order.getParseObject("ord_tatus").fetchIfNeeded();
                        order.put("ord_tatus", status);
                        // The entry gets the order with its fetched status so the row shows the
                        // new state.
                        entry.setOrder(order);

                        // From the processed tab the order leaves that list and its all-orders
                        // entry is updated in place; when the processed list empties, load more is
                        // switched off and the empty-state views shown.
                        if (currentPage == 1) {
                            processedOrders.remove(position);
                            processedAdapter.notifyItemRemoved(position);
                            processedAdapter.notifyItemRangeChanged(position, processedOrders.size() - position);

                            for (int i = 0; i < allOrders.size(); i++) {
                                if (allOrders.get(i).getOrder().getObjectId().equals(order.getObjectId())) {
                                    allOrders.get(i).setOrder(order);
                                    allAdapter.notifyItemChanged(i);
                                    break;
                                }
                            }

                            if (processedOrders.size() == 0) {
                                processedRefreshLayout.finishLoadMoreWithNoMoreData();
                                processedEmptyIcon.setVisibility(View.VISIBLE);
                                processedEmptyText.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // From any other tab, position is taken as the all-orders row to
                            // redraw, and the order is found by id and removed from the processed
                            // list.
                            allAdapter.notifyItemChanged(position);

                            for (int i = 0; i < processedOrders.size(); i++) {
                                if (processedOrders.get(i).getOrder().getObjectId().equals(order.getObjectId())) {
                                    processedOrders.remove(i);
                                    processedAdapter.notifyItemRemoved(i);
                                    processedAdapter.notifyItemRangeChanged(i, processedOrders.size() - i);
                                    break;
                                }
                            }
                        }

                        // The three bookkeeping steps below each start their own background
                        // queries and saves; none waits for another.
                        List<ParseObject> orderInfoList = entry.getOrderInfos();
                        updateRecipeSales(orderInfoList);

                        /* Update merchant income */
                        recordStoreIncome(entry, message);
                        // Adds the order's net income to the store's lifetime income and deposit.
                        updateStoreIncome(entry);

                        promptDialog.showSuccess("处理成功");
                        promptDialog.dismiss();

                    } catch (ParseException e1) {
                        e1.printStackTrace();
                        showToast("处理失败！");
                    }

                } else {
                    LogUtil.logError("OrderActivity", e);
                    showToast("提交失败！");
                }
            }
        });
    }

    /**
     * Update merchant income information
     *
     * @param entry
     */
    private void updateStoreIncome(CommentGroup entry) {
        // Reads the store's general_income and deposit fresh from the server and adds this order's
        // net income, using the same fee formula as recordStoreIncome.
        final double lunchTotal = entry.getOrder().getNumber("orders_total").doubleValue();
        ParseQuery<ParseObject> storeQuery = new ParseQuery<>("store");
        // Only the two balance fields are fetched, which is all the update needs.
        storeQuery.selectKeys(Arrays.asList("general_income", "deposit"));
        storeQuery.getInBackground(AppConstants.storeId, new GetCallback<ParseObject>() {
            @Override
            public void done(ParseObject pObject, ParseException e) {
                if (e == null && pObject != null) {

                    final double generalIncome = pObject.getNumber("general_income").doubleValue();
                    final double deposit = pObject.getNumber("deposit").doubleValue();
                    try {
                        // The commission rate comes from the cached store's info and commission
                        // objects, fetched synchronously when only pointers are held.
                        ParseObject storeInfo = AppConstants.store.getParseObject("store_Infos").fetchIfNeeded();
                        ParseObject commission = storeInfo.getParseObject("commision").fetchIfNeeded();
                        // A missing commission counts as a rate of 0; a non-numeric com_en_name
                        // makes parseDouble throw, which the generic catch below takes, leaving
                        // the balances unchanged.
                        double comWeight = Double.parseDouble((commission == null) ? "0" : commission.getString("com_en_name"));

                        /* Operator fee of 0.6% */
                        double operateCommission = PriceUtils.multiply(lunchTotal, 0.006);
                        // Worked example: a total of 100.00 at rate 0.05 gives a commission of
                        // 5.00 and an operator fee of 0.60, so income is 100.00 - 5.60 = 94.40,
                        // added to both balances.
                        double restaurantCommission = PriceUtils.multiply(lunchTotal, comWeight);
                        // comWeight is reused from here on to hold the rounded commission amount,
                        // not the rate.
                        comWeight = PriceUtils.round(restaurantCommission, 2);
                        // The operator fee is rounded up while the commission rounds normally; a
                        // total of 37.50 gives a fee of 0.225, charged as 0.23.
                        double operCom = PriceUtils.roundUp(operateCommission, 2);
                        double income = lunchTotal;
                        double restMon = PriceUtils.add(operCom, comWeight);
                        income = PriceUtils.subtract(income, restMon);

                        /* The resulting merchant income */
                        double general = PriceUtils.add(generalIncome, income);
                        general = PriceUtils.round(general, 2);
                        double resultDepo = PriceUtils.add(deposit, income);
                        resultDepo = PriceUtils.round(resultDepo, 2);

                        /* Store the new balances */
                        pObject.put("general_income", general);
                        pObject.put("deposit", resultDepo);

                        /* Save income data */
                        pObject.saveInBackground(new SaveCallback() {
                            @Override
                            public void done(ParseException e) {
                                // After the save, whatever its outcome, the store is fetched again
                                // and replaces AppConstants.store so later reads see the new
                                // balances.
                                pObject.fetchInBackground(new GetCallback<ParseObject>() {
                                    @Override
                                    public void done(ParseObject object, ParseException e) {
                                        AppConstants.store = object;
                                    }
                                });
                            }
                        });

                    } catch (ParseException e1) {
                        e1.printStackTrace();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * finish order
     */
    @Override
    public void onFinishOrder(final ParseObject order, final int position) {
        // Marks an order finished; unlike processing or completing, the order stays in its lists
        // and only its rows are redrawn.
        final int currentPage = viewPager.getCurrentItem();
        order.put("ord_tatus", AppConstants.statusFinished);
        order.saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException e) {
                if (e == null) {

                    try {
                        ParseObject status = order.getParseObject("ord_tatus").fetchIfNeeded();
                        order.put("ord_tatus", status);

                        promptDialog.showSuccess("处理成功");
                        promptDialog.dismiss();

                        // From the processed tab its row is redrawn by position and the all-orders
                        // copy gets the updated order; from any other tab the all-orders row is
                        // redrawn by position and the processed copy is found by id.
                        if (currentPage == 1) {
                            processedAdapter.notifyItemChanged(position);

                            for (int i = 0; i < allOrders.size(); i++) {
                                if (allOrders.get(i).getOrder().getObjectId().equals(order.getObjectId())) {
                                    allOrders.get(i).setOrder(order);
                                    allAdapter.notifyItemChanged(i);
                                    break;
                                }
                            }

                        } else {
                            allAdapter.notifyItemChanged(position);

                            for (int i = 0; i < processedOrders.size(); i++) {
                                if (processedOrders.get(i).getOrder().getObjectId().equals(order.getObjectId())) {
                                    processedOrders.get(i).setOrder(order);
                                    processedAdapter.notifyItemChanged(i);
                                    break;
                                }
                            }
                        }

                    } catch (ParseException e1) {
                        e1.printStackTrace();
                        showToast("处理失败！");
                    }

                } else {
                    LogUtil.logError("OrderActivity", e);
                    showToast("提交失败！");
                }
            }
        });
    }

    /**
     * refund order
     */
    @Override
    public void refundOrder(final CommentGroup entry, final int position, final String message) {
        // Refunds an order through the tradeRefund cloud function with option "user"; the loading
        // dialog stays up until the function answers.
        final int currentPage = viewPager.getCurrentItem();
        refundObjects.clear();
        refundObjects.addAll(entry.getOrderInfos());
        final ParseObject order = entry.getOrder();
        if (order != null) {
            promptDialog.showLoading("正在处理");
            // Refunds go ahead only when the order's status object id equals refundableStatusId;
            // any other status shows the failure message without calling the server.
            if (order.getParseObject("ord_tatus").getObjectId().equals(AppConstants.refundableStatusId)) {
                Map<String, Object> maps = new HashMap<>();
                // Orders without a payType are sent as "ALI_APP".
                String charge = (order.getString("payType") != null) ? order.getString("payType") : "ALI_APP";
                maps.put("tradeNO", order.getString("billno"));
                maps.put("orderId", order.getObjectId());
                maps.put("payType", charge);
                maps.put("message", message);
                maps.put("option", "user");
                ParseCloud.callFunctionInBackground("tradeRefund", maps, new FunctionCallback<Boolean>() {
                    @Override
                    public void done(Boolean isSuccess, ParseException e) {
                        if (e == null && isSuccess) {
                            promptDialog.showSuccess("处理成功");
                            promptDialog.dismiss();

                            // From the pending tab the row leaves the pending list and the
                            // all-orders entry is updated; from any other tab the all-orders row
                            // is redrawn and the pending copy is removed by id.
                            if (currentPage == 0) {
                                pendingOrders.remove(position);
                                pendingAdapter.notifyItemRemoved(position);
                                pendingAdapter.notifyItemRangeChanged(position, pendingOrders.size() - position);

                                for (int i = 0; i < allOrders.size(); i++) {
                                    if (allOrders.get(i).getOrder().getObjectId().equals(order.getObjectId())) {
                                        allOrders.get(i).setOrder(order);
                                        allAdapter.notifyItemChanged(i);
                                        break;
                                    }
                                }

                            } else {
                                allAdapter.notifyItemChanged(position);

                                for (int i = 0; i < pendingOrders.size(); i++) {
                                    if (pendingOrders.get(i).getOrder().getObjectId().equals(order.getObjectId())) {
                                        pendingOrders.remove(i);
                                        pendingAdapter.notifyItemRemoved(i);
                                        pendingAdapter.notifyItemRangeChanged(i, pendingOrders.size() - i);
                                    }
                                }
                            }

                            try {
                                // The local order gets the refunded status object so the refund
                                // tab can render it; a fetch failure is only logged.
                                order.put("ord_tatus", AppConstants.statusRefunded.fetchIfNeeded());
                            } catch (ParseException e1) {
                                e1.printStackTrace();
                            }
                            // The entry goes to the top of the refund tab, and the empty-state
                            // views are then switched to match.
                            refundOrders.add(0, entry);
                            refundAdapter.notifyItemInserted(0);
                            refundAdapter.notifyItemRangeChanged(0, refundOrders.size());

                            if (pendingOrders.size() == 0) {
                                pendingEmptyIcon.setVisibility(View.VISIBLE);
                                pendingEmptyText.setVisibility(View.VISIBLE);
                            }
                            if (refundOrders.size() > 0) {
                                refundEmptyIcon.setVisibility(View.GONE);
                                refundEmptyText.setVisibility(View.GONE);
                            }

                        } else {
                            promptDialog.showError("处理失败");
                            promptDialog.dismiss();
                        }
                    }
                });
            } else {
                promptDialog.showError("处理失败");
                promptDialog.dismiss();
            }
        }
    }

    /**
     * record store income
     *
     * @param entry
     */
    private void recordStoreIncome(CommentGroup entry, String message) {
        // The day boundary is derived from startDate through LogUtil with an offset of 0 days and
        // bounds the store_income lookup below.
        long current = LogUtil.parseDate(LogUtil.formatDaysBefore(startDate.getTime(), 0)).getTime();
        final double lunchTotal = entry.getOrder().getNumber("orders_total").doubleValue();

        /* Sum up the cost of the ordered recipes */
        double costTotal = 0.0;
        List<ParseObject> orderInfos = entry.getOrderInfos();
        // Cost is the sum of recipe_count times recipe_cost over the line items, with a missing
        // cost counted as 0; two at 8.50 plus one at 3.00 gives 20.00.
        for (int i = 0; i < orderInfos.size(); i++) {
            ParseObject recipe = orderInfos.get(i).getParseObject("recipeId");
            costTotal = PriceUtils.add(costTotal,
                    PriceUtils.multiply(orderInfos.get(i).getInt("recipe_count"),
                            recipe.getNumber("recipe_cost") == null ? 0.0
                                    : recipe.getNumber("recipe_cost").doubleValue()));
        }
        final double outCost = PriceUtils.round(costTotal, 2);

        /* Obtain profit formula*/
        double margin = lunchTotal;
        // Margin is the order total minus that cost; a total of 50.00 with cost 20.00 gives 30.00.
        double margin1 = PriceUtils.subtract(margin, outCost);
        final double endMargin = PriceUtils.round(margin1, 2);
        try {
            ParseObject storeInfo = AppConstants.store.getParseObject("store_Infos").fetchIfNeeded();
            ParseObject commission = storeInfo.getParseObject("commision").fetchIfNeeded();
            // Net income uses the same commission and operator fee rules as updateStoreIncome, so
            // both methods add the same amount for an order.
            double comWeight = Double.parseDouble((commission == null) ? "0" : commission.getString("com_en_name"));

            /* Operator fee of 0.6% */
            double operateCommission = PriceUtils.multiply(lunchTotal, 0.006);
            double restaurantCommission = PriceUtils.multiply(lunchTotal, comWeight);
            comWeight = PriceUtils.round(restaurantCommission, 2);
            double operCom = PriceUtils.roundUp(operateCommission, 2);
            double income = lunchTotal;
            double restMon = PriceUtils.add(comWeight, operCom);
            restMon = PriceUtils.subtract(income, restMon);
            final double finalIncome = restMon;

            /* Update single store income data */
            final ParseQuery<ParseObject> incomeQuery = new ParseQuery<>("store_income");
            // Takes the newest income row of this store dated on or after the day boundary, so one
            // row collects the day's orders.
            incomeQuery.whereEqualTo("storeId", AppConstants.store);
            incomeQuery.addDescendingOrder("createdAt");
            incomeQuery.whereGreaterThanOrEqualTo("currentDate", new Date(current));
            incomeQuery.getFirstInBackground(new GetCallback<ParseObject>() {
                @Override
                public void done(ParseObject avg, ParseException pe) {
                    // An existing row has its order count raised by one and this order's income,
                    // cost and margin added to its stored totals, with missing fields read as 0.
                    if (avg != null) {
                        int count = (avg.getNumber("count") == null) ? 0 : avg.getNumber("count").intValue();
                        float income = (avg.getNumber("income") == null) ? 0 : avg.getNumber("income").floatValue();
                        float cost = (avg.getNumber("cost") == null) ? 0 : avg.getNumber("cost").floatValue();
                        float margin = (avg.getNumber("margin") == null) ? 0 : avg.getNumber("margin").floatValue();
                        avg.put("count", ++count);
                        avg.put("income", PriceUtils.add(income, finalIncome));
                        avg.put("cost", PriceUtils.add(cost, outCost));
                        avg.put("margin", PriceUtils.add(margin, endMargin));
                        avg.saveInBackground(new SaveCallback() {
                            @Override
                            public void done(ParseException e) {
                                LogUtil.logError("OrderActivity", e);
                            }
                        });

                    } else {
                        // With no row for the day, a new one is created with count 1, dated
                        // startDate and linked to the commission object as its mealplan.
                        ParseObject pAvg = new ParseObject("store_income");
                        ParseObject pStore = AppConstants.store.getParseObject("store_Infos");
                        ParseObject commission = pStore.getParseObject("commision");

                        pAvg.put("currentDate", startDate);
                        pAvg.put("storeId", AppConstants.store);
                        pAvg.put("count", 1);
                        pAvg.put("income", finalIncome);
                        pAvg.put("cost", outCost);
                        pAvg.put("margin", endMargin);
                        pAvg.put("mealplan", commission);
                        pAvg.saveInBackground(new SaveCallback() {
                            @Override
                            public void done(ParseException e) {
                                if (e != null) {
                                    LogUtil.logError("OrderActivity", e);
                                }
                            }
                        });
                    }
                }
            });

        } catch (ParseException e1) {
            e1.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Update recipe sales information
     */
    private void updateRecipeSales(final List<ParseObject> orderInfoList) {
        // Raises each recipe's recipe_upvotes by the ordered count, so 40 votes plus 3 ordered
        // becomes 43, and adds the counts to the day's recipe_sales rows.
        List<ParseObject> recipeData = new ArrayList<>();

        /* update the number of votes of the recipe */
        for (int i = 0; i < orderInfoList.size(); i++) {
            ParseObject recipe = orderInfoList.get(i).getParseObject("recipeId");
            int upVote = orderInfoList.get(i).getInt("recipe_count");
            int initUpVote = (recipe.getNumber("recipe_upvotes") == null) ? 0 : recipe.getInt("recipe_upvotes");
            recipe.put("recipe_upvotes", initUpVote + upVote);
            recipeData.add(recipe);
        }

        /* Update / Add recipe sales data */
        ParseQuery<ParseObject> recipeSaleQuery = new ParseQuery<>("recipe_sales");
        // Sales rows are matched on the exact startDate value, so rows created by this screen
        // share one key per recipe.
        recipeSaleQuery.whereEqualTo("storeId", AppConstants.store);
        recipeSaleQuery.whereEqualTo("currentDate", startDate);
        recipeSaleQuery.whereContainedIn("recipeId", recipeData);
        recipeSaleQuery.include("recipeId");
        recipeSaleQuery.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> recipeSales, ParseException e) {
                if (e == null) {
                    List<ParseObject> saleData = new ArrayList<>();
                    // For each line item, a matching sales row gets the ordered count added; with
                    // no match, a new row holding the count, recipe, date and store is queued for
                    // saving.
                    for (int i = 0; i < orderInfoList.size(); i++) {
                        ParseObject data = orderInfoList.get(i);
                        int count = data.getNumber("recipe_count").intValue();
                        ParseObject recipe = data.getParseObject("recipeId");
                        boolean isEnd = false;
                        for (int j = 0; j < recipeSales.size(); j++) {
                            ParseObject temp = recipeSales.get(j);
                            int initCount = temp.getNumber("count") == null ? 0 : temp.getNumber("count").intValue();
                            String tempId = temp.getParseObject("recipeId").getObjectId();
                            String recipeId = recipe.getObjectId();
                            if (recipeId.equals(tempId)) {
                                isEnd = true;
                                temp.put("count", initCount + count);
                            }
                        }
                        if (!isEnd) {
                            ParseObject recipeSale = new ParseObject("recipe_sales");
                            recipeSale.put("count", count);
                            recipeSale.put("recipeId", recipe);
                            recipeSale.put("currentDate", startDate);
                            recipeSale.put("storeId", AppConstants.store);
                            saleData.add(recipeSale);
                        }
                    }
                    // New rows and the updated existing rows are saved in two separate batches.
                    ParseObject.saveAllInBackground(saleData, new SaveCallback() {
                        @Override
                        public void done(ParseException e) {
                            LogUtil.logError("OrderActivity", e);
                        }
                    });
                    ParseObject.saveAllInBackground(recipeSales, new SaveCallback() {
                        @Override
                        public void done(ParseException e) {
                            LogUtil.logError("OrderActivity", e);
                        }
                    });
                } else {
                    LogUtil.logError("OrderActivity", e);
                }
            }
        });

        /* Save recipe vote counts */
        ParseObject.saveAllInBackground(recipeData, new SaveCallback() {
            @Override
            public void done(ParseException e) {
                LogUtil.logError("OrderActivity", e);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 2 from the cancel screen starts the store-side refund with the reason it
        // returned.
        if (resultCode == 2) {
            String message = "" + data.getStringExtra("message");
            int position = data.getIntExtra("position", 188);
            // Both the line items and the order set by cancelOrder are needed before refunding.
            if (refundObjects.size() > 0 && selectedOrder != null) {
                refundWithNotice(refundObjects, selectedOrder, position, message);
            }
        }
    }

    /**
     * Order refund with message
     *
     * @param participants
     * @param order
     * @param position
     */
    private void refundWithNotice(List<ParseObject> participants, final ParseObject order, final int position, final String message) {
        // Refunds an order with option "store" once the user gave a reason on the cancel screen,
        // then notifies the customer and moves the order into the refund tab.
        final int currentPage = viewPager.getCurrentItem();
        String charge = (order.getString("payType") != null) ? order.getString("payType") : "ALI_APP";
        // As in refundOrder, the cloud call only goes ahead when the status id equals
        // refundableStatusId; otherwise the method ends without any message.
        if (order.getParseObject("ord_tatus").getObjectId().equals(AppConstants.refundableStatusId)) {
            Map<String, Object> maps = new HashMap<>();
            maps.put("tradeNO", order.getString("billno"));
            maps.put("orderId", order.getObjectId());
            maps.put("message", message);
            maps.put("payType", charge);
            maps.put("option", "store");
            ParseCloud.callFunctionInBackground("tradeRefund", maps, new FunctionCallback<Boolean>() {
                @Override
                public void done(Boolean isSuccess, ParseException e) {
                    if (e == null && isSuccess) {

                        /* Notify the user that the order was cancelled */
                        JSONObject content = new JSONObject();
                        // The first message, type "cancelOrder", carries the order id, order type
                        // id, reason and total, with the price written by String.valueOf on a
                        // double.
                        content.put("orderId", order.getObjectId());
                        content.put("orderType", order.getParseObject("ord_type").getObjectId());
                        content.put("message", message);
                        content.put("price", String.valueOf(order.getNumber("orders_total").doubleValue()));
                        HmyMessage hmyMessage = HmyMessage.obtain("cancelOrder", content.toJSONString());
                        // Sent as a private conversation message to the user stored on the order.
                        Message rongMsg = Message.obtain(order.getParseObject("userId").getObjectId(), Conversation.ConversationType.PRIVATE, hmyMessage);
                        RongIMClient.getInstance().sendMessage(rongMsg, null, null, new IRongCallback.ISendMessageCallback() {
                            @Override
                            public void onAttached(Message message) {

                            }

                            @Override
                            public void onSuccess(Message message) {

                            }

                            @Override
                            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                            }
                        });

                        // sendCancelMessage then sends a second message of type "storeCancel" with
                        // the same fields.
                        sendCancelMessage(message, order);
                        promptDialog.showSuccess("处理成功");
                        promptDialog.dismiss();

                        if (MainActivity.mediaPlayer != null && MainActivity.mediaPlayer.isPlaying()) {
                            MainActivity.mediaPlayer.stop();
                        }

                        // From the pending tab the row leaves the pending list and the all-orders
                        // entry is replaced by selectedEntry; from the all-orders tab that row is
                        // redrawn and the pending copy removed; on other tabs only the refund list
                        // below changes.
                        if (currentPage == 0) {
                            pendingOrders.remove(position);
                            pendingAdapter.notifyItemRemoved(position);
                            pendingAdapter.notifyItemRangeChanged(position, pendingOrders.size() - position);

                            for (int i = 0; i < allOrders.size(); i++) {
                                if (order.getObjectId().equals(allOrders.get(i).getOrder().getObjectId())) {
                                    allOrders.set(i, selectedEntry);
                                    allAdapter.notifyItemChanged(i);
                                    break;
                                }
                            }

                        } else if (currentPage == 3) {
                            allAdapter.notifyItemChanged(position);

                            for (int i = 0; i < pendingOrders.size(); i++) {
                                if (order.getObjectId().equals(pendingOrders.get(i).getOrder().getObjectId())) {
                                    pendingOrders.remove(i);
                                    pendingAdapter.notifyItemRemoved(i);
                                    pendingAdapter.notifyItemRangeChanged(i, pendingOrders.size() - i);
                                    break;
                                }
                            }
                        }

                        try {
                            // The local order gets the cancelled status, so the entry shows as
                            // cancelled in the refund tab.
                            order.put("ord_tatus", AppConstants.statusCanceled.fetchIfNeeded());
                        } catch (ParseException e1) {
                            e1.printStackTrace();
                        }
                        // selectedEntry, set by cancelOrder, is the object placed at the top of
                        // the refund tab.
                        refundOrders.add(0, selectedEntry);
                        refundAdapter.notifyItemInserted(0);
                        refundAdapter.notifyItemRangeChanged(0, refundOrders.size());

                        if (pendingOrders.size() == 0) {
                            pendingEmptyIcon.setVisibility(View.VISIBLE);
                            pendingEmptyText.setVisibility(View.VISIBLE);
                        }

                        if (refundOrders.size() > 0) {
                            refundEmptyIcon.setVisibility(View.GONE);
                            refundEmptyText.setVisibility(View.GONE);
                        }

                    } else {
                        promptDialog.showError("处理失败！");
                        promptDialog.dismiss();
                    }
                }
            });
        }
    }

    /**
     * send cancel message
     *
     * @param message
     * @param order
     */
    private void sendCancelMessage(String message, ParseObject order) {
        // A missing order type is sent as an empty string.
        String orderType = (order.getParseObject("ord_type") == null) ? "" : order.getParseObject("ord_type").getObjectId();
        JSONObject content = new JSONObject();
        content.put("orderId", order.getObjectId());
        content.put("message", message);
        content.put("orderType", orderType);
        // The price here is the Number's own toString, so an integer total of 30 is sent as "30",
        // while the first message would send "30.0".
        content.put("price", order.getNumber("orders_total").toString());
        HmyMessage hmyMessage = HmyMessage.obtain("storeCancel", content.toString());
        Message rongMsg = Message.obtain(order.getParseObject("userId").getObjectId(), Conversation.ConversationType.PRIVATE, hmyMessage);
        RongIMClient.getInstance().sendMessage(rongMsg, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                // Send errors are logged; attach and success events are ignored.
                LogUtil.logError("OrderActivity", errorCode);
            }
        });
    }

    /**
     * Hide the soft keyboard when touching outside the edit box, and hide the reply bar on move
     *
     * @param event
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On a finger down, the keyboard is hidden when the focused view is an EditText and the
        // touch lies outside it; the event then goes through the normal activity dispatch.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isTouchOutsideEditText(view, event)) {
                InputMethodManager inputMethodManager =
                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(event);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Any finger move hides the reply bar of the all-orders page.
            replyLayout.setVisibility(View.GONE);
        }

        // Events other than finger down skip the activity's default dispatch but repeat its steps:
        // the window gets the event first and onTouchEvent handles it when no view does.
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    /**
     * Judging whether the touch is outside the focused EditText
     *
     * @param view  Focus View
     * @param event Touch events
     * @return true if the focused view is an EditText and the touch lies outside it
     */
    public boolean isTouchOutsideEditText(View view, MotionEvent event) {
        // Only a focused EditText counts; a null or any other focused view returns false, so the
        // keyboard stays as it is.
        if (view != null && (view instanceof EditText)) {

            int[] location = {0, 0};
            // Get the X and Y coordinates of the input box in the window
            view.getLocationInWindow(location);

            // The box is rebuilt from its window position and size; at left 20 with width 300,
            // right is 320.
            int left = location[0], top = location[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();

            // The comparisons are strict, so a touch exactly on an edge, such as x equal to 320,
            // counts as outside.
            boolean isInEt = (event.getX() > left) &&
                    (event.getX() < right) &&
                    (event.getY() > top) &&
                    (event.getY() < bottom);

            return !isInEt;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The four tab page names are started together, since the pages belong to one activity,
        // and ended together in onPause.
        MobclickAgent.onPageStart("vp_pending");
        MobclickAgent.onPageStart("vp_process");
        MobclickAgent.onPageStart("vp_cancel");
        MobclickAgent.onPageStart("vp_order");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Speech is paused while the screen is not in front.
        if (speechSynthesizer != null) {
            speechSynthesizer.pauseSpeaking();
        }
        MobclickAgent.onPageEnd("vp_pending");
        MobclickAgent.onPageEnd("vp_process");
        MobclickAgent.onPageEnd("vp_cancel");
        MobclickAgent.onPageEnd("vp_order");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the broadcast receiver registered in initListeners under the same key.
        CacheUtil.getInstance(context).unregister("RefurbishOrderData");
        // Each adapter that was created is released; a null check skips adapters never made.
        if (pendingAdapter != null) pendingAdapter.release();
        if (processedAdapter != null) processedAdapter.release();
        if (refundAdapter != null) refundAdapter.release();
        if (allAdapter != null) allAdapter.release();
    }
}

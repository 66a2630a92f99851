/*
 * Shows a store's events from the Parse class mactivity in three tabbed lists: in progress,
 * expired and all. initViews inflates one page layout three times and gives each page's
 * RecyclerView an adapter over its own event list. It also fixes the day boundary. initData starts
 * the three paged queries, whose callbacks append rows and toggle each page's empty-state views.
 * Load-more on a page repeats that page's query at the next offset. An event added through
 * AddEventActivity is placed at the top of the in-progress and all lists, and their skip offsets
 * grow by one.
 */
package com.ts.hongmenyan.store.mactivity.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.activity.BaseActivity;
import com.ts.hongmenyan.store.mactivity.adapter.EventAdapter;
import com.ts.hongmenyan.store.more.adapter.TabPagerAdapter;
import com.ts.hongmenyan.store.util.AppConstants;
import com.ts.hongmenyan.store.util.LogUtil;
import com.ts.hongmenyan.store.widget.IconFontTextview;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EventActivity extends BaseActivity implements View.OnClickListener {

	private Toolbar toolbar;
	private IconFontTextview backIcon;
	private XTabLayout tabLayout;
	private ViewPager viewPager;
	private TabPagerAdapter pagerAdapter;
	private ArrayList<View> pageViews;
	private List<String> tabTitles;

	private View expiredPage; //已过期vp
	RefreshLayout expiredRefresh;
	private RecyclerView expiredList;
	private EventAdapter expiredAdapter;
	private ImageView expiredEmptyIcon;
	private TextView expiredEmptyText;

	private View progressPage; //进行中vp
	RefreshLayout progressRefresh;
	private RecyclerView progressList;
	private EventAdapter progressAdapter;
	private ImageView progressEmptyIcon;
	private TextView progressEmptyText;

	private IconFontTextview addIcon;
	private View allPage; //全部vp
	RefreshLayout allRefresh;
	private RecyclerView allList;
	private EventAdapter allAdapter;
	private ImageView allEmptyIcon;
	private TextView allEmptyText;


	/**
	 * Start of the current day, used as the endDate boundary between the expired and in-progress
	 * queries; the load-more listeners do nothing while it is null.
	 */
	private Date currentDate;

	/**
	 * Backing lists handed to the adapters in initViews; query callbacks append to them and then
	 * notify the adapter of only the inserted range.
	 */
	private List<ParseObject> expiredEvents = new ArrayList<>();
	private List<ParseObject> progressEvents = new ArrayList<>();
	private List<ParseObject> allEvents = new ArrayList<>();

	/**
	 * Pages loaded so far for each list; each is incremented only in a successful callback, so a
	 * failed load retries the same offset next time.
	 */
	private int expiredPageIndex = 0;
	private int progressPageIndex = 0;
	private int allPageIndex = 0;

	/**
	 * Events added on this screen since it opened. They shift the server rows, so they are added
	 * to the skip offset.
	 */
	private int progressAddedCount = 0;
	private int allAddedCount = 0;

	@Override
	protected void initListeners() {
		addIcon.setOnClickListener(this);

		// Pull-to-refresh and auto load-more are both off, so new pages arrive only when the user
		// drags up to load more.
		expiredRefresh.setEnableRefresh(false);
		expiredRefresh.setEnableAutoLoadMore(false);
		expiredRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				// The loading indicator is closed after a one-second delay whether or not the
				// query has finished; the query's callback updates the list on its own.
				expiredRefresh.finishLoadMore(1000);
				if (currentDate != null) {
					loadExpiredEvents();
				}
			}
		});

		progressRefresh.setEnableRefresh(false);
		progressRefresh.setEnableAutoLoadMore(false);
		progressRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				progressRefresh.finishLoadMore(1000);
				if (currentDate != null) {
					loadProgressEvents();
				}
			}
		});

		allRefresh.setEnableRefresh(false);
		allRefresh.setEnableAutoLoadMore(false);
		allRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				allRefresh.finishLoadMore(1000);
				if (currentDate != null) {
					loadAllEvents();
				}
			}
		});
	}

	@Override
	protected void initViews() {
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		statusBar.titleBar(toolbar).init();

		backIcon = (IconFontTextview) findViewById(R.id.tv_back);
		// The icon glyph is bolded at normal size, and the text 返回 is appended after it, outside
		// the spans.
		SpannableString sp = new SpannableString(backIcon.getText());
		sp.setSpan(new StyleSpan(Typeface.BOLD), 0, sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		sp.setSpan(new RelativeSizeSpan(1f), 0, sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		backIcon.setText(sp);
		backIcon.append("返回");

		addIcon = (IconFontTextview) findViewById(R.id.tv_add);
		SpannableString sp1 = new SpannableString(addIcon.getText());
		sp1.setSpan(new StyleSpan(Typeface.BOLD), 0, sp1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		// The add icon is bolded and enlarged to 1.5 times its size.
		sp1.setSpan(new RelativeSizeSpan(1.5f), 0, sp1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		addIcon.setText(sp1);

		tabLayout = (XTabLayout) findViewById(R.id.tabLayout);
		viewPager = (ViewPager) findViewById(R.id.viewPager);

		LayoutInflater inflater = getLayoutInflater();

		expiredPage = inflater.inflate(R.layout.vp_mactivity, null);
		progressPage = inflater.inflate(R.layout.vp_mactivity, null);
		allPage = inflater.inflate(R.layout.vp_mactivity, null);

		expiredRefresh = (RefreshLayout) expiredPage.findViewById(R.id.sl_mactivity);
		progressRefresh = (RefreshLayout) progressPage.findViewById(R.id.sl_mactivity);
		allRefresh = (RefreshLayout) allPage.findViewById(R.id.sl_mactivity);

		expiredList = (RecyclerView) expiredPage.findViewById(R.id.recyclerView);
		progressList = (RecyclerView) progressPage.findViewById(R.id.recyclerView);
		allList = (RecyclerView) allPage.findViewById(R.id.recyclerView);

		expiredEmptyIcon = (ImageView) expiredPage.findViewById(R.id.iv_data);
		expiredEmptyText = (TextView) expiredPage.findViewById(R.id.tv_data);

		progressEmptyIcon = (ImageView) progressPage.findViewById(R.id.iv_data);
		progressEmptyText = (TextView) progressPage.findViewById(R.id.tv_data);

		allEmptyIcon = (ImageView) allPage.findViewById(R.id.iv_data);
		allEmptyText = (TextView) allPage.findViewById(R.id.tv_data);

		pageViews = new ArrayList<>();
		// Pages are listed in the same order as tabTitles below: in progress, expired, all.
		pageViews.add(progressPage);
		pageViews.add(expiredPage);
		pageViews.add(allPage);

		tabTitles = new ArrayList<>();
		tabTitles.add("进行中");
		tabTitles.add("已过期");
		tabTitles.add("全部");

		for (int i = 0; i < tabTitles.size(); ++i) {
			tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(i)));
		}

		pagerAdapter = new TabPagerAdapter(pageViews, tabTitles);
		viewPager.setAdapter(pagerAdapter);
		tabLayout.setupWithViewPager(viewPager);

		// Fixed when the screen is built: midnight of the server's day. Later loads and refreshes
		// keep comparing against this same instant.
		currentDate = LogUtil.parseDate(LogUtil.formatDate(AppConstants.currentTime.longValue()));

		expiredList.setLayoutManager(new LinearLayoutManager(EventActivity.this));
		expiredAdapter = new EventAdapter(context, expiredEvents);
		expiredList.setAdapter(expiredAdapter);

		progressList.setLayoutManager(new LinearLayoutManager(EventActivity.this));
		progressAdapter = new EventAdapter(context, progressEvents);
		progressList.setAdapter(progressAdapter);

		allList.setLayoutManager(new LinearLayoutManager(EventActivity.this));
		allAdapter = new EventAdapter(context, allEvents);
		allList.setAdapter(allAdapter);
	}

	@Override
	protected void initData() {
		// The three queries run in the background at the same time. Each callback touches only its
		// own list, index and views, so the order in which they finish does not matter.
		loadExpiredEvents();
		loadAllEvents();
		loadProgressEvents();

		expiredAdapter.setOnItemClickListener(new EventAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(int position) {
				Intent intent = new Intent(context, EventInfoActivity.class);
				// The tapped row's ParseObject is passed under the extra key event, which
				// EventInfoActivity reads back.
				intent.putExtra("event", (Parcelable) expiredEvents.get(position));
				startActivity(intent);
			}
		});

		progressAdapter.setOnItemClickListener(new EventAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(int position) {
				Intent intent = new Intent(context, EventInfoActivity.class);
				intent.putExtra("event", (Parcelable) progressEvents.get(position));
				startActivity(intent);
			}
		});

		allAdapter.setOnItemClickListener(new EventAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(int position) {
				Intent intent = new Intent(context, EventInfoActivity.class);
				intent.putExtra("event", (Parcelable) allEvents.get(position));
				startActivity(intent);
			}
		});

	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_event;
	}

	/**
	 * 全部活动
	 */
	private void loadAllEvents() {
		// createWithoutData builds a pointer to the current store by id, so the filter matches
		// events whose storeId points at that store.
		ParseObject store = ParseObject.createWithoutData("store", AppConstants.storeId);
		ParseQuery<ParseObject> query = new ParseQuery<>("mactivity");
		query.whereEqualTo("storeId", store);
		query.orderByDescending("createdAt");
		// Including storeId fetches the store with each event, which EventInfoActivity later reads
		// for the name, position and icon.
		query.include("storeId");
		query.setLimit(AppConstants.pageSize);
		// Skip covers the rows already paged plus the events added on this screen, which now sit
		// at the head of the createdAt-descending order. For example, with a page size of 10, two
		// loaded pages and one added event skip 10*2+1 = 21 rows.
		query.setSkip(allPageIndex * (AppConstants.pageSize) + allAddedCount);
		query.findInBackground(new FindCallback<ParseObject>() {
			@Override
			public void done(List<ParseObject> objects, ParseException e) {
				if (e == null) {
					allEvents.addAll(objects);
					allPageIndex++;
					// Only the appended range is notified: with 10 rows already shown and 4
					// returned, the insert starts at 14-4 = 10 and spans 4 rows.
					allAdapter.notifyItemRangeInserted(allEvents.size() - objects.size(), objects.size());
					// A short page marks the end of the data. A full last page leaves load-more
					// on, so the next load returns no rows and stops it then.
					if (objects.size() < AppConstants.pageSize) {
						allRefresh.finishLoadMoreWithNoMoreData();
					}

					// Empty-state views follow the size of the whole list, not the latest page, so
					// an empty later page does not show them.
					if (allEvents.size() == 0) {
						allEmptyIcon.setVisibility(View.VISIBLE);
						allEmptyText.setVisibility(View.VISIBLE);
					} else {
						allEmptyIcon.setVisibility(View.GONE);
						allEmptyText.setVisibility(View.GONE);
					}
				} else {
					// On failure the index is not advanced and the list is left as it was.
					showToast("未查询到数据！");
					LogUtil.logError("EventActivity", e);
				}
			}
		});
	}


	/**
	 * 已过期活动
	 */
	private void loadExpiredEvents() {
		ParseObject store = ParseObject.createWithoutData("store", AppConstants.storeId);
		ParseQuery<ParseObject> query = new ParseQuery<>("mactivity");
		query.whereEqualTo("storeId", store);
		query.orderByDescending("createdAt");
		// An event whose last day is today (endDate equals currentDate) is still in progress.
		query.whereLessThan("endDate", currentDate);
		query.include("storeId");
		query.setLimit(AppConstants.pageSize);
		// There is no added count here, because new events are placed only in the in-progress and
		// all lists.
		query.setSkip(expiredPageIndex * (AppConstants.pageSize));
		query.findInBackground(new FindCallback<ParseObject>() {
			@Override
			public void done(List<ParseObject> objects, ParseException e) {
				if (e == null) {
					expiredEvents.addAll(objects);
					expiredPageIndex++;
					expiredAdapter.notifyItemRangeInserted(expiredEvents.size() - objects.size(), objects.size());
					if (objects.size() < AppConstants.pageSize) {
						expiredRefresh.finishLoadMoreWithNoMoreData();
					}

					if (expiredEvents.size() == 0) {
						expiredEmptyIcon.setVisibility(View.VISIBLE);
						expiredEmptyText.setVisibility(View.VISIBLE);
					} else {
						expiredEmptyIcon.setVisibility(View.GONE);
						expiredEmptyText.setVisibility(View.GONE);
					}

				} else {
					showToast("未查询到数据！");
					LogUtil.logError("EventActivity", e);
				}
			}
		});
	}

	/**
	 * 进行中活动
	 */
	private void loadProgressEvents() {
		ParseObject store = ParseObject.createWithoutData("store", AppConstants.storeId);
		ParseQuery<ParseObject> query = new ParseQuery<>("mactivity");
		query.whereEqualTo("storeId", store);
		query.orderByDescending("createdAt");
		// This is the complement of the expired filter, so no event appears in both tabs.
		query.whereGreaterThanOrEqualTo("endDate", currentDate);
		query.include("storeId");
		query.setLimit(AppConstants.pageSize);
		query.setSkip(progressPageIndex * (AppConstants.pageSize) + progressAddedCount);

		query.findInBackground(new FindCallback<ParseObject>() {
			@Override
			public void done(List<ParseObject> objects, ParseException e) {
				if (e == null) {
					progressEvents.addAll(objects);
					progressPageIndex++;

					progressAdapter.notifyItemRangeInserted(progressEvents.size() - objects.size(), objects.size());

					if (objects.size() < AppConstants.pageSize) {
						progressRefresh.finishLoadMoreWithNoMoreData();
					}

					if (progressEvents.size() == 0) {
						progressEmptyIcon.setVisibility(View.VISIBLE);
						progressEmptyText.setVisibility(View.VISIBLE);
					} else {
						progressEmptyIcon.setVisibility(View.GONE);
						progressEmptyText.setVisibility(View.GONE);
					}

				} else {

					showToast("未查询到数据！");
					LogUtil.logError("EventActivity", e);
				}
			}
		});
	}

	@Override
	public void back(View v) {
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_add: {
				Intent intent = new Intent(context, AddEventActivity.class);
				// Request code 1 is the one matched in onActivityResult.
				startActivityForResult(intent, 1);
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result code 2 together with request code 1 adds an event, read from the data extra
		// event.
		if (resultCode == 2) {
			switch (requestCode) {
				case 1: {
					ParseObject event = data.getParcelableExtra("event");
					// The event is inserted at position 0 to match the createdAt-descending order
					// of the queries. It is also counted, so later skips move past the extra
					// server row.
					allEvents.add(0, event);
					allAddedCount++;
					allAdapter.notifyDataSetChanged();
					progressEvents.add(0, event);
					progressAddedCount++;
					progressAdapter.notifyDataSetChanged();

					// These checks hold right after the inserts, so adding an event hides any
					// empty-state views shown before.
					if (allEvents.size() > 0) {
						allEmptyIcon.setVisibility(View.GONE);
						allEmptyText.setVisibility(View.GONE);
					}

					if (progressEvents.size() > 0) {
						progressEmptyIcon.setVisibility(View.GONE);
						progressEmptyText.setVisibility(View.GONE);
					}
				}
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Page tracking starts for all three page names here and ends for the same names in
		// onPause, so each start is paired with an end.
		MobclickAgent.onPageStart("vp_expire");
		MobclickAgent.onPageStart("vp_progress");
		MobclickAgent.onPageStart("vp_mactivity");
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("vp_expire");
		MobclickAgent.onPageEnd("vp_progress");
		MobclickAgent.onPageEnd("vp_mactivity");
		MobclickAgent.onPause(this);
	}
}

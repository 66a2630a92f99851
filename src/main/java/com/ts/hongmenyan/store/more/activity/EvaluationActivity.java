/*
 * Shows a store's customer reviews in three swipeable tabs: pending (no answer yet), answered, and
 * all. Each tab pages through the store's "storeScore" rows newest first, then loads the
 * "recipeScore" rows under them and groups those into CommentGroup items. The groups are sorted
 * with the shared ScoreComparator and shown through one ScoreAdapter per tab. Tapping a row on the
 * pending or all tab opens that page's reply bar, and a saved answer updates all three in-memory
 * lists. initListeners and initData use the view fields that initViews fills, so initViews has to
 * run first.
 */
package com.ts.hongmenyan.store.more.activity;

import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.SaveCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.activity.BaseActivity;
import com.ts.hongmenyan.store.more.adapter.ScoreAdapter;
import com.ts.hongmenyan.store.more.adapter.TabPagerAdapter;
import com.ts.hongmenyan.store.order.activity.CommentGroup;
import com.ts.hongmenyan.store.order.activity.ScoreComparator;
import com.ts.hongmenyan.store.util.AppConstants;
import com.ts.hongmenyan.store.util.LogUtil;
import com.ts.hongmenyan.store.widget.IconFontTextview;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class EvaluationActivity extends BaseActivity implements ScoreAdapter.OnItemClickListener {

    /**
     * One load-more container per tab; initListeners turns off pull-to-refresh on all three, so
     * new data only arrives through load-more.
     */
    RefreshLayout waitRefreshLayout, answerRefreshLayout, scoreRefreshLayout;

    private XTabLayout tabLayout;

    private ViewPager viewPager;

    private IconFontTextview backIcon;

    /**
     * Tab titles whose index matches the pageViews order and the ViewPager position, which
     * onItemClick tests as 0 (pending) and 2 (all).
     */
    private List<String> titles;

    private TabPagerAdapter pagerAdapter;

    private ArrayList<View> pageViews;

    private View waitPage, answerPage, scorePage;

    private RecyclerView waitRecyclerView, answerRecyclerView, scoreRecyclerView;

    private ScoreAdapter waitAdapter, answerAdapter, scoreAdapter;

    private LinearLayout waitReplyLayout, scoreReplyLayout;

    private EditText waitReplyInput, scoreReplyInput;

    private Button waitReplyButton, scoreReplyButton;

    private ImageView waitEmptyIcon, answerEmptyIcon, scoreEmptyIcon;

    private TextView waitEmptyText, answerEmptyText, scoreEmptyText;

    private Toolbar toolbar;

    /**
     * Each of these three lists is handed to its tab's ScoreAdapter, and the adapter is notified
     * after every change made here, so rows are only ever added to or removed from these same list
     * objects.
     */
    private List<CommentGroup> waitList = new ArrayList<>();

    private List<CommentGroup> answerList = new ArrayList<>();

    private List<CommentGroup> scoreList = new ArrayList<>();

    /**
     * Number of pages each tab has loaded successfully; the next query skips index * pageSize
     * rows, so with a pageSize of 10 and two pages loaded the skip is 20.
     */
    private int waitPageIndex = 0, answerPageIndex = 0, scorePageIndex = 0;

    /**
     * Loaded 待回复 rows answered since loading. They left the server set, so the wait query
     * skips this many fewer rows.
     */
    private int waitAnsweredCount = 0;

    /**
     * A single comparator instance sorts all three lists after each page arrives.
     */
    ScoreComparator scoreComparator = ScoreComparator.getInstance();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluation;
    }

    @Override
    protected void initViews() {

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        statusBar.statusBarDarkFont(true).titleBar(toolbar).init();


        backIcon = (IconFontTextview) findViewById(R.id.tv_back);
        // Bolds the icon glyph already in the view; a RelativeSizeSpan of 1 leaves its size
        // unchanged.
        SpannableString spannableString = new SpannableString(backIcon.getText());
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(1f), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        backIcon.setText(spannableString);
        // The label is appended after the spans are set, and EXCLUSIVE_EXCLUSIVE spans do not grow
        // over text added at their end, so the label stays unstyled.
        backIcon.append("返回");


        tabLayout = (XTabLayout) findViewById(R.id.tabLayout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);

        LayoutInflater inflater = getLayoutInflater();
        // The same layout is inflated three times so each tab has its own view tree; the lookups
        // below must go through the page view, because the three pages use identical IDs.
        waitPage = inflater.inflate(R.layout.vp_evaluation, null);
        answerPage = inflater.inflate(R.layout.vp_evaluation, null);
        scorePage = inflater.inflate(R.layout.vp_evaluation, null);


        waitRefreshLayout = (RefreshLayout) waitPage.findViewById(R.id.sl_evaluation);
        answerRefreshLayout = (RefreshLayout) answerPage.findViewById(R.id.sl_evaluation);
        scoreRefreshLayout = (RefreshLayout) scorePage.findViewById(R.id.sl_evaluation);

        waitRecyclerView = (RecyclerView) waitPage.findViewById(R.id.recyclerView);
        answerRecyclerView = (RecyclerView) answerPage.findViewById(R.id.recyclerView);
        scoreRecyclerView = (RecyclerView) scorePage.findViewById(R.id.recyclerView);

        // Only the pending and all pages keep a reply bar reference; onItemClick does nothing on
        // the answered tab, so its bar is never shown.
        waitReplyLayout = (LinearLayout) waitPage.findViewById(R.id.ll_evaluation);
        scoreReplyLayout = (LinearLayout) scorePage.findViewById(R.id.ll_evaluation);

        waitReplyInput = (EditText) waitPage.findViewById(R.id.et_evaluation);
        waitReplyButton = (Button) waitPage.findViewById(R.id.bt_evaluation);

        scoreReplyInput = (EditText) scorePage.findViewById(R.id.et_evaluation);
        scoreReplyButton = (Button) scorePage.findViewById(R.id.bt_evaluation);

        waitEmptyIcon = (ImageView) waitPage.findViewById(R.id.iv_data);
        waitEmptyText = (TextView) waitPage.findViewById(R.id.tv_data);

        answerEmptyIcon = (ImageView) answerPage.findViewById(R.id.iv_data);
        answerEmptyText = (TextView) answerPage.findViewById(R.id.tv_data);

        scoreEmptyIcon = (ImageView) scorePage.findViewById(R.id.iv_data);
        scoreEmptyText = (TextView) scorePage.findViewById(R.id.tv_data);

        // This order sets ViewPager positions 0, 1 and 2, which onItemClick depends on.
        pageViews = new ArrayList<>();
        pageViews.add(waitPage);
        pageViews.add(answerPage);
        pageViews.add(scorePage);

        titles = new ArrayList<>();
        titles.add("待回复");
        titles.add("已回复");
        titles.add("全部");

        for (int i = 0; i < titles.size(); i++) {//循环添加Tab
            tabLayout.addTab(tabLayout.newTab().setText(titles.get(i)));
        }

        pagerAdapter = new TabPagerAdapter(pageViews, titles);
        viewPager.setAdapter(pagerAdapter);

        tabLayout.setupWithViewPager(viewPager);//将TabLayout和ViewPager关联起来
    }

    @Override
    protected void initListeners() {

        // With auto load-more off, a new page is requested only when the user drags past the end
        // of the list. The listener ends the loading animation after 1000 ms whether or not the
        // query has finished, then starts the next page.
        waitRefreshLayout.setEnableRefresh(false);
        waitRefreshLayout.setEnableAutoLoadMore(false);
        waitRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                waitRefreshLayout.finishLoadMore(1000);
                loadWaitScores();
            }
        });

        answerRefreshLayout.setEnableRefresh(false);
        answerRefreshLayout.setEnableAutoLoadMore(false);
        answerRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                answerRefreshLayout.finishLoadMore(1000);
                loadAnswerScores();
            }
        });

        scoreRefreshLayout.setEnableRefresh(false);
        scoreRefreshLayout.setEnableAutoLoadMore(false);
        scoreRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                scoreRefreshLayout.finishLoadMore(1000);
                loadScoreScores();
            }
        });
    }

    @Override
    protected void initData() {

        // The three queries start before the adapters are created. Their callbacks dereference
        // waitAdapter, answerAdapter and scoreAdapter, so results must not be delivered before the
        // assignments below have run.
        loadWaitScores();
        loadAnswerScores();
        loadScoreScores();

        waitRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        waitAdapter = new ScoreAdapter(context, waitList, "wait", this);
        waitRecyclerView.setAdapter(waitAdapter);

        answerRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        answerAdapter = new ScoreAdapter(context, answerList, "answer", this);
        answerRecyclerView.setAdapter(answerAdapter);

        scoreRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        scoreAdapter = new ScoreAdapter(context, scoreList, "score", this);
        scoreRecyclerView.setAdapter(scoreAdapter);
    }

    /**
     * Loads the next page of unanswered reviews. It first fetches only the IDs of one page of
     * store scores, then fetches every recipe score pointing at those IDs. It groups them per
     * store score, appends the groups to waitList and advances waitPageIndex.
     */
    private void loadWaitScores() {

        final ParseQuery<ParseObject> storeScoreQuery = new ParseQuery<>("storeScore");
        final ParseQuery<ParseObject> recipeScoreQuery = new ParseQuery<>("recipeScore");

        storeScoreQuery.whereEqualTo("storeId", ParseObject.createWithoutData("store", AppConstants.storeId));
        storeScoreQuery.orderByDescending("createdAt");
        // Pending means the review has no "answer" field at all, so saving an answer moves a row
        // out of this server-side set.
        storeScoreQuery.whereDoesNotExist("answer");
        storeScoreQuery.setLimit(AppConstants.pageSize);
        // Only object IDs are needed here, because these results are used only as pointers in the
        // second query's whereContainedIn.
        storeScoreQuery.selectKeys(Arrays.asList("objectId"));
        // Answered rows have left the pending set, so the unseen rows start earlier. For example,
        // with a pageSize of 10, one page loaded and 3 rows answered since, the skip is 10 - 3 =
        // 7.
        storeScoreQuery.setSkip(waitPageIndex * AppConstants.pageSize - waitAnsweredCount);
        storeScoreQuery.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> objects, ParseException e) {
                handleStoreScores(objects, e);
            }

            public void handleStoreScores(List<ParseObject> storeScores, ParseException e) {
                // If this first query fails or returns null, nothing changes and no error is
                // shown; waitPageIndex stays the same, so the next load-more asks for the same
                // page again.
                if (e == null && storeScores != null) {
                    // An empty page means the end of the data; the empty-state view appears only
                    // if nothing was loaded before.
                    if (storeScores.size() == 0) {
                        waitRefreshLayout.finishLoadMoreWithNoMoreData();
                        if (waitList.size() == 0) {
                            waitEmptyIcon.setVisibility(View.VISIBLE);
                            waitEmptyText.setVisibility(View.VISIBLE);
                        }
                    } else {
                        waitEmptyIcon.setVisibility(View.GONE);
                        waitEmptyText.setVisibility(View.GONE);
                        // Matches recipe scores whose storeScoreId pointer is one of this page's
                        // store scores. The includes make the user, recipe and parent store score
                        // arrive fully fetched, so getParseObject("storeScoreId") below has the
                        // parent's fields, such as answer.
                        recipeScoreQuery.whereContainedIn("storeScoreId", storeScores);
                        recipeScoreQuery.include("userId");
                        recipeScoreQuery.include("recipeId");
                        recipeScoreQuery.include("storeScoreId");
                        recipeScoreQuery.findInBackground(new FindCallback<ParseObject>() {
                            @Override
                            public void done(List<ParseObject> objects, ParseException e) {
                                handleRecipeScores(objects, e);
                            }

                            // Groups recipe scores by their parent store score. For each index i,
                            // it scans from the end down to i + 1, gathers rows with the same
                            // parent and removes them. Going backwards keeps the lower indices
                            // valid after each removal. For example, [A1, B1, A2, A3] (letter =
                            // parent) gives [A1, A3, A2] for i = 0, leaving [A1, B1], and then
                            // [B1]. A store score with no recipe scores gets no group.
                            public void handleRecipeScores(List<ParseObject> recipeScores, ParseException e) {
                                if (e == null) {
                                    // Every group built from this one result gets the same time
                                    // value.
                                    long time = System.currentTimeMillis();
                                    //把同一条店铺评价下的菜品评分合并到一组
                                    for (int i = 0; i < recipeScores.size(); i++) {
                                        ParseObject recipeScore = recipeScores.get(i);
                                        ArrayList<ParseObject> list = new ArrayList<>();
                                        list.add(recipeScore);
                                        ParseObject storeScore = recipeScore.getParseObject("storeScoreId");
                                        for (int j = recipeScores.size() - 1; j > i; j--) {
                                            ParseObject recipeScore1 = recipeScores.get(j);
                                            if (recipeScore1.getParseObject("storeScoreId").getObjectId().equals(storeScore.getObjectId())) {
                                                // A repeated copy of the same row is neither added
                                                // twice nor removed.
                                                if (!recipeScore1.getObjectId().equals(recipeScore.getObjectId())) {
                                                    list.add(recipeScore1);
                                                    recipeScores.remove(j);
                                                }
                                            }
                                        }
                                        CommentGroup commentGroup = new CommentGroup(storeScore, list, time);
                                        waitList.add(commentGroup);
                                    }
                                    // The page counter advances only after both queries have
                                    // succeeded, so a failure retries the same skip.
                                    waitPageIndex++;
                                    // The end-of-data test uses the store score count rather than
                                    // the number of groups, because groups can be fewer than the
                                    // rows on a full page.
                                    if (storeScores.size() < AppConstants.pageSize) {
                                        waitRefreshLayout.finishLoadMoreWithNoMoreData();
                                    }
                                    // The whole list is re-sorted, so newly loaded groups take
                                    // their place by the comparator among earlier ones instead of
                                    // only being appended.
                                    Collections.sort(waitList, scoreComparator);
                                    waitAdapter.notifyDataSetChanged();
                                    if (waitList.size() == 0) {
                                        waitEmptyIcon.setVisibility(View.VISIBLE);
                                        waitEmptyText.setVisibility(View.VISIBLE);
                                    } else {
                                        waitEmptyIcon.setVisibility(View.GONE);
                                        waitEmptyText.setVisibility(View.GONE);
                                    }
                                } else {
                                    // A failed recipe query is logged and shown. The empty view
                                    // was already hidden above, and waitPageIndex does not
                                    // advance.
                                    LogUtil.logError("EvaluationActivity", e);
                                    showError("错误提示:" + e);
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Same two-step load as the pending tab, limited to reviews that have an "answer" field, with
     * a plain pageIndex * pageSize skip.
     */
    private void loadAnswerScores() {
        final ParseQuery<ParseObject> storeScoreQuery = new ParseQuery<>("storeScore");
        final ParseQuery<ParseObject> recipeScoreQuery = new ParseQuery<>("recipeScore");

        storeScoreQuery.whereEqualTo("storeId", ParseObject.createWithoutData("store", AppConstants.storeId));
        storeScoreQuery.orderByDescending("createdAt");
        // Only reviews that already carry an answer are returned.
        storeScoreQuery.whereExists("answer");
        storeScoreQuery.setLimit(AppConstants.pageSize);
        storeScoreQuery.selectKeys(Arrays.asList("objectId"));
        storeScoreQuery.setSkip(answerPageIndex * AppConstants.pageSize);
        storeScoreQuery.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> objects, ParseException e) {
                handleStoreScores(objects, e);
            }

            public void handleStoreScores(List<ParseObject> storeScores, ParseException e) {
                if (e == null && storeScores != null) {
                    if (storeScores.size() == 0) {
                        answerRefreshLayout.finishLoadMoreWithNoMoreData();
                        if (answerList.size() == 0) {
                            answerEmptyIcon.setVisibility(View.VISIBLE);
                            answerEmptyText.setVisibility(View.VISIBLE);
                        }
                    } else {
                        answerEmptyIcon.setVisibility(View.GONE);
                        answerEmptyText.setVisibility(View.GONE);
                        recipeScoreQuery.whereContainedIn("storeScoreId", storeScores);
                        recipeScoreQuery.include("userId");
                        recipeScoreQuery.include("recipeId");
                        recipeScoreQuery.include("storeScoreId");
                        recipeScoreQuery.findInBackground(new FindCallback<ParseObject>() {
                            @Override
                            public void done(List<ParseObject> objects, ParseException e) {
                                handleRecipeScores(objects, e);
                            }

                            public void handleRecipeScores(List<ParseObject> recipeScores, ParseException e) {
                                if (e == null) {
                                    long time = System.currentTimeMillis();
                                    //把同一条店铺评价下的菜品评分合并到一组
                                    for (int i = 0; i < recipeScores.size(); i++) {
                                        ParseObject recipeScore = recipeScores.get(i);
                                        ArrayList<ParseObject> list = new ArrayList<>();
                                        list.add(recipeScore);
                                        ParseObject storeScore = recipeScore.getParseObject("storeScoreId");
                                        for (int j = recipeScores.size() - 1; j > i; j--) {
                                            ParseObject recipeScore1 = recipeScores.get(j);
                                            if (recipeScore1.getParseObject("storeScoreId").getObjectId().equals(storeScore.getObjectId())) {
                                                if (!recipeScore1.getObjectId().equals(recipeScore.getObjectId())) {
                                                    list.add(recipeScore1);
                                                    recipeScores.remove(j);
                                                }
                                            }
                                        }
                                        CommentGroup commentGroup = new CommentGroup(storeScore, list, time);
                                        answerList.add(commentGroup);
                                    }
                                    answerPageIndex++;
                                    // Fewer store scores than pageSize means there is no further
                                    // answered page.
                                    if (storeScores.size() < AppConstants.pageSize) {
                                        answerRefreshLayout.finishLoadMoreWithNoMoreData();
                                    }
                                    Collections.sort(answerList, scoreComparator);
                                    answerAdapter.notifyDataSetChanged();

                                    if (answerList.size() == 0) {
                                        answerEmptyIcon.setVisibility(View.VISIBLE);
                                        answerEmptyText.setVisibility(View.VISIBLE);
                                    } else {
                                        answerEmptyIcon.setVisibility(View.GONE);
                                        answerEmptyText.setVisibility(View.GONE);
                                    }
                                } else {
                                    // On failure answerPageIndex is not advanced, so the next
                                    // load-more requests the same page.
                                    LogUtil.logError("EvaluationActivity", e);
                                    showError("错误提示:" + e);
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Same two-step load for the all tab, with no filter on "answer", so it holds both answered
     * and pending reviews.
     */
    private void loadScoreScores() {

        final ParseQuery<ParseObject> storeScoreQuery = new ParseQuery<>("storeScore");
        final ParseQuery<ParseObject> recipeScoreQuery = new ParseQuery<>("recipeScore");

        storeScoreQuery.whereEqualTo("storeId", ParseObject.createWithoutData("store", AppConstants.storeId));
        storeScoreQuery.orderByDescending("createdAt");
        storeScoreQuery.setLimit(AppConstants.pageSize);
        storeScoreQuery.setSkip(scorePageIndex * AppConstants.pageSize);
        storeScoreQuery.selectKeys(Arrays.asList("objectId"));
        storeScoreQuery.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> objects, ParseException e) {
                handleStoreScores(objects, e);
            }

            public void handleStoreScores(List<ParseObject> storeScores, ParseException e) {
                if (e == null && storeScores != null) {
                    if (storeScores.size() == 0) {
                        scoreRefreshLayout.finishLoadMoreWithNoMoreData();
                        if (scoreList.size() == 0) {
                            scoreEmptyIcon.setVisibility(View.VISIBLE);
                            scoreEmptyText.setVisibility(View.VISIBLE);
                        }
                    } else {
                        scoreEmptyIcon.setVisibility(View.GONE);
                        scoreEmptyText.setVisibility(View.GONE);
                        recipeScoreQuery.whereContainedIn("storeScoreId", storeScores);
                        recipeScoreQuery.include("userId");
                        recipeScoreQuery.include("recipeId");
                        recipeScoreQuery.include("storeScoreId");
                        recipeScoreQuery.findInBackground(new FindCallback<ParseObject>() {
                            @Override
                            public void done(List<ParseObject> objects, ParseException e) {
                                handleRecipeScores(objects, e);
                            }

                            public void handleRecipeScores(List<ParseObject> recipeScores, ParseException e) {
                                if (e == null) {
                                    long time = System.currentTimeMillis();
                                    //把同一条店铺评价下的菜品评分合并到一组
                                    for (int i = 0; i < recipeScores.size(); i++) {
                                        ParseObject recipeScore = recipeScores.get(i);
                                        ArrayList<ParseObject> list = new ArrayList<>();
                                        list.add(recipeScore);
                                        ParseObject storeScore = recipeScore.getParseObject("storeScoreId");
                                        for (int j = recipeScores.size() - 1; j > i; j--) {
                                            ParseObject recipeScore1 = recipeScores.get(j);
                                            if (recipeScore1.getParseObject("storeScoreId").getObjectId().equals(storeScore.getObjectId())) {
                                                if (!recipeScore1.getObjectId().equals(recipeScore.getObjectId())) {
                                                    list.add(recipeScore1);
                                                    recipeScores.remove(j);
                                                }
                                            }
                                        }
                                        CommentGroup commentGroup = new CommentGroup(storeScore, list, time);
                                        scoreList.add(commentGroup);
                                    }
                                    scorePageIndex++;
                                    // A page shorter than pageSize ends further loading on the all
                                    // tab.
                                    if (storeScores.size() < AppConstants.pageSize) {
                                        scoreRefreshLayout.finishLoadMoreWithNoMoreData();
                                    }
                                    Collections.sort(scoreList, scoreComparator);
                                    scoreAdapter.notifyDataSetChanged();

                                    if (scoreList.size() == 0) {
                                        scoreEmptyIcon.setVisibility(View.VISIBLE);
                                        scoreEmptyText.setVisibility(View.VISIBLE);
                                    } else {
                                        scoreEmptyIcon.setVisibility(View.GONE);
                                        scoreEmptyText.setVisibility(View.GONE);
                                    }
                                } else {
                                    LogUtil.logError("EvaluationActivity", e);
                                    showError("错误提示:" + e);
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Picks the action from the ViewPager's current page, not from the adapter that reported the
     * click. Position 1 (answered) does nothing. Each tap replaces the reply button's listener, so
     * the button always answers the row tapped last. The input text is not cleared.
     */
    @Override
    public void onItemClick(View view, final int position) {

        int tabPosition = viewPager.getCurrentItem();
        if (tabPosition == 0) {
            waitReplyLayout.setVisibility(View.VISIBLE);
            // The group's getOrder object is the one that receives the "answer" field and is
            // matched by objectId in the lists below.
            final ParseObject storeScore = waitList.get(position).getOrder();
            waitReplyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final String answer = waitReplyInput.getText().toString().trim();
                    if (answer.length() > 0) {
                        // The field is set locally before saving; if the save fails it is removed
                        // again, so the local object matches the server.
                        storeScore.put("answer", answer);
                        storeScore.saveInBackground(new SaveCallback() {
                            @Override
                            public void done(ParseException e) {
                                handleSaveResult(e);
                            }

                            public void handleSaveResult(ParseException e) {
                                if (e == null) {
                                    showSuccess("回复成功！");
                                    waitReplyLayout.setVisibility(View.GONE);
                                    // The row is found again by objectId instead of reusing
                                    // position, because sorting, further loads or other replies
                                    // may have shifted the list while the save was running.
                                    int index = -1;
                                    for (int i = 0; i < waitList.size(); i++) {
                                        if (storeScore.getObjectId().equals(waitList.get(i).getOrder().getObjectId())) {
                                            index = i;
                                            break;
                                        }
                                    }
                                    if (index >= 0) {
                                        // The group moves to the top of the answered list, and
                                        // waitAnsweredCount grows by one so the next pending
                                        // query's skip accounts for the row that left the
                                        // server-side set.
                                        answerList.add(0, waitList.get(index));
                                        waitList.remove(index);
                                        waitAnsweredCount++;
                                        waitAdapter.notifyItemRemoved(index);
                                        // Rows after the removed one shift down by one, so they
                                        // are rebound to show their new positions.
                                        waitAdapter.notifyItemRangeChanged(index, waitList.size() - index);
                                    }
                                    answerAdapter.notifyDataSetChanged();

                                    if (answerList.size() > 0) {
                                        answerEmptyIcon.setVisibility(View.GONE);
                                        answerEmptyText.setVisibility(View.GONE);
                                    }

                                    if (waitList.size() == 0) {
                                        waitEmptyIcon.setVisibility(View.VISIBLE);
                                        waitEmptyText.setVisibility(View.VISIBLE);
                                    }

                                    // The all tab may hold its own object for the same review,
                                    // loaded by its own query, so the answer is copied onto it by
                                    // objectId and that row is redrawn.
                                    for (int i = 0; i < scoreList.size(); i++) {
                                        ParseObject score = scoreList.get(i).getOrder();
                                        if (storeScore.getObjectId().equals(score.getObjectId())) {
                                            score.put("answer", answer);
                                            scoreAdapter.notifyItemChanged(i);
                                        }
                                    }
                                } else {
                                    // Pending rows had no "answer" field, so removing it restores
                                    // the state before the failed save.
                                    storeScore.remove("answer");
                                    LogUtil.logError("EvaluationActivity", e);
                                    showError("错误提示:" + e);
                                }
                            }
                        });
                    } else {
                        // Empty or whitespace-only input is rejected before anything is saved.
                        showError("请写下您的回复！");
                    }
                }
            });
        } else if (tabPosition == 2) {
            scoreReplyLayout.setVisibility(View.VISIBLE);
            // The group object is kept rather than the position, and indexOf finds its current row
            // once the save completes.
            final CommentGroup group = scoreList.get(position);
            final ParseObject storeScore = group.getOrder();
            scoreReplyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final String answer = scoreReplyInput.getText().toString().trim();
                    if (answer.length() > 0) {
                        // The review may already have an answer, which a new reply overwrites; the
                        // old value is kept so a failed save can restore it.
                        final String previousAnswer = storeScore.getString("answer");
                        storeScore.put("answer", answer);
                        storeScore.saveInBackground(new SaveCallback() {
                            @Override
                            public void done(ParseException e) {
                                handleSaveResult(e);
                            }

                            public void handleSaveResult(ParseException e) {
                                if (e == null) {
                                    showSuccess("回复成功！");
                                    scoreReplyLayout.setVisibility(View.GONE);
                                    // indexOf returns -1 if the group is no longer in scoreList,
                                    // and then no row is refreshed.
                                    if (scoreList.indexOf(group) >= 0) {
                                        scoreAdapter.notifyItemChanged(scoreList.indexOf(group));
                                    }

                                    // An answered group not yet in the 已回复 list goes to its top.
                                    boolean listed = false;
                                    // The check by objectId keeps a review that was answered again
                                    // from appearing twice; a new entry is this tab's group
                                    // instance, placed at the top.
                                    for (int i = 0; i < answerList.size(); i++) {
                                        if (storeScore.getObjectId().equals(answerList.get(i).getOrder().getObjectId())) {
                                            listed = true;
                                            break;
                                        }
                                    }
                                    if (!listed) {
                                        answerList.add(0, group);
                                    }
                                    answerAdapter.notifyDataSetChanged();
                                    if (answerList.size() > 0) {
                                        answerEmptyIcon.setVisibility(View.GONE);
                                        answerEmptyText.setVisibility(View.GONE);
                                    }

                                    // Removes the first pending row for this review, if there is
                                    // one, and counts it in waitAnsweredCount so the pending
                                    // query's skip stays aligned with the server.
                                    for (int i = 0; i < waitList.size(); i++) {
                                        CommentGroup commentGroup = waitList.get(i);
                                        ParseObject score = commentGroup.getOrder();
                                        if (storeScore.getObjectId().equals(score.getObjectId())) {
                                            waitList.remove(i);
                                            waitAnsweredCount++;
                                            waitAdapter.notifyItemRemoved(i);
                                            break;
                                        }
                                    }

                                    if (waitList.size() == 0) {
                                        waitEmptyIcon.setVisibility(View.VISIBLE);
                                        waitEmptyText.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    // Restores the earlier answer, or removes the field if there
                                    // was none, so the local object matches the server again.
                                    if (previousAnswer != null) {
                                        storeScore.put("answer", previousAnswer);
                                    } else {
                                        storeScore.remove("answer");
                                    }
                                    LogUtil.logError("EvaluationActivity", e);
                                    showError("错误提示:" + e);
                                }
                            }
                        });
                    } else {
                        showError("请写下您的回复！");
                    }
                }
            });
        }
    }

    /**
     * A finger going down outside the focused EditText hides the keyboard before normal dispatch.
     * For other actions, a move hides both reply bars, and dispatch goes to the window first, then
     * to onTouchEvent. That matches Activity's default path apart from the onUserInteraction call,
     * which it makes only for a finger going down.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isOutsideEditText(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // v is non-null here, because isOutsideEditText returns true only for a
                    // non-null EditText.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        } else {
            if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                waitReplyLayout.setVisibility(View.GONE);
                scoreReplyLayout.setVisibility(View.GONE);
            }
            return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
        }
    }

    /**
     * Returns true only when v is a non-null EditText and the touch point lies outside its window
     * bounds. The comparisons are strict, so a point on an edge counts as outside. For example, an
     * EditText at (20, 500) sized 300 x 80 and a touch at (100, 450) give y < 500, so the result
     * is true. A null view or a view of another type gives false.
     */
    public boolean isOutsideEditText(View v, MotionEvent event) {
        boolean res = false;
        if (v != null && v instanceof EditText) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                res = false;
            } else {
                res = true;
            }
        }

        return res;
    }

    /**
     * Closes the screen; answers still being saved finish their callbacks against this activity's
     * fields.
     */
    @Override
    public void back(View view) {
        finish();
    }


    /**
     * All three page names start being tracked at once, whichever tab is visible; onPause ends the
     * same three, so any name added in one method must be added in the other.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("vp_wait");
        MobclickAgent.onPageStart("vp_answer");
        MobclickAgent.onPageStart("vp_score");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        // Ends the three page sessions that onResume started, then the activity session.
        super.onPause();
        MobclickAgent.onPageEnd("vp_wait");
        MobclickAgent.onPageEnd("vp_answer");
        MobclickAgent.onPageEnd("vp_score");
        MobclickAgent.onPause(this);
    }
}

/*
 * Shows one recipe passed in the recipe extra: an image banner, name, score, price and
 * description. Below them are a count and a newest-first paged list of its recipeScore rows, with
 * their users included. The refresh layout has pull-to-refresh off and serves as a load-more
 * footer, while its header and footer pull callbacks move and scale the banner. The scroll
 * listener and the pull callbacks share headerTranslation and lastScrollY, and the banner's
 * translation is computed from both. Each handler's latest value therefore feeds the other's next
 * update.
 */
package com.ts.hongmenyan.store.menu.activity;

import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.parse.CountCallback;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.activity.BaseActivity;
import com.ts.hongmenyan.store.menu.adapter.ScoreAdapter;
import com.ts.hongmenyan.store.util.AppConstants;
import com.ts.hongmenyan.store.util.ImageLoader;
import com.ts.hongmenyan.store.util.LogUtil;
import com.ts.hongmenyan.store.util.UploadUtil;
import com.ts.hongmenyan.store.widget.FullyLinearLayoutManager;
import com.ts.hongmenyan.store.widget.IconFontTextview;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class RecipeInfoActivity extends BaseActivity {

    private Toolbar toolbar;
    private IconFontTextview backButton;

    private RefreshLayout refreshLayout;
    private NestedScrollView scrollView;
    private Banner banner;

    private TextView describeText;
    private TextView nameText;
    private TextView priceText;
    private TextView countText;
    private TextView scoreText;
    private RecyclerView recyclerView;
    private LinearLayout linearLayout;
    private ConstraintLayout constraintLayout;

    /**
     * Half of the latest header or footer pull offset, in pixels; it is added to the banner's
     * translation.
     */
    private float headerTranslation = 0;
    /**
     * Content scroll position capped at the listener's threshold. It is subtracted from
     * headerTranslation so the banner follows the scroll.
     */
    private float lastScrollY = 0;

    private int pageIndex = 0;
    /**
     * True while a score page is being fetched, which blocks overlapping load-more requests.
     */
    private boolean loadingScores = false;

    private List<ParseObject> scores = new ArrayList<>();
    private ParseObject recipe;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recipe_info;
    }

    @Override
    protected void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        statusBar.titleBar(toolbar).init();

        backButton = (IconFontTextview) findViewById(R.id.tv_back);
        SpannableString spannableString = new SpannableString(backButton.getText());
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(styleSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.0f);
        spannableString.setSpan(sizeSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        backButton.setText(spannableString);
        backButton.append("返回");

        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        scrollView = (NestedScrollView) findViewById(R.id.scrollView);
        banner = (Banner) findViewById(R.id.banner);

        describeText = (TextView) findViewById(R.id.tv_describe_recipe);
        nameText = (TextView) findViewById(R.id.tv_name_recipe);
        priceText = (TextView) findViewById(R.id.tv_price_recipe);
        countText = (TextView) findViewById(R.id.tv_count_recipe);
        scoreText = (TextView) findViewById(R.id.tv_score_recipe);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        linearLayout = (LinearLayout) findViewById(R.id.linearLayout);
        constraintLayout = (ConstraintLayout) findViewById(R.id.constraint);

        // initData dereferences this at once, so the recipe extra must be present.
        recipe = getIntent().getParcelableExtra("recipe");

        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        toolbar.measure(widthMeasureSpec, heightMeasureSpec);
        int toolbarHeight = toolbar.getMeasuredHeight();
        int toolbarWidth = toolbar.getMeasuredWidth();
        int toobar = LogUtil.toPx(this, toolbarHeight);
        WindowManager wm = this.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;

        bannerOffset = (int) (LogUtil.toPx(this, dm.heightPixels) * 0.5);
    }

    // Half the converted screen height; divisor for the banner's pull-down scaling
    int bannerOffset = 0;

    @Override
    protected void initListeners() {
        // Starts the content at the top.
        scrollView.smoothScrollTo(0, 0);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Closes the footer after one second whatever happens; loadScores later marks
                // failure or no more data.
                RecipeInfoActivity.this.refreshLayout.finishLoadMore(1000);
                loadScores();
            }
        });

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderPulling(@NonNull RefreshHeader refreshHeader, float percent, int offset, int
                    bottomHeight, int extendHeight) {
                // offset is an int, so this halves with integer division: an offset of 201 gives
                // 100.
                headerTranslation = offset / 2;
                // The banner grows only while the net pull is positive, and scaling is skipped
                // while bannerOffset is 0 so it is never divided by. With bannerOffset 960, a pull
                // offset of 200 and lastScrollY 0, the translation is 100 and the scale is about
                // 1.104.
                if (bannerOffset != 0 && headerTranslation - lastScrollY > 0) {
                    banner.setScaleY(1 + (headerTranslation - lastScrollY) / bannerOffset);
                    banner.setScaleX(1 + (headerTranslation - lastScrollY) / bannerOffset);
                }
                // Translation applies even without scaling, so scrolled content keeps the banner
                // shifted up.
                banner.setTranslationY(headerTranslation - lastScrollY);
            }

            @Override
            public void onHeaderReleasing(@NonNull RefreshHeader refreshHeader, float percent, int offset, int bottomHeight, int extendHeight) {
                // Same update as while pulling, so the banner shrinks back as the header springs
                // closed.
                headerTranslation = offset / 2;
                if (bannerOffset != 0 && headerTranslation - lastScrollY > 0) {
                    banner.setScaleY(1 + (headerTranslation - lastScrollY) / bannerOffset);
                    banner.setScaleX(1 + (headerTranslation - lastScrollY) / bannerOffset);
                }
                banner.setTranslationY(headerTranslation - lastScrollY);
            }

            @Override
            public void onFooterPulling(@NonNull RefreshFooter refreshFooter, float percent, int offset, int bottomHeight, int extendHeight) {
                headerTranslation = offset / 2;
                // Pulling the footer moves the banner up at half the net rate. lastScrollY 0 and
                // offset 120 give headerTranslation 60 and a translation of -30.
                banner.setTranslationY((lastScrollY - headerTranslation) / 2f);
            }

            @Override
            public void onFooterReleasing(@NonNull RefreshFooter refreshFooter, float percent, int offset, int bottomHeight, int extendHeight) {
                headerTranslation = offset / 2;
                banner.setTranslationY((lastScrollY - headerTranslation) / 2f);
            }
        });

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // Scroll value from the previous event, stored after any capping below.
            private int previousScrollY = 0;
            // 300 dp converted to pixels.
            private int threshold = DensityUtil.dp2px(300.0F);

            @Override
            public void onScrollChange(@NonNull NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Move the banner with the content until the threshold is passed
                if (previousScrollY < threshold) {
                    // Take a threshold of 900. Scrolling from 850 to 1000 caps lastScrollY at 900
                    // and stores 900, so later events skip the update. On the way back, the first
                    // event below 900 is only recorded, and the next one updates again.
                    scrollY = Math.min(threshold, scrollY);
                    lastScrollY = scrollY > threshold ? threshold : scrollY;
                    banner.setTranslationY(headerTranslation - lastScrollY);
                }
                previousScrollY = scrollY;
            }
        });
    }

    @Override
    protected void initData() {
        List<String> url = recipe.getList("recipe_imgs");
        banner.setImages(UploadUtil.getImageUrls(url)).setImageLoader(new ImageLoader()).start();

        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(this);
        // Nested scrolling is off so the list lays out inside the NestedScrollView and the outer
        // view handles all scrolling.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        scoreAdapter = new ScoreAdapter(context, scores);
        recyclerView.setAdapter(scoreAdapter);

        nameText.setText(recipe.getString("recipe_name"));
        // Score and price are read with get and concatenated, so a missing field shows as null.
        scoreText.setText("评分:" + recipe.get("recipe_score"));
        priceText.setText(recipe.get("recipe_price") + "");
        // Four tabs indent the description.
        describeText.setText("\t\t\t\t" + recipe.getString("recipe_describe"));

        // The count and the first page load independently, and either may finish first.
        loadScoreCount();
        loadScores();
    }

    private ScoreAdapter scoreAdapter;

    private void loadScoreCount() {
        ParseQuery<ParseObject> query = new ParseQuery<>("recipeScore");
        query.whereEqualTo("recipeId", recipe);
        query.countInBackground(new CountCallback() {
            @Override
            public void done(int count, ParseException e) {
                if (e == null) {
                    // On failure the label shows empty parentheses instead of a number.
                    countText.setText("评价（" + count + "）");
                } else {
                    LogUtil.logError("RecipeInfoActivity", e);
                    countText.setText("评价（）");
                }
            }
        });
    }

    private void loadScores() {
        // Returns while a page is in flight.
        if (loadingScores) {
            return;
        }
        loadingScores = true;
        ParseQuery<ParseObject> query = new ParseQuery<>("recipeScore");
        query.whereEqualTo("recipeId", recipe);
        // Newest scores come first; userId is included so each row's user arrives with it.
        query.addDescendingOrder("createdAt");
        query.include("userId");
        query.setLimit(AppConstants.pageSize);
        query.setSkip(pageIndex * AppConstants.pageSize);
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> objects, ParseException e) {
                // The flag clears before the result is checked, so a failed page can be requested
                // again. pageIndex advances only on success, so that retry fetches the same page.
                loadingScores = false;
                if (e == null) {
                    scores.addAll(objects);
                    pageIndex++;
                    // The inserted range starts at the old list size: 10 existing scores plus a
                    // page of 4 announce rows 10 to 13.
                    scoreAdapter.notifyItemRangeInserted(scores.size() - objects.size(),
                            objects.size());
                    // A page shorter than pageSize ends load-more.
                    if (objects.size() < AppConstants.pageSize) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    LogUtil.logError("RecipeInfoActivity", e);
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    @Override
    public void back(View v) {
        finish();
    }
}

/*
 * Shows a store's recipe sales on three swipeable pages: today's count per recipe as columns, one
 * recipe's counts over seven days as a line, and each recipe's share of upvotes as a pie. initData
 * calls loadRecipes, whose callback fills the shared recipe lists and then starts two more
 * background queries, loadColumnData for today's records and loadRecipeSales for the last seven
 * days. Each query's callback builds its own chart from those shared lists. Tapping the recipe
 * name opens a picker, which resets the seven-day counters and lists and recomputes the line chart
 * from the sales already held in memory.
 */
package com.ts.hongmenyan.store.sales;

import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.bigkoo.pickerview.OptionsPickerView;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.activity.BaseActivity;
import com.ts.hongmenyan.store.more.adapter.TabPagerAdapter;
import com.ts.hongmenyan.store.util.AppConstants;
import com.ts.hongmenyan.store.util.LogUtil;
import com.ts.hongmenyan.store.widget.IconFontTextview;
import com.ts.hongmenyan.store.widget.MyViewPager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.listener.PieChartOnValueSelectListener;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.util.ChartUtils;
import lecho.lib.hellocharts.view.ColumnChartView;
import lecho.lib.hellocharts.view.LineChartView;
import lecho.lib.hellocharts.view.PieChartView;

public class SalesActivity extends BaseActivity implements View.OnClickListener {
    private Toolbar toolbar;
    private IconFontTextview tvBack;                //工具栏中的返回键

    private XTabLayout tabLayout;
    private MyViewPager viewPager;
    private List<String> pageTitles;                //分页面标题
    private TabPagerAdapter pagerAdapter;           //绑定PageView的适配器
    private ArrayList<View> pageViews;              //分页面集合

    private View piePage;
    private View todayPage;
    private View weekPage;

    private PieChartView pieChartView;
    private ColumnChartView columnChartView;    //柱状图调用对象
    private LineChartView lineChartView;        //折线图调用对象

    /**
     * Reference time taken from AppConstants.currentTime once in initViews; every day window,
     * query bound and axis label is measured from it, so the charts do not move forward while the
     * activity stays open.
     */
    private Date baseDate;

    // Pie chart
    List<SliceValue> pieSliceValues = new ArrayList<>();

    // Column chart
    private List<Column> columnValues = new ArrayList<>();
    /**
     * Replaced with a new list for each column in loadColumnData, so every Column owns its own
     * sub-value list.
     */
    private List<SubcolumnValue> columnSubValues = new ArrayList<>();
    private List<AxisValue> columnAxisLabels = new ArrayList<>();

    /**
     * Recipes in query order; an index here matches the same index in recipeNames, recipeStats and
     * columnAxisLabels, which is how picker choices and column positions map back to a recipe.
     */
    private List<ParseObject> recipes = new ArrayList<>();
    private List<ParseObject> recipeSales = new ArrayList<>();
    private List<String> recipeNames = new ArrayList<>();

    // Line chart
    private int selectedRecipeIndex = 0;

    /**
     * Latest count found in each day window for the selected recipe, from today back to six days
     * ago; they keep their values between calls, so showRecipePicker must zero them before
     * recomputing.
     */
    private int salesToday = 0;
    private int salesDaysAgo1 = 0;
    private int salesDaysAgo2 = 0;
    private int salesDaysAgo3 = 0;
    private int salesDaysAgo4 = 0;
    private int salesDaysAgo5 = 0;
    private int salesDaysAgo6 = 0;

    /**
     * Seven values, index 0 for today through index 6 for six days ago; computeWeekSales appends
     * to it, so it has to be cleared first or the line would gain another seven points.
     */
    private List<Integer> weekSales = new ArrayList<>();
    /**
     * Unsaved key-value holders, one per recipe, with "id", "name" and "num"; "num" starts at 0
     * and loadColumnData overwrites it with today's count.
     */
    private List<ParseObject> recipeStats = new ArrayList<>();
    private List<PointValue> linePointValues = new ArrayList<>();
    private List<AxisValue> weekAxisLabels = new ArrayList<>();

    private int spareCounter = 0;
    private int spareIndex = 0;

    private TextView recipeNameView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sales;
    }

    @Override
    protected void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        statusBar.titleBar(toolbar).init();

        tvBack = (IconFontTextview) findViewById(R.id.tv_back);
        SpannableString spannableString = new SpannableString(tvBack.getText());
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(1f), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvBack.setText(spannableString);
        tvBack.append("返回");

        tabLayout = (XTabLayout) findViewById(R.id.tabLayout);
        viewPager = (MyViewPager) findViewById(R.id.viewPager);

        LayoutInflater inflater = getLayoutInflater();
        todayPage = inflater.inflate(R.layout.vp_sales_today, null);
        weekPage = inflater.inflate(R.layout.vp_sales_week, null);
        piePage = inflater.inflate(R.layout.vp_sales, null);

        pieChartView = (PieChartView) piePage.findViewById(R.id.pie_chart);
        columnChartView = (ColumnChartView) todayPage.findViewById(R.id.column_chart);
        lineChartView = (LineChartView) weekPage.findViewById(R.id.line_chart);

        recipeNameView = (TextView) weekPage.findViewById(R.id.tv_recipe);

        pageViews = new ArrayList<>();
        pageViews.add(todayPage);
        pageViews.add(weekPage);
        pageViews.add(piePage);

        // 下面初始化ViewPage标题
        pageTitles = new ArrayList<>();
        pageTitles.add("今日统计");
        pageTitles.add("7天统计");
        pageTitles.add("历史统计");
        for (int i = 0; i < pageTitles.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(pageTitles.get(i)));
        }

        // 设置tablayout
        pagerAdapter = new TabPagerAdapter(pageViews, pageTitles);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        baseDate = new Date(AppConstants.currentTime);
    }

    @Override
    protected void initListeners() {
        recipeNameView.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The chart is configured here but receives no slices until loadRecipes' callback calls
        // buildPieChartData.
        pieChartView.setCircleFillRatio(0.8f);
        pieChartView.setChartRotationEnabled(true);
        pieChartView.setOnValueTouchListener(new PieChartOnValueSelectListener() {
            @Override
            public void onValueSelected(int i, SliceValue value) {

            }

            @Override
            public void onValueDeselected() {

            }
        });

        loadRecipes();
    }

    private void buildPieChartData() {
        PieChartData pieData = new PieChartData(pieSliceValues);
        pieData.setHasLabels(true);
        pieData.setHasLabelsOnlyForSelected(false);
        pieData.setHasLabelsOutside(true);
        pieData.setHasCenterCircle(false);
        pieData.setSlicesSpacing(1);
        // The dimension resource is in pixels while the label size is set in sp, so it is
        // converted using the screen's scaled density.
        float density = getResources().getDisplayMetrics().scaledDensity;
        float textSize = getResources().getDimension(R.dimen.ksw_md_thumb_solid_inset);
        pieData.setValueLabelTextSize(ChartUtils.px2sp(density, (int) textSize));

        pieChartView.setPieChartData(pieData);
    }

    @Override
    public void back(View v) {
        finish();
    }

    private void loadRecipes() {
        // Pointer to the store built from its id alone, used only to match the recipe's storeId
        // field.
        ParseObject _store = ParseObject.createWithoutData("store", AppConstants.storeId);
        ParseQuery<ParseObject> _query = new ParseQuery<>("recipe");
        _query.whereEqualTo("storeId", _store);
        // At most 800 recipes are fetched; any beyond that get no column, slice or picker entry.
        _query.setLimit(800);
        _query.setSkip(0);
        _query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> list, ParseException throwable) {
                onRecipesLoaded(list, throwable);
            }

            public void onRecipesLoaded(List<ParseObject> recipes, ParseException e) {
                if (e == null) {
                    int size = recipes.size();
                    int totalUpvotes = 0;

                    for (int i = 0; i < size; i++) {
                        // The holder is given an empty class name and is only read locally, never
                        // queried.
                        ParseObject pob = new ParseObject("");
                        pob.put("id", recipes.get(i).getObjectId());
                        pob.put("name", recipes.get(i).getString("recipe_name"));
                        pob.put("num", 0);
                        recipeStats.add(pob);

                        SalesActivity.this.recipes.add(recipes.get(i));
                        recipeNames.add(recipes.get(i).getString("recipe_name"));
                        // Axis value i labels column i, which loadColumnData creates in the same
                        // recipe order.
                        columnAxisLabels.add(new AxisValue(i).setLabel(recipes.get(i).getString("recipe_name")));
                        totalUpvotes += recipes.get(i).getInt("recipe_upvotes");
                    }

                    if (size == 0) {
                        recipeNameView.setText("暂无菜品");
                    }

                    // Both queries start here without waiting on each other; each needs only the
                    // lists filled by the loop above, and each drives a different chart.
                    loadColumnData(recipeStats);
                    loadRecipeSales(recipes);

                    for (int i = 0; i < recipes.size(); i++) {
                        ParseObject po = recipes.get(i);
                        float upvotes = Float.parseFloat("" + recipes.get(i).getInt("recipe_upvotes"));
                        // Each slice shows the recipe's share of all upvotes as a percentage: for
                        // 30 upvotes out of a total of 120, (30 / 120) * 100 gives 25 before
                        // LogUtil.formatDecimal formats it.
                        String s = po.getString("recipe_name") + ":\n" + LogUtil.formatDecimal(Float.parseFloat("" + ((upvotes / totalUpvotes) * 100f))) + "%";
                        // Turns any literal backslash-n sequence in a recipe name into a real line
                        // break in the slice label.
                        String chartLabel = s.replace("\\n", "\n");
                        pieSliceValues.add(new SliceValue(ChartUtils.pickColor()).setLabel(chartLabel).setValue(upvotes).setColor(ChartUtils.pickColor()));
                    }

                    buildPieChartData();
                } else {
                    LogUtil.logError("SalesActivity", e);
                }
            }
        });
    }

    private void loadRecipeSales(final List<ParseObject> recipes) {
        ParseQuery<ParseObject> _query = new ParseQuery<>("recipe_sales");
        _query.whereEqualTo("storeId", AppConstants.store);
        // Keeps only records created after the date six days before baseDate, which covers the
        // seven day windows that computeWeekSales fills.
        _query.whereGreaterThan("createdAt", LogUtil.parseDate(LogUtil.formatDaysBefore(baseDate.getTime(), 6)));
        _query.whereContainedIn("recipeId", recipes);
        // Including the recipe pointer lets computeWeekSales read each record's recipe object id
        // without another fetch.
        _query.include("recipeId");
        _query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> list, ParseException throwable) {
                onRecipeSalesLoaded(list, throwable);
            }

            public void onRecipeSalesLoaded(List<ParseObject> recipeSales, ParseException e) {
                if (e == null) {
                    // Appended to the field rather than replacing it; the picker later recomputes
                    // from this same list without querying again.
                    SalesActivity.this.recipeSales.addAll(recipeSales);

                    if (recipes.size() > 0) {
                        // The line chart opens on the selected recipe, which is the first one
                        // unless the picker was already used.
                        linePointValues.clear();
                        weekAxisLabels.clear();
                        weekSales.clear();
                        computeWeekSales(recipes.get(selectedRecipeIndex));
                        recipeNameView.setText(recipes.get(selectedRecipeIndex).getString("recipe_name"));
                    }
                } else {
                    LogUtil.logError("SalesActivity", e);
                }
            }
        });
    }

    private void computeWeekSales(ParseObject recipeObject) {
        int numSales = recipeSales.size();
        // Start of the today window as returned by LogUtil for zero days before baseDate; every
        // other window is counted back from it in steps of 86400000 ms, one day.
        long currentDateInMillis = LogUtil.parseDate(LogUtil.formatDaysBefore(baseDate.getTime(), 0)).getTime();
        String oid = recipeObject.getObjectId();

        for (int i = 0; i < numSales; i++) {
            // Only records whose recipe pointer matches the chosen recipe are bucketed; the rest
            // are skipped.
            if (oid.equals(this.recipeSales.get(i).getParseObject("recipeId").getObjectId())) {
                ParseObject po1 = this.recipeSales.get(i);
                long millis = po1.getDate("currentDate").getTime();
                // A missing count is treated as 0 sales.
                int sales = po1.getNumber("count") == null ? 0 : po1.getNumber("count").intValue();

                // Each window includes its start, so a record exactly on a day boundary opens
                // that day.
                if (millis >= currentDateInMillis) {
                    salesToday = sales;
                } else if (millis >= (currentDateInMillis - 86400000) && currentDateInMillis > millis) {
                    salesDaysAgo1 = sales;
                } else if (millis >= (currentDateInMillis - 86400000 - 86400000) && (currentDateInMillis - 86400000) > millis) {
                    salesDaysAgo2 = sales;
                } else if (millis >= (currentDateInMillis - 86400000 - 86400000 - 86400000) && (currentDateInMillis - 86400000 - 86400000) > millis) {
                    salesDaysAgo3 = sales;
                } else if (millis >= (currentDateInMillis - 86400000 - 86400000 - 86400000 - 86400000) && (currentDateInMillis - 86400000 - 86400000 - 86400000) > millis) {
                    salesDaysAgo4 = sales;
                } else if (millis >= (currentDateInMillis - 86400000 - 86400000 - 86400000 - 86400000 - 86400000) && (currentDateInMillis - 86400000 - 86400000 - 86400000 - 86400000) > millis) {
                    salesDaysAgo5 = sales;
                } else if (millis >= (currentDateInMillis - 86400000 - 86400000 - 86400000 - 86400000 - 86400000 - 86400000) && (currentDateInMillis - 86400000 - 86400000 - 86400000 - 86400000 - 86400000) > millis) {
                    // Records older than D minus six days fall through every branch and are
                    // ignored; if several records land in one window, the last one in list order
                    // sets that day's value instead of being added to it.
                    salesDaysAgo6 = sales;
                }

            }
        }

        // Appended from today back to six days ago, so x position 0 is today and the line runs
        // back in time from left to right.
        weekSales.add(salesToday);
        weekSales.add(salesDaysAgo1);
        weekSales.add(salesDaysAgo2);
        weekSales.add(salesDaysAgo3);
        weekSales.add(salesDaysAgo4);
        weekSales.add(salesDaysAgo5);
        weekSales.add(salesDaysAgo6);

        buildLineChart();
    }

    private void loadColumnData(final List<ParseObject> recipeStats) {
        ParseQuery<ParseObject> _query = new ParseQuery<>("recipe_sales");
        _query.whereEqualTo("storeId", AppConstants.store);
        // Only records whose currentDate is at or after today's start are fetched, so each column
        // shows today's count.
        _query.whereGreaterThanOrEqualTo("currentDate", LogUtil.parseDate(LogUtil.formatDaysBefore(baseDate.getTime(), 0)));
        _query.include("recipeId");
        _query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> list, ParseException throwable) {
                onColumnSalesLoaded(list, throwable);
            }

            public void onColumnSalesLoaded(List<ParseObject> stats, ParseException e) {
                if (e == null) {
                    int numSales = stats.size();

                    for (int j = 0; j < recipeStats.size(); j++) {
                        ParseObject recipePob = recipeStats.get(j);
                        String id = recipePob.getString("id");

                        for (int k = 0; k < numSales; k++) {
                            // If several of today's records point at the same recipe, the last one
                            // in the result list decides its "num".
                            if (id.equals(stats.get(k).getParseObject("recipeId").getObjectId())) {
                                recipePob.put("num", stats.get(k).getNumber("count") == null ? 0 : stats.get(k).getNumber("count").intValue());
                            }
                        }
                    }

                    // One column per recipe in recipe order, so column i lines up with axis label
                    // i; recipes with no record today keep a count of 0.
                    for (int i = 0; i < recipeStats.size(); i++) {
                        int count = recipeStats.get(i).getInt("num");
                        columnSubValues = new ArrayList<>();
                        columnSubValues.add(new SubcolumnValue()
                                .setValue(count).setColor(ChartUtils.pickColor()));

                        // Create column and its sub values and add to column values list
                        Column column = new Column(columnSubValues);
                        column.setHasLabels(true);
                        columnValues.add(column);
                    }

                    // Called before the data is set; buildColumnChart then installs the finished
                    // column list.
                    columnChartView.startDataAnimation();
                    buildColumnChart();
                } else {
                    LogUtil.logError("SalesActivity", e);
                }
            }
        });
    }

    private void buildColumnChart() {
        ColumnChartData data = new ColumnChartData(columnValues);

        Axis axisX = new Axis();
        Axis axisY = new Axis().setHasLines(true);
        axisY.setName("销售量");
        // Only reads the flag already set by setHasLines(true) above; it changes nothing.
        axisY.hasLines();
        axisX.setValues(columnAxisLabels);
        axisX.setHasTiltedLabels(true);

        data.setAxisXBottom(axisX);
        data.setAxisYLeft(axisY);
        data.setStacked(false);
        columnChartView.setColumnChartData(data);
    }

    private void buildLineChart() {
        for (int i = 0; i < weekSales.size(); i++) {
            // Point i takes weekSales' value at index i, so the x value is the number of days
            // before baseDate.
            linePointValues.add(new PointValue(i, weekSales.get(i)));
        }

        Line line = new Line(linePointValues).setColor(Color.parseColor("#FFCD41"));  //折线的颜色
        List<Line> lines = new ArrayList<>();
        line.setShape(ValueShape.CIRCLE);  //设置数据点
        line.setCubic(false);
        line.setFilled(false);
        line.setHasLabels(true);
        line.setHasLines(true);
        line.setHasPoints(true);
        lines.add(line);

        LineChartData data = new LineChartData();
        data.setLines(lines);

        // X轴标签为从当天起往前7天的日期
        for (int i = 0; i < 7; i++) {
            weekAxisLabels.add(new AxisValue(i).setLabel(LogUtil.formatDaysBefore(baseDate.getTime(), i)));
        }

        Axis axisX = new Axis();  //X轴
        axisX.setHasTiltedLabels(true);
        axisX.setTextColor(0xFFFF0000);
        axisX.setTextSize(12);
        // Labels up to seven characters are allowed on the x axis.
        axisX.setMaxLabelChars(7);

        axisX.setValues(weekAxisLabels);

        data.setAxisXBottom(axisX);

        axisX.setHasLines(true);

        Axis axisY = new Axis();
        axisY.setName("销量");
        axisY.setTextSize(12);
        data.setAxisYLeft(axisY);

        lineChartView.setInteractive(true);  //设置图表是否可以与用户互动
        lineChartView.setScrollEnabled(true);
        lineChartView.setMaxZoom(2f);  //缩放比例
        lineChartView.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        lineChartView.setLineChartData(data);
        lineChartView.setVisibility(View.VISIBLE);

        Viewport v = new Viewport(lineChartView.getMaximumViewport());
        v.left = 0;
        // Showing x from 0 to 7 fits all seven points, 0 to 6, in the visible area at once.
        v.right = 7;

        lineChartView.setCurrentViewport(v);    //当前的视口
    }

    @Override
    protected void onResume() {
        super.onResume();
        // All three pages are reported as started together and ended together in onPause,
        // whichever tab is visible.
        MobclickAgent.onPageStart("vp_today_sales");
        MobclickAgent.onPageStart("vp_week_sales");
        MobclickAgent.onPageStart("vp_sales");

        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("vp_today_sales");
        MobclickAgent.onPageEnd("vp_week_sales");
        MobclickAgent.onPageEnd("vp_sales");

        MobclickAgent.onPause(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_recipe:
                // With no recipes loaded the picker is not opened, so there is no empty list to
                // choose from.
                if (recipeNames.size() > 0) showRecipePicker();
                break;
        }
    }

    private void showRecipePicker() {
        OptionsPickerView picker = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
                // Stored so the picker reopens on this recipe and a later loadRecipeSales callback
                // draws the same one.
                selectedRecipeIndex = options1;
                recipeNameView.setText(recipeNames.get(options1));

                linePointValues.clear();
                weekAxisLabels.clear();
                weekSales.clear();
                salesToday = 0;
                salesDaysAgo1 = 0;
                salesDaysAgo2 = 0;
                salesDaysAgo3 = 0;
                salesDaysAgo4 = 0;
                salesDaysAgo5 = 0;
                salesDaysAgo6 = 0;

                // The picker index maps straight to recipes because recipeNames was filled in the
                // same order.
                computeWeekSales(recipes.get(options1));
            }
        }).setCancelColor(Color.parseColor("#0195ff")).setSubmitColor(Color.parseColor("#0195ff")).setTextColorOut(Color.parseColor("#696969")).setTextColorCenter(Color.parseColor("#0195ff"))
                .setSelectOptions(selectedRecipeIndex).isDialog(false).build();

        picker.setPicker(recipeNames);
        picker.show();
    }
}

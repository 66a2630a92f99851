/*
 * Shows the store's income in a two-page ViewPager driven by tabs. initData first fills the totals
 * and the commission rate from the cached store object, then queries store_income for roughly the
 * last seven days. The reply is sorted into seven day slots that share index order with the date
 * labels, and once every record is placed the chart is built from those slots. A touch listener
 * stops the pager from taking drags meant for the chart, and Umeng page tracking is started and
 * stopped with onResume and onPause.
 */
package com.ts.hongmenyan.store.income.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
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
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import lecho.lib.hellocharts.formatter.SimpleLineChartValueFormatter;
import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

/**
 * The first tab shows the store's totals and today's figures, and the second a seven-day income
 * line chart. All dates come from AppConstants.currentTime, not the device clock.
 */
public class IncomeActivity extends BaseActivity {

    private Toolbar toolbar;
    private IconFontTextview backIcon;
    private XTabLayout tabLayout;
    private MyViewPager viewPager;
    private List<String> titles;
    /**
     * Holds the two page views in tab order: today's figures first, then the weekly chart.
     */
    private ArrayList<View> pages;
    private TabPagerAdapter pagerAdapter;

    private View todayView;
    private View weekView;
    private TextView todayIncomeView;
    private TextView incomeView;
    private TextView withdrawView;
    private TextView depositView;
    private TextView todayCountView;
    private TextView commissionView;

    private ParseObject store;
    private Date today;

    float todayIncome=0f;
    float weekIncome=0f;
    int selectedPage=0;

    private LineChartView chartView;
    private List<PointValue> chartPoints=new ArrayList<>();
    private List<AxisValue> xLabels=new ArrayList<>();
    /**
     * Fixed size of seven, so values can be replaced with set() but no element can be added; index
     * k holds the income from k days before today.
     */
    private List<Float> dailyIncomes = Arrays.asList(0f, 0f, 0f, 0f, 0f, 0f,0f);
    private float baseValue=0f;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_income;
    }

    @Override
    protected void initViews() {
        toolbar=(Toolbar)findViewById(R.id.toolbar);
        statusBar.titleBar(toolbar).init();
        backIcon=(IconFontTextview) findViewById(R.id.tv_back);
        SpannableString spannableString = new SpannableString(backIcon.getText());
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(1f), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        backIcon.setText(spannableString);
        backIcon.append("返回");
        tabLayout=(XTabLayout)findViewById(R.id.tabLayout);
        viewPager=(MyViewPager)findViewById(R.id.viewPager);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflating without a parent is enough here, because the pager adapter adds these views to
        // the pager itself.
        todayView=layoutInflater.inflate(R.layout.vp_today,null);
        weekView=layoutInflater.inflate(R.layout.vp_week,null);
        //获取自定义布局中的控件
        todayIncomeView=(TextView)todayView.findViewById(R.id.tv_today_income);
        todayCountView=(TextView)todayView.findViewById(R.id.tv_today_num);
        incomeView=(TextView)todayView.findViewById(R.id.tv_income);
        withdrawView=(TextView)todayView.findViewById(R.id.tv_withdraw);
        depositView=(TextView)todayView.findViewById(R.id.tv_deposit);
        commissionView=(TextView)todayView.findViewById(R.id.tv_commision);
        chartView=(LineChartView)weekView.findViewById(R.id.line_chart);
        //设置ViewPager的页面和TabLayout的标题
        pages = new ArrayList<View>();
        pages.add(todayView);
        pages.add(weekView);
        titles=new ArrayList<>();
        titles.add("今日收入");
        titles.add("7天营业额");
        //把标题依次添加进TabLayout
        for (int i = 0; i < titles.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(titles.get(i)));
        }
        //设置ViewPager的适配器
        pagerAdapter=new TabPagerAdapter(pages,titles);
        viewPager.setAdapter(pagerAdapter);
        //两个控件进行关联
        tabLayout.setupWithViewPager(viewPager);
        today=new Date(AppConstants.currentTime);
        store=AppConstants.store;
    }

    @Override
    protected void initListeners() {
        // The chart scrolls horizontally inside a horizontally paging container, so the two would
        // compete for the same drags without this listener.
        chartView.setOnTouchListener(new TouchInterceptListener());
    }

    @Override
    protected void initData() {
        // Label k names the day k days before today, so the x axis runs from today on the left to
        // the oldest day on the right.
        dateLabels.add(LogUtil.formatDaysBefore(today.getTime(), 0));
        dateLabels.add(LogUtil.formatDaysBefore(today.getTime(), 1));
        dateLabels.add(LogUtil.formatDaysBefore(today.getTime(), 2));
        dateLabels.add(LogUtil.formatDaysBefore(today.getTime(), 3));
        dateLabels.add(LogUtil.formatDaysBefore(today.getTime(), 4));
        dateLabels.add(LogUtil.formatDaysBefore(today.getTime(), 5));
        dateLabels.add(LogUtil.formatDaysBefore(today.getTime(), 6));
        try {
            // fetchIfNeeded fetches synchronously when the object has no data yet and throws
            // ParseException on failure, which the first catch below handles.
            ParseObject storeInfo = store.getParseObject("store_Infos").fetchIfNeeded();
            ParseObject commision = storeInfo.getParseObject("commision");
            if (commision != null) {
                commision = commision.fetchIfNeeded();
            }
            // The rate is read as a fraction, so a com_en_name of "0.05" is shown as 5.0%.
            String com = commision == null ? "0" : commision.getString("com_en_name");
            commissionView.setText("当前费率:  "+Float.valueOf(com) * 100  +"%");
            // A missing number is shown as 0 rather than failing the whole block.
            float income = store.getNumber("general_income")==null?0:store.getNumber("general_income").floatValue();
            incomeView.setText(LogUtil.formatMoney(income));
            float withdraw = store.getNumber("withdraw")==null?0:store.getNumber("withdraw").floatValue();
            withdrawView.setText(LogUtil.formatMoney(withdraw));
            float deposit = store.getNumber("deposit")==null?0:store.getNumber("deposit").floatValue();
            depositView.setText(LogUtil.formatMoney(deposit));
        } catch (ParseException e1) {
            e1.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }
        // This runs even if a step above fails, so the chart and today's figures still load.
        loadIncomeData();
    }

    private void loadIncomeData() {
        // Today's date is formatted and then parsed back, and the resulting time is the start of
        // slot 0 used in the bucketing below.
        long todayBase = LogUtil.parseDate(LogUtil.formatDaysBefore(today.getTime(), 0)).getTime();
        ParseQuery<ParseObject> query=new ParseQuery<ParseObject>("store_income");
        query.whereEqualTo("storeId", AppConstants.store);
        query.addDescendingOrder("createdAt");
        // The lower bound is the date six days back, which together with today makes up the seven
        // slots.
        query.whereGreaterThan("createdAt", LogUtil.parseDate(LogUtil.formatDaysBefore(today.getTime(), 6)));
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> lst, ParseException e1) {
                handleIncome(lst,e1);
            }

            public void handleIncome(List<ParseObject> lst, ParseException e1) {
                if(e1==null){
                    //按日期把收入归入最近七天中的对应一天
                    for(int i=0;i<lst.size();i++){
                        ParseObject po=lst.get(i);
                        // Records are placed by their currentDate field, not by createdAt, which
                        // is used only to filter and order the query.
                        long cd=po.getDate("currentDate").getTime();
                        Float income=po.getNumber("income")==null?0:po.getNumber("income").floatValue();
                        // Slot k covers the range from todayBase minus k days (inclusive) to todayBase
                        // minus k-1 days (exclusive), where one day is 24*3600*1000 = 86,400,000 ms. For
                        // example, a cd 30 hours before todayBase lands in slot 2. Slot 0 takes
                        // anything at or after todayBase.
                        if(cd>=todayBase){
                            // set() replaces the value, so if two records fall on the same day,
                            // the one handled last wins; with the descending order that is the
                            // earliest created.
                            dailyIncomes.set(0,income);
                            // Today's figures change only when a record falls in slot 0; otherwise
                            // they keep what the layout shows.
                            todayIncomeView.setText(String.valueOf(income));
                            todayCountView.setText("订单数: "+po.getNumber("count"));
                        }
                        else if(cd>=todayBase-1*24*3600*1000&&todayBase>cd){
                            dailyIncomes.set(1,income);
                        }
                        else if(cd>=todayBase-2*24*3600*1000&&todayBase-1*24*3600*1000>cd){
                            dailyIncomes.set(2,income);
                        }
                        else if(cd>=todayBase-3*24*3600*1000&&todayBase-2*24*3600*1000>cd){
                            dailyIncomes.set(3,income);
                        }
                        else if(cd>=todayBase-4*24*3600*1000&&todayBase-3*24*3600*1000>cd){
                            dailyIncomes.set(4,income);
                        }
                        else if(cd>=todayBase-5*24*3600*1000&&todayBase-4*24*3600*1000>cd){
                            dailyIncomes.set(5,income);
                        }else if(cd>=todayBase-6*24*3600*1000&&todayBase-5*24*3600*1000>cd){
                            dailyIncomes.set(6,income);
                        }
                    }
                    // These three steps run once, after every record has been placed. The label
                    // and point builders append to their lists and do not clear them.
                    buildXLabels();
                    buildPoints();
                    drawChart();
                }else{
                    LogUtil.logError("IncomeActivity",e1);
                }
            }
        });
    }

    @Override
    public void back(View view) {
        finish();
    }

    private void buildXLabels() {
        for (int i = 0; i < dateLabels.size(); i++) {
            xLabels.add(new AxisValue(i).setLabel(dateLabels.get(i)));
        }
    }

    private void buildPoints() {
        for (int i = 0; i < dailyIncomes.size(); i++) {
            chartPoints.add(new PointValue(i, dailyIncomes.get(i)));
        }
    }

    private void drawChart() {
        // Point labels are drawn with two decimal digits.
        SimpleLineChartValueFormatter line=new SimpleLineChartValueFormatter(2);
        Line income=new Line(chartPoints).setColor(Color.parseColor("#FFCD41"));
        List<Line> lines=new ArrayList<>();
        income.setShape(ValueShape.CIRCLE);
        income.setCubic(false);
        income.setFilled(false);
        income.setHasLabels(true);
        income.setFormatter(line);
        income.setHasLines(true);
        income.setHasPoints(true);
        lines.add(income);
        LineChartData lineData=new LineChartData();
        lineData.setLines(lines);
        Axis axisX=new Axis();
        axisX.setHasTiltedLabels(true);
        axisX.setTextColor(Color.RED);
        axisX.setName("七天营业额");
        axisX.setTextSize(12);
        axisX.setValues(xLabels);
        lineData.setAxisXBottom(axisX);
        axisX.setHasLines(true);
        Axis axisY=new Axis();
        axisY.setName("收入");
        axisY.setTextSize(12);
        axisY.setTextColor(Color.RED);
        lineData.setAxisYLeft(axisY);
        chartView.setInteractive(true);
        chartView.setScrollEnabled(true);
        chartView.setZoomType(ZoomType.HORIZONTAL);
        chartView.setMaxZoom(2);
        chartView.setContainerScrollEnabled(true,ContainerScrollType.HORIZONTAL);
        chartView.setLineChartData(lineData);
        chartView.setVisibility(View.VISIBLE);
        // The viewport is set to run from 0 to 7 on the x axis, so all seven points, at indexes 0
        // to 6, are visible when the chart first opens.
        Viewport viewport = new Viewport(chartView.getMaximumViewport());
        viewport.left=0;
        viewport.right=7;
        chartView.setCurrentViewport(viewport);
    }

    class TouchInterceptListener implements View.OnTouchListener{

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The parent is told not to intercept this gesture so the chart keeps it. Returning
            // false lets the chart's own touch handling still run.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both pages are reported as open together for as long as the activity is in the
        // foreground, whichever tab is selected.
        MobclickAgent.onPageStart("vp_today"); //统计页面
        MobclickAgent.onPageStart("vp_week");
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("vp_today");
        MobclickAgent.onPageEnd("vp_week");
        MobclickAgent.onPause(this);
    }

    /**
     * Although it is declared last, this field is set up when the activity object is created,
     * before initData fills it.
     */
    private List<String> dateLabels=new ArrayList<>();
}

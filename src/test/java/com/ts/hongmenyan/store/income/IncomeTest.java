/*
 * Robolectric tests that sign in a store of this run, save its `store_income`, `recipe` and
 * `recipe_sales` rows on the backend, then open the income, bills and sales screens and read back
 * their charts, lists and texts. Rows are tied to `AppConstants.store` and dated relative to
 * `AppConstants.currentTime` via `daysBefore`, so the expected day slots follow from how many days
 * back each row was put. The screens load asynchronously, so each test polls with `Backend.await`
 * until a chart or adapter reaches the expected size before it reads any value.
 */
package com.ts.hongmenyan.store.income;

import static com.ts.hongmenyan.store.income.StoreSession.daysBefore;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.parse.ParseObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ts.hongmenyan.store.Backend;
import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.income.activity.BillsActivity;
import com.ts.hongmenyan.store.income.activity.IncomeActivity;
import com.ts.hongmenyan.store.sales.SalesActivity;
import com.ts.hongmenyan.store.util.AppConstants;
import com.ts.hongmenyan.store.util.LogUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.ColumnChartView;
import lecho.lib.hellocharts.view.LineChartView;
import lecho.lib.hellocharts.view.PieChartView;

/** Income, bills and sales against rows this run makes for its own signed-in store. */
@RunWith(RobolectricTestRunner.class)
public class IncomeTest {

    /**
     * Runs once before any test of the class, so every test here depends on `Backend.assertUp`
     * passing.
     */
    @BeforeClass
    public static void backendUp() {
        Backend.assertUp();
    }

    /**
     * Builds an unsaved row; the caller saves it. For example, `row("store_income", 2, "income",
     * 40)` is dated two days before server time, which lands at index 2 of the week line.
     */
    private static ParseObject row(String cls, int daysBack, String key, Number value) {
        ParseObject row = ParseObject.create(cls);
        // The store id is read when the row is built, so rows must be made after the sign-in of
        // the same test.
        row.put("storeId", AppConstants.store);
        row.put("currentDate", daysBefore(daysBack));
        row.put(key, value);
        return row;
    }

    /**
     * Drives the screen through `setup()`, so `onCreate`, `onStart` and `onResume` have run before
     * the instance is returned.
     */
    private static <T> T open(Class<T> screen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        return (T) Robolectric.buildActivity((Class) screen, intent).setup().get();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Waits until the first line has 7 points, one per day, and only then copies their y values in
     * order, so index k is the day k days back.
     */
    private static List<Float> line(final LineChartView chart) {
        Backend.await(new Callable<Boolean>() {
            public Boolean call() {
                return chart.getLineChartData().getLines().get(0).getValues().size() == 7;
            }
        });
        List<Float> ys = new ArrayList<>();
        for (PointValue value : chart.getLineChartData().getLines().get(0).getValues()) {
            ys.add(value.getY());
        }
        return ys;
    }

    /**
     * Boxes the expected values so they compare element by element with the `List<Float>` from
     * `line`; int arguments such as 0 widen to 0f.
     */
    private static List<Float> floats(float... values) {
        List<Float> list = new ArrayList<>();
        for (float value : values) {
            list.add(value);
        }
        return list;
    }

    /**
     * The store totals go on the store row itself, while the day values come from three income
     * rows, 0, 2 and 5 days back.
     */
    @Test
    public void incomeShowsTheStoreTodayAndSevenDays() throws Exception {
        ParseObject store = StoreSession.signIn();
        store.put("general_income", 1234.5);
        store.put("withdraw", 200);
        store.put("deposit", 1034.5);
        store.save();
        // The count of 3 on today's row is what appears as the order number below.
        ParseObject today = row("store_income", 0, "income", 88.5);
        today.put("count", 3);
        ParseObject.saveAll(Arrays.asList(today, row("store_income", 2, "income", 40),
                row("store_income", 5, "income", 12.25)));

        IncomeActivity income = open(IncomeActivity.class);
        View root = income.findViewById(android.R.id.content);
        // Days without a row must show 0: 88.5 today, 40 two days back, 12.25 five days back.
        assertEquals(floats(88.5f, 0, 40, 0, 0, 12.25f, 0), line((LineChartView) root.findViewById(R.id.line_chart)));
        // The last x label is the day six days back, which confirms labels and values run in the
        // same order.
        assertEquals(LogUtil.formatDaysBefore(AppConstants.currentTime, 6), new String(((LineChartView) root.findViewById(R.id.line_chart))
                .getLineChartData().getAxisXBottom().getValues().get(6).getLabelAsChars()));
        // The rate comes from the commision object that `signIn` links to the store info.
        assertEquals("当前费率:  5.0%", text(root, R.id.tv_commision));
        // Totals are shown with two decimals, e.g. 1234.5 becomes "1234.50".
        assertEquals("1234.50", text(root, R.id.tv_income));
        assertEquals("200.00", text(root, R.id.tv_withdraw));
        assertEquals("1034.50", text(root, R.id.tv_deposit));
        // Today's income is shown unpadded, "88.5", unlike the totals.
        assertEquals("88.5", text(root, R.id.tv_today_income));
        assertEquals("订单数: 3", text(root, R.id.tv_today_num));
    }

    /**
     * This store has no `store_Infos`, and its only row is dated exactly at the start of the
     * server day, which must still count as today.
     */
    @Test
    public void incomeOfAStoreWithoutInfoCountsARowFromTheDaysStart() throws Exception {
        ParseObject store = ParseObject.create("store");
        store.put("name", "store " + System.nanoTime());
        Backend.logIn(store);
        ParseObject midnight = row("store_income", 0, "income", 9);
        midnight.put("currentDate", StoreSession.midnight(0));
        midnight.save();
        IncomeActivity income = open(IncomeActivity.class);
        assertEquals(floats(9, 0, 0, 0, 0, 0, 0), line((LineChartView) income.findViewById(R.id.line_chart)));
    }

    @Test
    public void billsListNewestFirstWithRefreshLoadMoreAndEmptyView() throws Exception {
        StoreSession.signIn();
        final BillsActivity bills = open(BillsActivity.class);
        // Before any bill exists, the list must fall back to its empty view.
        Backend.await(new Callable<Boolean>() {
            public Boolean call() {
                return bills.findViewById(R.id.tv_noData).getVisibility() == View.VISIBLE;
            }
        });
        // Twelve rows, all today, where bill i has income i and margin i-1, so the newest has
        // income 12 and margin 11.
        for (int i = 1; i <= 12; i++) {
            ParseObject bill = row("store_income", 0, "income", i);
            bill.put("cost", 1);
            bill.put("margin", i - 1);
            bill.save();
        }
        final RecyclerView list = (RecyclerView) bills.findViewById(R.id.rv_bills);
        final SmartRefreshLayout refresh = (SmartRefreshLayout) bills.findViewById(R.id.refreshLayout);
        // A refresh fetches the first page, which is expected to hold 10 of the 12 rows.
        refresh.autoRefresh();
        Backend.await(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter().getItemCount() == 10;
            }
        });
        assertEquals(View.GONE, bills.findViewById(R.id.iv_noData).getVisibility());
        // Lets the RecyclerView lay out and bind its holders; until then
        // `findViewHolderForAdapterPosition` can return null.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View newest = list.findViewHolderForAdapterPosition(0).itemView;
        // Newest first: position 0 is the last row saved.
        assertEquals("收入: ￥12", text(newest, R.id.tv_income));
        assertEquals("利润：￥11", text(newest, R.id.tv_margin));
        // Loading more appends the remaining 2 rows, giving 12.
        refresh.autoLoadMore();
        Backend.await(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter().getItemCount() == 12;
            }
        });
        // Scrolling binds position 11, the first row saved, whose income is 1.
        list.scrollToPosition(11);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("收入: ￥1", text(list.findViewHolderForAdapterPosition(11).itemView, R.id.tv_income));
    }

    /**
     * Three dishes with upvotes 1, 3 and 0 feed the pie. Their sales rows feed the week line and
     * today's columns.
     */
    @Test
    public void salesChartsPerDishAndThePickerSwitchesTheWeekLine() throws Exception {
        StoreSession.signIn();
        String[] names = {"酸菜鱼", "回锅肉", "米饭"};
        int[] upvotes = {1, 3, 0};
        Map<String, ParseObject> dishes = new HashMap<>();
        for (int i = 0; i < names.length; i++) {
            ParseObject dish = ParseObject.create("recipe");
            dish.put("storeId", AppConstants.store);
            dish.put("recipe_name", names[i]);
            dish.put("recipe_upvotes", upvotes[i]);
            dish.save();
            dishes.put(names[i], dish);
        }
        // Each triple is {dish index, days back, count}; e.g. {0, 3, 2} records 2 sales of 酸菜鱼
        // three days back.
        int[][] sales = {{0, 0, 5}, {0, 3, 2}, {1, 0, 7}, {1, 1, 4}, {1, 6, 1}};
        for (int[] sale : sales) {
            ParseObject row = row("recipe_sales", sale[1], "count", sale[2]);
            row.put("recipeId", dishes.get(names[sale[0]]));
            row.save();
        }
        // Expected week lines derived from the table: 回锅肉 gets 7 today, 4 one day back and 1 six
        // days back; 米饭 has no sales and stays all zero.
        Map<String, List<Float>> weeks = new HashMap<>();
        weeks.put(names[0], floats(5, 0, 0, 2, 0, 0, 0));
        weeks.put(names[1], floats(7, 4, 0, 0, 0, 0, 1));
        weeks.put(names[2], floats(0, 0, 0, 0, 0, 0, 0));

        SalesActivity salesScreen = open(SalesActivity.class);
        View root = salesScreen.findViewById(android.R.id.content);
        TextView dish = (TextView) root.findViewById(R.id.tv_recipe);
        LineChartView week = (LineChartView) root.findViewById(R.id.line_chart);
        // The test does not fix which dish the screen shows first, so it looks up the expected
        // line by the shown name.
        List<Float> firstDish = line(week);
        assertEquals(weeks.get(dish.getText().toString()), firstDish);

        // One column per dish, holding today's count, labelled with the dish name.
        final ColumnChartView today = (ColumnChartView) root.findViewById(R.id.column_chart);
        Backend.await(new Callable<Boolean>() {
            public Boolean call() {
                return today.getColumnChartData().getColumns().size() == 3;
            }
        });
        ColumnChartData columns = today.getColumnChartData();
        Map<String, Float> perDish = new HashMap<>();
        for (int i = 0; i < 3; i++) {
            Column column = columns.getColumns().get(i);
            perDish.put(new String(columns.getAxisXBottom().getValues().get(i).getLabelAsChars()), column.getValues().get(0).getValue());
        }
        // The TreeMap sorts by name for a stable string; 米饭 has no sales row yet still gets a
        // column of 0.
        assertEquals("{回锅肉=7.0, 米饭=0.0, 酸菜鱼=5.0}", new TreeMap<>(perDish).toString());

        ((ViewGroup) root.findViewById(R.id.tabLayout)).getChildAt(2).performClick();
        // After the third tab is clicked, slice values are upvotes and labels carry the share,
        // e.g. 回锅肉 3/(1+3+0) = 75.00% and 酸菜鱼 1/4 = 25.00%.
        Map<String, Float> shares = new HashMap<>();
        for (SliceValue slice : ((PieChartView) root.findViewById(R.id.pie_chart)).getPieChartData().getValues()) {
            shares.put(new String(slice.getLabelAsChars()), slice.getValue());
        }
        assertEquals("{回锅肉:\n75.00%=3.0, 米饭:\n0.00%=0.0, 酸菜鱼:\n25.00%=1.0}", new TreeMap<>(shares).toString());

        // Picks a dish other than the one shown: 酸菜鱼 if 回锅肉 is shown, otherwise 回锅肉.
        String other = names[1].equals(dish.getText().toString()) ? names[0] : names[1];
        dish.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker lists dish names; the loop clicks the item matching the chosen dish.
        ListView options = (ListView) picker.findViewById(android.R.id.list);
        for (int i = 0; i < options.getAdapter().getCount(); i++) {
            if (other.equals(options.getAdapter().getItem(i))) {
                options.performItemClick(null, i, i);
            }
        }
        // The positive button confirms the choice, after which the label and week line must switch
        // to that dish.
        picker.findViewById(android.R.id.button1).performClick();
        assertEquals(other, dish.getText().toString());
        assertEquals(weeks.get(other), line(week));
    }
}

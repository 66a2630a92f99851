/*
 * Robolectric tests for the marketing event screens of a store signed in through `StoreSession`.
 * Events are `mactivity` rows whose begin and end dates are server-day midnights from
 * `midnight(k)`, where a negative k lies ahead. The `tab` helper clicks a tab, finds the page the
 * ViewPager shows and waits for its list to reach a row count, while `pick` drives the date picker
 * dialogs. The tests cover how rows split into in-progress, expired and all, paging by ten, the
 * detail screen and adding an event. Adding goes through the add screen, whose result is handed
 * back to the list, and its field checks.
 */
package com.ts.hongmenyan.store.mactivity;

import static com.ts.hongmenyan.store.income.StoreSession.midnight;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ts.hongmenyan.store.Backend;
import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.income.StoreSession;
import com.ts.hongmenyan.store.mactivity.activity.AddEventActivity;
import com.ts.hongmenyan.store.mactivity.activity.EventActivity;
import com.ts.hongmenyan.store.mactivity.activity.EventInfoActivity;
import com.ts.hongmenyan.store.util.AppConstants;
import com.ts.hongmenyan.store.util.LogUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.List;
import java.util.concurrent.Callable;

/** Marketing events of a signed-in store of this run. */
@RunWith(RobolectricTestRunner.class)
public class EventTest {

    /**
     * Runs once before any test, so every test depends on `Backend.assertUp` passing.
     */
    @BeforeClass
    public static void backendUp() {
        Backend.assertUp();
    }

    /**
     * Unsaved event; e.g. `event("周年庆", 1, -3)` runs from yesterday's midnight to the midnight
     * three days ahead.
     */
    private static ParseObject event(String title, int beginDaysBack, int endDaysBack) {
        ParseObject event = ParseObject.create("mactivity");
        event.put("storeId", AppConstants.store);
        event.put("title", title);
        event.put("content", "内容 " + title);
        event.put("beginDate", midnight(beginDaysBack));
        event.put("endDate", midnight(endDaysBack));
        return event;
    }

    private static EventActivity openEvents() {
        return Robolectric.buildActivity(EventActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EventActivity.class)).setup().get();
    }

    /** The list of tab i (0 in progress, 1 expired, 2 all), shown by a click on the tab, once its first page is in. */
    private static RecyclerView tab(EventActivity events, int i, final int rows) {
        ((ViewGroup) events.findViewById(R.id.tabLayout)).getChildAt(i).performClick();
        // Lets the pager settle on the clicked page and lay it out before its children are
        // searched.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ViewPager pager = (ViewPager) events.findViewById(R.id.viewPager);
        View page = null;
        // The pager keeps neighbouring pages as children; the shown one sits at left = currentItem
        // × width, e.g. tab 2 of a 480-wide pager sits at 960.
        for (int c = 0; c < pager.getChildCount(); c++) {
            if (pager.getChildAt(c).getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                page = pager.getChildAt(c);
            }
        }
        final RecyclerView list = (RecyclerView) page.findViewById(R.id.recyclerView);
        // `rows` is the count expected after loading, not a page size, so the same call serves
        // first pages and load-more results.
        Backend.await(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter().getItemCount() == rows;
            }
        });
        return list;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String title(RecyclerView list, int position) {
        // Binding happens on the main looper, so it is idled before asking for the holder.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return text(list.findViewHolderForAdapterPosition(position).itemView, R.id.tv_title_event);
    }

    /**
     * Depth-first search of the view tree; returns the first DatePicker found, or null if there is
     * none.
     */
    private static DatePicker datePicker(View view) {
        if (view instanceof DatePicker) {
            return (DatePicker) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            DatePicker found = datePicker(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Opens the picker behind the view, checks its first allowed day and picks the day k days back. */
    private static void pick(View field, int firstAllowedDaysBack, int daysBack) {
        field.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        DatePicker picker = datePicker(dialog.getWindow().getDecorView());
        // The earliest selectable day must equal the day `firstAllowedDaysBack` back; 0 means
        // today.
        assertEquals(LogUtil.formatDaysBefore(AppConstants.currentTime, firstAllowedDaysBack), LogUtil.formatDate(picker.getMinDate()));
        // The array holds year, 1-based month and day, while `updateDate` takes a 0-based month,
        // hence the -1.
        int[] day = LogUtil.toDateArray(midnight(daysBack).getTime());
        picker.updateDate(day[0], day[1] - 1, day[2]);
        // The positive button sets the picked day on the field.
        dialog.findViewById(android.R.id.button1).performClick();
    }

    private static String toastText() {
        // The toast uses a custom layout, so its text is read from `toast_text` rather than the
        // toast message.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }

    @Test
    public void tabsSplitAtTheServerDayAndPage() throws Exception {
        StoreSession.signIn();
        List<ParseObject> events = new ArrayList<>();
        // It ended yesterday, so it is expired, while the next event ends today and so still
        // counts as in progress.
        events.add(event("昨天结束", 3, 1));
        events.add(event("今天结束", 2, 0));
        // Ten future events give 11 in progress and 12 in all, one more than a 10-row page in both
        // tabs.
        for (int i = 0; i < 10; i++) {
            events.add(event("活动" + i, 0, -5));
        }
        ParseObject.saveAll(events);

        EventActivity screen = openEvents();
        RecyclerView expired = tab(screen, 1, 1);
        assertEquals("昨天结束", title(expired, 0));
        // The first page holds 10 of the 11; after load more, clicking the tab again re-reads the
        // list at 11.
        RecyclerView progress = tab(screen, 0, 10);
        ((SmartRefreshLayout) progress.getParent()).autoLoadMore();
        tab(screen, 0, 11);
        RecyclerView all = tab(screen, 2, 10);
        ((SmartRefreshLayout) all.getParent()).autoLoadMore();
        tab(screen, 2, 12);
    }

    @Test
    public void aRowOpensTheEventWithItsStore() throws Exception {
        ParseObject store = StoreSession.signIn();
        // A local file URI lets the image load without the network; below, the drawable must not
        // come from `R.mipmap.icon256`.
        store.put("icon", new File("src/main/res/mipmap/bills_empty.png").toURI().toString());
        store.save();
        ParseObject event = event("周年庆", 1, -3);
        event.save();

        EventActivity screen = openEvents();
        // The all tab holds the single event, and clicking its row starts the detail screen.
        tab(screen, 2, 1).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(EventInfoActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen is built with the started intent, so whatever it carries reaches the
        // screen.
        EventInfoActivity info = Robolectric.buildActivity(EventInfoActivity.class, next).setup().get();
        final ImageView logo = (ImageView) info.findViewById(R.id.iv_event);
        Backend.await(new Callable<Boolean>() {
            public Boolean call() {
                return logo.getDrawable() != null;
            }
        });
        assertNotEquals(R.mipmap.icon256, shadowOf(logo.getDrawable()).getCreatedFromResId());
        assertEquals(store.getString("name"), text(info.getWindow().getDecorView(), R.id.tv_name_event));
        assertEquals("地址：中山路1号", text(info.getWindow().getDecorView(), R.id.tv_address));
        assertEquals("周年庆", text(info.getWindow().getDecorView(), R.id.tv_eventName));
        assertEquals("内容 周年庆", text(info.getWindow().getDecorView(), R.id.tv_content_event));
        // The time shown is the event's creation time, not its begin date.
        assertEquals(LogUtil.formatDateTime(event.getCreatedAt().getTime()), text(info.getWindow().getDecorView(), R.id.tv_time_event));
        // The range runs from one day back to three days ahead, matching the dates the event was
        // saved with.
        assertEquals("活动期限：" + LogUtil.formatDaysBefore(AppConstants.currentTime, 1) + " -- "
                + LogUtil.formatDaysBefore(AppConstants.currentTime, -3), text(info.getWindow().getDecorView(), R.id.tv_time));
    }

    @Test
    public void anAddedEventIsSavedAndHeadsInProgressAndAll() throws Exception {
        StoreSession.signIn();
        EventActivity screen = openEvents();
        // The empty view lives two parents above the list, next to its refresh layout, on the same
        // page.
        final View empty = ((View) tab(screen, 0, 0).getParent().getParent()).findViewById(R.id.iv_data);
        Backend.await(new Callable<Boolean>() {
            public Boolean call() {
                return empty.getVisibility() == View.VISIBLE;
            }
        });
        // The add button starts `AddEventActivity` for a result, which is captured to be delivered
        // by hand below.
        screen.findViewById(R.id.tv_add).performClick();
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        final AddEventActivity add = Robolectric.buildActivity(AddEventActivity.class, request.intent).setup().get();
        ((TextView) add.findViewById(R.id.et_title_event)).setText("开业大酬宾");
        ((TextView) add.findViewById(R.id.et_content_event)).setText("全场八折");
        // Begin may be today at the earliest, and today is picked; end may then not precede it,
        // and three days ahead is picked.
        pick(add.findViewById(R.id.tv_beginDate), 0, 0);
        pick(add.findViewById(R.id.tv_endDate), 0, -3);
        add.findViewById(R.id.bt_add).performClick();
        // Adding asks for confirmation in a dialog before saving.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        // Saving is asynchronous, so the test waits until the add screen finishes.
        Backend.await(new Callable<Boolean>() {
            public Boolean call() {
                return add.isFinishing();
            }
        });
        // The two screens were built separately, so the add screen's result is passed to the list
        // screen explicitly.
        shadowOf(screen).receiveResult(request.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());

        assertEquals("开业大酬宾", title(tab(screen, 0, 1), 0));
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals("开业大酬宾", title(tab(screen, 2, 1), 0));
        // This store has only the one event, so `getFirst` returns it.
        ParseObject saved = ParseQuery.getQuery("mactivity").whereEqualTo("storeId", AppConstants.store).getFirst();
        assertEquals("全场八折", saved.getString("content"));
        // Both dates are stored as server-day midnights.
        assertEquals(midnight(0), saved.getDate("beginDate"));
        assertEquals(midnight(-3), saved.getDate("endDate"));
    }

    @Test
    public void addEventRefusesEmptyFieldsAndKeepsTheDatesInOrder() throws Exception {
        StoreSession.signIn();
        AddEventActivity add = Robolectric.buildActivity(AddEventActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddEventActivity.class)).setup().get();
        // With both fields empty, the title is checked first.
        add.findViewById(R.id.bt_add).performClick();
        assertEquals("请输入活动主题!", toastText());
        ((TextView) add.findViewById(R.id.et_title_event)).setText("开业");
        add.findViewById(R.id.bt_add).performClick();
        assertEquals("请输入活动内容!", toastText());
        // While a field is missing, no confirmation dialog is shown.
        assertNull(ShadowDialog.getLatestDialog());

        // Begin is set two days ahead, so the end picker's earliest day becomes that day and four
        // days ahead is picked.
        pick(add.findViewById(R.id.tv_beginDate), 0, -2);
        pick(add.findViewById(R.id.tv_endDate), -2, -4);
        // Reopening the begin picker shows its latest day capped at the chosen end date, while the
        // begin text keeps two days ahead.
        add.findViewById(R.id.tv_beginDate).performClick();
        DatePicker begin = datePicker(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertEquals(LogUtil.formatDaysBefore(AppConstants.currentTime, -4), LogUtil.formatDate(begin.getMaxDate()));
        assertEquals(LogUtil.formatDaysBefore(AppConstants.currentTime, -2), ((TextView) add.findViewById(R.id.tv_beginDate)).getText().toString());
    }
}

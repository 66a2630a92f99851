/*
 * Exercises the home screen, MainActivity, against a real backend. Each test saves its own store
 * row, logs it in through LoginActivity's form and builds MainActivity from the intent Login
 * started, so Main sees what a real login leaves behind. Notices are sent through
 * RongIMClient.pushMessage and awaited by the size of MainActivity.messages. Taps, popups,
 * dialogs, toasts and started activities are read back from Robolectric shadows. Static state that
 * survives between tests in one process is reset before each test.
 */
package com.ts.hongmenyan.store.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.iflytek.cloud.SpeechSynthesizer;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.ts.hongmenyan.store.App;
import com.ts.hongmenyan.store.Backend;
import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.income.activity.IncomeActivity;
import com.ts.hongmenyan.store.mactivity.activity.EventActivity;
import com.ts.hongmenyan.store.member.MemberActivity;
import com.ts.hongmenyan.store.menu.activity.MenuActivity;
import com.ts.hongmenyan.store.more.activity.MoreActivity;
import com.ts.hongmenyan.store.order.activity.OrderActivity;
import com.ts.hongmenyan.store.receiver.NetworkReceiver;
import com.ts.hongmenyan.store.sales.SalesActivity;
import com.ts.hongmenyan.store.store.activity.CheckStoreActivity;
import com.ts.hongmenyan.store.store.activity.StoreActivity;
import com.ts.hongmenyan.store.util.AppConstants;
import com.ts.hongmenyan.store.util.CacheUtil;
import com.ts.hongmenyan.store.util.LogUtil;
import com.ts.hongmenyan.store.widget.HmyMessage;

import cn.jpush.android.api.JPushInterface;
import io.rong.imlib.RongIMClient;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** The home screen's jobs, reached by logging in with a store row made for the run. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Plain password typed into the login form; the row stores it through LogUtil.encrypt, so both
     * must come from this one value for the login to succeed.
     */
    private static final String PASSWORD = "home123456";
    private Application app;
    private ParseObject store;
    private LoginActivity login;

    /**
     * Checked once per class, so a backend that is down fails here and not inside every test's
     * Parse calls.
     */
    @BeforeClass
    public static void backendUp() {
        Backend.assertUp();
    }

    /** What a new process starts with (these statics outlive one test). */
    @Before
    public void freshProcess() {
        app = RuntimeEnvironment.getApplication();
        MainActivity.messages.clear();
        MainActivity.speechSynthesizer = null;
        App.getRefurbishOrders().clear();
        // Set back to up so that a test which turned the network off cannot leave the next test
        // offline.
        NetworkReceiver.isNetworkAvailable = true;
    }

    /** A store row of this run (open_status pause), logged in on LoginActivity up to its start of Main. */
    private Intent logIn(boolean verified) throws Exception {
        // A 1 followed by ten digits: nanoTime modulo 10^10 is zero-padded to ten places, so a
        // remainder of 42 gives "10000000042", an 11-digit phone that differs from call to call.
        String phone = String.format("1%010d", System.nanoTime() % 10000000000L);
        ParseObject row = ParseObject.create("store");
        row.put("loginName", phone);
        row.put("loginPwd", LogUtil.encrypt(PASSWORD));
        row.put("name", "home " + phone);
        row.put("passed", verified);
        // Pointers with fixed ids: the store starts paused ("openPause"), and verified picks
        // "applyVerified" or "applyAuditing"; openStatusId and the "auditing" extra are later
        // checked against these.
        row.put("open_status", ParseObject.createWithoutData("open_status", "openPause"));
        row.put("apply_status", ParseObject.createWithoutData("apply_status", verified ? "applyVerified" : "applyAuditing"));
        // The row has to be on the server before LoginActivity looks the phone up.
        row.save();
        store = row;
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.et_login_phone)).setText(phone);
        ((TextView) login.findViewById(R.id.et_login_password)).setText(PASSWORD);
        ((CheckBox) login.findViewById(R.id.log_check)).setChecked(true);
        // The terms box is ticked before the click; SignInTest shows the sign button stays
        // disabled without it.
        login.findViewById(R.id.bt_login_sign).performClick();
        final Intent[] next = new Intent[1];
        // Login starts Main from a network callback, so the main looper is run until the shadow
        // records an intent; that very intent is returned so Main gets whatever extras Login put
        // on it.
        Backend.await(new Callable<Boolean>() {
            public Boolean call() {
                next[0] = shadowOf(login).getNextStartedActivity();
                return next[0] != null;
            }
        });
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /**
     * Each call makes a fresh store row and a fresh login before Main is built.
     */
    private MainActivity home(boolean verified) throws Exception {
        return Robolectric.buildActivity(MainActivity.class, logIn(verified)).setup().get();
    }

    /** What the IM server does when the platform sends the store a notice. */
    private void notice(String name, String data, final int listed) {
        // The assert fails at once if pushMessage returns false; listed is the running total
        // expected in MainActivity.messages after this notice, so successive calls pass 1, 2, 3.
        assertTrue(RongIMClient.pushMessage("platform", HmyMessage.obtain(name, data)));
        Backend.await(new Callable<Boolean>() {
            public Boolean call() {
                return MainActivity.messages.size() == listed;
            }
        });
    }

    /**
     * Reads the row back from the server rather than the local store object, so the check sees
     * what the app saved.
     */
    private String openStatusId() throws Exception {
        return ParseQuery.getQuery("store").get(store.getObjectId()).getParseObject("open_status").getObjectId();
    }

    /**
     * Collects the text of every shown TextView depth-first into out and returns the same list;
     * the ViewGroup check sits in the loop condition, so a leaf view runs no iterations.
     */
    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    /**
     * Reads the text from the latest toast's toast_text view, the layout the app's toasts are
     * expected to use; a toast without that view makes this throw.
     */
    private static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }

    @Test
    public void openStatusShownAndChangedThroughPopupAndConfirm() throws Exception {
        MainActivity main = home(true);
        TextView label = (TextView) main.findViewById(R.id.tv_store_status);
        assertEquals("暂停营业", label.getText().toString());
        // A status change takes three steps: the status tile opens a popup, its open item opens a
        // confirm dialog, and the label changes after the confirm.
        main.findViewById(R.id.rl_store_status).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_store_open).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        assertEquals("营业中", label.getText().toString());
        // The label changes at once but the server write is asynchronous, so the stored pointer id
        // is polled until it reads openOpen.
        Backend.await(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                return "openOpen".equals(openStatusId());
            }
        });
    }

    @Test
    public void unverifiedStoreMayNotChangeStatusAndItsStoreTileOpensTheApplication() throws Exception {
        MainActivity main = home(false);
        main.findViewById(R.id.rl_store_status).performClick();
        // For an unverified store the tap opens no popup and raises a toast instead, and the store
        // tile hands CheckStoreActivity the "auditing" state.
        assertNull(shadowOf(app).getLatestPopupWindow());
        assertEquals("未通过平台审核,暂时无法修改店铺状态!", toastText());
        main.findViewById(R.id.rl_store).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CheckStoreActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("auditing", intent.getStringExtra("status"));
        // The refused tap must not have changed the stored status either.
        assertEquals("openPause", openStatusId());
    }

    @Test
    public void aVerifiedStoreRefetchedWithoutItsApplyStatusStillReachesItsStoreAndStatus() throws Exception {
        // Granted before Main is built; deviceIsRegisteredWithReadPhoneStateGranted shows Main
        // registers the device once it holds this permission.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        final MainActivity main = home(true);
        AppConstants.store = ParseQuery.getQuery("store").get(store.getObjectId()); // as the order screen refetches it: apply_status is a bare pointer
        main.findViewById(R.id.rl_store).performClick();
        // The start of StoreActivity is waited for with peek, which leaves the intent in place for
        // the assert that takes it next.
        Backend.await(new Callable<Boolean>() {
            public Boolean call() {
                return shadowOf(main).peekNextStartedActivity() != null;
            }
        });
        assertEquals(StoreActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Refetched again without includes before the status tile, so both tiles are tested
        // against a store whose apply_status was not included.
        AppConstants.store = ParseQuery.getQuery("store").get(store.getObjectId());
        main.findViewById(R.id.rl_store_status).performClick();
        // The popup appearing shows the store was still treated as verified.
        Backend.await(new Callable<Boolean>() {
            public Boolean call() {
                return shadowOf(app).getLatestPopupWindow() != null;
            }
        });
    }

    @Test
    public void snackbarShowsWhenTheNetworkIsDown() throws Exception {
        MainActivity main = home(true);
        // The connectivity shadow is made to report no active network, and the broadcast tells the
        // app's receiver; idling the looper delivers it before the click.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.rl_store_status).performClick();
        // The snackbar's text is looked for among the shown TextViews under the content view.
        assertTrue(texts(main.findViewById(android.R.id.content), new ArrayList<String>()).contains("当前网络不可用,请检查网络设置"));
        // While offline the status popup is still withheld.
        assertNull(shadowOf(app).getLatestPopupWindow());
    }

    @Test
    public void tilesOpenTheirScreens() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        MainActivity main = home(true);
        // tiles and screens are parallel arrays: the tile at index i must start the screen at
        // index i, and each started intent is consumed before the next click.
        int[] tiles = {R.id.rl_store, R.id.rl_menu, R.id.rl_income, R.id.rl_sales, R.id.rl_order, R.id.rl_member,
                R.id.rl_mactivity, R.id.rl_more};
        Class[] screens = {StoreActivity.class, MenuActivity.class, IncomeActivity.class, SalesActivity.class,
                OrderActivity.class, MemberActivity.class, EventActivity.class, MoreActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            main.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // MemberActivity is built on its own to check that its ViewPager has three pages.
        MemberActivity member = Robolectric.buildActivity(MemberActivity.class).setup().get();
        assertEquals(3, ((ViewPager) member.findViewById(R.id.viewPager)).getAdapter().getCount());
    }

    @Test
    public void noticesAreSpokenAndListedNewestFirstUnlessAlertsAreOff() throws Exception {
        MainActivity main = home(true);
        // The spoken texts are read from the end of the list, so entries spoken before this test
        // do not matter.
        notice("newOrder", null, 1);
        // The JSON's tableName and serverType are worked into the spoken sentence, as the
        // assertion with A8 below shows.
        notice("storeToServer", "{\"tableName\":\"A8\",\"serverType\":\"加水\"}", 2);
        List<String> spoken = SpeechSynthesizer.spokenTexts();
        assertEquals("老板，A8的客人需要加水", spoken.get(spoken.size() - 1));
        assertEquals("老板，您来新订单啦，请及时处理！！！", spoken.get(spoken.size() - 2));
        // The RecyclerView is measured and laid out by hand so it creates child views to inspect;
        // child 0 holding the second notice shows the newest comes first.
        RecyclerView list = (RecyclerView) main.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(2, list.getChildCount());
        assertEquals("老板，A8的客人需要加水", ((TextView) list.getChildAt(0).findViewById(R.id.tv_home_message)).getText());
        // While notices are listed the banner is hidden.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.banner).getVisibility());
        // With isOpenDisturb off, the third notice must still be listed while the number of spoken
        // texts stays where it was.
        BaseActivity.editor.putBoolean("isOpenDisturb", false).apply();
        notice("autoError", null, 3);
        assertEquals(spoken.size(), SpeechSynthesizer.spokenTexts().size());
    }

    @Test
    public void noticeArrivingBeforeHomeIsCreatedIsSpoken() throws Exception {
        // Only the login runs here; no MainActivity exists yet when the notice arrives.
        Intent toHome = logIn(true);
        notice("autoSuccess", null, 1);
        List<String> spoken = SpeechSynthesizer.spokenTexts();
        assertEquals("老板，新订单自动接单成功啦，请及时处理！！！", spoken.get(spoken.size() - 1));
        // Main built afterwards still has the earlier notice listed, which is why the banner is
        // hidden.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toHome).setup().get();
        assertEquals(View.INVISIBLE, main.findViewById(R.id.banner).getVisibility());
    }

    @Test
    public void tappingANoticeRemovesItAndTheBannerReturnsWhenNoneAreLeft() throws Exception {
        MainActivity main = home(true);
        notice("newOrder", null, 1);
        notice("autoError", null, 2);
        RecyclerView list = (RecyclerView) main.findViewById(R.id.recyclerView);
        // left counts down 1, then 0: each pass lays the list out again and taps its first row,
        // which must drop one message.
        for (int left = 1; left >= 0; left--) {
            list.measure(0, 0);
            list.layout(0, 0, 480, 800);
            list.getChildAt(0).performClick();
            assertEquals(left, MainActivity.messages.size());
        }
        // With no messages left the banner shows again.
        assertEquals(View.VISIBLE, main.findViewById(R.id.banner).getVisibility());
    }

    @Test
    public void cancelOrderNoticeIsKeptOnceAndHandedToTheOrderScreen() throws Exception {
        home(true);
        final List<String> handed = new ArrayList<>();
        // A receiver registered under the "RefurbishOrderData" key collects each value handed
        // over.
        CacheUtil.getInstance(app).register("RefurbishOrderData", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                handed.add(intent.getStringExtra("value"));
            }
        });
        String refund = "{\"orderId\":\"o1\",\"message\":\"refund\"}";
        notice("cancelOrder", refund, 1);
        // The same refund sent twice is listed twice in messages but kept once in
        // getRefurbishOrders and handed over once.
        notice("cancelOrder", refund, 2);
        ShadowLooper.idleMainLooper();
        assertEquals(1, App.getRefurbishOrders().size());
        assertEquals(1, handed.size());
        // A new message for the same orderId replaces the kept entry instead of adding one and is
        // handed over again, so handed reaches 2.
        notice("cancelOrder", "{\"orderId\":\"o1\",\"message\":\"refundAgain\"}", 3);
        ShadowLooper.idleMainLooper();
        assertEquals(1, App.getRefurbishOrders().size());
        assertTrue(App.getRefurbishOrders().get(0).contains("refundAgain"));
        assertEquals(2, handed.size());
        // Unregistered so the receiver does not outlive the test.
        CacheUtil.getInstance(app).unregister("RefurbishOrderData");
    }

    @Test
    public void deviceIsRegisteredWithReadPhoneStateGranted() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        home(true);
        final ParseQuery<ParseObject> query = ParseQuery.getQuery("deviceInfo");
        // Matches deviceInfo rows by the store pointer; registration runs in the background, so
        // the count is polled until a row appears.
        query.whereEqualTo("storeId", store);
        Backend.await(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                return query.count() > 0;
            }
        });
        ParseObject device = query.getFirst();
        assertEquals("ts-" + JPushInterface.getUdid(app), device.getString("deviceId"));
        assertEquals("ANDROID", device.getString("systemType"));
        assertEquals("1.0.0", device.getString("appVersion"));
        assertFalse(device.getString("deviceModel").isEmpty());
    }
}

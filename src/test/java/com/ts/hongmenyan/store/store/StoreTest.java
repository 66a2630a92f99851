/*
 * Runs the store screens under Robolectric against a live backend. Each test saves rows with
 * Parse, opens an activity, acts on its views, then checks the views or the rows read back from
 * the backend. Helper methods stand in for the user at each picker: the category dialog, the four
 * opening-hours wheels, the map search screen, and a QR scan from a gallery image served by a
 * local content provider. Each helper hands the result back through the shadow activity's
 * receiveResult. Backend.await polls for results that arrive off the main thread, and the static
 * AppConstants fields are set before each test and pageSize is reset after it.
 */
package com.ts.hongmenyan.store.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.parse.ParseObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ts.hongmenyan.store.Backend;
import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.mactivity.activity.EventActivity;
import com.ts.hongmenyan.store.mactivity.activity.EventInfoActivity;
import com.ts.hongmenyan.store.store.activity.MapNearbyActivity;
import com.ts.hongmenyan.store.store.activity.PicActivity;
import com.ts.hongmenyan.store.store.activity.StoreActivity;
import com.ts.hongmenyan.store.store.activity.ZxingActivity;
import com.ts.hongmenyan.store.util.AppConstants;
import com.ts.hongmenyan.store.widget.Wheelview;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.song.videoplayer.DemoQSVideoView;
import org.song.videoplayer.PlayListener;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/** The store profile: preview, basic info, owner's mobile, partner, location, photos. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoreTest {

    /**
     * The test application, used to build intents and to reach the files directory for the QR
     * image.
     */
    private Application app;

    @BeforeClass
    public static void backendUp() {
        // Runs once before any test in the class, since every test here reads or writes backend
        // rows.
        Backend.assertUp();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The city and coordinates are static state read by the screens, so they are set before
        // any activity is built; the nearby test places one place about 0.006 degrees from this
        // point and another about 0.23 degrees north and 0.34 degrees east.
        AppConstants.city = "杭州市";
        AppConstants.latitude = 30.2741;
        AppConstants.longitude = 120.1551;
    }

    @After
    public void defaults() {
        // pageSize is static and the preview test lowers it to 1, so it is put back to 10 here;
        // otherwise the change would carry into later tests in the same run.
        AppConstants.pageSize = 10;
    }

    /** A verified store with its video, logo, operating licence and owner's mobile. */
    private ParseObject verifiedStore() throws Exception {
        // The owner's mobile lives on the linked store_Infos row; the SMS tests expect this number
        // to stay or to change.
        ParseObject info = ParseObject.create("store_Infos");
        info.put("mobile_number", "13800000001");
        info.put("operating_license", Backend.ROOT + "files/licence.png");
        ParseObject row = ParseObject.create("store");
        row.put("name", "预览店");
        row.put("passed", true);
        // Only a pointer by id is stored, with no fetch, so the row is linked to the applyVerified
        // status row as it already exists on the backend.
        row.put("apply_status", ParseObject.createWithoutData("apply_status", "applyVerified"));
        row.put("introduction", Backend.ROOT + "files/intro.mp4");
        row.put("icon", Backend.ROOT + "files/logo.png");
        row.put("store_Infos", info);
        return Backend.logIn(row);
    }

    /** As MainActivity opens the store tile of a verified store. */
    private StoreActivity open() {
        // setup() takes the activity through create, start and resume, so its views and first
        // loads exist before the test touches them.
        return Robolectric.buildActivity(StoreActivity.class, new Intent(app, StoreActivity.class)).setup().get();
    }

    /**
     * Sets the page before tapping edit; tests pass 1 before touching basic-info fields and 2
     * before touching the mobile and code fields.
     */
    private static void edit(StoreActivity activity, int page) {
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(page);
        activity.findViewById(R.id.tv_edit).performClick();
    }

    /**
     * Sets the text directly with no key events; any TextWatcher the screen registers still runs
     * because setText notifies it.
     */
    private static void type(android.app.Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Builds and binds a fresh holder rather than reading an on-screen one, so rows past the
     * visible area can be checked; the returned view is not attached to the list.
     */
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Polls until the adapter holds exactly count items; a larger count also keeps polling, so the
     * target must match the final page.
     */
    private static void awaitRows(final RecyclerView list, final int count) {
        Backend.await(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter().getItemCount() == count;
            }
        });
    }

    static PoiItem place(String title, double lat, double lng) {
        // The snippet is the title plus 1号, and the city and province are fixed, which is what the
        // nearby test reads back from the result intent.
        PoiItem item = new PoiItem(title, new LatLonPoint(lat, lng), title, title + "1号");
        item.setCityName("杭州市");
        item.setProvinceName("浙江省");
        PoiSearch.addPlace(item);
        return item;
    }

    /** Taps the screen's location, searches the place on the map screen and picks it. */
    static void pickPlace(android.app.Activity screen, String title) {
        screen.findViewById(R.id.tv_position).performClick();
        // The location tap starts the map screen for a result; that screen is built here from the
        // captured intent, not by the framework.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        MapNearbyActivity map = Robolectric.buildActivity(MapNearbyActivity.class, request.intent).setup().get();
        final ListView list = (ListView) map.findViewById(R.id.lv_map);
        // Idling lets the map screen's first listing post before the search text is typed.
        ShadowLooper.idleMainLooper();
        type(map, R.id.et_nearby, title);
        // Titles carry a nanoTime suffix, so exactly one match is expected even with places left
        // over from earlier runs.
        Backend.await(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter().getCount() == 1;
            }
        });
        StoreRun.clickRow(list, 0);
        // Forwards the map screen's result code and intent to the calling screen, just as the
        // framework would after the map finishes.
        shadowOf(screen).receiveResult(request.intent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
    }

    /** Picks the category at index in the category picker. */
    static void pickOption(android.app.Activity screen, int viewId, int index) {
        screen.findViewById(viewId).performClick();
        // The tap opens a dialog, so the newest dialog is the picker; its list row is clicked
        // first, then button1, the positive button, confirms. In the basic-info test, index 3 ends
        // as stype 火锅 on the row.
        Dialog picker = ShadowDialog.getLatestDialog();
        StoreRun.clickRow((ListView) picker.findViewById(android.R.id.list), index);
        picker.findViewById(android.R.id.button1).performClick();
    }

    /** Turns the four wheels of the opening-hours sheet and confirms. */
    static void pickHours(android.app.Activity screen, int... indexes) {
        screen.findViewById(R.id.tv_business).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // indexes needs at least four entries, one per wheel in this order. For example, 9, 2, 21,
        // 0 shows 09:30 - 21:00 in the basic-info test.
        int[] wheels = {R.id.wheelView1, R.id.wheelView2, R.id.wheelView3, R.id.wheelView4};
        for (int i = 0; i < wheels.length; i++) {
            ((Wheelview) sheet.findViewById(wheels[i])).setSeletion(indexes[i]);
        }
        sheet.findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void previewShowsTheStoreItsEventsAndPagedReviewsAndPlaysTheVideoRow() throws Exception {
        // One event and two reviews are attached to the store; each review is a storeScore plus a
        // recipeScore for the same recipe, scored 5.
        ParseObject store = verifiedStore();
        ParseObject event = ParseObject.create("mactivity");
        event.put("storeId", store);
        event.put("title", "满30减5");
        event.put("beginDate", new Date());
        event.put("endDate", new Date());
        event.save();
        ParseObject recipe = ParseObject.create("recipe");
        recipe.put("recipe_name", "红烧肉");
        for (String content : new String[]{"好吃", "很香"}) {
            ParseObject score = ParseObject.create("storeScore");
            score.put("storeId", store);
            score.save();
            ParseObject recipeScore = ParseObject.create("recipeScore");
            recipeScore.put("storeScoreId", score);
            recipeScore.put("recipeId", recipe);
            recipeScore.put("score", 5);
            recipeScore.put("content", content);
            recipeScore.save();
        }
        // With one review per page, the first load gives header, mobile info, event list and one
        // review (4 rows), and load-more adds the second review (5 rows).
        AppConstants.pageSize = 1;
        StoreActivity activity = open();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rv_store);
        awaitRows(list, 4);
        ((RefreshLayout) activity.findViewById(R.id.sl_store)).autoLoadMore();
        awaitRows(list, 5);

        View header = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("预览店", text(header, R.id.tv_store_name));
        // The service tab is hidden on this store; switching to the operating tab shows the
        // licence image and hides the video player qs.
        assertEquals(View.GONE, header.findViewById(R.id.tv_tab_service).getVisibility());
        header.findViewById(R.id.tv_tab_operating).performClick();
        assertEquals(View.VISIBLE, header.findViewById(R.id.iv_header_operating).getVisibility());
        assertEquals(View.GONE, header.findViewById(R.id.qs).getVisibility());
        // Back on the video tab before the rows are read, so the header again holds the player
        // that the last check drives.
        header.findViewById(R.id.tv_tab_video).performClick();
        assertEquals("法人手机：13800000001", text(row(list, 1), R.id.tv_info_mobile));
        // Row 3 holds the later-saved review 很香 and row 4 holds 好吃, so the paged reviews come
        // newest first.
        assertTrue(text(row(list, 3), R.id.tv_content).contains("红烧肉 5分 很香"));
        assertTrue(text(row(list, 4), R.id.tv_content).contains("好吃"));

        // The event list is nested inside row 2; clicking its first row must open
        // EventInfoActivity with the event passed as a parcelable extra named event.
        ListView events = (ListView) row(list, 2).findViewById(R.id.lv_event);
        assertEquals("满30减5", ((ParseObject) events.getAdapter().getItem(0)).getString("title"));
        StoreRun.clickRow(events, 0);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(EventInfoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(event.getObjectId(), ((ParseObject) opened.getParcelableExtra("event")).getObjectId());
        row(list, 2).findViewById(R.id.tv_more_event).performClick();
        assertEquals(EventActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // the scroll controller settles on the top row and plays its video: a tap then pauses it
        final List<Integer> states = new ArrayList<>();
        // Every status change is recorded, and only the last one is checked, so earlier states
        // such as preparing do not matter.
        DemoQSVideoView player = (DemoQSVideoView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.qs);
        player.setPlayListener(new PlayListener() {
            public void onStatus(int status) {
                states.add(status);
            }

            public void onMode(int mode) {
            }

            public void onEvent(int what, Integer... extra) {
            }
        });
        // Advancing the looper by 400 ms lets delayed work on the main thread run before the tap.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        player.performClick();
        assertEquals(DemoQSVideoView.STATE_PAUSE, (int) states.get(states.size() - 1));
    }

    @Test
    public void hoursWheelShowsThePickedHourAndAFlingGivesTheHourItStopsAt() throws Exception {
        verifiedStore();
        StoreActivity activity = open();
        edit(activity, 1);
        activity.findViewById(R.id.tv_business).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        Wheelview start = (Wheelview) sheet.findViewById(R.id.wheelView1);
        // Selecting index 9 scrolls by nine rows; the row height is read from the first child of
        // the wheel's inner container, e.g. rows of 40 px give a scrollY of 360.
        start.setSeletion(9);
        ShadowLooper.idleMainLooper();
        int row = ((ViewGroup) start.getChildAt(0)).getChildAt(0).getHeight();
        assertEquals(9 * row, start.getScrollY());

        // A quick upward swipe; the frames that a device draws move the fling on.
        Wheelview end = (Wheelview) sheet.findViewById(R.id.wheelView3);
        // The swipe goes down at y 200, moves up 30 px every 10 ms for five steps, and lifts at y
        // 50 at 60 ms, about 3 px per ms upward, fast enough to start a fling.
        long t = SystemClock.uptimeMillis();
        end.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 200, 0));
        for (int i = 1; i <= 5; i++) {
            end.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 50, 200 - i * 30, 0));
        }
        end.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 50, 50, 0));
        // Each of the 100 steps moves the clock 10 ms and calls computeScroll by hand, giving the
        // fling one second of frames, since no draw pass drives it here.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            end.computeScroll();
        }
        // Reads the child at scrollY / row + 2; with the wheel at rest on 5 rows, that is child 7.
        // The final assertion ties that text to the end hour saved by confirm.
        String shown = ((TextView) ((ViewGroup) end.getChildAt(0)).getChildAt(end.getScrollY() / row + 2)).getText().toString();
        sheet.findViewById(R.id.tv_confirm).performClick();
        String hours = ((TextView) activity.findViewById(R.id.tv_business)).getText().toString();
        // The start wheel was set to 9, so the hours start with 09:, and the end part must be the
        // read text plus :00.
        assertTrue(hours, hours.startsWith("09:") && hours.endsWith(" - " + shown + ":00"));
    }

    @Test
    public void basicInfoIsEditedAndSavedOnTheStoreRow() throws Exception {
        ParseObject store = verifiedStore();
        // The nanoTime suffix keeps the place name unique, so the map search in pickPlace finds
        // one row.
        String placeName = "湖滨银泰" + System.nanoTime();
        place(placeName, 30.259, 120.163);
        StoreActivity activity = open();
        edit(activity, 1);
        // The two picks choose 浏览相册 for the logo and 浏览视频 for the video; the files come from
        // StoreRun.file, a small PNG and a short non-image byte run.
        StoreRun.pick(activity, R.id.iv_cion, "浏览相册", StoreRun.file("logo.png"));
        StoreRun.pick(activity, R.id.iv_introduction, "浏览视频", StoreRun.file("intro.mp4"));
        pickOption(activity, R.id.tv_stype, 3);
        pickHours(activity, 9, 2, 21, 0);
        assertEquals("09:30 - 21:00", ((TextView) activity.findViewById(R.id.tv_business)).getText().toString());
        pickPlace(activity, placeName);
        type(activity, R.id.et_store_phone, "057188886666");
        ((android.widget.CompoundButton) activity.findViewById(R.id.sb_store_egress)).setChecked(true);
        type(activity, R.id.et_service_price, "20");
        type(activity, R.id.et_service_scope, "5");
        type(activity, R.id.et_delivery_price, "3.5");
        type(activity, R.id.et_positon_info, "1号楼");
        activity.findViewById(R.id.bt_basic).performClick();

        // Only stype is awaited; the other fields are read right after it, so they must be written
        // by the same save.
        StoreRun.awaitField("store", store.getObjectId(), "stype", "火锅");
        ParseObject saved = StoreRun.fetch("store", store.getObjectId());
        Map<String, Object> hours = new HashMap<>();
        hours.put("startTime", "09:30");
        hours.put("endTime", "21:00");
        // The opening hours are stored as a map of startTime and endTime strings, matching what
        // the wheels showed.
        assertEquals(hours, saved.getMap("businesshours"));
        assertTrue(saved.getString("icon").startsWith(Backend.ROOT + "files/"));
        assertTrue(saved.getString("introduction").endsWith(".mp4"));
        assertEquals("057188886666", saved.getString("phone"));
        assertTrue(saved.getBoolean("egress"));
        assertEquals(20.0, saved.getNumber("service_price").doubleValue(), 0);
        assertEquals(5, saved.getNumber("service_scope").intValue());
        assertEquals(3.5, saved.getNumber("delivery_price").doubleValue(), 0);
        assertEquals("1号楼", saved.getString("position"));
        // The saved point's latitude is the picked place's 30.259, so the map result reaches the
        // row.
        assertEquals(30.259, saved.getParseGeoPoint("lnglat").getLatitude(), 1e-9);
    }

    /** Sends a code to the phone on the details page and waits for the SMS to fill it in. */
    private String requestCode(StoreActivity activity, String phone) {
        // The details page is page 2; after the send tap the code field is filled without a tap
        // from the test, and its sixth character ends the wait.
        edit(activity, 2);
        type(activity, R.id.et_real_phone, phone);
        activity.findViewById(R.id.tv_send_code).performClick();
        final TextView code = (TextView) activity.findViewById(R.id.et_code);
        Backend.await(new Callable<Boolean>() {
            public Boolean call() {
                return code.length() == 6;
            }
        });
        return code.getText().toString();
    }

    @Test
    public void ownersMobileChangesWithTheSmsCode() throws Exception {
        ParseObject store = verifiedStore();
        StoreActivity activity = open();
        requestCode(activity, "13911112222");
        // Right after sending, the send button is disabled, so a second request cannot be made at
        // once.
        assertFalse(activity.findViewById(R.id.tv_send_code).isEnabled());
        activity.findViewById(R.id.bt_info).performClick();
        StoreRun.awaitField("store_Infos", store.getParseObject("store_Infos").getObjectId(), "mobile_number", "13911112222");
    }

    @Test
    public void aWrongSmsCodeIsRefused() throws Exception {
        ParseObject store = verifiedStore();
        StoreActivity activity = open();
        String code = requestCode(activity, "13911113333");
        // Adds one to the received code modulo a million and zero-pads it to six digits, so it
        // always differs: 012345 becomes 012346, and 999999 becomes 000000.
        type(activity, R.id.et_code, String.format("%06d", (Integer.parseInt(code) + 1) % 1000000));
        activity.findViewById(R.id.bt_info).performClick();
        // Idling runs the posted check so the toast exists; the mobile on the backend must still
        // be the original number.
        ShadowLooper.idleMainLooper();
        StoreRun.assertToast("验证码错误,请重新输入!");
        assertEquals("13800000001", StoreRun.fetch("store_Infos", store.getParseObject("store_Infos").getObjectId()).getString("mobile_number"));
    }

    /** The phone's gallery: content://qr.images/... is the image file named by the path. */
    public static class Images extends ContentProvider {
        public boolean onCreate() {
            return true;
        }

        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Any query returns one row whose DATA column is the URI's path, so code that resolves
            // a gallery URI through MediaStore DATA gets a file path.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{uri.getPath()});
            return cursor;
        }

        public String getType(Uri uri) {
            // Every URI is reported as a PNG image; the write methods below do nothing.
            return "image/png";
        }

        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Scan opened by the intent; its 相册 picks an image of a QR code holding the text; waits until it closes. */
    private ZxingActivity scanPicked(Intent intent, String text) throws Exception {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // UTF-8 is set because the payload may hold Chinese partner names.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300, hints);
        Bitmap image = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                // The matrix is copied pixel by pixel into an opaque black-and-white 300 by 300
                // bitmap.
                image.setPixel(x, y, matrix.get(x, y) ? 0xff000000 : 0xffffffff);
            }
        }
        File file = new File(app.getFilesDir(), "qr.png");
        FileOutputStream out = new FileOutputStream(file);
        image.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        // Registers the provider under the authority qr.images, which the gallery answer below
        // uses.
        Robolectric.setupContentProvider(Images.class, "qr.images");
        final ZxingActivity zxing = Robolectric.buildActivity(ZxingActivity.class, intent).setup().get();
        zxing.findViewById(R.id.tv_photo).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(zxing).getNextStartedActivityForResult();
        shadowOf(zxing).receiveResult(gallery.intent, android.app.Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://qr.images" + file.getPath())));
        // The scan screen closes itself after decoding, whether the code is accepted or refused,
        // so finishing marks the end.
        Backend.await(new Callable<Boolean>() {
            public Boolean call() {
                return zxing.isFinishing();
            }
        });
        return zxing;
    }

    @Test
    public void partnerIsBoundByScanningItsQrCodeFromAPickedImage() throws Exception {
        ParseObject partner = ParseObject.create("partner");
        partner.put("name", "合作伙伴" + System.nanoTime());
        partner.put("count", 0);
        partner.save();
        // The QR text is JSON with the partner's id and name, its count 0 and a max_count of 10.
        String json = "{\"partner\":\"" + partner.getObjectId() + "\",\"name\":\"" + partner.getString("name") + "\",\"count\":0,\"max_count\":10}";
        ParseObject store = verifiedStore();
        StoreActivity activity = open();
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(2);
        activity.findViewById(R.id.tv_partner).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        ZxingActivity zxing = scanPicked(scan.intent, json);
        // The scan result is passed back to the store screen, which then shows the partner's name.
        shadowOf(activity).receiveResult(scan.intent, shadowOf(zxing).getResultCode(), shadowOf(zxing).getResultIntent());
        assertEquals(partner.getString("name"), ((TextView) activity.findViewById(R.id.tv_partner)).getText().toString());

        edit(activity, 1);
        // The partner is only counted on the save: its count goes from 0 to 1 and the store row
        // points to it through partner_Info.
        activity.findViewById(R.id.bt_basic).performClick();
        StoreRun.awaitField("partner", partner.getObjectId(), "count", 1);
        assertEquals(partner.getObjectId(), StoreRun.fetch("store", store.getObjectId()).getParseObject("partner_Info").getObjectId());

        edit(activity, 1);
        type(activity, R.id.et_store_phone, "057100000001");
        // A second save with no new scan leaves the count at 1, so one binding is not counted
        // twice.
        activity.findViewById(R.id.bt_basic).performClick();
        StoreRun.awaitField("store", store.getObjectId(), "phone", "057100000001");
        assertEquals(1, StoreRun.fetch("partner", partner.getObjectId()).getInt("count"));
    }

    @Test
    public void aForeignQrCodeIsSaidAndClosesTheScan() throws Exception {
        // The scan is opened on its own with a plain URL as the QR text; the app refuses it with a
        // toast.
        scanPicked(new Intent(app, ZxingActivity.class), "https://example.com/menu");
        StoreRun.assertToast("非本应用二维码，退出扫描！");
    }

    @Test
    public void nearbyPlacesAreListedAndTheSearchedOneIsReturned() throws Exception {
        String run = String.valueOf(System.nanoTime());
        // Three places: one near the set point, one far from it, and one whose title holds the
        // later search text.
        place("阳光小区" + run, 30.2800, 120.1600);
        place("远方小区" + run, 30.5000, 120.5000);
        place("西湖文化广场" + run, 30.2780, 120.1630);
        MapNearbyActivity map = Robolectric.buildActivity(MapNearbyActivity.class).setup().get();
        ListView list = (ListView) map.findViewById(R.id.lv_map);
        ShadowLooper.idleMainLooper();
        List<String> nearby = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            nearby.add(((PoiItem) list.getAdapter().getItem(i)).getTitle());
        }
        assertTrue(nearby.contains("阳光小区" + run));
        assertFalse(nearby.contains("远方小区" + run));

        // 文化广场 plus the run suffix is part of only one title, so exactly one row remains.
        type(map, R.id.et_nearby, "文化广场" + run);
        ShadowLooper.idleMainLooper();
        assertEquals(1, list.getAdapter().getCount());
        StoreRun.clickRow(list, 0);
        // Picking a row returns result code 2 with address, lat, log, province and city extras,
        // then closes the map screen.
        assertEquals(2, shadowOf(map).getResultCode());
        Intent result = shadowOf(map).getResultIntent();
        assertEquals("西湖文化广场" + run, result.getStringExtra("address"));
        assertEquals(30.2780, result.getDoubleExtra("lat", 0), 1e-9);
        assertEquals(120.1630, result.getDoubleExtra("log", 0), 1e-9);
        assertEquals("浙江省", result.getStringExtra("province"));
        assertEquals("杭州市", result.getStringExtra("city"));
        assertTrue(map.isFinishing());
    }

    @Test
    public void photosShowFullScreenWithTheirCounter() {
        Intent intent = new Intent(app, PicActivity.class);
        intent.putExtra("url", new ArrayList<>(Arrays.asList(Backend.ROOT + "files/a.png", Backend.ROOT + "files/b.png", Backend.ROOT + "files/c.png")));
        // currentPosition is zero-based, and the counter shows position plus one over the total:
        // index 1 of 3 gives 2/3, and paging to index 2 gives 3/3.
        intent.putExtra("currentPosition", 1);
        PicActivity pic = Robolectric.buildActivity(PicActivity.class, intent).setup().get();
        TextView counter = (TextView) pic.findViewById(R.id.tv_photoview);
        assertEquals("2/3", counter.getText().toString());
        ((ViewPager) pic.findViewById(R.id.vp_photo)).setCurrentItem(2);
        assertEquals("3/3", counter.getText().toString());
    }
}

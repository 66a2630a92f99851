/*
 * Drives the store app's "more" screens end to end under Robolectric against a live backend. Each
 * test logs in a fresh store row, writes its data through Parse, and opens a screen by tapping a
 * tile of the more grid. It then polls until the screen's private lists, read by reflection, reach
 * an expected size, and only after that clicks rows, dialogs and buttons. The helpers share the
 * per-test store field, so logIn must run before seat, review or any check that uses store. Paging
 * tests shrink the static AppConstants.pageSize, and it is restored after every test.
 */
package com.ts.hongmenyan.store.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Parcel;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.parse.ParseCloud;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ts.hongmenyan.store.Backend;
import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.activity.BaseActivity;
import com.ts.hongmenyan.store.activity.GvrpActivity;
import com.ts.hongmenyan.store.activity.LoginActivity;
import com.ts.hongmenyan.store.more.activity.MessageActivity;
import com.ts.hongmenyan.store.more.activity.MoreActivity;
import com.ts.hongmenyan.store.util.AppConstants;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;
import io.rong.imlib.RongIMClient;

/** The "more" screens, each reached from the more grid as the app does. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MoreTest {

    /**
     * The shadow of this application is where broadcasts, granted permissions and the files
     * directory used by photo are read and set.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Stays null until logIn runs, so review, seat and every store query depend on logIn having
     * been called first in the test.
     */
    private ParseObject store;

    @BeforeClass
    public static void backendUp() {
        // Runs once before any test, because every test reads or writes backend rows.
        Backend.assertUp();
    }

    @After
    public void defaults() {
        // pageSize is a static shared by all tests, so a test that sets it to 1 would otherwise
        // change the paging of every later test.
        AppConstants.pageSize = 10;
    }

    /** A store row of this run, logged in as LoginActivity sets it. */
    private void logIn() throws Exception {
        ParseObject row = ParseObject.create("store");
        // The nanoTime suffix gives each run a distinct store name, so rows left by earlier runs
        // are not mixed in.
        row.put("name", "更多测试店" + System.nanoTime());
        // The row returned by Backend.logIn is what the helpers put as storeId and compare against
        // objectIds.
        store = Backend.logIn(row);
    }

    /** Taps the tile of the more grid and opens the screen it starts. */
    private Activity open(int position) {
        // setup drives the activity through its lifecycle to resumed, so the grid has its adapter
        // before the click.
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        GridView grid = (GridView) more.findViewById(R.id.gv_more);
        // Passes no view and uses the position as the id. The tests use 0 for reviews, 1 for
        // seats, 2 for the printer, 4 for settings, 5 for notices, 7 for feedback and 8 for the
        // invitation.
        grid.performItemClick(null, position, position);
        return start(more);
    }

    private static Activity start(Activity from) {
        // Each call consumes one queued intent, so calls must follow the order in which the screen
        // started activities. If nothing was started, the intent is null and the next step fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) {
        try {
            // The class comes from the intent's component, and the intent itself is passed on, so
            // the new screen reads the same extras it would get from the system.
            return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A missing class becomes a test failure rather than a checked exception the callers
            // would have to declare.
            throw new AssertionError(e);
        }
    }

    private static <T> T field(Object screen, String name) {
        // The return type is inferred from the caller's assignment or cast, so a wrong type shows
        // up as a ClassCastException where the value is used.
        return ReflectionHelpers.getField(screen, name);
    }

    private static void awaitSize(final Object screen, final String list, final int size) {
        Backend.await(new Callable<Boolean>() {
            public Boolean call() {
                // Matches only an exact size, so a list that overshoots, for example by loading
                // twice, keeps the wait running until Backend.await gives up.
                return ((List<?>) field(screen, list)).size() == size;
            }
        });
    }

    private static View row(Object screen, String list, int position) {
        RecyclerView view = field(screen, list);
        // The RecyclerView has no parent laying it out in the test, so it is measured to an exact
        // 480 width with an unspecified height spec. A 4000 tall layout then binds enough rows for
        // findViewHolderForAdapterPosition, which returns null for rows that are not bound.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), 0);
        view.layout(0, 0, 480, 4000);
        return view.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String toastText() {
        // The app's toasts carry a custom view, so the text is read from its toast_text TextView.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }

    private static ParseObject fetch(String className, String id) throws Exception {
        // A blocking get by objectId, which throws if the row does not exist.
        return ParseQuery.getQuery(className).get(id);
    }

    private static void awaitField(final String className, final String id, final String key, final Object value) {
        Backend.await(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                // Refetches on every poll so the backend value is seen, not a cached one. A
                // pointer is compared by its objectId, so callers pass an id string for pointer
                // keys and plain values, such as Boolean true, otherwise.
                Object saved = fetch(className, id).get(key);
                return saved instanceof ParseObject ? value.equals(((ParseObject) saved).getObjectId()) : value.equals(saved);
            }
        });
    }

    private ParseObject review(ParseObject dish, String answer) throws Exception {
        ParseObject score = ParseObject.create("storeScore");
        score.put("storeId", store);
        // Without an answer the review counts as waiting; with one it counts as answered.
        if (answer != null) {
            score.put("answer", answer);
        }
        score.save();
        // Each review gets one dish rating: score 5 with the text 好吃, linked to the review and the
        // dish.
        ParseObject recipeScore = ParseObject.create("recipeScore");
        recipeScore.put("storeScoreId", score);
        recipeScore.put("recipeId", dish);
        recipeScore.put("score", 5);
        recipeScore.put("content", "好吃");
        recipeScore.save();
        return score;
    }

    @Test
    public void reviewsSplitByAnswerArePagedAndAnAnsweredOneMoves() throws Exception {
        logIn();
        // With one row per page, each list first shows a single review, and the combined list
        // needs a load-more to reach both.
        AppConstants.pageSize = 1;
        ParseObject dish = ParseObject.create("recipe");
        dish.put("recipe_name", "宫保鸡丁");
        dish.save();
        review(dish, "谢谢");
        ParseObject waiting = review(dish, null);
        Activity screen = open(0);
        awaitSize(screen, "waitList", 1);
        awaitSize(screen, "answerList", 1);
        awaitSize(screen, "scoreList", 1);
        ((RefreshLayout) field(screen, "scoreRefreshLayout")).autoLoadMore();
        awaitSize(screen, "scoreList", 2);
        // The waiting row's text joins dish name, score with 分 and the rating text.
        assertTrue(((TextView) row(screen, "waitRecyclerView", 0).findViewById(R.id.tv_content)).getText().toString().contains("宫保鸡丁 5分 好吃"));

        // Selects the waiting review, so the reply button acts on it. The first press, with an
        // empty input, only shows the prompt toast.
        row(screen, "waitRecyclerView", 0).performClick();
        ((View) field(screen, "waitReplyButton")).performClick();
        assertEquals("请写下您的回复！", toastText());
        ((TextView) field(screen, "waitReplyInput")).setText("欢迎再来");
        ((View) field(screen, "waitReplyButton")).performClick();
        // The reply is checked on the backend row first. The screen then has to move the review,
        // so answerList grows to 2.
        awaitField("storeScore", waiting.getObjectId(), "answer", "欢迎再来");
        awaitSize(screen, "answerList", 2);
        // Read directly, without awaiting, after answerList has already reached 2.
        assertEquals(0, ((List<?>) field(screen, "waitList")).size());
    }

    private ParseObject seat(String number, String statusId) throws Exception {
        ParseObject seat = ParseObject.create("seat");
        seat.put("storeId", store);
        seat.put("seatNumber", number);
        seat.put("seatCount", 4);
        // The status is a pointer to a seat_status row by id, and the tabs are filled from that
        // status.
        seat.put("seatStatu", ParseObject.createWithoutData("seat_status", statusId));
        seat.save();
        return seat;
    }

    /** Taps the seat and picks the first or second option of the dialog it opens. */
    private static void seatOption(Activity screen, String list, int position, boolean first) {
        row(screen, list, position).performClick();
        // The dialog's two options reuse the cancel and confirm button ids: first picks
        // dialog_cancel and second picks dialog_confirm.
        ShadowDialog.getLatestDialog().findViewById(first ? R.id.dialog_cancel : R.id.dialog_confirm).performClick();
    }

    @Test
    public void seatTabsFollowTheStatusWhichTheOptionsChangeAndTheQrCodeIsSaved() throws Exception {
        logIn();
        // One seat per status, so each tab list starts with exactly one seat.
        ParseObject unused = seat("A1", AppConstants.unusedStatusId);
        ParseObject inUse = seat("B1", AppConstants.inUseStatusId);
        seat("C1", AppConstants.stoppedStatusId);
        Activity screen = open(1);
        awaitSize(screen, "allSeats", 3);
        // tabs 未使用 / 使用中 / 已停用
        assertEquals(unused.getObjectId(), ((List<ParseObject>) field(screen, "disabledSeats")).get(0).getObjectId());
        assertEquals(inUse.getObjectId(), ((List<ParseObject>) field(screen, "unusedSeats")).get(0).getObjectId());
        assertEquals(1, ((List<?>) field(screen, "inUseSeats")).size());

        // The first option on A1 stops it on the backend, and the list holding stopped seats grows
        // from 1 to 2.
        seatOption(screen, "disabledList", 0, true);
        awaitField("seat", unused.getObjectId(), "seatStatu", AppConstants.stoppedStatusId);
        awaitSize(screen, "inUseSeats", 2);
        // The first option on B1 sets it unused, so disabledSeats, emptied by the previous step,
        // holds one seat again and unusedSeats is empty.
        seatOption(screen, "unusedList", 0, true);
        awaitField("seat", inUse.getObjectId(), "seatStatu", AppConstants.unusedStatusId);
        awaitSize(screen, "disabledSeats", 1);
        assertEquals(0, ((List<?>) field(screen, "unusedSeats")).size());

        // The second option on the first row of the stopped list opens the QR screen for C1, which
        // the next line checks.
        seatOption(screen, "inUseList", 0, false);
        final Activity qr = start(screen);
        assertEquals("C1", ((TextView) qr.findViewById(R.id.tv_table_number)).getText().toString());
        Backend.await(new Callable<Boolean>() {
            public Boolean call() {
                // the QR code has replaced the placeholder
                Drawable drawable = ((ImageView) qr.findViewById(R.id.iv_qrcode)).getDrawable();
                if (!(drawable instanceof BitmapDrawable)) {
                    return false;
                }
                Bitmap shown = ((BitmapDrawable) drawable).getBitmap();
                // Scans the diagonal over the first quarter of the width. For a 400 wide bitmap
                // that is (0,0) to (99,99), and any pixel with a red value below 64 ends the wait.
                for (int x = 0; x < shown.getWidth() / 4; x++) {
                    if (Color.red(shown.getPixel(x, x)) < 64) {
                        return true;
                    }
                }
                return false;
            }
        });
        // Saving shows a toast, and the last broadcast intent carries the saved file's path as its
        // data.
        qr.findViewById(R.id.tv_save_qrcode).performClick();
        assertEquals("保存成功！", toastText());
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        byte[] jpeg = java.nio.file.Files.readAllBytes(new File(broadcasts.get(broadcasts.size() - 1).getData().getPath()).toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // Copies the decoded image into an ARGB int array, which RGBLuminanceSource needs to let
        // ZXing read the code.
        int[] pixels = new int[saved.getWidth() * saved.getHeight()];
        saved.getPixels(pixels, 0, saved.getWidth(), 0, 0, saved.getWidth(), saved.getHeight());
        String text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(saved.getWidth(), saved.getHeight(), pixels)))).getText();
        // The code's text is JSON naming the seat number and the store's objectId.
        assertEquals("C1", JSON.parseObject(text).getString("seatNum"));
        assertEquals(store.getObjectId(), JSON.parseObject(text).getString("store"));
    }

    @Test
    public void aStoppedSeatIsDeletedAfterConfirmingAndSeatsAreAddedInNumberedBatches() throws Exception {
        logIn();
        ParseObject stopped = seat("S1", AppConstants.stoppedStatusId);
        Activity screen = open(1);
        awaitSize(screen, "inUseSeats", 1);
        // A long press shows the row's remove control. The deletion runs only after the confirm
        // dialog, and the count query then checks that the backend row is gone.
        row(screen, "inUseList", 0).performLongClick();
        row(screen, "inUseList", 0).findViewById(R.id.tv_seat_remove).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        awaitSize(screen, "allSeats", 0);
        assertEquals(0, ParseQuery.getQuery("seat").whereEqualTo("objectId", stopped.getObjectId()).count());

        screen.findViewById(R.id.tv_add).performClick();
        // Adding uses startActivityForResult, so the request is kept in order to return the result
        // later.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        Activity add = start(request.intent);
        ((TextView) add.findViewById(R.id.et_seat_id)).setText("T");
        ((TextView) add.findViewById(R.id.et_seat_count)).setText("四");
        ((TextView) add.findViewById(R.id.et_seat_describe)).setText("窗边");
        ((CompoundButton) add.findViewById(R.id.sb_seat_num)).setChecked(true);
        ((TextView) add.findViewById(R.id.et_seat_num)).setText("3");
        ((TextView) add.findViewById(R.id.et_seat_position)).setText("8");
        ((TextView) add.findViewById(R.id.et_rm_num)).setText("9");
        add.findViewById(R.id.bt_add).performClick();
        // The non-digit seat count 四 is rejected with a toast, and the add screen stays open.
        assertEquals("请输入数字！", toastText());
        assertFalse(add.isFinishing());

        ((TextView) add.findViewById(R.id.et_seat_count)).setText("4");
        // With a digit count the add goes through, and the screen finishes once saving is done.
        add.findViewById(R.id.bt_add).performClick();
        Backend.await(new Callable<Boolean>() {
            public Boolean call() {
                return add.isFinishing();
            }
        });
        // Hands the add screen's result code and intent back to the seat screen as the system
        // would, since both were built separately.
        shadowOf(screen).receiveResult(request.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        // The list named disabledSeats receives the added seats, which are saved with the unused
        // status.
        List<ParseObject> added = field(screen, "disabledSeats");
        assertEquals(2, added.size());
        List<ParseObject> rows = ParseQuery.getQuery("seat").whereEqualTo("storeId", store).orderByAscending("seatNumber").find();
        // Ordering is by string, so T10 sorts before T8 because '1' is less than '8'.
        assertEquals("T10", rows.get(0).getString("seatNumber"));
        assertEquals("T8", rows.get(1).getString("seatNumber"));
        assertEquals(AppConstants.unusedStatusId, rows.get(1).getParseObject("seatStatu").getObjectId());
    }

    private static ParseObject notice(String title) throws Exception {
        // Notices are not tied to a store; the nanoTime suffixes keep this run's titles apart from
        // older rows.
        ParseObject notice = ParseObject.create("notices");
        notice.put("title", title);
        notice.put("content", title + "的内容");
        notice.save();
        return notice;
    }

    @Test
    public void noticesArePagedNewestFirstAndATapShowsOne() throws Exception {
        logIn();
        // One notice per page, so the second notice appears only after a load-more.
        AppConstants.pageSize = 1;
        notice("停电通知" + System.nanoTime());
        String newest = "新功能上线" + System.nanoTime();
        notice(newest);
        Activity screen = open(5);
        awaitSize(screen, "notices", 1);
        ((RefreshLayout) field(screen, "refreshLayout")).autoLoadMore();
        awaitSize(screen, "notices", 2);
        ListView list = (ListView) screen.findViewById(R.id.lv_notice);
        // Position 0 is the notice created last, so the list shows newest first.
        list.performItemClick(null, 0, 0);
        Activity info = start(screen);
        assertEquals(newest, ((TextView) info.findViewById(R.id.tv_title_notice_info)).getText().toString());
        assertEquals(newest + "的内容", ((TextView) info.findViewById(R.id.tv_content_notice_info)).getText().toString());
    }

    @Test
    public void theMessageWallShowsTheStoresMessages() throws Exception {
        logIn();
        ParseObject message = ParseObject.create("msgewall");
        message.put("storeId", store);
        message.put("content", "菜很好吃");
        message.save();
        // The message wall is built directly instead of through the grid, and it loads only
        // messages whose storeId is this store.
        MessageActivity screen = Robolectric.buildActivity(MessageActivity.class).setup().get();
        awaitSize(screen, "messages", 1);
        assertEquals("菜很好吃", ((ParseObject) ((List<?>) field(screen, "messages")).get(0)).getString("content"));
    }

    @Test
    public void settingsAreSavedAndSignOutClosesEverythingAndOpensLogin() throws Exception {
        logIn();
        final Activity screen = open(4);
        assertEquals("1.0.0", ((TextView) screen.findViewById(R.id.tv_versions)).getText().toString());
        ((CompoundButton) screen.findViewById(R.id.sb_inform_open)).setChecked(true);
        // The open switch is saved to the store row's is_open on the backend.
        awaitField("store", store.getObjectId(), "is_open", true);

        screen.findViewById(R.id.ll_receive_setting).performClick();
        Activity receive = start(screen);
        ((CompoundButton) receive.findViewById(R.id.sb_new_receive)).setChecked(false);
        // This switch writes only local preferences, so it is checked at once with no polling.
        assertFalse(BaseActivity.preferences.getBoolean("isOpenDisturb", true));

        screen.findViewById(R.id.ll_privacy_setting).performClick();
        Activity privacy = start(screen);
        ((CompoundButton) privacy.findViewById(R.id.sb_delicacy)).setChecked(true);
        // The privacy switch is saved to the store row's delicacyAuto.
        awaitField("store", store.getObjectId(), "delicacyAuto", true);

        screen.findViewById(R.id.ll_relevant_setting).performClick();
        Activity relevant = start(screen);
        relevant.findViewById(R.id.more_setting_Relevant_gvrp).performClick();
        Intent terms = shadowOf(relevant).getNextStartedActivity();
        assertEquals(GvrpActivity.class.getName(), terms.getComponent().getClassName());
        // The terms link opens GvrpActivity with AppConstants.serviceAgreementUrl as its loadUrl
        // extra.
        assertEquals(AppConstants.serviceAgreementUrl, terms.getStringExtra("loadUrl"));

        // A token from the getToken cloud function connects the IM client as the store, so signing
        // out has a live connection to drop.
        String token = JSON.parseObject((String) ParseCloud.callFunction("getToken",
                Collections.singletonMap("userId", store.getObjectId()))).getString("token");
        RongIMClient.connect(token, new RongIMClient.ConnectCallback() {
            public void onSuccess(String userId) {
            }

            public void onError(RongIMClient.ErrorCode errorCode) {
            }

            public void onTokenIncorrect() {
            }
        });
        // The callbacks do nothing, so the test polls until the client reports the store's
        // objectId as the current user.
        Backend.await(new Callable<Boolean>() {
            public Boolean call() {
                return store.getObjectId().equals(RongIMClient.getInstance().getCurrentUserId());
            }
        });
        // Puts a stored name so the test can see sign-out clear it.
        BaseActivity.editor.putString("storeName", "x").commit();
        screen.findViewById(R.id.bt_exit).performClick();
        Backend.await(new Callable<Boolean>() {
            public Boolean call() {
                return screen.isFinishing();
            }
        });
        // The receive screen, opened earlier from settings, is finished too.
        assertTrue(receive.isFinishing());
        assertNull(BaseActivity.preferences.getString("storeName", null));
        assertTrue(BaseActivity.preferences.getBoolean("mFirst", false));
        assertNull(RongIMClient.getInstance().getCurrentUserId());
        // The earlier start calls consumed the settings screen's other intents, so the next one
        // queued is the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    private File photo(String name) throws Exception {
        // The nanoTime prefix keeps file names distinct between calls and runs.
        File file = new File(app.getFilesDir(), System.nanoTime() + name);
        FileOutputStream out = new FileOutputStream(file);
        // An 8 by 8 ARGB bitmap saved as PNG; PNG is lossless, so the quality value has no effect.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return file;
    }

    @Test
    public void feedbackNeedsTextAndUploadsThePhotosLeftAfterPreview() throws Exception {
        logIn();
        Activity screen = open(7);
        screen.findViewById(R.id.bt_suggest).performClick();
        // Feedback without text is refused with a prompt and nothing is sent.
        assertEquals("请详细描述您的意见或建议！", toastText());

        row(screen, "imageRecycler", 0).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        File kept = photo("kept.png"), dropped = photo("dropped.png");
        Intent picked = new Intent();
        // The picker result carries two photo URIs in its ClipData, dropped first and kept second.
        picked.setClipData(ClipData.newRawUri("photos", Uri.fromFile(dropped)));
        picked.getClipData().addItem(new ClipData.Item(Uri.fromFile(kept)));
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, picked);
        // After the two photos are added, the image grid's adapter reports 3 items.
        assertEquals(3, ((RecyclerView) field(screen, "imageRecycler")).getAdapter().getItemCount());

        row(screen, "imageRecycler", 0).performClick();
        ShadowActivity.IntentForResult preview = shadowOf(screen).getNextStartedActivityForResult();
        // as the system hands it over: a copy, not the list itself
        Parcel parcel = Parcel.obtain();
        // A parcel round trip gives the viewer its own copy of the extras, so a deletion there
        // reaches the feedback screen only through the returned result.
        preview.intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Activity viewer = start(Intent.CREATOR.createFromParcel(parcel));
        viewer.findViewById(R.id.delete_iv).performClick();
        viewer.findViewById(R.id.back_iv).performClick();
        // The viewer's result, after one delete and back, is handed to the feedback screen as the
        // system would deliver it.
        shadowOf(screen).receiveResult(preview.intent, shadowOf(viewer).getResultCode(), shadowOf(viewer).getResultIntent());

        ((TextView) screen.findViewById(R.id.et_suggest)).setText("希望增加会员功能");
        screen.findViewById(R.id.bt_suggest).performClick();
        final ParseQuery<ParseObject> query = ParseQuery.getQuery("feedback").whereEqualTo("storeId", store);
        // The upload is asynchronous, so the test polls until exactly one feedback row exists for
        // this store.
        Backend.await(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                return query.count() == 1;
            }
        });
        ParseObject feedback = query.getFirst();
        assertEquals("希望增加会员功能", feedback.getString("content"));
        // The feedback row points to the back_type row whose id is backStore.
        assertEquals("backStore", feedback.getParseObject("back_type").getObjectId());
        List<String> images = feedback.getList("images");
        assertEquals(1, images.size());
        // Downloads the one uploaded image and compares its byte length with the kept photo's
        // file.
        okhttp3.Response file = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(images.get(0)).build()).execute();
        assertEquals(kept.length(), file.body().bytes().length);
    }

    /** The device's contacts (phone numbers) for the contacts provider. */
    public static class Contacts extends ContentProvider {
        public boolean onCreate() {
            return true;
        }

        /**
         * Ignores the projection, selection and order and always returns the same four rows with
         * these six columns.
         */
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{Phone.DISPLAY_NAME, Phone.NUMBER, Phone.SORT_KEY_PRIMARY,
                    Phone.NAME_RAW_CONTACT_ID, Phone.PHOTO_ID, Phone.LOOKUP_KEY});
            cursor.addRow(new Object[]{"张三", "138 0000 0001", "张三", 1, 0, "k1"});
            cursor.addRow(new Object[]{"李四", "13900000002", "李四", 2, 0, "k2"});
            cursor.addRow(new Object[]{"Amy", "13700000003", "Amy", 3, 0, "k3"});
            cursor.addRow(new Object[]{"座机", "010-1234", "座机", 4, 0, "k4"});
            return cursor;
        }

        public String getType(Uri uri) {
            // The remaining operations do nothing: getType and insert return null, and delete and
            // update report 0 rows.
            return null;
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

    @Test
    public void theInvitationGoesToEveryChannelAndToAContactBySms() throws Exception {
        logIn();
        Activity screen = open(8);
        String[] platforms = {Wechat.NAME, WechatMoments.NAME, QQ.NAME, QZone.NAME, SinaWeibo.NAME};
        int[] rows = {R.id.search_weixin, R.id.search_moments, R.id.search_qq, R.id.search_qq_qzone, R.id.search_weibo};
        for (int i = 0; i < rows.length; i++) {
            // Counts before and after each click, so entries from earlier tests or runs do not
            // matter; each row must add exactly one entry for its platform.
            int before = ShareSDK.sharedParams(platforms[i]).size();
            screen.findViewById(rows[i]).performClick();
            assertEquals(platforms[i], before + 1, ShareSDK.sharedParams(platforms[i]).size());
        }
        assertEquals("http://www.app-download.example/download",
                ShareSDK.sharedParams(Wechat.NAME).get(0).toMap().get("url"));

        // Registered under com.android.contacts, so the screen's contact queries reach the
        // provider above; READ_CONTACTS is granted before the screen opens.
        Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        screen.findViewById(R.id.search_tongxunlv).performClick();
        Activity contacts = start(screen);
        ListView list = (ListView) contacts.findViewById(R.id.lv_tongxunlv);
        // Of the four provider rows the list shows three, with Amy at position 0 and 张三 at
        // position 2.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Amy", ((com.ts.hongmenyan.store.widget.ContactBean) list.getAdapter().getItem(0)).getName());
        assertEquals("张三", ((com.ts.hongmenyan.store.widget.ContactBean) list.getAdapter().getItem(2)).getName());

        View sideBar = contacts.findViewById(R.id.sideBar_tongxunlv);
        // The side bar is laid out 20 wide and 270 tall, and a touch down at y 255, near its
        // bottom, shows Z in the letter dialog.
        sideBar.layout(0, 0, 20, 270);
        sideBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 255, 0));
        assertEquals("Z", ((TextView) contacts.findViewById(R.id.tv_tongxunlv_dialog)).getText().toString());

        // Position 1 holds 李四, so the tap starts an SMS to that number.
        list.performItemClick(null, 1, 1);
        Intent sms = shadowOf(contacts).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:13900000002", sms.getData().toString());
    }

    @Test
    public void printerSetupListsThePairedBluetoothDevices() throws Exception {
        logIn();
        // Bluetooth access is granted and one bonded device named 热敏打印机 is set on the default
        // adapter before the printer screen opens.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(printer).setName("热敏打印机");
        HashSet<BluetoothDevice> paired = new HashSet<>();
        paired.add(printer);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(paired);
        Activity screen = open(2);
        assertEquals("热敏打印机", ((TextView) row(screen, "recyclerView", 0).findViewById(R.id.tv_name)).getText().toString());
        // The next queued intent after this click is the Wi-Fi one, so the USB click starts no
        // activity.
        screen.findViewById(R.id.rl_usb).performClick();
        screen.findViewById(R.id.rl_wifi).performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
        screen.findViewById(R.id.rl_bluetooth).performClick();
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
    }
}

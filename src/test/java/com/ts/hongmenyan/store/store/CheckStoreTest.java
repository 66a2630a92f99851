/*
 * Robolectric tests that drive CheckStoreActivity the way a user would, for a store row whose
 * "passed" flag is false. Each test logs such a row in through Backend and opens the activity,
 * with or without a "status" extra. It then types into fields, clicks buttons and picks media,
 * dates and options through the StoreRun and StoreTest helpers. Finally it checks the latest
 * toast, the ViewPager's current page and the store and store_Infos rows read back from the
 * backend. The click helper idles the main looper after every click, so each assertion sees the
 * work that click posted.
 */
package com.ts.hongmenyan.store.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.ts.hongmenyan.store.Backend;
import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.store.activity.CheckStoreActivity;
import com.ts.hongmenyan.store.util.LogUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

/** The store application: the three-step wizard, its checks and its states. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CheckStoreTest {

    /**
     * Set anew before each test and used as the Intent context in open.
     */
    private Application app;

    /**
     * Every test reads and writes backend rows, so the backend is checked once before any test in
     * the class runs.
     */
    @BeforeClass
    public static void backendUp() {
        Backend.assertUp();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /** As MainActivity opens the store tile of a store that is not verified. */
    private CheckStoreActivity open(String status) {
        Intent intent = new Intent(app, CheckStoreActivity.class);
        // A null status leaves the extra unset, which is the new-store path. The second test
        // passes "submitted", "auditing" or "rejected".
        if (status != null) {
            intent.putExtra("status", status);
        }
        // setup() runs the activity through create, start and resume, so its views exist before
        // findViewById is called.
        return Robolectric.buildActivity(CheckStoreActivity.class, intent).setup().get();
    }

    private static void type(CheckStoreActivity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static void click(CheckStoreActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs the tasks the click posted to the main thread, so the following toast, page or
        // enabled-state check sees their result.
        ShadowLooper.idleMainLooper();
    }

    /** Opens the expiry date picker and takes the day it offers. */
    private static void pickDate(CheckStoreActivity activity, int id) {
        click(activity, id);
        // button1 is the dialog's positive button. Pressing it accepts the preselected day, which
        // is why the saved expiry is later compared with today's date.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
    }

    @Test
    public void newStoreAppliesThroughTheThreeStepsAndEachCheckRefusesBadInput() throws Exception {
        // Backend.logIn returns the store row; its objectId is used afterwards to read back what
        // the wizard saved.
        ParseObject row = ParseObject.create("store");
        row.put("passed", false);
        ParseObject store = Backend.logIn(row);
        // The nanoTime suffix keeps this run's place name distinct from places saved by earlier
        // runs.
        String placeName = "武林广场" + System.nanoTime();
        StoreTest.place(placeName, 30.271, 120.164);
        CheckStoreActivity activity = open(null);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewPager);
        click(activity, R.id.bt_basic);
        StoreRun.assertToast("请上传您的店铺logo！");

        StoreRun.pick(activity, R.id.iv_cion, "浏览相册", StoreRun.file("logo.png"));
        type(activity, R.id.et_store_name, "新开的店");
        StoreRun.pick(activity, R.id.iv_introduction, "浏览视频", StoreRun.file("intro.mp4"));
        type(activity, R.id.et_store_aim, "用心做菜");
        type(activity, R.id.et_store_publication, "开业大吉");
        StoreTest.pickOption(activity, R.id.tv_stype, 0);
        StoreTest.pickHours(activity, 8, 0, 22, 2);
        StoreTest.pickPlace(activity, placeName);
        type(activity, R.id.et_positon_info, "2号门");
        type(activity, R.id.et_store_phone, "12345");
        click(activity, R.id.bt_basic);
        StoreRun.assertToast("餐厅电话输入有误,请重新输入");
        // The five-digit phone is refused with a toast, and the pager stays on the first page.
        assertEquals(0, pager.getCurrentItem());
        type(activity, R.id.et_store_phone, "13812345678");
        ((CompoundButton) activity.findViewById(R.id.sb_store_egress)).setChecked(true);
        assertTrue(activity.findViewById(R.id.et_service_arrive).isEnabled());
        type(activity, R.id.et_service_price, "20");
        type(activity, R.id.et_service_arrive, "45");
        type(activity, R.id.et_service_scope, "3");
        type(activity, R.id.et_delivery_price, "5");
        click(activity, R.id.bt_basic);
        assertEquals(1, pager.getCurrentItem());

        type(activity, R.id.et_real_name, "张三");
        type(activity, R.id.et_real_phone, "13912345678");
        click(activity, R.id.tv_send_code);
        final TextView code = (TextView) activity.findViewById(R.id.et_code);
        // The code field is filled asynchronously after the send-code click, so the test polls
        // until it holds six characters.
        Backend.await(new Callable<Boolean>() {
            public Boolean call() {
                return code.length() == 6;
            }
        });
        StoreRun.pick(activity, R.id.iv_front_idCard, "浏览相册", StoreRun.file("front.png"));
        StoreRun.pick(activity, R.id.iv_back_idCard, "优雅拍照", StoreRun.file("back.png"));
        StoreRun.pick(activity, R.id.iv_operating_license, "浏览相册", StoreRun.file("operating.png"));
        StoreRun.pick(activity, R.id.iv_service_license, "浏览相册", StoreRun.file("service.png"));
        pickDate(activity, R.id.tv_idcard_due);
        pickDate(activity, R.id.tv_operating_due);
        pickDate(activity, R.id.tv_service_due);
        type(activity, R.id.et_aliPay, "zhangsan@alipay.test");
        type(activity, R.id.et_operating_number, "91330100MA00000000");
        type(activity, R.id.et_service_number, "JY13301000000000");
        type(activity, R.id.et_idCard, "110101199003071234");
        click(activity, R.id.bt_info);
        // The first ID number is refused with this toast; the next one is accepted and the submit
        // goes through.
        StoreRun.assertToast("身份证不合法,请重新输入");
        type(activity, R.id.et_idCard, "11010519491231002X");
        click(activity, R.id.bt_info);

        // The save is asynchronous, so the test polls until the new name appears before reading
        // the full row with store_Infos included.
        StoreRun.awaitField("store", store.getObjectId(), "name", "新开的店");
        ParseQuery<ParseObject> query = ParseQuery.getQuery("store");
        query.include("store_Infos");
        ParseObject saved = query.get(store.getObjectId());
        assertEquals("applySubmitted", saved.getParseObject("apply_status").getObjectId());
        assertEquals("中餐", saved.getString("stype"));
        assertEquals("13812345678", saved.getString("phone"));
        assertEquals(45, saved.getInt("arrive"));
        assertEquals("浙江省", saved.getString("province"));
        assertTrue(saved.getString("introduction").endsWith(".mp4"));
        ParseObject info = saved.getParseObject("store_Infos");
        assertEquals("张三", info.getString("real_name"));
        assertEquals("13912345678", info.getString("mobile_number"));
        assertEquals("11010519491231002X", info.getString("idCard"));
        assertEquals("zhangsan@alipay.test", info.getString("aliPay"));
        assertTrue(info.getString("service_license").startsWith(Backend.ROOT + "files/"));
        // Both sides go through formatDate, so only the day is compared, not the time of day.
        assertEquals(LogUtil.formatDate(System.currentTimeMillis()), LogUtil.formatDate(info.getDate("operating_license_overdue").getTime()));
        // A successful submit leaves the wizard on its third page, index 2.
        assertEquals(2, pager.getCurrentItem());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textView).getVisibility());
    }

    @Test
    public void submittedAuditingAndRejectedApplicationsShowTheirState() throws Exception {
        ParseObject row = ParseObject.create("store");
        row.put("passed", false);
        row.put("message", "营业执照照片不清晰");
        row.put("apply_status", ParseObject.createWithoutData("apply_status", "applyRejected"));
        Backend.logIn(row);
        // Each row holds the status extra, the expected tv_step4 text and the expected bt_resubmit
        // visibility. The visibility is kept as a string so one String array can hold all three
        // values. Only "rejected" shows the resubmit button.
        String[][] shown = {{"submitted", "审核通过", "" + View.GONE}, {"auditing", "审核通过", "" + View.GONE},
                {"rejected", "审核失败", "" + View.VISIBLE}};
        for (String[] state : shown) {
            CheckStoreActivity activity = open(state[0]);
            assertEquals(2, ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());
            assertEquals(state[1], ((TextView) activity.findViewById(R.id.tv_step4)).getText().toString());
            assertEquals(state[2], "" + activity.findViewById(R.id.bt_resubmit).getVisibility());
        }
        // The rejection message comes from the store row's "message" field. Clicking resubmit
        // sends the pager back to page 0 so the user can edit and apply again.
        CheckStoreActivity rejected = open("rejected");
        assertEquals("营业执照照片不清晰", ((TextView) rejected.findViewById(R.id.tv_message)).getText().toString());
        click(rejected, R.id.bt_resubmit);
        assertEquals(0, ((ViewPager) rejected.findViewById(R.id.viewPager)).getCurrentItem());
    }
}

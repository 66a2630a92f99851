package com.ts.hongmenyan.store.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.iflytek.cloud.SpeechSynthesizer;
import com.parse.ParseACL;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ts.hongmenyan.store.App;
import com.ts.hongmenyan.store.Backend;
import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.activity.LoginActivity;
import com.ts.hongmenyan.store.activity.MainActivity;
import com.ts.hongmenyan.store.order.activity.OrderActivity;
import com.ts.hongmenyan.store.order.activity.OrderCancelActivity;
import com.ts.hongmenyan.store.util.AppConstants;
import com.ts.hongmenyan.store.util.LogUtil;
import com.ts.hongmenyan.store.widget.HmyMessage;
import com.ts.hongmenyan.store.widget.RotatingImageView;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

/** The order screen's jobs, for a store logged in with rows made by the run. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    private static final String END = "欢迎您下次光临";
    private ParseObject store, recipe, seat, user;
    private OrderActivity screen;

    @BeforeClass
    public static void backendUp() {
        Backend.assertUp();
    }

    /** A logged-in store of this run (Login, then the server time as Splash fetches it), no printer. */
    @Before
    public void logIn() throws Exception {
        App.getRefurbishOrders().clear();
        AppConstants.pageSize = 10;
        AppConstants.currentTime = null;
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(new HashSet<BluetoothDevice>());
        String phone = String.format("1%010d", System.nanoTime() % 10000000000L);
        ParseObject info = ParseObject.create("store_Infos");
        info.put("commision", ParseObject.createWithoutData("commision", "commisionDefault"));
        store = ParseObject.create("store");
        store.put("loginName", phone);
        store.put("loginPwd", LogUtil.encrypt("order123456"));
        store.put("name", "店" + phone);
        store.put("store_Infos", info);
        store.put("general_income", 10);
        store.put("deposit", 5);
        store.save();
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.et_login_phone)).setText(phone);
        ((TextView) login.findViewById(R.id.et_login_password)).setText("order123456");
        ((CheckBox) login.findViewById(R.id.log_check)).setChecked(true);
        login.findViewById(R.id.bt_login_sign).performClick();
        LogUtil.requestServerTime(new LogUtil.LocationCallback() {
            public void onResult(boolean success, long time) {
            }
        });
        Backend.await(new Callable<Boolean>() {
            public Boolean call() {
                Intent next = shadowOf(login).peekNextStartedActivity();
                return next != null && next.getComponent().getClassName().equals(MainActivity.class.getName())
                        && AppConstants.currentTime != null;
            }
        });
        recipe = ParseObject.create("recipe");
        recipe.put("recipe_name", "宫保鸡丁");
        recipe.put("recipe_cost", 10.5);
        recipe.put("recipe_upvotes", 3);
        seat = ParseObject.create("seat");
        seat.put("seatNumber", "A8");
        ParseObject.saveAll(Arrays.asList(recipe, seat));
        user = new ParseUser();
        ((ParseUser) user).setUsername("u" + phone);
        ((ParseUser) user).setPassword("secret");
        ParseACL readable = new ParseACL();
        readable.setPublicReadAccess(true);
        user.setACL(readable);
        ((ParseUser) user).signUp();
        ParseUser.logOut();
    }

    /** An order of this store in the given status: two 宫保鸡丁 at table A8, 58.5 in all. */
    private ParseObject order(String statusId) throws Exception {
        ParseObject order = ParseObject.create("order");
        order.put("storeId", store);
        order.put("ord_tatus", ParseObject.createWithoutData("order_status", statusId));
        order.put("ord_type", ParseObject.createWithoutData("order_type", "ordTypeDelicacy"));
        order.put("seatId", seat);
        order.put("userId", user);
        order.put("billno", "B" + System.nanoTime());
        order.put("orders_total", 58.5);
        order.save();
        ParseObject info = ParseObject.create("ordersInfo");
        info.put("ordersId", order);
        info.put("recipeId", recipe);
        info.put("recipe_count", 2);
        info.put("recipe_total", 58.5);
        info.put("nowDate", System.currentTimeMillis());
        info.save();
        return order;
    }

    private OrderActivity open() {
        screen = Robolectric.buildActivity(OrderActivity.class).setup().get();
        return screen;
    }

    private RecyclerView list(String tab) {
        return (RecyclerView) ReflectionHelpers.getField(screen, tab + "RecyclerView");
    }

    private void awaitRows(final String tab, final int rows) {
        Backend.await(new Callable<Boolean>() {
            public Boolean call() {
                return list(tab).getAdapter().getItemCount() == rows;
            }
        });
    }

    private View row(String tab, int position) {
        RecyclerView list = list(tab);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private String statusOf(ParseObject order) throws Exception {
        return ParseQuery.getQuery("order").get(order.getObjectId()).getParseObject("ord_tatus").getObjectId();
    }

    private void awaitStatus(final ParseObject order, final String statusId) {
        Backend.await(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                return statusId.equals(statusOf(order));
            }
        });
    }

    /** What a printer received, until the receipt's last line (at most 15 s). */
    private static String received(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        long deadline = System.currentTimeMillis() + 15000;
        while (!new String(out.toByteArray(), "GBK").contains(END) && System.currentTimeMillis() < deadline) {
            byte[] chunk = new byte[Math.max(1, in.available())];
            if (in.available() > 0) {
                out.write(chunk, 0, in.read(chunk));
            } else {
                Thread.sleep(10);
            }
        }
        return new String(out.toByteArray(), "ISO-8859-1");
    }

    /** The receipt of the order: text in GBK, the bill number right-aligned (ESC $) after its label, in order, no padding. */
    private void assertReceipt(String bytes, ParseObject order) throws Exception {
        String text = new String(bytes.getBytes("ISO-8859-1"), "GBK");
        for (String part : new String[]{store.getString("name"), "桌号:A8", "宫保鸡丁", "合计：58.5", END}) {
            assertTrue(text, text.contains(part));
        }
        String billno = order.getString("billno");
        int column = 384 - 12 * billno.length();
        String line = "\u001ba\u0000" + new String("订 单 号:".getBytes("GBK"), "ISO-8859-1")
                + "\u001b$" + (char) (column % 256) + (char) (column / 256) + billno + "\n";
        assertTrue(bytes.contains(line));
    }

    @Test
    public void tabsListTheirOrdersPagedWithAnEmptyView() throws Exception {
        AppConstants.pageSize = 2;
        ParseObject first = order("ordPending");
        order("ordPending");
        ParseObject last = order("ordPending");
        order("ordCanceled");
        order("ordRefunded");
        order("ordUnpaid");
        open();
        awaitRows("pending", 2);
        awaitRows("refund", 2);
        awaitRows("all", 2);
        assertEquals(last.getString("billno"), text(row("pending", 0), R.id.bill_txt).substring(5));
        assertEquals(View.VISIBLE, ((View) ReflectionHelpers.getField(screen, "processedEmptyText")).getVisibility());
        assertEquals(View.GONE, ((View) ReflectionHelpers.getField(screen, "pendingEmptyText")).getVisibility());
        RefreshLayout pending = (RefreshLayout) ReflectionHelpers.getField(screen, "pendingRefreshLayout");
        assertTrue(pending.autoLoadMore());
        awaitRows("pending", 3);
        assertEquals(first.getString("billno"), text(row("pending", 2), R.id.bill_txt).substring(5));
        assertTrue(pending.autoRefresh());
        awaitRows("pending", 2);
    }

    @Test
    public void searchReloadsTheCurrentTabWithMatchingBillNumbers() throws Exception {
        ParseObject wanted = order("ordPending");
        order("ordPending");
        open();
        awaitRows("pending", 2);
        ((TextView) screen.findViewById(R.id.et_search)).setText(wanted.getString("billno"));
        awaitRows("pending", 1);
        assertEquals("订单编号:" + wanted.getString("billno"), text(row("pending", 0), R.id.bill_txt));
    }

    /** The IM server hands the home screen a customer's cancel request. */
    private void cancelRequest(ParseObject order, String message) {
        assertTrue(RongIMClient.pushMessage("platform", HmyMessage.obtain("cancelOrder",
                "{\"orderId\":\"" + order.getObjectId() + "\",\"message\":\"" + message + "\"}")));
    }

    @Test
    public void cancelRequestNoticeReloadsThePendingTab() throws Exception {
        order("ordPending");
        open();
        awaitRows("pending", 1);
        ParseObject asked = order("ordPending");
        cancelRequest(asked, "不想要了");
        awaitRows("pending", 2);
        View row = row("pending", 0);
        assertEquals("订单编号:" + asked.getString("billno"), text(row, R.id.bill_txt));
        assertEquals(View.VISIBLE, row.findViewById(R.id.refund_btn).getVisibility());
        assertEquals(View.GONE, row("pending", 1).findViewById(R.id.refund_btn).getVisibility());
    }

    @Test
    public void anOrderIsReadAloud() throws Exception {
        ParseObject order = order("ordPending");
        open();
        awaitRows("pending", 1);
        row("pending", 0).findViewById(R.id.speak_btn).performClick();
        List<String> spoken = SpeechSynthesizer.spokenTexts();
        assertEquals("订单编号" + order.getString("billno") + "，桌号:A8，宫保鸡丁 x2，合计58.5元", spoken.get(spoken.size() - 1));
    }

    @Test
    public void acceptedOrderMovesToProcessedAndItsReceiptGoesToTheNetworkPrinter() throws Exception {
        final ServerSocket printer = new ServerSocket(4000, 1, InetAddress.getByName("127.0.0.1"));
        final String[] bytes = new String[1];
        Thread reader = new Thread() {
            public void run() {
                try (Socket client = printer.accept()) {
                    bytes[0] = received(client.getInputStream());
                } catch (Exception e) {
                    bytes[0] = e.toString();
                }
            }
        };
        reader.start();
        try {
            System.setProperty("hmy.printer", "127.0.0.1");
            ParseObject order = order("ordPending");
            open();
            awaitRows("pending", 1);
            row("pending", 0).findViewById(R.id.action_btn).performClick();
            awaitRows("processed", 1);
            assertEquals(0, list("pending").getAdapter().getItemCount());
            assertEquals("ordProcessed", statusOf(order));
            assertEquals("已接单", text(row("processed", 0), R.id.status_txt));
            reader.join(15000);
            assertReceipt(bytes[0], order);
            assertFalse("没有连接的打印设备！".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            printer.close();
            System.clearProperty("hmy.printer");
        }
    }

    @Test
    public void receiptGoesToThePairedBluetoothPrinterElseNoPrinterIsSaid() throws Exception {
        ParseObject order = order("ordPending");
        open();
        awaitRows("pending", 1);
        row("pending", 0).findViewById(R.id.print_btn).performClick();
        assertEquals("没有连接的打印设备！", ShadowToast.getTextOfLatestToast());
        BluetoothDevice device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(device).setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass.class,
                ReflectionHelpers.ClassParameter.from(int.class, BluetoothClass.Device.Major.IMAGING | 0x80)));
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(device));
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(UUID.randomUUID());
        row("pending", 0).findViewById(R.id.print_btn).performClick();
        assertReceipt(received(shadowOf(socket).getOutputStreamSink()), order);
    }

    /** Cancels the first pending row with a reason through OrderCancelActivity, as the user does. */
    private void cancelFirstPending(String reason) {
        row("pending", 0).findViewById(R.id.cancel_btn).performClick();
        Intent toCancel = shadowOf(screen).getNextStartedActivity();
        OrderCancelActivity cancel = Robolectric.buildActivity(OrderCancelActivity.class, toCancel).setup().get();
        cancel.findViewById(R.id.bt_cancel_order).performClick();
        assertEquals("请填写取消订单原因！", ShadowToast.getTextOfLatestToast());
        assertFalse(cancel.isFinishing());
        ((TextView) cancel.findViewById(R.id.et_cancel_order)).setText(reason);
        cancel.findViewById(R.id.bt_cancel_order).performClick();
        assertTrue(cancel.isFinishing());
        shadowOf(screen).receiveResult(toCancel, shadowOf(cancel).getResultCode(), shadowOf(cancel).getResultIntent());
    }

    @Test
    public void cancelWithAReasonRefundsTellsTheCustomerAndMovesTheRow() throws Exception {
        final ParseObject order = order("ordPending");
        open();
        awaitRows("pending", 1);
        cancelFirstPending("菜品售罄");
        awaitRows("refund", 1);
        assertEquals("已取消", text(row("refund", 0), R.id.status_txt));
        assertEquals(0, list("pending").getAdapter().getItemCount());
        ParseObject saved = ParseQuery.getQuery("order").get(order.getObjectId());
        assertEquals("ordCanceled", saved.getParseObject("ord_tatus").getObjectId());
        assertEquals("菜品售罄", saved.getString("message"));
        Backend.await(new Callable<Boolean>() {
            public Boolean call() {
                for (Message sent : RongIMClient.getSentMessages()) {
                    String data = ((HmyMessage) sent.getContent()).getData();
                    if (sent.getTargetId().equals(user.getObjectId()) && data.contains(order.getObjectId()) && data.contains("菜品售罄")) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Test
    public void cancelOfAnOrderNoLongerPendingIsRefused() throws Exception {
        ParseObject order = order("ordPending");
        open();
        awaitRows("pending", 1);
        order.put("ord_tatus", ParseObject.createWithoutData("order_status", "ordProcessed"));
        order.save();
        int sent = RongIMClient.getSentMessages().size();
        cancelFirstPending("晚了");
        final ViewGroup content = (ViewGroup) screen.findViewById(android.R.id.content);
        Backend.await(new Callable<Boolean>() {
            public Boolean call() {
                return content.getChildAt(content.getChildCount() - 1) instanceof RotatingImageView;
            }
        });
        assertEquals(1, list("pending").getAdapter().getItemCount());
        assertEquals(0, list("refund").getAdapter().getItemCount());
        assertEquals(sent, RongIMClient.getSentMessages().size());
        assertEquals("ordProcessed", statusOf(order));
        assertEquals(null, ParseQuery.getQuery("order").get(order.getObjectId()).getString("message"));
    }

    @Test
    public void completingBooksSalesAndIncomeLessCommissionAndFee() throws Exception {
        final ParseObject order = order("ordProcessed");
        open();
        awaitRows("processed", 1);
        ((ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(1);
        row("processed", 0).findViewById(R.id.complete_btn).performClick();
        awaitStatus(order, "ordCompleted");
        awaitRows("processed", 0);
        // 58.5 less the commission round(58.5 * 0.05) = 2.93 and the fee roundUp(58.5 * 0.006) = 0.36
        Backend.await(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                ParseObject saved = ParseQuery.getQuery("store").get(store.getObjectId());
                return saved.getDouble("general_income") == 65.21 && saved.getDouble("deposit") == 60.21;
            }
        });
        final ParseQuery<ParseObject> income = ParseQuery.getQuery("store_income").whereEqualTo("storeId", store);
        final ParseQuery<ParseObject> sales = ParseQuery.getQuery("recipe_sales").whereEqualTo("recipeId", recipe);
        Backend.await(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                return income.count() == 1 && sales.count() == 1
                        && ParseQuery.getQuery("recipe").get(recipe.getObjectId()).getInt("recipe_upvotes") == 5;
            }
        });
        ParseObject day = income.getFirst();
        assertEquals(1, day.getInt("count"));
        assertEquals(55.21, day.getDouble("income"), 1e-9);
        assertEquals(21.0, day.getDouble("cost"), 1e-9);
        assertEquals(37.5, day.getDouble("margin"), 1e-9);
        assertEquals(2, sales.getFirst().getInt("count"));
        assertEquals(AppConstants.currentTime.longValue(), sales.getFirst().getDate("currentDate").getTime());
    }

    @Test
    public void finishingMarksTheOrderFinished() throws Exception {
        ParseObject order = order("ordProcessed");
        open();
        awaitRows("processed", 1);
        ((ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(1);
        row("processed", 0).findViewById(R.id.finish_btn).performClick();
        awaitStatus(order, "ordFinished");
        Backend.await(new Callable<Boolean>() {
            public Boolean call() {
                return "已出餐".equals(text(row("processed", 0), R.id.status_txt));
            }
        });
        assertEquals(View.GONE, row("processed", 0).findViewById(R.id.finish_btn).getVisibility());
        assertEquals(View.VISIBLE, row("processed", 0).findViewById(R.id.complete_btn).getVisibility());
    }

    @Test
    public void agreeingToACancelRequestRefundsWithTheReply() throws Exception {
        final ParseObject order = order("ordPending");
        cancelRequest(order, "点错了");
        Backend.await(new Callable<Boolean>() {
            public Boolean call() {
                return App.getRefurbishOrders().size() == 1;
            }
        });
        open();
        awaitRows("pending", 1);
        View row = row("pending", 0);
        row.findViewById(R.id.refund_btn).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.reply_panel).getVisibility());
        assertEquals("退单原因:点错了", text(row, R.id.reply_txt));
        ((TextView) row.findViewById(R.id.reply_input)).setText("已为您退款");
        row.findViewById(R.id.reply_btn).performClick();
        awaitRows("refund", 1);
        assertEquals("已退款", text(row("refund", 0), R.id.status_txt));
        assertEquals(0, list("pending").getAdapter().getItemCount());
        ParseObject saved = ParseQuery.getQuery("order").get(order.getObjectId());
        assertEquals("ordRefunded", saved.getParseObject("ord_tatus").getObjectId());
        assertEquals("已为您退款", saved.getString("message"));
    }
}

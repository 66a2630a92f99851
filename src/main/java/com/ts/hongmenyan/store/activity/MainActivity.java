/*
 * Drives the store owner's home screen: a store-status label, an image carousel, a list of spoken
 * alerts, and tiles that open the other management screens. The static message list, adapter,
 * banner and synthesizer let the static messageHandler turn push messages into alert text, speak
 * it aloud and refresh the list, even before this activity has built its views. Tapping the status
 * row needs the store's apply_status loaded. If it isn't, the row fetches it and replays the
 * click, then opens a popup of three statuses, asks for confirmation and saves open_status
 * remotely, rolling the label back on failure. Each start requests phone-state permission and,
 * once it is granted, saves a deviceInfo record.
 */
package com.ts.hongmenyan.store.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.iflytek.cloud.SpeechSynthesizer;
import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.SaveCallback;
import com.ts.hongmenyan.store.App;
import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.activity.adapter.MessageAdapter;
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
import com.ts.hongmenyan.store.util.CacheUtil;
import com.ts.hongmenyan.store.util.AppConstants;
import com.ts.hongmenyan.store.util.ImageLoader;
import com.ts.hongmenyan.store.util.LogUtil;
import com.ts.hongmenyan.store.util.DeviceUtil;
import com.ts.hongmenyan.store.widget.HmyMessage;
import com.ts.hongmenyan.store.widget.ClickAction;
import com.ts.hongmenyan.store.widget.SnackbarBuilder;
import com.ts.hongmenyan.store.widget.ConfirmDialog;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MainActivity extends BaseActivity implements View.OnClickListener, MessageAdapter.OnItemRemoveListener {
    /**
     * Newest alert sits at index 0; the list is static, so it outlives this activity instance and
     * collects alerts that arrive while the screen is absent.
     */
    public static List<String> messages = new ArrayList<>();//接收到的语音消息
    public static MessageAdapter messageAdapter;//消息适配器
    /**
     * Created in initViews, or lazily by speak with the application context when an alert arrives
     * before the activity exists.
     */
    public static SpeechSynthesizer speechSynthesizer = null;//语音合成
    /**
     * Playback is stopped before a new alert is spoken and whenever an alert row is removed; both
     * paths null-check it first.
     */
    public static MediaPlayer mediaPlayer;
    /**
     * Static so messageHandler can hide it; it stays hidden while any alert is listed and
     * reappears when removeItem empties the list.
     */
    public static Banner bannerView;   //轮播控件

    private Toolbar toolbar;        //设置默认的toolbar
    private RecyclerView recyclerView; //语音消息控件
    private RelativeLayout storeStatusLayout;//店铺状态
    private TextView storeStatusText;//店铺状态
    private RelativeLayout storeLayout;//店铺管理
    private RelativeLayout menuLayout;//菜品管理
    private RelativeLayout incomeLayout;//收入管理
    private RelativeLayout salesLayout;//销量管理
    private RelativeLayout orderLayout;//订单管理
    private RelativeLayout memberLayout;//会员管理
    private RelativeLayout mactivityLayout;//营销活动
    private RelativeLayout moreLayout;//更多功能

    /**
     * Created once on first use and reused; its content view is re-inflated on every
     * showPopupWindow call.
     */
    private PopupWindow popupWindow;
    /**
     * Java's % keeps the sign of hashCode(), so this code lies strictly between -requestCodeRange
     * and requestCodeRange and may be negative.
     */
    private final int permissionRequestCode = MainActivity.class.hashCode() % requestCodeRange;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so each return to this screen with the permission granted
        // triggers another uploadDeviceInfo.
        requestPermissions();
    }

    @Override
    protected void requestPermissions() {
        super.requestPermissions();
        String[] permissions = {
                Manifest.permission.READ_PHONE_STATE
        };
        // The denied callback ignores both lists and the flag and always shows the same dialog
        // with the same request code.
        checkPermissions("需要存储权限", permissionRequestCode, permissions, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted(List<String> grantedPermission) {
                uploadDeviceInfo();
            }

            @Override
            public void onDenied(List<String> deniedPermission, List<String> grantedPermission, Boolean denied) {
                showPermissionDialog("需要存储权限", permissionRequestCode);
            }
        });
    }


    @Override
    protected void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        statusBar.statusBarDarkFont(true).titleBar(toolbar).init();
        storeStatusLayout = (RelativeLayout) findViewById(R.id.rl_store_status);
        storeStatusText = (TextView) findViewById(R.id.tv_store_status);
        bannerView = (Banner) findViewById(R.id.banner);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        storeLayout = (RelativeLayout) findViewById(R.id.rl_store);
        menuLayout = (RelativeLayout) findViewById(R.id.rl_menu);
        incomeLayout = (RelativeLayout) findViewById(R.id.rl_income);
        salesLayout = (RelativeLayout) findViewById(R.id.rl_sales);
        orderLayout = (RelativeLayout) findViewById(R.id.rl_order);
        memberLayout = (RelativeLayout) findViewById(R.id.rl_member);
        mactivityLayout = (RelativeLayout) findViewById(R.id.rl_mactivity);
        // Every tile and the status row route their clicks to this activity's onClick, which is
        // wired up in initListeners.
        moreLayout = (RelativeLayout) findViewById(R.id.rl_more);

        //初始化TTS语音合成
        speechSynthesizer = SpeechSynthesizer.createSynthesizer(this, null);
    }

    @Override
    protected void initListeners() {
        storeStatusLayout.setOnClickListener(this);
        storeLayout.setOnClickListener(this);
        menuLayout.setOnClickListener(this);
        incomeLayout.setOnClickListener(this);
        salesLayout.setOnClickListener(this);
        orderLayout.setOnClickListener(this);
        memberLayout.setOnClickListener(this);
        mactivityLayout.setOnClickListener(this);
        moreLayout.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        //设置店铺状态
        if (AppConstants.store != null) {
            // Starts empty so that a missing com_cn_name leaves the layout's default status text
            // untouched.
            String openStatus = "";
            // The label comes from the Chinese name field of the open_status pointer stored on the
            // cached store object.
            if (AppConstants.store.getParseObject("open_status").getString("com_cn_name") != null) {
                openStatus = AppConstants.store.getParseObject("open_status").getString("com_cn_name");
            }
            if (!"".equals(openStatus)) {
                storeStatusText.setText(openStatus);
            }
        }

        //初始化轮播控件
        List list = new ArrayList();
        // Three local drawable resource ids; the ImageLoader passed below is what turns each id
        // into a picture.
        list.add(R.mipmap.home_swipe1);
        list.add(R.mipmap.home_swipe2);
        list.add(R.mipmap.home_swipe3);
        bannerView.setImages(list).setImageLoader(new ImageLoader()).start();
        // Alerts may already be queued by messageHandler before this screen was created, so the
        // banner is hidden at once in that case.
        if (messages.size() > 0) {
            bannerView.setVisibility(View.INVISIBLE);
        }

        //加载消息列表
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Built over the static messages list; the handler and removeItem both change that list
        // and then notify this adapter.
        messageAdapter = new MessageAdapter(context, messages, this);
        recyclerView.setAdapter(messageAdapter);
    }

    /**********************
     * 显示状态popupWindow
     *********************/
    private void showPopupWindow() {
        // Lazily created; the remaining setup runs on every call, so the window is reconfigured
        // each time it is shown.
        if (null == popupWindow) {
            popupWindow = new PopupWindow(context);
        }
        // Closes any popup still showing before it is reconfigured with a fresh content view.
        popupWindow.dismiss();
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // A fully transparent background drawable is set so that, together with outside-touchable,
        // a tap outside the popup dismisses it.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setAnimationStyle(R.style.AnimationPreview);
        // Inflated anew each time, so onListener must attach the three option listeners to this
        // new view.
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.popup_home, null);
        popupWindow.setContentView(view);
        /**点击事件**/
        onListener(view);
        // Undoes the 0.7 dimming that the status-row click applies right after showing the popup.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
    }

    /**********************
     * 点击事件
     *********************/
    public void onListener(View view) {
        // The three status options send their clicks back to onClick, where their ids select
        // pause, open or closing.
        RelativeLayout tvStorePause = (RelativeLayout) view.findViewById(R.id.tv_store_pause);
        RelativeLayout tvStoreOpen = (RelativeLayout) view.findViewById(R.id.tv_store_open);
        RelativeLayout tvStoreClosingIn = (RelativeLayout) view.findViewById(R.id.tv_store_closing_in);
        tvStorePause.setOnClickListener(this);
        tvStoreOpen.setOnClickListener(this);
        tvStoreClosingIn.setOnClickListener(this);
    }

    /**********************
     * 设置阴影
     *********************/
    public void setWindowAlpha(float fl) {
        // The alpha applies to the whole activity window: 0.7 dims it behind the popup and 1
        // restores it.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = fl;
        getWindow().setAttributes(params);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Loads the pointer's data off the UI thread and then handles the click again; when loading
     * fails an error is shown.
     */
    private void fetchThenClick(ParseObject pointer, final View view) {
        // After a successful fetch the same view is clicked again; the pointer now has data, so
        // onClick takes a non-fetch branch instead of looping.
        pointer.fetchInBackground(new GetCallback<ParseObject>() {
            @Override
            public void done(ParseObject object, ParseException e) {
                if (e == null) {
                    onClick(view);
                } else {
                    LogUtil.logError("MainActivity", e);
                    showError("获取店铺审核状态失败!");
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_store_status://店铺状态
                // Offline, nothing is checked and only a snackbar is shown.
                if (NetworkReceiver.isNetworkAvailable) {
                    // 当前店铺存在时
                    if (AppConstants.store != null) {
                        // apply_status is a pointer that may not be loaded yet; isDataAvailable
                        // distinguishes a bare pointer from fetched data.
                        ParseObject apply_status = AppConstants.store.getParseObject("apply_status");
                        boolean passed = AppConstants.store.getBoolean("passed");
                        // An unloaded pointer is fetched first and the click is replayed by
                        // fetchThenClick.
                        if (apply_status != null && !apply_status.isDataAvailable()) {
                            fetchThenClick(apply_status, view);
                        } else if (passed && apply_status != null && "verified".equals(apply_status.getString("com_en_name"))) {
                            //店家
                            showPopupWindow();
                            // showPopupWindow only prepares the window, so it must be shown here,
                            // anchored one pixel right and below the status label.
                            popupWindow.showAsDropDown(storeStatusText, 1, 1);
                            setWindowAlpha(0.7f);//设置阴影
                        } else {
                            // Reached when the store is not passed, apply_status is null, or its
                            // English name is anything but "verified".
                            showError("未通过平台审核,暂时无法修改店铺状态!");
                        }
                    }
                } else {
                    SnackbarBuilder.with(this).
                            setMessage("当前网络不可用,请检查网络设置", -1)
                            .setIcon(R.mipmap.error)
                            .setBackground(R.color.snack).show();
                }
                break;
            case R.id.tv_store_pause: //暂停营业
                // Each option closes the popup first and asks for confirmation only when the
                // chosen status differs from the label shown; with "营业中" already shown, tapping
                // 营业中 does nothing.
                popupWindow.dismiss();
                if (!storeStatusText.getText().toString().equals("暂停营业")) {
                    // The AppConstants status object becomes the new open_status value; the text
                    // becomes the label shown after confirmation.
                    showConfirmDialog("您是否确认更改营业状态!", AppConstants.statusPause, "暂停营业");
                }
                break;
            case R.id.tv_store_open://营业中
                popupWindow.dismiss();
                if (!storeStatusText.getText().toString().equals("营业中")) {
                    showConfirmDialog("您是否确认更改营业状态!", AppConstants.statusOpen, "营业中");
                }
                break;
            case R.id.tv_store_closing_in: //打烊中
                popupWindow.dismiss();
                if (!storeStatusText.getText().toString().equals("打烊中")) {
                    showConfirmDialog("您是否确认更改营业状态!", AppConstants.statusClosing, "打烊中");
                }
                break;
            case R.id.rl_store://店铺管理
                // Nothing happens when no store is cached.
                if (AppConstants.store != null) {
                    ParseObject apply_status = AppConstants.store.getParseObject("apply_status");
                    // Same fetch-and-replay step as the status row, so apply_status has data
                    // before the checks below run.
                    if (apply_status != null && !apply_status.isDataAvailable()) {
                        fetchThenClick(apply_status, view);
                    } else if (apply_status != null) {
                        boolean passed = AppConstants.store.getBoolean("passed");
                        // Only a passed store with a "verified" status opens full store
                        // management; any other status opens the review screen with that status as
                        // an extra.
                        if (passed && apply_status.getString("com_en_name").equals("verified")) {
                            //店家
                            startActivity(new Intent(this, StoreActivity.class));
                        } else {
                            Intent intent = new Intent(this, CheckStoreActivity.class);
                            intent.putExtra("status", apply_status.getString("com_en_name"));
                            startActivity(intent);
                        }
                    } else {
                        // With no apply_status at all, the review screen opens without a status
                        // extra.
                        startActivity(new Intent(this, CheckStoreActivity.class));
                    }
                }
                break;
            case R.id.rl_menu://菜品管理
                // The remaining tiles open their screens without any store or network check.
                startActivity(new Intent(this, MenuActivity.class));
                break;

            case R.id.rl_income://收入管理
                startActivity(new Intent(this, IncomeActivity.class));
                break;

            case R.id.rl_sales://销量管理
                startActivity(new Intent(this, SalesActivity.class));
                break;

            case R.id.rl_order://订单管理
                startActivity(new Intent(this, OrderActivity.class));
                break;

            case R.id.rl_member://会员管理
                startActivity(new Intent(this, MemberActivity.class));
                break;

            case R.id.rl_mactivity://营销活动
                startActivity(new Intent(this, EventActivity.class));
                break;

            case R.id.rl_more://更多功能
                startActivity(new Intent(this, MoreActivity.class));
                break;
        }
    }

    //弹出确定修改状态对话框
    private void showConfirmDialog(String alert, final ParseObject openStatus, final String statusText) {
        // Showing a dialog for a finishing activity would fail, so the call returns early; context
        // is cast to Activity here.
        if (context == null || ((Activity) context).isFinishing()) {
            return;
        }
        final ConfirmDialog dialog = new ConfirmDialog(context, R.style.editdialog);
        // Both settings are off so the dialog can only be closed through its two buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        dialog.setTitleText("提示");
        dialog.setMessage(alert);
        dialog.setMessageColor(Color.parseColor("#0195ff"));
        dialog.setTitleColor(Color.parseColor("#0195ff"));
        dialog.setConfirmText("确定");
        dialog.setCancelText("取消");
        // The first action is cancel and only dismisses; the second is confirm.
        dialog.setListeners(new ClickAction() {
            @Override
            public void onAction() {
                dialog.dismiss();
            }
        },
                new ClickAction() {
                    @Override
                    public void onAction() {
                        dialog.dismiss();
                        // The label changes before the remote save reports back; a failed save
                        // restores the previous label and shows an error.
                        //远程修改店铺状态
                        updateStoreStatus(openStatus);
                        storeStatusText.setText(statusText);
                    }
                });
    }

    //远程修改店铺状态
    private void updateStoreStatus(ParseObject parseObject) {
        // A pointer built from storeId is enough, since only the open_status field is put and
        // saved.
        ParseObject store = ParseObject.createWithoutData("store", AppConstants.storeId);
        // The confirm handler calls this before setting the new label, so the text captured here
        // is the previous status, kept for rollback.
        final CharSequence shownStatus = storeStatusText.getText();
        store.put("open_status", parseObject);
        store.saveInBackground(new SaveCallback() {
            @Override
            public void done(final ParseException e) {
                if (e == null) {
                    showSuccess("状态修改成功!");
                } else {
                    // On failure the previous label is restored, because the new one was already
                    // shown optimistically.
                    storeStatusText.setText(shownStatus);
                    showError("状态修改失败!");
                    LogUtil.logError("MainActivity", e);
                }
            }
        });
    }

    //销毁语音消息项方法
    @Override
    public void removeItem(int position) {
        // Any playing audio is stopped before the row disappears.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        // Positions at or beyond the list size are ignored, so a stale position removes nothing.
        if (position < messages.size()) {
            messages.remove(position);
            messageAdapter.notifyItemRemoved(position);
            // Rows after the removed one are rebound to their shifted positions; with five alerts,
            // removing position 1 leaves four and rebinds the range starting at 1 with count 3.
            messageAdapter.notifyItemRangeChanged(position, messages.size() - position);
            if (messages.size() == 0) {
                bannerView.setVisibility(View.VISIBLE);
            }
        }
    }

    //接收语音消息
    public static Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what 0 is handled; msg.obj must be an HmyMessage whose data is a JSON object
            // string.
            switch (msg.what) {
                case 0:
                    HmyMessage message = (HmyMessage) msg.obj;
                    // The data is parsed for every message, though only the storeToServer and
                    // cancelOrder branches read fields from it.
                    JSONObject object = JSON.parseObject(message.getData());
                    String name = message.getName();
                    // Playback stops before any new speech, so audio never overlaps the
                    // announcement.
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                    }
                    //接收到客人服务请求 语音播报
                    if (name.equals("storeToServer")) {
                        // Table name and service type from the push data are inserted into the
                        // spoken text.
                        String text = "老板，" + object.getString("tableName") + "的客人需要" + object.getString("serverType");
                        // Inserting at 0 keeps the newest alert at the top of the list.
                        messages.add(0, text);
                        speak(text);
                    } else if (name.equals("autoSuccess")) {
                        //老板，新订单自动接单成功啦，请及时处理！！！
                        String text = "老板，新订单自动接单成功啦，请及时处理！！！";
                        messages.add(0, text);
                        speak(text);
                    } else if (name.equals("newOrder")) {
                        //老板，您来新订单啦，请及时处理！！！
                        String text = "老板，您来新订单啦，请及时处理！！！";
                        messages.add(0, text);
                        speak(text);
                    } else if (name.equals("autoError")) {
                        //老板，新订单自动接单失败啦，请手动处理！！！
                        String text = "老板，新订单自动接单失败啦，请手动处理！！！";
                        messages.add(0, text);
                        speak(text);
                    } else if (name.equals("cancelOrder")) {
                        //老板，有订单申请退单，请及时处理！！！
                        String text = "老板，有订单申请退单，请及时处理！！！";
                        messages.add(0, text);
                        speak(text);
                        //判断待刷新订单中是否已经存储了该申请退单的消息
                        String id = object.getString("orderId");
                        // The status text of this refund request, compared below with stored
                        // entries for the same order.
                        String following = object.getString("message");
                        boolean isContained = false;
                        //遍历获取到的待刷新数据，判断如果待刷新数据中存在id相同且状态不同的订单，则删除
                        Iterator it = App.getRefurbishOrders().iterator();
                        // Entries with the same orderId but a different message are removed; an
                        // entry whose message matches sets isContained. For example, stored
                        // {orderId 7, message a} with incoming {7, b} is dropped and the new entry
                        // is added, while incoming {7, a} adds nothing.
                        while (it.hasNext()) {
                            String absolute = (String) it.next();
                            JSONObject content = JSON.parseObject(absolute);
                            String oldId = content.getString("orderId");
                            if (oldId.equals(id)) {
                                if (!content.getString("message").equals(following)) {
                                    //如果存在旧状态的订单则删除
                                    it.remove();
                                    isContained = false;
                                } else {
                                    isContained = true;
                                }
                            }
                        }
                        // The new entry is added to App's list and also written to the cache under
                        // the RefurbishOrderData key.
                        if (!isContained) {
                            //如果新状态订单不存在则添加
                            App.addRefurbishOrder(object.toString());
                            //并且同时存储到缓存中
                            CacheUtil.getInstance(BaseActivity.context).put("RefurbishOrderData", object.toString());
                        }
                    }
                    // bannerView is null until initViews has run, hence the check.
                    if (messages.size() > 0 && bannerView != null) {
                        bannerView.setVisibility(View.INVISIBLE);
                    }
                    if (messageAdapter != null && messages != null && messages.size() > 0) {
                        // The whole list is refreshed because an insert at index 0 shifts the
                        // position of each existing row.
                        messageAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    };

    //语音播报：新订单提醒关闭时(isOpenDisturb，ReceiveActivity)不播报；Main创建前到达的消息也能播报
    private static void speak(String text) {
        // When the preference was never saved, the default true means alerts are spoken.
        if (preferences.getBoolean("isOpenDisturb", true)) {
            if (speechSynthesizer == null) {
                speechSynthesizer = SpeechSynthesizer.createSynthesizer(App.getContext(), null);
            }
            // Speech starts with no listener, so completion and errors go unobserved.
            speechSynthesizer.startSpeaking(text, null);
        }
    }

    private void uploadDeviceInfo() {
        // A new deviceInfo object is created on every call, with the JPush UDID prefixed by "ts-"
        // as the device id.
        ParseObject jPushInfo = new ParseObject("deviceInfo");
        jPushInfo.put("deviceId", "ts-" + JPushInterface.getUdid(this));
        jPushInfo.put("deviceModel", DeviceUtil.getDeviceModel());
        jPushInfo.put("deviceName", DeviceUtil.getDeviceName());
        jPushInfo.put("systemVersion", DeviceUtil.getSystemVersion());
        jPushInfo.put("operator", DeviceUtil.getTelephonyManager().getNetworkOperatorName());
        jPushInfo.put("systemType", "ANDROID");
        jPushInfo.put("deviceType", "商家");
        jPushInfo.put("appVersion", DeviceUtil.getVersionName(context));
        // The store pointer is attached only once the store object has been loaded into
        // AppConstants.
        if (AppConstants.store != null) {
            jPushInfo.put("storeId", AppConstants.store);
        }
        // The result is only logged in both branches; the user sees no feedback.
        jPushInfo.saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException e) {
                if (e == null) {
                    LogUtil.logError("MainActivity", e);
                } else {
                    LogUtil.logError("MainActivity", e);
                }
            }
        });
    }
}

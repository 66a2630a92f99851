/*
 * Runs a store owner's three-page store screen: a read-only preview list, an editable basic-info
 * page, and an editable detail page with identity, payout and license data. The store object comes
 * from AppConstants.store. initViews binds views and registers receivers, initListeners wires the
 * controls and the SMS callback, and initData builds the preview adapter and starts loading
 * activities and comment pages in the background. Tapping the edit action enables fields and shows
 * a save button. The basic page is saved into the store object, after upload tokens are fetched
 * for any picked logo or video. The detail page saves only the phone number, and only after an SMS
 * code check succeeds. The SMS callback, the message handler and the countdown share isVerifying,
 * which tells a code request from a code check.
 */
package com.ts.hongmenyan.store.store.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.androidkun.xtablayout.XTabLayout;
import com.bigkoo.pickerview.OptionsPickerView;
import com.kyleduo.switchbutton.SwitchButton;
import com.luck.picture.lib.entity.LocalMedia;
import com.parse.FindCallback;
import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseGeoPoint;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.SaveCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.activity.BaseActivity;
import com.ts.hongmenyan.store.activity.PermissionHelper;
import com.ts.hongmenyan.store.more.adapter.TabPagerAdapter;
import com.ts.hongmenyan.store.order.activity.CommentGroup;
import com.ts.hongmenyan.store.order.activity.ScoreComparator;
import com.ts.hongmenyan.store.receiver.SmsCodeReceiver;
import com.ts.hongmenyan.store.store.adapter.StoreAdapter;
import com.ts.hongmenyan.store.util.AppConstants;
import com.ts.hongmenyan.store.util.ImageLoader;
import com.ts.hongmenyan.store.util.LogUtil;
import com.ts.hongmenyan.store.util.ImagePicker;
import com.ts.hongmenyan.store.util.UploadUtil;
import com.ts.hongmenyan.store.util.snap.SnapScroller;
import com.ts.hongmenyan.store.util.snap.LinearChildProvider;
import com.ts.hongmenyan.store.widget.ClearWriteEditText;
import com.ts.hongmenyan.store.widget.FouceTextView;
import com.ts.hongmenyan.store.widget.IconFontTextview;
import com.ts.hongmenyan.store.widget.Wheelview;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.ts.hongmenyan.store.widget.ActionButton;

import org.song.videoplayer.DemoQSVideoView;
import org.song.videoplayer.PlayListener;

/**
 * Serves as its own page-change listener, as the click listener for views and for alert-sheet
 * buttons, and as the selection listener for the SnapScroller that plays videos in the preview
 * list.
 */
public class StoreActivity extends BaseActivity implements ViewPager.OnPageChangeListener,View.OnClickListener, SnapScroller.SelectionListener,
        ActionButton.ClickListener {
    /**
     * Comes from the class hash code reduced by requestCodeRange, so it is fixed for this class;
     * requestPermissions passes it both to the permission check and to the dialog shown on denial.
     */
    private final int requestCode = StoreActivity.class.hashCode() % requestCodeRange;
    private IconFontTextview backIcon;
    private XTabLayout tabLayout;
    private ViewPager viewPager;
    private List<String> titles;
    private TabPagerAdapter pagerAdapter;
    private ArrayList<View> pageViews;
    private View previewPage;
    private View basicPage;
    private View infoPage;
    private Toolbar toolbar;

    private TextView editView;
    private RefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private StoreAdapter storeAdapter;
    /**
     * Holds the shared reference to AppConstants.store, taken in initViews and taken again
     * whenever the "storeInfo" broadcast arrives; saveStoreInfo writes form values into this same
     * object before saving it.
     */
    private ParseObject storeInfo;
    /**
     * Holds the comment groups shown in the preview list; the adapter keeps this same list, so
     * loadComments appends to it, sorts it in place and then notifies the adapter.
     */
    private List<CommentGroup> storeScores = new ArrayList<>();
    private List<ParseObject> recipeList = new ArrayList<>();
    /**
     * Filled by loadActivities with at most four store activities; the adapter reads it through
     * the same reference.
     */
    private List<ParseObject> activities = new ArrayList<>();
    /**
     * Static so that other code can reach the preview list's snap controller; it is created in
     * initData and set to null in onDestroy, so it is null before initData and after destruction.
     */
    public static SnapScroller scrollController;
    private ImageView informIcon;
    private FouceTextView informText;
    private ImageView logoView;
    private ClearWriteEditText nameEdit;
    private ClearWriteEditText aimEdit;
    private ClearWriteEditText publicationEdit;
    private TextView stypeView;
    private TextView businessView;
    private EditText phoneEdit;
    private SwitchButton egressSwitch;
    private ClearWriteEditText servicePriceEdit;
    private ClearWriteEditText serviceScopeEdit;
    private ClearWriteEditText deliveryPriceEdit;
    private ImageView introImageView;
    private RelativeLayout videoLayout;
    private DemoQSVideoView videoPlayer;
    private ParseObject partnerInfo;
    private ClearWriteEditText positionInfoEdit;
    private LinearLayout servicePriceLayout;
    private LinearLayout serviceScopeLayout;
    private LinearLayout deliveryPriceLayout;
    private TextView positionView;
    private Button basicButton;
    /**
     * Set when an image is picked; together with videoPath it decides whether the basic save
     * fetches upload tokens first.
     */
    private String logoPath;
    /**
     * Holds the position chosen on the map screen; saveStoreInfo writes a position only when
     * address is non-null and both coordinates are non-zero, so a position the user never picked
     * is left as stored.
     */
    private double latitude;
    private double longitude;
    private String address;
    private ImageView deleteVideoView;
    private ScrollView basicScrollView;
    /**
     * Pending uploads queued by onActivityResult, one map per picked file with the keys path,
     * format, localPath and key; key is "icon" or "introduction" and tells saveStoreInfo which
     * store field takes that item's path value.
     */
    private List<Map<String,String>> uploadItems=new ArrayList<>();
    private Button infoButton;
    /**
     * Category choices for the picker; the index picked in showCategoryPicker maps directly into
     * this list.
     */
    private List<String> categories= Arrays.asList("中餐", "西餐", "烧烤", "火锅", "茶餐厅","快餐","饮品","自助餐","面点","甜品","料理","小吃");
    private OptionsPickerView pickerDialog;
    /**
     * Zero-based page of store comments to fetch next; loadComments advances it only after a page
     * has been grouped.
     */
    private int pageIndex=0;
    /**
     * Last picked category index; it becomes the initial selection only when the picker is first
     * built.
     */
    private int selectedIndex;
    private LinearLayout partnerLayout;
    private TextView partnerView;
    private LinearLayout codeLayout;
    private ClearWriteEditText codeEdit;
    private TextView sendCodeView;
    private SmsCodeReceiver smsReceiver;
    /**
     * Country calling code passed to both the code request and the code check.
     */
    private String countryCode="86";
    private String phoneNumber;
    private String verifyCode;
    private final int retryLimitValue=3;
    private ScrollView infoScrollView;
    private LinearLayout bankNameLayout;
    private LinearLayout bankTypeLayout;
    private LinearLayout bankCardLayout;
    private LinearLayout aliPayLayout;
    /**
     * False while a code is being requested, true while one is being checked. The SMS callback
     * branches on it to choose between the countdown and the phone save, and message 10 branches
     * on it to choose between the two error prompts.
     */
    private boolean isVerifying=false;
    private SwitchButton storeTypeSwitch;
    private ClearWriteEditText realNameEdit;
    private ClearWriteEditText realPhoneEdit;
    private ClearWriteEditText idCardEdit;
    private ImageView frontIdCardView;
    private ImageView backIdCardView;
    private TextView idCardDueView;
    private ClearWriteEditText bankNameEdit;
    private ClearWriteEditText bankTypeEdit;
    private ClearWriteEditText bankCardEdit;
    private ClearWriteEditText aliPayEdit;
    private ImageView operatingLicenseView;
    private ImageView serviceLicenseView;
    private ClearWriteEditText operatingNumberEdit;
    private TextView operatingDueView;
    private ClearWriteEditText serviceNumberEdit;
    private TextView serviceDueView;
    private ImageView foodLicenseView;
    private ImageView hygieneLicenseView;
    private ClearWriteEditText foodNumberEdit;
    private TextView foodDueView;
    private ClearWriteEditText hygieneNumberEdit;
    private TextView hygieneDueView;
    /**
     * Bound to the main thread's looper because it is created with the activity. Message 10 comes
     * from the SMS callback on failure: it shows a code-check error while isVerifying is true, and
     * a code-request error otherwise. Message 100 carries a String code in obj and fills the code
     * field; this handler is also passed to SmsCodeReceiver.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 10:
                    if(isVerifying){
                        showToast("验证码错误,请重新输入!");
                        promptDialog.showError("提交失败");
                    }else {
                        showToast("获取验证码失败!");
                    }
                    break;
                case 100:
                    String code = (String) msg.obj;
                    codeEdit.setText(code);
                    break;
            }
        }
    };
    /**
     * Business hours picked on the wheels, each a two-digit string; they start at "00" and reach
     * the store only when hoursSet is true.
     */
    private String startHour="00";
    private String startMinute="00";
    private String endHour="00";
    private String endMinute="00";
    /**
     * Becomes true once the hours dialog is confirmed; until then saveStoreInfo leaves the stored
     * businesshours map unchanged.
     */
    private boolean hoursSet=false;
    private int pickTarget;
    /**
     * Orders storeScores again after each loaded page.
     */
    ScoreComparator scoreComparator = ScoreComparator.getInstance();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_store;
    }

    /**
     * initListeners and initData rely on the fields bound here from the activity layout and the
     * three inflated pages.
     */
    @Override
    protected void initViews() {
        toolbar=(Toolbar)findViewById(R.id.toolbar);
        statusBar.statusBarDarkFont(true).titleBar(toolbar).init();
        // The SMS receiver is given the handler so that a received code can be posted back to the
        // main thread; it is registered here and unregistered in onDestroy.
        smsReceiver=new SmsCodeReceiver(StoreActivity.this,handler,6);
        IntentFilter smsFilter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
        registerReceiver(smsReceiver,smsFilter);
        backIcon = (IconFontTextview) findViewById(R.id.tv_back);
        // The icon glyph is made bold over its full length. Because the span is
        // inclusive-exclusive, the "返回" label appended afterwards falls outside it and keeps
        // normal weight; the 1.0 size span leaves the size unchanged.
        SpannableString spannableString=new SpannableString (backIcon.getText());
        StyleSpan  span=new StyleSpan (Typeface. BOLD );
        spannableString.setSpan(span, 0 , spannableString.length(), Spannable. SPAN_INCLUSIVE_EXCLUSIVE );
        RelativeSizeSpan sizeSpan=new RelativeSizeSpan(1.0f);
        spannableString.setSpan(sizeSpan, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        backIcon.setText(spannableString);
        backIcon.append("返回");
        tabLayout = (XTabLayout) findViewById(R.id.tabLayout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        informIcon=(ImageView)findViewById(R.id.iv_inform);
        informText=(FouceTextView)findViewById(R.id.tv_inform);
        editView=(TextView)findViewById(R.id.tv_edit);
        informText.setScrollMode(1);

        LayoutInflater inflater=getLayoutInflater();
        // The three pages are inflated without a parent so the pager adapter can attach them;
        // their order in pageViews (preview, basic, info) gives the page index that onPageSelected
        // and the edit action check.
        previewPage = inflater.inflate(R.layout.vp_preview, null);
        basicPage = inflater.inflate(R.layout.vp_basic, null);
        infoPage = inflater.inflate(R.layout.vp_info, null);

        refreshLayout=(RefreshLayout)previewPage.findViewById(R.id.sl_store);
        recyclerView=(RecyclerView)previewPage.findViewById(R.id.rv_store);

        logoView=(ImageView)basicPage.findViewById(R.id.iv_cion);
        nameEdit=(ClearWriteEditText)basicPage.findViewById(R.id.et_store_name);
        aimEdit=(ClearWriteEditText)basicPage.findViewById(R.id.et_store_aim);
        publicationEdit=(ClearWriteEditText)basicPage.findViewById(R.id.et_store_publication);
        stypeView=(TextView)basicPage.findViewById(R.id.tv_stype);
        businessView=(TextView)basicPage.findViewById(R.id.tv_business);
        phoneEdit=(EditText)basicPage.findViewById(R.id.et_store_phone);
        egressSwitch=(SwitchButton)basicPage.findViewById(R.id.sb_store_egress);
        servicePriceEdit=(ClearWriteEditText)basicPage.findViewById(R.id.et_service_price);
        serviceScopeEdit=(ClearWriteEditText)basicPage.findViewById(R.id.et_service_scope);
        deliveryPriceEdit=(ClearWriteEditText)basicPage.findViewById(R.id.et_delivery_price);
        servicePriceLayout=(LinearLayout) basicPage.findViewById(R.id.ll_service_price);
        serviceScopeLayout=(LinearLayout)basicPage.findViewById(R.id.ll_service_scope);
        deliveryPriceLayout=(LinearLayout)basicPage.findViewById(R.id.ll_delivery_price);
        positionView=(TextView)basicPage.findViewById(R.id.tv_position);
        basicButton=(Button)basicPage.findViewById(R.id.bt_basic);
        basicScrollView=(ScrollView)basicPage.findViewById(R.id.scrollview);
        introImageView=(ImageView)basicPage.findViewById(R.id.iv_introduction);
        videoLayout=(RelativeLayout)basicPage.findViewById(R.id.rl_video);
        videoPlayer=(DemoQSVideoView)basicPage.findViewById(R.id.qs_basic);
        deleteVideoView=(ImageView)basicPage.findViewById(R.id.iv_del);
        positionInfoEdit=(ClearWriteEditText)basicPage.findViewById(R.id.et_positon_info);


        realNameEdit=(ClearWriteEditText)infoPage.findViewById(R.id.et_real_name);
        realPhoneEdit=(ClearWriteEditText)infoPage.findViewById(R.id.et_real_phone);
        idCardEdit=(ClearWriteEditText) infoPage.findViewById(R.id.et_idCard);
        frontIdCardView=(ImageView)infoPage.findViewById(R.id.iv_front_idCard);
        backIdCardView=(ImageView)infoPage.findViewById(R.id.iv_back_idCard);
        idCardDueView=(TextView)infoPage.findViewById(R.id.tv_idcard_due);
        codeEdit=(ClearWriteEditText)infoPage.findViewById(R.id.et_code);
        sendCodeView=(TextView)infoPage.findViewById(R.id.tv_send_code);
        storeTypeSwitch=(SwitchButton)infoPage.findViewById(R.id.sb_store_type);
        bankNameEdit=(ClearWriteEditText)infoPage.findViewById(R.id.et_bank_name);
        bankTypeEdit=(ClearWriteEditText)infoPage.findViewById(R.id.et_bank_type);
        bankCardEdit=(ClearWriteEditText)infoPage.findViewById(R.id.et_bank_card);
        aliPayEdit=(ClearWriteEditText)infoPage.findViewById(R.id.et_aliPay);
        partnerView=(TextView)infoPage.findViewById(R.id.tv_partner);
        operatingLicenseView=(ImageView)infoPage.findViewById(R.id.iv_operating_license);
        serviceLicenseView=(ImageView)infoPage.findViewById(R.id.iv_service_license);
        operatingNumberEdit=(ClearWriteEditText)infoPage.findViewById(R.id.et_operating_number);
        operatingDueView=(TextView)infoPage.findViewById(R.id.tv_operating_due);
        serviceNumberEdit=(ClearWriteEditText)infoPage.findViewById(R.id.et_service_number);
        serviceDueView=(TextView)infoPage.findViewById(R.id.tv_service_due);
        foodLicenseView=(ImageView)infoPage.findViewById(R.id.iv_food_license);
        hygieneLicenseView=(ImageView)infoPage.findViewById(R.id.iv_hygiene_license);
        foodNumberEdit=(ClearWriteEditText)infoPage.findViewById(R.id.et_food_number);
        foodDueView=(TextView)infoPage.findViewById(R.id.tv_food_due);
        hygieneNumberEdit=(ClearWriteEditText)infoPage.findViewById(R.id.et_hygiene_number);
        hygieneDueView=(TextView)infoPage.findViewById(R.id.tv_hygiene_due);
        infoButton=(Button)infoPage.findViewById(R.id.bt_info);
        codeLayout=(LinearLayout)infoPage.findViewById(R.id.ll_code);
        bankNameLayout=(LinearLayout)infoPage.findViewById(R.id.ll_bank_name);
        bankTypeLayout=(LinearLayout)infoPage.findViewById(R.id.ll_bank_type);
        bankCardLayout=(LinearLayout)infoPage.findViewById(R.id.ll_bank_card);
        aliPayLayout=(LinearLayout)infoPage.findViewById(R.id.ll_aliPay);
        infoScrollView=(ScrollView)infoPage.findViewById(R.id.scrollview);
        partnerLayout=(LinearLayout)infoPage.findViewById(R.id.ll_partner);

        pageViews=new ArrayList<>();
        pageViews.add(previewPage);
        pageViews.add(basicPage);
        pageViews.add(infoPage);

        titles=new ArrayList<>();
        titles.add("店铺预览");
        titles.add("基本信息");
        titles.add("详细信息");

        for (int i = 0; i < titles.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(titles.get(i)));
        }
        // The adapter takes pages and titles in matching order; binding the tab layout to the
        // pager keeps tab taps and swipes in step.
        pagerAdapter = new TabPagerAdapter(pageViews, titles);
        viewPager.setAdapter(pagerAdapter);
        // 绑定
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(this);

        // storeInfo may be null here; initData fills the form only when it is not.
        storeInfo=AppConstants.store;
        // Listens for the "storeInfo" broadcast so the preview header can be refreshed when the
        // shared store object changes; the receiver is unregistered in onDestroy.
        IntentFilter filter=new IntentFilter();
        filter.addAction("storeInfo");
        registerReceiver(infoReceiver, filter);

        if(AppConstants.showPartner){
            partnerLayout.setVisibility(View.VISIBLE);
        }else {
            partnerLayout.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initListeners() {
        editView.setOnClickListener(this);
        basicButton.setOnClickListener(this);
        businessView.setOnClickListener(this);
        operatingDueView.setOnClickListener(this);
        idCardDueView.setOnClickListener(this);
        serviceDueView.setOnClickListener(this);
        foodDueView.setOnClickListener(this);
        hygieneDueView.setOnClickListener(this);
        infoButton.setOnClickListener(this);
        partnerView.setOnClickListener(this);
        sendCodeView.setOnClickListener(this);
        deleteVideoView.setOnClickListener(this);
        // Load-more is manual: each pull-up asks for the next comment page, and the footer closes
        // after 1000 ms whether or not the query has finished.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                StoreActivity.this.refreshLayout.finishLoadMore(1000);
                loadComments();
            }
        });
        // Delivery price, scope and fee rows are visible only while the delivery switch is on;
        // showStoreInfo sets the switch from the stored "egress" flag.
        egressSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    servicePriceLayout.setVisibility(View.VISIBLE);
                    serviceScopeLayout.setVisibility(View.VISIBLE);
                    deliveryPriceLayout.setVisibility(View.VISIBLE);
                }else {
                    servicePriceLayout.setVisibility(View.GONE);
                    serviceScopeLayout.setVisibility(View.GONE);
                    deliveryPriceLayout.setVisibility(View.GONE);
                }
            }
        });
        // Checked means bank payout: the three bank rows show and the Alipay row hides; unchecked
        // reverses this. showStoreInfo sets the switch from the stored "infoType" flag.
        storeTypeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    bankNameLayout.setVisibility(View.VISIBLE);
                    bankTypeLayout.setVisibility(View.VISIBLE);
                    bankCardLayout.setVisibility(View.VISIBLE);
                    aliPayLayout.setVisibility(View.GONE);
                }else {
                    bankNameLayout.setVisibility(View.GONE);
                    bankTypeLayout.setVisibility(View.GONE);
                    bankCardLayout.setVisibility(View.GONE);
                    aliPayLayout.setVisibility(View.VISIBLE);
                }
            }
        });


        // The scroll view takes focus itself on each touch, so a focused field loses focus when
        // the user touches elsewhere on the page; returning false lets the touch continue, so
        // scrolling still works.
        infoScrollView.setDescendantFocusability(ScrollView.FOCUS_BEFORE_DESCENDANTS);
        infoScrollView.setFocusable(true);
        infoScrollView.setFocusableInTouchMode(true);
        infoScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.requestFocusFromTouch();
                return false;
            }
        });

        basicScrollView.setDescendantFocusability(ScrollView.FOCUS_BEFORE_DESCENDANTS);
        basicScrollView.setFocusable(true);
        basicScrollView.setFocusableInTouchMode(true);
        basicScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.requestFocusFromTouch();
                return false;
            }
        });
        // The two multi-line fields get a listener that stops the enclosing scroll view from
        // taking their drags, so their own text can scroll.
        aimEdit.setOnTouchListener(new DisallowInterceptTouchListener());
        publicationEdit.setOnTouchListener(new DisallowInterceptTouchListener());
        stypeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCategoryPicker();
            }
        });
        // Keeps the scroll state from the last state change and passes it to getViewAt on every
        // scroll step; when scrolling comes to rest it calls settleAfter(300). The controller
        // reports its choices back through onItemSelected and onItemDeselected.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int scrollState = RecyclerView.SCROLL_STATE_IDLE;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                scrollState = newState;
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrollController.settleAfter(300);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                scrollController.getViewAt(scrollState);
            }
        });
        // When the basic-page player reports status 5 it leaves window fullscreen; mode and event
        // reports are ignored.
        videoPlayer.setPlayListener(new PlayListener() {
            @Override
            public void onStatus(int mode) {
                if(mode==5){
                    videoPlayer.quitWindowFullscreen();
                }
            }

            @Override
            public void onMode(int mode) {
            }

            @Override
            public void onEvent(int state, Integer... percent) {

            }
        });
        // Registered here so the SMS callback exists before any send-code tap; onDestroy removes
        // all handlers.
        registerSmsHandler();
    }
    /**
     * Reloads the shared store object and redraws only adapter row 0, passing 2 as the change
     * payload so the adapter can bind that row partly.
     */
    BroadcastReceiver infoReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
                storeInfo= AppConstants.store;
                storeAdapter.notifyItemChanged(0,2);
            }
    };

    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the list fields by reference, so later appends and sorts show up
        // after a notify call without passing the lists again.
        storeAdapter = new StoreAdapter(StoreActivity.this, storeScores,recipeList,storeInfo,activities);
        recyclerView.setAdapter(storeAdapter);
        // Wraps the list's linear layout manager in a child provider and reports selections back
        // to this activity.
        scrollController = new SnapScroller(new  LinearChildProvider((LinearLayoutManager)recyclerView.getLayoutManager(),recyclerView),StoreActivity.this);
        // The two loads run even with no store object, because they query by AppConstants.storeId
        // rather than through storeInfo.
        if(storeInfo!=null){
            showStoreInfo();
        }
        loadActivities();
        loadComments();
    }

    private void showStoreInfo() {
        // A non-empty introduction URL means a stored video: the player is set up with it and its
        // thumbnail, and the delete button stays hidden until the edit action shows it. An empty
        // or missing URL shows the placeholder image instead.
        String postUrl=storeInfo.getString("introduction");
        if (postUrl != null && postUrl.length() > 0) {
            introImageView.setVisibility(View.GONE);
            videoLayout.setVisibility(View.VISIBLE);
            videoPlayer.setUp(postUrl,"");
            ImageLoader.loadImageThumbnail(context, postUrl, videoPlayer.getCoverImageView());
            deleteVideoView.setVisibility(View.GONE);
        }else {
            introImageView.setVisibility(View.VISIBLE);
            videoLayout.setVisibility(View.GONE);
        }
        // Each string field falls back to an empty string, so a missing column clears the view
        // instead of showing null.
        informText.setText(storeInfo.getString("publication")==null?"":storeInfo.getString("publication"));
        ImageLoader.loadImage(context,storeInfo.getString("icon"),logoView);
        nameEdit.setText(storeInfo.getString("name")==null?"":storeInfo.getString("name"));
        aimEdit.setText(storeInfo.getString("aim")==null?"":storeInfo.getString("aim"));
        publicationEdit.setText(storeInfo.getString("publication")==null?"":storeInfo.getString("publication"));
        stypeView.setText(storeInfo.getString("stype")==null?"":storeInfo.getString("stype"));
        // Stored hours are a map with startTime and endTime keys, shown as for example "09:00 -
        // 21:30"; a missing or empty map leaves the label as the layout set it.
        Map<String,String> businesshours= (Map) storeInfo.getMap("businesshours");
        if(businesshours!=null&&!businesshours.isEmpty()){
            businessView.setText(businesshours.get("startTime") + " - " + businesshours.get("endTime"));
        }
        phoneEdit.setText(storeInfo.getString("phone")==null?"":storeInfo.getString("phone"));
        egressSwitch.setChecked(storeInfo.getBoolean("egress"));
        // Numbers are shown through string concatenation, so 5 shows as "5" and 12.5 as "12.5"; a
        // missing column shows empty.
        String servicePrice=storeInfo.getNumber("service_price")==null?"":storeInfo.getNumber("service_price")+"";
        servicePriceEdit.setText(servicePrice);
        String serviceScope=storeInfo.getNumber("service_scope")==null?"":storeInfo.getNumber("service_scope")+"";
        serviceScopeEdit.setText(serviceScope);
        String deliveryPrice=storeInfo.getNumber("delivery_price")==null?"":storeInfo.getNumber("delivery_price")+"";
        deliveryPriceEdit.setText(deliveryPrice);
        positionInfoEdit.setText(storeInfo.getString("position")==null?"":storeInfo.getString("position"));

        // The detail record is a pointer that may arrive unloaded; the callback fills the info
        // page once the record is available, and a fetch error is only printed.
        ParseObject infoPointer = storeInfo.getParseObject("store_Infos");
        // fetchIfNeededInBackground loads the pointer off the main thread if it isn't loaded yet.
        if (infoPointer != null) infoPointer.fetchIfNeededInBackground(new GetCallback<ParseObject>() {
            @Override
            public void done(ParseObject infoObject, ParseException e) {
            if(e==null&&infoObject!=null){
                realNameEdit.setText(infoObject.getString("real_name")==null?"":infoObject.getString("real_name"));
                realPhoneEdit.setText(infoObject.getString("mobile_number")==null?"":infoObject.getString("mobile_number"));
                idCardEdit.setText(infoObject.getString("idCard")==null?"":infoObject.getString("idCard"));
                // Stored image values become loadable URLs through UploadUtil.getImageUrl before
                // display; each license image below uses the same pattern.
                String frontUrl=UploadUtil.getImageUrl(infoObject.getString("idCard_front"));
                ImageLoader.loadImage( context, frontUrl, frontIdCardView);
                String backUrl=UploadUtil.getImageUrl(infoObject.getString("idCard_back"));
                ImageLoader.loadImage( context, backUrl, backIdCardView);
                // Dates are formatted from their millisecond value by LogUtil.formatDate, and a
                // missing date shows empty; each license due date below follows the same pattern.
                String due=infoObject.getDate("maturity_time")!=null?LogUtil.formatDate(infoObject.getDate("maturity_time").getTime()):"";
                idCardDueView.setText(due);
                // The stored flag sets storeTypeSwitch; its listener in initListeners decides
                // which payout rows are visible.
                storeTypeSwitch.setChecked(infoObject.getBoolean("infoType"));
                bankNameEdit.setText(infoObject.getString("bank_name")==null?"":infoObject.getString("bank_name"));
                bankTypeEdit.setText(infoObject.getString("bank_type")==null?"":infoObject.getString("bank_type"));
                bankCardEdit.setText(infoObject.getString("bank_card")==null?"":infoObject.getString("bank_card"));
                aliPayEdit.setText(infoObject.getString("aliPay")==null?"":infoObject.getString("aliPay"));
                String opUrl=UploadUtil.getImageUrl(infoObject.getString("operating_license"));
                ImageLoader.loadImage( context, opUrl, operatingLicenseView);
                String sLUrl=UploadUtil.getImageUrl(infoObject.getString("service_license"));
                ImageLoader.loadImage( context, sLUrl, serviceLicenseView);
                operatingNumberEdit.setText(infoObject.getString("operating_license_number")==null?"":infoObject.getString("operating_license_number"));
                String odue=infoObject.getDate("operating_license_overdue")!=null?LogUtil.formatDate(infoObject.getDate("operating_license_overdue").getTime()):"";
                operatingDueView.setText(odue);
                serviceNumberEdit.setText(infoObject.getString("service_license_number")==null?"":infoObject.getString("service_license_number"));
                String sdue=infoObject.getDate("service_license_overdue")!=null?LogUtil.formatDate(infoObject.getDate("service_license_overdue").getTime()):"";
                serviceDueView.setText(sdue);
                String fLUrl=UploadUtil.getImageUrl(infoObject.getString("food_license"));
                ImageLoader.loadImage( context, fLUrl, foodLicenseView);
                String hLUrl=UploadUtil.getImageUrl(infoObject.getString("hygiene_license"));
                ImageLoader.loadImage( context, hLUrl, hygieneLicenseView);
                foodNumberEdit.setText(infoObject.getString("food_license_number")==null?"":infoObject.getString("food_license_number"));
                String fdue=infoObject.getDate("food_license_overdue")!=null?LogUtil.formatDate(infoObject.getDate("food_license_overdue").getTime()):"";
                foodDueView.setText(fdue);
                hygieneNumberEdit.setText(infoObject.getString("hygiene_license_number")==null?"":infoObject.getString("hygiene_license_number"));
                String hdue=infoObject.getDate("hygiene_license_overdue")!=null?LogUtil.formatDate(infoObject.getDate("hygiene_license_overdue").getTime()):"";
                hygieneDueView.setText(hdue);
            }else if(e!=null){
                e.printStackTrace();
            }
            }
        });
    }
    /**
     * Fetches this store's four newest activities with the store pointer included, appends them to
     * activities and redraws adapter row 2; errors are only logged.
     */
    private void loadActivities() {
        ParseObject store = ParseObject.createWithoutData("store", AppConstants.storeId);
        ParseQuery<ParseObject> avQuery = new ParseQuery<>("mactivity");
        avQuery.whereEqualTo("storeId", store);
        avQuery.orderByDescending("createdAt");
        avQuery.include("storeId");
        avQuery.setLimit(4);
        avQuery.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> list, ParseException e) {
                if(e==null){
                    activities.addAll(list);
                    storeAdapter.notifyItemChanged(2);
                }else {
                    LogUtil.logError("StoreActivity",e);
                }
            }
        });
    }
    /**
     * 查询评论信息
     */
    private void loadComments() {
        // Loads in two steps. The first query pages through this store's ratings, newest first,
        // fetching only their ids. The second fetches every dish rating that points at one of
        // those ids, with user, dish and store rating included.
        ParseQuery<ParseObject> storeScoreQuery = new ParseQuery<>("storeScore");
        final ParseQuery<ParseObject> recipeScoreQuery = new ParseQuery<>("recipeScore");
        storeScoreQuery.whereEqualTo("storeId", ParseObject.createWithoutData("store", AppConstants.storeId));
        storeScoreQuery.orderByDescending("createdAt");
        storeScoreQuery.setLimit(AppConstants.pageSize);
        // Paging example: with a page size of 10 and pageIndex 2, the query skips 20 and returns
        // items 21 to 30.
        storeScoreQuery.setSkip(pageIndex * AppConstants.pageSize);
        storeScoreQuery.selectKeys(Arrays.asList("objectId"));
        storeScoreQuery.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(final List<ParseObject> storeResult, ParseException e) {

                // A failed or empty first page changes nothing, including pageIndex and the
                // no-more-data footer state.
                if(e==null&&storeResult!=null&&storeResult.size()!=0){
                    recipeScoreQuery.whereContainedIn("storeScoreId",storeResult);
                    recipeScoreQuery.include("userId");
                    recipeScoreQuery.include("recipeId");
                    recipeScoreQuery.include("storeScoreId");
                    recipeScoreQuery.findInBackground(new FindCallback<ParseObject>() {
                        @Override
                        public void done(List<ParseObject> recipeScores, ParseException e) {
                            if(e==null){
                                // One timestamp is shared by every group built from this batch.
                                long now = System.currentTimeMillis();
                                // 把属于同一条店铺评价的菜品评分合并为一组
                                for (int i = 0; i < recipeScores.size(); i++) {
                                    // Each pass starts a group with item i and pulls in every
                                    // later item that points to the same store rating, removing it
                                    // so it is not grouped again. Walking j downward keeps each
                                    // removal from shifting items not yet checked. Example: [a→s1,
                                    // b→s2, c→s1] gives groups {a, c} and {b}. A store rating with
                                    // no dish ratings yields no group.
                                    ArrayList<ParseObject> recipeScoreList=new ArrayList<>();
                                    ParseObject recipeScore=recipeScores.get(i);
                                    recipeScoreList.add(recipeScore);
                                    ParseObject storeScore=recipeScore.getParseObject("storeScoreId");
                                    for (int j = recipeScores.size()-1; j > i; j--) {
                                        ParseObject otherScore=recipeScores.get(j);
                                        ParseObject otherStoreScore=otherScore.getParseObject("storeScoreId");
                                        if(otherStoreScore.getObjectId().equals(storeScore.getObjectId())&&!otherScore.getObjectId().equals(recipeScore.getObjectId())){
                                            recipeScoreList.add(otherScore);
                                            recipeScores.remove(j);
                                        }
                                    }
                                    CommentGroup commentGroup=new CommentGroup(storeScore,recipeScoreList,now);
                                    storeScores.add(commentGroup);
                                }
                                // A short page, such as 7 ratings with a page size of 10, marks
                                // the end, so load-more stops offering more pages.
                                pageIndex++;
                                if(storeResult.size() < AppConstants.pageSize){
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                                // The whole list is sorted again after each page, so earlier
                                // groups may move when later pages arrive.
                                Collections.sort(storeScores,scoreComparator);
                                storeAdapter.notifyDataSetChanged();
                            }else {
                                showToast("错误提示:"+e);
                            }
                        }
                    });

                }
            }
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Checks the pager's current item: the edit action is hidden on the preview page and shown on
     * the two form pages. Leaving the preview releases the list's last selected video, and leaving
     * the basic page releases the introduction player.
     */
    @Override
    public void onPageSelected(int position) {
        if(viewPager.getCurrentItem()!=0){
            editView.setVisibility(View.VISIBLE);
            if(videoView!=null)
                videoView.release();
        }else {
            editView.setVisibility(View.INVISIBLE);
        }
        if(viewPager.getCurrentItem()!=1){
            if(videoPlayer!=null)
                videoPlayer.release();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Handles every view click in the activity. The listeners for the intro image, position and
     * logo are attached only by the edit action, so those views respond only after editing is
     * enabled.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_introduction:
                showVideoSourceDialog();
                break;
            case R.id.tv_position:
                // Opens the map screen with request 1; a result code of 2 carries lat, log and
                // address back to onActivityResult.
                startActivityForResult(new Intent(context, MapNearbyActivity.class), 1);
                break;
            case R.id.iv_del:
                videoLayout.setVisibility(View.GONE);
                introImageView.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_edit:
                // Reached only from pages 1 and 2, because the action is hidden on page 0. On the
                // basic page it enables the fields and the save button; on the info page it
                // enables only the phone field and shows the code row, since that page saves
                // nothing else.
                if(viewPager.getCurrentItem()==1){
                    aimEdit.setEnabled(true);
                    publicationEdit.setEnabled(true);
                    stypeView.setEnabled(true);
                    businessView.setEnabled(true);
                    phoneEdit.setEnabled(true);
                    egressSwitch.setEnabled(true);
                    positionView.setEnabled(true);
                    positionInfoEdit.setEnabled(true);
                    basicButton.setVisibility(View.VISIBLE);
                    positionView.setOnClickListener(this);
                    introImageView.setOnClickListener(this);
                    logoView.setOnClickListener(this);
                    if(videoLayout.getVisibility()==View.VISIBLE){
                        deleteVideoView.setVisibility(View.VISIBLE);
                    }
                }else {
                    realPhoneEdit.setEnabled(true);
                    infoButton.setVisibility(View.VISIBLE);
                    codeLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_business:
                showBusinessHoursDialog();
                break;
            case R.id.tv_partner:
                // Opens the scanner; a result code of 3 is handled in onActivityResult whatever
                // the request code, turning the returned partner id and name into a pending
                // partner pointer.
                startActivityForResult(new Intent(this,ZxingActivity.class), 3);
                break;
            case R.id.iv_cion:
                pickTarget=0;
                showImageSourceDialog();
                break;
            case R.id.tv_send_code:
                // Strips all whitespace, so "12 34 5678" becomes "12345678"; an empty number stops
                // here with a prompt.
                phoneNumber=realPhoneEdit.getText().toString().trim().replaceAll("\\s*", "");
                if(phoneNumber.length()==0){
                    showToast("请填写手机号！");
                }else {
                    // Clearing isVerifying sends the SMS callback's success to the countdown and
                    // its failure to the code-request error.
                    isVerifying=false;
                    SMSSDK.getVerificationCode("10085127", countryCode, phoneNumber.trim());
                }
                break;
            case R.id.bt_info:
                // Both the number and the code must be non-empty; the number is checked first, so
                // an empty number hides a missing code.
                phoneNumber=realPhoneEdit.getText().toString().trim().replaceAll("\\s*", "");
                verifyCode=codeEdit.getText().toString().trim();
                if(phoneNumber.length()==0||verifyCode.length()==0){
                    if(phoneNumber.length()==0){
                        showToast("请填写手机号！");
                    }else if(verifyCode.length()==0){
                        showToast("请填写短信验证码！");
                    }
                }else {
                    promptDialog.showLoading("正在提交");
                    // Setting isVerifying before the submit sends a successful check to
                    // submitPhone and a failed one to the code-check error in the handler.
                    isVerifying=true;
                    SMSSDK.submitVerificationCode(countryCode, phoneNumber.trim(), verifyCode);
                }
                break;
            case R.id.bt_basic:
                    // If a logo or video was picked, upload tokens for the queued items are
                    // fetched first and the store is saved only on success; a token failure closes
                    // the progress dialog and saves nothing. With no picked media the save starts
                    // at once.
                    promptDialog.showLoading("正在提交");
                    if(logoPath!=null||videoPath!=null){
                        UploadUtil.fetchUploadTokens(uploadItems,new UploadUtil.UploadCallback() {
                            @Override
                            public void onSuccess() {
                                saveStoreInfo();
                            }

                            @Override
                            public void onError(Error error) {
                                promptDialog.dismiss();
                                showToast("保存失败！");
                            }
                        });
                    }else {
                        saveStoreInfo();
                    }
                break;
        }
    }
    /**
     * Local path of the picked video; a non-null value means the basic save needs upload tokens.
     */
    private String videoPath;

    /**
     * Request codes 88 and 188 are handled as video and image picks. Result code 2 carries a map
     * position for request 1, and result code 3 carries a scanned partner whatever the request
     * code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 88: {
                    // Video picks are capped at 200 × 1024 × 1024 = 209,715,200 bytes by
                    // LogUtil.getSelectedMedia, and only the first selected item is used.
                    List<LocalMedia> videos = LogUtil.getSelectedMedia( this, data, 200 * 1024 * 1024);
                    if (videos.size() > 0) {
                        introImageView.setVisibility(View.GONE);
                        videoLayout.setVisibility(View.VISIBLE);
                        LocalMedia video = videos.get(0);
                        videoPath = video.getPath();
                        // Only a compressed video is queued for upload, under the key
                        // "introduction" with the compressed file as its local path; the preview
                        // and videoPath use the original path.
                        if (video.isCompressed()) {
                            String path = video.getCompressPath();
                            ImageLoader.loadImageThumbnail(context, videoPath, videoPlayer.getCoverImageView());
                            videoPlayer.setUp(videoPath,"");
                            Map<String,String> item=new HashMap<>();
                            item.put("path","hmy/store/info");
                            item.put("format",LogUtil.getFileFormat(path));
                            item.put("localPath",path);
                            item.put("key","introduction");
                            uploadItems.add(item);
                        }
                    }
                }
                break;
                case 188:
                    // Logo picks are capped at 5 × 1024 × 1024 = 5,242,880 bytes; a compressed
                    // image is previewed from its compressed file and queued under the key "icon".
                    List<LocalMedia> selectList = LogUtil.getSelectedMedia( this, data, 5 * 1024 * 1024);
                    if (selectList.size() > 0) {
                        LocalMedia media = selectList.get(0);
                        if (media.isCompressed()) {
                            String path = media.getCompressPath();
                            ImageLoader.loadImage( context, path, logoView);
                            logoPath = media.getPath();
                            Map<String,String> item=new HashMap<>();
                            item.put("path","hmy/store/logo");
                            item.put("format",LogUtil.getFileFormat(path));
                            item.put("localPath",path);
                            item.put("key","icon");
                            uploadItems.add(item);
                        }
                    }
                    break;

            }
        }else if (resultCode == 2) {
            switch (requestCode) {
                case 1:
                    // Missing extras default to 0, which saveStoreInfo treats as no position
                    // chosen.
                    latitude=data.getDoubleExtra("lat", 00);
                    longitude=data.getDoubleExtra("log", 00);
                    address=data.getStringExtra("address");
                    positionView.setText(address);
                    break;
            }
        }else if(resultCode==3){
            // Only a pointer is built from the id; the partner is linked, and its count
            // incremented, after the next successful basic save.
            String partnerId=data.getStringExtra("partner");
            String partnerName=data.getStringExtra("name");
            partnerInfo=ParseObject.createWithoutData("partner",partnerId);
            partnerView.setText(partnerName);
        }
    }

    /**
     * Saves only the phone number into the detail record and is called from the SMS callback after
     * a successful code check. It expects the store's store_Infos pointer to be present; on
     * success it redraws row 1 of the preview.
     */
    private void submitPhone() {
        ParseObject infoObject=storeInfo.getParseObject("store_Infos");
        infoObject.put("mobile_number", realPhoneEdit.getText().toString().trim());
        infoObject.saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException e) {
                if (e == null) {
                    promptDialog.showSuccess("提交成功");
                    promptDialog.dismiss();
                    storeAdapter.notifyItemChanged(1);
                } else {
                    LogUtil.logError("StoreActivity",e);
                    promptDialog.showError("提交失败");
                    promptDialog.dismiss();
                }
            }
        });
    }
    /**
     * Copies the basic form into the shared store object and saves it in the background; with no
     * store object it fails at once.
     */
    private void saveStoreInfo() {
        if(storeInfo==null){
            promptDialog.showError("提交失败");
            promptDialog.dismiss();
            return;
        }
        // Each queued upload sets its store field, icon for logos and introduction for videos, to
        // the item's path entry; a later item with the same key overwrites an earlier one.
        if(uploadItems.size()>0){
            for (int i = 0; i < uploadItems.size(); i++) {
                Map<String,String> item=uploadItems.get(i);
                String key=item.get("key");
                String url=item.get("path");
                if("icon".equals(key)){
                    storeInfo.put("icon",url);
                }else if("introduction".equals(key)){
                    storeInfo.put("introduction",url);
                }
            }
        }
        storeInfo.put("aim",aimEdit.getText().toString().trim());
        storeInfo.put("publication",publicationEdit.getText().toString().trim());
        storeInfo.put("stype",stypeView.getText().toString().trim());
        // Hours are written only if the dialog was confirmed, as a map such as startTime "09:00"
        // and endTime "21:30".
        if(hoursSet){
            Map <String,String> bhours=new HashMap<>();
            String start=startHour+":"+startMinute;
            String end=endHour+":"+endMinute;
            bhours.put("startTime",start);
            bhours.put("endTime",end);
            storeInfo.put("businesshours",bhours);
        }
        storeInfo.put("phone",phoneEdit.getText().toString().trim());
        storeInfo.put("egress",egressSwitch.isChecked());
        String servicePrice=servicePriceEdit.getText().toString().trim();
        // Empty price or scope fields are saved as zero; non-numeric text aborts the save with a
        // toast. Fields put before this point stay changed on the in-memory object even when the
        // save is aborted.
        try {
        storeInfo.put("service_price",servicePrice.equals("")?0.f:Float.parseFloat(servicePrice));
        String serviceScope=serviceScopeEdit.getText().toString().trim();
        storeInfo.put("service_scope",!serviceScope.equals("")? Integer.parseInt(serviceScope):0);
        String deliveryPrice=deliveryPriceEdit.getText().toString().trim();
        storeInfo.put("delivery_price",!deliveryPrice.equals("")? Float.parseFloat(deliveryPrice):0.0f);
        } catch (NumberFormatException e) {
            promptDialog.dismiss();
            showToast("保存失败！");
            return;
        }
        // Position text and coordinates are updated together, and only after a map pick, so
        // editing the position text alone does not save it.
        if(address!=null&&latitude!=0&&longitude!=0) {
            storeInfo.put("position", positionInfoEdit.getText().toString().trim());
            ParseGeoPoint post = new ParseGeoPoint(latitude, longitude);
            storeInfo.put("lnglat", post);
        }
        if(partnerInfo!=null){
            storeInfo.put("partner_Info",partnerInfo);
        }
        // After a successful save, a linked partner's count is incremented and the pending partner
        // is cleared, so each save with a scanned partner adds one count; adapter rows 0 and 1 are
        // then redrawn.
        storeInfo.saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException e) {
                if (e == null) {
                    if(partnerInfo!=null){
                        partnerInfo.increment("count");
                        partnerInfo.saveInBackground();
                        partnerInfo=null;
                    }
                    promptDialog.showSuccess("提交成功");
                    promptDialog.dismiss();
                    storeAdapter.notifyItemRangeChanged(0,2);
                } else {
                    LogUtil.logError("StoreActivity",e);
                    promptDialog.showError("提交失败");
                    promptDialog.dismiss();
                }

            }
        });

    }

    /**
     * One callback serves both the code request (event 2) and the code check (event 3).
     * Result -1 calls submitPhone or starts the countdown, depending on isVerifying; any other
     * result posts message 10.
     */
    private void registerSmsHandler() {
        SMSSDK.registerEventHandler( new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                if(event==3||event==2){
                if(result==-1){
                    if(isVerifying){
                    submitPhone();
                    }else {
                        countdownTimer.start();
                    }
                }else {
                    // Failures go through the handler so their prompts are shown on the main
                    // thread.
                    Message msg=new Message();
                    msg.what=10;
                    handler.sendMessage(msg);
                }
            }
            }
        });

    }
    /**
     * Locks the send-code button for 60 seconds and shows whole seconds left; for example, 42,300
     * ms shows "42s". On finish the button is enabled again with the request label. The countdown
     * is cancelled in onDestroy.
     */
    private CountDownTimer countdownTimer=new  CountDownTimer(60 *1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            sendCodeView.setEnabled(false);
            sendCodeView.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            sendCodeView.setEnabled(true);
            sendCodeView.setText("获取验证码");
        }
    };
    /**
     * 设置营业时间
     */
    private void showBusinessHoursDialog() {
        // Hour items run from "00" to "23", and minute items step by 15, giving "00", "15", "30"
        // and "45"; values below 10 get a leading zero.
        List hours=new ArrayList();
        List minutes=new ArrayList();
        for (int i = 0; i < 24; i++) {
            if(i<10){
                hours.add("0"+i);
            }else {
                hours.add(i+"");
            }
        }
        for (int j = 0; j <60; j+=15) {
            if(j<10){
                minutes.add("0"+j);
            }else {
                minutes.add(j+"");
            }
        }
        final Dialog dialog = new Dialog(this, R.style.editdialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_business, null);
        Wheelview wheelView1 = (Wheelview)view. findViewById(R.id. wheelView1);
        Wheelview wheelView2 = (Wheelview)view. findViewById(R.id. wheelView2);
        Wheelview wheelView3 = (Wheelview)view. findViewById(R.id. wheelView3);
        Wheelview wheelView4 = (Wheelview)view. findViewById(R.id. wheelView4);
        TextView cancel_work = (TextView)view. findViewById(R.id. tv_cancel);
        TextView confirm_work = (TextView)view. findViewById(R.id. tv_confirm);
        // Each wheel starts at its first item, and its listener records the picked value into the
        // matching start or end field. Those fields are not reset when the dialog opens again, so
        // an untouched wheel keeps the earlier pick even though it shows "00".
        wheelView1.setOffset(2);
        wheelView1.setItems(hours);
        wheelView1.setSeletion(0);
        wheelView1.setOnWheelViewListener(new Wheelview.WheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                startHour=item;
            }
        });
        wheelView2.setOffset(2);
        wheelView2.setItems(minutes);
        wheelView2.setSeletion(0);
        wheelView2.setOnWheelViewListener(new Wheelview.WheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                startMinute=item;
            }
        });
        wheelView3.setOffset(2);
        wheelView3.setItems(hours);
        wheelView3.setSeletion(0);
        wheelView3.setOnWheelViewListener(new Wheelview.WheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                endHour=item;
            }
        });
        wheelView4.setOffset(2);
        wheelView4.setItems(minutes);
        wheelView4.setSeletion(0);
        wheelView4.setOnWheelViewListener(new Wheelview.WheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                endMinute=item;
            }
        });

        cancel_work.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Confirming marks the hours as set and shows them, for example "09:00 - 21:30";
        // cancelling leaves hoursSet as it was.
        confirm_work.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hoursSet=true;
                businessView.setText(startHour + ":" + startMinute + " - " + endHour + ":" + endMinute);
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        // Window attributes are applied after show, making the dialog full width, aligned to the
        // bottom and dimmed by half.
        Window window = dialog.getWindow();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams. MATCH_PARENT;
        lp.height = WindowManager.LayoutParams. WRAP_CONTENT;
        lp.gravity = Gravity. BOTTOM;
        lp.windowAnimations = R.style.BottomDialog;
        lp.dimAmount = 0.5f;
        window.setAttributes(lp);
    }

    /**
     * 弹窗选择图片来源
     */
    private void showImageSourceDialog() {
        // Option labels double as keys: onClick(item) switches on this exact text, so the labels and the
        // cases must stay identical. Cancel has no listener.
        ActionButton cancel_pr = new ActionButton("取消", null);
        cancel_pr.setTextColor(Color.parseColor("#0076ff"));
        ActionButton look_pr = new ActionButton("浏览相册", this);
        look_pr.setTextColor(Color.parseColor("#0076ff"));
        ActionButton inshot_pr = new ActionButton("优雅拍照", this);
        inshot_pr.setTextColor(Color.parseColor("#0076ff"));
        promptDialog.getDefaultBuilder().setTextSize(12.0f).setBackgroundColor(Color.GRAY);
        promptDialog.showAlertSheet("请选择图片来源", true, cancel_pr, look_pr, inshot_pr);
    }
    /**
     * 弹窗选择视频来源
     */
    private void showVideoSourceDialog() {
        // Uses the same label-as-key scheme as the image sheet, so these two labels must match the
        // cases in onClick(ActionButton).
        ActionButton cancel_pr = new ActionButton("取消", null);
        cancel_pr.setTextColor(Color.parseColor("#0076ff"));
        ActionButton look_pr = new ActionButton("浏览视频", this);
        look_pr.setTextColor(Color.parseColor("#0076ff"));
        ActionButton inshot_pr = new ActionButton("优雅录像", this);
        inshot_pr.setTextColor(Color.parseColor("#0076ff"));
        promptDialog.getDefaultBuilder().setTextSize(12.0f).setBackgroundColor(Color.GRAY);
        promptDialog.showAlertSheet("请选择视频来源", true, cancel_pr, look_pr, inshot_pr);
    }

    /**
     * Dispatches on the exact label text from both source sheets; the cancel button has no
     * listener, and any label not listed does nothing.
     */
    @Override
    public void onClick(ActionButton item) {
        switch (item.getText()) {
            case "浏览相册":
                ImagePicker.pickSingleImage(StoreActivity.this);
                break;
            case "优雅拍照":
                ImagePicker.openCameraPhoto(StoreActivity.this);
                break;
            case "浏览视频":
                ImagePicker.pickVideo(StoreActivity.this);
                break;
            case "优雅录像":
                ImagePicker.openCameraVideo(StoreActivity.this);
                break;
        }
    }
    DemoQSVideoView videoView;
    /**
     * Remembers the player of the last row selected in the preview list; onPageSelected, onStop
     * and onBackPressed use it.
     */
    @Override
    public void onItemSelected(View onAttachView, int position) {
        // Each selected row is searched for a player; a row without one leaves videoView null, so
        // later release and back handling skip it.
        videoView = (DemoQSVideoView) onAttachView.findViewById(R.id.qs);
        if (videoView != null) {
            videoView.play();
        }
    }

    @Override
    public void onItemSettled(View onDetachView, int position) {

    }

    /**
     * The row losing selection has its own player, if any, released with releaseInThread; the
     * remembered videoView field is not cleared here.
     */
    @Override
    public void onItemDeselected(View onDetachView, int position) {
        DemoQSVideoView videoView = (DemoQSVideoView) onDetachView.findViewById(R.id.qs);
        if (null != videoView) {
            videoView.releaseInThread();
        }
    }
    @Override
    protected void onDestroy() {
        // Undoes the two registerReceiver calls made in initViews.
        super.onDestroy();
        unregisterReceiver(smsReceiver);
        unregisterReceiver(infoReceiver);
        // Besides removing the receivers, this removes all SMS event handlers, stops the countdown
        // and clears the static scroll controller so it no longer points at this activity. A
        // player in mode 102 is taken out of that mode before release.
        SMSSDK.unregisterAllEventHandler();
        countdownTimer.cancel();
        recyclerView.clearOnScrollListeners();
        scrollController = null;
        if(videoPlayer.getCurrentMode()==102){
            videoPlayer.quitWindowFloat();
        }
        videoPlayer.release();
    }

    /**
     * Asks the parent chain not to intercept this view's touch stream, so an enclosing scroll view
     * lets the field handle drags; returning false still lets the field process the event.
     */
    class DisallowInterceptTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        }
    }

    /**
     * Page starts are reported for all three pages at once, not for the selected page only.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("vp_preview");
        MobclickAgent.onPageStart("vp_basic" );
        MobclickAgent.onPageStart("vp_info");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing the player and the matching page-end and session-pause reports happen only when
        // the player is not in mode 102; in that mode all of them are skipped.
        if(videoPlayer.getCurrentMode()!=102){
            videoPlayer.pause();
            MobclickAgent.onPageEnd("vp_preview");
            MobclickAgent.onPageEnd("vp_basic" );
            MobclickAgent.onPageEnd("vp_info");
            MobclickAgent.onPause(this);
        }
    }

    /**
     * The picker is built once and reused, and selectedIndex sets its selection only at that first
     * build. Each call reloads the category list and shows the picker, dismissing it first if it
     * is already showing.
     */
    private void showCategoryPicker() {
        if (pickerDialog == null) {
            pickerDialog = new OptionsPickerView.Builder(StoreActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    selectedIndex=options1;
                    String category=categories.get(options1);
                    stypeView.setText(category);
                }
            })
                    .setCancelColor(Color.parseColor("#0195ff"))
                    .setSubmitColor(Color.parseColor("#0195ff"))
                    .setTextColorOut(Color.parseColor("#696969"))
                    .setTextColorCenter(Color.parseColor("#0195ff"))
                    .setSelectOptions(selectedIndex)
                    .isDialog(false)
                    .build();
        }
        if(pickerDialog.isShowing()){
            pickerDialog.dismiss();
        }
        pickerDialog.setPicker(categories);
        pickerDialog.show();
    }

    /**
     * The list's last selected player gets the back press first, then the basic-page player; the
     * screen closes only if neither consumes it.
     */
    @Override
    public void onBackPressed() {
        if (videoView != null && videoView.onBackPressed()) {
            return;
        }else if(videoPlayer.onBackPressed()){
            return;
        }
        super.onBackPressed();
    }
    /**
     * Stopping releases the last selected list video; the basic-page player is handled in onPause
     * and onDestroy.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (videoView != null) {
            videoView.release();
        }
        if (videoPlayer.getCurrentMode()== 102) {

        }
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void requestPermissions() {
        // Asks for SMS reading and camera access; any denial shows the permission dialog with this
        // activity's request code.
        String[] parammes={Manifest.permission.READ_SMS,
                Manifest.permission.CAMERA};
        checkPermissions("权限申请", requestCode, parammes, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted(List<String > granted) {

            }
            @Override
            public void onDenied(List<String> deniedPermission, List<String> neverAskPermission, Boolean couldShowRationale) {
                    showPermissionDialog("权限申请", requestCode);

            }
        });
    }
}

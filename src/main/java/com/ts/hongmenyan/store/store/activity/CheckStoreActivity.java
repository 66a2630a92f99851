/*
 * Runs a store owner's application as a three-page wizard. The pages cover store details, media,
 * hours and location; then owner identity, payout account and licence photos; then audit status.
 * Picked photos and the video are previewed and queued in uploadParams, while a shared text
 * watcher and two switches only recolour the action buttons; the real checks run when a button is
 * tapped. Submitting sends the typed SMS code to SMSSDK, and only its success event leads to
 * fetching upload tokens and submitStoreInfo, which saves store_Infos before AppConstants.store.
 * onDestroy releases the SMS receiver, SMSSDK handlers and countdown set up by initViews and
 * initListeners.
 */
package com.ts.hongmenyan.store.store.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.kyleduo.switchbutton.SwitchButton;
import com.luck.picture.lib.entity.LocalMedia;
import com.parse.ParseException;
import com.parse.ParseGeoPoint;
import com.parse.ParseObject;
import com.parse.SaveCallback;
import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.activity.BaseActivity;
import com.ts.hongmenyan.store.activity.PermissionHelper;
import com.ts.hongmenyan.store.receiver.SmsCodeReceiver;
import com.ts.hongmenyan.store.store.adapter.ViewPagerAdapter;
import com.ts.hongmenyan.store.util.AppConstants;
import com.ts.hongmenyan.store.util.LogUtil;
import com.ts.hongmenyan.store.util.IdCardValidator;
import com.ts.hongmenyan.store.util.ImageLoader;
import com.ts.hongmenyan.store.util.ImagePicker;
import com.ts.hongmenyan.store.util.PhoneValidator;
import com.ts.hongmenyan.store.util.UploadUtil;
import com.ts.hongmenyan.store.widget.ClearWriteEditText;
import com.ts.hongmenyan.store.widget.IconFontTextview;
import com.ts.hongmenyan.store.widget.MyViewPager;
import com.ts.hongmenyan.store.widget.Wheelview;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.ts.hongmenyan.store.widget.ActionButton;

import org.song.videoplayer.DemoQSVideoView;
import org.song.videoplayer.PlayListener;

/**
 * The activity is its own page listener, view click listener and action-sheet item listener. One
 * onClick(View) therefore dispatches every tapped view by its id, and one onClick(ActionButton)
 * dispatches every sheet item by its label text.
 */
public class CheckStoreActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener, ActionButton.ClickListener {
    private Toolbar toolbar;
    private MyViewPager viewPager;
    private View basicPage;
    private View infoPage;
    private View checkPage;
    private ImageView logoImage;
    private ClearWriteEditText storeNameInput;
    private ClearWriteEditText storeAimInput;
    private ClearWriteEditText storePublicationInput;
    private TextView storeTypeText;
    private TextView businessHoursText;
    private ClearWriteEditText storePhoneInput;
    private SwitchButton egressSwitch;
    private ClearWriteEditText servicePriceInput;
    private ClearWriteEditText serviceArriveInput;
    private ClearWriteEditText serviceScopeInput;
    private ClearWriteEditText deliveryPriceInput;
    private TextView positionText;
    private Button basicNextButton;
    private LinearLayout servicePriceLayout;
    private LinearLayout serviceScopeLayout;
    private LinearLayout deliveryPriceLayout;
    private LinearLayout serviceArriveLayout;
    private ClearWriteEditText realNameInput;
    private ClearWriteEditText realPhoneInput;
    private ClearWriteEditText idCardInput;
    private ImageView frontIdCardImage;
    private ImageView backIdCardImage;
    private TextView idCardDueText;
    private ClearWriteEditText codeInput;
    private TextView sendCodeText;
    private TextView stepFourText;
    private SwitchButton infoTypeSwitch;
    private ClearWriteEditText bankNameInput;
    private ClearWriteEditText bankTypeInput;
    private ClearWriteEditText bankCardInput;
    private ClearWriteEditText aliPayInput;
    private TextView partnerText;
    private ImageView operatingLicenseImage;
    private ImageView serviceLicenseImage;
    private ClearWriteEditText operatingNumberInput;
    private TextView operatingDueText;
    private ClearWriteEditText serviceNumberInput;
    private TextView serviceDueText;
    private ImageView foodLicenseImage;
    private ImageView hygieneLicenseImage;
    private ClearWriteEditText foodNumberInput;
    private TextView foodDueText;
    private ClearWriteEditText hygieneNumberInput;
    private TextView hygieneDueText;
    private Button infoSubmitButton;
    private TextView backCheckText;
    private LinearLayout codeLayout;
    private LinearLayout bankNameLayout;
    private LinearLayout bankTypeLayout;
    private LinearLayout bankCardLayout;
    private LinearLayout aliPayLayout;
    private ScrollView infoScrollView;
    private Button resubmitButton;
    private TextView messageText;
    private DemoQSVideoView videoPlayer;
    private ImageView deleteVideoImage;
    private ImageView introImage;
    private RelativeLayout videoLayout;
    /**
     * Tells onActivityResult which image slot the next photo fills: 0 logo, 1 front of ID card, 2
     * back of ID card, 3 operating licence, 4 service licence, 5 food licence, 6 hygiene licence.
     * onClick sets it just before opening the picker, so it must be assigned before every
     * showMediaPicker(true) call.
     */
    private int pickTarget;
    /**
     * Local path of the photo chosen for each slot; logoPath starts as the store's saved icon from
     * initData. The validators only check that these are non-empty. What actually gets uploaded is
     * described by the maps in uploadParams.
     */
    private String logoPath;
    private String frontIdCardPath;
    private String backIdCardPath;
    private String operatingLicensePath;
    private String serviceLicensePath;
    private String foodLicensePath;
    private String hygieneLicensePath;
    private String introVideoPath;
    /**
     * Index into foodTypes of the last picked store type. The picker reads it only when it is
     * first built in showStoreTypePicker.
     */
    private int storeTypeIndex;
    private ClearWriteEditText positionInfoInput;
    /**
     * Filled from the MapNearbyActivity result. submitStoreInfo writes the location fields only
     * when the address is non-null and both coordinates are non-zero.
     */
    private String positionAddress;
    private double positionLat;
    private double positionLng;
    private Context appContext;
    private OptionsPickerView storeTypePicker;
    private String positionProvince;
    private String positionCity;
    /**
     * Both are refreshed from the phone and code inputs at the top of every onClick(View). The
     * send-code and submit branches therefore always see the current text, with all whitespace
     * removed from the phone.
     */
    private String phoneNumber;
    private String smsCode;
    private SmsCodeReceiver smsReceiver;
    /**
     * The "status" extra from the launching intent; null means a fresh application that starts on
     * the basic page.
     */
    private String statusExtra;
    /**
     * Partner pointer created from the scanner result without being fetched. It is linked to
     * store_Infos, and its count is incremented after that object saves.
     */
    private ParseObject partnerObject;
    private TextView auditHintText;
    private IconFontTextview backIcon;
    /**
     * The remainder keeps this request code's magnitude below requestCodeRange, a value inherited
     * from the base activity. The same code is used both for the permission request and for the
     * follow-up dialog.
     */
    private final int permissionRequestCode = CheckStoreActivity.class.hashCode() % requestCodeRange;
    private LinearLayout partnerLayout;
    /**
     * Page order fixes the pager indices used throughout: 0 is the basic page, 1 is the info page
     * and 2 is the check page.
     */
    private ArrayList<View> pages;
    private View stepOneCircle;
    private View stepTwoCircle;
    private View stepThreeCircle;
    private View stepOneIcon;
    private View stepTwoIcon;
    private View stepFourIcon;
    private ViewPagerAdapter pagerAdapter;
    /**
     * Options shown by the store type picker. The chosen entry's text is what submitStoreInfo
     * later stores as "stype".
     */
    private List<String> foodTypes = Arrays.asList("中餐", "西餐", "烧烤", "火锅", "茶餐厅", "快餐", "饮品", "自助餐", "面点", "甜品", "料理", "小吃");
    /**
     * Stays false until the hours dialog is confirmed; only then does submitStoreInfo write a
     * businesshours map. The four strings below default to "00" and are updated directly by the
     * dialog's wheels.
     */
    private boolean businessHoursSet = false;
    private String startHour = "00";
    private String startMinute = "00";
    private String endHour = "00";
    private String endMinute = "00";
    /**
     * Each picked file appends one map with the keys path, format, localPath and key. A repeat
     * pick for the same slot adds another entry, and submitStoreInfo applies entries in list
     * order, so the later one wins. UploadUtil.fetchUploadTokens runs on this same list before
     * submitStoreInfo reads each map's "path".
     */
    private List<Map<String, String>> uploadParams = new ArrayList<>();
    private ScrollView basicScrollView;
    /**
     * Country code passed to both SMSSDK calls, for requesting a code and for verifying it.
     */
    private String countryCode = "86";
    /**
     * The handler is created with the activity, so it runs on that thread's looper, where views
     * may be touched. The SMS event callback and SmsCodeReceiver post their work to it.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                // Posted by the SMSSDK event handler when verification does not return -1. It
                // closes the "submitting" dialog opened in onClick and asks for the code again.
                case 10:
                    promptDialog.dismiss();
                    showToast("验证码错误,请重新输入!");
                    break;
                // Carries a code string in obj and writes it into the code field. Apart from the
                // activity, this handler is given only to SmsCodeReceiver.
                case 100:
                    String code = (String) msg.obj;
                    codeInput.setText(code);
                    break;
            }

        }
    };
    /**
     * Runs for 60 seconds with a tick every second. It is started by the send-code tap and
     * cancelled in onDestroy.
     */
    private CountDownTimer smsCountDown = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long l) {
            // The link stays disabled for the whole run, so a second code cannot be requested
            // until onFinish re-enables it.
            sendCodeText.setEnabled(false);
            // Converts the remaining milliseconds to whole seconds, for example 59000 ms becomes
            // "59s".
            String time = l / 1000 + "s";
            sendCodeText.setText(time);
        }

        @Override
        public void onFinish() {
            sendCodeText.setEnabled(true);
            sendCodeText.setText("获取验证码");
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_store;
    }

    @Override
    protected void initViews() {
        // The receiver listens for SMS_RECEIVED broadcasts for the activity's lifetime; onDestroy
        // unregisters it. Registration and removal must stay paired.
        smsReceiver = new SmsCodeReceiver(this, messageHandler, 6);
        IntentFilter smsIntentFilter = new IntentFilter(
                "android.provider.Telephony.SMS_RECEIVED");
        registerReceiver(smsReceiver, smsIntentFilter);

        // Kept as a Context for intents and image loading inside callbacks and anonymous
        // listeners.
        appContext = this;
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        backIcon = (IconFontTextview) findViewById(R.id.tv_back);
        viewPager = (MyViewPager) findViewById(R.id.viewPager);
        statusBar.statusBarDarkFont(true).titleBar(toolbar).init();
        // Rebuilds the back icon's text with bold and normal-size spans across its full length,
        // then appends the label after the icon.
        SpannableString spannableString = new SpannableString(backIcon.getText());
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(1.0f), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        backIcon.setText(spannableString);
        backIcon.append("返回");

        stepOneCircle = findViewById(R.id.view2);
        stepTwoCircle = findViewById(R.id.view3);
        stepThreeCircle = findViewById(R.id.view4);
        stepFourText = (TextView) findViewById(R.id.tv_step4);
        stepOneIcon = findViewById(R.id.tv_partner2);
        stepTwoIcon = findViewById(R.id.tv_partner3);
        stepFourIcon = findViewById(R.id.tv_partner4);

        // The three pages are inflated without a parent. Their fields are found on each page view
        // rather than on the activity, because they are not in the activity layout until the pager
        // attaches them.
        LayoutInflater inflater = getLayoutInflater();
        checkPage = inflater.inflate(R.layout.vp_check, null);
        basicPage = inflater.inflate(R.layout.vp_basic, null);
        infoPage = inflater.inflate(R.layout.vp_info, null);

        logoImage = (ImageView) basicPage.findViewById(R.id.iv_cion);
        storeNameInput = (ClearWriteEditText) basicPage.findViewById(R.id.et_store_name);
        storeAimInput = (ClearWriteEditText) basicPage.findViewById(R.id.et_store_aim);
        storePublicationInput = (ClearWriteEditText) basicPage.findViewById(R.id.et_store_publication);
        storeTypeText = (TextView) basicPage.findViewById(R.id.tv_stype);
        businessHoursText = (TextView) basicPage.findViewById(R.id.tv_business);
        storePhoneInput = (ClearWriteEditText) basicPage.findViewById(R.id.et_store_phone);
        egressSwitch = (SwitchButton) basicPage.findViewById(R.id.sb_store_egress);
        servicePriceInput = (ClearWriteEditText) basicPage.findViewById(R.id.et_service_price);
        serviceArriveInput = (ClearWriteEditText) basicPage.findViewById(R.id.et_service_arrive);
        serviceScopeInput = (ClearWriteEditText) basicPage.findViewById(R.id.et_service_scope);
        deliveryPriceInput = (ClearWriteEditText) basicPage.findViewById(R.id.et_delivery_price);
        servicePriceLayout = (LinearLayout) basicPage.findViewById(R.id.ll_service_price);
        serviceScopeLayout = (LinearLayout) basicPage.findViewById(R.id.ll_service_scope);
        deliveryPriceLayout = (LinearLayout) basicPage.findViewById(R.id.ll_delivery_price);
        serviceArriveLayout = (LinearLayout) basicPage.findViewById(R.id.ll_service_arrive);
        positionText = (TextView) basicPage.findViewById(R.id.tv_position);
        basicNextButton = (Button) basicPage.findViewById(R.id.bt_basic);
        basicScrollView = (ScrollView) basicPage.findViewById(R.id.scrollview);
        introImage = (ImageView) basicPage.findViewById(R.id.iv_introduction);
        videoLayout = (RelativeLayout) basicPage.findViewById(R.id.rl_video);
        videoPlayer = (DemoQSVideoView) basicPage.findViewById(R.id.qs_basic);
        deleteVideoImage = (ImageView) basicPage.findViewById(R.id.iv_del);
        positionInfoInput = (ClearWriteEditText) basicPage.findViewById(R.id.et_positon_info);

        realNameInput = (ClearWriteEditText) infoPage.findViewById(R.id.et_real_name);
        realPhoneInput = (ClearWriteEditText) infoPage.findViewById(R.id.et_real_phone);
        idCardInput = (ClearWriteEditText) infoPage.findViewById(R.id.et_idCard);
        frontIdCardImage = (ImageView) infoPage.findViewById(R.id.iv_front_idCard);
        backIdCardImage = (ImageView) infoPage.findViewById(R.id.iv_back_idCard);
        idCardDueText = (TextView) infoPage.findViewById(R.id.tv_idcard_due);
        codeInput = (ClearWriteEditText) infoPage.findViewById(R.id.et_code);
        partnerLayout = (LinearLayout) infoPage.findViewById(R.id.ll_partner);
        sendCodeText = (TextView) infoPage.findViewById(R.id.tv_send_code);
        infoTypeSwitch = (SwitchButton) infoPage.findViewById(R.id.sb_store_type);
        bankNameInput = (ClearWriteEditText) infoPage.findViewById(R.id.et_bank_name);
        bankTypeInput = (ClearWriteEditText) infoPage.findViewById(R.id.et_bank_type);
        bankCardInput = (ClearWriteEditText) infoPage.findViewById(R.id.et_bank_card);
        aliPayInput = (ClearWriteEditText) infoPage.findViewById(R.id.et_aliPay);
        partnerText = (TextView) infoPage.findViewById(R.id.tv_partner);
        operatingLicenseImage = (ImageView) infoPage.findViewById(R.id.iv_operating_license);
        serviceLicenseImage = (ImageView) infoPage.findViewById(R.id.iv_service_license);
        operatingNumberInput = (ClearWriteEditText) infoPage.findViewById(R.id.et_operating_number);
        operatingDueText = (TextView) infoPage.findViewById(R.id.tv_operating_due);
        serviceNumberInput = (ClearWriteEditText) infoPage.findViewById(R.id.et_service_number);
        serviceDueText = (TextView) infoPage.findViewById(R.id.tv_service_due);
        foodLicenseImage = (ImageView) infoPage.findViewById(R.id.iv_food_license);
        hygieneLicenseImage = (ImageView) infoPage.findViewById(R.id.iv_hygiene_license);
        foodNumberInput = (ClearWriteEditText) infoPage.findViewById(R.id.et_food_number);
        foodDueText = (TextView) infoPage.findViewById(R.id.tv_food_due);
        hygieneNumberInput = (ClearWriteEditText) infoPage.findViewById(R.id.et_hygiene_number);
        hygieneDueText = (TextView) infoPage.findViewById(R.id.tv_hygiene_due);
        infoSubmitButton = (Button) infoPage.findViewById(R.id.bt_info);
        codeLayout = (LinearLayout) infoPage.findViewById(R.id.ll_code);
        bankNameLayout = (LinearLayout) infoPage.findViewById(R.id.ll_bank_name);
        bankTypeLayout = (LinearLayout) infoPage.findViewById(R.id.ll_bank_type);
        bankCardLayout = (LinearLayout) infoPage.findViewById(R.id.ll_bank_card);
        aliPayLayout = (LinearLayout) infoPage.findViewById(R.id.ll_aliPay);
        infoScrollView = (ScrollView) infoPage.findViewById(R.id.scrollview);
        backCheckText = (TextView) infoPage.findViewById(R.id.tv_back_check);
        // Shows a link on the info page that sends the user back to the basic page.
        backCheckText.setVisibility(View.VISIBLE);
        basicNextButton.setText("下一步");

        resubmitButton = (Button) checkPage.findViewById(R.id.bt_resubmit);
        messageText = (TextView) checkPage.findViewById(R.id.tv_message);
        auditHintText = (TextView) checkPage.findViewById(R.id.textView);

        pages = new ArrayList();
        pages.add(basicPage);
        pages.add(infoPage);
        pages.add(checkPage);

        pagerAdapter = new ViewPagerAdapter(pages);
        viewPager.setAdapter(pagerAdapter);

        // A non-null status opens the wizard past the forms with steps one and two marked green.
        // "submitted" and "auditing" hide the resubmit button. "rejected" also marks step three
        // green, hides the audit hint and shows the store's "message" field.
        statusExtra = getIntent().getStringExtra("status");
        if (statusExtra != null) {
            viewPager.setCurrentItem(2);
            stepOneCircle.setBackgroundResource(R.color.text_green);
            stepOneIcon.setBackgroundResource(R.drawable.circle_green);
            stepTwoCircle.setBackgroundResource(R.color.text_green);
            stepTwoIcon.setBackgroundResource(R.drawable.circle_green);
            if (statusExtra.equals("submitted")) {
                resubmitButton.setVisibility(View.GONE);
                stepFourText.setText("审核通过");
            } else if (statusExtra.equals("auditing")) {
                resubmitButton.setVisibility(View.GONE);
                stepFourText.setText("审核通过");
                viewPager.setCurrentItem(3);
            } else if (statusExtra.equals("rejected")) {
                stepThreeCircle.setBackgroundResource(R.color.text_green);
                stepFourIcon.setBackgroundResource(R.drawable.circle_green);
                auditHintText.setVisibility(View.INVISIBLE);
                stepFourText.setText("审核失败");
                viewPager.setCurrentItem(3);
                messageText.setText(AppConstants.store.getString("message"));
            }
        } else {
            // With no status, the wizard starts on the basic page and only the final step label is
            // set.
            stepFourText.setText("审核通过");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the permission check repeats whenever the activity returns to
        // the foreground.
        requestPermissions();
    }

    @Override
    protected void requestPermissions() {
        // Requests SMS reading, for autofilling the verification code, and the camera, for photos
        // and video. A grant needs no action; any denial opens the inherited permission dialog
        // with the same request code.
        String[] permissions = new String[]{
                Manifest.permission.READ_SMS,
                Manifest.permission.CAMERA
        };
        checkPermissions("权限申请", permissionRequestCode, permissions, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted(List<String> grantedPermissions) {

            }

            @Override
            public void onDenied(List<String> deniedPermissions, List<String> neverAskPermissions, Boolean neverAskAgain) {
                showPermissionDialog("权限申请", permissionRequestCode);
            }
        });
    }

    @Override
    protected void initListeners() {
        // Wires every control. The shared click handler covers image slots, date fields, buttons
        // and links; the text watcher, switches, scroll-view focus handling and the SMSSDK event
        // handler are set up further down.
        viewPager.addOnPageChangeListener(this);
        logoImage.setOnClickListener(this);
        introImage.setOnClickListener(this);
        businessHoursText.setOnClickListener(this);
        positionText.setOnClickListener(this);
        deleteVideoImage.setOnClickListener(this);
        basicNextButton.setOnClickListener(this);
        resubmitButton.setOnClickListener(this);

        // Explicitly enables every input on both pages and shows the step buttons.
        storeNameInput.setEnabled(true);
        storeAimInput.setEnabled(true);
        storePublicationInput.setEnabled(true);
        storeTypeText.setEnabled(true);
        storePhoneInput.setEnabled(true);
        egressSwitch.setEnabled(true);
        servicePriceInput.setEnabled(true);
        serviceScopeInput.setEnabled(true);
        deliveryPriceInput.setEnabled(true);
        positionText.setEnabled(true);
        businessHoursText.setEnabled(true);
        partnerLayout.setOnClickListener(this);
        positionInfoInput.setEnabled(true);
        basicNextButton.setVisibility(View.VISIBLE);

        realNameInput.setEnabled(true);
        realPhoneInput.setEnabled(true);
        idCardInput.setEnabled(true);
        frontIdCardImage.setEnabled(true);
        backIdCardImage.setEnabled(true);
        idCardDueText.setEnabled(true);
        infoTypeSwitch.setEnabled(true);
        bankNameInput.setEnabled(true);
        bankTypeInput.setEnabled(true);
        bankCardInput.setEnabled(true);
        aliPayInput.setEnabled(true);
        operatingLicenseImage.setEnabled(true);
        serviceLicenseImage.setEnabled(true);
        operatingNumberInput.setEnabled(true);
        operatingDueText.setEnabled(true);
        serviceDueText.setEnabled(true);
        serviceNumberInput.setEnabled(true);
        foodLicenseImage.setEnabled(true);
        hygieneLicenseImage.setEnabled(true);
        foodNumberInput.setEnabled(true);
        foodDueText.setEnabled(true);
        hygieneNumberInput.setEnabled(true);
        hygieneDueText.setEnabled(true);

        // The verification code row is always shown in this activity.
        codeLayout.setVisibility(View.VISIBLE);

        frontIdCardImage.setOnClickListener(this);
        backIdCardImage.setOnClickListener(this);
        operatingLicenseImage.setOnClickListener(this);
        serviceLicenseImage.setOnClickListener(this);
        foodLicenseImage.setOnClickListener(this);
        hygieneLicenseImage.setOnClickListener(this);
        operatingDueText.setOnClickListener(this);
        idCardDueText.setOnClickListener(this);
        serviceDueText.setOnClickListener(this);
        foodDueText.setOnClickListener(this);
        hygieneDueText.setOnClickListener(this);
        infoSubmitButton.setOnClickListener(this);
        sendCodeText.setOnClickListener(this);
        backCheckText.setOnClickListener(this);

        infoSubmitButton.setVisibility(View.VISIBLE);
        // Both buttons start with the inactive drawable. updateSubmitButton and updateNextButton
        // switch them to bt_red once their required fields are filled.
        infoSubmitButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.rs_select_btn_red1));
        basicNextButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.rs_select_btn_red1));

        // One watcher instance serves inputs on both pages; any text change rechecks both buttons.
        CheckStoreActivity.TextChangeWatcher watcher = new CheckStoreActivity.TextChangeWatcher();
        realNameInput.addTextChangedListener(watcher);
        realPhoneInput.addTextChangedListener(watcher);
        idCardInput.addTextChangedListener(watcher);
        idCardDueText.addTextChangedListener(watcher);
        codeInput.addTextChangedListener(watcher);
        operatingNumberInput.addTextChangedListener(watcher);
        operatingDueText.addTextChangedListener(watcher);
        serviceNumberInput.addTextChangedListener(watcher);
        serviceDueText.addTextChangedListener(watcher);
        foodNumberInput.addTextChangedListener(watcher);
        foodDueText.addTextChangedListener(watcher);
        hygieneNumberInput.addTextChangedListener(watcher);
        hygieneDueText.addTextChangedListener(watcher);
        bankNameInput.addTextChangedListener(watcher);
        bankTypeInput.addTextChangedListener(watcher);
        bankCardInput.addTextChangedListener(watcher);
        aliPayInput.addTextChangedListener(watcher);

        storeNameInput.addTextChangedListener(watcher);
        storeAimInput.addTextChangedListener(watcher);
        storePublicationInput.addTextChangedListener(watcher);
        // The store type field opens a picker instead of accepting typed text.
        storeTypeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showStoreTypePicker();
            }
        });
        storePhoneInput.addTextChangedListener(watcher);
        servicePriceInput.addTextChangedListener(watcher);
        serviceScopeInput.addTextChangedListener(watcher);
        deliveryPriceInput.addTextChangedListener(watcher);
        positionInfoInput.addTextChangedListener(watcher);

        //点击空白区域，将EditText失去焦点
        infoScrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        infoScrollView.setFocusable(true);
        infoScrollView.setFocusableInTouchMode(true);
        infoScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.requestFocusFromTouch();
                return false;
            }
        });

        //点击空白区域，将EditText失去焦点
        basicScrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        basicScrollView.setFocusable(true);
        basicScrollView.setFocusableInTouchMode(true);
        basicScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.requestFocusFromTouch();
                return false;
            }
        });

        // The two multi-line inputs stop their scroll view from intercepting their touches, so
        // their own text can scroll.
        storeAimInput.setOnTouchListener(new CheckStoreActivity.DisallowInterceptTouchListener());
        storePublicationInput.setOnTouchListener(new CheckStoreActivity.DisallowInterceptTouchListener());
        // Turning on delivery shows the four delivery rows, whose fields validateBasicStep and
        // updateNextButton then require. Turning it off hides them. The button colour is rechecked
        // in both cases.
        egressSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    updateNextButton();
                    servicePriceLayout.setVisibility(View.VISIBLE);
                    serviceScopeLayout.setVisibility(View.VISIBLE);
                    deliveryPriceLayout.setVisibility(View.VISIBLE);
                    serviceArriveLayout.setVisibility(View.VISIBLE);
                } else {
                    updateNextButton();
                    servicePriceLayout.setVisibility(View.GONE);
                    serviceScopeLayout.setVisibility(View.GONE);
                    deliveryPriceLayout.setVisibility(View.GONE);
                    serviceArriveLayout.setVisibility(View.GONE);
                }
            }
        });
        // Checked selects a bank payout, showing the three bank rows; unchecked shows the aliPay
        // row instead. The same flag decides which fields validateInfoStep and updateSubmitButton
        // require, and it is saved as "infoType".
        infoTypeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    updateSubmitButton();
                    bankNameLayout.setVisibility(View.VISIBLE);
                    bankTypeLayout.setVisibility(View.VISIBLE);
                    bankCardLayout.setVisibility(View.VISIBLE);
                    aliPayLayout.setVisibility(View.GONE);
                } else {
                    updateSubmitButton();
                    bankNameLayout.setVisibility(View.GONE);
                    bankTypeLayout.setVisibility(View.GONE);
                    bankCardLayout.setVisibility(View.GONE);
                    aliPayLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        videoPlayer.setPlayListener(new PlayListener() {
            @Override
            public void onEvent(int event, Integer... args) {

            }

            @Override
            public void onStatus(int which) {
                // When the player reports status 5, it leaves window fullscreen.
                if (which == 5) {
                    videoPlayer.quitWindowFullscreen();
                }
            }

            @Override
            public void onMode(int which) {

            }
        });

        // Registered once per activity; onDestroy removes it with unregisterAllEventHandler.
        registerSmsCallback();
    }

    @Override
    protected void initData() {
        // Pre-fills the name from the current store, using an empty string when it has none.
        String storeName = AppConstants.store.getString("name") == null ? "" : AppConstants.store.getString("name");
        storeNameInput.setText(storeName);
        // Seeding logoPath from the saved icon means a store that already has one passes the logo
        // check in validateBasicStep without picking again.
        logoPath = AppConstants.store.getString("icon");
        ImageLoader.loadImage(appContext, logoPath, logoImage);
    }

    @Override
    public void onClick(View view) {
        // Removes all whitespace from the phone, so "123 4567" becomes "1234567" before it is sent
        // to SMSSDK.
        phoneNumber = realPhoneInput.getText().toString().trim().replaceAll("\\s*", "");
        smsCode = codeInput.getText().toString().trim();

        switch (view.getId()) {
            case R.id.iv_cion:
                // Every image slot sets pickTarget before the picker opens, because the photo
                // result carries no slot information.
                pickTarget = 0;
                showMediaPicker(true);
                break;

            // The intro video opens the picker in video mode; its result is recognised by request
            // code, so pickTarget is left unchanged.
            case R.id.iv_introduction:
                showMediaPicker(false);
                break;

            case R.id.iv_del:
                // Releases the player and swaps the video area back to the add image.
                if (videoPlayer != null) {
                    videoPlayer.release();
                }
                videoLayout.setVisibility(View.GONE);
                introImage.setVisibility(View.VISIBLE);
                break;

            case R.id.tv_position:
                // Request code 1; the location result is recognised in onActivityResult by result
                // code 2.
                startActivityForResult(new Intent(appContext, MapNearbyActivity.class), 1);
                break;

            case R.id.tv_business:
                showBusinessHoursDialog();
                break;

            case R.id.iv_front_idCard:
                pickTarget = 1;
                showMediaPicker(true);
                break;

            case R.id.iv_back_idCard:
                pickTarget = 2;
                showMediaPicker(true);
                break;

            case R.id.iv_operating_license:
                pickTarget = 3;
                showMediaPicker(true);
                break;

            case R.id.iv_service_license:
                pickTarget = 4;
                showMediaPicker(true);
                break;

            case R.id.iv_food_license:
                pickTarget = 5;
                showMediaPicker(true);
                break;

            case R.id.iv_hygiene_license:
                pickTarget = 6;
                showMediaPicker(true);
                break;

            case R.id.tv_idcard_due:
                // Each date field opens the same picker, which writes the chosen date back into
                // the tapped text view.
                showDatePicker(idCardDueText);
                break;

            case R.id.tv_operating_due:
                showDatePicker(operatingDueText);
                break;

            case R.id.tv_service_due:
                showDatePicker(serviceDueText);
                break;

            case R.id.tv_food_due:
                showDatePicker(foodDueText);
                break;

            case R.id.tv_hygiene_due:
                showDatePicker(hygieneDueText);
                break;

            case R.id.bt_basic:
                // Moves to the info page only when every basic field passes and the store phone
                // passes PhoneValidator. A bad phone clears the field, toasts and focuses it.
                if (validateBasicStep()) {
                    if (PhoneValidator.isPhoneNumber(storePhoneInput.getText().toString().trim())) {
                        viewPager.setCurrentItem(1);
                        stepOneCircle.setBackgroundResource(R.color.text_green);
                        stepOneIcon.setBackgroundResource(R.drawable.circle_green);
                    } else {
                        showToast("餐厅电话输入有误,请重新输入");
                        storePhoneInput.setText("");
                        storePhoneInput.setFocusable(true);
                        storePhoneInput.setFocusableInTouchMode(true);
                        storePhoneInput.requestFocus();
                    }
                }
                break;

            case R.id.bt_info:
                // After the fields pass and the ID number is valid, a loading dialog opens and the
                // code is sent for verification. Saving continues only in the SMSSDK event
                // handler, so this branch itself writes nothing.
                if (validateInfoStep()) {
                    if (IdCardValidator.isValid(idCardInput.getText().toString().trim())) {
                        promptDialog.showLoading("正在提交");
                        SMSSDK.submitVerificationCode(countryCode, phoneNumber.trim(), smsCode);
                    } else {
                        idCardInput.setText("");
                        idCardInput.setFocusable(true);
                        idCardInput.setFocusableInTouchMode(true);
                        idCardInput.requestFocus();
                        showToast("身份证不合法,请重新输入");
                    }
                }
                break;

            case R.id.bt_resubmit:
                // Returns to the first page and resets all step indicators to gray, so the user
                // can redo the application.
                viewPager.setCurrentItem(0);
                stepOneCircle.setBackgroundResource(R.color.gray);
                stepOneIcon.setBackgroundResource(R.drawable.circle_gray);
                stepTwoCircle.setBackgroundResource(R.color.gray);
                stepTwoIcon.setBackgroundResource(R.drawable.circle_gray);
                stepThreeCircle.setBackgroundResource(R.color.gray);
                stepFourIcon.setBackgroundResource(R.drawable.circle_gray);
                stepFourText.setText("审核通过");
                break;

            case R.id.ll_partner:
                // Opens the scanner with request code 5; its result is recognised by result code
                // 3.
                startActivityForResult(new Intent(appContext, ZxingActivity.class), 5);
                break;

            case R.id.tv_send_code:
                // An empty phone only shows a toast. Otherwise a code is requested for the phone
                // and the countdown starts at once, without waiting for SMSSDK to respond.
                if (phoneNumber.length() == 0) {
                    showToast("请填写手机号!");
                } else {
                    SMSSDK.getVerificationCode("10085127", countryCode, phoneNumber.trim());
                    smsCountDown.start();
                }
                break;

            case R.id.tv_back_check:
                // Goes back to the basic page and clears only step one's green marking.
                viewPager.setCurrentItem(0);
                stepOneCircle.setBackgroundResource(R.color.gray);
                stepOneIcon.setBackgroundResource(R.drawable.circle_gray);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, the result returned by the media pickers. The map and scanner
        // results use the custom result codes 2 and 3 further down.
        if (resultCode == -1) {
            switch (requestCode) {
                case 188: // image
                    // Only the first selected item is used, and an empty selection changes
                    // nothing.
                    List<LocalMedia> photos = LogUtil.getSelectedMedia(this, data, 5242880L);
                    if (photos.size() > 0) {
                        LocalMedia photo = photos.get(0);
                        // Only compressed photos are applied. The preview and the upload entry use
                        // the compressed file, while the slot field keeps the original path that
                        // the validators check.
                        if (photo.isCompressed()) {
                            String compressPath = photo.getCompressPath();
                            if (pickTarget == 0) {
                                ImageLoader.loadImage(appContext, compressPath, logoImage);
                                logoPath = photo.getPath();

                                Map<String, String> param = new HashMap<>();
                                param.put("path", "hmy/store/logo");
                                param.put("format", LogUtil.getFileFormat(compressPath));
                                param.put("localPath", compressPath);
                                param.put("key", "icon");
                                uploadParams.add(param);
                            } else if (pickTarget == 1) {
                                ImageLoader.loadImage(appContext, compressPath, frontIdCardImage);
                                frontIdCardPath = photo.getPath();

                                Map<String, String> param = new HashMap<>();
                                param.put("path", "hmy/store/info");
                                param.put("format", LogUtil.getFileFormat(compressPath));
                                param.put("localPath", compressPath);
                                param.put("key", "idCard_front");
                                uploadParams.add(param);
                            } else if (pickTarget == 2) {
                                ImageLoader.loadImage(appContext, compressPath, backIdCardImage);
                                backIdCardPath = photo.getPath();

                                Map<String, String> param = new HashMap<>();
                                param.put("path", "hmy/store/info");
                                param.put("format", LogUtil.getFileFormat(compressPath));
                                param.put("localPath", compressPath);
                                param.put("key", "idCard_back");
                                uploadParams.add(param);
                            } else if (pickTarget == 3) {
                                ImageLoader.loadImage(appContext, compressPath, operatingLicenseImage);
                                operatingLicensePath = photo.getPath();

                                Map<String, String> param = new HashMap<>();
                                param.put("path", "hmy/store/info");
                                param.put("format", LogUtil.getFileFormat(compressPath));
                                param.put("localPath", compressPath);
                                param.put("key", "operating_license");
                                uploadParams.add(param);
                            } else if (pickTarget == 4) {
                                ImageLoader.loadImage(appContext, compressPath, serviceLicenseImage);
                                serviceLicensePath = photo.getPath();

                                Map<String, String> param = new HashMap<>();
                                param.put("path", "hmy/store/info");
                                param.put("format", LogUtil.getFileFormat(compressPath));
                                param.put("localPath", compressPath);
                                param.put("key", "service_license");
                                uploadParams.add(param);
                            } else if (pickTarget == 5) {
                                ImageLoader.loadImage(appContext, compressPath, foodLicenseImage);
                                foodLicensePath = photo.getPath();

                                Map<String, String> param = new HashMap<>();
                                param.put("path", "hmy/store/info");
                                param.put("format", LogUtil.getFileFormat(compressPath));
                                param.put("localPath", compressPath);
                                param.put("key", "food_license");
                                uploadParams.add(param);
                            } else if (pickTarget == 6) {
                                ImageLoader.loadImage(appContext, compressPath, hygieneLicenseImage);
                                hygieneLicensePath = photo.getPath();

                                Map<String, String> param = new HashMap<>();
                                param.put("path", "hmy/store/info");
                                param.put("format", LogUtil.getFileFormat(compressPath));
                                param.put("localPath", compressPath);
                                param.put("key", "hygiene_license");
                                uploadParams.add(param);
                            }
                            // Any image change can complete the info page, so the submit button
                            // colour is rechecked.
                            updateSubmitButton();
                        }
                    }
                    break;
                case 88: // video
                    // The video is previewed through a thumbnail and set up in the player, and it
                    // is queued under the "introduction" key. The next button colour is then
                    // rechecked.
                    List<LocalMedia> videos = LogUtil.getSelectedMedia(this, data, 209715200L);
                    if (videos.size() > 0) {
                        introImage.setVisibility(View.GONE);
                        videoLayout.setVisibility(View.VISIBLE);
                        LocalMedia video = videos.get(0);
                        introVideoPath = video.getPath();
                        ImageLoader.loadImageThumbnail(appContext, introVideoPath, videoPlayer.getCoverImageView());
                        videoPlayer.setUp(introVideoPath, "");

                        Map<String, String> param = new HashMap<>();
                        param.put("path", "hmy/store/info");
                        param.put("format", LogUtil.getFileFormat(introVideoPath));
                        param.put("localPath", introVideoPath);
                        param.put("key", "introduction");
                        uploadParams.add(param);
                        updateNextButton();
                    }
                    break;
                default:
                    break;
            }
        } else if (resultCode == 2) {
            switch (requestCode) {
                case 1:
                    // Coordinates arrive under the "lat" and "log" extras with a default of 0. A
                    // zero coordinate later makes submitStoreInfo skip the location.
                    positionLat = data.getDoubleExtra("lat", 0);
                    positionLng = data.getDoubleExtra("log", 0);
                    positionAddress = data.getStringExtra("address");
                    positionProvince = data.getStringExtra("province");
                    positionCity = data.getStringExtra("city");
                    positionText.setText(positionAddress);
                    break;
                default:
                    break;
            }
        } else if (resultCode == 3) {
            // The scanned partner's id and name arrive as extras. A pointer is built without
            // fetching, and its name is shown.
            String partnerId = data.getStringExtra("partner");
            String partnerName = data.getStringExtra("name");
            partnerObject = ParseObject.createWithoutData("partner", partnerId);
            partnerText.setText(partnerName);
            updateSubmitButton();
        }
    }

    /**
     * Reuses the store's existing store_Infos object or creates one and attaches it, then copies
     * each queued upload path to the store or the info object by key. Next it writes the form
     * fields and saves the info object. Only after that save succeeds are the partner count
     * bumped, the store fields written and the store saved, and only the second success moves to
     * the check page.
     */
    private void submitStoreInfo() {
        ParseObject info = AppConstants.store.getParseObject("store_Infos");
        if (info == null) {
            info = ParseObject.create("store_Infos");
            AppConstants.store.put("store_Infos", info);
        }

        // Logo and video paths go on the store itself, and the ID and licence paths go on the info
        // object; an unknown key is ignored.
        if (uploadParams.size() > 0) {
            for (int i = 0; i < uploadParams.size(); i++) {
                Map<String, String> param = uploadParams.get(i);
                String key = param.get("key");
                String path = param.get("path");
                if ("icon".equals(key)) {
                    AppConstants.store.put("icon", path);
                } else if ("introduction".equals(key)) {
                    AppConstants.store.put("introduction", path);
                } else if ("idCard_front".equals(key)) {
                    info.put("idCard_front", path);
                } else if ("idCard_back".equals(key)) {
                    info.put("idCard_back", path);
                } else if ("operating_license".equals(key)) {
                    info.put("operating_license", path);
                } else if ("service_license".equals(key)) {
                    info.put("service_license", path);
                } else if ("food_license".equals(key)) {
                    info.put("food_license", path);
                } else if ("hygiene_license".equals(key)) {
                    info.put("hygiene_license", path);
                }
            }
        }

        info.put("real_name", realNameInput.getText().toString().trim());
        info.put("mobile_number", realPhoneInput.getText().toString().trim());
        info.put("idCard", idCardInput.getText().toString().trim());
        // The text was produced by LogUtil.formatDate in showDatePicker, so parseDate has to
        // accept that same format.
        info.put("maturity_time", LogUtil.parseDate(idCardDueText.getText().toString().trim()));
        // Links the info object back to the store it belongs to.
        info.put("storeId", AppConstants.store);
        info.put("infoType", infoTypeSwitch.isChecked());
        if (partnerObject != null) {
            info.put("partner_Info", partnerObject);
        }
        info.put("bank_name", bankNameInput.getText().toString().trim());
        info.put("bank_type", bankTypeInput.getText().toString().trim());
        info.put("bank_card", bankCardInput.getText().toString().trim());
        info.put("aliPay", aliPayInput.getText().toString().trim());
        info.put("operating_license_number", operatingNumberInput.getText().toString().trim());
        info.put("operating_license_overdue", LogUtil.parseDate(operatingDueText.getText().toString().trim()));
        info.put("service_license_number", serviceNumberInput.getText().toString().trim());
        info.put("service_license_overdue", LogUtil.parseDate(serviceDueText.getText().toString().trim()));
        // The food and hygiene licences are optional: their numbers and due dates are written only
        // when a photo was chosen for that slot, matching the rules in validateInfoStep.
        if (hygieneLicensePath != null && !hygieneLicensePath.equals("")) {
            info.put("hygiene_license_number", hygieneNumberInput.getText().toString().trim());
            info.put("hygiene_license_overdue", LogUtil.parseDate(hygieneDueText.getText().toString().trim()));
        }
        if (foodLicensePath != null && !foodLicensePath.equals("")) {
            info.put("food_license_number", foodNumberInput.getText().toString().trim());
            info.put("food_license_overdue", LogUtil.parseDate(foodDueText.getText().toString().trim()));
        }

        info.saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException e) {
                if (e == null) {
                    // The partner save is fire-and-forget; its outcome does not affect the store
                    // save below.
                    if (partnerObject != null) {
                        partnerObject.increment("count");
                        partnerObject.saveInBackground();
                    }

                    AppConstants.store.put("name", storeNameInput.getText().toString().trim());
                    AppConstants.store.put("aim", storeAimInput.getText().toString().trim());
                    AppConstants.store.put("publication", storePublicationInput.getText().toString().trim());
                    AppConstants.store.put("stype", storeTypeText.getText().toString().trim());
                    // Hours are stored as a map of two "HH:mm" strings, for example startTime
                    // "09:30", and only after the dialog was confirmed.
                    if (businessHoursSet) {
                        Map<String, String> hours = new HashMap<>();
                        hours.put("startTime", startHour + ":" + startMinute);
                        hours.put("endTime", endHour + ":" + endMinute);
                        AppConstants.store.put("businesshours", hours);
                    }
                    AppConstants.store.put("phone", storePhoneInput.getText().toString().trim());
                    // An empty delivery time falls back to "30" before parsing, so stores without
                    // delivery still get a number.
                    String arrive = serviceArriveInput.getText().toString().trim();
                    if (arrive == null || arrive.equals("")) {
                        arrive = "30";
                    }
                    AppConstants.store.put("egress", egressSwitch.isChecked());
                    AppConstants.store.put("arrive", Integer.parseInt(arrive));
                    String servicePrice = servicePriceInput.getText().toString().trim();
                    // Empty price fields are stored as 0; otherwise the text is parsed, so "12.5"
                    // becomes 12.5f.
                    AppConstants.store.put("service_price", servicePrice.equals("") ? 0f : Float.parseFloat(servicePrice));
                    String serviceScope = serviceScopeInput.getText().toString().trim();
                    AppConstants.store.put("service_scope", serviceScope.equals("") ? 0f : Float.parseFloat(serviceScope));
                    String deliveryPrice = deliveryPriceInput.getText().toString().trim();
                    AppConstants.store.put("delivery_price", deliveryPrice.equals("") ? 0f : Float.parseFloat(deliveryPrice));
                    // The location and its province and city are written only when an address was
                    // picked and both coordinates are non-zero.
                    if (positionAddress != null && positionLat != 0 && positionLng != 0) {
                        AppConstants.store.put("position", positionInfoInput.getText().toString().trim());
                        ParseGeoPoint point = new ParseGeoPoint(positionLat, positionLng);
                        AppConstants.store.put("lnglat", point);
                        AppConstants.store.put("province", positionProvince);
                        AppConstants.store.put("city", positionCity);
                    }
                    // Sets the application state from AppConstants.applyStatus as part of the same
                    // store save.
                    AppConstants.store.put("apply_status", AppConstants.applyStatus);

                    AppConstants.store.saveInBackground(new SaveCallback() {
                        @Override
                        public void done(ParseException e) {
                            if (e == null) {
                                // Shows the check page, marks step two green and hides the
                                // rejection message and resubmit button from any earlier attempt.
                                promptDialog.showSuccess("提交成功");
                                viewPager.setCurrentItem(2);
                                stepTwoCircle.setBackgroundResource(R.color.text_green);
                                auditHintText.setVisibility(View.VISIBLE);
                                stepTwoIcon.setBackgroundResource(R.drawable.circle_green);
                                messageText.setVisibility(View.GONE);
                                resubmitButton.setVisibility(View.GONE);
                            } else {
                                LogUtil.logError("CheckStoreActivity", e);
                                promptDialog.showError("提交失败");
                            }
                        }
                    });
                } else {
                    LogUtil.logError("CheckStoreActivity", e);
                    promptDialog.showError("提交失败");
                }
            }
        });
    }

    /**
     * Registered once from initListeners and removed in onDestroy through
     * unregisterAllEventHandler. Only event 3 is handled. Result -1 continues to the upload; any
     * other result posts message 10, so the dialog dismissal and the wrong-code toast go through
     * messageHandler.
     */
    private void registerSmsCallback() {
        // 注册一个事件回调
        SMSSDK.registerEventHandler(new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                if (event == 3) {
                    if (result == -1) {
                        // Fetches upload tokens for all queued media before anything is saved. On
                        // success submitStoreInfo runs; on error the loading dialog is closed and
                        // a failure toast shown.
                        UploadUtil.fetchUploadTokens(uploadParams, new UploadUtil.UploadCallback() {
                            @Override
                            public void onSuccess() {
                                submitStoreInfo();
                            }

                            @Override
                            public void onError(Error e) {
                                promptDialog.dismiss();
                                showToast("保存失败！");
                            }
                        });
                    } else {
                        Message m = new Message();
                        m.what = 10;
                        messageHandler.sendMessage(m);
                    }
                }
            }
        });
    }

    private void showDatePicker(final TextView textView) {
        // The current time is split into date parts. When at least three come back, the month is
        // made zero-based for Calendar, so a month value of 7 becomes Calendar month 6. Otherwise
        // a fixed fallback start is used.
        int[] year = LogUtil.toDateArray(AppConstants.currentTime);

        Calendar startDate = Calendar.getInstance();
        if (year.length >= 3) {
            startDate.set(year[0], year[1] - 1, year[2]);
        } else {
            startDate.set(2018, 0, 1);
        }
        // The picker can go from the start date to a fixed upper bound, and it opens on the start
        // date, so dates before it cannot be chosen.
        Calendar endDate = Calendar.getInstance();
        endDate.set(2080, 11, 31);

        TimePickerView timePickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // submitStoreInfo parses this format back with LogUtil.parseDate.
                textView.setText(LogUtil.formatDate(date.getTime()));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentSize(18)
                .setTitleSize(20)
                .setDividerColor(Color.parseColor("#0195ff"))
                .setTextColorCenter(Color.parseColor("#0195ff"))
                .setTextColorOut(Color.parseColor("#696969"))
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTitleColor(Color.GRAY)
                .setSubmitColor(Color.parseColor("#0195ff"))
                .setCancelColor(Color.parseColor("#0195ff"))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setDate(startDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(true)
                .isDialog(false)
                .build();

        // The type flags limit the wheels to year, month and day; the hour, minute and second
        // labels are unused.
        timePickerView.show();
    }

    /**
     * The item labels double as commands, because onClick(ActionButton) below switches on them. Any label change
     * here must also be made there.
     */
    private void showMediaPicker(boolean isImage) {
        // Cancel has no listener, so onClick(ActionButton) never receives it. The other two items
        // route there and are labelled for photos or video depending on isImage.
        ActionButton cancel = new ActionButton("取消", null);
        cancel.setTextColor(Color.parseColor("#0076ff"));
        ActionButton browseItem = new ActionButton((isImage ? "浏览相册" : "浏览视频"), this);
        browseItem.setTextColor(Color.parseColor("#0076ff"));
        ActionButton cameraItem = new ActionButton((isImage ? "优雅拍照" : "优雅录像"), this);
        cameraItem.setTextColor(Color.parseColor("#0076ff"));
        // The shared dialog builder is restyled before every sheet is shown.
        promptDialog.getDefaultBuilder().setTextSize(12.0F).setBackgroundColor(Color.GRAY);
        promptDialog.showAlertSheet("请选择视频来源", true, cancel, browseItem, cameraItem);
    }

    @Override
    public void onClick(ActionButton item) {
        // Maps each sheet label to one ImagePicker call. A label not listed here does nothing.
        switch (item.getText()) {
            case "浏览相册":
                ImagePicker.pickSingleImage(this);
                break;
            case "优雅拍照":
                ImagePicker.openCameraPhoto(this);
                break;
            case "浏览视频":
                ImagePicker.pickVideo(this);
                break;
            case "优雅录像":
                ImagePicker.openCameraVideo(this);
                break;
        }
    }

    /**
     * Builds four wheels for start hour, start minute, end hour and end minute. Hours run from
     * "00" to "23", and minutes step by 15, giving "00", "15", "30" and "45".
     */
    private void showBusinessHoursDialog() {
        final List<String> hourItems = new ArrayList<>();
        final List<String> minuteItems = new ArrayList<>();
        // Single-digit values get a leading zero so every item has two characters, for example 9
        // becomes "09".
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                hourItems.add("0" + i);
            } else {
                hourItems.add(i + "");
            }
        }
        for (int i = 0; i < 60; i += 15) {
            if (i < 10) {
                minuteItems.add("0" + i);
            } else {
                minuteItems.add(i + "");
            }
        }

        final Dialog editDialog = new Dialog(this, R.style.editdialog);
        LayoutInflater mInflater = LayoutInflater.from(this);
        View editView = mInflater.inflate(R.layout.dialog_business, null);
        Wheelview wv1 = (Wheelview) editView.findViewById(R.id.wheelView1);
        Wheelview wv2 = (Wheelview) editView.findViewById(R.id.wheelView2);
        Wheelview wv3 = (Wheelview) editView.findViewById(R.id.wheelView3);
        Wheelview wv4 = (Wheelview) editView.findViewById(R.id.wheelView4);
        TextView cancel = (TextView) editView.findViewById(R.id.tv_cancel);
        TextView confirm = (TextView) editView.findViewById(R.id.tv_confirm);

        wv1.setOffset(2);
        wv1.setItems(hourItems);
        wv1.setSeletion(0);
        // Each wheel writes its field as soon as it is scrolled. Cancel therefore keeps those
        // values, and only confirm sets businessHoursSet and shows the text.
        wv1.setOnWheelViewListener(new Wheelview.WheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                startHour = item;
            }
        });
        wv2.setOffset(2);
        wv2.setItems(minuteItems);
        wv2.setSeletion(0);
        wv2.setOnWheelViewListener(new Wheelview.WheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                startMinute = item;
            }
        });

        wv3.setOffset(2);
        wv3.setItems(hourItems);
        wv3.setSeletion(0);
        wv3.setOnWheelViewListener(new Wheelview.WheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                endHour = item;
            }
        });
        wv4.setOffset(2);
        wv4.setItems(minuteItems);
        wv4.setSeletion(0);
        wv4.setOnWheelViewListener(new Wheelview.WheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                endMinute = item;
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                editDialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                businessHoursSet = true;
                // Shows the range as, for example, "09:30 - 21:45". The end time is not compared
                // with the start.
                businessHoursText.setText(startHour + ":" + startMinute + " - " + endHour + ":" + endMinute);
                editDialog.dismiss();
            }
        });

        editDialog.setContentView(editView);
        Window dialogWindow = editDialog.getWindow();
        editDialog.setCanceledOnTouchOutside(true);
        editDialog.setCancelable(true);
        editDialog.show();

        // The window attributes are changed after show(): the dialog becomes full width, anchored
        // at the bottom, with a bottom animation and a half-dimmed background.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        lp.windowAnimations = R.style.BottomDialog;
        lp.dimAmount = 0.5f;
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Entering the info page requests SMS reading at runtime on API 23 or newer, when the app
        // targets 23 or newer and the permission is not yet granted, so the code can be filled
        // automatically.
        if (i == 1) {
            if (Build.VERSION.SDK_INT >= 23 && getApplicationInfo().targetSdkVersion >= 23) {
                if (checkSelfPermission(Manifest.permission.READ_SMS)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_SMS}, 1);
                }
            }
        }
        // Leaving the basic page releases the video player.
        if (i != 0 && videoPlayer != null) {
            videoPlayer.release();
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Checks the info page in a fixed order and stops at the first gap with a toast naming it,
     * returning true only when everything passes. Owner fields and both ID photos come first, then
     * the payout fields chosen by the switch, then the operating and service licences. The food
     * and hygiene numbers and dates are required only when their photo was picked.
     */
    private boolean validateInfoStep() {
        boolean flag = false;

        String realName = realNameInput.getText().toString().trim();
        String realPhone = realPhoneInput.getText().toString().trim();
        String code = codeInput.getText().toString().trim();
        String idCardNo = idCardInput.getText().toString().trim();
        String idCardDue = idCardDueText.getText().toString().trim();
        String operatingNumber = operatingNumberInput.getText().toString().trim();
        String operatingDue = operatingDueText.getText().toString().trim();
        String serviceNumber = serviceNumberInput.getText().toString().trim();
        String serviceDue = serviceDueText.getText().toString().trim();
        String foodNumber = foodNumberInput.getText().toString().trim();
        String foodDue = foodDueText.getText().toString().trim();
        String hygieneNumber = hygieneNumberInput.getText().toString().trim();
        String hygieneDue = hygieneDueText.getText().toString().trim();
        String bankName = bankNameInput.getText().toString().trim();
        String bankType = bankTypeInput.getText().toString().trim();
        String bankCard = bankCardInput.getText().toString().trim();
        String aliPay = aliPayInput.getText().toString().trim();

        if (realName == null || realName.equals("")) {
            showToast("法人姓名未填写！");
        } else if (realPhone == null || realPhone.equals("")) {
            showToast("法人手机未填写！");
        } else if (code == null || code.equals("")) {
            showToast("验证码不能未空！");
        } else if (idCardNo == null || idCardNo.equals("")) {
            showToast("法人身份证号未填写！");
        } else if (backIdCardPath == null || backIdCardPath.equals("") ||
                frontIdCardPath == null || frontIdCardPath.equals("")) {
            showToast("法人身份证信息未上传！");
        } else if (idCardDue == null || idCardDue.equals("")) {
            showToast("法人身份证到期时间未填写！");
        } else {
            // A missing payout field returns at once. With the bank switch on and no bank name,
            // the result is false even if licences are also missing, and only the bank name toast
            // appears.
            if (infoTypeSwitch.isChecked()) {
                if (bankName == null || bankName.equals("")) {
                    showToast("开户名称未填写！");
                    return flag;
                } else if (bankType == null || bankType.equals("")) {
                    showToast("开户银行未填写！");
                    return flag;
                } else if (bankCard == null || bankCard.equals("")) {
                    showToast("开户账号未填写！");
                    return flag;
                }
            } else {
                if (aliPay == null || aliPay.equals("")) {
                    showToast("支付宝账号未填写！");
                    return flag;
                }
            }

            if (operatingLicensePath == null || operatingLicensePath.equals("")) {
                showToast("营业执照未上传！");
            } else if (serviceLicensePath == null || serviceLicensePath.equals("")) {
                showToast("服务许可证未上传！");
            } else if (operatingNumber == null || operatingNumber.equals("")) {
                showToast("营业执照注册号未填写！");
            } else if (operatingDue == null || operatingDue.equals("")) {
                showToast("营业执照到期时间未填写！");
            } else if (serviceNumber == null || serviceNumber.equals("")) {
                showToast("服务许可证编号未填写！");
            } else if (serviceDue == null || serviceDue.equals("")) {
                showToast("服务许可证到期时间未填写！");
            } else {
                if (foodLicensePath != null && !foodLicensePath.equals("")) {
                    if (foodNumber == null || foodNumber.equals("")) {
                        showToast("食品流程许可证编号未填写！");
                        return flag;
                    } else if (foodDue == null || foodDue.equals("")) {
                        showToast("食品流程许可证到期时间未填写！");
                        return flag;
                    }
                }
                if (hygieneLicensePath != null && !hygieneLicensePath.equals("")) {
                    if (hygieneNumber == null || hygieneNumber.equals("")) {
                        showToast("卫生许可证编号未填写！");
                        return flag;
                    } else if (hygieneDue == null || hygieneDue.equals("")) {
                        showToast("卫生许可证到期时间未填写！");
                        return flag;
                    }
                }
                flag = true;
            }
        }
        return flag;
    }

    /**
     * Checks the basic page in order and toasts the first missing item: logo, name, video, aim,
     * notice, type, hours and phone. The four delivery fields are checked only when delivery is
     * on, and the location and its detail are always checked last.
     */
    private boolean validateBasicStep() {
        boolean flag = false;

        String storeName = storeNameInput.getText().toString().trim();
        String storeAim = storeAimInput.getText().toString().trim();
        String storePublication = storePublicationInput.getText().toString().trim();
        String storeType = storeTypeText.getText().toString().trim();
        String businessHours = businessHoursText.getText().toString().trim();
        String storePhone = storePhoneInput.getText().toString().trim();
        String servicePrice = servicePriceInput.getText().toString().trim();
        String serviceArrive = serviceArriveInput.getText().toString().trim();
        String serviceScope = serviceScopeInput.getText().toString().trim();
        String deliveryPrice = deliveryPriceInput.getText().toString().trim();
        String position = positionText.getText().toString().trim();
        String positionInfo = positionInfoInput.getText().toString().trim();

        if (logoPath == null || logoPath.equals("")) {
            showToast("请上传您的店铺logo！");
        } else if (storeName == null || storeName.equals("")) {
            showToast("店铺名称不能为空！");
        } else if (introVideoPath == null || introVideoPath.equals("")) {
            showToast("视频介绍未上传！");
        } else if (storeAim == null || storeAim.equals("")) {
            showToast("服务理念未填写！");
        } else if (storePublication == null || storePublication.equals("")) {
            showToast("餐厅公告未填写！");
        } else if (storeType == null || storeType.equals("")) {
            showToast("营业模式未填写！");
        } else if (businessHours == null || businessHours.equals("")) {
            showToast("营业时间未填写！");
        } else if (storePhone == null || storePhone.equals("")) {
            showToast("餐厅电话未填写！");
        } else if (egressSwitch.isChecked()) {
            if (servicePrice == null || servicePrice.equals("")) {
                showToast("起送价格未填写！");
            } else if (serviceArrive == null || serviceArrive.equals("")) {
                showToast("送达时间未填写！");
            } else if (serviceScope == null || serviceScope.equals("")) {
                showToast("配送范围未填写！");
            } else if (deliveryPrice == null || deliveryPrice.equals("")) {
                showToast("配送送未填写！");
            } else if (position == null || position.equals("")) {
                showToast("餐厅位置信息未上传！");
            } else if (positionInfo == null || positionInfo.equals("")) {
                showToast("餐厅位置详细信息未填写！");
            } else {
                flag = true;
            }
        } else if (position == null || position.equals("")) {
            showToast("餐厅位置信息未上传！");
        } else if (positionInfo == null || positionInfo.equals("")) {
            showToast("餐厅位置详细信息未填写！");
        } else {
            flag = true;
        }

        return flag;
    }

    /**
     * Only changes the next button's drawable; tapping still runs validateBasicStep. It checks the
     * same fields as that method except the logo, and it checks the delivery fields only when the
     * switch is on.
     */
    private void updateNextButton() {
        String storeName = storeNameInput.getText().toString().trim();
        String storeAim = storeAimInput.getText().toString().trim();
        String storePublication = storePublicationInput.getText().toString().trim();
        String storeType = storeTypeText.getText().toString().trim();
        String businessHours = businessHoursText.getText().toString().trim();
        String storePhone = storePhoneInput.getText().toString().trim();
        String servicePrice = servicePriceInput.getText().toString().trim();
        String serviceArrive = serviceArriveInput.getText().toString().trim();
        String serviceScope = serviceScopeInput.getText().toString().trim();
        String deliveryPrice = deliveryPriceInput.getText().toString().trim();
        String position = positionText.getText().toString().trim();
        String positionInfo = positionInfoInput.getText().toString().trim();

        if (introVideoPath == null || storeName.length() <= 0 || storeAim.length() <= 0 ||
                storePublication.length() <= 0 || storeType.length() <= 0 ||
                businessHours.length() <= 0 || storePhone.length() <= 0 ||
                position.length() <= 0 || positionInfo.length() <= 0) {
            basicNextButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.rs_select_btn_red1));
        } else {
            if (egressSwitch.isChecked()) {
                if (servicePrice.length() <= 0 || serviceArrive.length() <= 0 ||
                        serviceScope.length() <= 0 || deliveryPrice.length() <= 0) {
                    basicNextButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.rs_select_btn_red1));
                } else {
                    basicNextButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bt_red));
                }
            } else {
                basicNextButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bt_red));
            }
        }

    }

    /**
     * The picker is built once. The saved index is applied only at build time, and later opens
     * reuse the instance, reload foodTypes and show it again.
     */
    private void showStoreTypePicker() {
        if (storeTypePicker == null) {
            storeTypePicker = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Remembers the chosen index and shows that option's text, which
                    // submitStoreInfo later saves as the store type.
                    storeTypeIndex = options1;

                    String result = foodTypes.get(options1);
                    storeTypeText.setText(result);
                }
            })
                    .setCancelColor(Color.parseColor("#0195ff"))
                    .setSubmitColor(Color.parseColor("#0195ff"))
                    .setTextColorOut(Color.parseColor("#696969"))
                    .setTextColorCenter(Color.parseColor("#0195ff"))
                    .setSelectOptions(storeTypeIndex)
                    .isDialog(false)
                    .build();
        }
        if (storeTypePicker.isShowing()) {
            storeTypePicker.dismiss();
        }
        storeTypePicker.setPicker(foodTypes);
        storeTypePicker.show();
    }

    /**
     * Only changes the submit button's drawable; tapping still runs validateInfoStep. For the
     * active colour it requires all six photo slots and all numbers and due dates, including food
     * and hygiene, plus the bank or aliPay fields chosen by the switch.
     */
    private void updateSubmitButton() {
        String realName = realNameInput.getText().toString().trim();
        String realPhone = realPhoneInput.getText().toString().trim();
        String idCardNo = idCardInput.getText().toString().trim();
        String idCardDue = idCardDueText.getText().toString().trim();
        String code = codeInput.getText().toString().trim();
        String operatingNumber = operatingNumberInput.getText().toString().trim();
        String operatingDue = operatingDueText.getText().toString().trim();
        String serviceNumber = serviceNumberInput.getText().toString().trim();
        String serviceDue = serviceDueText.getText().toString().trim();
        String foodNumber = foodNumberInput.getText().toString().trim();
        String foodDue = foodDueText.getText().toString().trim();
        String hygieneNumber = hygieneNumberInput.getText().toString().trim();
        String hygieneDue = hygieneDueText.getText().toString().trim();
        String bankName = bankNameInput.getText().toString().trim();
        String bankType = bankTypeInput.getText().toString().trim();
        String bankCard = bankCardInput.getText().toString().trim();
        String aliPay = aliPayInput.getText().toString().trim();

        if (backIdCardPath == null || frontIdCardPath == null || operatingLicensePath == null ||
                serviceLicensePath == null || foodLicensePath == null || hygieneLicensePath == null ||
                realName.length() <= 0 || realPhone.length() <= 0 || idCardNo.length() <= 0 ||
                idCardDue.length() <= 0 || code.length() <= 0 || operatingNumber.length() <= 0 ||
                operatingDue.length() <= 0 || serviceNumber.length() <= 0 || serviceDue.length() <= 0 ||
                foodNumber.length() <= 0 || foodDue.length() <= 0 || hygieneNumber.length() <= 0 ||
                hygieneDue.length() <= 0) {
            infoSubmitButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.rs_select_btn_red1));
        } else {
            if (infoTypeSwitch.isChecked()) {
                if (bankName.length() <= 0 || bankType.length() <= 0 || bankCard.length() <= 0) {
                    infoSubmitButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.rs_select_btn_red1));
                } else {
                    infoSubmitButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bt_red));
                }
            } else {
                if (aliPay.length() <= 0) {
                    infoSubmitButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.rs_select_btn_red1));
                } else {
                    infoSubmitButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bt_red));
                }
            }
        }

    }

    /**
     * Undoes what initViews and initListeners registered: the SMS receiver and every SMSSDK event
     * handler.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its ticks no longer touch the send-code view after the activity
        // is gone.
        smsCountDown.cancel();
        unregisterReceiver(smsReceiver);
        SMSSDK.unregisterAllEventHandler();
        // When the player reports mode 102, it leaves its floating window before being released.
        if (videoPlayer.getCurrentMode() == 102) {
            videoPlayer.quitWindowFloat();
        }
        videoPlayer.release();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // All three wizard pages are started as analytics pages together, regardless of which page
        // is showing.
        MobclickAgent.onPageStart("vp_basic");
        MobclickAgent.onPageStart("vp_info");
        MobclickAgent.onPageStart("vp_check");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // In modes other than 102, the player is paused and the three analytics pages and the
        // session are ended. In mode 102, playback and analytics are left running.
        if (videoPlayer.getCurrentMode() != 102) {
            videoPlayer.pause();
            MobclickAgent.onPageEnd("vp_basic");
            MobclickAgent.onPageEnd("vp_info");
            MobclickAgent.onPageEnd("vp_check");
            MobclickAgent.onPause(this);
        }
    }

    @Override
    public void onBackPressed() {
        // While videoPlayer.onBackPressed() returns true, the back press is consumed and the activity stays
        // open.
        if (videoPlayer.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onStop() {
        super.onStop();

        if (videoPlayer.getCurrentMode() == 102) {

        }
    }

    /**
     * Asks the parent chain not to intercept this view's touches, so an enclosing scroll view does
     * not steal a drag meant for the text inside the input. Returning false still lets the input
     * handle the event itself.
     */
    class DisallowInterceptTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        }
    }

    /**
     * Shared by every watched input on both pages. Each edit rechecks the submit and next buttons
     * through afterTextChanged; the other two callbacks do nothing.
     */
    class TextChangeWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            updateSubmitButton();
            updateNextButton();
        }
    }
}

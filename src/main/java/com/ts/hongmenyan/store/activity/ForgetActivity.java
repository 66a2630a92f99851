/*
 * Runs the password-reset screen. The user types a phone number, asks for an SMS code, then enters
 * that code and the new password twice, and the new password is saved to the matching store
 * record. Text watchers decide when the two buttons can be used. onClick checks for the account in
 * Parse before asking SMSSDK for a code. The SMSSDK event handler either starts the 60-second
 * resend timer or, after the code is accepted, calls resetPassword. The isResetting flag, set in
 * onClick before each SMS request, tells the shared Handler which error to show.
 */
package com.ts.hongmenyan.store.activity;

import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.SaveCallback;
import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.receiver.SmsCodeReceiver;
import com.ts.hongmenyan.store.util.LogUtil;
import com.ts.hongmenyan.store.util.PhoneValidator;
import com.ts.hongmenyan.store.widget.ClearWriteEditText;
import com.ts.hongmenyan.store.widget.IconFontTextview;

import java.util.List;

/**
 * Class: 忘记密码
 *
 */
public class ForgetActivity extends BaseActivity implements View.OnClickListener {
    private Toolbar toolbar;
    private IconFontTextview backIcon;
    private ClearWriteEditText phoneEdit;
    private ClearWriteEditText codeEdit;
    private ClearWriteEditText passwordEdit;
    private ClearWriteEditText passwordRepeatEdit;
    private Button getCodeButton;
    private Button submitButton;
    private String phone;
    private String code;
    private String fromPage;
    private String password;
    private String passwordRepeat;
    private SmsCodeReceiver smsReceiver;
    /**
     * Java's % keeps the sign of hashCode, so this value lies strictly between -requestCodeRange
     * and requestCodeRange; it tags this screen's permission request in checkPermissions and
     * showPermissionDialog.
     */
    private final int requestCode = ForgetActivity.class.hashCode() % requestCodeRange;
    private String countryCode = "86"; // 中国国内电话
    /**
     * Being a constant lets it label the switch case below; messages with what 0 come from
     * registerSmsEvents when an SMS operation fails.
     */
    private final int zeroValue = 0;
    /**
     * Receives messages from both the SMS SDK callback and SmsCodeReceiver; it is built with the
     * activity on the main thread, so handleMessage runs there and may update views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case zeroValue:
                    // isResetting is true only after the submit button sent a code for checking,
                    // so a failure at that point means a wrong code rather than a failed send.
                    if (isResetting) {
                        // 如果是重置密码出现的错误
                        showError("验证码错误,请重新填写!");
                    } else {
                        // 如果是获取验证码出现的错误
                        showError("获取验证码失败!");
                    }
                    break;
                // Message 100 carries a code string taken from an incoming SMS; writing it into
                // codeEdit also fires FieldsFilledWatcher, which can enable submit.
                case 100:
                    String verificationCode = (String) msg.obj;
                    codeEdit.setText(verificationCode);
                    break;
            }
        }
    };
    private boolean isResetting = false;
    /**
     * Counts down 60 seconds, ticking once per second; onTick shows whole seconds left by integer
     * division, e.g. 45300 ms shows "45秒后可重发". It disables the button while running, which is
     * separate from the clickable flag that the phone watcher toggles.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            getCodeButton.setEnabled(false);
            getCodeButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.rs_select_btn_red1));
            getCodeButton.setText(millisUntilFinished / 1000 + "秒后可重发");
        }

        @Override
        public void onFinish() {
            // Restoring the enabled state and the active background lets a new code be requested
            // once the minute is over.
            getCodeButton.setEnabled(true);
            getCodeButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.rs_select_btn_red));
            getCodeButton.setText("获取验证码");
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget;
    }

    @Override
    protected void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        statusBar.statusBarDarkFont(true).titleBar(toolbar).init();
        // 注册广播接收者监听短信的到来
        smsReceiver = new SmsCodeReceiver(this, handler, 6);
        // Listens for the system SMS broadcast so the code can be filled in automatically; the
        // receiver is unregistered again in onDestroy.
        IntentFilter filter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
        registerReceiver(smsReceiver, filter);

        backIcon = (IconFontTextview) findViewById(R.id.tv_back);
        backIcon.append("返回");
        phoneEdit = (ClearWriteEditText) findViewById(R.id.forget_phone);
        codeEdit = (ClearWriteEditText) findViewById(R.id.forget_code);
        passwordEdit = (ClearWriteEditText) findViewById(R.id.forget_password);
        passwordRepeatEdit = (ClearWriteEditText) findViewById(R.id.forget_password_repeat);
        getCodeButton = (Button) findViewById(R.id.forget_getcode);
        submitButton = (Button) findViewById(R.id.forget_button);
        // 判断是从哪个页面过来
        fromPage = getIntent().getStringExtra("forget");

    }

    @Override
    protected void initListeners() {
        // 设置输入全部完成的监听器
        submitButton.setEnabled(false);
        // Both buttons start blocked: the code button until a valid 11-digit phone is typed, and
        // the submit button until all four fields are non-empty.
        submitButton.setOnClickListener(this);
        getCodeButton.setOnClickListener(this);
        getCodeButton.setClickable(false);
        // One watcher instance is shared by all four fields, because it re-checks every field on
        // each change.
        FieldsFilledWatcher fieldsFiller = new FieldsFilledWatcher();
        phoneEdit.addTextChangedListener(fieldsFiller);
        codeEdit.addTextChangedListener(fieldsFiller);
        passwordEdit.addTextChangedListener(fieldsFiller);
        passwordRepeatEdit.addTextChangedListener(fieldsFiller);
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Validation runs only at exactly 11 characters; any other length, shorter or
                // longer, blocks the code button again and restores the inactive background.
                if (s.length() == 11) {
                    if (PhoneValidator.isPhoneNumber(s.toString().trim())) {
                        PhoneValidator.hideKeyboard(context, phoneEdit);
                        getCodeButton.setClickable(true);
                        getCodeButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.rs_select_btn_red));
                    } else {
                        // An 11-character input that fails validation shows an error but leaves
                        // the button in the state set at the previous length.
                        showError(getString(R.string.Illegal_phone_number));
                    }
                } else {
                    getCodeButton.setClickable(false);
                    getCodeButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.rs_select_btn_red1));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // 注册短信的事件
        registerSmsEvents();
    }

    @Override
    protected void initData() {

    }

    /**
     * 短信注册的事件
     */
    private void registerSmsEvents() {
        // SMSSDK calls afterEvent for every event, but only code requests and code submissions are
        // handled; any non-success result for either posts message 0 to the Handler, where
        // isResetting picks the wording.
        EventHandler eventHandler = new EventHandler() {
            @Override
            public void afterEvent(int event, int result, final Object data) {
                // 3: 提交验证码的事件，2: 获取验证码的事件，-1: 操作完成
                if (event == 3 || event == 2) {
                    // A successful code check leads straight to saving the new password; a
                    // successful code request only starts the resend timer.
                    if (result == -1) {
                        /* 提交验证码成功 */
                        if (event == 3) {
                            //若是用户选择了修改密码，则将新密码改到后台
                            resetPassword();
                        } else {
                            // 若是验证获取码，则进行计时操作
                            countDownTimer.start();
                        }
                    } else {
                        Message msg = new Message();
                        msg.what = 0;
                        handler.sendMessage(msg);
                    }
                }
            }
        };
        SMSSDK.registerEventHandler(eventHandler);
    }

    @Override
    public void back(View view) {
        finish();
    }

    @Override
    public void onClick(View v) {
        // All fields are read on every click; the regex removes whitespace anywhere in the phone,
        // e.g. "1 2 3" becomes "123".
        phone = phoneEdit.getText().toString().trim().replaceAll("\\s*", "");
        code = codeEdit.getText().toString().trim();
        password = passwordEdit.getText().toString().trim();
        passwordRepeat = passwordRepeatEdit.getText().toString().trim();
        // 判断当前点击的是哪个视图元素
        switch (v.getId()) {
            case R.id.forget_button:
                // 点击确定后提交验证码数据
                if (password.equals(passwordRepeat)) {
                    // When the passwords match but LogUtil.isPasswordValid rejects the password,
                    // nothing further happens in this method.
                    if (LogUtil.isPasswordValid(password)) {
                        // 如果密码验证没问题就去访问后台进行提交验证码
                        isResetting = true;
                        // isResetting is set before this call so that a failure for this
                        // submission is shown as a wrong code; the result arrives in the handler
                        // from registerSmsEvents.
                        SMSSDK.submitVerificationCode(countryCode, phone.trim(), code);
                    }
                } else {
                    showError("密码不一致，请重新填写！");
                }
                break;
            case R.id.forget_getcode:
                // 点击获取验证码
                // 判断手机号是否已经注册过
                ParseQuery<ParseObject> query = ParseQuery.getQuery("store");
                // Only phones already stored as a store loginName may get a code, so the lookup
                // runs before any SMS is sent.
                query.whereEqualTo("loginName", phone);
                query.getFirstInBackground(new GetCallback<ParseObject>() {
                    @Override
                    public void done(ParseObject object, ParseException e) {
                        if (object == null) {
                            // A null object with OBJECT_NOT_FOUND, or with no exception at all,
                            // means there is no such account; any other exception is treated as a
                            // failed request.
                            if (e != null && e.getCode() != ParseException.OBJECT_NOT_FOUND) {
                                showError("获取验证码失败!");
                            } else {
                                showError("手机号未注册!");
                            }
                        } else {
                            // Clearing isResetting makes a failed send show the fetch-code error
                            // rather than the wrong-code one.
                            isResetting = false;
                            SMSSDK.getVerificationCode("10085126", countryCode, phone.trim());
                        }
                        // Runs for every outcome, including success where e is null.
                        LogUtil.logError("ForgetActivity", e);
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStart() {
        // onStart runs each time the screen becomes visible, so the READ_SMS request is repeated
        // on every return to it.
        super.onStart();
        // 获取权限
        requestPermissions();
    }

    /**
     * 请求必须的权限
     */
    @Override
    protected void requestPermissions() {
        String[] permissions = new String[]{
                Manifest.permission.READ_SMS
        };
        final String titleName = "权限申请";
        // onGranted does nothing; any denial reopens the explanation dialog under the same
        // requestCode.
        checkPermissions(titleName, requestCode, permissions,
                new PermissionHelper.PermissionCallback() {

                    @Override
                    public void onGranted(List<String> deniedPermissions) {
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions, List<String> grantedPermissions, Boolean isAllGranted) {
                        showPermissionDialog(titleName, requestCode);
                    }
                });
    }

    /**
     * 向服务上提交重置的密码
     */
    private void resetPassword() {
        // The fields are read again rather than reusing the values from onClick, so the saved
        // password is whatever the fields hold when the code check succeeds.
        password = passwordEdit.getText().toString().trim();
        phone = phoneEdit.getText().toString().trim().replaceAll("\\s*", "");
        // 根据手机号查找对应的数据
        ParseQuery<ParseObject> query = ParseQuery.getQuery("store");
        query.whereEqualTo("loginName", phone);
        query.getFirstInBackground(new GetCallback<ParseObject>() {
            @Override
            public void done(ParseObject object, ParseException e) {
                // getFirstInBackground reports a missing record as an exception, so e == null here
                // means object is present.
                if (e == null) {
                    // loginPwd receives the output of LogUtil.encrypt, not the typed text.
                    object.put("loginPwd", LogUtil.encrypt(password));
                    object.saveInBackground(new SaveCallback() {
                        @Override
                        public void done(ParseException e) {
                            if (e == null) {
                                showSuccess("修改成功!");
                                // Without a "forget" extra, phone and password go back to the
                                // caller with result code 2; with "forget", the login screen is
                                // opened with them. Any other extra value shows success but leaves
                                // this screen open.
                                if (fromPage == null) {
                                    Intent intent = new Intent();
                                    intent.putExtra("phone", phone);
                                    intent.putExtra("password", password);
                                    setResult(2, intent);
                                    finish();
                                } else if (fromPage.equals("forget")) {
                                    Intent intent = new Intent(context, LoginActivity.class);
                                    intent.putExtra("phone", phone);
                                    intent.putExtra("password", password);
                                    startActivity(intent);
                                    finish();
                                }
                            } else {
                                showError("修改失败!");
                                LogUtil.logError("ForgetActivity", e);
                            }
                        }
                    });
                } else {
                    showError("修改失败!");
                    LogUtil.logError("ForgetActivity", e);
                }
            }
        });
    }

    /**
     * 检测全部的编辑框文字都填写完成的监听事件
     */
    class FieldsFilledWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only non-emptiness is checked here; matching passwords and password validity are
            // checked in onClick.
            if (phoneEdit.length() > 0 && codeEdit.length() > 0 && passwordEdit.length() > 0 && passwordRepeatEdit.length() > 0) {
                submitButton.setEnabled(true);
                submitButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.rs_select_btn_red));
            } else {
                submitButton.setEnabled(false);
                submitButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.rs_select_btn_red1));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 移除短信的广播监听者
        unregisterReceiver(smsReceiver);
        // 短信注册的事件反注册
        SMSSDK.unregisterAllEventHandler();
        // Cancelling stops onTick and onFinish from touching the button after the activity is
        // gone.
        countDownTimer.cancel();
    }
}

/*
 * Creates a merchant account from a phone number, an SMS code and a password. A tap on the
 * get-code button first looks the number up as loginName in the Parse "store" class and asks the
 * SMS SDK for a code only when no row matches. A tap on submit checks the password and sends the
 * typed code to the SDK. The SDK's answer reaches the handler as what 3 or what 0, and what 3 runs
 * createStore, which saves the row and hands phone and password back to the caller.
 */
package com.ts.hongmenyan.store.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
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
import com.ts.hongmenyan.store.util.AppConstants;
import com.ts.hongmenyan.store.util.LogUtil;
import com.ts.hongmenyan.store.util.PhoneValidator;
import com.ts.hongmenyan.store.widget.ClearWriteEditText;

/**
 * Class: 注册
 * 手机号收到的短信验证码通过后新建商家账号，把手机号和密码交回登录页 (resultCode 2)
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {
    private ClearWriteEditText phoneEdit;
    private ClearWriteEditText codeEdit;
    private ClearWriteEditText passwordEdit;
    private Button getCodeButton;
    private Button submitButton;
    private SmsCodeReceiver smsReceiver;
    private String phone;
    private String password;
    /**
     * Country code passed with the phone number to every SMS SDK call here.
     */
    private String countryCode = "86";
    /**
     * Created with the activity on the main thread, so handleMessage runs there; the SDK callback
     * and the SMS receiver reach the UI only through it. what 0 is a refused code, 3 an accepted
     * code, and 100 carries a String that fills the code field.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    showError("验证码错误,请重新填写!");
                    break;
                case 3:
                    createStore();
                    break;
                case 100:
                    codeEdit.setText((String) msg.obj);
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initViews() {
        statusBar.statusBarDarkFont(true).titleBar((Toolbar) findViewById(R.id.toolbar)).init();
        // The receiver is given this handler so it can post to it; it is unregistered again in
        // onDestroy.
        smsReceiver = new SmsCodeReceiver(this, handler, 6);
        registerReceiver(smsReceiver, new IntentFilter("android.provider.Telephony.SMS_RECEIVED"));
        phoneEdit = (ClearWriteEditText) findViewById(R.id.register_phone);
        codeEdit = (ClearWriteEditText) findViewById(R.id.register_code);
        passwordEdit = (ClearWriteEditText) findViewById(R.id.register_password);
        getCodeButton = (Button) findViewById(R.id.register_getcode);
        submitButton = (Button) findViewById(R.id.register_button);
    }

    @Override
    protected void initListeners() {
        getCodeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        SMSSDK.registerEventHandler(new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                // 3: 提交验证码的事件，-1: 操作完成
                if (event == 3) {
                    // Any result other than -1 is shown as a wrong code; only -1 goes on to
                    // createStore.
                    handler.sendEmptyMessage(result == -1 ? 3 : 0);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Both fields are read on every click, so createStore uses what was typed at the last
        // submit tap, and neither button goes further without a valid phone number.
        phone = phoneEdit.getText().toString().trim();
        password = passwordEdit.getText().toString().trim();
        if (!PhoneValidator.isPhoneNumber(phone)) {
            showError(getString(R.string.Illegal_phone_number));
            return;
        }
        switch (v.getId()) {
            case R.id.register_getcode:
                // 已注册的手机号不再发验证码
                ParseQuery<ParseObject> query = ParseQuery.getQuery("store");
                query.whereEqualTo("loginName", phone);
                query.getFirstInBackground(new GetCallback<ParseObject>() {
                    @Override
                    public void done(ParseObject object, ParseException e) {
                        if (object != null) {
                            showError("手机号已注册!");
                        } else if (e == null || e.getCode() == ParseException.OBJECT_NOT_FOUND) {
                            SMSSDK.getVerificationCode("10085126", countryCode, phone);
                        } else {
                            showError("注册失败!");
                            LogUtil.logError("RegisterActivity", e);
                        }
                    }
                });
                break;
            case R.id.register_button:
                if (LogUtil.isPasswordValid(password)) {
                    SMSSDK.submitVerificationCode(countryCode, phone, codeEdit.getText().toString().trim());
                } else {
                    showError("密码为6-16位字母或数字!");
                }
                break;
            default:
                break;
        }
    }

    private void createStore() {
        ParseObject store = new ParseObject("store");
        store.put("loginName", phone);
        // Only the encrypted password is stored, while the plain one still goes back in the result
        // intent.
        store.put("loginPwd", LogUtil.encrypt(password));
        // 新店先暂停营业 (首页读取 open_status)
        store.put("open_status", AppConstants.statusPause);
        // 总收入与余额从零起 (完成订单时累加)
        store.put("general_income", 0);
        store.put("deposit", 0);
        store.saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException e) {
                if (e == null) {
                    showSuccess("注册成功!");
                    Intent intent = new Intent();
                    intent.putExtra("phone", phone);
                    intent.putExtra("password", password);
                    setResult(2, intent);
                    finish();
                } else {
                    showError("注册失败!");
                    LogUtil.logError("RegisterActivity", e);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the receiver from initViews and the SDK handler from initListeners, so no later
        // SDK event posts to this closed screen's handler.
        unregisterReceiver(smsReceiver);
        SMSSDK.unregisterAllEventHandler();
    }
}

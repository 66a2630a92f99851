/*
 * Runs the store login screen and the chain of remote calls behind it. The login button is enabled
 * only while the phone and password fields are both non-empty and the agreement box is checked. A
 * tap first sends the phone to LogUtil.checkLogin, then queries the Parse "store" class by login
 * name and encrypted password. On a match it saves the store in AppConstants and the
 * shared-preferences editor, gets a chat token from the "getToken" cloud function, connects
 * RongIMClient, and opens MainActivity. Each failure along the way re-enables the button and
 * closes the loading dialog; typing a valid 11-digit phone also loads that store's icon into the
 * logo.
 */
package com.ts.hongmenyan.store.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.parse.FunctionCallback;
import com.parse.GetCallback;
import com.parse.ParseCloud;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.util.AppConstants;
import com.ts.hongmenyan.store.util.ImageLoader;
import com.ts.hongmenyan.store.util.LogUtil;
import com.ts.hongmenyan.store.util.PhoneValidator;
import com.ts.hongmenyan.store.util.UploadUtil;
import com.ts.hongmenyan.store.widget.ClearWriteEditText;
import com.umeng.analytics.MobclickAgent;

import io.rong.imlib.RongIMClient;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private TextView registerText, forgetText, agreementText;
    private ClearWriteEditText phoneInput, passwordInput;
    private Button loginButton;

    private CheckBox agreeCheckBox;

    private ImageView logoView;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViews() {
        // statusBar comes from BaseActivity; dark status-bar text is set before any view is bound.
        statusBar.statusBarDarkFont(true).init();

        registerText = (TextView) findViewById(R.id.tx_login_register);
        forgetText = (TextView) findViewById(R.id.tv_login_forget);
        phoneInput = (ClearWriteEditText) findViewById(R.id.et_login_phone);
        passwordInput = (ClearWriteEditText) findViewById(R.id.et_login_password);
        loginButton = (Button) findViewById(R.id.bt_login_sign);
        agreementText = (TextView) findViewById(R.id.tv_gvrp);
        agreeCheckBox = (CheckBox) findViewById(R.id.log_check);
        logoView = (ImageView) findViewById(R.id.lg_login_logo);
        registerText.setOnClickListener(this);
        forgetText.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        agreementText.setOnClickListener(this);
        // The button starts disabled. Only InputWatcher and the checkbox listener turn it on
        // again, so the login path cannot run with an empty field or an unchecked agreement.
        loginButton.setEnabled(false);

        // The caller may pass phone and password extras to prefill the form. The password is
        // applied only when a phone extra exists.
        savedPhone = getIntent().getStringExtra("phone");
        savedPassword = getIntent().getStringExtra("password");
        if (savedPhone != null) {
            phoneInput.setText(savedPhone);
            passwordInput.setText(savedPassword);
        }

    }

    @Override
    protected void initListeners() {
        // One shared watcher is attached to both fields, so an edit in either one re-checks the
        // full enable rule.
        InputWatcher inputWatcher = new InputWatcher();
        phoneInput.addTextChangedListener(inputWatcher);
        passwordInput.addTextChangedListener(inputWatcher);
        // Checking the box enables the button only if both fields have text, while unchecking
        // always disables it. For example, checking with an empty password leaves the button off
        // until InputWatcher sees the password typed.
        agreeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    if (phoneInput.length() > 0 && passwordInput.length() > 0) {
                        loginButton.setEnabled(true);
                        loginButton.setBackgroundDrawable(getResources()
                                .getDrawable(R.drawable.rs_select_btn_red));
                    }
                } else {
                    loginButton.setEnabled(false);
                    loginButton.setBackgroundDrawable(getResources()
                            .getDrawable(R.drawable.rs_select_btn_red1));
                }
            }
        });
        // This second phone watcher runs alongside InputWatcher. s.length() counts the raw text
        // including spaces, while the validator gets the trimmed text. At exactly 11 characters
        // that pass PhoneValidator, it hides the keyboard and looks up the store icon; other
        // lengths do nothing here.
        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 11 && PhoneValidator.isPhoneNumber(s.toString().trim())) {
                    PhoneValidator.hideKeyboard(context, phoneInput);
                    loadStoreIcon();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    protected void initData() {

    }

    /**
     * These are filled in initViews from the launching Intent and are read only there.
     */
    private String savedPhone, savedPassword;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 is handled. Request codes 1 and 2 are the register and forget screens
        // started in onClick, and both copy the returned phone and password into the fields the
        // same way. Setting the text fires the watchers, so the button state and the icon lookup
        // update as if the user had typed.
        if (resultCode == 2) {
            switch (requestCode) {
                case 1:
                    String rphone = data.getStringExtra("phone");
                    String rpassword = data.getStringExtra("password");
                    phoneInput.setText(rphone);
                    passwordInput.setText(rpassword);
                    break;
                case 2:
                    String phone = data.getStringExtra("phone");
                    String password = data.getStringExtra("password");
                    phoneInput.setText(phone);
                    passwordInput.setText(password);
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tx_login_register:
                // Request code 1 marks the register screen and code 2 the forget screen;
                // onActivityResult relies on these numbers.
                startActivityForResult(new Intent(LoginActivity.this, RegisterActivity.class), 1);
                break;
            case R.id.tv_login_forget:
                startActivityForResult(new Intent(LoginActivity.this, ForgetActivity.class), 2);
                break;
            case R.id.tv_gvrp:
                // Opens GvrpActivity with a title and the agreement URL from AppConstants.
                Intent intent = new Intent(this, GvrpActivity.class);
                intent.putExtra("title", "商家服务条款");
                intent.putExtra("loadUrl", AppConstants.serviceAgreementUrl);
                startActivity(intent);
                break;
            case R.id.bt_login_sign:
                // The phone is trimmed here and reused, unchanged, as the loginName in the Parse
                // query below.
                final String phone = phoneInput.getText().toString().trim();
                promptDialog.showLoading("正在登录");
                // Login takes two steps: a server check of the phone via OkGo, then the Parse
                // lookup only when the response reports success.
                LogUtil.checkLogin(phone, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        /* response.body()是JSON字符串，通过 JSON 字符串我们就能得到跟后台协商好的结果 */
                        JSONObject
                                json = JSON.parseObject(response.body().trim().toString());
                        // fastjson getBooleanValue returns false when "success" is absent, so a
                        // response without the flag takes the failure branch and shows its "msg".
                        if (json.getBooleanValue("success")) {
                            // The password is passed through LogUtil.encrypt before matching, so
                            // the query compares the stored encrypted form. The include calls
                            // fetch the pointed-to open_status, store_Infos with its commision,
                            // and apply_status along with the store.
                            ParseQuery query = new ParseQuery("store");
                            query.whereEqualTo("loginName", phone);
                            query.whereEqualTo("loginPwd", LogUtil.encrypt(passwordInput.getText().toString().trim()));
                            query.include("open_status");
                            query.include("store_Infos");
                            query.include("store_Infos.commision");
                            query.include("apply_status");
                            // The lookup runs in the background and the callback forwards to
                            // handleStoreResult. A null store and a query error both end with the
                            // same toast and a restored button.
                            query.getFirstInBackground(new GetCallback<ParseObject>() {

                                @Override
                                public void done(ParseObject object, ParseException e) {
                                    handleStoreResult(object, e);
                                }

                                public void handleStoreResult(ParseObject store, ParseException e) {
                                    if (e == null) {
                                        if (store != null) {
                                            // The button stays disabled while the token and
                                            // connect steps run, so a second tap cannot start
                                            // another login; every failure branch below turns it
                                            // back on.
                                            loginButton.setEnabled(false);
                                            loginButton.setBackgroundDrawable(getResources()
                                                    .getDrawable(R.drawable.rs_select_btn_red1));
                                            // The store object and its id are kept in static
                                            // AppConstants fields as well as in the editor.
                                            AppConstants.storeId = store.getObjectId();
                                            AppConstants.store = store;
                                            editor.putString("storeId", store.getObjectId());
                                            //友盟统计
                                            MobclickAgent.onProfileSignIn(store.getObjectId());
                                            editor.putString("loginName", store.getString("loginName"));
                                            editor.putString("icon", store.getString("icon"));
                                            // commit writes synchronously and returns whether it
                                            // succeeded. The token request starts only after
                                            // storeId, loginName and icon are saved.
                                            if (editor.commit()) {
                                                requestRongToken(store.getObjectId(), store.getString("name"), store.getString("icon"));
                                            } else {
                                                loginButton.setEnabled(true);
                                                loginButton.setBackgroundDrawable(getResources()
                                                        .getDrawable(R.drawable.rs_select_btn_red));
                                                promptDialog.showError("登录失败");
                                                promptDialog.dismiss();
                                            }
                                        } else {
                                            showToast("用户名或密码错误");
                                            loginButton.setEnabled(true);
                                            loginButton.setBackgroundDrawable(getResources()
                                                    .getDrawable(R.drawable.rs_select_btn_red));
                                            promptDialog.showError("登录失败");
                                            promptDialog.dismiss();

                                        }
                                    } else {
                                        showToast("用户名或密码错误");
                                        loginButton.setEnabled(true);
                                        loginButton.setBackgroundDrawable(getResources()
                                                .getDrawable(R.drawable.rs_select_btn_red));
                                        promptDialog.showError("登录失败");
                                        promptDialog.dismiss();
                                        LogUtil.logError("LoginActivity", e);
                                    }

                                }
                            });
                        } else {

                            promptDialog.dismiss();
                            // The server's own message explains why the phone check failed.
                            showToast(json.getString("msg"));


                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // OkGo calls onError for transport failures, so this message is about
                        // connectivity rather than credentials.
                        showToast("当前网络不可用,请检查你的网络设置!");
                        promptDialog.dismiss();
                    }

                });
                break;
        }
    }


    /**
     * Evaluates the enable rule after each change: phone non-empty, password non-empty and
     * agreement checked. If any one fails, the button is disabled with the grey-style drawable.
     */
    class InputWatcher implements TextWatcher {


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (phoneInput.length() > 0 && passwordInput.length() > 0 && agreeCheckBox.isChecked()) {
                loginButton.setEnabled(true);
                loginButton.setBackgroundDrawable(getResources()
                        .getDrawable(R.drawable.rs_select_btn_red));
            } else {
                loginButton.setEnabled(false);
                loginButton.setBackgroundDrawable(getResources()
                        .getDrawable(R.drawable.rs_select_btn_red1));
            }
        }
    }

    /**
     * Looks up a store by login name only, without the password, to show its icon before login.
     * The icon field is turned into a URL by UploadUtil and loaded only if non-empty. A missing
     * store does nothing, and errors are only logged.
     */
    private void loadStoreIcon() {
        ParseQuery query = new ParseQuery("store");
        query.whereEqualTo("loginName", phoneInput.getText().toString().trim());
        query.getFirstInBackground(new GetCallback<ParseObject>() {

            @Override
            public void done(ParseObject object, ParseException e) {
                handleStoreResult(object, e);
            }

            public void handleStoreResult(ParseObject store, ParseException e) {
                if (e == null) {
                    if (store != null) {
                        String url = UploadUtil.getImageUrl(store.getString("icon"));
                        if (url != null && url.length() > 0) {
                            ImageLoader.loadImageFromUrl(context, url, logoView);
                        }
                    }
                } else {
                    LogUtil.logError("LoginActivity", e);
                }
            }
        });
    }

    /**
     * Calls the "getToken" Parse cloud function with the store id, name and icon. On success it
     * passes the token on to connectRongIM; on error it restores the button and closes the dialog.
     */
    public void requestRongToken(final String userId, final String name, final String portraitUri) {

        Map<String, String> params = new HashMap<>();
        params.put("userId", userId); // userId 是用户的唯一标志
        params.put("name", name); // name 是用户的昵称
        params.put("portraitUri", portraitUri); // portraitUri 是用户头像

        ParseCloud.callFunctionInBackground("getToken", params, new FunctionCallback<Object>() {
            @Override
            public void done(Object response, ParseException error) {
                if (error == null) {
                    // Concatenating with an empty string turns whatever object the cloud function
                    // returns into its string form, which is then parsed as JSON to read the
                    // "token" field.
                    String rongToken = "" + response;
                    JSONObject
                            json = JSON.parseObject(rongToken);
                    String token = "" + json.get("token");
                    connectRongIM(token, userId, name, portraitUri);
                } else {
                    LogUtil.logError("LoginActivity", error);
                    loginButton.setEnabled(true);
                    loginButton.setBackgroundDrawable(getResources()
                            .getDrawable(R.drawable.rs_select_btn_red));
                    promptDialog.showError("登录失败");
                    promptDialog.dismiss();
                }

            }
        });

    }

    private void connectRongIM(final String token, final String userId, final String name, final String portraitUri) {

        // RongIMClient reports the result through exactly one of onError, onSuccess or
        // onTokenIncorrect.
        RongIMClient.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // The error code is logged and also shown to the user before the button is
                // restored.
                LogUtil.logError("LoginActivity", errorCode);
                showToast("错误信息:" + errorCode);
                loginButton.setEnabled(true);
                loginButton.setBackgroundDrawable(getResources()
                        .getDrawable(R.drawable.rs_select_btn_red));
                promptDialog.showError("登录失败");
                promptDialog.dismiss();
            }

            @Override
            public void onSuccess(String recodeToken) {

                // Success is handled in onConnected.
                onConnected(recodeToken);

            }

            @Override
            public void onTokenIncorrect() {
                loginButton.setEnabled(true);
                loginButton.setBackgroundDrawable(getResources()
                        .getDrawable(R.drawable.rs_select_btn_red));
                promptDialog.showError("登录失败");
            }

            // stores the token used to connect, not the id returned by the callback
            public void onConnected(String connectedId) {
                // Records a Umeng event and then saves the token with apply, which writes
                // asynchronously, unlike the commit used for the store fields. finish removes the
                // login screen so Back from MainActivity does not return to it.
                MobclickAgent.onEvent(context, "ts_20180118151340002922296685");
                promptDialog.showSuccess("登陆成功");
                BaseActivity.editor.putString("token", token);
                BaseActivity.editor.apply();
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                finish();

            }
        });

    }
}

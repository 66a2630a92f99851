package com.ts.hongmenyan.store.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.gyf.barlibrary.ImmersionBar;
import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.util.ToastUtil;
import com.ts.hongmenyan.store.widget.ConfirmDialog;
import com.ts.hongmenyan.store.widget.PromptDialog;
import com.ts.hongmenyan.store.widget.SnackbarBuilder;

import io.rong.imlib.RongIMClient;

/**
 * Base of every screen: sets the layout, then runs the view, listener and data hooks in that
 * order. It holds the status bar helper, the prompt dialog and the preferences editor, asks for
 * runtime permissions, and closes itself when the close-all broadcast arrives.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /** Sent with extra closeAll = 1 to close every open screen. */
    public static final String ACTION_CLOSE = "drc.xxx.yyy.baseActivity";

    /** The screen in front (set when one is created or resumed). */
    @SuppressLint("StaticFieldLeak")
    public static Context context;
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;

    /** Request codes are taken modulo this bound. */
    protected static final int requestCodeRange = 65536;

    protected ImmersionBar statusBar;
    protected PromptDialog promptDialog;
    /** The snackbar last built for this screen (SnackbarBuilder.with); a tap on it dismisses it. */
    public SnackbarBuilder actionDialog;
    private PermissionHelper permissionHelper;

    private final BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            if (intent.getIntExtra("closeAll", 0) == 1) {
                finish();
            }
        }
    };

    protected abstract int getLayoutId();

    protected void initViews() {
    }

    protected void initListeners() {
    }

    protected void initData() {
    }

    /** Screens that need runtime permissions ask for them here. */
    protected void requestPermissions() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        preferences = getSharedPreferences(PreferenceHelper.FILE_NAME, Context.MODE_PRIVATE);
        editor = preferences.edit();
        permissionHelper = new PermissionHelper(this);
        registerReceiver(closeReceiver, new IntentFilter(ACTION_CLOSE));
        setContentView(getLayoutId());
        statusBar = ImmersionBar.with(this);
        promptDialog = new PromptDialog(this);
        initViews();
        initListeners();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        context = this;
        // The screen in front hears of the IM connection (kicked offline by another login).
        RongIMClient.setConnectionStatusListener(new ConnectionStatusHandler(this));
    }

    /** Another device has logged in with this account: log in again or change the password. */
    public void onKickedOffline() {
        ConfirmDialog dialog = new ConfirmDialog(this, R.style.editdialog);
        dialog.setTitleText("下线通知");
        dialog.setMessage("您的账号已在其他设备登录");
        dialog.setCancelText("重新登录");
        dialog.setConfirmText("修改密码");
        dialog.setListeners(new LoginRedirectListener(this, dialog), new ForgetPasswordLogoutListener(this, dialog));
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(closeReceiver);
        super.onDestroy();
    }

    /** android:onClick of the title bar's back view. */
    public void back(View view) {
        finish();
    }

    public void showToast(final String message) {
        // callers toast from their own threads too (e.g. ZxingActivity's image decoding)
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BaseActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void showSuccess(String message) {
        ToastUtil.showSuccess(message);
    }

    public void showError(String message) {
        ToastUtil.showError(message);
    }

    public void hideKeyboard() {
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** Asks for the permissions not yet granted; the callback hears the answer. */
    protected void checkPermissions(String title, int requestCode, String[] permissions,
                                    PermissionHelper.PermissionCallback callback) {
        permissionHelper.request(requestCode, permissions, callback);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /** Tells that a permission was refused and offers the app's settings page. */
    protected void showPermissionDialog(String title, final int requestCode) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage("缺少必要权限，请在设置中开启后重试。")
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", getPackageName(), null));
                        startActivityForResult(intent, requestCode & 0xffff);
                    }
                })
                .show();
    }
}

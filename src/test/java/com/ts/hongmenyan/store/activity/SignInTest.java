/*
 * Covers the sign-in screens against the real backend: splash routing on first and later starts,
 * saved logins and IM tokens, password login, the forgot-password and register flows driven by SMS
 * codes, the kicked-offline dialog, the guide and the terms page. Each test makes its own store
 * row under a random phone, and most steps wait on the main looper through Backend.await because
 * the app answers in callbacks. Screens are chained by taking the next started intent from the
 * shadow and building that activity with it; results are passed back by calling onActivityResult
 * by hand. After each test the SMS handlers are unregistered and the location property is cleared.
 */
package com.ts.hongmenyan.store.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.parse.ParseCloud;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.ts.hongmenyan.store.Backend;
import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.util.AppConstants;
import com.ts.hongmenyan.store.util.LogUtil;
import com.ts.hongmenyan.store.util.UploadUtil;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Callable;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.smssdk.SMSSDK;
import io.rong.imlib.RongIMClient;

/** Start-up, log in, forgot password, register, kicked offline, guide and terms. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * Plain password for rows made by newStore; the row holds it encrypted, the form gets it as
     * is.
     */
    private static final String PASSWORD = "abc123";

    @BeforeClass
    public static void up() {
        Backend.assertUp();
    }

    /**
     * Clears what tests leave behind: registered SMS event handlers, and the hmy.location property
     * that firstStartShowsTheGuideOnceThenLogin sets.
     */
    @After
    public void down() {
        SMSSDK.unregisterAllEventHandler();
        System.clearProperty("hmy.location");
    }

    @Test
    public void firstStartShowsTheGuideOnceThenLogin() {
        // Four comma-separated parts; the assertions after Splash expect AppConstants to hold
        // longitude 114.1 and the city from it.
        System.setProperty("hmy.location", "22.5,114.1,深圳市,广东省");
        Intent guide = next(splash());
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals(114.1, AppConstants.longitude, 1e-9);
        assertEquals("深圳市", AppConstants.city);
        // currentTime is the server time taken during start-up; it must lie within one minute of
        // this machine's clock.
        assertTrue(Math.abs(AppConstants.currentTime - System.currentTimeMillis()) < 60000);
        GuideActivity guideActivity = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        guideActivity.findViewById(R.id.tv_guide_skip).performClick();
        assertEquals(LoginActivity.class.getName(), next(guideActivity).getComponent().getClassName());
        // The guide is built a second time from the same intent, this time to page to the last
        // item instead of skipping.
        guideActivity = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        View enter = guideActivity.findViewById(R.id.btn_guide_enter);
        assertEquals(View.GONE, enter.getVisibility());
        ((BGABanner) guideActivity.findViewById(R.id.banner_guide_foreground)).setCurrentItem(2);
        assertEquals(View.VISIBLE, enter.getVisibility());
        assertEquals(View.GONE, guideActivity.findViewById(R.id.tv_guide_skip).getVisibility());
        enter.performClick();
        assertEquals(LoginActivity.class.getName(), next(guideActivity).getComponent().getClassName());
        // A further start goes straight to Login, so the guide appears only on the first start.
        assertEquals(LoginActivity.class.getName(), next(splash()).getComponent().getClassName());
    }

    @Test
    public void savedLoginReachesMainAndABadImTokenGoesToLogin() throws Exception {
        ParseObject store = newStore();
        // A saved login with a valid IM token sends Splash to Main, with the store loaded and its
        // open_status included.
        saveLogin(store, imToken(store));
        assertEquals(MainActivity.class.getName(), next(splash()).getComponent().getClassName());
        assertEquals(store.getObjectId(), AppConstants.store.getObjectId());
        assertEquals("暂停营业", AppConstants.store.getParseObject("open_status").getString("com_cn_name"));
        // The same store with a made-up token must send Splash back to Login.
        saveLogin(store, "tok-" + store.getObjectId() + "-0000000000000000");
        assertEquals(LoginActivity.class.getName(), next(splash()).getComponent().getClassName());
    }

    @Test
    public void loginShowsTheLogoAndOpensMain() throws Exception {
        ParseObject store = newStore();
        // The uploaded path is saved as the row's icon so Login can show this store's logo once
        // the phone is typed.
        store.put("icon", upload());
        store.save();
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        final ImageView logo = (ImageView) login.findViewById(R.id.lg_login_logo);
        // The drawable shown before typing is kept so the wait ends only when a different,
        // non-null drawable replaces it.
        final Object launcherIcon = logo.getDrawable();
        type(login, R.id.et_login_phone, store.getString("loginName"));
        Backend.await(new Callable<Boolean>() {
            public Boolean call() {
                return logo.getDrawable() != null && logo.getDrawable() != launcherIcon;
            }
        });
        // the uploaded image, cropped to the view (the error icon would keep its own 256 px)
        assertEquals(logo.getWidth(), logo.getDrawable().getIntrinsicWidth());
        type(login, R.id.et_login_password, PASSWORD);
        // Phone and password alone leave the sign button disabled until the terms box is ticked.
        assertFalse(login.findViewById(R.id.bt_login_sign).isEnabled());
        ((CheckBox) login.findViewById(R.id.log_check)).setChecked(true);
        login.findViewById(R.id.bt_login_sign).performClick();
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
        // After login the IM client is connected as the store's objectId, and the token saved is
        // the one getToken gives.
        assertEquals(store.getObjectId(), RongIMClient.getInstance().getCurrentUserId());
        assertEquals(imToken(store), preferences().getString("token", null));
    }

    @Test
    public void loginRefusesAWrongPasswordAndAnUnknownPhone() throws Exception {
        ParseObject store = newStore();
        // A wrong password and an unknown phone are told apart by their toast texts.
        assertEquals("用户名或密码错误", loginFails(store.getString("loginName"), "wrong1"));
        assertEquals("该账号未注册", loginFails(newPhone(), PASSWORD));
    }

    @Test
    public void forgetPasswordSetsTheNewPasswordByTheSmsCode() throws Exception {
        ParseObject store = newStore();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_login_forget).performClick();
        // Forget is started for a result, so its intent is taken from the for-result record and
        // used to build ForgetActivity.
        Intent intent = shadowOf(login).getNextStartedActivityForResult().intent;
        ForgetActivity forget = Robolectric.buildActivity(ForgetActivity.class, intent).setup().get();
        type(forget, R.id.forget_phone, store.getString("loginName"));
        type(forget, R.id.forget_password, "new456");
        type(forget, R.id.forget_password_repeat, "new456");
        awaitCode(forget, R.id.forget_getcode, R.id.forget_code);
        assertFalse(forget.findViewById(R.id.forget_getcode).isEnabled()); // the resend countdown runs
        String code = text(forget, R.id.forget_code);
        // The wrong code is any six-digit string other than the real one: "000000", or "000001"
        // when the real code is "000000".
        type(forget, R.id.forget_code, code.equals("000000") ? "000001" : "000000");
        forget.findViewById(R.id.forget_button).performClick();
        awaitToast("验证码错误,请重新填写!");
        type(forget, R.id.forget_code, code);
        forget.findViewById(R.id.forget_button).performClick();
        awaitFinished(forget);
        // fetch reloads the row, so the saved password is compared in its encrypted form.
        assertEquals(LogUtil.encrypt("new456"), store.fetch().getString("loginPwd"));
        // Forget's result is handed to Login by hand under request code 2, and Login must fill in
        // the new password.
        login.onActivityResult(2, shadowOf(forget).getResultCode(), shadowOf(forget).getResultIntent());
        assertEquals("new456", text(login, R.id.et_login_password));
    }

    @Test
    public void registerMakesAStoreRowAndHandsBackPhoneAndPassword() throws Exception {
        String phone = newPhone();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tx_login_register).performClick();
        Intent intent = shadowOf(login).getNextStartedActivityForResult().intent;
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        type(register, R.id.register_phone, phone);
        type(register, R.id.register_password, "reg789");
        awaitCode(register, R.id.register_getcode, R.id.register_code);
        register.findViewById(R.id.register_button).performClick();
        awaitFinished(register);
        assertEquals(2, shadowOf(register).getResultCode());
        // The new row is found by its phone; register must have set the encrypted password and
        // zero for general_income and deposit.
        ParseObject store = ParseQuery.getQuery("store").whereEqualTo("loginName", phone).getFirst();
        assertEquals(LogUtil.encrypt("reg789"), store.getString("loginPwd"));
        assertEquals(0, store.getNumber("general_income").intValue());
        assertEquals(0, store.getNumber("deposit").intValue());
        // Register's result goes to Login under request code 1 with result 2, and Login must fill
        // in the phone.
        login.onActivityResult(1, 2, shadowOf(register).getResultIntent());
        assertEquals(phone, text(login, R.id.et_login_phone));
    }

    @Test
    public void kickedOfflineOffersLoginAgainOrANewPassword() throws Exception {
        // Any token will do, since the dialog is raised by the signalled status below.
        saveLogin(newStore(), "any");
        GvrpActivity screen = Robolectric.buildActivity(GvrpActivity.class).setup().get();
        RongIMClient.signalStatus(RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
        Dialog dialog = awaitDialog();
        // Confirm must finish the screen, start ForgetActivity with the "forget" extra and remove
        // storeId from the saved login.
        dialog.findViewById(R.id.dialog_confirm).performClick();
        awaitFinished(screen);
        Intent forget = shadowOf(screen).getNextStartedActivity();
        assertEquals(ForgetActivity.class.getName(), forget.getComponent().getClassName());
        assertEquals("forget", forget.getStringExtra("forget"));
        assertNull(preferences().getString("storeId", null));

        // A fresh screen for the cancel path, which must finish it and start Login.
        screen = Robolectric.buildActivity(GvrpActivity.class).setup().get();
        RongIMClient.signalStatus(RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
        awaitDialog().findViewById(R.id.dialog_cancel).performClick();
        awaitFinished(screen);
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void termsLinkOpensTheTermsPage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_gvrp).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        GvrpActivity gvrp = Robolectric.buildActivity(GvrpActivity.class, intent).setup().get();
        assertEquals("商家服务条款", text(gvrp, R.id.tv_bar));
        assertEquals(AppConstants.serviceAgreementUrl, shadowOf((android.webkit.WebView) gvrp.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    // ---- helpers ----

    private static SplashActivity splash() {
        try {
            Context app = RuntimeEnvironment.getApplication();
            // Grants every permission the manifest requests, so Splash goes on without asking.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private static String newPhone() {
        // "139" plus eight random digits, zero-padded: nextInt returning 4321 gives "13900004321".
        return "139" + String.format("%08d", new Random().nextInt(100000000));
    }

    /** A store row of the test's own: a fresh 11-digit loginName and PASSWORD. */
    private static ParseObject newStore() throws Exception {
        ParseObject store = ParseObject.create("store");
        store.put("loginName", newPhone());
        store.put("loginPwd", LogUtil.encrypt(PASSWORD));
        store.put("name", "sign-in test");
        store.put("open_status", AppConstants.statusPause);
        store.save();
        return store;
    }

    private static String imToken(ParseObject store) throws Exception {
        Map<String, String> params = Collections.singletonMap("userId", store.getObjectId());
        // getToken answers with a JSON string; its token field is the IM token for the store's
        // objectId.
        return JSON.parseObject((String) ParseCloud.callFunction("getToken", params)).getString("token");
    }

    /** What Login saves: the store, its name, the IM token (and the guide as seen). */
    private static void saveLogin(ParseObject store, String token) {
        // commit writes synchronously, so a Splash built right after reads these values.
        preferences().edit().putString("storeId", store.getObjectId()).putString("loginName", store.getString("loginName"))
                .putString("token", token).putBoolean("mFirst", true).commit();
    }

    private static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(PreferenceHelper.FILE_NAME, Context.MODE_PRIVATE);
    }

    /** A 30x20 PNG through the app's upload path (uploadsToken -> /upload); returns its /files/ URL. */
    private static String upload() throws Exception {
        File file = File.createTempFile("logo", ".png");
        android.graphics.Bitmap.createBitmap(30, 20, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, new FileOutputStream(file));
        final List<Map<String, String>> uploads = new ArrayList<>();
        Map<String, String> upload = new HashMap<>();
        upload.put("localPath", file.getPath());
        upload.put("path", "hmy/store/logo");
        upload.put("format", "png");
        uploads.add(upload);
        final boolean[] done = new boolean[1];
        // onSuccess sets the flag that the wait below polls; onError rethrows the Error it is
        // given.
        UploadUtil.fetchUploadTokens(uploads, new UploadUtil.UploadCallback() {
            public void onSuccess() {
                done[0] = true;
            }

            public void onError(Error e) {
                throw e;
            }
        });
        Backend.await(new Callable<Boolean>() {
            public Boolean call() {
                return done[0];
            }
        });
        // Read only after done is set, since the path entry is what the upload leaves in the map
        // once it finishes.
        return upload.get("path");
    }

    private static String loginFails(String phone, String password) {
        // Clears the toast record so the wait below ends only on a toast raised by this attempt.
        ShadowToast.reset();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_login_phone, phone);
        type(login, R.id.et_login_password, password);
        ((CheckBox) login.findViewById(R.id.log_check)).setChecked(true);
        login.findViewById(R.id.bt_login_sign).performClick();
        Backend.await(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowToast.getLatestToast() != null;
            }
        });
        // A refused login starts no screen.
        assertNull(shadowOf(login).getNextStartedActivity());
        return ShadowToast.getTextOfLatestToast();
    }

    /** Asks for the SMS code and waits for the SMS receiver to fill it in. */
    private static void awaitCode(final Activity screen, int getCode, final int codeField) {
        ((Button) screen.findViewById(getCode)).performClick();
        Backend.await(new Callable<Boolean>() {
            public Boolean call() {
                // Exactly six digits, as the SMS receiver fills them in.
                return text(screen, codeField).matches("\\d{6}");
            }
        });
    }

    private static void awaitToast(final String message) {
        Backend.await(new Callable<Boolean>() {
            public Boolean call() {
                Toast toast = ShadowToast.getLatestToast();
                // A missing toast or one without a custom view yields null, keeping the wait going
                // instead of throwing.
                TextView view = toast == null || toast.getView() == null ? null
                        : (TextView) toast.getView().findViewById(R.id.toast_text);
                return view != null && message.equals(view.getText().toString());
            }
        });
    }

    private static Dialog awaitDialog() {
        Backend.await(new Callable<Boolean>() {
            public Boolean call() {
                // isShowing is checked too, so a dialog dismissed in an earlier step does not end
                // the wait.
                return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
            }
        });
        return ShadowDialog.getLatestDialog();
    }

    private static void awaitFinished(final Activity screen) {
        Backend.await(new Callable<Boolean>() {
            public Boolean call() {
                return screen.isFinishing();
            }
        });
    }

    /**
     * Polls for and consumes the next started intent; each call takes one, so two calls on one
     * activity expect two starts.
     */
    private static Intent next(final Activity from) {
        final Intent[] next = new Intent[1];
        Backend.await(new Callable<Boolean>() {
            public Boolean call() {
                next[0] = shadowOf(from).getNextStartedActivity();
                return next[0] != null;
            }
        });
        return next[0];
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}

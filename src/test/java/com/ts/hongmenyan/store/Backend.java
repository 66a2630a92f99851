package com.ts.hongmenyan.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.ts.hongmenyan.store.util.AppConstants;
import com.ts.hongmenyan.store.util.LogUtil;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The running backend (stubs/server/start.sh) and waiting for the app's callbacks. */
public final class Backend {

    public static final String ROOT = System.getProperty("hmy.server", "http://127.0.0.1:1337/");

    private Backend() {
    }

    /** Fails at once when the backend is down (each Parse call would otherwise retry for long). */
    public static void assertUp() {
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(2, TimeUnit.SECONDS).build();
        try (Response r = client.newCall(new Request.Builder().url(ROOT + "parse/health").build()).execute()) {
            assertEquals(200, r.code());
        } catch (Exception e) {
            throw new AssertionError("backend not reachable at " + ROOT + " (run stubs/server/start.sh): " + e, e);
        }
    }

    /** Runs the main looper until the condition holds (callbacks are posted to it), for at most 15 s. */
    public static void await(Callable<Boolean> condition) {
        long deadline = System.currentTimeMillis() + 15000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > deadline) {
                    fail("condition not met within 15 s");
                }
                ShadowLooper.idleMainLooper();
                Thread.sleep(5);
            }
            ShadowLooper.idleMainLooper();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Saves the run's store row and signs it in as Splash and Login leave it: AppConstants.storeId,
     * store (with Login's includes) and the server time.
     */
    public static ParseObject logIn(ParseObject row) throws Exception {
        row.put("loginName", String.format("1%010d", System.nanoTime() % 10000000000L));
        row.put("loginPwd", LogUtil.encrypt("store123456"));
        row.put("open_status", AppConstants.statusPause);
        row.save();
        ParseQuery<ParseObject> query = ParseQuery.getQuery("store");
        query.include("open_status");
        query.include("store_Infos");
        query.include("store_Infos.commision");
        query.include("apply_status");
        AppConstants.store = query.get(row.getObjectId());
        AppConstants.storeId = row.getObjectId();
        AppConstants.currentTime = null;
        LogUtil.requestServerTime(new LogUtil.LocationCallback() {
            public void onResult(boolean success, long baseTime) {
            }
        });
        await(new Callable<Boolean>() {
            public Boolean call() {
                return AppConstants.currentTime != null;
            }
        });
        return AppConstants.store;
    }
}

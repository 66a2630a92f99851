package com.ts.hongmenyan.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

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
}

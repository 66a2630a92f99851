package com.ts.hongmenyan.store;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.parse.ParseTestAccess;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;

/**
 * The real App for every Robolectric test (robolectric.properties). Parse needs
 * ACCESS_NETWORK_STATE before it starts, and keeps static state that is reset after each test.
 */
public class TestApp extends App implements TestLifecycleApplication {

    @Override
    public void onCreate() {
        shadowOf(this).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        super.onCreate();
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        ParseTestAccess.destroy();
    }
}

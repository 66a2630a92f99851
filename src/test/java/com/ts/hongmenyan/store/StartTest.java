/*
 * Checks that the launcher, running under the App application, asks for location permission and
 * moves on only once it has it. On the first start every permission is answered as denied, which
 * must show an AlertDialog and start nothing. A second start, with the permissions already granted
 * to the application, must reach GuideActivity; that intent is waited for on the main looper
 * through Backend.await.
 */
package com.ts.hongmenyan.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v7.app.AlertDialog;

import com.ts.hongmenyan.store.activity.GuideActivity;
import com.ts.hongmenyan.store.activity.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.concurrent.Callable;

/** The app's start: the launcher from the manifest under App asks for its permissions and goes on only when they are given. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void up() {
        Backend.assertUp();
    }

    @Test
    public void launcherAsksForPermissionsThenGoesOnOnlyWhenGranted() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // The request also shows up as a started activity, so it is drained here; the null check
        // after the denial then sees only what the denial itself started.
        shadowOf(splash).getNextStartedActivity(); // the system's permission screen

        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // Every asked permission is answered as denied, with the same request code and an array of
        // the same length as the request.
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertNull(shadowOf(splash).getNextStartedActivity());

        // given on the next start
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // A new SplashActivity is built because the first one has already shown its dialog; its
        // next activity can come from posted callbacks, so it is polled rather than read once.
        final SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        final android.content.Intent[] next = new android.content.Intent[1];
        Backend.await(new Callable<Boolean>() {
            public Boolean call() {
                next[0] = shadowOf(again).getNextStartedActivity();
                return next[0] != null;
            }
        });
        assertEquals(GuideActivity.class.getName(), next[0].getComponent().getClassName());
    }
}

/*
 * Drives the app from its launcher the way a person would and prints each screen it reaches. It
 * checks the backend first, builds SplashActivity and answers its last permission request by
 * granting every permission asked. It then polls the main looper: each started activity that has a
 * component is built with its intent and printed, and GuideActivity is skipped by clicking its
 * skip view. The run ends once five seconds pass with no new screen, or after twenty seconds if no
 * screen follows Splash at all.
 */
package com.ts.hongmenyan.store;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ts.hongmenyan.store.activity.GuideActivity;
import com.ts.hongmenyan.store.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (README): starts the launcher activity under Robolectric, grants what it asks
 * for the way a user would, follows the screens it opens and prints the one it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Backend.assertUp();
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(activity);
        // The recorded request is read back so that the granted results answer the same request
        // code and permission list, in the same order.
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        int code = shadowOf(activity).getLastRequestedPermission().requestCode;
        System.out.println("permissions asked: " + java.util.Arrays.toString(asked));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        int[] results = new int[asked.length];
        java.util.Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        // Granting on the shadow application alone does not move Splash on; its own callback must
        // be called with an all-granted array of the same length.
        activity.onRequestPermissionsResult(code, asked, results);
        long deadline = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(activity).getNextStartedActivity();
            // (the system's permission screen has no component here)
            if (next != null && next.getComponent() != null) {
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
                print(activity);
                if (activity instanceof GuideActivity) {
                    // a first start shows the guide: skip it the way a user would
                    activity.findViewById(R.id.tv_guide_skip).performClick();
                }
                // Each new screen restarts a shorter five-second window, so a chain of screens
                // keeps the loop going while a screen that stays put ends it.
                deadline = System.currentTimeMillis() + 5000;
            }
            Thread.sleep(20);
        }
        System.out.println("reached: " + activity.getClass().getName());
    }

    private static void print(Activity activity) {
        System.out.println("screen: " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView());
    }

    /**
     * Walks the view tree depth-first and prints only shown TextViews with non-empty text; buttons
     * and edit fields are included, being TextView subclasses.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

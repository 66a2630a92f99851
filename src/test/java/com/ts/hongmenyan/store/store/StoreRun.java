package com.ts.hongmenyan.store.store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.ts.hongmenyan.store.Backend;
import com.ts.hongmenyan.store.widget.ActionButton;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

/** Set-up shared by the store tests: the run's store row, logged in, and what a user picks. */
final class StoreRun {

    private StoreRun() {
    }

    static ParseObject fetch(String className, String id) throws Exception {
        return ParseQuery.getQuery(className).get(id);
    }

    /** Waits until the backend row's field holds the value. */
    static void awaitField(final String className, final String id, final String key, final Object value) {
        Backend.await(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                return value.equals(fetch(className, id).get(key));
            }
        });
    }

    /** A picked file in the app's files (an image when it ends in .png). */
    static File file(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), System.nanoTime() + name);
        FileOutputStream out = new FileOutputStream(file);
        if (name.endsWith(".png")) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } else {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        out.close();
        return file;
    }

    /** Taps the view, picks the option of the source sheet it opens and returns the file from the device's picker. */
    static void pick(Activity screen, int viewId, String option, File file) {
        ViewGroup content = (ViewGroup) screen.findViewById(android.R.id.content);
        screen.findViewById(viewId).performClick();
        assertEquals("the source sheet shows", 2, content.getChildCount());
        content.removeViewAt(1);
        ActionButton.ClickListener sheet = (ActionButton.ClickListener) screen;
        sheet.onClick(new ActionButton(option, sheet));
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    static void clickRow(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, position);
    }

    static void assertToast(String text) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Drives the update check from Settings and the hot-patch download against the backend. Each test
 * writes random bytes as a served file, then saves a versions or patch row whose downloadUrl
 * points at that file and whose MD5Value is either the file's MD5 or a wrong one. The test then
 * opens SettingActivity or calls UpdateManager and uses Backend.await until a dialog, a listener
 * callback, a toast or a file appears. Every row and file made goes into made and is deleted in
 * clean(), which also clears the idle callback the patch test sets on the shared OkHttp
 * dispatcher.
 */
package com.ts.hongmenyan.store.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.parse.ParseObject;
import com.ts.hongmenyan.store.Backend;
import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.more.activity.SettingActivity;
import com.ts.hongmenyan.store.widget.UpdateAppDialog;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/** The update check from Settings and the hot patch, against the backend; installed version 1.0.0. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    /**
     * 32 lowercase hex digits, the same shape as a real MD5, so only the value comparison can
     * reject it.
     */
    private static final String WRONG = "0123456789abcdef0123456789abcdef";

    private final List<Object> made = new ArrayList<>(); // rows and served files, removed after each test

    @BeforeClass
    public static void up() {
        Backend.assertUp();
    }

    @After
    public void clean() throws Exception {
        // The OkGo client is a shared singleton, so the callback is cleared; otherwise later
        // tests' HTTP calls would keep invoking it.
        OkGo.getInstance().getOkHttpClient().dispatcher().setIdleCallback(null);
        for (Object o : made) {
            if (o instanceof File) {
                ((File) o).delete();
            } else {
                ((ParseObject) o).delete();
            }
        }
    }

    @Test
    public void newerVersionOpensDialogAndConfirmDownloads() throws Exception {
        String md5 = serve();
        // The version differs from 1.0.0 only in its last part and the MD5 is right, so the dialog
        // should offer it.
        row("versions", "1.0.1", md5, md5);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.tv_edition_setting).performClick();
        final UpdateAppDialog dialog = awaitDialog(activity.getSupportFragmentManager());
        assertEquals("是否升级到1.0.1版本？", ((TextView) dialog.getDialog().findViewById(R.id.tv_title)).getText());
        assertEquals("fixes", ((TextView) dialog.getDialog().findViewById(R.id.tv_update_info)).getText());
        // Confirming starts the download; the dialog going away, or being destroyed, marks the end
        // of the wait.
        dialog.getDialog().findViewById(R.id.btn_ok).performClick();
        Backend.await(new Callable<Boolean>() {
            public Boolean call() {
                return dialog.getDialog() == null || !dialog.getDialog().isShowing();
            }
        });
        // The downloaded file lands in the external download folder under the served name, with
        // the same MD5.
        assertEquals(md5, md5(new File(Environment.getExternalStorageDirectory(), "download/" + name(md5))));
        Intent install = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://com.ts.hongmenyan.store.fileprovider/download/" + name(md5), install.getData().toString());
    }

    @Test
    public void aLongerVersionIsOfferedAndAFailedDownloadMayBeTriedAgain() throws Exception {
        String md5 = serve();
        row("versions", "1.0.0.1", md5, md5);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.tv_edition_setting).performClick();
        UpdateAppDialog dialog = awaitDialog(activity.getSupportFragmentManager());
        assertEquals("是否升级到1.0.0.1版本？", ((TextView) dialog.getDialog().findViewById(R.id.tv_title)).getText());
        // The served file is deleted after the dialog opens, so the download fails; afterwards the
        // OK button is shown again for a retry.
        assertTrue(new File("stubs/server/files", name(md5)).delete());
        final View ok = dialog.getDialog().findViewById(R.id.btn_ok);
        ok.performClick();
        Backend.await(new Callable<Boolean>() {
            public Boolean call() {
                return ok.getVisibility() == View.VISIBLE;
            }
        });
        assertEquals("下载失败，请重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void equalVersionWrongMd5AndIgnore() throws Exception {
        // The activity is built before any row exists; rows from earlier steps stay in the table
        // until clean(), so later checks see them too.
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        FragmentManager fm = activity.getSupportFragmentManager();
        String md5 = serve();
        row("versions", "1.0.0", md5, md5);
        // An equal version calls onConfirm and shows the up-to-date toast, with no dialog.
        assertEquals("confirm", check(activity, fm)); // already up to date, and it says so
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        row("versions", "1.0.2", md5, WRONG);
        // A newer version that states a wrong MD5 calls onCancel, and no update dialog is added.
        assertEquals("cancel", check(activity, fm)); // the file's MD5 differs: refused
        assertNull(fm.findFragmentByTag("update"));
        row("versions", "1.0.2", md5, md5);
        // With no wait, the call returns while the check is still running, so the dialog can be
        // handled first; choosing ignore then calls onConfirm and removes the dialog.
        final String[] said = check(activity, fm, false);
        final UpdateAppDialog dialog = awaitDialog(fm);
        dialog.getDialog().findViewById(R.id.tv_ignore).performClick();
        Backend.await(new Callable<Boolean>() {
            public Boolean call() {
                return "confirm".equals(said[0]);
            }
        });
        assertNull(fm.findFragmentByTag("update"));
    }

    @Test
    public void patchIsDownloadedOnlyWhenMd5Matches() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "sampleshop/patch/");
        // A stale patch must survive a refused patch and be gone after an accepted one.
        File stale = new File(folder, "old.apk");
        folder.mkdirs();
        assertTrue(stale.createNewFile());
        String md5 = serve();
        final AtomicBoolean idle = new AtomicBoolean(); // set when the app's HTTP calls are over
        // The dispatcher runs this when its last call ends; a refused patch leaves nothing else to
        // wait on.
        OkGo.getInstance().getOkHttpClient().dispatcher().setIdleCallback(new Runnable() {
            public void run() {
                idle.set(true);
            }
        });
        row("patch", "1.0.0", md5, WRONG);
        UpdateManager.queryPatch(RuntimeEnvironment.getApplication());
        Backend.await(new Callable<Boolean>() {
            public Boolean call() {
                return idle.get();
            }
        });
        assertTrue(stale.exists()); // refused: the old patch stays
        row("patch", "1.0.0", md5, md5);
        // With a matching MD5, the file is saved as patch.apk in the same folder; the wait ends
        // when its contents match.
        UpdateManager.queryPatch(RuntimeEnvironment.getApplication());
        final File patch = new File(folder, "patch.apk");
        final String expected = md5;
        Backend.await(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                return patch.exists() && md5(patch).equals(expected);
            }
        });
        assertFalse(stale.exists());
    }

    /** checkVersion through the written listener; waits for it (or, with wait false, returns at once). */
    private static String[] check(SettingActivity activity, FragmentManager fm, boolean wait) {
        // A one-slot array lets the anonymous listener hand back which callback ran; null means
        // none yet.
        final String[] said = new String[1];
        UpdateManager.checkVersion(activity, fm, new UpdateManager.UpdateListener() {
            public void onCancel() {
                said[0] = "cancel";
            }

            public void onConfirm() {
                said[0] = "confirm";
            }
        });
        if (wait) {
            awaitSet(said);
        }
        return said;
    }

    private static String check(SettingActivity activity, FragmentManager fm) {
        return check(activity, fm, true)[0];
    }

    private static UpdateAppDialog awaitDialog(final FragmentManager fm) {
        Backend.await(new Callable<Boolean>() {
            public Boolean call() {
                // Looks for the update dialog by the tag update, and counts it only once its
                // dialog exists and is showing.
                UpdateAppDialog d = (UpdateAppDialog) fm.findFragmentByTag("update");
                return d != null && d.getDialog() != null && d.getDialog().isShowing();
            }
        });
        return (UpdateAppDialog) fm.findFragmentByTag("update");
    }

    private static void awaitSet(final Object[] slot) {
        Backend.await(new Callable<Boolean>() {
            public Boolean call() {
                // Polls until a listener has written the slot; the slot is never cleared, so this
                // cannot wait on a second callback.
                return slot[0] != null;
            }
        });
    }

    /** A row whose download is the served file with MD5 {@code file}, stating MD5 {@code md5}. */
    private void row(String table, String version, String file, String md5) throws Exception {
        ParseObject row = ParseObject.create(table);
        // The type and AppType values mark the row as an Android store-app release.
        row.put("type", "ANDROID");
        row.put("AppType", "STORE");
        row.put("version", version);
        row.put("content", "fixes");
        row.put("isforce", false);
        // The link always points at the served file named by file, while MD5Value may state
        // something else, such as WRONG.
        row.put("downloadUrl", Backend.ROOT + "files/" + name(file));
        row.put("MD5Value", md5);
        row.save();
        made.add(row);
    }

    /** Puts a file of random bytes where the backend serves it; returns its MD5. */
    private String serve() throws Exception {
        // Between 20000 and 20999 random bytes, so each call gives a new file and MD5 and runs do
        // not collide.
        byte[] data = new byte[20000 + new Random().nextInt(1000)];
        new Random().nextBytes(data);
        String md5 = md5(data);
        // The path is relative, so it resolves against the test's working directory, where the
        // backend serves files.
        File served = new File("stubs/server/files", name(md5));
        FileOutputStream out = new FileOutputStream(served);
        out.write(data);
        out.close();
        made.add(served);
        return md5;
    }

    private static String name(String md5) {
        // For example, an MD5 of ab…ef gives test-ab…ef.apk, both in the URL and on disk.
        return "test-" + md5 + ".apk";
    }

    private static String md5(File file) throws Exception {
        return md5(Files.readAllBytes(file.toPath()));
    }

    private static String md5(byte[] data) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
            // b & 0xff turns the signed byte into 0 to 255, e.g. -1 becomes ff; two digits per
            // byte give 32 characters.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}

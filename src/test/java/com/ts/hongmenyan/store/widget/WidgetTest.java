/*
 * Checks under Robolectric that ConfirmDialog, InputDialog and PromptDialog's alert sheet run the
 * action bound to the pressed button, and that a sheet is detached after a tap. Callbacks append
 * names to the shared log, so the assertions check both which actions ran and in what order. The
 * dialog test clicks buttons by view id. The sheet test must first measure, lay out and draw the
 * sheet, so that it can aim real touch events at a button's bounds.
 */
package com.ts.hongmenyan.store.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.activity.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The two-button dialogs and the prompt's alert sheet, which the screens' confirm and pick-a-source
 * steps rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    /**
     * A bare activity that only supplies a layout id, giving the dialogs and the sheet a real
     * window to attach to.
     */
    public static class Screen extends BaseActivity {
        @Override
        protected int getLayoutId() {
            return R.layout.toast_layout;
        }
    }

    /**
     * JUnit makes a new WidgetTest for each test method, so each test starts with an empty log.
     */
    private final List<String> log = new ArrayList<>();

    private ClickAction action(final String name) {
        return new ClickAction() {
            @Override
            public void onAction() {
                log.add(name);
            }
        };
    }

    @Test
    public void dialogButtonsRunTheirOwnAction() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        ConfirmDialog confirm = new ConfirmDialog(screen, R.style.editdialog);
        confirm.show();
        // The clicks below go confirm then cancel, the reverse of this argument order, so the log
        // shows that each button ran its own action.
        confirm.setListeners(action("cancel"), action("confirm"));
        confirm.findViewById(R.id.dialog_confirm).performClick();
        confirm.findViewById(R.id.dialog_cancel).performClick();
        InputDialog input = new InputDialog(screen, R.style.editdialog);
        input.show();
        input.setInputText("Soups");
        input.setListeners(action("cancel"), action("rename"));
        input.findViewById(R.id.dialog_confirm).performClick();
        assertEquals("[confirm, cancel, rename]", log.toString());
        assertEquals("Soups", input.getInputText());

        // A button without an action only closes its dialog.
        confirm.setListeners(null, action("confirm"));
        confirm.findViewById(R.id.dialog_cancel).performClick();
        assertFalse(confirm.isShowing());
        assertEquals(3, log.size());
    }

    @Test
    public void alertSheetRunsTheTappedButtonsListener() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        ActionButton.ClickListener listener = new ActionButton.ClickListener() {
            @Override
            public void onClick(ActionButton button) {
                log.add(button.getText());
            }
        };
        ActionButton cancel = new ActionButton("取消", null);
        ActionButton album = new ActionButton("浏览相册", listener);
        ActionButton camera = new ActionButton("优雅拍照", listener);
        PromptDialog promptDialog = new PromptDialog(screen);
        for (ActionButton tapped : new ActionButton[]{camera, cancel}) {
            promptDialog.showAlertSheet("请选择图片来源", true, cancel, album, camera);
            // The sheet is kept so it can be checked for detachment below; the test expects it to
            // be the content frame's second child.
            View sheet = ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(1);
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            // The taps aim at getBounds(), which the test expects to be filled once the sheet is
            // measured, laid out and drawn at a fixed 480 by 800.
            sheet.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            sheet.layout(0, 0, 480, 800);
            sheet.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(480, 800,
                    android.graphics.Bitmap.Config.ARGB_8888)));
            long now = SystemClock.uptimeMillis();
            float x = tapped.getBounds().centerX(), y = tapped.getBounds().centerY();
            sheet.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            sheet.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
            ShadowLooper.idleMainLooper();
            // This holds for both passes: the camera tap, whose listener logs, and the cancel tap,
            // whose listener is null.
            assertNull(sheet.getParent());
        }
        // Album is never tapped and cancel has no listener, so only the camera tap is logged.
        assertEquals("[优雅拍照]", log.toString());
    }
}

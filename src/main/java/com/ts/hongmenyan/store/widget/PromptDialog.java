package com.ts.hongmenyan.store.widget;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The loading / success / error prompt shown over a screen. A success or an error stays until
 * dismiss() or the next prompt.
 */
public class PromptDialog {

    private final Activity activity;
    private TextView view;

    public PromptDialog(Activity activity) {
        this.activity = activity;
    }

    public void showLoading(String text) {
        show(text, Color.DKGRAY);
    }

    public void showSuccess(String text) {
        show(text, Color.parseColor("#388E3C"));
    }

    public void showError(String text) {
        show(text, Color.parseColor("#FD4C5B"));
    }

    public void dismiss() {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }


    private void show(String text, int color) {
        if (view == null) {
            view = new TextView(activity);
            view.setTextColor(Color.WHITE);
            view.setPadding(40, 30, 40, 30);
        }
        view.setBackgroundColor(color);
        view.setText(text);
        if (view.getParent() == null) {
            ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
            content.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }
}

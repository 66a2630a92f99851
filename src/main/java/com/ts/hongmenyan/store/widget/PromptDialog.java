package com.ts.hongmenyan.store.widget;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * The loading / success / error prompt and the alert sheet shown over a screen (drawn by
 * RotatingImageView). A success or an error stays for the style's duration and then goes by
 * itself, also when dismiss() is called meanwhile; dismiss() closes a loading prompt or a sheet
 * at once.
 */
public class PromptDialog {

    private final Activity activity;
    private RotatingImageView view;
    private boolean showingResult;
    private final Runnable hideResult = new Runnable() {
        @Override
        public void run() {
            showingResult = false;
            view.dismiss();
        }
    };

    public PromptDialog(Activity activity) {
        this.activity = activity;
    }

    /** The style every prompt of the app is drawn with; a setter changes it for all of them. */
    public WidgetStyle getDefaultBuilder() {
        return WidgetStyle.getInstance();
    }

    public void showLoading(String text) {
        prompt().showLoading(text);
    }

    public void showSuccess(String text) {
        showSuccess(text, getDefaultBuilder().animated);
    }

    public void showSuccess(String text, boolean animated) {
        showResult(RotatingImageView.SUCCESS, text, animated);
    }

    public void showError(String text) {
        showError(text, getDefaultBuilder().animated);
    }

    public void showError(String text, boolean animated) {
        showResult(RotatingImageView.ERROR, text, animated);
    }

    public void showAlertSheet(String title, boolean cancelable, ActionButton... buttons) {
        prompt().showSheet(title, cancelable, buttons);
    }

    public void dismiss() {
        if (view != null && !showingResult) {
            view.dismiss();
        }
    }

    private void showResult(int result, String text, boolean animated) {
        prompt().showResult(result, text, animated);
        showingResult = true;
        view.postDelayed(hideResult, getDefaultBuilder().duration);
    }

    private RotatingImageView prompt() {
        if (view == null) {
            view = new RotatingImageView(activity, getDefaultBuilder());
        }
        view.removeCallbacks(hideResult);
        showingResult = false;
        if (view.getParent() == null) {
            ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
            content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return view;
    }
}

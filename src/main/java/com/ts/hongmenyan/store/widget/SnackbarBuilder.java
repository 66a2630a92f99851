/*
 * Builds and shows a text bar. with() makes a builder and stores it on the activity's
 * actionDialog, and the setters fill in the message, colour, icon and background. show() creates a
 * new TextView, adds it at the top of the content frame and posts SnackbarBuilder$1 to hide it
 * after SHOW_TIME. The bar and its context live in static fields, which SnackbarBuilder$1 reads
 * through the package getters, so a show from any builder replaces the bar. dismiss() acts only
 * after show().
 */
package com.ts.hongmenyan.store.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ts.hongmenyan.store.activity.BaseActivity;
import com.ts.hongmenyan.store.activity.ClickListenerImpl;

/**
 * A bar at the top of the screen with an icon and a message. It hides itself after a while
 * (SnackbarBuilder$1); a tap on it dismisses it at once (ClickListenerImpl, through the screen's
 * actionDialog). One bar is shown at a time.
 */
public class SnackbarBuilder {

    /**
     * Milliseconds the bar stays before the timed hide runs.
     */
    private static final long SHOW_TIME = 3000;

    /**
     * Static, so it is shared by all builders.
     */
    @SuppressLint("StaticFieldLeak")
    private static View snackbar;
    @SuppressLint("StaticFieldLeak")
    private static Context hostContext;

    private final BaseActivity activity;
    private final ViewClickListener clickListener;
    private String message;
    private int textColor;
    private int icon;
    private int background;
    private Runnable hideRunnable;

    /** A tap on the bar. */
    public interface ViewClickListener extends View.OnClickListener {
    }

    private SnackbarBuilder(BaseActivity activity) {
        this.activity = activity;
        this.clickListener = new ClickListenerImpl(activity);
    }

    /**
     * Storing the builder on the activity gives that activity the builder to dismiss when the bar
     * is tapped.
     */
    public static SnackbarBuilder with(BaseActivity activity) {
        SnackbarBuilder builder = new SnackbarBuilder(activity);
        activity.actionDialog = builder;
        return builder;
    }

    static View getSnackbar() {
        return snackbar;
    }

    static Context getHostContext() {
        return hostContext;
    }

    public SnackbarBuilder setMessage(String message, int textColor) {
        this.message = message;
        this.textColor = textColor;
        return this;
    }

    public SnackbarBuilder setIcon(int icon) {
        this.icon = icon;
        return this;
    }

    public SnackbarBuilder setBackground(int background) {
        this.background = background;
        return this;
    }

    public void show() {
        // A bar still attached, from this builder or another, is taken off before the new one goes
        // in.
        if (snackbar != null && snackbar.getParent() != null) {
            ((ViewGroup) snackbar.getParent()).removeView(snackbar);
        }
        float density = activity.getResources().getDisplayMetrics().density;
        TextView view = new TextView(activity);
        view.setText(message);
        view.setTextColor(textColor);
        view.setGravity(Gravity.CENTER_VERTICAL);
        // An icon of 0 puts no drawable at the left.
        view.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        view.setCompoundDrawablePadding((int) (8 * density));
        view.setPadding((int) (16 * density), (int) (12 * density), (int) (16 * density), (int) (12 * density));
        // A background of 0 keeps the TextView's default background.
        if (background != 0) {
            view.setBackgroundResource(background);
        }
        view.setOnClickListener(clickListener);
        snackbar = view;
        // Kept as the context the hide animation is loaded from.
        hostContext = activity;
        ViewGroup parent = (ViewGroup) activity.findViewById(android.R.id.content);
        parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        // The runnable gets the parent it must remove the bar from.
        hideRunnable = new SnackbarBuilder$1(this, parent);
        // Posted on the bar itself, so dismiss can take it back with removeCallbacks on the same
        // view.
        view.postDelayed(hideRunnable, SHOW_TIME);
    }

    /**
     * Cancels the timed hide and runs it at once; before any show() hideRunnable is null and
     * nothing happens.
     */
    public void dismiss() {
        if (hideRunnable != null) {
            snackbar.removeCallbacks(hideRunnable);
            hideRunnable.run();
        }
    }
}

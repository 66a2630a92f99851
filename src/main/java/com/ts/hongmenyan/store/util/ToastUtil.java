/*
 * Builds and shows styled toasts that share one static Toast. Each call to makeToast inflates a
 * new layout, sets its frame, icon, text and text colour, and installs it on the shared toast. The
 * shared toast is therefore reconfigured by every call rather than creating a new one. showSuccess
 * and showError are short wrappers that use the application context, a white icon and text, and a
 * green or red frame. The remaining static helpers pick the right drawable and background APIs for
 * the device's SDK level.
 */
package com.ts.hongmenyan.store.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ts.hongmenyan.store.App;
import com.ts.hongmenyan.store.R;

public class ToastUtil {
    @SuppressLint("StaticFieldLeak")
    private static Toast toast;
    private static final int colorWhite = Color.parseColor("#FFFFFF");
    private static final int colorError = Color.parseColor("#FD4C5B");
    private static final int colorInfo = Color.parseColor("#3F51B5");
    private static final int colorSuccess = Color.parseColor("#388E3C");
    private static final int colorWarning = Color.parseColor("#FFA900");

    /**
     * Shows a short green toast with a check icon, using the application context.
     */
    public static void showSuccess(String msg) {
        makeSuccessToast(App.getContext(), msg, Toast.LENGTH_SHORT, true).show();
    }

    /**
     * Shows a short red toast with a clear icon, using the application context.
     */
    public static void showError(String msg) {
        makeErrorToast(App.getContext(), msg, Toast.LENGTH_SHORT, true).show();
    }

    public static Toast makeSuccessToast(Context context, String msg, int duration, boolean withIcon) {
        return makeToast(context, msg, getDrawableCompat(context, R.mipmap.ic_check_white_48dp),
                colorWhite, colorSuccess, duration, withIcon, true);
    }

    public static Toast makeErrorToast(Context context, String msg, int duration, boolean withIcon) {
        return makeToast(context, msg, getDrawableCompat(context, R.mipmap.ic_clear_white_48dp),
                colorWhite, colorError, duration, withIcon, true);
    }

    /**
     * 自定义Toast
     *
     * @param context         上下文
     * @param msg             消息内容
     * @param icon            自定义图标
     * @param textColor       文本颜色
     * @param tintColor       color applied to the toast frame when shouldTintIcon is true
     * @param duration        duration of the toast (Toast.LENGTH_SHORT or Toast.LENGTH_LONG)
     * @param withIcon        whether to display the icon
     * @param shouldTintIcon  whether to tint the toast frame with tintColor
     * @return the shared, styled Toast instance
     */
    public static Toast makeToast(Context context, String msg, Drawable icon, int textColor, int tintColor,
                                  int duration, boolean withIcon, boolean shouldTintIcon) {
        if (toast == null) {
            toast = new Toast(context);
        }
        // A fresh view is inflated on every call, so no state from the previous message, such as a
        // hidden icon, carries over.
        View toast_layout = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_layout, null);
        ImageView toastIcon = (ImageView) toast_layout.findViewById(R.id.toast_icon);
        TextView toastTextView = (TextView) toast_layout.findViewById(R.id.toast_text);
        Drawable drawableFrame;

        if (shouldTintIcon) {
            drawableFrame = getTintedFrame(context, tintColor);
        } else {
            drawableFrame = getDrawableCompat(context, R.drawable.toast_frame);
        }
        setBackground(toast_layout, drawableFrame);

        // The null check runs before the view is attached, so a failing call leaves the shared
        // toast's previous view in place.
        if (withIcon) {
            if (icon == null)
                throw new IllegalArgumentException("Avoid passing 'icon' as null if 'withIcon' is set to true");
            setBackground(toastIcon, icon);
        } else {
            // GONE removes the icon from the layout instead of leaving an empty gap where it would
            // be.
            toastIcon.setVisibility(View.GONE);
        }

        toastTextView.setTextColor(textColor);
        toastTextView.setText(msg);
        toastTextView.setTypeface(Typeface.create("sans-serif-condensed", Typeface.NORMAL));

        // Replacing the view of the shared toast means that a toast which is already showing picks
        // up the new layout.
        toast.setView(toast_layout); //setting the view of custom toast layout
        toast.setDuration(duration);
        return toast;
    }

    /**
     * The frame drawable must be a nine-patch, or the cast throws ClassCastException. SRC_IN keeps
     * the frame's alpha and replaces its colour with tintColor, so the rounded shape survives the
     * tint.
     */
    public static final Drawable getTintedFrame(Context context, int tintColor) {
        NinePatchDrawable drawableFrame = (NinePatchDrawable) getDrawableCompat(context, R.drawable.toast_frame);
        drawableFrame.setColorFilter(new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN));
        return drawableFrame;
    }

    /**
     * From JELLY_BEAN (API 16) onward, setBackground is used; older devices fall back to
     * setBackgroundDrawable.
     */
    public static final void setBackground(View view, Drawable drawable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(drawable);
        } else {
            view.setBackgroundDrawable(drawable);
        }
    }

    @SuppressWarnings("ConstantConditions") // we're not passing a null resource id
    public static final Drawable getDrawableCompat(Context context, int drawable) {
        // On API 21 and later, Context.getDrawable applies the context's theme; older devices fall
        // back to Resources.getDrawable.
        return Build.VERSION.SDK_INT >= 21 ? context.getDrawable(drawable) : context.getResources().getDrawable(drawable);
    }
}

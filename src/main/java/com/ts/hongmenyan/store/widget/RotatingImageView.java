/*
 * Draws every prompt itself on a full-size overlay. onDraw dims the screen, then either lays out a
 * rounded box around the spinner and the message, scaled by currentValue, or hands off to
 * drawSheet. Each show method goes through show(), which cancels any running animator, records the
 * state and text and sets targetValue to 1, then starts its own animator. The static accessors
 * give the listener classes of the package the private animation fields. dismiss() hides and
 * detaches the view.
 */
package com.ts.hongmenyan.store.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.ts.hongmenyan.store.R;

/**
 * The view PromptDialog lays over a screen: a loading box whose spinner image turns
 * (RotatingImageView$1), a success or error box that grows in (RotatingImageView$3), or an alert
 * sheet that rises from the bottom (RotatingImageView$4) and runs the tapped button's listener
 * (RotatingImageView$2). The first button of a sheet stands apart at the bottom.
 */
public class RotatingImageView extends ImageView {

    /**
     * State codes kept in state: LOADING selects the restart on attach, SUCCESS and ERROR select
     * the text colour, and SHEET switches drawing and touch handling to the sheet.
     */
    static final int LOADING = 1;
    static final int SUCCESS = 2;
    static final int ERROR = 3;
    static final int SHEET = 4;

    /**
     * Length in ms of the grow-in and rise-up animators; the spinner's loop uses style.duration
     * instead.
     */
    private static final long ANIMATION_TIME = 300;
    private static final int SUCCESS_COLOR = Color.parseColor("#388E3C");
    private static final int ERROR_COLOR = Color.parseColor("#FD4C5B");

    private final WidgetStyle style;
    private final WidgetData data = new WidgetData();
    private final Matrix rotateMatrix = new Matrix();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private final float density;
    private float centerX;
    private float centerY;
    /**
     * Scale of the box, or the risen fraction of the sheet, drawn now, from 0 to 1; targetValue is
     * where it ends.
     */
    private float currentValue;
    private float targetValue;
    private int state;
    private boolean cancelable;
    private ActionButton[] buttons;
    private ValueAnimator animator;

    public RotatingImageView(Context context, WidgetStyle style) {
        super(context);
        this.style = style;
        density = getResources().getDisplayMetrics().density;
        // The image matrix set in showLoading only takes effect with the MATRIX scale type, which
        // is what lets rotateMatrix turn the spinner.
        setScaleType(ScaleType.MATRIX);
        // The prompt takes every touch, so the screen under it can't be used meanwhile.
        setClickable(true);
    }

    static Matrix getRotateMatrix(RotatingImageView view) {
        return view.rotateMatrix;
    }

    static float getCenterX(RotatingImageView view) {
        return view.centerX;
    }

    static float getCenterY(RotatingImageView view) {
        return view.centerY;
    }

    static void setCurrentValue(RotatingImageView view, float value) {
        view.currentValue = value;
    }

    static float getTargetValue(RotatingImageView view) {
        return view.targetValue;
    }

    void showLoading(String text) {
        show(LOADING, text);
        Drawable spinner = getResources().getDrawable(R.mipmap.prompt_loading);
        // Pivot in the drawable's own coordinates: a 48 by 48 spinner turns about (24, 24).
        centerX = spinner.getIntrinsicWidth() / 2f;
        centerY = spinner.getIntrinsicHeight() / 2f;
        rotateMatrix.reset();
        setImageDrawable(spinner);
        setImageMatrix(rotateMatrix);
        // The loading box takes no grow-in and is drawn at full size at once.
        currentValue = targetValue;
        // Each cycle runs 0 to 12 at a steady rate over style.duration and repeats with no end.
        animator = ValueAnimator.ofInt(0, 12);
        animator.setDuration(style.duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new RotatingImageView$1(this));
        animator.start();
    }

    void showResult(int result, String text, boolean animated) {
        show(result, text);
        // With no drawable, onDraw leaves out the icon and its padding, so the box holds only the
        // text.
        setImageDrawable(null);
        if (animated) {
            currentValue = 0;
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(ANIMATION_TIME);
            animator.addUpdateListener(new RotatingImageView$3(this));
            animator.start();
        } else {
            // Not animated: drawn at full scale straight away.
            currentValue = targetValue;
        }
    }

    void showSheet(String title, boolean cancelable, ActionButton[] buttons) {
        // The content is null for a sheet; the title carries its heading instead.
        show(SHEET, null);
        setImageDrawable(null);
        data.setTitle(title);
        this.cancelable = cancelable;
        // drawSheet and onTouchEvent both walk this array, and drawSheet writes each button's
        // bounds into it; an empty array still draws the title row and the gap.
        this.buttons = buttons;
        currentValue = 0;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(ANIMATION_TIME);
        animator.addUpdateListener(new RotatingImageView$4(this));
        animator.start();
    }

    private void show(int state, String text) {
        // Cancelling first means at most one animator runs, whatever was shown before.
        stopAnimation();
        this.state = state;
        data.setContent(text);
        data.setVisible(true);
        targetValue = 1;
        // Asks for a redraw even when no animator will run, as for a result that is not animated.
        invalidate();
    }

    void dismiss() {
        stopAnimation();
        data.setVisible(false);
        // Leaving the parent lets PromptDialog add the view again on its next show; the visible
        // flag is cleared first, so a draw still pending paints nothing.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    private void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only the looping spinner is restarted on reattach, since onDetachedFromWindow cancelled
        // it; isStarted keeps it from being started twice.
        if (state == LOADING && animator != null && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (state == LOADING && animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a finger lifted on a sheet acts; bounds are null until drawSheet has run, and a hit
        // picks the first visible button that contains the point.
        if (state == SHEET && event.getAction() == MotionEvent.ACTION_UP) {
            for (ActionButton button : buttons) {
                if (button.isVisible() && button.getBounds() != null
                        && button.getBounds().contains(event.getX(), event.getY())) {
                    // Posted while still attached, so the listener runs after the sheet is gone.
                    if (button.getListener() != null) {
                        post(new RotatingImageView$2(this, button));
                    }
                    dismiss();
                    return true;
                }
            }
            // A tap on no visible button closes the sheet only when it is cancelable; otherwise
            // the sheet stays.
            if (cancelable) {
                dismiss();
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!data.getVisible()) {
            return;
        }
        // style.alpha sets the opacity of the black dim over the whole overlay, from 0 to 255.
        canvas.drawColor(Color.argb(style.alpha, 0, 0, 0));
        if (state == SHEET) {
            drawSheet(canvas);
            return;
        }
        String text = data.getContent() == null ? "" : data.getContent();
        // Twice style.padding in dp: padding 8 at density 2 gives 32px, used above the icon, below
        // the text and on every side of the box.
        float padding = style.padding * density * 2;
        paint.setTypeface(Typeface.DEFAULT);
        paint.setTextSize(style.textSize * density);
        Drawable spinner = getDrawable();
        float iconWidth = spinner == null ? 0 : spinner.getIntrinsicWidth();
        float iconHeight = spinner == null ? 0 : spinner.getIntrinsicHeight() + padding;
        // With text 100px wide, no icon and a padding of 32, the box is 164 wide and as tall as
        // the font spacing plus 64.
        float width = Math.max(paint.measureText(text), iconWidth) + padding * 2;
        float height = iconHeight + paint.getFontSpacing() + padding * 2;
        box.set((getWidth() - width) / 2, (getHeight() - height) / 2, (getWidth() + width) / 2, (getHeight() + height) / 2);

        canvas.save();
        // Scaling about the view's centre makes the box grow from its middle as currentValue rises
        // from 0 to 1.
        canvas.scale(currentValue, currentValue, getWidth() / 2f, getHeight() / 2f);
        paint.setColor(style.backgroundColor);
        canvas.drawRoundRect(box, style.radius * density, style.radius * density, paint);
        if (spinner != null) {
            canvas.save();
            canvas.translate((getWidth() - iconWidth) / 2, box.top + padding);
            // ImageView's own drawing paints the spinner through the image matrix, shifted here to
            // sit centred below the box's top padding.
            super.onDraw(canvas);
            canvas.restore();
        }
        // A loading box keeps the style's text colour.
        paint.setColor(state == SUCCESS ? SUCCESS_COLOR : state == ERROR ? ERROR_COLOR : style.textColor);
        paint.setTextAlign(Paint.Align.CENTER);
        // The baseline is set so the text's descent ends one padding above the box's bottom.
        canvas.drawText(text, getWidth() / 2f, box.bottom - padding - paint.descent(), paint);
        paint.setTextAlign(Paint.Align.LEFT);
        canvas.restore();
    }

    private void drawSheet(Canvas canvas) {
        float itemHeight = style.itemHeight * density;
        float gap = style.padding * density;
        // The title, the buttons after the first, a gap, then the first button.
        float sheetHeight = itemHeight * (buttons.length + 1) + gap;
        // The sheet slides up from below: at currentValue 0 it sits just under the view, and at 1
        // its bottom meets the view's bottom.
        float top = getHeight() - sheetHeight * currentValue;
        paint.setTextAlign(Paint.Align.CENTER);

        box.set(0, top, getWidth(), top + sheetHeight);
        paint.setColor(style.backgroundColor);
        canvas.drawRect(box, paint);
        box.set(0, top, getWidth(), top + itemHeight);
        paint.setColor(style.textColor);
        paint.setTypeface(Typeface.DEFAULT);
        paint.setTextSize(style.textSize * density);
        drawCentered(canvas, data.getTitle() == null ? "" : data.getTitle());

        for (int i = 0; i < buttons.length; i++) {
            ActionButton button = buttons[i];
            // Button 0 takes the bottom slot under the gap, and button i from 1 up sits i items
            // below the top. With items of 100px, a gap of 16 and top 0, a three-button sheet is
            // 416 tall and puts buttons 1 and 2 at 100 and 200 and button 0 at 316.
            float itemTop = i == 0 ? top + sheetHeight - itemHeight : top + itemHeight * i;
            // 1px between the items shows the sheet's colour as a line.
            button.setBounds(new RectF(0, itemTop + 1, getWidth(), itemTop + itemHeight));
            // Hidden buttons still get bounds, so their slot stays empty and onTouchEvent passes
            // over them by their visibility.
            if (!button.isVisible()) {
                continue;
            }
            box.set(button.getBounds());
            paint.setColor(button.getBackgroundColor());
            canvas.drawRect(box, paint);
            paint.setColor(button.getTextColor());
            paint.setTypeface(button.isBold() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            paint.setTextSize(button.getTextSize() * density);
            drawCentered(canvas, button.getText() == null ? "" : button.getText());
        }
        paint.setTextAlign(Paint.Align.LEFT);
    }

    private void drawCentered(Canvas canvas, String text) {
        // Moving the baseline by half of ascent plus descent centres the glyphs vertically in box.
        canvas.drawText(text, box.centerX(), box.centerY() - (paint.ascent() + paint.descent()) / 2, paint);
    }
}

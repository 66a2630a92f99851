/*
 * Stand-in for update-app 3.x's view.NumberProgressBar (not served by any registry): a
 * horizontal bar of progress 0-100, the reached part in the reached colour, then the percentage
 * as text, then the rest of the bar in grey.
 */
package com.vector.update_app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class NumberProgressBar extends View {

    private final Paint reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attrs are passed on but no styled attributes are read from them, so colours, bar
        // heights and text size set in XML have no effect in this stub; the library's
        // NumberProgressBar reads its own attributes.
        float density = getResources().getDisplayMetrics().density;
        reachedPaint.setColor(Color.rgb(66, 145, 241));
        reachedPaint.setStrokeWidth(2 * density);
        unreachedPaint.setColor(Color.rgb(204, 204, 204));
        unreachedPaint.setStrokeWidth(2 * density);
        textPaint.setColor(reachedPaint.getColor());
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    public void setProgressTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setReachedBarColor(int color) {
        reachedPaint.setColor(color);
        invalidate();
    }

    /** Progress in percent, kept within 0-100. */
    public void setProgress(int progress) {
        // Out-of-range values are clamped here, whereas the library ignores a progress outside 0
        // to its max; that max can be set there and is fixed at 100 in this stub.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(textPaint.getTextSize()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = progress + "%";
        float textWidth = textPaint.measureText(text);
        float gap = textWidth / text.length() / 2;
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float centerY = getHeight() / 2f;
        float textStart = left + (right - left - textWidth - 2 * gap) * progress / 100f + gap;
        if (progress > 0) {
            canvas.drawLine(left, centerY, textStart - gap, centerY, reachedPaint);
        }
        canvas.drawText(text, textStart, centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        if (textStart + textWidth + gap < right) {
            canvas.drawLine(textStart + textWidth + gap, centerY, right, centerY, unreachedPaint);
        }
    }
}

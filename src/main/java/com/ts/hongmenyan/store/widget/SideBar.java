/*
 * Draws 27 labels, A to Z and then '#', in equal cells down its height, and maps the y of each
 * touch to one of them. Every touch other than up or cancel reports the letter under the finger to
 * the listener and shows it in the attached text view. Up or cancel only hides that view. Both the
 * listener and the text view are optional.
 */
package com.ts.hongmenyan.store.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The letter bar beside the contact list: touching a letter reports it and shows it large in the
 * text view given by setTextView.
 */
public class SideBar extends View {

    public interface OnLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }

    /**
     * '#' comes last and catches the entries ContactBean.getSection puts outside A to Z.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterChangedListener listener;
    private TextView textView;

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        // scaledDensity makes this 11sp, so the labels follow the user's font size setting.
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setOnTouchingLetterChangedListener(OnLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            // The baseline sits a quarter cell above each cell's bottom: at a height of 540px each
            // cell is 20px, so 'A' is drawn at y 15 and '#' at 535.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * (i + 1) - cell / 4, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Up and cancel return before any index is worked out, so lifting the finger reports no
        // letter.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (textView != null) {
                textView.setVisibility(View.INVISIBLE);
            }
            return true;
        }
        // Scales y to a cell index: at a height of 540, y 130 gives 130/540*27 = 6.5, cut to 6,
        // which is 'G'; a finger dragged past either end can give an index below 0 or above 26,
        // which the next line clamps to 'A' or '#'.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        String letter = LETTERS[Math.max(0, Math.min(LETTERS.length - 1, index))];
        if (textView != null) {
            textView.setText(letter);
            textView.setVisibility(View.VISIBLE);
        }
        if (listener != null) {
            listener.onTouchingLetterChanged(letter);
        }
        // Consuming every event, including the first down, keeps the following move events coming
        // to this view.
        return true;
    }
}

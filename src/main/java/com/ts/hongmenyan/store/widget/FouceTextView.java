package com.ts.hongmenyan.store.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

public class FouceTextView extends TextView {

    //滚动速率
    private float scrollSpeed = 0.5f;
    //字符串偏移量
    private float scrollOffset = 0;
    private String text;
    private int textColor;
    private float textSize;

    private Rect textBounds = new Rect();

    private Paint paint=new Paint(Paint.ANTI_ALIAS_FLAG);

    public FouceTextView(Context context) {
        super(context);
        setSingleLine(true);
    }

    public FouceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
    }

    public FouceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Text and paint are refreshed only on measure, and onDraw uses these values.
        text = getText().toString();
        textColor = getCurrentTextColor();
        textSize = getTextSize();

        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.getTextBounds(text, 0, text.length(), textBounds); // 获取文本的宽高
    }

    @Override
    public void onDraw(Canvas canvas) {
        float x = getMeasuredWidth() - scrollOffset;
        float y = (getMeasuredHeight() / 2) + (paint.descent() - paint .ascent()) / 2;
        canvas.drawText(text, x, y, paint); // 绘制文本
        scrollOffset += scrollSpeed;
        // Reset once the text's right end passes the left edge, e.g. width 300 and text 120 wide
        // restart after 420 / 0.5 = 840 frames.
        if (scrollOffset >= getMeasuredWidth() + textBounds.width()) {
            scrollOffset = 0; // 当文本滚动完毕时，重置偏移量
        }
        // Requesting a redraw from onDraw keeps the scroll running every frame, so speed is in
        // pixels per frame.
        invalidate(); // 重新绘制视图
    }


    /**
     * Any mode other than 0 or 1 gives 1.5.
     */
    public void setScrollMode(int scrollMode) {
        if (scrollMode == 0) {
            scrollSpeed = 0.5f;
        } else if (scrollMode == 1) {
            scrollSpeed = 1;
        } else {
            scrollSpeed = 1.5f;
        }
    }

}

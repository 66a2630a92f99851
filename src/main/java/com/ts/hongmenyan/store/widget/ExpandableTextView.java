/*
 * Shows text clipped to a set number of lines, with a toggle view below it that expands the text
 * to full length and collapses it again. The constructor inflates the layout before applying XML
 * attributes, because applying them already calls setText on the inflated views. setText defers
 * its line-count check with post. That check and the toggle's click listener both update the
 * shared expanded flag, maxLines and the toggle label.
 */
package com.ts.hongmenyan.store.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ts.hongmenyan.store.R;

/**
 * TextView可展开收缩的控件
 *
 */

public class ExpandableTextView extends LinearLayout {

    TextView expandableText;

    TextView expandCollapse;

    String collapseText;

    String expandText;


    /**
     * Line limit in the collapsed state; it defaults to 4 when the attribute is missing.
     */
    int collapsedLines;

    /**
     * Shared by the click listener and setText; setText resets it to false whenever new text
     * overflows.
     */
    boolean expanded = false;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
        applyAttributes(context, attrs);

    }

    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.myexpand_textview,
                this, true);
        expandableText = (TextView) findViewById(R.id.expandable_text);
        expandCollapse = (TextView) findViewById(R.id.expand_collapse);
        expandCollapse.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expandCollapse.getVisibility() == VISIBLE) {
                    if (!expanded) {
                        // Integer.MAX_VALUE removes the line limit, and the label switches to
                        // collapseText so the next click collapses the text.
                        expandableText.setMaxLines(Integer.MAX_VALUE);
                        expandCollapse.setText(collapseText);
                        expanded = true;
                    } else {
                        expandableText.setMaxLines(collapsedLines);
                        expandCollapse.setText(expandText);
                        expanded = false;
                    }
                }
            }
        });
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.ExpandableTextViewAttr);
        if (a != null) {
            collapsedLines = a.getInteger(4, 4);
            String text = a.getString(5);
            int textColor = a.getInteger(6, context.getResources().getColor(R.color.black));
            // Text set here goes through setText, so it is measured and clipped to
            // collapsedLines.
            setText(text);
            expandableText.setTextColor(textColor);
            expandText = a.getString(2);
            expandCollapse.setText(expandText);
            collapseText = a.getString(0);
            // Recycled after the last read; the TypedArray must not be used afterwards.
            a.recycle();
            setOrientation(VERTICAL);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 对外设置文本
     */
    public void setText(String text) {

        expandableText.setText(text);
        // The line count is only known after layout, so the check is posted to run once the new
        // text has been laid out.
        expandableText.post(new Runnable() {
            @Override
            public void run() {
                // With collapsedLines 4, a 3-line text hides the toggle, while a 6-line text is
                // clipped to 4 lines and the toggle shows expandText.
                if (expandableText.getLineCount() <= collapsedLines) {
                    expandCollapse.setVisibility(View.GONE);
                } else {
                    expandCollapse.setVisibility(View.VISIBLE);
                    expandableText.setMaxLines(collapsedLines);
                    expandCollapse.setText(expandText);
                    expanded = false;
                }
            }
        });
    }
}

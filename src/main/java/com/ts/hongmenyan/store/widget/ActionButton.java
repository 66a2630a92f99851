/*
 * Holds the state of one clickable button: its label, colors, text size, bounds, visibility, bold
 * and checked flags, and a click callback. It draws nothing and handles no touches itself; its
 * values are read through the getters and the listener is called by whoever holds it.
 */
package com.ts.hongmenyan.store.widget;

import android.graphics.Color;
import android.graphics.RectF;

public class ActionButton {
    public static final long serialVersionUID = 2733043751048476140L;
    private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    private String text = "confirm";
    /**
     * Packed ARGB, so this is opaque black.
     */
    private int textColor = 0xff000000;
    private float textSize = 18;
    /**
     * Null until setBounds is called; the getter returns the stored object itself, so edits to it
     * change this button's bounds.
     */
    private RectF bounds;
    private ClickListener listener;
    private int backgroundColor = Color.parseColor("#DCDCDC");
    private boolean visible = true;
    private boolean bold;

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public RectF getBounds() {
        return bounds;
    }

    public void setBounds(RectF bounds) {
        this.bounds = bounds;
    }

    public ClickListener getListener() {
        return listener;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isBold() {
        return bold;
    }

    /**
     * Replaces the default "confirm" label, and null is stored as given for either argument.
     */
    public ActionButton(String text, ClickListener listener) {
        this.text = text;
        this.listener = listener;
    }

    public interface ClickListener {
        /**
         * Passes the clicked button, so one listener can serve several buttons.
         */
        void onClick(ActionButton button);
    }
}

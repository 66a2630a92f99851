/*
 * Holds display settings for a widget as public mutable fields, with defaults set in the
 * constructor and fluent setters that each assign one field and return the same object for
 * chaining. getInstance and getPreset lazily build two shared instances on their first call and
 * return them on every later call, so a change made through either one is seen by all holders. The
 * preset starts from the constructor defaults and then overrides border, background, text size and
 * cancelable. Every method except the constructor forwards to $starkChange when it is set.
 */
package com.ts.hongmenyan.store.widget;

import android.graphics.Color;

import com.branono.stark.core.runtime.StarkChange;

public class WidgetStyle {
    public static transient volatile StarkChange $starkChange;
    private static WidgetStyle defaultInstance;
    public static final long serialVersionUID = -5886090268611154549L;
    private static WidgetStyle presetInstance;
    public boolean animated;
    public int backgroundColor;
    public int radius;
    public int alpha;
    public boolean cancelable;
    public float padding;
    public int borderColor;
    public int borderAlpha;
    public int textColor;
    public long duration;
    public float title_size;
    public int itemHeight;
    public int innerPadding;
    public int iconSize;
    public String title;
    public float textSize;
    public boolean dismissOnTouch;
    public long timestamp;

    /**
     * radius, cancelable, title and timestamp are not set here and keep the Java defaults 0,
     * false, null and 0.
     */
    public WidgetStyle() {
        this.textColor = -16777216;
        this.alpha = 90;
        this.backgroundColor = -1;
        this.textSize = 14.0f;
        this.title_size = 15.0f;
        this.padding = 8.0f;
        this.borderColor = -16777216;
        this.borderAlpha = 120;
        this.dismissOnTouch = false;
        this.animated = true;
        this.duration = 1000;
        this.innerPadding = 15;
        this.itemHeight = 48;
        this.iconSize = 13;
    }

    public static WidgetStyle getInstance() {
        if ($starkChange != null) {
            return (WidgetStyle) $starkChange._access$dispatch("a.()Lcom/ts/hongmenyan/store/widget/a;", new Object[0]);
        }
        if (defaultInstance == null) {
            defaultInstance = new WidgetStyle();
        }
        return defaultInstance;
    }

    public static WidgetStyle getPreset() {
        if ($starkChange != null) {
            return (WidgetStyle) $starkChange._access$dispatch("b.()Lcom/ts/hongmenyan/store/widget/a;", new Object[0]);
        }
        if (presetInstance == null) {
            // Each call in the chain returns the same object, so presetInstance is the constructor
            // default with five fields replaced. Border alpha becomes 255 instead of 120, the
            // background becomes gray, text size becomes 15 instead of 14, cancelable becomes
            // true, and the border color is changed as well.
            presetInstance = new WidgetStyle().setBorderColor(-1).setBorderAlpha(255).setBackgroundColor(Color.GRAY).setTextSize(15.0f).setCancelable(true);
        }
        return presetInstance;
    }

    public WidgetStyle setTitle(String title) {
        if (this.$starkChange != null) {
            return (WidgetStyle) this.$starkChange._access$dispatch("a.(Ljava/lang/String;)Lcom/ts/hongmenyan/store/widget/a;", this, title);
        }
        this.title = title;
        return this;
    }

    public WidgetStyle setCancelable(boolean cancelable) {
        if (this.$starkChange != null) {
            return (WidgetStyle) this.$starkChange._access$dispatch("a.(Z)Lcom/ts/hongmenyan/store/widget/a;", this, new Boolean(cancelable));
        }
        this.cancelable = cancelable;
        return this;
    }

    /**
     * radius has no constructor default, so it stays 0 unless it is set here.
     */
    public WidgetStyle setRadius(int radius) {
        if (this.$starkChange != null) {
            return (WidgetStyle) this.$starkChange._access$dispatch("d.(I)Lcom/ts/hongmenyan/store/widget/a;", this, new Integer(radius));
        }
        this.radius = radius;
        return this;
    }

    public WidgetStyle setBackgroundColor(int backgroundColor) {
        if (this.$starkChange != null) {
            return (WidgetStyle) this.$starkChange._access$dispatch("a.(I)Lcom/ts/hongmenyan/store/widget/a;", this, new Integer(backgroundColor));
        }
        this.backgroundColor = backgroundColor;
        return this;
    }

    public WidgetStyle setTextSize(float size) {
        if (this.$starkChange != null) {
            return (WidgetStyle) this.$starkChange._access$dispatch("a.(F)Lcom/ts/hongmenyan/store/widget/a;", this, new Float(size));
        }
        this.textSize = size;
        return this;
    }

    public WidgetStyle setBorderColor(int borderColor) {
        if (this.$starkChange != null) {
            return (WidgetStyle) this.$starkChange._access$dispatch("b.(I)Lcom/ts/hongmenyan/store/widget/a;", this, new Integer(borderColor));
        }
        this.borderColor = borderColor;
        return this;
    }

    /**
     * Writes borderAlpha only. The separate alpha field, which defaults to 90, has no setter in
     * this class.
     */
    public WidgetStyle setBorderAlpha(int alpha) {
        if (this.$starkChange != null) {
            return (WidgetStyle) this.$starkChange._access$dispatch("c.(I)Lcom/ts/hongmenyan/store/widget/a;", this, new Integer(alpha));
        }
        this.borderAlpha = alpha;
        return this;
    }
}

package com.ts.hongmenyan.store.widget;

import android.animation.StateListAnimator;
import android.content.ClipData;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.os.LocaleList;
import android.os.Parcelable;
import android.text.Layout;
import android.text.method.MovementMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.PointerIcon;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStructure;
import android.view.ViewTreeObserver;
import android.view.WindowId;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.Animation;
import android.view.autofill.AutofillValue;
import android.view.inputmethod.CorrectionInfo;
import android.widget.Scroller;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Locale;

// Private accessors that forward straight to the superclass implementations.
public class IconFontTextview extends TextView {

    /**
     * Each super$ accessor is private and calls the superclass directly, so the TextView or View
     * behaviour runs even if this class later overrides the same method. Routing through them
     * skips any such override.
     */
    private int super$getSuggestedMinimumWidth() {
        return super.getSuggestedMinimumWidth();
    }

    private boolean super$hasOverlappingRendering() {
        return super.hasOverlappingRendering();
    }

    private void super$dispatchSetSelected(boolean selected) {
        super.dispatchSetSelected(selected);
    }

    private void super$setNextFocusRightId(int nextFocusRightId) {
        super.setNextFocusRightId(nextFocusRightId);
    }

    /**
     * arguments may be null for actions that take none.
     */
    private boolean super$performAccessibilityAction(int action, Bundle arguments) {
        return super.performAccessibilityAction(action, arguments);
    }

    private void super$addOnAttachStateChangeListener(View.OnAttachStateChangeListener listener) {
        super.addOnAttachStateChangeListener(listener);
    }

    private boolean super$getClipToOutline() {
        return super.getClipToOutline();
    }

    /**
     * The Parcelable returned here is what super$onRestoreInstanceState expects back. Pass it
     * through unchanged and pair the two calls, or the superclass state will not line up.
     */
    private Parcelable super$onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    private StateListAnimator super$getStateListAnimator() {
        return super.getStateListAnimator();
    }

    private void super$scheduleDrawable(Drawable who, Runnable what, long when) {
        super.scheduleDrawable(who, what, when);
    }

    /**
     * A true return means this view applies alpha itself, and the framework will not draw it
     * through an alpha layer.
     */
    private boolean super$onSetAlpha(int alpha) {
        return super.onSetAlpha(alpha);
    }

    private void super$setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
    }

    private void super$onPointerCaptureChange(boolean hasCapture) {
        super.onPointerCaptureChange(hasCapture);
    }

    private void super$onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }

    private void super$announceForAccessibility(CharSequence text) {
        super.announceForAccessibility(text);
    }

    /**
     * The delay is in milliseconds.
     */
    private void super$setScrollBarDefaultDelayBeforeFade(int delay) {
        super.setScrollBarDefaultDelayBeforeFade(delay);
    }

    private void super$setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    private void super$onProvideVirtualStructure(ViewStructure structure) {
        super.onProvideVirtualStructure(structure);
    }

    /**
     * Unlike plain setText, this keeps the current cursor and selection, clamped to the new text
     * length.
     */
    private void super$setTextKeepState(CharSequence text, TextView.BufferType type) {
        super.setTextKeepState(text, type);
    }

    /**
     * Matches are appended to outViews, which is not cleared first.
     */
    private void super$findViewsWithText(ArrayList outViews, CharSequence searched, int flags) {
        super.findViewsWithText(outViews, searched, flags);
    }

    private boolean super$isHardwareAccelerated() {
        return super.isHardwareAccelerated();
    }

    private int super$getAutoSizeTextType() {
        return super.getAutoSizeTextType();
    }

    private int super$getMaxWidth() {
        return super.getMaxWidth();
    }

    private int super$getDrawingCacheQuality() {
        return super.getDrawingCacheQuality();
    }

    private void super$setMinEms(int minEms) {
        super.setMinEms(minEms);
    }

    private void super$dispatchWindowSystemUiVisiblityChanged(int visible) {
        super.dispatchWindowSystemUiVisiblityChanged(visible);
    }

    private void super$autofill(AutofillValue value) {
        super.autofill(value);
    }

    private Locale super$getTextLocale() {
        return super.getTextLocale();
    }

    private boolean super$requestFocus(int direction) {
        return super.requestFocus(direction);
    }

    private void super$forceHasOverlappingRendering(boolean hasOverlappingRendering) {
        super.forceHasOverlappingRendering(hasOverlappingRendering);
    }

    private int super$getVisibility() {
        return super.getVisibility();
    }

    private int super$getVerticalScrollbarPosition() {
        return super.getVerticalScrollbarPosition();
    }

    private void super$setText(CharSequence text) {
        super.setText(text);
    }

    /**
     * getClass() is final, so this returns the same runtime class as getClass(): IconFontTextview
     * or whichever subclass was instantiated, never TextView.
     */
    private Class super$getClass() {
        return super.getClass();
    }

    private void super$setTextLocale(Locale locale) {
        super.setTextLocale(locale);
    }

    private ViewTreeObserver super$getViewTreeObserver() {
        return super.getViewTreeObserver();
    }

    private void super$onCancelPendingInputEvents() {
        super.onCancelPendingInputEvents();
    }

    private void super$clearFocus() {
        super.clearFocus();
    }

    private void super$setOnHoverListener(View.OnHoverListener listener) {
        super.setOnHoverListener(listener);
    }

    private boolean super$hasExplicitFocusable() {
        return super.hasExplicitFocusable();
    }

    private boolean super$performHapticFeedback(int feedbackConstant) {
        return super.performHapticFeedback(feedbackConstant);
    }

    private boolean super$isFocusable() {
        return super.isFocusable();
    }

    private void super$setAnimation(Animation animation) {
        super.setAnimation(animation);
    }

    private void super$setSingleLine() {
        super.setSingleLine();
    }

    private boolean super$startDrag(ClipData data, View.DragShadowBuilder shadowBuilder, Object myLocalState, int flags) {
        return super.startDrag(data, shadowBuilder, myLocalState, flags);
    }

    private boolean super$requestFocus() {
        return super.requestFocus();
    }

    private void super$setId(int id) {
        super.setId(id);
    }

    private int super$getTextAlignment() {
        return super.getTextAlignment();
    }

    /**
     * Throws IndexOutOfBoundsException when start or len is negative or start + len exceeds
     * text.length. For a 5-char array, (2, 3) is the largest valid tail. The array should not be
     * modified afterwards unless setText is called again.
     */
    private void super$setText(char[] text, int start, int len) {
        super.setText(text, start, len);
    }

    private void super$setVerticalFadingEdgeEnabled(boolean verticalFadingEdgeEnabled) {
        super.setVerticalFadingEdgeEnabled(verticalFadingEdgeEnabled);
    }

    private int super$getPaddingLeft() {
        return super.getPaddingLeft();
    }

    private int super$getPaintFlags() {
        return super.getPaintFlags();
    }

    private void super$setOnLongClickListener(View.OnLongClickListener listener) {
        super.setOnLongClickListener(listener);
    }

    private float super$getBottomFadingEdgeStrength() {
        return super.getBottomFadingEdgeStrength();
    }

    private int super$computeHorizontalScrollOffset() {
        return super.computeHorizontalScrollOffset();
    }

    private void super$dispatchWindowVisibilityChanged(int visibility) {
        super.dispatchWindowVisibilityChanged(visibility);
    }

    private void super$onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    private CharSequence super$getAccessibilityClassName() {
        return super.getAccessibilityClassName();
    }

    private MovementMethod super$getMovementMethod() {
        return super.getMovementMethod();
    }

    private void super$setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
    }

    /**
     * Pixels, while super$setMinEms counts in ems of the current text size.
     */
    private void super$setMinWidth(int minPixels) {
        super.setMinWidth(minPixels);
    }

    private void super$onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
    }

    /**
     * Line height becomes font height * mult + add. For example, a 20px line with mult 1.5 and add
     * 4 gives 34px.
     */
    private void super$setLineSpacing(float add, float mult) {
        super.setLineSpacing(add, mult);
    }

    private void super$dispatchPointerCaptureChanged(boolean hasCapture) {
        super.dispatchPointerCaptureChanged(hasCapture);
    }

    private void super$dispatchDisplayHint(int hint) {
        super.dispatchDisplayHint(hint);
    }

    private int super$computeVerticalScrollExtent() {
        return super.computeVerticalScrollExtent();
    }

    private View super$getRootView() {
        return super.getRootView();
    }

    private boolean super$getFilterTouchesWhenObscured() {
        return super.getFilterTouchesWhenObscured();
    }

    /**
     * The list must hold at least one locale; a null or empty LocaleList is rejected with
     * IllegalArgumentException. For a single locale, super$setTextLocale covers the common case.
     */
    private void super$setTextLocales(LocaleList locales) {
        super.setTextLocales(locales);
    }

    /**
     * Uses the CSS font-feature-settings syntax; null clears any settings.
     */
    private void super$setFontFeatureSettings(String fontFeatureSettings) {
        super.setFontFeatureSettings(fontFeatureSettings);
    }

    private int super$getGravity() {
        return super.getGravity();
    }

    private void super$invalidate(Rect dirty) {
        super.invalidate(dirty);
    }

    private boolean super$hasOnClickListeners() {
        return super.hasOnClickListeners();
    }

    /**
     * A true return means a fade animation was scheduled. startDelay is in milliseconds.
     */
    private boolean super$awakenScrollBars(int startDelay) {
        return super.awakenScrollBars(startDelay);
    }

    private boolean super$hasPointerCapture() {
        return super.hasPointerCapture();
    }

    private void super$drawableStateChanged() {
        super.drawableStateChanged();
    }

    /**
     * The id must name a string resource, otherwise Resources.NotFoundException is thrown.
     */
    private void super$setText(int resId) {
        super.setText(resId);
    }

    private int super$getAccessibilityTraversalBefore() {
        return super.getAccessibilityTraversalBefore();
    }

    private void super$cancelPendingInputEvents() {
        super.cancelPendingInputEvents();
    }

    private int super$getLabelFor() {
        return super.getLabelFor();
    }

    private void super$dispatchConfigurationChanged(Configuration newConfig) {
        super.dispatchConfigurationChanged(newConfig);
    }

    private boolean super$onKeyShortcut(int keyCode, KeyEvent event) {
        return super.onKeyShortcut(keyCode, event);
    }

    private int super$getPaddingTop() {
        return super.getPaddingTop();
    }

    /**
     * outLocation needs at least two elements; index 0 receives x and index 1 receives y.
     */
    private void super$getLocationInWindow(int[] outLocation) {
        super.getLocationInWindow(outLocation);
    }

    private int super$getId() {
        return super.getId();
    }

    private int super$getLeftPaddingOffset() {
        return super.getLeftPaddingOffset();
    }

    private void super$onProvideStructure(ViewStructure structure) {
        super.onProvideStructure(structure);
    }

    /**
     * outLocalInsets receives the part of the insets this view consumes; the return value is what
     * remains for children.
     */
    private WindowInsets super$computeSystemWindowInsets(WindowInsets in, Rect outLocalInsets) {
        return super.computeSystemWindowInsets(in, outLocalInsets);
    }

    /**
     * Right and bottom are edges, not sizes. left 10, right 110 gives a 100px wide view.
     */
    private void super$layout(int left, int top, int right, int bottom) {
        super.layout(left, top, right, bottom);
    }

    private boolean super$callOnClick() {
        return super.callOnClick();
    }

    private int super$getScrollBarFadeDuration() {
        return super.getScrollBarFadeDuration();
    }

    private boolean super$hasFocus() {
        return super.hasFocus();
    }

    private ColorStateList super$getCompoundDrawableTintList() {
        return super.getCompoundDrawableTintList();
    }

    private boolean super$isImportantForAutofill() {
        return super.isImportantForAutofill();
    }

    /**
     * Returns true only when the new frame differs from the old one in size or position.
     */
    private boolean super$setFrame(int left, int top, int right, int bottom) {
        return super.setFrame(left, top, right, bottom);
    }

    private boolean super$getFreezesText() {
        return super.getFreezesText();
    }

    private float super$getRightFadingEdgeStrength() {
        return super.getRightFadingEdgeStrength();
    }

    private int super$getWindowVisibility() {
        return super.getWindowVisibility();
    }

    private void super$setDrawingCacheBackgroundColor(int color) {
        super.setDrawingCacheBackgroundColor(color);
    }

    private float super$getLineSpacingExtra() {
        return super.getLineSpacingExtra();
    }

    private KeyEvent.DispatcherState super$getKeyDispatcherState() {
        return super.getKeyDispatcherState();
    }

    /**
     * offsetInWindow may be null. A true return means a nested scrolling parent received the
     * event.
     */
    private boolean super$dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return super.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    private int super$getNextFocusDownId() {
        return super.getNextFocusDownId();
    }

    private float super$getElevation() {
        return super.getElevation();
    }

    private void super$onDrawScrollBars(Canvas canvas) {
        super.onDrawScrollBars(canvas);
    }

    private boolean super$performContextClick() {
        return super.performContextClick();
    }

    private void super$dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    private void super$setElevation(float elevation) {
        super.setElevation(elevation);
    }

    private int super$getMinWidth() {
        return super.getMinWidth();
    }

    private boolean super$isFocusableInTouchMode() {
        return super.isFocusableInTouchMode();
    }

    private boolean super$didTouchFocusSelect() {
        return super.didTouchFocusSelect();
    }

    /**
     * The framework requires onMeasure to end with setMeasuredDimension. The TextView
     * implementation does this, so going through here keeps layout from failing with an
     * IllegalStateException.
     */
    private void super$onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Removes only pending posts of this same Runnable instance; a new lambda will not match.
     */
    private boolean super$removeCallbacks(Runnable action) {
        return super.removeCallbacks(action);
    }

    private void super$setMinHeight(int minPixels) {
        super.setMinHeight(minPixels);
    }

    private boolean super$isDirty() {
        return super.isDirty();
    }

    /**
     * setX works through translationX: left 50 and x 80 leaves translationX at 30. setTop moves
     * the layout edge instead, and the next layout pass can reset it.
     */
    private void super$setX(float x) {
        super.setX(x);
    }

    private void super$setAccessibilityTraversalAfter(int afterId) {
        super.setAccessibilityTraversalAfter(afterId);
    }

    private CharSequence super$getText() {
        return super.getText();
    }

    private void super$onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }

    private void super$autofill(SparseArray values) {
        super.autofill(values);
    }

    private boolean super$isSaveEnabled() {
        return super.isSaveEnabled();
    }

    private boolean super$isTemporarilyDetached() {
        return super.isTemporarilyDetached();
    }

    private void super$setY(float y) {
        super.setY(y);
    }

    private int super$getImportantForAccessibility() {
        return super.getImportantForAccessibility();
    }

    private void super$stopNestedScroll() {
        super.stopNestedScroll();
    }

    private ViewParent super$getParent() {
        return super.getParent();
    }

    private Layout super$getLayout() {
        return super.getLayout();
    }

    private void super$postInvalidate() {
        super.postInvalidate();
    }

    private void super$onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    private void super$setCompoundDrawablesRelative(Drawable start, Drawable top, Drawable end, Drawable bottom) {
        super.setCompoundDrawablesRelative(start, top, end, bottom);
    }

    /**
     * z is elevation plus translationZ, so only the translation part changes here.
     */
    private void super$setZ(float z) {
        super.setZ(z);
    }

    private void super$setLongClickable(boolean longClickable) {
        super.setLongClickable(longClickable);
    }

    /**
     * Appends to the caller's list; entries already present stay.
     */
    private void super$addTouchables(ArrayList views) {
        super.addTouchables(views);
    }

    private int super$getTopPaddingOffset() {
        return super.getTopPaddingOffset();
    }

    private boolean super$isDrawingCacheEnabled() {
        return super.isDrawingCacheEnabled();
    }

    private void super$setScrollBarStyle(int style) {
        super.setScrollBarStyle(style);
    }

    private int super$getJustificationMode() {
        return super.getJustificationMode();
    }

    private void super$setBackground(Drawable background) {
        super.setBackground(background);
    }

    private boolean super$isTextDirectionResolved() {
        return super.isTextDirectionResolved();
    }

    private int super$getPaddingStart() {
        return super.getPaddingStart();
    }

    private void super$setHovered(boolean hovered) {
        super.setHovered(hovered);
    }

    /**
     * The delay is in milliseconds. A false return means the action was not queued, for example
     * because the looper is quitting.
     */
    private boolean super$postDelayed(Runnable action, long delayMillis) {
        return super.postDelayed(action, delayMillis);
    }

    /**
     * Sets minimum and maximum height to the same pixel value, which fixes the height regardless
     * of content.
     */
    private void super$setHeight(int pixels) {
        super.setHeight(pixels);
    }

    private boolean super$isFocused() {
        return super.isFocused();
    }

    private Typeface super$getTypeface() {
        return super.getTypeface();
    }

    private IBinder super$getWindowToken() {
        return super.getWindowToken();
    }

    private void super$setMaxLines(int maxLines) {
        super.setMaxLines(maxLines);
    }

    private void super$setBackgroundTintMode(PorterDuff.Mode tintMode) {
        super.setBackgroundTintMode(tintMode);
    }

    private void super$setMaxEms(int maxEms) {
        super.setMaxEms(maxEms);
    }

    private void super$setAccessibilityDelegate(View.AccessibilityDelegate delegate) {
        super.setAccessibilityDelegate(delegate);
    }

    private View.OnFocusChangeListener super$getOnFocusChangeListener() {
        return super.getOnFocusChangeListener();
    }

    /**
     * Takes resource ids rather than drawables; 0 leaves that side empty.
     */
    private void super$setCompoundDrawablesWithIntrinsicBounds(int left, int top, int right, int bottom) {
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    private boolean super$getIncludeFontPadding() {
        return super.getIncludeFontPadding();
    }

    private void super$setLinkTextColor(int color) {
        super.setLinkTextColor(color);
    }

    private void super$setOnCreateContextMenuListener(View.OnCreateContextMenuListener listener) {
        super.setOnCreateContextMenuListener(listener);
    }

    private boolean super$isHorizontalFadingEdgeEnabled() {
        return super.isHorizontalFadingEdgeEnabled();
    }

    private String[] super$getAutofillHints() {
        return super.getAutofillHints();
    }

    private WindowInsets super$onApplyWindowInsets(WindowInsets insets) {
        return super.onApplyWindowInsets(insets);
    }

    private WindowId super$getWindowId() {
        return super.getWindowId();
    }

    private void super$setShowSoftInputOnFocus(boolean show) {
        super.setShowSoftInputOnFocus(show);
    }

    /**
     * Passing false skips the invalidate, so the caller must trigger a redraw itself for the bars
     * to appear.
     */
    private boolean super$awakenScrollBars(int startDelay, boolean invalidate) {
        return super.awakenScrollBars(startDelay, invalidate);
    }

    private void super$onCommitCorrection(CorrectionInfo info) {
        super.onCommitCorrection(info);
    }

    private void super$dispatchSetPressed(boolean pressed) {
        super.dispatchSetPressed(pressed);
    }

    private void super$forceLayout() {
        super.forceLayout();
    }

    private void super$append(CharSequence text) {
        super.append(text);
    }

    private void super$onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
    }

    private Resources super$getResources() {
        return super.getResources();
    }

    private boolean super$isPressed() {
        return super.isPressed();
    }

    private int super$getHorizontalScrollbarHeight() {
        return super.getHorizontalScrollbarHeight();
    }

    private void super$setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
    }

    private int super$getTotalPaddingStart() {
        return super.getTotalPaddingStart();
    }

    /**
     * Drawables passed here must already have setBounds called, or they draw at zero size. The
     * WithIntrinsicBounds variants set the bounds from each drawable's intrinsic size first.
     */
    private void super$setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);
    }

    private void super$onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    private void super$setPointerIcon(PointerIcon pointerIcon) {
        super.setPointerIcon(pointerIcon);
    }

    private void super$buildDrawingCache(boolean autoScale) {
        super.buildDrawingCache(autoScale);
    }

    private PorterDuff.Mode super$getBackgroundTintMode() {
        return super.getBackgroundTintMode();
    }

    private int super$getMinimumWidth() {
        return super.getMinimumWidth();
    }

    private void super$setTop(int top) {
        super.setTop(top);
    }

    private CharSequence super$getContentDescription() {
        return super.getContentDescription();
    }

    private TransformationMethod super$getTransformationMethod() {
        return super.getTransformationMethod();
    }

    /**
     * The length is in pixels.
     */
    private void super$setFadingEdgeLength(int length) {
        super.setFadingEdgeLength(length);
    }

    private float super$getPivotX() {
        return super.getPivotX();
    }

    private float super$getPivotY() {
        return super.getPivotY();
    }

    private int super$getMeasuredWidth() {
        return super.getMeasuredWidth();
    }

    private void super$setBreakStrategy(int breakStrategy) {
        super.setBreakStrategy(breakStrategy);
    }

    private void super$onScrollChanged(int horiz, int vert, int oldHoriz, int oldVert) {
        super.onScrollChanged(horiz, vert, oldHoriz, oldVert);
    }

    private void super$getWindowVisibleDisplayFrame(Rect outRect) {
        super.getWindowVisibleDisplayFrame(outRect);
    }

    private void super$setScroller(Scroller scroller) {
        super.setScroller(scroller);
    }

    private int super$getMinHeight() {
        return super.getMinHeight();
    }

    private int super$getNextClusterForwardId() {
        return super.getNextClusterForwardId();
    }

    /**
     * Letter spacing is in ems, so 0.1 at a 20px text size adds 2px per character.
     */
    private void super$setLetterSpacing(float letterSpacing) {
        super.setLetterSpacing(letterSpacing);
    }

    private void super$setScrollBarSize(int scrollBarSize) {
        super.setScrollBarSize(scrollBarSize);
    }

    private TouchDelegate super$getTouchDelegate() {
        return super.getTouchDelegate();
    }

    private boolean super$dispatchNestedPrePerformAccessibilityAction(int action, Bundle arguments) {
        return super.dispatchNestedPrePerformAccessibilityAction(action, arguments);
    }
}

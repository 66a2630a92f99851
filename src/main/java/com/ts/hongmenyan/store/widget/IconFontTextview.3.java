package com.ts.hongmenyan.store.widget;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.PointerIcon;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.ViewOverlay;
import android.view.ViewParent;
import android.view.ViewStructure;
import android.view.accessibility.AccessibilityNodeProvider;
import android.view.animation.Animation;
import android.view.autofill.AutofillId;
import android.widget.TextView;
import java.util.ArrayList;

/**
 * The helpers are private, so only code in this class can reach TextView behaviour through them;
 * outside callers always go through normal virtual dispatch.
 */
public class IconFontTextview extends TextView {

    // Direct pass-throughs to the TextView implementations, bypassing any overrides in this class.

    private void super$startAnimation(Animation animation) {
        super.startAnimation(animation);
    }

    private boolean super$getDefaultEditable() {
        return super.getDefaultEditable();
    }

    private void super$setTypeface(Typeface typeface) {
        super.setTypeface(typeface);
    }

    /**
     * Equal selStart and selEnd mean a bare cursor with no selected range.
     */
    private void super$onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
    }

    private void super$onScreenStateChanged(int screenState) {
        super.onScreenStateChanged(screenState);
    }

    private int super$getCompoundPaddingBottom() {
        return super.getCompoundPaddingBottom();
    }

    private int super$getBaseline() {
        return super.getBaseline();
    }

    private boolean super$isSaveFromParentEnabled() {
        return super.isSaveFromParentEnabled();
    }

    private int super$getScrollIndicators() {
        return super.getScrollIndicators();
    }

    private boolean super$getFitsSystemWindows() {
        return super.getFitsSystemWindows();
    }

    private float super$getTranslationX() {
        return super.getTranslationX();
    }

    private float super$getTranslationY() {
        return super.getTranslationY();
    }

    private float super$getTranslationZ() {
        return super.getTranslationZ();
    }

    private boolean super$isInEditMode() {
        return super.isInEditMode();
    }

    private ViewOverlay super$getOverlay() {
        return super.getOverlay();
    }

    /**
     * Sets both the minimum and maximum height to this many lines.
     */
    private void super$setLines(int lines) {
        super.setLines(lines);
    }

    private int super$getCompoundPaddingLeft() {
        return super.getCompoundPaddingLeft();
    }

    /**
     * A value of 1 leaves the view unscaled.
     */
    private void super$setScaleX(float scaleX) {
        super.setScaleX(scaleX);
    }

    private void super$setFitsSystemWindows(boolean fitSystemWindows) {
        super.setFitsSystemWindows(fitSystemWindows);
    }

    private PointerIcon super$onResolvePointerIcon(MotionEvent event, int pointerIndex) {
        return super.onResolvePointerIcon(event, pointerIndex);
    }

    private int super$length() {
        return super.length();
    }

    /**
     * Returns false when no part of the view is visible. The rect is then not meaningful.
     */
    private boolean super$getLocalVisibleRect(Rect rect) {
        return super.getLocalVisibleRect(rect);
    }

    private void super$setScaleY(float scaleY) {
        super.setScaleY(scaleY);
    }

    private ColorStateList super$getBackgroundTintList() {
        return super.getBackgroundTintList();
    }

    /**
     * The array must hold at least two ints: index 0 receives the screen x and index 1 the screen
     * y, both in pixels.
     */
    private void super$getLocationOnScreen(int[] location) {
        super.getLocationOnScreen(location);
    }

    /**
     * Stays 0 until the first layout pass has run.
     */
    private int super$getHeight() {
        return super.getHeight();
    }

    private int super$getWindowSystemUiVisibility() {
        return super.getWindowSystemUiVisibility();
    }

    /**
     * A null error clears both the message and the icon.
     */
    private void super$setError(CharSequence error, Drawable icon) {
        super.setError(error, icon);
    }

    private boolean super$canResolveTextAlignment() {
        return super.canResolveTextAlignment();
    }

    private void super$setScrollContainer(boolean isScrollContainer) {
        super.setScrollContainer(isScrollContainer);
    }

    private void super$onEditorAction(int actionCode) {
        super.onEditorAction(actionCode);
    }

    /**
     * Can return null, so callers must check before using the bitmap.
     */
    private Bitmap super$getDrawingCache() {
        return super.getDrawingCache();
    }

    /**
     * This changes the height directly. The next layout pass will overwrite the value.
     */
    private void super$setBottom(int bottom) {
        super.setBottom(bottom);
    }

    /**
     * Horizontal and vertical Gravity flags can be combined with OR in one value.
     */
    private void super$setGravity(int gravity) {
        super.setGravity(gravity);
    }

    /**
     * Takes a packed ARGB color int, not a resource id.
     */
    private void super$setHintTextColor(int color) {
        super.setHintTextColor(color);
    }

    private boolean super$dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    private void super$playSoundEffect(int soundConstant) {
        super.playSoundEffect(soundConstant);
    }

    private int super$getFocusable() {
        return super.getFocusable();
    }

    private void super$setIncludeFontPadding(boolean includePad) {
        super.setIncludeFontPadding(includePad);
    }

    private void super$setEnabled(boolean enabled) {
        super.setEnabled(enabled);
    }

    private float super$getShadowRadius() {
        return super.getShadowRadius();
    }

    private int[] super$getDrawableState() {
        return super.getDrawableState();
    }

    /**
     * Both edges move by the same offset, so the width never changes.
     */
    private void super$offsetLeftAndRight(int offset) {
        super.offsetLeftAndRight(offset);
    }

    /**
     * Absolute left and right padding set here override any start/end padding set through
     * setPaddingRelative.
     */
    private void super$setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
    }

    /**
     * The raw list must hold Views. Focusable views are appended, and existing entries are left in
     * place.
     */
    private void super$addFocusables(ArrayList views, int direction) {
        super.addFocusables(views, direction);
    }

    private void super$setBackgroundTintList(ColorStateList tint) {
        super.setBackgroundTintList(tint);
    }

    private int super$getHyphenationFrequency() {
        return super.getHyphenationFrequency();
    }

    private void super$addOnLayoutChangeListener(View.OnLayoutChangeListener listener) {
        super.addOnLayoutChangeListener(listener);
    }

    private void super$setVerticalScrollbarPosition(int position) {
        super.setVerticalScrollbarPosition(position);
    }

    private int super$getPaddingRight() {
        return super.getPaddingRight();
    }

    private void super$addTextChangedListener(TextWatcher watcher) {
        super.addTextChangedListener(watcher);
    }

    private ArrayList super$getTouchables() {
        return super.getTouchables();
    }

    private void super$cancelLongPress() {
        super.cancelLongPress();
    }

    private boolean super$isInTouchMode() {
        return super.isInTouchMode();
    }

    /**
     * A value of -1 means the marquee repeats without limit.
     */
    private int super$getMarqueeRepeatLimit() {
        return super.getMarqueeRepeatLimit();
    }

    private int super$computeHorizontalScrollRange() {
        return super.computeHorizontalScrollRange();
    }

    private boolean super$setFontVariationSettings(String fontVariationSettings) {
        return super.setFontVariationSettings(fontVariationSettings);
    }

    private void super$setCompoundDrawablePadding(int pad) {
        super.setCompoundDrawablePadding(pad);
    }

    private boolean super$onCheckIsTextEditor() {
        return super.onCheckIsTextEditor();
    }

    private int super$getAccessibilityLiveRegion() {
        return super.getAccessibilityLiveRegion();
    }

    private boolean super$onPrivateIMECommand(String action, Bundle data) {
        return super.onPrivateIMECommand(action, data);
    }

    private int super$getNextFocusLeftId() {
        return super.getNextFocusLeftId();
    }

    /**
     * On the first size change after the view joins the hierarchy, oldWidth and oldHeight are both
     * 0, so code that divides by the old size must guard against zero.
     */
    private void super$onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
    }

    private boolean super$onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
        return super.onKeyMultiple(keyCode, repeatCount, event);
    }

    private void super$onCreateContextMenu(ContextMenu menu) {
        super.onCreateContextMenu(menu);
    }

    private int super$getAutoLinkMask() {
        return super.getAutoLinkMask();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private void super$clearAnimation() {
        super.clearAnimation();
    }

    private int super$getScrollX() {
        return super.getScrollX();
    }

    private int super$getScrollY() {
        return super.getScrollY();
    }

    private Bitmap super$getDrawingCache(boolean autoScale) {
        return super.getDrawingCache(autoScale);
    }

    private int super$getCompoundPaddingStart() {
        return super.getCompoundPaddingStart();
    }

    private boolean super$isKeyboardNavigationCluster() {
        return super.isKeyboardNavigationCluster();
    }

    private int super$getImeActionId() {
        return super.getImeActionId();
    }

    private void super$setImportantForAutofill(int mode) {
        super.setImportantForAutofill(mode);
    }

    private boolean super$isEnabled() {
        return super.isEnabled();
    }

    private void super$setCustomInsertionActionModeCallback(ActionMode.Callback actionModeCallback) {
        super.setCustomInsertionActionModeCallback(actionModeCallback);
    }

    private void super$dispatchWindowFocusChanged(boolean hasFocus) {
        super.dispatchWindowFocusChanged(hasFocus);
    }

    private AutofillId super$getAutofillId() {
        return super.getAutofillId();
    }

    private void super$setKeepScreenOn(boolean keepScreenOn) {
        super.setKeepScreenOn(keepScreenOn);
    }

    /**
     * Only a watcher instance that was added earlier is removed. Any other instance is ignored.
     */
    private void super$removeTextChangedListener(TextWatcher watcher) {
        super.removeTextChangedListener(watcher);
    }

    private AccessibilityNodeProvider super$getAccessibilityNodeProvider() {
        return super.getAccessibilityNodeProvider();
    }

    /**
     * Also safe off the UI thread; the redraw waits for the next animation frame rather than
     * happening at once.
     */
    private void super$postInvalidateOnAnimation() {
        super.postInvalidateOnAnimation();
    }

    private int super$getTotalPaddingRight() {
        return super.getTotalPaddingRight();
    }

    private void super$setCustomSelectionActionModeCallback(ActionMode.Callback actionModeCallback) {
        super.setCustomSelectionActionModeCallback(actionModeCallback);
    }

    private boolean super$onPreDraw() {
        return super.onPreDraw();
    }

    private int super$computeVerticalScrollOffset() {
        return super.computeVerticalScrollOffset();
    }

    private int super$getAutoSizeStepGranularity() {
        return super.getAutoSizeStepGranularity();
    }

    /**
     * The angle is in degrees, clockwise about the pivot point.
     */
    private void super$setRotation(float rotation) {
        super.setRotation(rotation);
    }

    private float super$getTextScaleX() {
        return super.getTextScaleX();
    }

    private void super$setAutoSizeTextTypeWithDefaults(int autoSizeTextType) {
        super.setAutoSizeTextTypeWithDefaults(autoSizeTextType);
    }

    private int super$getCompoundDrawablePadding() {
        return super.getCompoundDrawablePadding();
    }

    private int super$getCurrentTextColor() {
        return super.getCurrentTextColor();
    }

    private void super$setLinkTextColor(ColorStateList colors) {
        super.setLinkTextColor(colors);
    }

    private InputFilter[] super$getFilters() {
        return super.getFilters();
    }

    /**
     * This replaces the whole flag set rather than adding to it. To keep existing flags, OR the
     * new bit with getPaintFlags() before passing it in.
     */
    private void super$setPaintFlags(int flags) {
        super.setPaintFlags(flags);
    }

    private float super$getLineSpacingMultiplier() {
        return super.getLineSpacingMultiplier();
    }

    private void super$getHitRect(Rect outRect) {
        super.getHitRect(outRect);
    }

    private void super$requestLayout() {
        super.requestLayout();
    }

    private void super$invalidateOutline() {
        super.invalidateOutline();
    }

    private View super$findViewWithTag(Object tag) {
        return super.findViewWithTag(tag);
    }

    private void super$setOnGenericMotionListener(View.OnGenericMotionListener listener) {
        super.setOnGenericMotionListener(listener);
    }

    private float super$getScaleX() {
        return super.getScaleX();
    }

    private float super$getScaleY() {
        return super.getScaleY();
    }

    private CharSequence super$getTooltipText() {
        return super.getTooltipText();
    }

    /**
     * Must be called on the UI thread; use the post variants from other threads.
     */
    private void super$invalidate() {
        super.invalidate();
    }

    private void super$addFocusables(ArrayList views, int direction, int focusableMode) {
        super.addFocusables(views, direction, focusableMode);
    }

    private void super$onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    private void super$createContextMenu(ContextMenu menu) {
        super.createContextMenu(menu);
    }

    private boolean super$hasWindowFocus() {
        return super.hasWindowFocus();
    }

    private boolean super$isHapticFeedbackEnabled() {
        return super.isHapticFeedbackEnabled();
    }

    private Drawable super$getForeground() {
        return super.getForeground();
    }

    /**
     * unit is a TypedValue dimension unit that applies to every entry in presetSizes.
     */
    private void super$setAutoSizeTextTypeUniformWithPresetSizes(int[] presetSizes, int unit) {
        super.setAutoSizeTextTypeUniformWithPresetSizes(presetSizes, unit);
    }

    private Object super$getTag() {
        return super.getTag();
    }

    private Rect super$getClipBounds() {
        return super.getClipBounds();
    }

    private void super$setWillNotCacheDrawing(boolean willNotCacheDrawing) {
        super.setWillNotCacheDrawing(willNotCacheDrawing);
    }

    /**
     * Passing null removes key input, so the text can no longer be edited from the keyboard.
     */
    private void super$setKeyListener(KeyListener input) {
        super.setKeyListener(input);
    }

    private void super$scrollBy(int x, int y) {
        super.scrollBy(x, y);
    }

    private int super$getTextDirection() {
        return super.getTextDirection();
    }

    private int super$getSelectionEnd() {
        return super.getSelectionEnd();
    }

    private int super$getMinEms() {
        return super.getMinEms();
    }

    /**
     * State is keyed by view id, so a view without an id saves nothing into the container.
     */
    private void super$dispatchSaveInstanceState(SparseArray container) {
        super.dispatchSaveInstanceState(container);
    }

    /**
     * The lengthBefore characters starting at start were replaced by lengthAfter new characters.
     * For example, typing one letter at index 3 gives start 3, lengthBefore 0 and lengthAfter 1.
     */
    private void super$onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
    }

    private void super$setContextClickable(boolean contextClickable) {
        super.setContextClickable(contextClickable);
    }

    private Matrix super$getMatrix() {
        return super.getMatrix();
    }

    private ViewOutlineProvider super$getOutlineProvider() {
        return super.getOutlineProvider();
    }

    /**
     * Returns true only when an attached OnClickListener was called.
     */
    private boolean super$performClick() {
        return super.performClick();
    }

    private boolean super$isSelected() {
        return super.isSelected();
    }

    private void super$dispatchProvideAutofillStructure(ViewStructure structure, int flags) {
        super.dispatchProvideAutofillStructure(structure, flags);
    }

    private void super$requestApplyInsets() {
        super.requestApplyInsets();
    }

    private void super$setScrollbarFadingEnabled(boolean fadeScrollbars) {
        super.setScrollbarFadingEnabled(fadeScrollbars);
    }

    /**
     * Takes a packed ARGB color int, not a resource id.
     */
    private void super$setBackgroundColor(int color) {
        super.setBackgroundColor(color);
    }

    /**
     * Must stay consistent with super$hashCode: views equal here must return the same hash.
     */
    private boolean super$equals(Object obj) {
        return super.equals(obj);
    }

    private void super$onDisplayHint(int hint) {
        super.onDisplayHint(hint);
    }

    private boolean super$bringPointIntoView(int offset) {
        return super.bringPointIntoView(offset);
    }

    private int super$getOverScrollMode() {
        return super.getOverScrollMode();
    }

    private boolean super$dispatchTrackballEvent(MotionEvent event) {
        return super.dispatchTrackballEvent(event);
    }

    private boolean super$isLongClickable() {
        return super.isLongClickable();
    }

    private void super$setContentDescription(CharSequence contentDescription) {
        super.setContentDescription(contentDescription);
    }

    private void super$setTooltipText(CharSequence tooltipText) {
        super.setTooltipText(tooltipText);
    }

    private void super$setLayoutDirection(int layoutDirection) {
        super.setLayoutDirection(layoutDirection);
    }

    private void super$onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
    }

    private ViewParent super$getParentForAccessibility() {
        return super.getParentForAccessibility();
    }

    /**
     * Returns null when neither this view nor any descendant has the id.
     */
    private View super$findViewById(int id) {
        return super.findViewById(id);
    }

    private void super$setScrollX(int value) {
        super.setScrollX(value);
    }

    private int super$getShadowColor() {
        return super.getShadowColor();
    }

    private void super$setTextScaleX(float size) {
        super.setTextScaleX(size);
    }

    private int super$getBottomPaddingOffset() {
        return super.getBottomPaddingOffset();
    }

    private void super$setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);
    }

    private boolean super$isAccessibilityFocused() {
        return super.isAccessibilityFocused();
    }

    /**
     * A radius of 0 removes the shadow layer instead of drawing a sharp one.
     */
    private void super$setShadowLayer(float radius, float dx, float dy, int color) {
        super.setShadowLayer(radius, dx, dy, color);
    }

    private void super$setScrollY(int value) {
        super.setScrollY(value);
    }

    private PointerIcon super$getPointerIcon() {
        return super.getPointerIcon();
    }

    private void super$setCompoundDrawableTintList(ColorStateList tint) {
        super.setCompoundDrawableTintList(tint);
    }

    private void super$onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);
    }

    private void super$removeOnLayoutChangeListener(View.OnLayoutChangeListener listener) {
        super.removeOnLayoutChangeListener(listener);
    }

    /**
     * Unlike invalidate, this may be called from a non-UI thread. The redraw is posted to the UI
     * thread, with the rectangle given in this view's coordinates.
     */
    private void super$postInvalidate(int left, int top, int right, int bottom) {
        super.postInvalidate(left, top, right, bottom);
    }

    private void super$setPressed(boolean pressed) {
        super.setPressed(pressed);
    }

    /**
     * x and y are relative to this view, not to the screen.
     */
    private boolean super$showContextMenu(float x, float y) {
        return super.showContextMenu(x, y);
    }

    private void super$setPaddingRelative(int start, int top, int end, int bottom) {
        super.setPaddingRelative(start, top, end, bottom);
    }

    /**
     * Equals the left position plus translationX, so it changes with translation without a new
     * layout.
     */
    private float super$getX() {
        return super.getX();
    }

    private float super$getY() {
        return super.getY();
    }

    /**
     * Equals elevation plus translationZ.
     */
    private float super$getZ() {
        return super.getZ();
    }

    private int super$getCompoundPaddingEnd() {
        return super.getCompoundPaddingEnd();
    }

    private void super$setNextFocusLeftId(int nextFocusLeftId) {
        super.setNextFocusLeftId(nextFocusLeftId);
    }

    private int super$getCompoundPaddingRight() {
        return super.getCompoundPaddingRight();
    }

    private int super$getDrawingCacheBackgroundColor() {
        return super.getDrawingCacheBackgroundColor();
    }

    private void super$releasePointerCapture() {
        super.releasePointerCapture();
    }

    /**
     * paint may be null; the layer is then composited without a custom paint.
     */
    private void super$setLayerType(int layerType, Paint paint) {
        super.setLayerType(layerType, paint);
    }

    /**
     * Applies a display transformation only; the stored text keeps its original case.
     */
    private void super$setAllCaps(boolean allCaps) {
        super.setAllCaps(allCaps);
    }

    private void super$invalidate(int left, int top, int right, int bottom) {
        super.invalidate(left, top, right, bottom);
    }

    private void super$onAnimationStart() {
        super.onAnimationStart();
    }

    private boolean super$getKeepScreenOn() {
        return super.getKeepScreenOn();
    }

    private int super$getNextFocusForwardId() {
        return super.getNextFocusForwardId();
    }

    private void super$setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        super.setOnEditorActionListener(listener);
    }

    private void super$setClickable(boolean clickable) {
        super.setClickable(clickable);
    }

    private int super$getImeOptions() {
        return super.getImeOptions();
    }

    private void super$setCompoundDrawableTintMode(PorterDuff.Mode tintMode) {
        super.setCompoundDrawableTintMode(tintMode);
    }

    /**
     * Object.clone throws CloneNotSupportedException unless the class implements Cloneable, and
     * neither this class nor TextView declares it, so every caller must handle the exception.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }

    private boolean super$isAttachedToWindow() {
        return super.isAttachedToWindow();
    }

    /**
     * line must be between 0 and one less than the line count. The return value is that line's
     * baseline, and bounds is filled in only when it is non-null.
     */
    private int super$getLineBounds(int line, Rect bounds) {
        return super.getLineBounds(line, bounds);
    }

    private void super$setTouchDelegate(TouchDelegate delegate) {
        super.setTouchDelegate(delegate);
    }

    private boolean super$dispatchHoverEvent(MotionEvent event) {
        return super.dispatchHoverEvent(event);
    }

    private float super$getLeftFadingEdgeStrength() {
        return super.getLeftFadingEdgeStrength();
    }

    private void super$sendAccessibilityEvent(int eventType) {
        super.sendAccessibilityEvent(eventType);
    }

    private boolean super$dispatchGenericMotionEvent(MotionEvent event) {
        return super.dispatchGenericMotionEvent(event);
    }

    private int super$getSolidColor() {
        return super.getSolidColor();
    }

    /**
     * The size is read as scaled pixels (sp), so it follows the user's font-size setting.
     */
    private void super$setTextSize(float size) {
        super.setTextSize(size);
    }

    private void super$setCursorVisible(boolean visible) {
        super.setCursorVisible(visible);
    }

    /**
     * A true result means the event was consumed and will not go on to other handlers.
     */
    private boolean super$dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    private boolean super$isScrollContainer() {
        return super.isScrollContainer();
    }

    private String super$getPrivateImeOptions() {
        return super.getPrivateImeOptions();
    }

    private boolean super$checkInputConnectionProxy(View view) {
        return super.checkInputConnectionProxy(view);
    }

    private void super$onAnimationEnd() {
        super.onAnimationEnd();
    }

    private void super$setActivated(boolean activated) {
        super.setActivated(activated);
    }

    private Drawable[] super$getCompoundDrawables() {
        return super.getCompoundDrawables();
    }

    private boolean super$isPaddingRelative() {
        return super.isPaddingRelative();
    }

    private void super$setRotationX(float rotationX) {
        super.setRotationX(rotationX);
    }

    private void super$onEndBatchEdit() {
        super.onEndBatchEdit();
    }

    private void super$setRotationY(float rotationY) {
        super.setRotationY(rotationY);
    }

    private void super$setSoundEffectsEnabled(boolean soundEffectsEnabled) {
        super.setSoundEffectsEnabled(soundEffectsEnabled);
    }

    private boolean super$isTextSelectable() {
        return super.isTextSelectable();
    }

    private PorterDuff.Mode super$getForegroundTintMode() {
        return super.getForegroundTintMode();
    }

    private boolean super$isInLayout() {
        return super.isInLayout();
    }
}

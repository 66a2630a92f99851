package com.ts.hongmenyan.store.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.method.MovementMethod;
import android.text.method.TransformationMethod;
import android.text.style.URLSpan;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.DragEvent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityEvent;
import android.view.autofill.AutofillValue;
import android.view.inputmethod.CompletionInfo;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;
import java.util.Collection;

// Private accessors that forward straight to the TextView implementation.
public class FouceTextView extends TextView {

    private void super$setNextFocusDownId(int nextFocusDownId) {
        super.setNextFocusDownId(nextFocusDownId);
    }

    private boolean super$dispatchUnhandledMove(View focused, int direction) {
        return super.dispatchUnhandledMove(focused, direction);
    }

    private boolean super$performHapticFeedback(int feedbackConstant, int flags) {
        return super.performHapticFeedback(feedbackConstant, flags);
    }

    private void super$wait(long timeoutMillis) throws InterruptedException {
        super.wait(timeoutMillis);
    }

    private int super$getTotalPaddingBottom() {
        return super.getTotalPaddingBottom();
    }

    private float super$getRotation() {
        return super.getRotation();
    }

    private int super$getCurrentHintTextColor() {
        return super.getCurrentHintTextColor();
    }

    private boolean super$dispatchKeyEventPreIme(KeyEvent event) {
        return super.dispatchKeyEventPreIme(event);
    }

    private ActionMode super$startActionMode(ActionMode.Callback callback, int type) {
        return super.startActionMode(callback, type);
    }

    private Bundle super$getInputExtras(boolean create) {
        return super.getInputExtras(create);
    }

    private void super$onDrawForeground(Canvas canvas) {
        super.onDrawForeground(canvas);
    }

    private void super$setOnFocusChangeListener(View.OnFocusChangeListener listener) {
        super.setOnFocusChangeListener(listener);
    }

    private void super$setOnContextClickListener(View.OnContextClickListener listener) {
        super.setOnContextClickListener(listener);
    }

    private void super$setRight(int right) {
        super.setRight(right);
    }

    private void super$setHighlightColor(int color) {
        super.setHighlightColor(color);
    }

    private ActionMode super$startActionMode(ActionMode.Callback callback) {
        return super.startActionMode(callback);
    }

    private void super$setHapticFeedbackEnabled(boolean enabled) {
        super.setHapticFeedbackEnabled(enabled);
    }

    private void super$setNextFocusUpId(int nextFocusUpId) {
        super.setNextFocusUpId(nextFocusUpId);
    }

    private Editable super$getEditableText() {
        return super.getEditableText();
    }

    private int super$getSuggestedMinimumHeight() {
        return super.getSuggestedMinimumHeight();
    }

    private void super$postOnAnimation(Runnable action) {
        super.postOnAnimation(action);
    }

    private boolean super$isHorizontalScrollBarEnabled() {
        return super.isHorizontalScrollBarEnabled();
    }

    private void super$computeScroll() {
        super.computeScroll();
    }

    private boolean super$dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return super.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    private boolean super$onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    private void super$setError(CharSequence error) {
        super.setError(error);
    }

    private boolean super$isSuggestionsEnabled() {
        return super.isSuggestionsEnabled();
    }

    private int super$getScrollBarSize() {
        return super.getScrollBarSize();
    }

    private float super$getRotationX() {
        return super.getRotationX();
    }

    private float super$getRotationY() {
        return super.getRotationY();
    }

    private void super$setForegroundGravity(int gravity) {
        super.setForegroundGravity(gravity);
    }

    private void super$endBatchEdit() {
        super.endBatchEdit();
    }

    private void super$setTextClassifier(TextClassifier textClassifier) {
        super.setTextClassifier(textClassifier);
    }

    private boolean super$fitSystemWindows(Rect insets) {
        return super.fitSystemWindows(insets);
    }

    private void super$setImeOptions(int imeOptions) {
        super.setImeOptions(imeOptions);
    }

    private boolean super$requestFocus(int direction, Rect previouslyFocusedRect) {
        return super.requestFocus(direction, previouslyFocusedRect);
    }

    private boolean super$dispatchNestedPreFling(float velocityX, float velocityY) {
        return super.dispatchNestedPreFling(velocityX, velocityY);
    }

    private boolean super$dispatchCapturedPointerEvent(MotionEvent event) {
        return super.dispatchCapturedPointerEvent(event);
    }

    private void super$setScrollIndicators(int indicators) {
        super.setScrollIndicators(indicators);
    }

    private int super$getVerticalFadingEdgeLength() {
        return super.getVerticalFadingEdgeLength();
    }

    private int super$computeHorizontalScrollExtent() {
        return super.computeHorizontalScrollExtent();
    }

    private LocaleList super$getImeHintLocales() {
        return super.getImeHintLocales();
    }

    private boolean super$isOpaque() {
        return super.isOpaque();
    }

    private void super$setTransformationMethod(TransformationMethod method) {
        super.setTransformationMethod(method);
    }

    private boolean super$startNestedScroll(int axes) {
        return super.startNestedScroll(axes);
    }

    private int super$computeVerticalScrollRange() {
        return super.computeVerticalScrollRange();
    }

    private boolean super$showContextMenu() {
        return super.showContextMenu();
    }

    private void super$setFilterTouchesWhenObscured(boolean enabled) {
        super.setFilterTouchesWhenObscured(enabled);
    }

    private void super$setHyphenationFrequency(int hyphenationFrequency) {
        super.setHyphenationFrequency(hyphenationFrequency);
    }

    private boolean super$isDuplicateParentStateEnabled() {
        return super.isDuplicateParentStateEnabled();
    }

    private int super$getMaxHeight() {
        return super.getMaxHeight();
    }

    private boolean super$isSoundEffectsEnabled() {
        return super.isSoundEffectsEnabled();
    }

    private void super$setSaveFromParentEnabled(boolean enabled) {
        super.setSaveFromParentEnabled(enabled);
    }

    private void super$setMinimumHeight(int minHeight) {
        super.setMinimumHeight(minHeight);
    }

    private void super$setAlpha(float alpha) {
        super.setAlpha(alpha);
    }

    private void super$setDrawingCacheQuality(int quality) {
        super.setDrawingCacheQuality(quality);
    }

    private int super$getMaxEms() {
        return super.getMaxEms();
    }

    private MovementMethod super$getDefaultMovementMethod() {
        return super.getDefaultMovementMethod();
    }

    private void super$setSystemUiVisibility(int visibility) {
        super.setSystemUiVisibility(visibility);
    }

    private void super$setFocusable(int focusable) {
        super.setFocusable(focusable);
    }

    private void super$setFocusable(boolean focusable) {
        super.setFocusable(focusable);
    }

    private boolean super$isShown() {
        return super.isShown();
    }

    private boolean super$awakenScrollBars() {
        return super.awakenScrollBars();
    }

    private void super$setScrollBarFadeDuration(int scrollBarFadeDuration) {
        super.setScrollBarFadeDuration(scrollBarFadeDuration);
    }

    private void super$setMinimumWidth(int minWidth) {
        super.setMinimumWidth(minWidth);
    }

    private void super$setAutoSizeTextTypeUniformWithConfiguration(int autoSizeMinTextSize, int autoSizeMaxTextSize,
            int autoSizeStepGranularity, int unit) {
        super.setAutoSizeTextTypeUniformWithConfiguration(autoSizeMinTextSize, autoSizeMaxTextSize,
                autoSizeStepGranularity, unit);
    }

    private void super$onWindowSystemUiVisibilityChanged(int visible) {
        super.onWindowSystemUiVisibilityChanged(visible);
    }

    private boolean super$isClickable() {
        return super.isClickable();
    }

    private boolean super$onKeyLongPress(int keyCode, KeyEvent event) {
        return super.onKeyLongPress(keyCode, event);
    }

    private void super$addKeyboardNavigationClusters(Collection views, int direction) {
        super.addKeyboardNavigationClusters(views, direction);
    }

    private void super$dispatchRestoreInstanceState(SparseArray container) {
        super.dispatchRestoreInstanceState(container);
    }

    private void super$setFocusedByDefault(boolean isFocusedByDefault) {
        super.setFocusedByDefault(isFocusedByDefault);
    }

    private boolean super$canScrollHorizontally(int direction) {
        return super.canScrollHorizontally(direction);
    }

    private View super$keyboardNavigationClusterSearch(View currentCluster, int direction) {
        return super.keyboardNavigationClusterSearch(currentCluster, direction);
    }

    private int super$getForegroundGravity() {
        return super.getForegroundGravity();
    }

    private float super$getAlpha() {
        return super.getAlpha();
    }

    private void super$bringToFront() {
        super.bringToFront();
    }

    private int super$getOffsetForPosition(float x, float y) {
        return super.getOffsetForPosition(x, y);
    }

    private boolean super$canResolveLayoutDirection() {
        return super.canResolveLayoutDirection();
    }

    private boolean super$dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return super.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    private boolean super$post(Runnable action) {
        return super.post(action);
    }

    private void super$setLinksClickable(boolean whether) {
        super.setLinksClickable(whether);
    }

    private boolean super$getShowSoftInputOnFocus() {
        return super.getShowSoftInputOnFocus();
    }

    private boolean super$restoreDefaultFocus() {
        return super.restoreDefaultFocus();
    }

    private void super$setOnSystemUiVisibilityChangeListener(View.OnSystemUiVisibilityChangeListener listener) {
        super.setOnSystemUiVisibilityChangeListener(listener);
    }

    private AutofillValue super$getAutofillValue() {
        return super.getAutofillValue();
    }

    private void super$setHasTransientState(boolean hasTransientState) {
        super.setHasTransientState(hasTransientState);
    }

    private int super$getAutoSizeMaxTextSize() {
        return super.getAutoSizeMaxTextSize();
    }

    private boolean super$onGenericMotionEvent(MotionEvent event) {
        return super.onGenericMotionEvent(event);
    }

    private int super$getMeasuredHeight() {
        return super.getMeasuredHeight();
    }

    private void super$setTag(Object tag) {
        super.setTag(tag);
    }

    private boolean super$getDefaultFocusHighlightEnabled() {
        return super.getDefaultFocusHighlightEnabled();
    }

    private Context super$getContext() {
        return super.getContext();
    }

    private WindowInsets super$dispatchApplyWindowInsets(WindowInsets insets) {
        return super.dispatchApplyWindowInsets(insets);
    }

    private void super$setTextIsSelectable(boolean selectable) {
        super.setTextIsSelectable(selectable);
    }

    private boolean super$hasNestedScrollingParent() {
        return super.hasNestedScrollingParent();
    }

    private int super$getLeft() {
        return super.getLeft();
    }

    private void super$restoreHierarchyState(SparseArray container) {
        super.restoreHierarchyState(container);
    }

    private void super$setTransitionName(String transitionName) {
        super.setTransitionName(transitionName);
    }

    private boolean super$isActivated() {
        return super.isActivated();
    }

    private void super$setRevealOnFocusHint(boolean revealOnFocus) {
        super.setRevealOnFocusHint(revealOnFocus);
    }

    private boolean super$hasFocusable() {
        return super.hasFocusable();
    }

    private void super$onCommitCompletion(CompletionInfo completion) {
        super.onCommitCompletion(completion);
    }

    private void super$setLabelFor(int id) {
        super.setLabelFor(id);
    }

    private int super$getSelectionStart() {
        return super.getSelectionStart();
    }

    private URLSpan[] super$getUrls() {
        return super.getUrls();
    }

    private float super$getLetterSpacing() {
        return super.getLetterSpacing();
    }

    private void super$onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    private void super$setScrollIndicators(int indicators, int mask) {
        super.setScrollIndicators(indicators, mask);
    }

    private void super$setVerticalScrollBarEnabled(boolean verticalScrollBarEnabled) {
        super.setVerticalScrollBarEnabled(verticalScrollBarEnabled);
    }

    private int super$getMeasuredHeightAndState() {
        return super.getMeasuredHeightAndState();
    }

    private void super$onFinishInflate() {
        super.onFinishInflate();
    }

    private Handler super$getHandler() {
        return super.getHandler();
    }

    private void super$setKeyboardNavigationCluster(boolean isCluster) {
        super.setKeyboardNavigationCluster(isCluster);
    }

    private TextClassifier super$getTextClassifier() {
        return super.getTextClassifier();
    }

    private void super$unscheduleDrawable(Drawable who, Runnable what) {
        super.unscheduleDrawable(who, what);
    }

    private int super$getHorizontalFadingEdgeLength() {
        return super.getHorizontalFadingEdgeLength();
    }

    private int super$getLineHeight() {
        return super.getLineHeight();
    }

    private ColorStateList super$getTextColors() {
        return super.getTextColors();
    }

    private void super$setTextKeepState(CharSequence text) {
        super.setTextKeepState(text);
    }

    private void super$getDrawingRect(Rect outRect) {
        super.getDrawingRect(outRect);
    }

    private boolean super$overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
            int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX,
                maxOverScrollY, isTouchEvent);
    }

    private void super$setFocusableInTouchMode(boolean focusableInTouchMode) {
        super.setFocusableInTouchMode(focusableInTouchMode);
    }

    private void super$getFocusedRect(Rect rect) {
        super.getFocusedRect(rect);
    }

    private ViewGroup.LayoutParams super$getLayoutParams() {
        return super.getLayoutParams();
    }

    private void super$onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
    }

    private float super$getShadowDx() {
        return super.getShadowDx();
    }

    private float super$getShadowDy() {
        return super.getShadowDy();
    }

    private boolean super$onKeyPreIme(int keyCode, KeyEvent event) {
        return super.onKeyPreIme(keyCode, event);
    }

    private int super$getLayerType() {
        return super.getLayerType();
    }

    private float super$getCameraDistance() {
        return super.getCameraDistance();
    }

    private void super$setMovementMethod(MovementMethod movement) {
        super.setMovementMethod(movement);
    }

    private void super$setSelectAllOnFocus(boolean selectAllOnFocus) {
        super.setSelectAllOnFocus(selectAllOnFocus);
    }

    private void super$saveHierarchyState(SparseArray container) {
        super.saveHierarchyState(container);
    }

    private void super$onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    private void super$setRawInputType(int type) {
        super.setRawInputType(type);
    }

    private ViewPropertyAnimator super$animate() {
        return super.animate();
    }

    private void super$setSingleLine(boolean singleLine) {
        super.setSingleLine(singleLine);
    }

    private void super$setImportantForAccessibility(int mode) {
        super.setImportantForAccessibility(mode);
    }

    private boolean super$onKeyUp(int keyCode, KeyEvent event) {
        return super.onKeyUp(keyCode, event);
    }

    private void super$removeOnAttachStateChangeListener(View.OnAttachStateChangeListener listener) {
        super.removeOnAttachStateChangeListener(listener);
    }

    private void super$onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
    }

    private void super$onBeginBatchEdit() {
        super.onBeginBatchEdit();
    }

    private void super$append(CharSequence text, int start, int end) {
        super.append(text, start, end);
    }

    private void super$setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
    }

    private void super$onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    private void super$buildLayer() {
        super.buildLayer();
    }

    private void super$setTextDirection(int textDirection) {
        super.setTextDirection(textDirection);
    }

    private void super$setSpannableFactory(Spannable.Factory factory) {
        super.setSpannableFactory(factory);
    }

    private void super$jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
    }

    private void super$setDuplicateParentStateEnabled(boolean enabled) {
        super.setDuplicateParentStateEnabled(enabled);
    }

    private boolean super$moveCursorToVisibleOffset() {
        return super.moveCursorToVisibleOffset();
    }

    private void super$measure(int widthMeasureSpec, int heightMeasureSpec) {
        super.measure(widthMeasureSpec, heightMeasureSpec);
    }

    private void super$setCompoundDrawablesRelativeWithIntrinsicBounds(Drawable start, Drawable top, Drawable end,
            Drawable bottom) {
        super.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
    }

    private boolean super$dispatchGenericFocusedEvent(MotionEvent event) {
        return super.dispatchGenericFocusedEvent(event);
    }

    private void super$setAccessibilityLiveRegion(int mode) {
        super.setAccessibilityLiveRegion(mode);
    }

    private int super$getBreakStrategy() {
        return super.getBreakStrategy();
    }

    private int[] super$onCreateDrawableState(int extraSpace) {
        return super.onCreateDrawableState(extraSpace);
    }

    private boolean super$onTextContextMenuItem(int id) {
        return super.onTextContextMenuItem(id);
    }

    private boolean super$getRevealOnFocusHint() {
        return super.getRevealOnFocusHint();
    }

    private void super$setTranslationX(float translationX) {
        super.setTranslationX(translationX);
    }

    private void super$setHint(CharSequence hint) {
        super.setHint(hint);
    }

    private void super$setEditableFactory(Editable.Factory factory) {
        super.setEditableFactory(factory);
    }

    private int super$getScrollBarStyle() {
        return super.getScrollBarStyle();
    }

    private void super$setOnScrollChangeListener(View.OnScrollChangeListener listener) {
        super.setOnScrollChangeListener(listener);
    }

    private void super$dispatchSystemUiVisibilityChanged(int visibility) {
        super.dispatchSystemUiVisibilityChanged(visibility);
    }

    private boolean super$isInputMethodTarget() {
        return super.isInputMethodTarget();
    }

    private void super$setTag(int key, Object tag) {
        super.setTag(key, tag);
    }

    private void super$setTranslationY(float translationY) {
        super.setTranslationY(translationY);
    }

    private int super$getNextFocusUpId() {
        return super.getNextFocusUpId();
    }

    private boolean super$performContextClick(float x, float y) {
        return super.performContextClick(x, y);
    }

    private void super$setTranslationZ(float translationZ) {
        super.setTranslationZ(translationZ);
    }

    private int super$getTop() {
        return super.getTop();
    }

    private void super$setHorizontalFadingEdgeEnabled(boolean horizontalFadingEdgeEnabled) {
        super.setHorizontalFadingEdgeEnabled(horizontalFadingEdgeEnabled);
    }

    private boolean super$onDragEvent(DragEvent event) {
        return super.onDragEvent(event);
    }

    private void super$setAutoLinkMask(int mask) {
        super.setAutoLinkMask(mask);
    }

    private ColorStateList super$getHintTextColors() {
        return super.getHintTextColors();
    }

    private int super$getWidth() {
        return super.getWidth();
    }

    private void super$setTextColor(int color) {
        super.setTextColor(color);
    }

    private void super$onHoverChanged(boolean hovered) {
        super.onHoverChanged(hovered);
    }

    private void super$onPopulateAccessibilityEvent(AccessibilityEvent event) {
        super.onPopulateAccessibilityEvent(event);
    }

    private boolean super$requestFocusFromTouch() {
        return super.requestFocusFromTouch();
    }

    private boolean super$getGlobalVisibleRect(Rect rect) {
        return super.getGlobalVisibleRect(rect);
    }

    private boolean super$isPaddingOffsetRequired() {
        return super.isPaddingOffsetRequired();
    }

    private int super$getLayoutDirection() {
        return super.getLayoutDirection();
    }

    private void super$setPrivateImeOptions(String type) {
        super.setPrivateImeOptions(type);
    }

    private void super$setMaxHeight(int maxPixels) {
        super.setMaxHeight(maxPixels);
    }

    private void super$setFilters(InputFilter[] filters) {
        super.setFilters(filters);
    }

    private void super$setWillNotDraw(boolean willNotDraw) {
        super.setWillNotDraw(willNotDraw);
    }

    private int super$getPaddingEnd() {
        return super.getPaddingEnd();
    }
}

package com.ts.hongmenyan.store.widget;

import android.animation.StateListAnimator;
import android.content.ClipData;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.os.LocaleList;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.view.ActionMode;
import android.view.ContextMenu;
import android.view.Display;
import android.view.DragEvent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.ViewStructure;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParserException;

public class FouceTextView extends TextView {

    // Rethrows a throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so it never fails and the original
        // throwable propagates unchanged. T is inferred as RuntimeException at call sites, so
        // callers need no throws clause for checked exceptions. The RuntimeException return type
        // is never produced; it only lets callers write "throw rethrow(e)" so the compiler treats
        // that path as ending.
        throw (T) thrown;
    }

    // Accessors that call the TextView implementations directly.

    private int superGetExtendedPaddingTop() {
        // Adds the extra space needed for vertical gravity when the line limit leaves room.
        return super.getExtendedPaddingTop();
    }

    private void superSetHorizontalScrollBarEnabled(boolean enabled) {
        super.setHorizontalScrollBarEnabled(enabled);
    }

    private String superToString() {
        return super.toString();
    }

    private Animation superGetAnimation() {
        return super.getAnimation();
    }

    private void superSetElegantTextHeight(boolean elegant) {
        super.setElegantTextHeight(elegant);
    }

    private Drawable[] superGetCompoundDrawablesRelative() {
        // Always four entries in start, top, end, bottom order; any of them can be null.
        return super.getCompoundDrawablesRelative();
    }

    private int superGetMeasuredWidthAndState() {
        // The high bits carry state flags. For example, a width of 200 reported as too small reads
        // 0x010000C8, and masking with MEASURED_SIZE_MASK (0x00FFFFFF) gives back 200.
        return super.getMeasuredWidthAndState();
    }

    private View superFindFocus() {
        // Returns null when neither this view nor a descendant holds focus.
        return super.findFocus();
    }

    private float superGetTextSize() {
        // The size is in pixels, not sp. For example, 14sp at a density scale of 2.0 and font
        // scale 1.0 reads back as 28.
        return super.getTextSize();
    }

    private void superDispatchVisibilityChanged(View changedView, int visibility) {
        super.dispatchVisibilityChanged(changedView, visibility);
    }

    private void superSetOnClickListener(View.OnClickListener listener) {
        // Also makes the view clickable, which the touch listener setter does not do.
        super.setOnClickListener(listener);
    }

    private boolean superExtractText(ExtractedTextRequest request, ExtractedText outText) {
        return super.extractText(request, outText);
    }

    private void superSetCompoundDrawablesRelativeWithIntrinsicBounds(int start, int top, int end, int bottom) {
        // Pass 0 for any side that should have no drawable.
        super.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
    }

    private void superSetInputType(int type) {
        super.setInputType(type);
    }

    private void superDrawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);
    }

    private void superClearComposingText() {
        super.clearComposingText();
    }

    private int superGetPaddingBottom() {
        return super.getPaddingBottom();
    }

    private boolean superDispatchGenericPointerEvent(MotionEvent event) {
        return super.dispatchGenericPointerEvent(event);
    }

    private PorterDuff.Mode superGetCompoundDrawableTintMode() {
        return super.getCompoundDrawableTintMode();
    }

    private boolean superGetHasOverlappingRendering() {
        return super.getHasOverlappingRendering();
    }

    private boolean superGetGlobalVisibleRect(Rect rect, Point globalOffset) {
        // Returns false when the view is fully clipped; the offset argument may be null.
        return super.getGlobalVisibleRect(rect, globalOffset);
    }

    private void superOnWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    private boolean superDispatchKeyShortcutEvent(KeyEvent event) {
        return super.dispatchKeyShortcutEvent(event);
    }

    private void superSetOnTouchListener(View.OnTouchListener listener) {
        super.setOnTouchListener(listener);
    }

    private void superSetOutlineProvider(ViewOutlineProvider provider) {
        super.setOutlineProvider(provider);
    }

    private int superGetTotalPaddingEnd() {
        return super.getTotalPaddingEnd();
    }

    private void superSetImeHintLocales(LocaleList hintLocales) {
        super.setImeHintLocales(hintLocales);
    }

    private void superCancelDragAndDrop() {
        super.cancelDragAndDrop();
    }

    private int superGetBottom() {
        return super.getBottom();
    }

    private void superInvalidateDrawable(Drawable drawable) {
        super.invalidateDrawable(drawable);
    }

    private boolean superIsNestedScrollingEnabled() {
        return super.isNestedScrollingEnabled();
    }

    private int superGetTotalPaddingLeft() {
        // Includes the space taken by a left compound drawable, not just the padding.
        return super.getTotalPaddingLeft();
    }

    private void superSetBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
    }

    private void superSetImeActionLabel(CharSequence label, int actionId) {
        super.setImeActionLabel(label, actionId);
    }

    private void superSetStateListAnimator(StateListAnimator animator) {
        super.setStateListAnimator(animator);
    }

    private int superGetAutofillType() {
        return super.getAutofillType();
    }

    private WindowInsets superGetRootWindowInsets() {
        // Null while the view is not attached to a window.
        return super.getRootWindowInsets();
    }

    private Object superGetTag(int key) {
        // Returns null when no tag is stored under the key.
        return super.getTag(key);
    }

    private boolean superRequestRectangleOnScreen(Rect rectangle, boolean immediate) {
        return super.requestRectangleOnScreen(rectangle, immediate);
    }

    private boolean superVerifyDrawable(Drawable who) {
        return super.verifyDrawable(who);
    }

    private int superGetAccessibilityTraversalAfter() {
        return super.getAccessibilityTraversalAfter();
    }

    private boolean superOnCapturedPointerEvent(MotionEvent event) {
        return super.onCapturedPointerEvent(event);
    }

    private void superDebug(int depth) {
        super.debug(depth);
    }

    private void superSetHorizontallyScrolling(boolean whether) {
        super.setHorizontallyScrolling(whether);
    }

    private void superSetForeground(Drawable foreground) {
        super.setForeground(foreground);
    }

    private boolean superPerformLongClick() {
        return super.performLongClick();
    }

    private CharSequence superGetImeActionLabel() {
        return super.getImeActionLabel();
    }

    private ContextMenu.ContextMenuInfo superGetContextMenuInfo() {
        return super.getContextMenuInfo();
    }

    private boolean superGetLinksClickable() {
        return super.getLinksClickable();
    }

    private void superRequestPointerCapture() {
        // Only takes effect while the window has focus.
        super.requestPointerCapture();
    }

    private boolean superIsLaidOut() {
        return super.isLaidOut();
    }

    private int superGetCompoundPaddingTop() {
        return super.getCompoundPaddingTop();
    }

    private boolean superWillNotDraw() {
        return super.willNotDraw();
    }

    private void superSetMeasuredDimension(int measuredWidth, int measuredHeight) {
        // Only meaningful during a measure pass; an onMeasure that stores no size this way makes
        // measure throw IllegalStateException.
        super.setMeasuredDimension(measuredWidth, measuredHeight);
    }

    private void superUnscheduleDrawable(Drawable who) {
        super.unscheduleDrawable(who);
    }

    private int superGetSystemUiVisibility() {
        return super.getSystemUiVisibility();
    }

    private CharSequence superGetHint() {
        return super.getHint();
    }

    private boolean superHasSelection() {
        return super.hasSelection();
    }

    private void superSetNextFocusForwardId(int nextFocusForwardId) {
        super.setNextFocusForwardId(nextFocusForwardId);
    }

    private void superSetDrawingCacheEnabled(boolean enabled) {
        super.setDrawingCacheEnabled(enabled);
    }

    private CharSequence superGetError() {
        return super.getError();
    }

    private void superSetTypeface(Typeface typeface, int style) {
        // A non-zero style that the typeface lacks is simulated with fake bold or a text skew.
        super.setTypeface(typeface, style);
    }

    private float superGetTopFadingEdgeStrength() {
        return super.getTopFadingEdgeStrength();
    }

    private void superSetTextAppearance(int resId) {
        super.setTextAppearance(resId);
    }

    private void superSetNestedScrollingEnabled(boolean enabled) {
        super.setNestedScrollingEnabled(enabled);
    }

    private void superSetOverScrollMode(int overScrollMode) {
        super.setOverScrollMode(overScrollMode);
    }

    private void superSetEllipsize(TextUtils.TruncateAt where) {
        super.setEllipsize(where);
    }

    private ActionMode.Callback superGetCustomSelectionActionModeCallback() {
        return super.getCustomSelectionActionModeCallback();
    }

    private void superSetAutofillHints(String... autofillHints) {
        super.setAutofillHints(autofillHints);
    }

    private int superGetHighlightColor() {
        return super.getHighlightColor();
    }

    private boolean superIsCursorVisible() {
        return super.isCursorVisible();
    }

    private void superSetVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    private void superSetExtractedText(ExtractedText text) {
        super.setExtractedText(text);
    }

    private boolean superDispatchDragEvent(DragEvent event) {
        return super.dispatchDragEvent(event);
    }

    private void superSetOnKeyListener(View.OnKeyListener listener) {
        super.setOnKeyListener(listener);
    }

    private void superSetOnCapturedPointerListener(View.OnCapturedPointerListener listener) {
        super.setOnCapturedPointerListener(listener);
    }

    private int[] superGetAutoSizeTextAvailableSizes() {
        // Holds an empty array when auto-sizing uses no preset sizes.
        return super.getAutoSizeTextAvailableSizes();
    }

    private void superSetText(int resId, TextView.BufferType type) {
        // The id must name a string resource, otherwise resource lookup throws.
        super.setText(resId, type);
    }

    private void superDraw(Canvas canvas) {
        // Runs the whole draw sequence, including background and foreground, while superOnDraw
        // renders only the text content.
        super.draw(canvas);
    }

    private ArrayList superGetFocusables(int direction) {
        // The raw list type drops the View element type, so readers must cast each entry.
        return super.getFocusables(direction);
    }

    private boolean superCanResolveTextDirection() {
        return super.canResolveTextDirection();
    }

    private int superGetAutoSizeMinTextSize() {
        // Returns -1 when auto-sizing has not been configured.
        return super.getAutoSizeMinTextSize();
    }

    private void superDispatchStartTemporaryDetach() {
        // Must be paired with a later superDispatchFinishTemporaryDetach call.
        super.dispatchStartTemporaryDetach();
    }

    private void superSetMinLines(int minLines) {
        super.setMinLines(minLines);
    }

    private void superBuildDrawingCache() {
        super.buildDrawingCache();
    }

    private void superOnProvideAutofillVirtualStructure(ViewStructure structure, int flags) {
        super.onProvideAutofillVirtualStructure(structure, flags);
    }

    private ActionMode.Callback superGetCustomInsertionActionModeCallback() {
        return super.getCustomInsertionActionModeCallback();
    }

    private void superSetSaveEnabled(boolean enabled) {
        super.setSaveEnabled(enabled);
    }

    private int superGetRight() {
        return super.getRight();
    }

    private int superGetScrollBarDefaultDelayBeforeFade() {
        return super.getScrollBarDefaultDelayBeforeFade();
    }

    private void superScrollTo(int x, int y) {
        // Absolute position in pixels, not an offset from the current scroll.
        super.scrollTo(x, y);
    }

    private int superGetMaxLines() {
        // Returns -1 when the maximum height was set in pixels rather than in lines.
        return super.getMaxLines();
    }

    private void superUpdateDragShadow(View.DragShadowBuilder shadowBuilder) {
        super.updateDragShadow(shadowBuilder);
    }

    private void superSetOnApplyWindowInsetsListener(View.OnApplyWindowInsetsListener listener) {
        super.setOnApplyWindowInsetsListener(listener);
    }

    private void superFinalize() throws Throwable {
        // Declares Throwable, so any caller has to catch or declare it.
        super.finalize();
    }

    private void superSetInputExtras(int xmlResId) throws XmlPullParserException, IOException {
        // Parses the given XML resource, so parse and read failures surface as these checked
        // exceptions.
        super.setInputExtras(xmlResId);
    }

    private boolean superIsContextClickable() {
        return super.isContextClickable();
    }

    private void superSetTextAlignment(int textAlignment) {
        super.setTextAlignment(textAlignment);
    }

    private void superSetSelected(boolean selected) {
        // With ellipsize set to MARQUEE, selection alone is enough to start scrolling the text,
        // without focus.
        super.setSelected(selected);
    }

    private int superGetVerticalScrollbarWidth() {
        return super.getVerticalScrollbarWidth();
    }

    private int superGetTotalPaddingTop() {
        return super.getTotalPaddingTop();
    }

    private boolean superGetClipBounds(Rect outRect) {
        // Returns false when no clip bounds have been set.
        return super.getClipBounds(outRect);
    }

    private void superRequestFitSystemWindows() {
        super.requestFitSystemWindows();
    }

    private void superSetCameraDistance(float distance) {
        super.setCameraDistance(distance);
    }

    private int superGetWindowAttachCount() {
        return super.getWindowAttachCount();
    }

    private boolean superOnTrackballEvent(MotionEvent event) {
        return super.onTrackballEvent(event);
    }

    private void superDispatchDrawableHotspotChanged(float x, float y) {
        super.dispatchDrawableHotspotChanged(x, y);
    }

    private void superSetOnDragListener(View.OnDragListener listener) {
        super.setOnDragListener(listener);
    }

    private void superOnProvideAutofillStructure(ViewStructure structure, int flags) {
        super.onProvideAutofillStructure(structure, flags);
    }

    private boolean superIsTextAlignmentResolved() {
        return super.isTextAlignmentResolved();
    }

    private boolean superOnHoverEvent(MotionEvent event) {
        return super.onHoverEvent(event);
    }

    private boolean superIsFocusedByDefault() {
        return super.isFocusedByDefault();
    }

    private int superGetLineCount() {
        // Returns 0 until the text layout has been built, for example before the first measure.
        return super.getLineCount();
    }

    private String superGetFontFeatureSettings() {
        return super.getFontFeatureSettings();
    }

    private void superSetHintTextColor(ColorStateList colors) {
        super.setHintTextColor(colors);
    }

    private boolean superIsHovered() {
        return super.isHovered();
    }

    private void superSetMaxWidth(int maxPixels) {
        super.setMaxWidth(maxPixels);
    }

    private int superGetRightPaddingOffset() {
        return super.getRightPaddingOffset();
    }

    private boolean superOnTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    private void superSetForegroundTintList(ColorStateList tint) {
        super.setForegroundTintList(tint);
    }

    private void superSetJustificationMode(int justificationMode) {
        super.setJustificationMode(justificationMode);
    }

    private void superSetTextColor(ColorStateList colors) {
        super.setTextColor(colors);
    }

    private View superFocusSearch(int direction) {
        // May return null when no view lies in that direction.
        return super.focusSearch(direction);
    }

    private void superPostOnAnimationDelayed(Runnable action, long delayMillis) {
        // The action runs on the UI thread, on the next animation frame after the delay has
        // passed.
        super.postOnAnimationDelayed(action, delayMillis);
    }

    private int superGetImportantForAutofill() {
        return super.getImportantForAutofill();
    }

    private LocaleList superGetTextLocales() {
        return super.getTextLocales();
    }

    private void superPostInvalidateDelayed(long delayMilliseconds, int left, int top, int right, int bottom) {
        super.postInvalidateDelayed(delayMilliseconds, left, top, right, bottom);
    }

    private void superSetNextClusterForwardId(int nextClusterForwardId) {
        super.setNextClusterForwardId(nextClusterForwardId);
    }

    private void superDispatchFinishTemporaryDetach() {
        super.dispatchFinishTemporaryDetach();
    }

    private TextUtils.TruncateAt superGetEllipsize() {
        return super.getEllipsize();
    }

    private boolean superOnFilterTouchEventForSecurity(MotionEvent event) {
        // Returns false to drop the event when the window is obscured and the view filters touches
        // in that case.
        return super.onFilterTouchEventForSecurity(event);
    }

    private void superRequestUnbufferedDispatch(MotionEvent event) {
        super.requestUnbufferedDispatch(event);
    }

    private Drawable superGetBackground() {
        return super.getBackground();
    }

    private boolean superIsImportantForAccessibility() {
        return super.isImportantForAccessibility();
    }

    private void superSetForegroundTintMode(PorterDuff.Mode tintMode) {
        super.setForegroundTintMode(tintMode);
    }

    private ColorStateList superGetLinkTextColors() {
        return super.getLinkTextColors();
    }

    private void superAddChildrenForAccessibility(ArrayList outChildren) {
        // The list is raw, so the compiler cannot check that it holds only views; the superclass
        // appends child views to it.
        super.addChildrenForAccessibility(outChildren);
    }

    private KeyListener superGetKeyListener() {
        return super.getKeyListener();
    }

    private int superGetInputType() {
        return super.getInputType();
    }

    private void superBeginBatchEdit() {
        // Each call must be matched by an endBatchEdit call, or editor updates stay deferred.
        super.beginBatchEdit();
    }

    private String superGetTransitionName() {
        return super.getTransitionName();
    }

    private IBinder superGetApplicationWindowToken() {
        // Null while the view is not attached to a window.
        return super.getApplicationWindowToken();
    }

    private void superDispatchSetActivated(boolean activated) {
        super.dispatchSetActivated(activated);
    }

    private String superGetFontVariationSettings() {
        return super.getFontVariationSettings();
    }

    private void superPostInvalidateDelayed(long delayMilliseconds) {
        // Can be posted from a thread other than the UI thread.
        super.postInvalidateDelayed(delayMilliseconds);
    }

    private void superSendAccessibilityEventUnchecked(AccessibilityEvent event) {
        super.sendAccessibilityEventUnchecked(event);
    }

    private boolean superIsVerticalScrollBarEnabled() {
        return super.isVerticalScrollBarEnabled();
    }

    private void superSetHint(int resId) {
        super.setHint(resId);
    }

    private Display superGetDisplay() {
        // Null while the view is not attached to a window.
        return super.getDisplay();
    }

    private void superPostInvalidateOnAnimation(int left, int top, int right, int bottom) {
        super.postInvalidateOnAnimation(left, top, right, bottom);
    }

    private boolean superCanScrollVertically(int direction) {
        // A negative direction checks scrolling up and a positive one checks scrolling down.
        return super.canScrollVertically(direction);
    }

    private void superOffsetTopAndBottom(int offset) {
        // Shifts top and bottom together, so the height is kept. For example, top 10 and bottom 50
        // with offset 5 become 15 and 55.
        super.offsetTopAndBottom(offset);
    }

    private int superGetNextFocusRightId() {
        return super.getNextFocusRightId();
    }

    private int superGetMinimumHeight() {
        return super.getMinimumHeight();
    }

    private void superDispatchProvideStructure(ViewStructure structure) {
        super.dispatchProvideStructure(structure);
    }

    private void superSetPivotX(float pivotX) {
        // In pixels relative to the view's left edge; without an explicit pivot, the view's center
        // is used.
        super.setPivotX(pivotX);
    }

    private void superSetClipBounds(Rect clipBounds) {
        // Passing null removes the clip bounds.
        super.setClipBounds(clipBounds);
    }

    private InputConnection superOnCreateInputConnection(EditorInfo outAttrs) {
        return super.onCreateInputConnection(outAttrs);
    }

    private int superGetExtendedPaddingBottom() {
        return super.getExtendedPaddingBottom();
    }

    private void superSetWidth(int pixels) {
        // Sets the minimum and maximum width together, so the width becomes exactly this many
        // pixels.
        super.setWidth(pixels);
    }

    private void superSetPivotY(float pivotY) {
        super.setPivotY(pivotY);
    }

    private boolean superIsLayoutRequested() {
        return super.isLayoutRequested();
    }

    private void superSetDefaultFocusHighlightEnabled(boolean useDefaultHighlight) {
        super.setDefaultFocusHighlightEnabled(useDefaultHighlight);
    }

    private void superSetLayerPaint(Paint paint) {
        super.setLayerPaint(paint);
    }

    private boolean superDispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return super.dispatchPopulateAccessibilityEvent(event);
    }

    private ColorStateList superGetForegroundTintList() {
        return super.getForegroundTintList();
    }

    private boolean superIsScrollbarFadingEnabled() {
        return super.isScrollbarFadingEnabled();
    }

    private void superSetMarqueeRepeatLimit(int marqueeLimit) {
        // A limit of -1 repeats the marquee indefinitely. The marquee only runs when ellipsize is
        // MARQUEE and the view is selected or focused.
        super.setMarqueeRepeatLimit(marqueeLimit);
    }

    private boolean superStartDragAndDrop(ClipData data, View.DragShadowBuilder shadowBuilder, Object localState, int flags) {
        // Returns false when the drag could not be started.
        return super.startDragAndDrop(data, shadowBuilder, localState, flags);
    }

    private AccessibilityNodeInfo superCreateAccessibilityNodeInfo() {
        return super.createAccessibilityNodeInfo();
    }

    private void superOnDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    private void superRefreshDrawableState() {
        super.refreshDrawableState();
    }

    private boolean superPerformLongClick(float x, float y) {
        // The coordinates are the anchor point of the long click, in view coordinates.
        return super.performLongClick(x, y);
    }

    private int superGetMinLines() {
        // Returns -1 when the minimum height was set in pixels rather than in lines.
        return super.getMinLines();
    }

    private long superGetDrawingTime() {
        return super.getDrawingTime();
    }

    private void superSetEms(int ems) {
        super.setEms(ems);
    }

    private void superAddExtraDataToAccessibilityNodeInfo(AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        super.addExtraDataToAccessibilityNodeInfo(info, extraDataKey, arguments);
    }

    private boolean superHasTransientState() {
        return super.hasTransientState();
    }

    private TextPaint superGetPaint() {
        return super.getPaint();
    }

    private void superSetLeft(int left) {
        // Moves only the left edge, so the width changes. For example, left 10 and right 110
        // followed by setLeft(30) leaves a width of 80.
        super.setLeft(left);
    }

    private int superGetMeasuredState() {
        // Width state sits in the low bits and height state is shifted left by
        // MEASURED_HEIGHT_STATE_SHIFT (16), so one int describes both axes.
        return super.getMeasuredState();
    }

    private void superDestroyDrawingCache() {
        super.destroyDrawingCache();
    }

    private void superSetAccessibilityTraversalBefore(int beforeId) {
        super.setAccessibilityTraversalBefore(beforeId);
    }

    private boolean superWillNotCacheDrawing() {
        return super.willNotCacheDrawing();
    }

    private boolean superIsLayoutDirectionResolved() {
        return super.isLayoutDirectionResolved();
    }

    private void superSetFreezesText(boolean freezesText) {
        super.setFreezesText(freezesText);
    }

    private boolean superRequestRectangleOnScreen(Rect rectangle) {
        // Same as the two-argument form with immediate set to false.
        return super.requestRectangleOnScreen(rectangle);
    }

    private boolean superIsVerticalFadingEdgeEnabled() {
        return super.isVerticalFadingEdgeEnabled();
    }

    private void superSetClipToOutline(boolean clipToOutline) {
        super.setClipToOutline(clipToOutline);
    }
}

package com.ts.hongmenyan.store.widget;

import android.animation.StateListAnimator;
import android.content.ClipData;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.LocaleList;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Layout;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.text.method.MovementMethod;
import android.text.method.TransformationMethod;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.ContextMenu;
import android.view.Display;
import android.view.DragEvent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.PointerIcon;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewParent;
import android.view.ViewPropertyAnimator;
import android.view.ViewStructure;
import android.view.ViewTreeObserver;
import android.view.WindowId;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.Animation;
import android.view.autofill.AutofillValue;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.CorrectionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.view.textclassifier.TextClassifier;
import android.widget.Scroller;
import android.widget.TextView;
import org.xmlpull.v1.XmlPullParserException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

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

    // Private accessors that forward straight to the TextView implementation.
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

    // Accessors that call the TextView implementations directly, bypassing any overrides.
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
	 * The returned state must reach onRestoreInstanceState unchanged. The text content is included
	 * when getFreezesText returns true.
	 */
	private Parcelable super$onSaveInstanceState() {
		return super.onSaveInstanceState();
	}

	private StateListAnimator super$getStateListAnimator() {
		return super.getStateListAnimator();
	}

	/**
	 * when is an absolute time on the SystemClock.uptimeMillis clock, not a delay. To fire half a
	 * second from now, pass uptimeMillis() + 500.
	 */
	private void super$scheduleDrawable(Drawable who, Runnable what, long when) {
		super.scheduleDrawable(who, what, when);
	}

	/**
	 * alpha ranges from 0 to 255. Returning true tells the framework that this view applies the
	 * alpha while drawing itself.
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

	private void super$setScrollBarDefaultDelayBeforeFade(int delay) {
		super.setScrollBarDefaultDelayBeforeFade(delay);
	}

	/**
	 * Sets each drawable's bounds to its intrinsic width and height before attaching it. A null
	 * argument leaves that side empty.
	 */
	private void super$setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {
		super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
	}

	private void super$onProvideVirtualStructure(ViewStructure structure) {
		super.onProvideVirtualStructure(structure);
	}

	/**
	 * Keeps the current cursor and selection position as far as the new text allows, unlike plain
	 * setText.
	 */
	private void super$setTextKeepState(CharSequence text, TextView.BufferType type) {
		super.setTextKeepState(text, type);
	}

	/**
	 * Matches are appended to outViews, and existing entries are kept. flags selects
	 * FIND_VIEWS_WITH_TEXT and/or FIND_VIEWS_WITH_CONTENT_DESCRIPTION.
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

	/**
	 * direction is a View.FOCUS_* constant.
	 */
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

	/**
	 * super bypasses only the override of this exact method. Methods that the TextView body calls
	 * internally still dispatch virtually, so overrides of those methods still run.
	 */
	private void super$setText(CharSequence text) {
		super.setText(text);
	}

	/**
	 * getClass is final in Object, so the super call still yields the runtime class:
	 * FouceTextView.class for a plain instance, never TextView.class.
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

	private boolean super$startDrag(ClipData data, View.DragShadowBuilder shadowBuilder, Object localState, int flags) {
		return super.startDrag(data, shadowBuilder, localState, flags);
	}

	/**
	 * Behaves the same as requestFocus(View.FOCUS_DOWN).
	 */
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
	 * Reads text[start] through text[start + len - 1]. A negative start or len, or start + len
	 * past the array end, throws IndexOutOfBoundsException. With a 5-char array, start 3 and len 3
	 * throws because 6 > 5.
	 */
	private void super$setText(char[] text, int start, int len) {
		super.setText(text, start, len);
	}

	private void super$setVerticalFadingEdgeEnabled(boolean enabled) {
		super.setVerticalFadingEdgeEnabled(enabled);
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

	private void super$setMinWidth(int minPixels) {
		super.setMinWidth(minPixels);
	}

	private void super$onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
		super.onInitializeAccessibilityNodeInfo(info);
	}

	/**
	 * Each line's height becomes the font's natural height times mult, plus add. With a 20px
	 * height, mult 1.5 and add 4, lines sit 34px apart.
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

	private void super$setTextLocales(LocaleList locales) {
		super.setTextLocales(locales);
	}

	private void super$setFontFeatureSettings(String features) {
		super.setFontFeatureSettings(features);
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
	 * resId must name a string resource. An unknown id throws Resources.NotFoundException.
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
	 * outLocation needs at least two slots, or View throws IllegalArgumentException. Index 0
	 * receives x and index 1 receives y, both in window coordinates.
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

	private WindowInsets super$computeSystemWindowInsets(WindowInsets insets, Rect outLocalInsets) {
		return super.computeSystemWindowInsets(insets, outLocalInsets);
	}

	/**
	 * All four coordinates are relative to the parent.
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
	 * Stores the measured size as a side effect. getMeasuredWidth only returns a meaningful value
	 * after this has run.
	 */
	private void super$onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	private boolean super$removeCallbacks(Runnable action) {
		return super.removeCallbacks(action);
	}

	private void super$setMinHeight(int minPixels) {
		super.setMinHeight(minPixels);
	}

	private boolean super$isDirty() {
		return super.isDirty();
	}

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

	/**
	 * values maps virtual child ids to their AutofillValue, for views that expose a virtual
	 * structure.
	 */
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

	/**
	 * Returns null until the view is added to a parent.
	 */
	private ViewParent super$getParent() {
		return super.getParent();
	}

	/**
	 * Can be null before the first layout pass, or right after the text or width changes, so
	 * callers must check for it.
	 */
	private Layout super$getLayout() {
		return super.getLayout();
	}

	private void super$postInvalidate() {
		super.postInvalidate();
	}

	private void super$onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
		super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
	}

	/**
	 * start and end follow the layout direction, so in right-to-left layouts start is drawn on the
	 * right.
	 */
	private void super$setCompoundDrawablesRelative(Drawable start, Drawable top, Drawable end, Drawable bottom) {
		super.setCompoundDrawablesRelative(start, top, end, bottom);
	}

	private void super$setZ(float z) {
		super.setZ(z);
	}

	private void super$setLongClickable(boolean longClickable) {
		super.setLongClickable(longClickable);
	}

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
	 * Returns false when the runnable could not be queued. To cancel, pass the same Runnable
	 * instance to removeCallbacks.
	 */
	private boolean super$postDelayed(Runnable action, long delayMillis) {
		return super.postDelayed(action, delayMillis);
	}

	private void super$setHeight(int pixels) {
		super.setHeight(pixels);
	}

	private boolean super$isFocused() {
		return super.isFocused();
	}

	private Typeface super$getTypeface() {
		return super.getTypeface();
	}

	/**
	 * Returns null while the view is not attached to a window.
	 */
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
	 * Takes drawable resource ids instead of drawables. An id of 0 leaves that side empty.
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
	 * Passing invalidate as false shows the scrollbars without scheduling a redraw. The
	 * one-argument form passes true.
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

	/**
	 * If the buffer is not already editable, it is upgraded to BufferType.EDITABLE before the text
	 * is added.
	 */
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
	 * Each drawable must already have bounds set, since this overload uses them as given. A null
	 * argument leaves that side empty.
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

/*
 * Draws one line of text that scrolls from the right edge of the view to the left, and provides a
 * static dispatcher that calls hundreds of inherited TextView, View and Object methods directly.
 * Both onMeasure and onDraw copy the current text, text color and text size into a private Paint
 * and measure the text's glyph bounds. onDraw then draws the text at an x position that moves left
 * by scrollSpeed on every call, and it calls invalidate so that drawing repeats for as long as the
 * view is drawn. setScrollMode picks one of three per-frame speeds, and onDraw reads the new speed
 * on its next pass. access$super switches on the hash of a method name, unboxes the Object
 * arguments, calls the matching private super$ accessor, boxes the result and passes any failure
 * out unchanged.
 */
package com.ts.hongmenyan.store.widget;

import android.view.accessibility.AccessibilityNodeProvider;
import android.view.autofill.AutofillId;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.ViewOverlay;
import android.text.TextWatcher;
import com.branono.stark.core.runtime.StarkReloadException;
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

/**
 * Extends TextView, so size, padding, text storage and attributes come from the platform, while
 * onDraw replaces the text rendering with its own scrolling draw. All instance fields are read and
 * written from onMeasure and onDraw, which the framework runs on the view's UI thread, so outside
 * code has no locking to follow. The super$ accessors and access$super give a caller a way to run
 * the inherited version of a method even when this class or a subclass overrides it.
 */
public class FouceTextView extends TextView {

    //滚动速率
    private float scrollSpeed = 0.5f;
    //字符串偏移量
    private float scrollOffset = 0;
    /**
     * A String copy of getText() that is replaced on every measure and draw pass. drawText and
     * getTextBounds both read it, so the bounds always belong to the string drawn in the same
     * pass. Empty text gives zero-width bounds, so the scroll then wraps as soon as the offset
     * reaches the measured width.
     */
    private String text;
    /**
     * The resolved color from getCurrentTextColor, which is the entry of the text ColorStateList
     * for the current drawable state. Pressed, selected or disabled colors therefore carry over
     * into the custom paint on the next frame.
     */
    private int textColor;
    /**
     * The size in pixels from getTextSize. Sizes passed to setTextSize in sp or dp units have
     * already been converted by the time they get here.
     */
    private float textSize;

    /**
     * A single output rectangle that getTextBounds fills again on each pass, so no Rect is
     * allocated per frame. Only its width is used: it decides how far the text travels before the
     * scroll wraps.
     */
    private Rect textBounds = new Rect();

    /**
     * This paint is separate from TextView's own paint. Only the color and size are copied into
     * it, so a typeface, letter spacing, shadow, text scale or paint flags set on the view do not
     * change the scrolling text. The width TextView measured can therefore differ from
     * textBounds.width(). The anti-alias flag smooths the glyph edges.
     */
    private Paint paint=new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Constructor for views created in code. Forcing a single line keeps TextView's measured
     * height to one line, which matches the single baseline that onDraw draws on.
     */
    public FouceTextView(Context context) {
        super(context);
        setSingleLine(true);
    }

    /**
     * Inflation constructor. setSingleLine(true) runs after super has applied the XML attributes,
     * so it replaces any lines or maxLines value given in the layout.
     */
    public FouceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
    }

    /**
     * Constructor that also takes a default style attribute. It enforces the same single-line rule
     * as the other two constructors.
     */
    public FouceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
    }

    /**
     * Lets TextView compute the size first, then refreshes the cached text, color, size and bounds
     * so that they hold values before the first draw. The measured width comes from TextView's own
     * layout of the text, not from the scroll, so a wrap_content width follows the text width up
     * to the parent's limit.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This call must come first. It calls setMeasuredDimension, which every onMeasure has to
        // do, and it produces the measured width and height that onDraw later reads.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Text and paint are refreshed on measure and again in onDraw.
        text = getText().toString();
        // This follows the current drawable state, so a view in the disabled state gives its
        // disabled color here.
        textColor = getCurrentTextColor();
        textSize = getTextSize();

        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.getTextBounds(text, 0, text.length(), textBounds); // 获取文本的宽高
    }

    /**
     * Draws one frame of the scroll. At offset 0 the text starts at the right edge of the view,
     * and each call moves it left by scrollSpeed pixels. super.onDraw is never called, so
     * TextView's own text, hint, cursor, selection highlight and compound drawables do not appear.
     * The background is still drawn, because View.draw paints it before calling onDraw, and a
     * foreground is painted on top afterwards.
     */
    @Override
    public void onDraw(Canvas canvas) {
        // Read again on every frame, so a new text, color or size shows on the next frame without
        // waiting for a measure pass. scrollOffset is not reset when the text changes, so new text
        // continues from the current position.
        text = getText().toString();
        textColor = getCurrentTextColor();
        textSize = getTextSize();
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        // The bounds are measured again here because the text or size may have changed since the
        // last measure. The wrap check below needs the width of the string that is actually being
        // drawn.
        paint.getTextBounds(text, 0, text.length(), textBounds);
        // With a measured width of 300: x is 300 at offset 0, so the text starts just past the
        // right edge; x is 150 at offset 150; and x becomes negative once the text's left edge
        // crosses the view's left edge. Padding is ignored, because x is measured from the left
        // edge of the view, not of its content area.
        float x = getMeasuredWidth() - scrollOffset;
        // Centers the text vertically. Ascent is negative, so (descent + ascent) / 2 is the
        // distance from the baseline to the middle of the font box. Example with height 101,
        // ascent -30 and descent 8: 101 / 2 is 50 by integer division, then 50 - (-22 / 2) = 61,
        // the baseline that centers the box.
        float y = (getMeasuredHeight() / 2) - (paint.descent() + paint.ascent()) / 2;
        canvas.drawText(text, x, y, paint); // 绘制文本
        // The speed is in pixels per drawn frame, so the on-screen speed depends on the frame
        // rate. At 0.5 pixels per frame and 60 frames a second, the text moves 30 pixels a second.
        scrollOffset += scrollSpeed;
        // The scroll wraps once the text has fully left the view. With width 300 and a text width
        // of 120, the reset comes at offset 420, when x is -120 and the text's right edge has
        // reached 0; at speed 0.5 that takes 840 frames. If the view becomes narrower than the
        // current offset allows, the check fails on the next frame and the scroll starts over.
        if (scrollOffset >= getMeasuredWidth() + textBounds.width()) {
            scrollOffset = 0; // 当文本滚动完毕时，重置偏移量
        }
        // Calling invalidate from inside onDraw requests the next frame at once, so there is no
        // timer or animator to start or stop. Frames stop only when the framework stops drawing
        // the view.
        invalidate(); // 重新绘制视图
    }


    /**
     * Maps a mode number to pixels per frame: 0 gives 0.5, 1 gives 1, and any other value,
     * including negative ones, gives 1.5. Only the speed changes. scrollOffset is kept, so the
     * text continues from where it is, and no invalidate is needed because onDraw already requests
     * every next frame.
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
        // T is inferred as RuntimeException where access$super calls this, and the cast is erased
        // at run time. The original Throwable, checked or not, therefore leaves without being
        // wrapped. The method never returns; its RuntimeException return type only lets callers
        // write throw rethrow(...), so the compiler sees that branch end.
        throw (T) thrown;
    }

    // Accessors that call the TextView implementations directly.

    private int super$getExtendedPaddingTop() {
        // Each super$ accessor is private and calls the inherited implementation through super, so
        // an override of the same method in this class or in a subclass is skipped. access$super
        // reaches them by switching on a name hash. This one returns the top padding including the
        // top compound drawable and any extra space that keeps more than maxLines of text from
        // showing. It is only meaningful after measuring.
        return super.getExtendedPaddingTop();
    }

    /**
     * Scrollbars follow scrollX, and the scroll in onDraw only changes where the text is drawn, so
     * an enabled bar never tracks the moving text.
     */
    private void super$setHorizontalScrollBarEnabled(boolean enabled) {
        super.setHorizontalScrollBarEnabled(enabled);
    }

    /**
     * View's toString describes the view object, not its text, so it cannot be used to read what
     * is on screen.
     */
    private String super$toString() {
        return super.toString();
    }

    /**
     * Returns the Animation attached through setAnimation or startAnimation, or null when none is
     * attached.
     */
    private Animation super$getAnimation() {
        return super.getAnimation();
    }

    /**
     * This changes TextView's own paint and measurement, not the private paint, so the scrolling
     * text keeps its normal line height.
     */
    private void super$setElegantTextHeight(boolean elegant) {
        super.setElegantTextHeight(elegant);
    }

    /**
     * Returns a four-element array in start, top, end, bottom order, with null where no drawable
     * is set. These drawables take space in measurement but are never drawn, because super.onDraw
     * is not called.
     */
    private Drawable[] super$getCompoundDrawablesRelative() {
        return super.getCompoundDrawablesRelative();
    }

    /**
     * The width is packed together with state bits in the high byte, such as the too-small flag,
     * so mask the result with MEASURED_SIZE_MASK before using it as pixels.
     */
    private int super$getMeasuredWidthAndState() {
        return super.getMeasuredWidthAndState();
    }

    /**
     * A TextView has no children to search, so this returns the view itself when it has focus and
     * null otherwise.
     */
    private View super$findFocus() {
        return super.findFocus();
    }

    /**
     * This is the same pixel size that onDraw copies into its private paint on each frame.
     */
    private float super$getTextSize() {
        return super.getTextSize();
    }

    private void super$dispatchVisibilityChanged(View changedView, int visibility) {
        super.dispatchVisibilityChanged(changedView, visibility);
    }

    /**
     * Setting a listener also makes the view clickable if it was not clickable already.
     */
    private void super$setOnClickListener(View.OnClickListener listener) {
        super.setOnClickListener(listener);
    }

    /**
     * Fills outText for an input method's extract view and returns whether extraction happened. It
     * only matters when the text is editable.
     */
    private boolean super$extractText(ExtractedTextRequest request, ExtractedText outText) {
        return super.extractText(request, outText);
    }

    /**
     * Takes resource ids, with 0 meaning no drawable on that side. Start and end follow the layout
     * direction.
     */
    private void super$setCompoundDrawablesRelativeWithIntrinsicBounds(int start, int top, int end, int bottom) {
        super.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
    }

    /**
     * An input type carrying the multi-line flag turns single-line mode off again, which undoes
     * what the constructors set. The scrolling draw still shows one line.
     */
    private void super$setInputType(int type) {
        super.setInputType(type);
    }

    private void super$drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);
    }

    private void super$clearComposingText() {
        super.clearComposingText();
    }

    /**
     * onDraw centers the text on the full measured height, so bottom padding does not move the
     * drawn text.
     */
    private int super$getPaddingBottom() {
        return super.getPaddingBottom();
    }

    private boolean super$dispatchGenericPointerEvent(MotionEvent event) {
        return super.dispatchGenericPointerEvent(event);
    }

    private PorterDuff.Mode super$getCompoundDrawableTintMode() {
        return super.getCompoundDrawableTintMode();
    }

    /**
     * Returns the value forced through forceHasOverlappingRendering if there is one, and otherwise
     * asks hasOverlappingRendering.
     */
    private boolean super$getHasOverlappingRendering() {
        return super.getHasOverlappingRendering();
    }

    /**
     * Returns false when the view is entirely clipped or not visible. In that case rect is not a
     * usable area.
     */
    private boolean super$getGlobalVisibleRect(Rect rect, Point globalOffset) {
        return super.getGlobalVisibleRect(rect, globalOffset);
    }

    /**
     * TextView uses window focus changes for its cursor and marquee. Neither shows here, because
     * the override draws on its own.
     */
    private void super$onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    private boolean super$dispatchKeyShortcutEvent(KeyEvent event) {
        return super.dispatchKeyShortcutEvent(event);
    }

    /**
     * The listener sees each touch before onTouchEvent does. Returning true from it consumes the
     * event, and onTouchEvent is then not called.
     */
    private void super$setOnTouchListener(View.OnTouchListener listener) {
        super.setOnTouchListener(listener);
    }

    private void super$setOutlineProvider(ViewOutlineProvider provider) {
        super.setOutlineProvider(provider);
    }

    /**
     * Total padding includes the compound drawables and their padding. The scrolling draw ignores
     * all of it.
     */
    private int super$getTotalPaddingEnd() {
        return super.getTotalPaddingEnd();
    }

    private void super$setImeHintLocales(LocaleList hintLocales) {
        super.setImeHintLocales(hintLocales);
    }

    private void super$cancelDragAndDrop() {
        super.cancelDragAndDrop();
    }

    /**
     * Bottom edge in the parent's coordinates, fixed by layout. onDraw uses the measured height
     * instead.
     */
    private int super$getBottom() {
        return super.getBottom();
    }

    private void super$invalidateDrawable(Drawable drawable) {
        super.invalidateDrawable(drawable);
    }

    private boolean super$isNestedScrollingEnabled() {
        return super.isNestedScrollingEnabled();
    }

    /**
     * Includes the left compound drawable and the drawable padding. onDraw still starts its x from
     * the view's right edge, not from the content area.
     */
    private int super$getTotalPaddingLeft() {
        return super.getTotalPaddingLeft();
    }

    /**
     * Passing 0 removes the background. Any background is drawn before onDraw, behind the
     * scrolling text.
     */
    private void super$setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
    }

    private void super$setImeActionLabel(CharSequence label, int actionId) {
        super.setImeActionLabel(label, actionId);
    }

    private void super$setStateListAnimator(StateListAnimator animator) {
        super.setStateListAnimator(animator);
    }

    private int super$getAutofillType() {
        return super.getAutofillType();
    }

    /**
     * Returns null while the view is not attached to a window.
     */
    private WindowInsets super$getRootWindowInsets() {
        return super.getRootWindowInsets();
    }

    /**
     * Keyed tags live apart from the plain tag set with setTag(Object), so the two do not
     * overwrite each other.
     */
    private Object super$getTag(int key) {
        return super.getTag(key);
    }

    /**
     * When immediate is true, scrolling parents jump instead of animating. The scrolling text
     * inside the view is not affected.
     */
    private boolean super$requestRectangleOnScreen(Rect rectangle, boolean immediate) {
        return super.requestRectangleOnScreen(rectangle, immediate);
    }

    /**
     * Returns true only for drawables this view owns, such as its background or foreground.
     * Callbacks from other drawables are ignored.
     */
    private boolean super$verifyDrawable(Drawable who) {
        return super.verifyDrawable(who);
    }

    private int super$getAccessibilityTraversalAfter() {
        return super.getAccessibilityTraversalAfter();
    }

    /**
     * Reached only while this view holds pointer capture.
     */
    private boolean super$onCapturedPointerEvent(MotionEvent event) {
        return super.onCapturedPointerEvent(event);
    }

    /**
     * Logs view details at the given indent depth. It has no effect on drawing.
     */
    private void super$debug(int depth) {
        super.debug(depth);
    }

    /**
     * setSingleLine(true) in the constructors already turns this on. Turning it off lets TextView
     * wrap during measurement, while onDraw still draws a single line.
     */
    private void super$setHorizontallyScrolling(boolean whether) {
        super.setHorizontallyScrolling(whether);
    }

    /**
     * The foreground is drawn after onDraw, so an opaque foreground covers the scrolling text.
     */
    private void super$setForeground(Drawable foreground) {
        super.setForeground(foreground);
    }

    /**
     * Returns true when a long-click listener or a context menu handled the long press.
     */
    private boolean super$performLongClick() {
        return super.performLongClick();
    }

    private CharSequence super$getImeActionLabel() {
        return super.getImeActionLabel();
    }

    /**
     * A plain View returns null here. Subclasses can supply more detail for a context menu.
     */
    private ContextMenu.ContextMenuInfo super$getContextMenuInfo() {
        return super.getContextMenuInfo();
    }

    /**
     * Links are not visible in this view, because toString drops the spans before drawing.
     */
    private boolean super$getLinksClickable() {
        return super.getLinksClickable();
    }

    /**
     * Capture is only granted while the view has window focus.
     */
    private void super$requestPointerCapture() {
        super.requestPointerCapture();
    }

    /**
     * True once the view has been laid out at least once since it was last attached.
     */
    private boolean super$isLaidOut() {
        return super.isLaidOut();
    }

    /**
     * Top padding plus the space taken by the top compound drawable.
     */
    private int super$getCompoundPaddingTop() {
        return super.getCompoundPaddingTop();
    }

    /**
     * Reports the flag that setWillNotDraw changes. See the note on that accessor for how it can
     * stop the scroll.
     */
    private boolean super$willNotDraw() {
        return super.willNotDraw();
    }

    /**
     * Only valid while a measure pass is running. It replaces what onMeasure set, and onDraw then
     * uses the new measured width for x and the wrap check.
     */
    private void super$setMeasuredDimension(int measuredWidth, int measuredHeight) {
        super.setMeasuredDimension(measuredWidth, measuredHeight);
    }

    private void super$unscheduleDrawable(Drawable who) {
        super.unscheduleDrawable(who);
    }

    /**
     * Deprecated system UI flags. They do not affect the scrolling draw.
     */
    private int super$getSystemUiVisibility() {
        return super.getSystemUiVisibility();
    }

    /**
     * The hint is drawn by TextView.onDraw only when the text is empty, and the override never
     * calls it, so the hint is stored but not shown.
     */
    private CharSequence super$getHint() {
        return super.getHint();
    }

    /**
     * Selection exists only in TextView's data. Its highlight is never drawn here.
     */
    private boolean super$hasSelection() {
        return super.hasSelection();
    }

    private void super$setNextFocusForwardId(int nextFocusForwardId) {
        super.setNextFocusForwardId(nextFocusForwardId);
    }

    /**
     * A cache built from this view runs draw, which runs the overridden onDraw, so each capture
     * advances the scroll by one step.
     */
    private void super$setDrawingCacheEnabled(boolean enabled) {
        super.setDrawingCacheEnabled(enabled);
    }

    /**
     * Error text is held by TextView's editor. The popup is separate from the scrolling draw.
     */
    private CharSequence super$getError() {
        return super.getError();
    }

    /**
     * Applies to TextView's paint, not to the private paint, so the scrolling text keeps the
     * default typeface. The measured width may then differ from the width onDraw scrolls through.
     */
    private void super$setTypeface(Typeface typeface, int style) {
        super.setTypeface(typeface, style);
    }

    /**
     * The fading edge strength is computed from TextView's own layout, which does not move with
     * the scrolling text.
     */
    private float super$getTopFadingEdgeStrength() {
        return super.getTopFadingEdgeStrength();
    }

    /**
     * A text appearance can set both size and color. getTextSize and getCurrentTextColor then
     * return the new values, and the next frame picks them up.
     */
    private void super$setTextAppearance(int resId) {
        super.setTextAppearance(resId);
    }

    private void super$setNestedScrollingEnabled(boolean enabled) {
        super.setNestedScrollingEnabled(enabled);
    }

    private void super$setOverScrollMode(int overScrollMode) {
        super.setOverScrollMode(overScrollMode);
    }

    /**
     * Ellipsizing and marquee show through TextView.onDraw. The override does not call it, so
     * these settings change measurement at most.
     */
    private void super$setEllipsize(TextUtils.TruncateAt where) {
        super.setEllipsize(where);
    }

    private ActionMode.Callback super$getCustomSelectionActionModeCallback() {
        return super.getCustomSelectionActionModeCallback();
    }

    /**
     * Varargs: access$super passes a whole String[] as the single argument.
     */
    private void super$setAutofillHints(String... autofillHints) {
        super.setAutofillHints(autofillHints);
    }

    /**
     * The highlight is drawn by TextView.onDraw, which is not called here, so the color is stored
     * but not visible.
     */
    private int super$getHighlightColor() {
        return super.getHighlightColor();
    }

    /**
     * The cursor is drawn by TextView.onDraw, so it stays invisible in this view whatever this
     * returns.
     */
    private boolean super$isCursorVisible() {
        return super.isCursorVisible();
    }

    /**
     * While the view is GONE or INVISIBLE the framework does not call onDraw, so the scroll
     * pauses. scrollOffset keeps its value and the scroll resumes from there.
     */
    private void super$setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    private void super$setExtractedText(ExtractedText text) {
        super.setExtractedText(text);
    }

    /**
     * Returns true when the drag event was handled by this view or its listener.
     */
    private boolean super$dispatchDragEvent(DragEvent event) {
        return super.dispatchDragEvent(event);
    }

    private void super$setOnKeyListener(View.OnKeyListener listener) {
        super.setOnKeyListener(listener);
    }

    private void super$setOnCapturedPointerListener(View.OnCapturedPointerListener listener) {
        super.setOnCapturedPointerListener(listener);
    }

    /**
     * Returns the preset sizes used for uniform auto-sizing, or an empty array when none were set.
     */
    private int[] super$getAutoSizeTextAvailableSizes() {
        return super.getAutoSizeTextAvailableSizes();
    }

    /**
     * Loads the text from a string resource. The next frame draws the new text, starting from the
     * current offset.
     */
    private void super$setText(int resId, TextView.BufferType type) {
        super.setText(resId, type);
    }

    /**
     * View.draw paints the background and then calls the overridden onDraw, so this advances the
     * scroll one step and requests another frame, just like a normal draw.
     */
    private void super$draw(Canvas canvas) {
        super.draw(canvas);
    }

    /**
     * Returns a raw ArrayList of views. A TextView contributes at most itself.
     */
    private ArrayList super$getFocusables(int direction) {
        return super.getFocusables(direction);
    }

    private boolean super$canResolveTextDirection() {
        return super.canResolveTextDirection();
    }

    /**
     * Returns -1 when auto-sizing has not been configured.
     */
    private int super$getAutoSizeMinTextSize() {
        return super.getAutoSizeMinTextSize();
    }

    private void super$dispatchStartTemporaryDetach() {
        super.dispatchStartTemporaryDetach();
    }

    /**
     * Affects the measured height only. onDraw still draws one line centered on the height.
     */
    private void super$setMinLines(int minLines) {
        super.setMinLines(minLines);
    }

    private void super$buildDrawingCache() {
        super.buildDrawingCache();
    }

    /**
     * Only relevant for views that expose virtual children to autofill.
     */
    private void super$onProvideAutofillVirtualStructure(ViewStructure structure, int flags) {
        super.onProvideAutofillVirtualStructure(structure, flags);
    }

    private ActionMode.Callback super$getCustomInsertionActionModeCallback() {
        return super.getCustomInsertionActionModeCallback();
    }

    /**
     * Saving also needs an id. Either way, scrollOffset and scrollSpeed are not part of the saved
     * state.
     */
    private void super$setSaveEnabled(boolean enabled) {
        super.setSaveEnabled(enabled);
    }

    private int super$getRight() {
        return super.getRight();
    }

    private int super$getScrollBarDefaultDelayBeforeFade() {
        return super.getScrollBarDefaultDelayBeforeFade();
    }

    /**
     * Moves the content through scrollX and scrollY, which shift the canvas. onDraw computes x
     * without looking at them, so the text appears shifted by the scroll amount.
     */
    private void super$scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    /**
     * Returns -1 when the maximum height was set in pixels instead of lines.
     */
    private int super$getMaxLines() {
        return super.getMaxLines();
    }

    /**
     * Only valid while a drag started by this view is in progress.
     */
    private void super$updateDragShadow(View.DragShadowBuilder shadowBuilder) {
        super.updateDragShadow(shadowBuilder);
    }

    private void super$setOnApplyWindowInsetsListener(View.OnApplyWindowInsetsListener listener) {
        super.setOnApplyWindowInsetsListener(listener);
    }

    /**
     * Object's finalize, declared to throw Throwable. Through access$super any failure passes out
     * unwrapped.
     */
    private void super$finalize() throws Throwable {
        super.finalize();
    }

    /**
     * Parses an XML resource into the input extras bundle. It can throw XmlPullParserException or
     * IOException, which access$super passes on undeclared.
     */
    private void super$setInputExtras(int xmlResId) throws XmlPullParserException, IOException {
        super.setInputExtras(xmlResId);
    }

    private boolean super$isContextClickable() {
        return super.isContextClickable();
    }

    /**
     * The scrolling draw ignores text alignment: it always moves from the right edge to the left.
     */
    private void super$setTextAlignment(int textAlignment) {
        super.setTextAlignment(textAlignment);
    }

    /**
     * Selection changes the drawable state, and with it the color from getCurrentTextColor that
     * onDraw uses.
     */
    private void super$setSelected(boolean selected) {
        super.setSelected(selected);
    }

    private int super$getVerticalScrollbarWidth() {
        return super.getVerticalScrollbarWidth();
    }

    /**
     * Includes the extended top padding, so it can exceed getPaddingTop. The centering in onDraw
     * ignores it.
     */
    private int super$getTotalPaddingTop() {
        return super.getTotalPaddingTop();
    }

    /**
     * Returns false when no clip bounds are set. outRect is only filled when bounds exist.
     */
    private boolean super$getClipBounds(Rect outRect) {
        return super.getClipBounds(outRect);
    }

    private void super$requestFitSystemWindows() {
        super.requestFitSystemWindows();
    }

    /**
     * The camera distance only matters for rotations around the X or Y axis.
     */
    private void super$setCameraDistance(float distance) {
        super.setCameraDistance(distance);
    }

    /**
     * Counts how many times the view has been attached. It says nothing about the scroll.
     */
    private int super$getWindowAttachCount() {
        return super.getWindowAttachCount();
    }

    private boolean super$onTrackballEvent(MotionEvent event) {
        return super.onTrackballEvent(event);
    }

    private void super$dispatchDrawableHotspotChanged(float x, float y) {
        super.dispatchDrawableHotspotChanged(x, y);
    }

    private void super$setOnDragListener(View.OnDragListener listener) {
        super.setOnDragListener(listener);
    }

    /**
     * TextView reports its text and editing state for autofill.
     */
    private void super$onProvideAutofillStructure(ViewStructure structure, int flags) {
        super.onProvideAutofillStructure(structure, flags);
    }

    private boolean super$isTextAlignmentResolved() {
        return super.isTextAlignmentResolved();
    }

    /**
     * Returns true when the hover event was handled.
     */
    private boolean super$onHoverEvent(MotionEvent event) {
        return super.onHoverEvent(event);
    }

    private boolean super$isFocusedByDefault() {
        return super.isFocusedByDefault();
    }

    /**
     * Returns 0 when TextView has no layout yet. With single-line mode on it is normally 1, but
     * onDraw never reads it.
     */
    private int super$getLineCount() {
        return super.getLineCount();
    }

    /**
     * This belongs to TextView's paint. The private paint does not get font feature settings.
     */
    private String super$getFontFeatureSettings() {
        return super.getFontFeatureSettings();
    }

    /**
     * Hint colors matter only where the hint is drawn, which does not happen in this view.
     */
    private void super$setHintTextColor(ColorStateList colors) {
        super.setHintTextColor(colors);
    }

    /**
     * Hover changes the drawable state, which can change the text color onDraw uses.
     */
    private boolean super$isHovered() {
        return super.isHovered();
    }

    /**
     * Caps the measured width. A smaller width moves the starting x and shortens the travel before
     * the wrap.
     */
    private void super$setMaxWidth(int maxPixels) {
        super.setMaxWidth(maxPixels);
    }

    private int super$getRightPaddingOffset() {
        return super.getRightPaddingOffset();
    }

    /**
     * TextView's touch handling maps positions through its own static layout, so touches do not
     * line up with the scrolled text.
     */
    private boolean super$onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    private void super$setForegroundTintList(ColorStateList tint) {
        super.setForegroundTintList(tint);
    }

    /**
     * Justification affects multi-line layouts, so it has no visible effect in single-line mode.
     */
    private void super$setJustificationMode(int justificationMode) {
        super.setJustificationMode(justificationMode);
    }

    /**
     * Colors per drawable state. getCurrentTextColor picks the matching entry, which onDraw copies
     * on the next frame.
     */
    private void super$setTextColor(ColorStateList colors) {
        super.setTextColor(colors);
    }

    /**
     * Searches for the next focusable view in a direction, starting from this view.
     */
    private View super$focusSearch(int direction) {
        return super.focusSearch(direction);
    }

    /**
     * Runs the action on the next animation frame after the delay, on the UI thread.
     */
    private void super$postOnAnimationDelayed(Runnable action, long delayMillis) {
        super.postOnAnimationDelayed(action, delayMillis);
    }

    private int super$getImportantForAutofill() {
        return super.getImportantForAutofill();
    }

    /**
     * Locales set here are not copied into the private paint.
     */
    private LocaleList super$getTextLocales() {
        return super.getTextLocales();
    }

    /**
     * Invalidates only the given rectangle after the delay. onDraw still draws the whole line.
     */
    private void super$postInvalidateDelayed(long delayMilliseconds, int left, int top, int right, int bottom) {
        super.postInvalidateDelayed(delayMilliseconds, left, top, right, bottom);
    }

    /**
     * Used in keyboard navigation between clusters of views.
     */
    private void super$setNextClusterForwardId(int nextClusterForwardId) {
        super.setNextClusterForwardId(nextClusterForwardId);
    }

    private void super$dispatchFinishTemporaryDetach() {
        super.dispatchFinishTemporaryDetach();
    }

    /**
     * Returns the current ellipsize setting, which only TextView.onDraw would show.
     */
    private TextUtils.TruncateAt super$getEllipsize() {
        return super.getEllipsize();
    }

    /**
     * Returns false when the touch should be dropped, for example when touch filtering is on and
     * the window is obscured.
     */
    private boolean super$onFilterTouchEventForSecurity(MotionEvent event) {
        return super.onFilterTouchEventForSecurity(event);
    }

    private void super$requestUnbufferedDispatch(MotionEvent event) {
        super.requestUnbufferedDispatch(event);
    }

    /**
     * Returns the background drawable. It is drawn before onDraw, behind the text.
     */
    private Drawable super$getBackground() {
        return super.getBackground();
    }

    private boolean super$isImportantForAccessibility() {
        return super.isImportantForAccessibility();
    }

    private void super$setForegroundTintMode(PorterDuff.Mode tintMode) {
        super.setForegroundTintMode(tintMode);
    }

    /**
     * Link colors only apply to URLSpans, and toString drops spans before drawing.
     */
    private ColorStateList super$getLinkTextColors() {
        return super.getLinkTextColors();
    }

    /**
     * Accepts a raw ArrayList. A TextView adds itself as an accessibility child only in some
     * modes.
     */
    private void super$addChildrenForAccessibility(ArrayList outChildren) {
        super.addChildrenForAccessibility(outChildren);
    }

    /**
     * A non-null key listener makes the text editable. Edits change getText, which onDraw reads on
     * the next frame.
     */
    private KeyListener super$getKeyListener() {
        return super.getKeyListener();
    }

    private int super$getInputType() {
        return super.getInputType();
    }

    /**
     * Must be paired with endBatchEdit. Edits in between are reported to listeners as one batch.
     */
    private void super$beginBatchEdit() {
        super.beginBatchEdit();
    }

    private String super$getTransitionName() {
        return super.getTransitionName();
    }

    /**
     * The token of the application window the view is attached to, or null while detached.
     */
    private IBinder super$getApplicationWindowToken() {
        return super.getApplicationWindowToken();
    }

    /**
     * Sets the activated state on children. A TextView has none.
     */
    private void super$dispatchSetActivated(boolean activated) {
        super.dispatchSetActivated(activated);
    }

    private String super$getFontVariationSettings() {
        return super.getFontVariationSettings();
    }

    /**
     * Posts an invalidate after the delay. Because onDraw already invalidates on every frame, this
     * changes nothing while the scroll is running.
     */
    private void super$postInvalidateDelayed(long delayMilliseconds) {
        super.postInvalidateDelayed(delayMilliseconds);
    }

    /**
     * Sends the event without checking whether accessibility is turned on.
     */
    private void super$sendAccessibilityEventUnchecked(AccessibilityEvent event) {
        super.sendAccessibilityEventUnchecked(event);
    }

    private boolean super$isVerticalScrollBarEnabled() {
        return super.isVerticalScrollBarEnabled();
    }

    /**
     * Loads the hint from a resource. It is stored but not drawn here.
     */
    private void super$setHint(int resId) {
        super.setHint(resId);
    }

    /**
     * Returns null while the view is not attached.
     */
    private Display super$getDisplay() {
        return super.getDisplay();
    }

    /**
     * Invalidates the rectangle on the next animation frame.
     */
    private void super$postInvalidateOnAnimation(int left, int top, int right, int bottom) {
        super.postInvalidateOnAnimation(left, top, right, bottom);
    }

    /**
     * Asks TextView's own layout whether it can scroll. The drawn scroll is not part of that
     * answer.
     */
    private boolean super$canScrollVertically(int direction) {
        return super.canScrollVertically(direction);
    }

    /**
     * Moves the view's top and bottom edges by the offset without a new layout pass.
     */
    private void super$offsetTopAndBottom(int offset) {
        super.offsetTopAndBottom(offset);
    }

    private int super$getNextFocusRightId() {
        return super.getNextFocusRightId();
    }

    /**
     * The View-level minimum height, which is separate from TextView's setMinHeight.
     */
    private int super$getMinimumHeight() {
        return super.getMinimumHeight();
    }

    private void super$dispatchProvideStructure(ViewStructure structure) {
        super.dispatchProvideStructure(structure);
    }

    /**
     * The pivot is used for rotation and scale around a point in the view.
     */
    private void super$setPivotX(float pivotX) {
        super.setPivotX(pivotX);
    }

    /**
     * Clips the drawing to the rectangle, so the scrolling text is cut at its edges.
     */
    private void super$setClipBounds(Rect clipBounds) {
        super.setClipBounds(clipBounds);
    }

    /**
     * Returns null when TextView is not set up for text input.
     */
    private InputConnection super$onCreateInputConnection(EditorInfo outAttrs) {
        return super.onCreateInputConnection(outAttrs);
    }

    private int super$getExtendedPaddingBottom() {
        return super.getExtendedPaddingBottom();
    }

    /**
     * Sets an exact width by making the minimum and maximum width equal. That width becomes the
     * measured width onDraw uses.
     */
    private void super$setWidth(int pixels) {
        super.setWidth(pixels);
    }

    private void super$setPivotY(float pivotY) {
        super.setPivotY(pivotY);
    }

    /**
     * True after requestLayout until the next layout pass finishes.
     */
    private boolean super$isLayoutRequested() {
        return super.isLayoutRequested();
    }

    private void super$setDefaultFocusHighlightEnabled(boolean useDefaultHighlight) {
        super.setDefaultFocusHighlightEnabled(useDefaultHighlight);
    }

    /**
     * Updates the paint of an existing layer. The private paint used by onDraw is not touched.
     */
    private void super$setLayerPaint(Paint paint) {
        super.setLayerPaint(paint);
    }

    /**
     * Returns true when the event was filled in by this view.
     */
    private boolean super$dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return super.dispatchPopulateAccessibilityEvent(event);
    }

    private ColorStateList super$getForegroundTintList() {
        return super.getForegroundTintList();
    }

    private boolean super$isScrollbarFadingEnabled() {
        return super.isScrollbarFadingEnabled();
    }

    /**
     * Repeat limit for TextView's marquee, where -1 means forever. The marquee is not drawn here.
     */
    private void super$setMarqueeRepeatLimit(int marqueeLimit) {
        super.setMarqueeRepeatLimit(marqueeLimit);
    }

    /**
     * Starts a drag with the given data, shadow and local state. Returns false when the drag could
     * not start.
     */
    private boolean super$startDragAndDrop(ClipData data, View.DragShadowBuilder shadowBuilder, Object localState, int flags) {
        return super.startDragAndDrop(data, shadowBuilder, localState, flags);
    }

    /**
     * The node reports TextView's text, which is not the same as the scrolled picture on screen.
     */
    private AccessibilityNodeInfo super$createAccessibilityNodeInfo() {
        return super.createAccessibilityNodeInfo();
    }

    /**
     * Runs TextView's own onDraw, skipping the override. It draws the text in its static layout
     * position, does not advance scrollOffset and does not request another frame.
     */
    private void super$onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Recomputes the drawable state. That can change the color from getCurrentTextColor, and the
     * next frame picks it up.
     */
    private void super$refreshDrawableState() {
        super.refreshDrawableState();
    }

    /**
     * Long press at a point inside the view, as used for anchored context menus.
     */
    private boolean super$performLongClick(float x, float y) {
        return super.performLongClick(x, y);
    }

    /**
     * Returns -1 when the minimum height was set in pixels instead of lines.
     */
    private int super$getMinLines() {
        return super.getMinLines();
    }

    /**
     * The time drawing of the hierarchy started. It could be used to make the speed depend on
     * time, but onDraw counts frames instead.
     */
    private long super$getDrawingTime() {
        return super.getDrawingTime();
    }

    /**
     * Sets both the minimum and maximum width in ems, fixing the measured width.
     */
    private void super$setEms(int ems) {
        super.setEms(ems);
    }

    private void super$addExtraDataToAccessibilityNodeInfo(AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        super.addExtraDataToAccessibilityNodeInfo(info, extraDataKey, arguments);
    }

    /**
     * Reflects the transient state counter, which setHasTransientState raises and lowers.
     */
    private boolean super$hasTransientState() {
        return super.hasTransientState();
    }

    /**
     * TextView's own TextPaint, not the private paint used by onDraw. Changes to it affect
     * measurement but not the scrolling text.
     */
    private TextPaint super$getPaint() {
        return super.getPaint();
    }

    /**
     * Normally set during layout. onDraw uses the measured width, so moving the edges by hand does
     * not change the wrap point.
     */
    private void super$setLeft(int left) {
        super.setLeft(left);
    }

    /**
     * The width and height state bits combined into one int, with the height bits shifted down.
     */
    private int super$getMeasuredState() {
        return super.getMeasuredState();
    }

    private void super$destroyDrawingCache() {
        super.destroyDrawingCache();
    }

    /**
     * Sets the accessibility traversal order relative to another view's id.
     */
    private void super$setAccessibilityTraversalBefore(int beforeId) {
        super.setAccessibilityTraversalBefore(beforeId);
    }

    /**
     * Reports the flag set by setWillNotCacheDrawing.
     */
    private boolean super$willNotCacheDrawing() {
        return super.willNotCacheDrawing();
    }

    private boolean super$isLayoutDirectionResolved() {
        return super.isLayoutDirectionResolved();
    }

    /**
     * With freezesText on, TextView keeps its text in the saved state. The scroll position is
     * still not saved.
     */
    private void super$setFreezesText(boolean freezesText) {
        super.setFreezesText(freezesText);
    }

    /**
     * Asks parents to scroll the rectangle into view without forcing an immediate jump.
     */
    private boolean super$requestRectangleOnScreen(Rect rectangle) {
        return super.requestRectangleOnScreen(rectangle);
    }

    private boolean super$isVerticalFadingEdgeEnabled() {
        return super.isVerticalFadingEdgeEnabled();
    }

    /**
     * Clips the drawing to the outline, so the scrolling text is cut at a rounded outline's edges.
     */
    private void super$setClipToOutline(boolean clipToOutline) {
        super.setClipToOutline(clipToOutline);
    }

    // Private accessors that forward straight to the TextView implementation.
    private void super$setNextFocusDownId(int nextFocusDownId) {
        // Sets which view gets focus when moving down. It affects focus only, never the scroll.
        super.setNextFocusDownId(nextFocusDownId);
    }

    private boolean super$dispatchUnhandledMove(View focused, int direction) {
        // Lets parents handle a focus move that this view could not handle itself.
        return super.dispatchUnhandledMove(focused, direction);
    }

    private boolean super$performHapticFeedback(int feedbackConstant, int flags) {
        // Returns true when the feedback was performed. The flags can bypass the view's haptic
        // setting.
        return super.performHapticFeedback(feedbackConstant, flags);
    }

    private void super$wait(long timeoutMillis) throws InterruptedException {
        // Object.wait on the view's monitor. The caller must hold that monitor or
        // IllegalMonitorStateException is thrown, and InterruptedException can also escape.
        super.wait(timeoutMillis);
    }

    private int super$getTotalPaddingBottom() {
        // Includes the bottom compound drawable and the extended bottom padding.
        return super.getTotalPaddingBottom();
    }

    private float super$getRotation() {
        // Rotation is applied to the whole view, including the scrolling text.
        return super.getRotation();
    }

    private int super$getCurrentHintTextColor() {
        // The resolved hint color for the current state, unused by the scrolling draw.
        return super.getCurrentHintTextColor();
    }

    private boolean super$dispatchKeyEventPreIme(KeyEvent event) {
        // Key events reach this before the input method sees them.
        return super.dispatchKeyEventPreIme(event);
    }

    private ActionMode super$startActionMode(ActionMode.Callback callback, int type) {
        // Starts an action mode of the given type, such as floating or primary.
        return super.startActionMode(callback, type);
    }

    private Bundle super$getInputExtras(boolean create) {
        // When create is true, a bundle is created if none exists; otherwise the result can be
        // null.
        return super.getInputExtras(create);
    }

    private void super$onDrawForeground(Canvas canvas) {
        // Draws the scrollbars and the foreground after the content, on top of the scrolling text.
        super.onDrawForeground(canvas);
    }

    private void super$setOnFocusChangeListener(View.OnFocusChangeListener listener) {
        // The listener is called after focus changes. Focus does not affect the scroll.
        super.setOnFocusChangeListener(listener);
    }

    private void super$setOnContextClickListener(View.OnContextClickListener listener) {
        // Setting a listener also makes the view context-clickable.
        super.setOnContextClickListener(listener);
    }

    private void super$setRight(int right) {
        // Normally set by layout. A new right edge changes getWidth, but not the measured width
        // onDraw uses.
        super.setRight(right);
    }

    private void super$setHighlightColor(int color) {
        // The highlight is drawn only by TextView.onDraw, which does not run here.
        super.setHighlightColor(color);
    }

    private ActionMode super$startActionMode(ActionMode.Callback callback) {
        // Starts a primary action mode for this view.
        return super.startActionMode(callback);
    }

    private void super$setHapticFeedbackEnabled(boolean enabled) {
        // Turns haptic feedback on or off for this view.
        super.setHapticFeedbackEnabled(enabled);
    }

    private void super$setNextFocusUpId(int nextFocusUpId) {
        // Sets which view gets focus when moving up.
        super.setNextFocusUpId(nextFocusUpId);
    }

    private Editable super$getEditableText() {
        // Returns null unless the text is stored as Editable.
        return super.getEditableText();
    }

    private int super$getSuggestedMinimumHeight() {
        // The larger of the View minimum height and the background's minimum height.
        return super.getSuggestedMinimumHeight();
    }

    private void super$postOnAnimation(Runnable action) {
        // Runs the action on the next animation frame, on the UI thread.
        super.postOnAnimation(action);
    }

    private boolean super$isHorizontalScrollBarEnabled() {
        // Reports the flag set through setHorizontalScrollBarEnabled.
        return super.isHorizontalScrollBarEnabled();
    }

    private void super$computeScroll() {
        // TextView uses this for its own Scroller. The frame loop of the marquee in this class
        // does not depend on it.
        super.computeScroll();
    }

    private boolean super$dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        // consumed and offsetInWindow are two-element arrays that the parent fills, or null.
        return super.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    private boolean super$onKeyDown(int keyCode, KeyEvent event) {
        // TextView's key handling, for example for the movement method.
        return super.onKeyDown(keyCode, event);
    }

    private void super$setError(CharSequence error) {
        // Error text set this way is held apart from the scrolling draw.
        super.setError(error);
    }

    private boolean super$isSuggestionsEnabled() {
        // True when the input type allows spelling suggestions.
        return super.isSuggestionsEnabled();
    }

    private int super$getScrollBarSize() {
        // Width of vertical scrollbars and height of horizontal ones.
        return super.getScrollBarSize();
    }

    private float super$getRotationX() {
        // Rotation around the X axis, in degrees.
        return super.getRotationX();
    }

    private float super$getRotationY() {
        // Rotation around the Y axis, in degrees.
        return super.getRotationY();
    }

    private void super$setForegroundGravity(int gravity) {
        // Gravity for placing the foreground drawable.
        super.setForegroundGravity(gravity);
    }

    private void super$endBatchEdit() {
        // Ends the batch opened by beginBatchEdit and reports the accumulated changes.
        super.endBatchEdit();
    }

    private void super$setTextClassifier(TextClassifier textClassifier) {
        // Replaces the classifier used for selection and smart actions.
        super.setTextClassifier(textClassifier);
    }

    private boolean super$fitSystemWindows(Rect insets) {
        // Deprecated inset handling. It returns true when the insets were consumed.
        return super.fitSystemWindows(insets);
    }

    private void super$setImeOptions(int imeOptions) {
        // IME options such as the action on the enter key.
        super.setImeOptions(imeOptions);
    }

    private boolean super$requestFocus(int direction, Rect previouslyFocusedRect) {
        // Returns whether focus was taken. previouslyFocusedRect can be null.
        return super.requestFocus(direction, previouslyFocusedRect);
    }

    private boolean super$dispatchNestedPreFling(float velocityX, float velocityY) {
        // Returns true when a nested scrolling parent consumed the fling.
        return super.dispatchNestedPreFling(velocityX, velocityY);
    }

    private boolean super$dispatchCapturedPointerEvent(MotionEvent event) {
        // Dispatches a captured pointer event. It only arrives while capture is held.
        return super.dispatchCapturedPointerEvent(event);
    }

    private void super$setScrollIndicators(int indicators) {
        // Sets all scroll indicator flags at once, replacing earlier ones.
        super.setScrollIndicators(indicators);
    }

    private int super$getVerticalFadingEdgeLength() {
        // Length of the top and bottom fading edges.
        return super.getVerticalFadingEdgeLength();
    }

    private int super$computeHorizontalScrollExtent() {
        // Visible extent of the horizontal scroll range. It does not reflect the drawn scroll.
        return super.computeHorizontalScrollExtent();
    }

    private LocaleList super$getImeHintLocales() {
        // Locale hints passed to the input method.
        return super.getImeHintLocales();
    }

    private boolean super$isOpaque() {
        // True only when the view fully covers its area, for example with an opaque background.
        return super.isOpaque();
    }

    private void super$setTransformationMethod(TransformationMethod method) {
        // getText returns the text before transformation, so onDraw draws the untransformed text:
        // password masking or capitals applied here do not appear.
        super.setTransformationMethod(method);
    }

    private boolean super$startNestedScroll(int axes) {
        // Returns true when a cooperating nested scrolling parent was found.
        return super.startNestedScroll(axes);
    }

    private int super$computeVerticalScrollRange() {
        // Vertical scroll range from TextView's layout.
        return super.computeVerticalScrollRange();
    }

    private boolean super$showContextMenu() {
        // Returns true when a context menu was shown.
        return super.showContextMenu();
    }

    private void super$setFilterTouchesWhenObscured(boolean enabled) {
        // With filtering on, touches are dropped while another window covers this one.
        super.setFilterTouchesWhenObscured(enabled);
    }

    private void super$setHyphenationFrequency(int hyphenationFrequency) {
        // Hyphenation only applies when lines break, which single-line mode prevents.
        super.setHyphenationFrequency(hyphenationFrequency);
    }

    private boolean super$isDuplicateParentStateEnabled() {
        // When on, the view takes its drawable state from its parent, which can change the text
        // color.
        return super.isDuplicateParentStateEnabled();
    }

    private int super$getMaxHeight() {
        // Returns -1 when the maximum height was set as a line count instead.
        return super.getMaxHeight();
    }

    private boolean super$isSoundEffectsEnabled() {
        // Reports the flag set by setSoundEffectsEnabled.
        return super.isSoundEffectsEnabled();
    }

    private void super$setSaveFromParentEnabled(boolean enabled) {
        // When off, a parent's save pass skips this view.
        super.setSaveFromParentEnabled(enabled);
    }

    private void super$setMinimumHeight(int minHeight) {
        // The View-level minimum height, separate from TextView's setMinHeight.
        super.setMinimumHeight(minHeight);
    }

    private void super$setAlpha(float alpha) {
        // Alpha applies to the whole view, including the scrolling text, and can need an offscreen
        // layer when rendering overlaps.
        super.setAlpha(alpha);
    }

    private void super$setDrawingCacheQuality(int quality) {
        // Quality setting for the deprecated drawing cache.
        super.setDrawingCacheQuality(quality);
    }

    private int super$getMaxEms() {
        // Returns -1 when the maximum width was set in pixels instead of ems.
        return super.getMaxEms();
    }

    private MovementMethod super$getDefaultMovementMethod() {
        // The movement method TextView would install by default, or null.
        return super.getDefaultMovementMethod();
    }

    private void super$setSystemUiVisibility(int visibility) {
        // Deprecated system UI visibility flags.
        super.setSystemUiVisibility(visibility);
    }

    private void super$setFocusable(int focusable) {
        // Takes FOCUSABLE, NOT_FOCUSABLE or FOCUSABLE_AUTO.
        super.setFocusable(focusable);
    }

    private void super$setFocusable(boolean focusable) {
        // Boolean form, mapping to FOCUSABLE or NOT_FOCUSABLE.
        super.setFocusable(focusable);
    }

    private boolean super$isShown() {
        // True only if this view and all of its ancestors are visible and the view is attached.
        return super.isShown();
    }

    private boolean super$awakenScrollBars() {
        // Shows the scrollbars briefly. Returns true when the fade animation was started.
        return super.awakenScrollBars();
    }

    private void super$setScrollBarFadeDuration(int scrollBarFadeDuration) {
        // Duration of the scrollbar fade, in milliseconds.
        super.setScrollBarFadeDuration(scrollBarFadeDuration);
    }

    private void super$setMinimumWidth(int minWidth) {
        // The View-level minimum width, separate from TextView's setMinWidth.
        super.setMinimumWidth(minWidth);
    }

    private void super$setAutoSizeTextTypeUniformWithConfiguration(int autoSizeMinTextSize, int autoSizeMaxTextSize,
            int autoSizeStepGranularity, int unit) {
        // Invalid values, such as a maximum not above the minimum or a step of zero or less, cause
        // IllegalArgumentException. Any size it picks shows up through getTextSize on the next
        // frame.
        super.setAutoSizeTextTypeUniformWithConfiguration(autoSizeMinTextSize, autoSizeMaxTextSize,
                autoSizeStepGranularity, unit);
    }

    /**
     * Called when the window's system UI visibility changes.
     */
    private void super$onWindowSystemUiVisibilityChanged(int visible) {
        super.onWindowSystemUiVisibilityChanged(visible);
    }

    /**
     * True when the view reacts to clicks. Setting a click listener also turns it on.
     */
    private boolean super$isClickable() {
        return super.isClickable();
    }

    /**
     * Called when a key has been held down long enough for a long press.
     */
    private boolean super$onKeyLongPress(int keyCode, KeyEvent event) {
        return super.onKeyLongPress(keyCode, event);
    }

    /**
     * Accepts a raw Collection that receives keyboard navigation clusters.
     */
    private void super$addKeyboardNavigationClusters(Collection views, int direction) {
        super.addKeyboardNavigationClusters(views, direction);
    }

    /**
     * Restores saved state from the container for views with an id.
     */
    private void super$dispatchRestoreInstanceState(SparseArray container) {
        super.dispatchRestoreInstanceState(container);
    }

    /**
     * Marks this view to receive focus when focus is restored by default.
     */
    private void super$setFocusedByDefault(boolean isFocusedByDefault) {
        super.setFocusedByDefault(isFocusedByDefault);
    }

    /**
     * Asks TextView's own layout. The drawn scroll does not count.
     */
    private boolean super$canScrollHorizontally(int direction) {
        return super.canScrollHorizontally(direction);
    }

    /**
     * Finds the next keyboard navigation cluster in a direction.
     */
    private View super$keyboardNavigationClusterSearch(View currentCluster, int direction) {
        return super.keyboardNavigationClusterSearch(currentCluster, direction);
    }

    /**
     * Returns the gravity of the foreground drawable.
     */
    private int super$getForegroundGravity() {
        return super.getForegroundGravity();
    }

    /**
     * The opacity of the whole view, from 0 to 1.
     */
    private float super$getAlpha() {
        return super.getAlpha();
    }

    /**
     * Asks the parent to draw this view above its siblings.
     */
    private void super$bringToFront() {
        super.bringToFront();
    }

    /**
     * Maps a point to a character offset using TextView's static layout, or -1 without a layout.
     * It does not account for where onDraw placed the text.
     */
    private int super$getOffsetForPosition(float x, float y) {
        return super.getOffsetForPosition(x, y);
    }

    /**
     * True when the layout direction can be resolved, which usually depends on the parent.
     */
    private boolean super$canResolveLayoutDirection() {
        return super.canResolveLayoutDirection();
    }

    /**
     * consumed tells the parent whether this view used the fling itself.
     */
    private boolean super$dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return super.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    /**
     * Returns true when the runnable was queued. It runs later on the UI thread.
     */
    private boolean super$post(Runnable action) {
        return super.post(action);
    }

    /**
     * Controls whether links react to clicks. Links do not show here, since spans are dropped
     * before drawing.
     */
    private void super$setLinksClickable(boolean whether) {
        super.setLinksClickable(whether);
    }

    /**
     * Whether focusing the view shows the soft keyboard.
     */
    private boolean super$getShowSoftInputOnFocus() {
        return super.getShowSoftInputOnFocus();
    }

    /**
     * Gives focus to the default-focus view. Returns whether focus was taken.
     */
    private boolean super$restoreDefaultFocus() {
        return super.restoreDefaultFocus();
    }

    /**
     * Deprecated listener for system UI visibility changes.
     */
    private void super$setOnSystemUiVisibilityChangeListener(View.OnSystemUiVisibilityChangeListener listener) {
        super.setOnSystemUiVisibilityChangeListener(listener);
    }

    /**
     * The text value for autofill, or null when the view does not take part.
     */
    private AutofillValue super$getAutofillValue() {
        return super.getAutofillValue();
    }

    /**
     * A counter: each true must be matched by a false before the state clears.
     */
    private void super$setHasTransientState(boolean hasTransientState) {
        super.setHasTransientState(hasTransientState);
    }

    /**
     * Returns -1 when auto-sizing is off.
     */
    private int super$getAutoSizeMaxTextSize() {
        return super.getAutoSizeMaxTextSize();
    }

    /**
     * Handles generic motion events such as mouse scroll.
     */
    private boolean super$onGenericMotionEvent(MotionEvent event) {
        return super.onGenericMotionEvent(event);
    }

    /**
     * The height onDraw centers the text on, set by the last measure pass.
     */
    private int super$getMeasuredHeight() {
        return super.getMeasuredHeight();
    }

    /**
     * Plain tag, kept apart from the keyed tags set with setTag(int, Object).
     */
    private void super$setTag(Object tag) {
        super.setTag(tag);
    }

    /**
     * Whether the system draws a default highlight when the view is focused.
     */
    private boolean super$getDefaultFocusHighlightEnabled() {
        return super.getDefaultFocusHighlightEnabled();
    }

    /**
     * The Context the view was created with.
     */
    private Context super$getContext() {
        return super.getContext();
    }

    /**
     * Dispatches window insets to this view and returns the remaining insets.
     */
    private WindowInsets super$dispatchApplyWindowInsets(WindowInsets insets) {
        return super.dispatchApplyWindowInsets(insets);
    }

    /**
     * Selection is handled in TextView's data. Its handles and highlight are not drawn here.
     */
    private void super$setTextIsSelectable(boolean selectable) {
        super.setTextIsSelectable(selectable);
    }

    /**
     * True while a nested scrolling parent is active for this view.
     */
    private boolean super$hasNestedScrollingParent() {
        return super.hasNestedScrollingParent();
    }

    /**
     * Left edge in the parent, set by layout. onDraw works in view-local coordinates and does not
     * use it.
     */
    private int super$getLeft() {
        return super.getLeft();
    }

    /**
     * Restores saved state for views that have ids.
     */
    private void super$restoreHierarchyState(SparseArray container) {
        super.restoreHierarchyState(container);
    }

    /**
     * Name used to match views across transitions.
     */
    private void super$setTransitionName(String transitionName) {
        super.setTransitionName(transitionName);
    }

    /**
     * Activation changes the drawable state and with it the color onDraw uses.
     */
    private boolean super$isActivated() {
        return super.isActivated();
    }

    /**
     * Whether a focused view asks its parents to scroll it into view.
     */
    private void super$setRevealOnFocusHint(boolean revealOnFocus) {
        super.setRevealOnFocusHint(revealOnFocus);
    }

    /**
     * True when this view can take focus.
     */
    private boolean super$hasFocusable() {
        return super.hasFocusable();
    }

    /**
     * Called when the input method commits a completion.
     */
    private void super$onCommitCompletion(CompletionInfo completion) {
        super.onCommitCompletion(completion);
    }

    /**
     * Marks this view as the label for the view with the given id.
     */
    private void super$setLabelFor(int id) {
        super.setLabelFor(id);
    }

    /**
     * Returns -1 when there is no selection or cursor.
     */
    private int super$getSelectionStart() {
        return super.getSelectionStart();
    }

    /**
     * The URLSpans in TextView's text. They are drawn as plain characters.
     */
    private URLSpan[] super$getUrls() {
        return super.getUrls();
    }

    /**
     * In ems. It applies to TextView's paint, not to the private paint.
     */
    private float super$getLetterSpacing() {
        return super.getLetterSpacing();
    }

    /**
     * The framework does not draw the view while its window is hidden, so the scroll pauses until
     * it is shown again.
     */
    private void super$onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    /**
     * Only the indicator bits selected by mask are changed; the others keep their values.
     */
    private void super$setScrollIndicators(int indicators, int mask) {
        super.setScrollIndicators(indicators, mask);
    }

    /**
     * Vertical scrollbars follow scrollY, which the scrolling draw does not use.
     */
    private void super$setVerticalScrollBarEnabled(boolean verticalScrollBarEnabled) {
        super.setVerticalScrollBarEnabled(verticalScrollBarEnabled);
    }

    /**
     * Height with the state bits in the high byte. Mask it before using it as pixels.
     */
    private int super$getMeasuredHeightAndState() {
        return super.getMeasuredHeightAndState();
    }

    /**
     * Called after inflation of the view and its children is finished.
     */
    private void super$onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * Returns null while the view is not attached.
     */
    private Handler super$getHandler() {
        return super.getHandler();
    }

    /**
     * Marks the view as its own keyboard navigation cluster.
     */
    private void super$setKeyboardNavigationCluster(boolean isCluster) {
        super.setKeyboardNavigationCluster(isCluster);
    }

    /**
     * The classifier used for text selection and smart actions.
     */
    private TextClassifier super$getTextClassifier() {
        return super.getTextClassifier();
    }

    /**
     * Cancels one scheduled runnable of the drawable.
     */
    private void super$unscheduleDrawable(Drawable who, Runnable what) {
        super.unscheduleDrawable(who, what);
    }

    /**
     * Length of the left and right fading edges.
     */
    private int super$getHorizontalFadingEdgeLength() {
        return super.getHorizontalFadingEdgeLength();
    }

    /**
     * The line height from TextView's paint and spacing. It can differ from the private paint's
     * font box that onDraw centers on.
     */
    private int super$getLineHeight() {
        return super.getLineHeight();
    }

    /**
     * The text ColorStateList from which getCurrentTextColor picks for the current state.
     */
    private ColorStateList super$getTextColors() {
        return super.getTextColors();
    }

    /**
     * Sets the text while keeping the cursor where possible. The scroll continues from the current
     * offset.
     */
    private void super$setTextKeepState(CharSequence text) {
        super.setTextKeepState(text);
    }

    /**
     * The visible drawing area, offset by scrollX and scrollY.
     */
    private void super$getDrawingRect(Rect outRect) {
        super.getDrawingRect(outRect);
    }

    private boolean super$overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
            int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // Returns true when the scroll was clamped to an over-scroll edge.
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX,
                maxOverScrollY, isTouchEvent);
    }

    /**
     * Whether the view can take focus while in touch mode.
     */
    private void super$setFocusableInTouchMode(boolean focusableInTouchMode) {
        super.setFocusableInTouchMode(focusableInTouchMode);
    }

    /**
     * The rectangle used when giving focus. TextView reports the cursor area.
     */
    private void super$getFocusedRect(Rect rect) {
        super.getFocusedRect(rect);
    }

    /**
     * Can be null before the view is added to a parent.
     */
    private ViewGroup.LayoutParams super$getLayoutParams() {
        return super.getLayoutParams();
    }

    /**
     * Fills in standard accessibility event fields.
     */
    private void super$onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
    }

    /**
     * Horizontal offset of the shadow on TextView's paint. The private paint has no shadow.
     */
    private float super$getShadowDx() {
        return super.getShadowDx();
    }

    /**
     * Vertical offset of the shadow on TextView's paint.
     */
    private float super$getShadowDy() {
        return super.getShadowDy();
    }

    /**
     * Sees keys before the input method does.
     */
    private boolean super$onKeyPreIme(int keyCode, KeyEvent event) {
        return super.onKeyPreIme(keyCode, event);
    }

    /**
     * One of the layer types none, software or hardware.
     */
    private int super$getLayerType() {
        return super.getLayerType();
    }

    /**
     * Distance from the camera used for 3D rotations.
     */
    private float super$getCameraDistance() {
        return super.getCameraDistance();
    }

    /**
     * A movement method moves TextView's scroll and selection, not the x position onDraw computes.
     */
    private void super$setMovementMethod(MovementMethod movement) {
        super.setMovementMethod(movement);
    }

    /**
     * Selects all text on focus. The selection is not drawn here.
     */
    private void super$setSelectAllOnFocus(boolean selectAllOnFocus) {
        super.setSelectAllOnFocus(selectAllOnFocus);
    }

    /**
     * Saves state into the container, keyed by view id.
     */
    private void super$saveHierarchyState(SparseArray container) {
        super.saveHierarchyState(container);
    }

    /**
     * TextView reacts to configuration changes in its own state. The cached fields refresh on the
     * next draw.
     */
    private void super$onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Sets the input type without changing the key listener or transformation.
     */
    private void super$setRawInputType(int type) {
        super.setRawInputType(type);
    }

    /**
     * The animator moves the whole view, while onDraw keeps scrolling inside it.
     */
    private ViewPropertyAnimator super$animate() {
        return super.animate();
    }

    /**
     * With false, TextView may wrap during measurement, but onDraw still draws a single line.
     */
    private void super$setSingleLine(boolean singleLine) {
        super.setSingleLine(singleLine);
    }

    /**
     * Whether accessibility services see this view.
     */
    private void super$setImportantForAccessibility(int mode) {
        super.setImportantForAccessibility(mode);
    }

    /**
     * Called when a key is released.
     */
    private boolean super$onKeyUp(int keyCode, KeyEvent event) {
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Removes a listener added with addOnAttachStateChangeListener.
     */
    private void super$removeOnAttachStateChangeListener(View.OnAttachStateChangeListener listener) {
        super.removeOnAttachStateChangeListener(listener);
    }

    /**
     * Ends a temporary detach started by onStartTemporaryDetach.
     */
    private void super$onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
    }

    /**
     * Called when a batch edit begins.
     */
    private void super$onBeginBatchEdit() {
        super.onBeginBatchEdit();
    }

    /**
     * Appends part of text from start up to end. onDraw picks up the longer string on the next
     * frame.
     */
    private void super$append(CharSequence text, int start, int end) {
        super.append(text, start, end);
    }

    /**
     * Converts size from the given unit to pixels. The next frame copies the new getTextSize.
     */
    private void super$setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
    }

    /**
     * TextView's layout step. onDraw reads the measured size, not the laid-out size.
     */
    private void super$onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Builds the hardware layer now instead of on the next draw.
     */
    private void super$buildLayer() {
        super.buildLayer();
    }

    /**
     * The scrolling draw ignores text direction and always moves right to left.
     */
    private void super$setTextDirection(int textDirection) {
        super.setTextDirection(textDirection);
    }

    /**
     * Factory used when the text is stored as a Spannable.
     */
    private void super$setSpannableFactory(Spannable.Factory factory) {
        super.setSpannableFactory(factory);
    }

    /**
     * Ends state transition animations on the view's drawables.
     */
    private void super$jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
    }

    /**
     * Copies the parent's drawable state, which can change the text color onDraw uses.
     */
    private void super$setDuplicateParentStateEnabled(boolean enabled) {
        super.setDuplicateParentStateEnabled(enabled);
    }

    /**
     * Moves the cursor into the visible part of TextView's own layout. Returns whether it moved.
     */
    private boolean super$moveCursorToVisibleOffset() {
        return super.moveCursorToVisibleOffset();
    }

    private void super$measure(int widthMeasureSpec, int heightMeasureSpec) {
        // measure calls onMeasure, which here is the class's own override, so the cached text,
        // color, size and bounds are refreshed. Calling super$onMeasure directly skips that
        // refresh.
        super.measure(widthMeasureSpec, heightMeasureSpec);
    }

    private void super$setCompoundDrawablesRelativeWithIntrinsicBounds(Drawable start, Drawable top, Drawable end,
            Drawable bottom) {
        // Drawable form; intrinsic sizes become the bounds. Null means no drawable on that side.
        super.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
    }

    private boolean super$dispatchGenericFocusedEvent(MotionEvent event) {
        // Dispatches a generic event such as a key-style joystick move to the focused view.
        return super.dispatchGenericFocusedEvent(event);
    }

    private void super$setAccessibilityLiveRegion(int mode) {
        // Live regions make accessibility services announce text changes.
        super.setAccessibilityLiveRegion(mode);
    }

    /**
     * The line break strategy. It has no visible effect with a single line.
     */
    private int super$getBreakStrategy() {
        return super.getBreakStrategy();
    }

    /**
     * extraSpace reserves slots for states that a subclass adds to the returned array.
     */
    private int[] super$onCreateDrawableState(int extraSpace) {
        return super.onCreateDrawableState(extraSpace);
    }

    /**
     * Handles a text context menu item such as copy. Returns whether it was handled.
     */
    private boolean super$onTextContextMenuItem(int id) {
        return super.onTextContextMenuItem(id);
    }

    /**
     * Reports the setting from setRevealOnFocusHint.
     */
    private boolean super$getRevealOnFocusHint() {
        return super.getRevealOnFocusHint();
    }

    /**
     * Moves the whole view sideways. The scroll inside the view is not affected.
     */
    private void super$setTranslationX(float translationX) {
        super.setTranslationX(translationX);
    }

    /**
     * The hint is not drawn here.
     */
    private void super$setHint(CharSequence hint) {
        super.setHint(hint);
    }

    /**
     * Factory used when the text is stored as Editable.
     */
    private void super$setEditableFactory(Editable.Factory factory) {
        super.setEditableFactory(factory);
    }

    /**
     * The scrollbar style, such as inside or outside the padding.
     */
    private int super$getScrollBarStyle() {
        return super.getScrollBarStyle();
    }

    /**
     * Called when scrollX or scrollY changes. The drawn scroll never fires it.
     */
    private void super$setOnScrollChangeListener(View.OnScrollChangeListener listener) {
        super.setOnScrollChangeListener(listener);
    }

    /**
     * Dispatches a system UI visibility change to this view.
     */
    private void super$dispatchSystemUiVisibilityChanged(int visibility) {
        super.dispatchSystemUiVisibilityChanged(visibility);
    }

    /**
     * True when this view is the current target of the input method.
     */
    private boolean super$isInputMethodTarget() {
        return super.isInputMethodTarget();
    }

    /**
     * The key must be an application resource id; other keys cause IllegalArgumentException.
     */
    private void super$setTag(int key, Object tag) {
        super.setTag(key, tag);
    }

    /**
     * Moves the whole view vertically.
     */
    private void super$setTranslationY(float translationY) {
        super.setTranslationY(translationY);
    }

    /**
     * Returns the id of the view focused when moving up.
     */
    private int super$getNextFocusUpId() {
        return super.getNextFocusUpId();
    }

    /**
     * A context click at a point. Returns whether it was handled.
     */
    private boolean super$performContextClick(float x, float y) {
        return super.performContextClick(x, y);
    }

    /**
     * Raises the view above its elevation for shadows and drawing order.
     */
    private void super$setTranslationZ(float translationZ) {
        super.setTranslationZ(translationZ);
    }

    /**
     * Top edge in the parent's coordinates.
     */
    private int super$getTop() {
        return super.getTop();
    }

    /**
     * Turns on fading edges at the left and right. They follow TextView's layout, not the drawn
     * scroll.
     */
    private void super$setHorizontalFadingEdgeEnabled(boolean horizontalFadingEdgeEnabled) {
        super.setHorizontalFadingEdgeEnabled(horizontalFadingEdgeEnabled);
    }

    /**
     * Handles a drag event. Returns whether the view accepted it.
     */
    private boolean super$onDragEvent(DragEvent event) {
        return super.onDragEvent(event);
    }

    /**
     * Links are found when the text is set. They are drawn as plain text here.
     */
    private void super$setAutoLinkMask(int mask) {
        super.setAutoLinkMask(mask);
    }

    /**
     * The hint color list, not used by the scrolling draw.
     */
    private ColorStateList super$getHintTextColors() {
        return super.getHintTextColors();
    }

    /**
     * Width after layout. It can differ from getMeasuredWidth, which is what onDraw uses for x and
     * the wrap check.
     */
    private int super$getWidth() {
        return super.getWidth();
    }

    /**
     * A single color for every state, so pressed or disabled states no longer change the color
     * onDraw copies.
     */
    private void super$setTextColor(int color) {
        super.setTextColor(color);
    }

    /**
     * Called when the hover state changes.
     */
    private void super$onHoverChanged(boolean hovered) {
        super.onHoverChanged(hovered);
    }

    /**
     * Adds the view's text to an accessibility event.
     */
    private void super$onPopulateAccessibilityEvent(AccessibilityEvent event) {
        super.onPopulateAccessibilityEvent(event);
    }

    /**
     * Requests focus as though from a touch, leaving touch mode first.
     */
    private boolean super$requestFocusFromTouch() {
        return super.requestFocusFromTouch();
    }

    /**
     * Returns false when the view is fully clipped.
     */
    private boolean super$getGlobalVisibleRect(Rect rect) {
        return super.getGlobalVisibleRect(rect);
    }

    /**
     * True when padding offsets are needed, for example for a text shadow that overflows the
     * padding.
     */
    private boolean super$isPaddingOffsetRequired() {
        return super.isPaddingOffsetRequired();
    }

    /**
     * The resolved layout direction. It does not change the direction of the scroll.
     */
    private int super$getLayoutDirection() {
        return super.getLayoutDirection();
    }

    /**
     * Private IME options passed to the input method as a String.
     */
    private void super$setPrivateImeOptions(String type) {
        super.setPrivateImeOptions(type);
    }

    /**
     * Caps the measured height. onDraw centers on whatever height results.
     */
    private void super$setMaxHeight(int maxPixels) {
        super.setMaxHeight(maxPixels);
    }

    /**
     * The filters run whenever the text is set or edited, and onDraw draws the filtered result.
     */
    private void super$setFilters(InputFilter[] filters) {
        super.setFilters(filters);
    }

    /**
     * With true, and nothing else to draw such as a background, the framework can skip onDraw.
     * Since each frame is requested from inside onDraw, the scroll would then stop.
     */
    private void super$setWillNotDraw(boolean willNotDraw) {
        super.setWillNotDraw(willNotDraw);
    }

    private int super$getPaddingEnd() {
        // End padding, resolved against the layout direction.
        return super.getPaddingEnd();
    }

    // Accessors that call the TextView implementations directly, bypassing any overrides.
	private int super$getSuggestedMinimumWidth() {
		// The larger of the View minimum width and the background's minimum width.
		return super.getSuggestedMinimumWidth();
	}

	/**
	 * The view's own answer, which getHasOverlappingRendering can override with a forced value.
	 */
	private boolean super$hasOverlappingRendering() {
		return super.hasOverlappingRendering();
	}

	/**
	 * Sets the selected state on children; a TextView has none.
	 */
	private void super$dispatchSetSelected(boolean selected) {
		super.dispatchSetSelected(selected);
	}

	/**
	 * Sets which view gets focus when moving right.
	 */
	private void super$setNextFocusRightId(int nextFocusRightId) {
		super.setNextFocusRightId(nextFocusRightId);
	}

	/**
	 * Performs an action such as click or focus for accessibility. Returns whether it was handled.
	 */
	private boolean super$performAccessibilityAction(int action, Bundle arguments) {
		return super.performAccessibilityAction(action, arguments);
	}

	/**
	 * The listener is told when the view is attached to or detached from a window.
	 */
	private void super$addOnAttachStateChangeListener(View.OnAttachStateChangeListener listener) {
		super.addOnAttachStateChangeListener(listener);
	}

	/**
	 * Reports whether drawing is clipped to the outline.
	 */
	private boolean super$getClipToOutline() {
		return super.getClipToOutline();
	}

	/**
	 * Saves TextView's state. scrollOffset and scrollSpeed are fields outside that state, so a
	 * recreated view starts from the right edge at the default speed.
	 */
	private Parcelable super$onSaveInstanceState() {
		return super.onSaveInstanceState();
	}

	/**
	 * Returns the state list animator, or null.
	 */
	private StateListAnimator super$getStateListAnimator() {
		return super.getStateListAnimator();
	}

	/**
	 * Schedules the drawable's runnable at an uptime in milliseconds.
	 */
	private void super$scheduleDrawable(Drawable who, Runnable what, long when) {
		super.scheduleDrawable(who, what, when);
	}

	/**
	 * Returns true when the view applies alpha itself instead of using a layer.
	 */
	private boolean super$onSetAlpha(int alpha) {
		return super.onSetAlpha(alpha);
	}

	/**
	 * Replacing the layout params requests a new layout, which runs onMeasure again.
	 */
	private void super$setLayoutParams(ViewGroup.LayoutParams params) {
		super.setLayoutParams(params);
	}

	/**
	 * Called when this view gains or loses pointer capture.
	 */
	private void super$onPointerCaptureChange(boolean hasCapture) {
		super.onPointerCaptureChange(hasCapture);
	}

	/**
	 * Restores TextView's state. The scroll fields keep their current values.
	 */
	private void super$onRestoreInstanceState(Parcelable state) {
		super.onRestoreInstanceState(state);
	}

	/**
	 * Asks accessibility services to speak the given text.
	 */
	private void super$announceForAccessibility(CharSequence text) {
		super.announceForAccessibility(text);
	}

	/**
	 * Delay before the scrollbars fade, in milliseconds.
	 */
	private void super$setScrollBarDefaultDelayBeforeFade(int delay) {
		super.setScrollBarDefaultDelayBeforeFade(delay);
	}

	/**
	 * Drawables take their intrinsic sizes. They reserve space but are not drawn here.
	 */
	private void super$setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {
		super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
	}

	/**
	 * Adds virtual children to an assist structure.
	 */
	private void super$onProvideVirtualStructure(ViewStructure structure) {
		super.onProvideVirtualStructure(structure);
	}

	/**
	 * Sets the text and buffer type while keeping the cursor where possible.
	 */
	private void super$setTextKeepState(CharSequence text, TextView.BufferType type) {
		super.setTextKeepState(text, type);
	}

	/**
	 * Matches against TextView's text, not against what is on screen.
	 */
	private void super$findViewsWithText(ArrayList outViews, CharSequence searched, int flags) {
		super.findViewsWithText(outViews, searched, flags);
	}

	/**
	 * True when the view draws with hardware acceleration. Each frame of the scroll then redraws
	 * the view's display list.
	 */
	private boolean super$isHardwareAccelerated() {
		return super.isHardwareAccelerated();
	}

	/**
	 * The auto-size type, none or uniform.
	 */
	private int super$getAutoSizeTextType() {
		return super.getAutoSizeTextType();
	}

	/**
	 * Returns -1 when the maximum width was set in ems instead.
	 */
	private int super$getMaxWidth() {
		return super.getMaxWidth();
	}

	/**
	 * Quality of the deprecated drawing cache.
	 */
	private int super$getDrawingCacheQuality() {
		return super.getDrawingCacheQuality();
	}

	/**
	 * Sets the minimum width in ems.
	 */
	private void super$setMinEms(int minEms) {
		super.setMinEms(minEms);
	}

	/**
	 * Dispatches a window system UI visibility change.
	 */
	private void super$dispatchWindowSystemUiVisiblityChanged(int visible) {
		super.dispatchWindowSystemUiVisiblityChanged(visible);
	}

	/**
	 * Autofill with a text value replaces the text, and onDraw shows it on the next frame.
	 */
	private void super$autofill(AutofillValue value) {
		super.autofill(value);
	}

	/**
	 * The first locale of the text. It is not copied into the private paint.
	 */
	private Locale super$getTextLocale() {
		return super.getTextLocale();
	}

	/**
	 * Returns whether focus was taken in the given direction.
	 */
	private boolean super$requestFocus(int direction) {
		return super.requestFocus(direction);
	}

	/**
	 * Forces the overlapping-rendering answer used for alpha.
	 */
	private void super$forceHasOverlappingRendering(boolean hasOverlappingRendering) {
		super.forceHasOverlappingRendering(hasOverlappingRendering);
	}

	/**
	 * VISIBLE, INVISIBLE or GONE.
	 */
	private int super$getVisibility() {
		return super.getVisibility();
	}

	/**
	 * Which side the vertical scrollbar is drawn on.
	 */
	private int super$getVerticalScrollbarPosition() {
		return super.getVerticalScrollbarPosition();
	}

	/**
	 * The next frame draws the new string from the current offset. The offset is not reset.
	 */
	private void super$setText(CharSequence text) {
		super.setText(text);
	}

	/**
	 * getClass is final and reports the runtime class, so a subclass instance reports the
	 * subclass.
	 */
	private Class super$getClass() {
		return super.getClass();
	}

	/**
	 * A single locale for TextView's paint, not for the private paint.
	 */
	private void super$setTextLocale(Locale locale) {
		super.setTextLocale(locale);
	}

	/**
	 * The observer can change while the view is detached and attached again, so do not keep it
	 * long.
	 */
	private ViewTreeObserver super$getViewTreeObserver() {
		return super.getViewTreeObserver();
	}

	/**
	 * Called when pending input events for the view are cancelled.
	 */
	private void super$onCancelPendingInputEvents() {
		super.onCancelPendingInputEvents();
	}

	/**
	 * Drops focus. The framework may then give focus to another view.
	 */
	private void super$clearFocus() {
		super.clearFocus();
	}

	/**
	 * The listener sees hover events before onHoverEvent.
	 */
	private void super$setOnHoverListener(View.OnHoverListener listener) {
		super.setOnHoverListener(listener);
	}

	/**
	 * True when this view can take focus by its own settings, not just by default.
	 */
	private boolean super$hasExplicitFocusable() {
		return super.hasExplicitFocusable();
	}

	/**
	 * Performs haptic feedback if it is enabled for the view.
	 */
	private boolean super$performHapticFeedback(int feedbackConstant) {
		return super.performHapticFeedback(feedbackConstant);
	}

	/**
	 * True when the view can take focus.
	 */
	private boolean super$isFocusable() {
		return super.isFocusable();
	}

	/**
	 * Attaches an animation without starting it.
	 */
	private void super$setAnimation(Animation animation) {
		super.setAnimation(animation);
	}

	/**
	 * Same as setSingleLine(true), the call the constructors already make.
	 */
	private void super$setSingleLine() {
		super.setSingleLine();
	}

	/**
	 * Deprecated form of startDragAndDrop with the same arguments.
	 */
	private boolean super$startDrag(ClipData data, View.DragShadowBuilder shadowBuilder, Object localState, int flags) {
		return super.startDrag(data, shadowBuilder, localState, flags);
	}

	/**
	 * Asks for focus downward. Returns whether focus was taken.
	 */
	private boolean super$requestFocus() {
		return super.requestFocus();
	}

	/**
	 * An id is needed for saveHierarchyState to save this view.
	 */
	private void super$setId(int id) {
		super.setId(id);
	}

	/**
	 * The scrolling draw ignores text alignment.
	 */
	private int super$getTextAlignment() {
		return super.getTextAlignment();
	}

	/**
	 * Sets the text from len characters of the array starting at start.
	 */
	private void super$setText(char[] text, int start, int len) {
		super.setText(text, start, len);
	}

	/**
	 * Turns on fading edges at the top and bottom.
	 */
	private void super$setVerticalFadingEdgeEnabled(boolean enabled) {
		super.setVerticalFadingEdgeEnabled(enabled);
	}

	/**
	 * onDraw ignores left padding: x is counted from the view's left edge.
	 */
	private int super$getPaddingLeft() {
		return super.getPaddingLeft();
	}

	/**
	 * Flags of TextView's paint, such as underline. They are not copied to the private paint.
	 */
	private int super$getPaintFlags() {
		return super.getPaintFlags();
	}

	/**
	 * Setting a listener also makes the view long-clickable.
	 */
	private void super$setOnLongClickListener(View.OnLongClickListener listener) {
		super.setOnLongClickListener(listener);
	}

	/**
	 * Strength of the bottom fading edge, from 0 to 1.
	 */
	private float super$getBottomFadingEdgeStrength() {
		return super.getBottomFadingEdgeStrength();
	}

	/**
	 * Horizontal scroll offset from scrollX, which the drawn scroll does not change.
	 */
	private int super$computeHorizontalScrollOffset() {
		return super.computeHorizontalScrollOffset();
	}

	/**
	 * Dispatches a window visibility change to this view.
	 */
	private void super$dispatchWindowVisibilityChanged(int visibility) {
		super.dispatchWindowVisibilityChanged(visibility);
	}

	/**
	 * The framework stops drawing hidden views, so the scroll pauses while the view or an ancestor
	 * is hidden.
	 */
	private void super$onVisibilityChanged(View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);
	}

	/**
	 * The class name reported to accessibility services.
	 */
	private CharSequence super$getAccessibilityClassName() {
		return super.getAccessibilityClassName();
	}

	/**
	 * The current movement method, or null.
	 */
	private MovementMethod super$getMovementMethod() {
		return super.getMovementMethod();
	}

	/**
	 * Sets the text with a buffer type. The next frame draws the new string.
	 */
	private void super$setText(CharSequence text, TextView.BufferType type) {
		super.setText(text, type);
	}

	/**
	 * Minimum width in pixels. The measured width can change the wrap distance.
	 */
	private void super$setMinWidth(int minPixels) {
		super.setMinWidth(minPixels);
	}

	/**
	 * Fills in standard accessibility node fields.
	 */
	private void super$onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
		super.onInitializeAccessibilityNodeInfo(info);
	}

	/**
	 * add is in pixels and mult is a factor. This affects the measured height only.
	 */
	private void super$setLineSpacing(float add, float mult) {
		super.setLineSpacing(add, mult);
	}

	/**
	 * Dispatches a pointer capture change.
	 */
	private void super$dispatchPointerCaptureChanged(boolean hasCapture) {
		super.dispatchPointerCaptureChanged(hasCapture);
	}

	/**
	 * Dispatches a display hint such as hidden.
	 */
	private void super$dispatchDisplayHint(int hint) {
		super.dispatchDisplayHint(hint);
	}

	/**
	 * Vertical scroll extent from TextView's layout.
	 */
	private int super$computeVerticalScrollExtent() {
		return super.computeVerticalScrollExtent();
	}

	/**
	 * The topmost view of the hierarchy, or the view itself when detached.
	 */
	private View super$getRootView() {
		return super.getRootView();
	}

	/**
	 * Reports the setting from setFilterTouchesWhenObscured.
	 */
	private boolean super$getFilterTouchesWhenObscured() {
		return super.getFilterTouchesWhenObscured();
	}

	/**
	 * Locales for TextView's paint, not for the private paint.
	 */
	private void super$setTextLocales(LocaleList locales) {
		super.setTextLocales(locales);
	}

	/**
	 * Feature settings for TextView's paint.
	 */
	private void super$setFontFeatureSettings(String features) {
		super.setFontFeatureSettings(features);
	}

	/**
	 * Gravity is ignored by onDraw, which always centers vertically and starts from the right
	 * edge.
	 */
	private int super$getGravity() {
		return super.getGravity();
	}

	/**
	 * Invalidates a dirty rectangle. onDraw still draws the full line.
	 */
	private void super$invalidate(Rect dirty) {
		super.invalidate(dirty);
	}

	/**
	 * True when a click listener is set.
	 */
	private boolean super$hasOnClickListeners() {
		return super.hasOnClickListeners();
	}

	/**
	 * Shows the scrollbars after a delay. Returns whether the fade was started.
	 */
	private boolean super$awakenScrollBars(int startDelay) {
		return super.awakenScrollBars(startDelay);
	}

	/**
	 * True while this view holds pointer capture.
	 */
	private boolean super$hasPointerCapture() {
		return super.hasPointerCapture();
	}

	/**
	 * Updates drawables and TextView's current colors for the new state, so the next frame can
	 * draw a different color.
	 */
	private void super$drawableStateChanged() {
		super.drawableStateChanged();
	}

	/**
	 * Loads the text from a resource.
	 */
	private void super$setText(int resId) {
		super.setText(resId);
	}

	/**
	 * Returns the id of the view that this one should come before in accessibility traversal.
	 */
	private int super$getAccessibilityTraversalBefore() {
		return super.getAccessibilityTraversalBefore();
	}

	/**
	 * Cancels pending input events for this view.
	 */
	private void super$cancelPendingInputEvents() {
		super.cancelPendingInputEvents();
	}

	/**
	 * The id of the view this one labels.
	 */
	private int super$getLabelFor() {
		return super.getLabelFor();
	}

	/**
	 * Dispatches a configuration change to this view.
	 */
	private void super$dispatchConfigurationChanged(Configuration newConfig) {
		super.dispatchConfigurationChanged(newConfig);
	}

	/**
	 * Handles keyboard shortcuts. Returns whether one was used.
	 */
	private boolean super$onKeyShortcut(int keyCode, KeyEvent event) {
		return super.onKeyShortcut(keyCode, event);
	}

	/**
	 * onDraw ignores top padding. The vertical centering uses the full measured height.
	 */
	private int super$getPaddingTop() {
		return super.getPaddingTop();
	}

	/**
	 * Fills a two-element array with x and y in window coordinates.
	 */
	private void super$getLocationInWindow(int[] outLocation) {
		super.getLocationInWindow(outLocation);
	}

	/**
	 * View.NO_ID, which is -1, when no id is set.
	 */
	private int super$getId() {
		return super.getId();
	}

	/**
	 * Left padding offset used for fading edges and shadows.
	 */
	private int super$getLeftPaddingOffset() {
		return super.getLeftPaddingOffset();
	}

	/**
	 * Adds the view's text to an assist structure.
	 */
	private void super$onProvideStructure(ViewStructure structure) {
		super.onProvideStructure(structure);
	}

	/**
	 * Splits insets into what this view consumes and what remains.
	 */
	private WindowInsets super$computeSystemWindowInsets(WindowInsets insets, Rect outLocalInsets) {
		return super.computeSystemWindowInsets(insets, outLocalInsets);
	}

	/**
	 * Positions the view and then runs onLayout. The size onDraw uses still comes from measure.
	 */
	private void super$layout(int left, int top, int right, int bottom) {
		super.layout(left, top, right, bottom);
	}

	/**
	 * Calls the click listener directly, without sound or accessibility event. Returns whether a
	 * listener was called.
	 */
	private boolean super$callOnClick() {
		return super.callOnClick();
	}

	/**
	 * The scrollbar fade duration.
	 */
	private int super$getScrollBarFadeDuration() {
		return super.getScrollBarFadeDuration();
	}

	/**
	 * True when this view or one of its descendants has focus.
	 */
	private boolean super$hasFocus() {
		return super.hasFocus();
	}

	/**
	 * The tint for the compound drawables, which are not drawn here.
	 */
	private ColorStateList super$getCompoundDrawableTintList() {
		return super.getCompoundDrawableTintList();
	}

	/**
	 * Whether the view takes part in autofill.
	 */
	private boolean super$isImportantForAutofill() {
		return super.isImportantForAutofill();
	}

	/**
	 * Returns true when the size or position changed. onSizeChanged then follows.
	 */
	private boolean super$setFrame(int left, int top, int right, int bottom) {
		return super.setFrame(left, top, right, bottom);
	}

	/**
	 * Reports the setting from setFreezesText.
	 */
	private boolean super$getFreezesText() {
		return super.getFreezesText();
	}

	/**
	 * Strength of the right fading edge, from TextView's layout.
	 */
	private float super$getRightFadingEdgeStrength() {
		return super.getRightFadingEdgeStrength();
	}

	/**
	 * The visibility of the window the view is attached to.
	 */
	private int super$getWindowVisibility() {
		return super.getWindowVisibility();
	}

	/**
	 * Background color used by the deprecated drawing cache.
	 */
	private void super$setDrawingCacheBackgroundColor(int color) {
		super.setDrawingCacheBackgroundColor(color);
	}

	/**
	 * Extra spacing added between lines.
	 */
	private float super$getLineSpacingExtra() {
		return super.getLineSpacingExtra();
	}

	/**
	 * Tracks key state for long presses and similar.
	 */
	private KeyEvent.DispatcherState super$getKeyDispatcherState() {
		return super.getKeyDispatcherState();
	}

	private boolean super$dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
		// The int array holds the view's offset change in the window, or is null.
		return super.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
	}

	private int super$getNextFocusDownId() {
		// Returns the id of the view focused when moving down.
		return super.getNextFocusDownId();
	}

	private float super$getElevation() {
		// The base elevation, to which the translation in Z is added.
		return super.getElevation();
	}

	private void super$onDrawScrollBars(Canvas canvas) {
		// Draws the scrollbars. The drawn scroll does not move them.
		super.onDrawScrollBars(canvas);
	}

	private boolean super$performContextClick() {
		// Performs a context click. Returns whether it was handled.
		return super.performContextClick();
	}

	private void super$dispatchDraw(Canvas canvas) {
		// Draws children; a TextView has none.
		super.dispatchDraw(canvas);
	}

	private void super$setElevation(float elevation) {
		// Elevation raises the view and can cast a shadow from its outline.
		super.setElevation(elevation);
	}

	private int super$getMinWidth() {
		// Returns -1 when the minimum width was set in ems instead.
		return super.getMinWidth();
	}

	private boolean super$isFocusableInTouchMode() {
		// Whether the view can take focus in touch mode.
		return super.isFocusableInTouchMode();
	}

	private boolean super$didTouchFocusSelect() {
		// Whether the last touch selected text by focusing.
		return super.didTouchFocusSelect();
	}

	private void super$onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Runs TextView's onMeasure without the override, so the cached text, color, size and
		// bounds are not refreshed. onDraw refreshes them itself on the next frame.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	private boolean super$removeCallbacks(Runnable action) {
		// Returns true when the runnable was removed from the queue.
		return super.removeCallbacks(action);
	}

	private void super$setMinHeight(int minPixels) {
		// Minimum height in pixels.
		super.setMinHeight(minPixels);
	}

	private boolean super$isDirty() {
		// True while the view needs to be redrawn. Because onDraw invalidates every time, the view
		// is marked dirty again each frame.
		return super.isDirty();
	}

	private void super$setX(float x) {
		// Sets the translation so the visual x equals the value.
		super.setX(x);
	}

	private void super$setAccessibilityTraversalAfter(int afterId) {
		// Returns the id of the view this one should follow in accessibility traversal.
		super.setAccessibilityTraversalAfter(afterId);
	}

	private CharSequence super$getText() {
		// The same text onDraw converts to a String each frame, spans included.
		return super.getText();
	}

	private void super$onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
		// TextView reacts to focus changes, for example for its selection. The scroll is not
		// affected.
		super.onFocusChanged(focused, direction, previouslyFocusedRect);
	}

	private void super$autofill(SparseArray values) {
		// Autofill for virtual children, keyed by their virtual ids.
		super.autofill(values);
	}

	private boolean super$isSaveEnabled() {
		// Whether state saving is on.
		return super.isSaveEnabled();
	}

	private boolean super$isTemporarilyDetached() {
		// True between onStartTemporaryDetach and onFinishTemporaryDetach.
		return super.isTemporarilyDetached();
	}

	private void super$setY(float y) {
		// Sets the translation so the visual y equals the value.
		super.setY(y);
	}

	private int super$getImportantForAccessibility() {
		// The accessibility importance mode.
		return super.getImportantForAccessibility();
	}

	private void super$stopNestedScroll() {
		// Stops the current nested scroll.
		super.stopNestedScroll();
	}

	private ViewParent super$getParent() {
		// The parent, or null before the view is added to one.
		return super.getParent();
	}

	private Layout super$getLayout() {
		// Returns null while the text or width has just changed and TextView has not built a new
		// layout.
		return super.getLayout();
	}

	private void super$postInvalidate() {
		// Can be called from any thread and posts an invalidate to the UI thread.
		super.postInvalidate();
	}

	private void super$onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
		// Called after an over-scroll with clamped values.
		super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
	}

	private void super$setCompoundDrawablesRelative(Drawable start, Drawable top, Drawable end, Drawable bottom) {
		// Relative drawables. Their bounds must already be set.
		super.setCompoundDrawablesRelative(start, top, end, bottom);
	}

	private void super$setZ(float z) {
		// Sets z by adjusting the translation in Z.
		super.setZ(z);
	}

	private void super$setLongClickable(boolean longClickable) {
		// Whether a long press is reported.
		super.setLongClickable(longClickable);
	}

	private void super$addTouchables(ArrayList views) {
		// Adds touchable views to a raw ArrayList.
		super.addTouchables(views);
	}

	private int super$getTopPaddingOffset() {
		// Top padding offset used for fading edges and shadows.
		return super.getTopPaddingOffset();
	}

	private boolean super$isDrawingCacheEnabled() {
		// Whether the deprecated drawing cache is on.
		return super.isDrawingCacheEnabled();
	}

	private void super$setScrollBarStyle(int style) {
		// Scrollbar style, inside or outside the padding.
		super.setScrollBarStyle(style);
	}

	private int super$getJustificationMode() {
		// The justification mode.
		return super.getJustificationMode();
	}

	private void super$setBackground(Drawable background) {
		// The background is drawn before onDraw, behind the text.
		super.setBackground(background);
	}

	private boolean super$isTextDirectionResolved() {
		// True once the text direction has been resolved.
		return super.isTextDirectionResolved();
	}

	private int super$getPaddingStart() {
		// Start padding, resolved against the layout direction.
		return super.getPaddingStart();
	}

	private void super$setHovered(boolean hovered) {
		// Hover changes the drawable state and with it the color onDraw uses.
		super.setHovered(hovered);
	}

	private boolean super$postDelayed(Runnable action, long delayMillis) {
		// Returns true when the runnable was queued with its delay.
		return super.postDelayed(action, delayMillis);
	}

	private void super$setHeight(int pixels) {
		// Sets an exact height through equal minimum and maximum. onDraw centers on it.
		super.setHeight(pixels);
	}

	private boolean super$isFocused() {
		// True while this view has focus itself.
		return super.isFocused();
	}

	private Typeface super$getTypeface() {
		// The typeface of TextView's paint. The private paint keeps the default typeface.
		return super.getTypeface();
	}

	private IBinder super$getWindowToken() {
		// Returns null while the view is not attached.
		return super.getWindowToken();
	}

	private void super$setMaxLines(int maxLines) {
		// Maximum line count. With single-line mode on, one line is shown.
		super.setMaxLines(maxLines);
	}

	private void super$setBackgroundTintMode(PorterDuff.Mode tintMode) {
		// Blend mode for the background tint.
		super.setBackgroundTintMode(tintMode);
	}

	private void super$setMaxEms(int maxEms) {
		// Maximum width in ems.
		super.setMaxEms(maxEms);
	}

	private void super$setAccessibilityDelegate(View.AccessibilityDelegate delegate) {
		// A delegate overrides how the view reports itself to accessibility.
		super.setAccessibilityDelegate(delegate);
	}

	private View.OnFocusChangeListener super$getOnFocusChangeListener() {
		// Returns the focus change listener, or null.
		return super.getOnFocusChangeListener();
	}

	private void super$setCompoundDrawablesWithIntrinsicBounds(int left, int top, int right, int bottom) {
		// Takes resource ids, with 0 for no drawable.
		super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
	}

	private boolean super$getIncludeFontPadding() {
		// Whether TextView adds font padding to the height.
		return super.getIncludeFontPadding();
	}

	private void super$setLinkTextColor(int color) {
		// A single link color. Links are not drawn here.
		super.setLinkTextColor(color);
	}

	private void super$setOnCreateContextMenuListener(View.OnCreateContextMenuListener listener) {
		// The listener builds context menu entries.
		super.setOnCreateContextMenuListener(listener);
	}

	private boolean super$isHorizontalFadingEdgeEnabled() {
		// Whether the left and right fading edges are on.
		return super.isHorizontalFadingEdgeEnabled();
	}

	private String[] super$getAutofillHints() {
		// Returns the autofill hints, or null.
		return super.getAutofillHints();
	}

	private WindowInsets super$onApplyWindowInsets(WindowInsets insets) {
		// The view's response to window insets.
		return super.onApplyWindowInsets(insets);
	}

	private WindowId super$getWindowId() {
		// An id for the window, or null while detached.
		return super.getWindowId();
	}

	private void super$setShowSoftInputOnFocus(boolean show) {
		// Whether focus brings up the soft keyboard.
		super.setShowSoftInputOnFocus(show);
	}

	private boolean super$awakenScrollBars(int startDelay, boolean invalidate) {
		// With invalidate false, the caller must redraw by itself. Here onDraw already redraws
		// every frame.
		return super.awakenScrollBars(startDelay, invalidate);
	}

	private void super$onCommitCorrection(CorrectionInfo info) {
		// Called when the input method commits a correction.
		super.onCommitCorrection(info);
	}

	private void super$dispatchSetPressed(boolean pressed) {
		// Sets the pressed state on children; a TextView has none.
		super.dispatchSetPressed(pressed);
	}

	private void super$forceLayout() {
		// Marks the view for layout on the next pass, without requesting it from the parent.
		super.forceLayout();
	}

	private void super$append(CharSequence text) {
		// Appends text. The longer string is drawn from the current offset on the next frame.
		super.append(text);
	}

	private void super$onVisibilityAggregated(boolean isVisible) {
		// Called when the view's combined visibility changes.
		super.onVisibilityAggregated(isVisible);
	}

	private Resources super$getResources() {
		// The Resources of the view's Context.
		return super.getResources();
	}

	private boolean super$isPressed() {
		// True while the view is pressed, which can change the text color.
		return super.isPressed();
	}

	private int super$getHorizontalScrollbarHeight() {
		// Height of the horizontal scrollbar.
		return super.getHorizontalScrollbarHeight();
	}

	private void super$setTextAppearance(Context context, int resId) {
		// Older form that takes the Context explicitly. It can change size and color, and onDraw
		// picks them up.
		super.setTextAppearance(context, resId);
	}

	private int super$getTotalPaddingStart() {
		// Start padding including the compound drawable.
		return super.getTotalPaddingStart();
	}

	private void super$setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
		// The drawable bounds must already be set. The drawables reserve space but are not drawn
		// here.
		super.setCompoundDrawables(left, top, right, bottom);
	}

	private void super$onDetachedFromWindow() {
		// After detach the framework stops drawing the view. scrollOffset keeps its value if the
		// view is attached again.
		super.onDetachedFromWindow();
	}

	private void super$setPointerIcon(PointerIcon pointerIcon) {
		// The mouse pointer icon shown over the view.
		super.setPointerIcon(pointerIcon);
	}

	private void super$buildDrawingCache(boolean autoScale) {
		// With autoScale true the cache is scaled for the display. Building it runs the overridden
		// onDraw and advances the scroll one step.
		super.buildDrawingCache(autoScale);
	}

	private PorterDuff.Mode super$getBackgroundTintMode() {
		// Blend mode of the background tint.
		return super.getBackgroundTintMode();
	}

	private int super$getMinimumWidth() {
		// The View-level minimum width.
		return super.getMinimumWidth();
	}

	private void super$setTop(int top) {
		// Sets the top edge. onDraw uses the measured height, not the laid-out height.
		super.setTop(top);
	}

	private CharSequence super$getContentDescription() {
		// The content description, or null.
		return super.getContentDescription();
	}

	private TransformationMethod super$getTransformationMethod() {
		// SingleLineTransformationMethod after setSingleLine(true), unless something else replaced
		// it. onDraw draws untransformed text either way.
		return super.getTransformationMethod();
	}

	private void super$setFadingEdgeLength(int length) {
		// Length of the fading edges in pixels.
		super.setFadingEdgeLength(length);
	}

	private float super$getPivotX() {
		// x of the pivot for rotation and scale.
		return super.getPivotX();
	}

	private float super$getPivotY() {
		// y of the pivot for rotation and scale.
		return super.getPivotY();
	}

	private int super$getMeasuredWidth() {
		// The width onDraw uses for the starting x and the wrap distance.
		return super.getMeasuredWidth();
	}

	private void super$setBreakStrategy(int breakStrategy) {
		// Line break strategy. It has no visible effect with a single line.
		super.setBreakStrategy(breakStrategy);
	}

	private void super$onScrollChanged(int horiz, int vert, int oldHoriz, int oldVert) {
		// Called after scrollX or scrollY changes.
		super.onScrollChanged(horiz, vert, oldHoriz, oldVert);
	}

	private void super$getWindowVisibleDisplayFrame(Rect outRect) {
		// The visible part of the window, excluding system bars.
		super.getWindowVisibleDisplayFrame(outRect);
	}

	private void super$setScroller(Scroller scroller) {
		// TextView uses the Scroller for its own scrolling, not for the scroll drawn by onDraw.
		super.setScroller(scroller);
	}

	private int super$getMinHeight() {
		// Returns -1 when the minimum height was set as a line count instead.
		return super.getMinHeight();
	}

	private int super$getNextClusterForwardId() {
		// Returns the id of the next keyboard navigation cluster.
		return super.getNextClusterForwardId();
	}

	private void super$setLetterSpacing(float letterSpacing) {
		// In ems. It affects measurement, not the private paint.
		super.setLetterSpacing(letterSpacing);
	}

	private void super$setScrollBarSize(int scrollBarSize) {
		// Size of the scrollbars.
		super.setScrollBarSize(scrollBarSize);
	}

	private TouchDelegate super$getTouchDelegate() {
		// Returns the touch delegate, or null.
		return super.getTouchDelegate();
	}

	private boolean super$dispatchNestedPrePerformAccessibilityAction(int action, Bundle arguments) {
		// Lets parents handle an accessibility action before this view does.
		return super.dispatchNestedPrePerformAccessibilityAction(action, arguments);
	}

	/**
	 * Dispatches a call, picked by the hash code of the method name, to the
	 * matching superclass method and returns its (boxed) result, or null.
	 */
	public static Object access$super(FouceTextView view, String methodName, Object... args) {
		// The whole dispatch runs inside one try. A wrong argument type (ClassCastException), too
		// few arguments (ArrayIndexOutOfBoundsException), a null name, view or unboxed argument
		// (NullPointerException), and checked exceptions from wait, finalize, clone or
		// setInputExtras all pass out through rethrow unchanged.
		try {
			// Every case assigns result before its break, and the default throws. That is what
			// lets the compiler accept the return after the switch.
			Object result;
			// Switching on hashCode instead of on the string means overloads need their own keys.
			// getTag() and getTag(int), or the three awakenScrollBars forms, each have a separate
			// case, so the names callers pass must tell overloads apart, not just repeat the bare
			// method name. No string comparison follows the hash match.
			switch (methodName.hashCode()) {
				// Cases that return a primitive declare a local first. The braces scope those
				// locals, because names such as requestFocus, performLongClick and
				// awakenScrollBars are declared in more than one case.
				case -2128477555:
					{
						int extendedPaddingTop = view.super$getExtendedPaddingTop();
						// Boxed with new Integer, so each call returns a new object. Compare such
						// results with equals, not with ==.
						result = new Integer(extendedPaddingTop);
						break;
					}
				case -2128294100:
					// (Boolean) args[0] is auto-unboxed for the boolean parameter. A null element
					// throws NullPointerException and any other type throws ClassCastException.
					view.super$setHorizontalScrollBarEnabled((Boolean) args[0]);
					// Void targets report null, so callers cannot tell them apart from a non-void
					// method that itself returned null.
					result = null;
					break;
				case -2128160755:
					// Reference results are returned as they are, with no boxing.
					result = view.super$toString();
					break;
				case -2127452831:
					result = view.super$getAnimation();
					break;
				case -2120899491:
					view.super$setElegantTextHeight((Boolean) args[0]);
					result = null;
					break;
				case -2116143984:
					result = view.super$getCompoundDrawablesRelative();
					break;
				case -2099649410:
					{
						int measuredWidthAndState = view.super$getMeasuredWidthAndState();
						result = new Integer(measuredWidthAndState);
						break;
					}
				case -2093780376:
					result = view.super$findFocus();
					break;
				case -2090911045:
					{
						float textSize = view.super$getTextSize();
						// Float results are boxed as Float, so callers can read them with
						// floatValue.
						result = new Float(textSize);
						break;
					}
				case -2090125984:
					// Int parameters go through Number.intValue, so any Number works. A Double of
					// 3.9 is narrowed to 3, and a Long larger than an int wraps.
					view.super$dispatchVisibilityChanged((View) args[0], ((Number) args[1]).intValue());
					result = null;
					break;
				case -2079798281:
					view.super$setOnClickListener((View.OnClickListener) args[0]);
					result = null;
					break;
				case -2073408432:
					{
						// Both arguments are cast to their exact parameter types; passing null for
						// either is allowed by the casts.
						boolean extractText = view.super$extractText((ExtractedTextRequest) args[0],
								(ExtractedText) args[1]);
						result = new Boolean(extractText);
						break;
					}
				case -2060768569:
					// All four resource ids are unwrapped through Number, in start, top, end,
					// bottom order.
					view.super$setCompoundDrawablesRelativeWithIntrinsicBounds(((Number) args[0]).intValue(),
							((Number) args[1]).intValue(), ((Number) args[2]).intValue(), ((Number) args[3]).intValue());
					result = null;
					break;
				case -2048293702:
					view.super$setInputType(((Number) args[0]).intValue());
					result = null;
					break;
				case -2047634006:
					// Float parameters also accept any Number, through floatValue.
					view.super$drawableHotspotChanged(((Number) args[0]).floatValue(), ((Number) args[1]).floatValue());
					result = null;
					break;
				case -2042736810:
					view.super$clearComposingText();
					result = null;
					break;
				case -2035314848:
					{
						int paddingBottom = view.super$getPaddingBottom();
						result = new Integer(paddingBottom);
						break;
					}
				case -2034760358:
					{
						// Boolean results are boxed with new Boolean, a new object each time.
						boolean dispatchGenericPointerEvent = view.super$dispatchGenericPointerEvent((MotionEvent) args[0]);
						result = new Boolean(dispatchGenericPointerEvent);
						break;
					}
				case -2026458467:
					result = view.super$getCompoundDrawableTintMode();
					break;
				case -2025600286:
					{
						boolean hasOverlappingRendering = view.super$getHasOverlappingRendering();
						result = new Boolean(hasOverlappingRendering);
						break;
					}
				case -2014714468:
					{
						boolean globalVisibleRect = view.super$getGlobalVisibleRect((Rect) args[0], (Point) args[1]);
						result = new Boolean(globalVisibleRect);
						break;
					}
				case -2012646654:
					// Boolean cast and unboxing, as in the other single-flag setters.
					view.super$onWindowFocusChanged((Boolean) args[0]);
					result = null;
					break;
				case -2012012406:
					{
						boolean dispatchKeyShortcutEvent = view.super$dispatchKeyShortcutEvent((KeyEvent) args[0]);
						result = new Boolean(dispatchKeyShortcutEvent);
						break;
					}
				case -2009938103:
					view.super$setOnTouchListener((View.OnTouchListener) args[0]);
					result = null;
					break;
				case -2005907453:
					view.super$setOutlineProvider((ViewOutlineProvider) args[0]);
					result = null;
					break;
				case -2003010638:
					{
						int totalPaddingEnd = view.super$getTotalPaddingEnd();
						result = new Integer(totalPaddingEnd);
						break;
					}
				case -1995342620:
					view.super$setImeHintLocales((LocaleList) args[0]);
					result = null;
					break;
				case -1993460929:
					view.super$cancelDragAndDrop();
					result = null;
					break;
				case -1981495013:
					{
						int bottom = view.super$getBottom();
						result = new Integer(bottom);
						break;
					}
				case -1944670684:
					view.super$invalidateDrawable((Drawable) args[0]);
					result = null;
					break;
				case -1940697480:
					{
						boolean nestedScrollingEnabled = view.super$isNestedScrollingEnabled();
						result = new Boolean(nestedScrollingEnabled);
						break;
					}
				case -1924534076:
					{
						int totalPaddingLeft = view.super$getTotalPaddingLeft();
						result = new Integer(totalPaddingLeft);
						break;
					}
				case -1919838530:
					view.super$setBackgroundResource(((Number) args[0]).intValue());
					result = null;
					break;
				case -1907892295:
					// The label is cast to CharSequence, and the action id goes through Number.
					view.super$setImeActionLabel((CharSequence) args[0], ((Number) args[1]).intValue());
					result = null;
					break;
				case -1903016485:
					view.super$setStateListAnimator((StateListAnimator) args[0]);
					result = null;
					break;
				case -1902361604:
					{
						int autofillType = view.super$getAutofillType();
						result = new Integer(autofillType);
						break;
					}
				case -1899727418:
					result = view.super$getRootWindowInsets();
					break;
				case -1899296582:
					// The key arrives boxed and is unwrapped with intValue before the keyed
					// lookup.
					result = view.super$getTag(((Number) args[0]).intValue());
					break;
				case -1898816687:
					{
						// The second argument is unwrapped explicitly with booleanValue, which has
						// the same effect as the implicit unboxing in other cases.
						boolean requestRectangleOnScreen = view.super$requestRectangleOnScreen((Rect) args[0],
								((Boolean) args[1]).booleanValue());
						result = new Boolean(requestRectangleOnScreen);
						break;
					}
				case -1894755994:
					{
						boolean verifyDrawable = view.super$verifyDrawable((Drawable) args[0]);
						result = new Boolean(verifyDrawable);
						break;
					}
				case -1893339920:
					{
						int accessibilityTraversalAfter = view.super$getAccessibilityTraversalAfter();
						result = new Integer(accessibilityTraversalAfter);
						break;
					}
				case -1891372486:
					{
						boolean onCapturedPointerEvent = view.super$onCapturedPointerEvent((MotionEvent) args[0]);
						result = new Boolean(onCapturedPointerEvent);
						break;
					}
				case -1887771415:
					// Debug depth through Number, so a Long or Short is also accepted.
					view.super$debug(((Number) args[0]).intValue());
					result = null;
					break;
				case -1886932117:
					view.super$setHorizontallyScrolling((Boolean) args[0]);
					result = null;
					break;
				case -1882114448:
					view.super$setForeground((Drawable) args[0]);
					result = null;
					break;
				case -1878247146:
					{
						boolean performLongClick = view.super$performLongClick();
						result = new Boolean(performLongClick);
						break;
					}
				case -1873517920:
					result = view.super$getImeActionLabel();
					break;
				case -1872959780:
					result = view.super$getContextMenuInfo();
					break;
				case -1861750486:
					{
						boolean linksClickable = view.super$getLinksClickable();
						result = new Boolean(linksClickable);
						break;
					}
				case -1860758721:
					view.super$requestPointerCapture();
					result = null;
					break;
				case -1854511649:
					{
						boolean laidOut = view.super$isLaidOut();
						result = new Boolean(laidOut);
						break;
					}
				case -1852461185:
					{
						int compoundPaddingTop = view.super$getCompoundPaddingTop();
						result = new Integer(compoundPaddingTop);
						break;
					}
				case -1841939312:
					{
						boolean willNotDraw = view.super$willNotDraw();
						result = new Boolean(willNotDraw);
						break;
					}
				case -1838743131:
					// Calling this through the dispatcher outside a measure pass replaces the
					// measured size that onDraw relies on.
					view.super$setMeasuredDimension(((Number) args[0]).intValue(), ((Number) args[1]).intValue());
					result = null;
					break;
				case -1838033127:
					view.super$unscheduleDrawable((Drawable) args[0]);
					result = null;
					break;
				case -1836399227:
					{
						int systemUiVisibility = view.super$getSystemUiVisibility();
						result = new Integer(systemUiVisibility);
						break;
					}
				case -1835418058:
					result = view.super$getHint();
					break;
				case -1819773027:
					{
						boolean hasSelection = view.super$hasSelection();
						result = new Boolean(hasSelection);
						break;
					}
				case -1810348321:
					view.super$setNextFocusForwardId(((Number) args[0]).intValue());
					result = null;
					break;
				case -1808053454:
					view.super$setDrawingCacheEnabled((Boolean) args[0]);
					result = null;
					break;
				case -1807196223:
					result = view.super$getError();
					break;
				case -1794512291:
					// The style int goes through Number, next to the Typeface cast.
					view.super$setTypeface((Typeface) args[0], ((Number) args[1]).intValue());
					result = null;
					break;
				case -1770652179:
					{
						float topFadingEdgeStrength = view.super$getTopFadingEdgeStrength();
						result = new Float(topFadingEdgeStrength);
						break;
					}
				case -1759489847:
					view.super$setTextAppearance(((Number) args[0]).intValue());
					result = null;
					break;
				case -1757822808:
					view.super$setNestedScrollingEnabled((Boolean) args[0]);
					result = null;
					break;
				case -1754810346:
					view.super$setOverScrollMode(((Number) args[0]).intValue());
					result = null;
					break;
				case -1750959756:
					view.super$setEllipsize((TextUtils.TruncateAt) args[0]);
					result = null;
					break;
				case -1741850347:
					result = view.super$getCustomSelectionActionModeCallback();
					break;
				case -1736673984:
					// The varargs parameter receives args[0] as the whole array. Callers must pass
					// one String[] element, not the hints spread across args.
					view.super$setAutofillHints((String[]) args[0]);
					result = null;
					break;
				case -1735767553:
					{
						int highlightColor = view.super$getHighlightColor();
						result = new Integer(highlightColor);
						break;
					}
				case -1712579907:
					{
						boolean cursorVisible = view.super$isCursorVisible();
						result = new Boolean(cursorVisible);
						break;
					}
				case -1705336120:
					view.super$setVisibility(((Number) args[0]).intValue());
					result = null;
					break;
				case -1698483102:
					view.super$setExtractedText((ExtractedText) args[0]);
					result = null;
					break;
				case -1690621494:
					{
						boolean dispatchDragEvent = view.super$dispatchDragEvent((DragEvent) args[0]);
						result = new Boolean(dispatchDragEvent);
						break;
					}
				case -1689669047:
					view.super$setOnKeyListener((View.OnKeyListener) args[0]);
					result = null;
					break;
				case -1677292919:
					view.super$setOnCapturedPointerListener((View.OnCapturedPointerListener) args[0]);
					result = null;
					break;
				case -1673837951:
					result = view.super$getAutoSizeTextAvailableSizes();
					break;
				case -1673024581:
					// The resource id goes through Number and the buffer type is cast to
					// TextView.BufferType.
					view.super$setText(((Number) args[0]).intValue(), (TextView.BufferType) args[1]);
					result = null;
					break;
				case -1665133574:
					// Runs View.draw, which calls the overridden onDraw, so one dispatch advances
					// the scroll by one step.
					view.super$draw((Canvas) args[0]);
					result = null;
					break;
				case -1664679777:
					// Returns the raw ArrayList from the accessor unchanged.
					result = view.super$getFocusables(((Number) args[0]).intValue());
					break;
				case -1662994495:
					{
						boolean canResolveTextDirection = view.super$canResolveTextDirection();
						result = new Boolean(canResolveTextDirection);
						break;
					}
				case -1653331180:
					{
						int autoSizeMinTextSize = view.super$getAutoSizeMinTextSize();
						result = new Integer(autoSizeMinTextSize);
						break;
					}
				case -1637109085:
					view.super$dispatchStartTemporaryDetach();
					result = null;
					break;
				case -1636819347:
					view.super$setMinLines(((Number) args[0]).intValue());
					result = null;
					break;
				case -1631469799:
					view.super$buildDrawingCache();
					result = null;
					break;
				case -1628118379:
					view.super$onProvideAutofillVirtualStructure((ViewStructure) args[0], ((Number) args[1]).intValue());
					result = null;
					break;
				case -1604521838:
					result = view.super$getCustomInsertionActionModeCallback();
					break;
				case -1599286485:
					view.super$setSaveEnabled((Boolean) args[0]);
					result = null;
					break;
				case -1579922976:
					{
						int right = view.super$getRight();
						result = new Integer(right);
						break;
					}
				case -1579725465:
					{
						int scrollBarDefaultDelayBeforeFade = view.super$getScrollBarDefaultDelayBeforeFade();
						result = new Integer(scrollBarDefaultDelayBeforeFade);
						break;
					}
				case -1577577649:
					view.super$scrollTo(((Number) args[0]).intValue(), ((Number) args[1]).intValue());
					result = null;
					break;
				case -1576527509:
					{
						int maxLines = view.super$getMaxLines();
						result = new Integer(maxLines);
						break;
					}
				case -1557638901:
					view.super$updateDragShadow((View.DragShadowBuilder) args[0]);
					result = null;
					break;
				case -1556972833:
					view.super$setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) args[0]);
					result = null;
					break;
				case -1554832987:
					// finalize can throw any Throwable. The catch below passes it to rethrow, so
					// it is not wrapped.
					view.super$finalize();
					result = null;
					break;
				case -1547140815:
					// XmlPullParserException and IOException from parsing the resource leave
					// undeclared through rethrow.
					view.super$setInputExtras(((Number) args[0]).intValue());
					result = null;
					break;
				case -1547136696:
					{
						boolean contextClickable = view.super$isContextClickable();
						result = new Boolean(contextClickable);
						break;
					}
				case -1544653336:
					view.super$setTextAlignment(((Number) args[0]).intValue());
					result = null;
					break;
				case -1540204496:
					view.super$setSelected((Boolean) args[0]);
					result = null;
					break;
				case -1537244730:
					{
						int verticalScrollbarWidth = view.super$getVerticalScrollbarWidth();
						result = new Integer(verticalScrollbarWidth);
						break;
					}
				case -1535645908:
					{
						int totalPaddingTop = view.super$getTotalPaddingTop();
						result = new Integer(totalPaddingTop);
						break;
					}
				case -1530164421:
					{
						boolean clipBounds = view.super$getClipBounds((Rect) args[0]);
						result = new Boolean(clipBounds);
						break;
					}
				case -1526857479:
					view.super$requestFitSystemWindows();
					result = null;
					break;
				case -1516689827:
					view.super$setCameraDistance(((Number) args[0]).floatValue());
					result = null;
					break;
				case -1511295618:
					{
						int windowAttachCount = view.super$getWindowAttachCount();
						result = new Integer(windowAttachCount);
						break;
					}
				case -1510369713:
					{
						boolean onTrackballEvent = view.super$onTrackballEvent((MotionEvent) args[0]);
						result = new Boolean(onTrackballEvent);
						break;
					}
				case -1508846780:
					view.super$dispatchDrawableHotspotChanged(((Number) args[0]).floatValue(),
							((Number) args[1]).floatValue());
					result = null;
					break;
				case -1507071133:
					view.super$setOnDragListener((View.OnDragListener) args[0]);
					result = null;
					break;
				case -1502050030:
					view.super$onProvideAutofillStructure((ViewStructure) args[0], ((Number) args[1]).intValue());
					result = null;
					break;
				case -1492169521:
					{
						boolean textAlignmentResolved = view.super$isTextAlignmentResolved();
						result = new Boolean(textAlignmentResolved);
						break;
					}
				case -1486587619:
					{
						boolean onHoverEvent = view.super$onHoverEvent((MotionEvent) args[0]);
						result = new Boolean(onHoverEvent);
						break;
					}
				case -1484593272:
					{
						boolean focusedByDefault = view.super$isFocusedByDefault();
						result = new Boolean(focusedByDefault);
						break;
					}
				case -1481403201:
					{
						int lineCount = view.super$getLineCount();
						result = new Integer(lineCount);
						break;
					}
				case -1479884347:
					result = view.super$getFontFeatureSettings();
					break;
				case -1472019278:
					view.super$setHintTextColor((ColorStateList) args[0]);
					result = null;
					break;
				case -1467108772:
					{
						boolean hovered = view.super$isHovered();
						result = new Boolean(hovered);
						break;
					}
				case -1461308264:
					view.super$setMaxWidth(((Number) args[0]).intValue());
					result = null;
					break;
				case -1456124232:
					{
						int rightPaddingOffset = view.super$getRightPaddingOffset();
						result = new Integer(rightPaddingOffset);
						break;
					}
				case -1447998406:
					{
						boolean onTouchEvent = view.super$onTouchEvent((MotionEvent) args[0]);
						result = new Boolean(onTouchEvent);
						break;
					}
				case -1432484317:
					view.super$setForegroundTintList((ColorStateList) args[0]);
					result = null;
					break;
				case -1416844343:
					view.super$setJustificationMode(((Number) args[0]).intValue());
					result = null;
					break;
				case -1406101639:
					view.super$setTextColor((ColorStateList) args[0]);
					result = null;
					break;
				case -1391419394:
					result = view.super$focusSearch(((Number) args[0]).intValue());
					break;
				case -1381058942:
					// The delay uses longValue, so an Integer argument is widened without loss.
					view.super$postOnAnimationDelayed((Runnable) args[0], ((Number) args[1]).longValue());
					result = null;
					break;
				case -1378593911:
					{
						int importantForAutofill = view.super$getImportantForAutofill();
						result = new Integer(importantForAutofill);
						break;
					}
				case -1373477781:
					result = view.super$getTextLocales();
					break;
				case -1371267498:
					// The delay is read as a long and the four edges as ints, all through Number.
					view.super$postInvalidateDelayed(((Number) args[0]).longValue(), ((Number) args[1]).intValue(),
							((Number) args[2]).intValue(), ((Number) args[3]).intValue(), ((Number) args[4]).intValue());
					result = null;
					break;
				case -1367164479:
					view.super$setNextClusterForwardId(((Number) args[0]).intValue());
					result = null;
					break;
				case -1356525346:
					view.super$dispatchFinishTemporaryDetach();
					result = null;
					break;
				case -1342188076:
					result = view.super$getEllipsize();
					break;
				case -1342014153:
					{
						boolean onFilterTouchEventForSecurity = view.super$onFilterTouchEventForSecurity((MotionEvent) args[0]);
						result = new Boolean(onFilterTouchEventForSecurity);
						break;
					}
				case -1333720035:
					view.super$requestUnbufferedDispatch((MotionEvent) args[0]);
					result = null;
					break;
				case -1332145617:
					result = view.super$getBackground();
					break;
				case -1324527800:
					{
						boolean importantForAccessibility = view.super$isImportantForAccessibility();
						result = new Boolean(importantForAccessibility);
						break;
					}
				case -1312965515:
					view.super$setForegroundTintMode((PorterDuff.Mode) args[0]);
					result = null;
					break;
				case -1307917440:
					result = view.super$getLinkTextColors();
					break;
				case -1306699202:
					view.super$addChildrenForAccessibility((ArrayList) args[0]);
					result = null;
					break;
				case -1288729170:
					result = view.super$getKeyListener();
					break;
				case -1282673432:
					{
						int inputType = view.super$getInputType();
						result = new Integer(inputType);
						break;
					}
				case -1274408766:
					view.super$beginBatchEdit();
					result = null;
					break;
				case -1272086973:
					result = view.super$getTransitionName();
					break;
				case -1263875193:
					result = view.super$getApplicationWindowToken();
					break;
				case -1258888284:
					view.super$dispatchSetActivated((Boolean) args[0]);
					result = null;
					break;
				case -1249679736:
					result = view.super$getFontVariationSettings();
					break;
				case -1248579434:
					// A single delay, read through longValue.
					view.super$postInvalidateDelayed(((Number) args[0]).longValue());
					result = null;
					break;
				case -1246282167:
					view.super$sendAccessibilityEventUnchecked((AccessibilityEvent) args[0]);
					result = null;
					break;
				case -1241373626:
					{
						boolean verticalScrollBarEnabled = view.super$isVerticalScrollBarEnabled();
						result = new Boolean(verticalScrollBarEnabled);
						break;
					}
				case -1234907405:
					view.super$setHint(((Number) args[0]).intValue());
					result = null;
					break;
				case -1233896198:
					result = view.super$getDisplay();
					break;
				case -1233211599:
					view.super$postInvalidateOnAnimation(((Number) args[0]).intValue(), ((Number) args[1]).intValue(),
							((Number) args[2]).intValue(), ((Number) args[3]).intValue());
					result = null;
					break;
				case -1228744384:
					{
						boolean canScrollVertically = view.super$canScrollVertically(((Number) args[0]).intValue());
						result = new Boolean(canScrollVertically);
						break;
					}
				case -1224326628:
					view.super$offsetTopAndBottom(((Number) args[0]).intValue());
					result = null;
					break;
				case -1220421918:
					{
						int nextFocusRightId = view.super$getNextFocusRightId();
						result = new Integer(nextFocusRightId);
						break;
					}
				case -1215634407:
					{
						int minimumHeight = view.super$getMinimumHeight();
						result = new Integer(minimumHeight);
						break;
					}
				case -1196387778:
					view.super$dispatchProvideStructure((ViewStructure) args[0]);
					result = null;
					break;
				case -1179666495:
					view.super$setPivotX(((Number) args[0]).floatValue());
					result = null;
					break;
				case -1171073621:
					view.super$setClipBounds((Rect) args[0]);
					result = null;
					break;
				case -1162739065:
					// The result can be null when TextView does not accept input.
					result = view.super$onCreateInputConnection((EditorInfo) args[0]);
					break;
				case -1158647513:
					{
						int extendedPaddingBottom = view.super$getExtendedPaddingBottom();
						result = new Integer(extendedPaddingBottom);
						break;
					}
				case -1158282408:
					view.super$setWidth(((Number) args[0]).intValue());
					result = null;
					break;
				case -1151037344:
					view.super$setPivotY(((Number) args[0]).floatValue());
					result = null;
					break;
				case -1147689883:
					{
						boolean layoutRequested = view.super$isLayoutRequested();
						result = new Boolean(layoutRequested);
						break;
					}
				case -1146223545:
					view.super$setDefaultFocusHighlightEnabled((Boolean) args[0]);
					result = null;
					break;
				case -1145655637:
					view.super$setLayerPaint((Paint) args[0]);
					result = null;
					break;
				case -1145345097:
					{
						boolean dispatchPopulateAccessibilityEvent = view.super$dispatchPopulateAccessibilityEvent((AccessibilityEvent) args[0]);
						result = new Boolean(dispatchPopulateAccessibilityEvent);
						break;
					}
				case -1136993573:
					result = view.super$getForegroundTintList();
					break;
				case -1132859241:
					{
						boolean scrollbarFadingEnabled = view.super$isScrollbarFadingEnabled();
						result = new Boolean(scrollbarFadingEnabled);
						break;
					}
				case -1129821700:
					view.super$setMarqueeRepeatLimit(((Number) args[0]).intValue());
					result = null;
					break;
				case -1118898574:
					{
						// args[2] is passed as Object with no cast, because localState accepts any
						// object or null.
						boolean startDragAndDrop = view.super$startDragAndDrop((ClipData) args[0],
								(View.DragShadowBuilder) args[1], args[2], ((Number) args[3]).intValue());
						result = new Boolean(startDragAndDrop);
						break;
					}
				case -1117158647:
					result = view.super$createAccessibilityNodeInfo();
					break;
				case -1117127205:
					// Runs TextView's own onDraw, not the override: the text is drawn without
					// scrolling and no new frame is requested.
					view.super$onDraw((Canvas) args[0]);
					result = null;
					break;
				case -1111005185:
					view.super$refreshDrawableState();
					result = null;
					break;
				case -1108396906:
					{
						// The coordinates go through floatValue, so integers are accepted too.
						boolean performLongClick = view.super$performLongClick(((Number) args[0]).floatValue(),
								((Number) args[1]).floatValue());
						result = new Boolean(performLongClick);
						break;
					}
				case -1102101443:
					{
						int minLines = view.super$getMinLines();
						result = new Integer(minLines);
						break;
					}
				case -1091627824:
					{
						long drawingTime = view.super$getDrawingTime();
						// A long result is boxed with new Long.
						result = new Long(drawingTime);
						break;
					}
				case -1085711373:
					view.super$setEms(((Number) args[0]).intValue());
					result = null;
					break;
				case -1080213795:
					// Three arguments with exact casts, in the same order as the accessor's
					// parameters.
					view.super$addExtraDataToAccessibilityNodeInfo((AccessibilityNodeInfo) args[0], (String) args[1],
							(Bundle) args[2]);
					result = null;
					break;
				case -1071846036:
					{
						boolean hasTransientState = view.super$hasTransientState();
						result = new Boolean(hasTransientState);
						break;
					}
				case -1071598329:
					result = view.super$getPaint();
					break;
				case -1061159565:
					view.super$setLeft(((Number) args[0]).intValue());
					result = null;
					break;
				case -1043499089:
					{
						int measuredState = view.super$getMeasuredState();
						result = new Integer(measuredState);
						break;
					}
				case -1039335259:
					view.super$destroyDrawingCache();
					result = null;
					break;
				case -1037259317:
					view.super$setAccessibilityTraversalBefore(((Number) args[0]).intValue());
					result = null;
					break;
				case -1036941176:
					{
						boolean willNotCacheDrawing = view.super$willNotCacheDrawing();
						result = new Boolean(willNotCacheDrawing);
						break;
					}
				case -1033741042:
					{
						boolean layoutDirectionResolved = view.super$isLayoutDirectionResolved();
						result = new Boolean(layoutDirectionResolved);
						break;
					}
				case -1031748282:
					view.super$setFreezesText((Boolean) args[0]);
					result = null;
					break;
				case -1031084949:
					{
						boolean requestRectangleOnScreen = view.super$requestRectangleOnScreen((Rect) args[0]);
						result = new Boolean(requestRectangleOnScreen);
						break;
					}
				case -1027797770:
					{
						boolean verticalFadingEdgeEnabled = view.super$isVerticalFadingEdgeEnabled();
						result = new Boolean(verticalFadingEdgeEnabled);
						break;
					}
				case -1027581512:
					view.super$setClipToOutline((Boolean) args[0]);
					result = null;
					break;
				case -1027238724:
					view.super$setNextFocusDownId(((Number) args[0]).intValue());
					result = null;
					break;
				case -1025657834:
					{
						boolean dispatchUnhandledMove = view.super$dispatchUnhandledMove((View) args[0],
								((Number) args[1]).intValue());
						result = new Boolean(dispatchUnhandledMove);
						break;
					}
				case -1023115672:
					{
						boolean performHapticFeedback = view.super$performHapticFeedback(((Number) args[0]).intValue(),
								((Number) args[1]).intValue());
						result = new Boolean(performHapticFeedback);
						break;
					}
				case -1021472056:
					// Object.wait needs the view's monitor. Without it
					// IllegalMonitorStateException is thrown, and InterruptedException from an
					// interrupted wait also escapes through rethrow.
					view.super$wait(((Number) args[0]).longValue());
					result = null;
					break;
				case -1016572888:
					{
						int totalPaddingBottom = view.super$getTotalPaddingBottom();
						result = new Integer(totalPaddingBottom);
						break;
					}
				case -999213205:
					{
						float rotation = view.super$getRotation();
						result = new Float(rotation);
						break;
					}
				case -997613210:
					{
						int currentHintTextColor = view.super$getCurrentHintTextColor();
						result = new Integer(currentHintTextColor);
						break;
					}
				case -996630554:
					{
						boolean dispatchKeyEventPreIme = view.super$dispatchKeyEventPreIme((KeyEvent) args[0]);
						result = new Boolean(dispatchKeyEventPreIme);
						break;
					}
				case -978110490:
					// The two-argument startActionMode overload, with the mode type read through
					// Number. The one-argument form has its own case.
					result = view.super$startActionMode((ActionMode.Callback) args[0], ((Number) args[1]).intValue());
					break;
				case -978077894:
					// (Boolean) args[0] unboxes into the create flag. A null element fails before
					// the accessor runs.
					result = view.super$getInputExtras((Boolean) args[0]);
					break;
				case -972245224:
					view.super$onDrawForeground((Canvas) args[0]);
					result = null;
					break;
				case -966448969:
					view.super$setOnFocusChangeListener((View.OnFocusChangeListener) args[0]);
					result = null;
					break;
				case -965683069:
					view.super$setOnContextClickListener((View.OnContextClickListener) args[0]);
					result = null;
					break;
				case -958810942:
					view.super$setRight(((Number) args[0]).intValue());
					result = null;
					break;
				case -956028437:
					view.super$setHighlightColor(((Number) args[0]).intValue());
					result = null;
					break;
				case -946928039:
					result = view.super$startActionMode((ActionMode.Callback) args[0]);
					break;
				case -925725718:
					view.super$setHapticFeedbackEnabled((Boolean) args[0]);
					result = null;
					break;
				case -925453341:
					view.super$setNextFocusUpId(((Number) args[0]).intValue());
					result = null;
					break;
				case -914472551:
					result = view.super$getEditableText();
					break;
				case -913029150:
					{
						int suggestedMinimumHeight = view.super$getSuggestedMinimumHeight();
						result = new Integer(suggestedMinimumHeight);
						break;
					}
				case -909161942:
					view.super$postOnAnimation((Runnable) args[0]);
					result = null;
					break;
				case -903234700:
					{
						boolean horizontalScrollBarEnabled = view.super$isHorizontalScrollBarEnabled();
						result = new Boolean(horizontalScrollBarEnabled);
						break;
					}
				case -894236565:
					view.super$computeScroll();
					result = null;
					break;
				case -886384698:
					{
						boolean dispatchNestedPreScroll = view.super$dispatchNestedPreScroll(((Number) args[0]).intValue(),
								((Number) args[1]).intValue(), (int[]) args[2], (int[]) args[3]);
						result = new Boolean(dispatchNestedPreScroll);
						break;
					}
				case -884160602:
					{
						boolean onKeyDown = view.super$onKeyDown(((Number) args[0]).intValue(), (KeyEvent) args[1]);
						result = new Boolean(onKeyDown);
						break;
					}
				case -883535375:
					view.super$setError((CharSequence) args[0]);
					result = null;
					break;
				case -881362265:
					{
						boolean suggestionsEnabled = view.super$isSuggestionsEnabled();
						result = new Boolean(suggestionsEnabled);
						break;
					}
				case -880046229:
					{
						int scrollBarSize = view.super$getScrollBarSize();
						result = new Integer(scrollBarSize);
						break;
					}
				case -871873445:
					{
						float rotationX = view.super$getRotationX();
						result = new Float(rotationX);
						break;
					}
				case -870949924:
					{
						float rotationY = view.super$getRotationY();
						result = new Float(rotationY);
						break;
					}
				case -863022669:
					view.super$setForegroundGravity(((Number) args[0]).intValue());
					result = null;
					break;
				case -861380144:
					view.super$endBatchEdit();
					result = null;
					break;
				case -861068767:
					view.super$setTextClassifier((TextClassifier) args[0]);
					result = null;
					break;
				case -857843821:
					{
						boolean fitSystemWindows = view.super$fitSystemWindows((Rect) args[0]);
						result = new Boolean(fitSystemWindows);
						break;
					}
				case -856086243:
					view.super$setImeOptions(((Number) args[0]).intValue());
					result = null;
					break;
				case -850483254:
					{
						// The two-argument requestFocus overload. The one-argument and no-argument
						// forms have their own cases.
						boolean requestFocus = view.super$requestFocus(((Number) args[0]).intValue(), (Rect) args[1]);
						result = new Boolean(requestFocus);
						break;
					}
				case -848676619:
					{
						boolean dispatchNestedPreFling = view.super$dispatchNestedPreFling(((Number) args[0]).floatValue(),
								((Number) args[1]).floatValue());
						result = new Boolean(dispatchNestedPreFling);
						break;
					}
				case -847336427:
					{
						boolean dispatchCapturedPointerEvent = view.super$dispatchCapturedPointerEvent((MotionEvent) args[0]);
						result = new Boolean(dispatchCapturedPointerEvent);
						break;
					}
				case -846149687:
					view.super$setScrollIndicators(((Number) args[0]).intValue());
					result = null;
					break;
				case -840449630:
					{
						int verticalFadingEdgeLength = view.super$getVerticalFadingEdgeLength();
						result = new Integer(verticalFadingEdgeLength);
						break;
					}
				case -836842708:
					{
						int computeHorizontalScrollExtent = view.super$computeHorizontalScrollExtent();
						result = new Integer(computeHorizontalScrollExtent);
						break;
					}
				case -833801668:
					result = view.super$getImeHintLocales();
					break;
				case -831419146:
					{
						boolean opaque = view.super$isOpaque();
						result = new Boolean(opaque);
						break;
					}
				case -825959892:
					view.super$setTransformationMethod((TransformationMethod) args[0]);
					result = null;
					break;
				case -825019654:
					{
						boolean startNestedScroll = view.super$startNestedScroll(((Number) args[0]).intValue());
						result = new Boolean(startNestedScroll);
						break;
					}
				case -820437411:
					{
						int computeVerticalScrollRange = view.super$computeVerticalScrollRange();
						result = new Integer(computeVerticalScrollRange);
						break;
					}
				case -820301700:
					{
						boolean showContextMenu = view.super$showContextMenu();
						result = new Boolean(showContextMenu);
						break;
					}
				case -814902399:
					view.super$setFilterTouchesWhenObscured((Boolean) args[0]);
					result = null;
					break;
				case -806632159:
					view.super$setHyphenationFrequency(((Number) args[0]).intValue());
					result = null;
					break;
				case -801774810:
					{
						boolean duplicateParentStateEnabled = view.super$isDuplicateParentStateEnabled();
						result = new Boolean(duplicateParentStateEnabled);
						break;
					}
				case -800982289:
					{
						int maxHeight = view.super$getMaxHeight();
						result = new Integer(maxHeight);
						break;
					}
				case -795214897:
					{
						boolean soundEffectsEnabled = view.super$isSoundEffectsEnabled();
						result = new Boolean(soundEffectsEnabled);
						break;
					}
				case -789576833:
					view.super$setSaveFromParentEnabled((Boolean) args[0]);
					result = null;
					break;
				case -788687447:
					view.super$setMinimumHeight(((Number) args[0]).intValue());
					result = null;
					break;
				case -784010371:
					view.super$setAlpha(((Number) args[0]).floatValue());
					result = null;
					break;
				case -752108445:
					view.super$setDrawingCacheQuality(((Number) args[0]).intValue());
					result = null;
					break;
				case -747028041:
					{
						int maxEms = view.super$getMaxEms();
						result = new Integer(maxEms);
						break;
					}
				case -729069913:
					result = view.super$getDefaultMovementMethod();
					break;
				case -721533659:
					view.super$setSystemUiVisibility(((Number) args[0]).intValue());
					result = null;
					break;
				case -718666388:
					// The int form of setFocusable, reached through a different hash from the
					// boolean form in the next case.
					view.super$setFocusable(((Number) args[0]).intValue());
					result = null;
					break;
				case -718650051:
					// The boolean form, unwrapped with booleanValue.
					view.super$setFocusable(((Boolean) args[0]).booleanValue());
					result = null;
					break;
				case -713204974:
					{
						boolean shown = view.super$isShown();
						result = new Boolean(shown);
						break;
					}
				case -678397663:
					{
						boolean awakenScrollBars = view.super$awakenScrollBars();
						result = new Boolean(awakenScrollBars);
						break;
					}
				case -675753528:
					view.super$setScrollBarFadeDuration(((Number) args[0]).intValue());
					result = null;
					break;
				case -655440958:
					view.super$setMinimumWidth(((Number) args[0]).intValue());
					result = null;
					break;
				case -652092068:
					// Four ints through Number. Invalid sizes cause IllegalArgumentException from
					// TextView, which passes out through rethrow.
					view.super$setAutoSizeTextTypeUniformWithConfiguration(((Number) args[0]).intValue(),
							((Number) args[1]).intValue(), ((Number) args[2]).intValue(), ((Number) args[3]).intValue());
					result = null;
					break;
				case -638351124:
					view.super$onWindowSystemUiVisibilityChanged(((Number) args[0]).intValue());
					result = null;
					break;
				case -636489373:
					{
						boolean clickable = view.super$isClickable();
						result = new Boolean(clickable);
						break;
					}
				case -632893333:
					{
						boolean onKeyLongPress = view.super$onKeyLongPress(((Number) args[0]).intValue(),
								(KeyEvent) args[1]);
						result = new Boolean(onKeyLongPress);
						break;
					}
				case -624968650:
					view.super$addKeyboardNavigationClusters((Collection) args[0], ((Number) args[1]).intValue());
					result = null;
					break;
				case -624404526:
					view.super$dispatchRestoreInstanceState((SparseArray) args[0]);
					result = null;
					break;
				case -615694440:
					view.super$setFocusedByDefault((Boolean) args[0]);
					result = null;
					break;
				case -614473710:
					{
						boolean canScrollHorizontally = view.super$canScrollHorizontally(((Number) args[0]).intValue());
						result = new Boolean(canScrollHorizontally);
						break;
					}
				case -613298271:
					result = view.super$keyboardNavigationClusterSearch((View) args[0], ((Number) args[1]).intValue());
					break;
				case -609232689:
					{
						int foregroundGravity = view.super$getForegroundGravity();
						result = new Integer(foregroundGravity);
						break;
					}
				case -604452833:
					{
						float alpha = view.super$getAlpha();
						result = new Float(alpha);
						break;
					}
				case -601210621:
					view.super$bringToFront();
					result = null;
					break;
				case -593547837:
					{
						int offsetForPosition = view.super$getOffsetForPosition(((Number) args[0]).floatValue(),
								((Number) args[1]).floatValue());
						result = new Integer(offsetForPosition);
						break;
					}
				case -592045084:
					{
						boolean canResolveLayoutDirection = view.super$canResolveLayoutDirection();
						result = new Boolean(canResolveLayoutDirection);
						break;
					}
				case -590931770:
					{
						boolean dispatchNestedFling = view.super$dispatchNestedFling(((Number) args[0]).floatValue(),
								((Number) args[1]).floatValue(), (Boolean) args[2]);
						result = new Boolean(dispatchNestedFling);
						break;
					}
				case -580870615:
					{
						boolean post = view.super$post((Runnable) args[0]);
						result = new Boolean(post);
						break;
					}
				case -566516254:
					view.super$setLinksClickable((Boolean) args[0]);
					result = null;
					break;
				case -565494665:
					{
						boolean showSoftInputOnFocus = view.super$getShowSoftInputOnFocus();
						result = new Boolean(showSoftInputOnFocus);
						break;
					}
				case -562451760:
					{
						boolean restoreDefaultFocus = view.super$restoreDefaultFocus();
						result = new Boolean(restoreDefaultFocus);
						break;
					}
				case -554790781:
					view.super$setOnSystemUiVisibilityChangeListener((View.OnSystemUiVisibilityChangeListener) args[0]);
					result = null;
					break;
				case -544222283:
					result = view.super$getAutofillValue();
					break;
				case -543980178:
					view.super$setHasTransientState((Boolean) args[0]);
					result = null;
					break;
				case -542892250:
					{
						int autoSizeMaxTextSize = view.super$getAutoSizeMaxTextSize();
						result = new Integer(autoSizeMaxTextSize);
						break;
					}
				case -521108148:
					{
						boolean onGenericMotionEvent = view.super$onGenericMotionEvent((MotionEvent) args[0]);
						result = new Boolean(onGenericMotionEvent);
						break;
					}
				case -519360643:
					{
						int measuredHeight = view.super$getMeasuredHeight();
						result = new Integer(measuredHeight);
						break;
					}
				case -518347141:
					// args[0] passes with no cast, so any object, or null to clear the tag, is
					// accepted.
					view.super$setTag(args[0]);
					result = null;
					break;
				case -514836699:
					{
						boolean defaultFocusHighlightEnabled = view.super$getDefaultFocusHighlightEnabled();
						result = new Boolean(defaultFocusHighlightEnabled);
						break;
					}
				case -512593800:
					result = view.super$getContext();
					break;
				case -508336783:
					result = view.super$dispatchApplyWindowInsets((WindowInsets) args[0]);
					break;
				case -507025122:
					view.super$setTextIsSelectable((Boolean) args[0]);
					result = null;
					break;
				case -503888871:
					{
						boolean hasNestedScrollingParent = view.super$hasNestedScrollingParent();
						result = new Boolean(hasNestedScrollingParent);
						break;
					}
				case -499841417:
					{
						int left = view.super$getLeft();
						result = new Integer(left);
						break;
					}
				case -498415308:
					view.super$restoreHierarchyState((SparseArray) args[0]);
					result = null;
					break;
				case -498177133:
					view.super$setTransitionName((String) args[0]);
					result = null;
					break;
				case -495430446:
					{
						boolean activated = view.super$isActivated();
						result = new Boolean(activated);
						break;
					}
				case -490321988:
					view.super$setRevealOnFocusHint((Boolean) args[0]);
					result = null;
					break;
				case -486145725:
					{
						boolean hasFocusable = view.super$hasFocusable();
						result = new Boolean(hasFocusable);
						break;
					}
				case -474502736:
					view.super$onCommitCompletion((CompletionInfo) args[0]);
					result = null;
					break;
				case -474260987:
					view.super$setLabelFor(((Number) args[0]).intValue());
					result = null;
					break;
				case -466463322:
					{
						int selectionStart = view.super$getSelectionStart();
						result = new Integer(selectionStart);
						break;
					}
				case -466288036:
					result = view.super$getUrls();
					break;
				case -464411010:
					{
						float letterSpacing = view.super$getLetterSpacing();
						result = new Float(letterSpacing);
						break;
					}
				case -461309207:
					view.super$onWindowVisibilityChanged(((Number) args[0]).intValue());
					result = null;
					break;
				case -460807078:
					view.super$setScrollIndicators(((Number) args[0]).intValue(), ((Number) args[1]).intValue());
					result = null;
					break;
				case -453422438:
					view.super$setVerticalScrollBarEnabled((Boolean) args[0]);
					result = null;
					break;
				case -452744041:
					{
						int measuredHeightAndState = view.super$getMeasuredHeightAndState();
						result = new Integer(measuredHeightAndState);
						break;
					}
				case -436676516:
					view.super$onFinishInflate();
					result = null;
					break;
				case -426709685:
					result = view.super$getHandler();
					break;
				case -418524304:
					view.super$setKeyboardNavigationCluster((Boolean) args[0]);
					result = null;
					break;
				case -411313803:
					result = view.super$getTextClassifier();
					break;
				case -411092201:
					view.super$unscheduleDrawable((Drawable) args[0], (Runnable) args[1]);
					result = null;
					break;
				case -406979120:
					{
						int horizontalFadingEdgeLength = view.super$getHorizontalFadingEdgeLength();
						result = new Integer(horizontalFadingEdgeLength);
						break;
					}
				case -401923541:
					{
						int lineHeight = view.super$getLineHeight();
						result = new Integer(lineHeight);
						break;
					}
				case -395752102:
					result = view.super$getTextColors();
					break;
				case -390694200:
					view.super$setTextKeepState((CharSequence) args[0]);
					result = null;
					break;
				case -388716346:
					view.super$getDrawingRect((Rect) args[0]);
					result = null;
					break;
				case -381850951:
					{
						// Nine arguments: eight ints through Number and a final Boolean, in the
						// accessor's order. Fewer than nine elements throws
						// ArrayIndexOutOfBoundsException.
						boolean overScrollBy = view.super$overScrollBy(((Number) args[0]).intValue(),
								((Number) args[1]).intValue(), ((Number) args[2]).intValue(), ((Number) args[3]).intValue(),
								((Number) args[4]).intValue(), ((Number) args[5]).intValue(), ((Number) args[6]).intValue(),
								((Number) args[7]).intValue(), (Boolean) args[8]);
						result = new Boolean(overScrollBy);
						break;
					}
				case -379202688:
					view.super$setFocusableInTouchMode((Boolean) args[0]);
					result = null;
					break;
				case -379148723:
					view.super$getFocusedRect((Rect) args[0]);
					result = null;
					break;
				case -377172390:
					result = view.super$getLayoutParams();
					break;
				case -376150200:
					view.super$onInitializeAccessibilityEvent((AccessibilityEvent) args[0]);
					result = null;
					break;
				case -375798079:
					{
						float shadowDx = view.super$getShadowDx();
						result = new Float(shadowDx);
						break;
					}
				case -374874558:
					{
						float shadowDy = view.super$getShadowDy();
						result = new Float(shadowDy);
						break;
					}
				case -369979614:
					{
						boolean onKeyPreIme = view.super$onKeyPreIme(((Number) args[0]).intValue(), (KeyEvent) args[1]);
						result = new Boolean(onKeyPreIme);
						break;
					}
				case -369493137:
					{
						int layerType = view.super$getLayerType();
						result = new Integer(layerType);
						break;
					}
				case -368379993:
					{
						float cameraDistance = view.super$getCameraDistance();
						result = new Float(cameraDistance);
						break;
					}
				case -368216468:
					view.super$setMovementMethod((MovementMethod) args[0]);
					result = null;
					break;
				case -367827721:
					view.super$setSelectAllOnFocus((Boolean) args[0]);
					result = null;
					break;
				case -352432733:
					view.super$saveHierarchyState((SparseArray) args[0]);
					result = null;
					break;
				case -349229044:
					view.super$onConfigurationChanged((Configuration) args[0]);
					result = null;
					break;
				case -346750530:
					view.super$setRawInputType(((Number) args[0]).intValue());
					result = null;
					break;
				case -344145234:
					result = view.super$animate();
					break;
				case -326418545:
					// Explicit booleanValue on the single-line flag. The no-argument setSingleLine
					// has its own case.
					view.super$setSingleLine(((Boolean) args[0]).booleanValue());
					result = null;
					break;
				case -324122249:
					view.super$setImportantForAccessibility(((Number) args[0]).intValue());
					result = null;
					break;
				case -315360737:
					{
						boolean onKeyUp = view.super$onKeyUp(((Number) args[0]).intValue(), (KeyEvent) args[1]);
						result = new Boolean(onKeyUp);
						break;
					}
				case -281846671:
					view.super$removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) args[0]);
					result = null;
					break;
				case -270519527:
					view.super$onFinishTemporaryDetach();
					result = null;
					break;
				case -265305855:
					view.super$onBeginBatchEdit();
					result = null;
					break;
				case -262345883:
					view.super$append((CharSequence) args[0], ((Number) args[1]).intValue(), ((Number) args[2]).intValue());
					result = null;
					break;
				case -260017868:
					view.super$setTextSize(((Number) args[0]).intValue(), ((Number) args[1]).floatValue());
					result = null;
					break;
				case -244855388:
					view.super$onLayout((Boolean) args[0], ((Number) args[1]).intValue(), ((Number) args[2]).intValue(),
							((Number) args[3]).intValue(), ((Number) args[4]).intValue());
					result = null;
					break;
				case -235143542:
					view.super$buildLayer();
					result = null;
					break;
				case -229035572:
					view.super$setTextDirection(((Number) args[0]).intValue());
					result = null;
					break;
				case -226828350:
					view.super$setSpannableFactory((Spannable.Factory) args[0]);
					result = null;
					break;
				case -221820127:
					view.super$jumpDrawablesToCurrentState();
					result = null;
					break;
				case -214039766:
					view.super$setDuplicateParentStateEnabled((Boolean) args[0]);
					result = null;
					break;
				case -210198930:
					{
						boolean moveCursorToVisibleOffset = view.super$moveCursorToVisibleOffset();
						result = new Boolean(moveCursorToVisibleOffset);
						break;
					}
				case -205748731:
					// measure runs the overridden onMeasure, which refreshes the cached text
					// fields. The onMeasure case further down skips that refresh.
					view.super$measure(((Number) args[0]).intValue(), ((Number) args[1]).intValue());
					result = null;
					break;
				case -197017577:
					view.super$setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) args[0], (Drawable) args[1],
							(Drawable) args[2], (Drawable) args[3]);
					result = null;
					break;
				case -196125216:
					{
						boolean dispatchGenericFocusedEvent = view.super$dispatchGenericFocusedEvent((MotionEvent) args[0]);
						result = new Boolean(dispatchGenericFocusedEvent);
						break;
					}
				case -190204240:
					view.super$setAccessibilityLiveRegion(((Number) args[0]).intValue());
					result = null;
					break;
				case -188095402:
					{
						int breakStrategy = view.super$getBreakStrategy();
						result = new Integer(breakStrategy);
						break;
					}
				case -182681184:
					result = view.super$onCreateDrawableState(((Number) args[0]).intValue());
					break;
				case -181800469:
					{
						boolean onTextContextMenuItem = view.super$onTextContextMenuItem(((Number) args[0]).intValue());
						result = new Boolean(onTextContextMenuItem);
						break;
					}
				case -181568600:
					{
						boolean revealOnFocusHint = view.super$getRevealOnFocusHint();
						result = new Boolean(revealOnFocusHint);
						break;
					}
				case -162797456:
					view.super$setTranslationX(((Number) args[0]).floatValue());
					result = null;
					break;
				case -161277260:
					view.super$setHint((CharSequence) args[0]);
					result = null;
					break;
				case -159709814:
					view.super$setEditableFactory((Editable.Factory) args[0]);
					result = null;
					break;
				case -156713925:
					{
						int scrollBarStyle = view.super$getScrollBarStyle();
						result = new Integer(scrollBarStyle);
						break;
					}
				case -155935997:
					view.super$setOnScrollChangeListener((View.OnScrollChangeListener) args[0]);
					result = null;
					break;
				case -152099465:
					view.super$dispatchSystemUiVisibilityChanged(((Number) args[0]).intValue());
					result = null;
					break;
				case -150317507:
					{
						boolean inputMethodTarget = view.super$isInputMethodTarget();
						result = new Boolean(inputMethodTarget);
						break;
					}
				case -148052640:
					// The key goes through Number and the tag passes uncast. A key that is not a
					// resource id makes View throw IllegalArgumentException.
					view.super$setTag(((Number) args[0]).intValue(), args[1]);
					result = null;
					break;
				case -134168305:
					view.super$setTranslationY(((Number) args[0]).floatValue());
					result = null;
					break;
				case -111667553:
					{
						int nextFocusUpId = view.super$getNextFocusUpId();
						result = new Integer(nextFocusUpId);
						break;
					}
				case -110017947:
					{
						boolean performContextClick = view.super$performContextClick(((Number) args[0]).floatValue(),
								((Number) args[1]).floatValue());
						result = new Boolean(performContextClick);
						break;
					}
				case -105539154:
					view.super$setTranslationZ(((Number) args[0]).floatValue());
					result = null;
					break;
				case -104214759:
					{
						int top = view.super$getTop();
						result = new Integer(top);
						break;
					}
				case -96823544:
					view.super$setHorizontalFadingEdgeEnabled((Boolean) args[0]);
					result = null;
					break;
				case -91894907:
					{
						boolean onDragEvent = view.super$onDragEvent((DragEvent) args[0]);
						result = new Boolean(onDragEvent);
						break;
					}
				case -89616539:
					view.super$setAutoLinkMask(((Number) args[0]).intValue());
					result = null;
					break;
				case -65612653:
					result = view.super$getHintTextColors();
					break;
				case -62336886:
					{
						int width = view.super$getWidth();
						result = new Integer(width);
						break;
					}
				case -58656792:
					view.super$setTextColor(((Number) args[0]).intValue());
					result = null;
					break;
				case -52241354:
					view.super$onHoverChanged((Boolean) args[0]);
					result = null;
					break;
				case -49252754:
					view.super$onPopulateAccessibilityEvent((AccessibilityEvent) args[0]);
					result = null;
					break;
				case -38996297:
					{
						boolean requestFocusFromTouch = view.super$requestFocusFromTouch();
						result = new Boolean(requestFocusFromTouch);
						break;
					}
				case -33788167:
					{
						boolean globalVisibleRect = view.super$getGlobalVisibleRect((Rect) args[0]);
						result = new Boolean(globalVisibleRect);
						break;
					}
				case -18396988:
					{
						boolean paddingOffsetRequired = view.super$isPaddingOffsetRequired();
						result = new Boolean(paddingOffsetRequired);
						break;
					}
				case -6374855:
					{
						int layoutDirection = view.super$getLayoutDirection();
						result = new Integer(layoutDirection);
						break;
					}
				case -5971633:
					view.super$setPrivateImeOptions((String) args[0]);
					result = null;
					break;
				case -770157:
					view.super$setMaxHeight(((Number) args[0]).intValue());
					result = null;
					break;
				case 4439940:
					view.super$setFilters((InputFilter[]) args[0]);
					result = null;
					break;
				case 6751306:
					view.super$setWillNotDraw((Boolean) args[0]);
					result = null;
					break;
				case 7981946:
					{
						int paddingEnd = view.super$getPaddingEnd();
						result = new Integer(paddingEnd);
						break;
					}
				case 8324447:
					{
						int suggestedMinimumWidth = view.super$getSuggestedMinimumWidth();
						result = new Integer(suggestedMinimumWidth);
						break;
					}
				case 11556888:
					{
						boolean hasOverlappingRendering = view.super$hasOverlappingRendering();
						result = new Boolean(hasOverlappingRendering);
						break;
					}
				case 14396618:
					view.super$dispatchSetSelected((Boolean) args[0]);
					result = null;
					break;
				case 17575016:
					view.super$setNextFocusRightId(((Number) args[0]).intValue());
					result = null;
					break;
				case 18721535:
					{
						boolean performAccessibilityAction = view.super$performAccessibilityAction(((Number) args[0])
								.intValue(), (Bundle) args[1]);
						result = new Boolean(performAccessibilityAction);
						break;
					}
				case 19627470:
					view.super$addOnAttachStateChangeListener((View.OnAttachStateChangeListener) args[0]);
					result = null;
					break;
				case 23584812:
					{
						boolean clipToOutline = view.super$getClipToOutline();
						result = new Boolean(clipToOutline);
						break;
					}
				case 27005610:
					result = view.super$onSaveInstanceState();
					break;
				case 57995373:
					result = view.super$getStateListAnimator();
					break;
				case 69739654:
					view.super$scheduleDrawable((Drawable) args[0], (Runnable) args[1], ((Number) args[2]).longValue());
					result = null;
					break;
				case 72606501:
					{
						boolean onSetAlpha = view.super$onSetAlpha(((Number) args[0]).intValue());
						result = new Boolean(onSetAlpha);
						break;
					}
				case 77186020:
					view.super$setLayoutParams((ViewGroup.LayoutParams) args[0]);
					result = null;
					break;
				case 78598741:
					view.super$onPointerCaptureChange((Boolean) args[0]);
					result = null;
					break;
				case 80153535:
					view.super$onRestoreInstanceState((Parcelable) args[0]);
					result = null;
					break;
				case 82533561:
					view.super$announceForAccessibility((CharSequence) args[0]);
					result = null;
					break;
				case 85879579:
					view.super$setScrollBarDefaultDelayBeforeFade(((Number) args[0]).intValue());
					result = null;
					break;
				case 87271555:
					view.super$setCompoundDrawablesWithIntrinsicBounds((Drawable) args[0], (Drawable) args[1],
							(Drawable) args[2], (Drawable) args[3]);
					result = null;
					break;
				case 99818588:
					view.super$onProvideVirtualStructure((ViewStructure) args[0]);
					result = null;
					break;
				case 110953718:
					view.super$setTextKeepState((CharSequence) args[0], (TextView.BufferType) args[1]);
					result = null;
					break;
				case 112523556:
					view.super$findViewsWithText((ArrayList) args[0], (CharSequence) args[1], ((Number) args[2]).intValue());
					result = null;
					break;
				case 132274848:
					{
						boolean hardwareAccelerated = view.super$isHardwareAccelerated();
						result = new Boolean(hardwareAccelerated);
						break;
					}
				case 148368871:
					{
						int autoSizeTextType = view.super$getAutoSizeTextType();
						result = new Integer(autoSizeTextType);
						break;
					}
				case 150486194:
					{
						int maxWidth = view.super$getMaxWidth();
						result = new Integer(maxWidth);
						break;
					}
				case 157689119:
					{
						int drawingCacheQuality = view.super$getDrawingCacheQuality();
						result = new Integer(drawingCacheQuality);
						break;
					}
				case 162795553:
					view.super$setMinEms(((Number) args[0]).intValue());
					result = null;
					break;
				case 167910390:
					view.super$dispatchWindowSystemUiVisiblityChanged(((Number) args[0]).intValue());
					result = null;
					break;
				case 170277884:
					view.super$autofill((AutofillValue) args[0]);
					result = null;
					break;
				case 174943783:
					result = view.super$getTextLocale();
					break;
				case 175085943:
					{
						boolean requestFocus = view.super$requestFocus(((Number) args[0]).intValue());
						result = new Boolean(requestFocus);
						break;
					}
				case 185581003:
					view.super$forceHasOverlappingRendering((Boolean) args[0]);
					result = null;
					break;
				case 192404354:
					{
						int visibility = view.super$getVisibility();
						result = new Integer(visibility);
						break;
					}
				case 195225821:
					{
						int verticalScrollbarPosition = view.super$getVerticalScrollbarPosition();
						result = new Integer(verticalScrollbarPosition);
						break;
					}
				case 197241946:
					view.super$setText((CharSequence) args[0]);
					result = null;
					break;
				case 201261558:
					// getClass is final, so this reports the runtime class of the view passed in.
					result = view.super$getClass();
					break;
				case 202898405:
					view.super$setTextLocale((Locale) args[0]);
					result = null;
					break;
				case 206715236:
					result = view.super$getViewTreeObserver();
					break;
				case 208711308:
					view.super$onCancelPendingInputEvents();
					result = null;
					break;
				case 217111954:
					view.super$clearFocus();
					result = null;
					break;
				case 229678479:
					view.super$setOnHoverListener((View.OnHoverListener) args[0]);
					result = null;
					break;
				case 238983535:
					{
						boolean hasExplicitFocusable = view.super$hasExplicitFocusable();
						result = new Boolean(hasExplicitFocusable);
						break;
					}
				case 244089987:
					{
						boolean performHapticFeedback = view.super$performHapticFeedback(((Number) args[0]).intValue());
						result = new Boolean(performHapticFeedback);
						break;
					}
				case 245313715:
					{
						boolean focusable = view.super$isFocusable();
						result = new Boolean(focusable);
						break;
					}
				case 248104265:
					view.super$setAnimation((Animation) args[0]);
					result = null;
					break;
				case 266563557:
					view.super$setSingleLine();
					result = null;
					break;
				case 275244760:
					{
						boolean startDrag = view.super$startDrag((ClipData) args[0], (View.DragShadowBuilder) args[1],
								args[2], ((Number) args[3]).intValue());
						result = new Boolean(startDrag);
						break;
					}
				case 282741652:
					{
						boolean requestFocus = view.super$requestFocus();
						result = new Boolean(requestFocus);
						break;
					}
				case 283964511:
					view.super$setId(((Number) args[0]).intValue());
					result = null;
					break;
				case 284000250:
					{
						int textAlignment = view.super$getTextAlignment();
						result = new Integer(textAlignment);
						break;
					}
				case 284104094:
					// The char array is cast directly; start and length go through Number.
					view.super$setText((char[]) args[0], ((Number) args[1]).intValue(), ((Number) args[2]).intValue());
					result = null;
					break;
				case 284590426:
					view.super$setVerticalFadingEdgeEnabled((Boolean) args[0]);
					result = null;
					break;
				case 286693884:
					{
						int paddingLeft = view.super$getPaddingLeft();
						result = new Integer(paddingLeft);
						break;
					}
				case 298669497:
					{
						int paintFlags = view.super$getPaintFlags();
						result = new Integer(paintFlags);
						break;
					}
				case 301416239:
					view.super$setOnLongClickListener((View.OnLongClickListener) args[0]);
					result = null;
					break;
				case 316357487:
					{
						float bottomFadingEdgeStrength = view.super$getBottomFadingEdgeStrength();
						result = new Float(bottomFadingEdgeStrength);
						break;
					}
				case 320377877:
					{
						int computeHorizontalScrollOffset = view.super$computeHorizontalScrollOffset();
						result = new Integer(computeHorizontalScrollOffset);
						break;
					}
				case 327977732:
					view.super$dispatchWindowVisibilityChanged(((Number) args[0]).intValue());
					result = null;
					break;
				case 348684699:
					view.super$onVisibilityChanged((View) args[0], ((Number) args[1]).intValue());
					result = null;
					break;
				case 353003272:
					result = view.super$getAccessibilityClassName();
					break;
				case 357368380:
					result = view.super$getMovementMethod();
					break;
				case 358241672:
					view.super$setText((CharSequence) args[0], (TextView.BufferType) args[1]);
					result = null;
					break;
				case 360997894:
					view.super$setMinWidth(((Number) args[0]).intValue());
					result = null;
					break;
				case 362356466:
					view.super$onInitializeAccessibilityNodeInfo((AccessibilityNodeInfo) args[0]);
					result = null;
					break;
				case 362446068:
					view.super$setLineSpacing(((Number) args[0]).floatValue(), ((Number) args[1]).floatValue());
					result = null;
					break;
				case 385223164:
					view.super$dispatchPointerCaptureChanged((Boolean) args[0]);
					result = null;
					break;
				case 385659693:
					view.super$dispatchDisplayHint(((Number) args[0]).intValue());
					result = null;
					break;
				case 388578366:
					{
						int computeVerticalScrollExtent = view.super$computeVerticalScrollExtent();
						result = new Integer(computeVerticalScrollExtent);
						break;
					}
				case 397619558:
					result = view.super$getRootView();
					break;
				case 403363651:
					{
						boolean filterTouchesWhenObscured = view.super$getFilterTouchesWhenObscured();
						result = new Boolean(filterTouchesWhenObscured);
						break;
					}
				case 407872557:
					view.super$setTextLocales((LocaleList) args[0]);
					result = null;
					break;
				case 425914809:
					view.super$setFontFeatureSettings((String) args[0]);
					result = null;
					break;
				case 426141330:
					{
						int gravity = view.super$getGravity();
						result = new Integer(gravity);
						break;
					}
				case 437610519:
					view.super$invalidate((Rect) args[0]);
					result = null;
					break;
				case 439872667:
					{
						boolean hasOnClickListeners = view.super$hasOnClickListeners();
						result = new Boolean(hasOnClickListeners);
						break;
					}
				case 444538250:
					{
						boolean awakenScrollBars = view.super$awakenScrollBars(((Number) args[0]).intValue());
						result = new Boolean(awakenScrollBars);
						break;
					}
				case 447997582:
					{
						boolean hasPointerCapture = view.super$hasPointerCapture();
						result = new Boolean(hasPointerCapture);
						break;
					}
				case 448480424:
					view.super$drawableStateChanged();
					result = null;
					break;
				case 454270989:
					view.super$setText(((Number) args[0]).intValue());
					result = null;
					break;
				case 458510111:
					{
						int accessibilityTraversalBefore = view.super$getAccessibilityTraversalBefore();
						result = new Integer(accessibilityTraversalBefore);
						break;
					}
				case 459211021:
					view.super$cancelPendingInputEvents();
					result = null;
					break;
				case 459421093:
					{
						int labelFor = view.super$getLabelFor();
						result = new Integer(labelFor);
						break;
					}
				case 466115729:
					view.super$dispatchConfigurationChanged((Configuration) args[0]);
					result = null;
					break;
				case 468603210:
					{
						boolean onKeyShortcut = view.super$onKeyShortcut(((Number) args[0]).intValue(), (KeyEvent) args[1]);
						result = new Boolean(onKeyShortcut);
						break;
					}
				case 475346676:
					{
						int paddingTop = view.super$getPaddingTop();
						result = new Integer(paddingTop);
						break;
					}
				case 478464405:
					view.super$getLocationInWindow((int[]) args[0]);
					result = null;
					break;
				case 500870923:
					{
						int id = view.super$getId();
						result = new Integer(id);
						break;
					}
				case 515374977:
					{
						int leftPaddingOffset = view.super$getLeftPaddingOffset();
						result = new Integer(leftPaddingOffset);
						break;
					}
				case 518725027:
					view.super$onProvideStructure((ViewStructure) args[0]);
					result = null;
					break;
				case 519557404:
					result = view.super$computeSystemWindowInsets((WindowInsets) args[0], (Rect) args[1]);
					break;
				case 521290481:
					view.super$layout(((Number) args[0]).intValue(), ((Number) args[1]).intValue(),
							((Number) args[2]).intValue(), ((Number) args[3]).intValue());
					result = null;
					break;
				case 528296374:
					{
						boolean callOnClick = view.super$callOnClick();
						result = new Boolean(callOnClick);
						break;
					}
				case 541187098:
					{
						int scrollBarFadeDuration = view.super$getScrollBarFadeDuration();
						result = new Integer(scrollBarFadeDuration);
						break;
					}
				case 541296617:
					{
						boolean hasFocus = view.super$hasFocus();
						result = new Boolean(hasFocus);
						break;
					}
				case 556046453:
					result = view.super$getCompoundDrawableTintList();
					break;
				case 560698734:
					{
						boolean importantForAutofill = view.super$isImportantForAutofill();
						result = new Boolean(importantForAutofill);
						break;
					}
				case 563814646:
					{
						boolean setFrame = view.super$setFrame(((Number) args[0]).intValue(), ((Number) args[1]).intValue(),
								((Number) args[2]).intValue(), ((Number) args[3]).intValue());
						result = new Boolean(setFrame);
						break;
					}
				case 570703326:
					{
						boolean freezesText = view.super$getFreezesText();
						result = new Boolean(freezesText);
						break;
					}
				case 570946804:
					{
						float rightFadingEdgeStrength = view.super$getRightFadingEdgeStrength();
						result = new Float(rightFadingEdgeStrength);
						break;
					}
				case 576114450:
					{
						int windowVisibility = view.super$getWindowVisibility();
						result = new Integer(windowVisibility);
						break;
					}
				case 578074189:
					view.super$setDrawingCacheBackgroundColor(((Number) args[0]).intValue());
					result = null;
					break;
				case 580595726:
					{
						float lineSpacingExtra = view.super$getLineSpacingExtra();
						result = new Float(lineSpacingExtra);
						break;
					}
				case 582743886:
					result = view.super$getKeyDispatcherState();
					break;
				case 589342167:
					{
						boolean dispatchNestedScroll = view.super$dispatchNestedScroll(((Number) args[0]).intValue(),
								((Number) args[1]).intValue(), ((Number) args[2]).intValue(), ((Number) args[3]).intValue(),
								(int[]) args[4]);
						result = new Boolean(dispatchNestedScroll);
						break;
					}
				case 593396646:
					{
						int nextFocusDownId = view.super$getNextFocusDownId();
						result = new Integer(nextFocusDownId);
						break;
					}
				case 604633246:
					{
						float elevation = view.super$getElevation();
						result = new Float(elevation);
						break;
					}
				case 608136558:
					view.super$onDrawScrollBars((Canvas) args[0]);
					result = null;
					break;
				case 621112997:
					{
						boolean performContextClick = view.super$performContextClick();
						result = new Boolean(performContextClick);
						break;
					}
				case 623593120:
					view.super$dispatchDraw((Canvas) args[0]);
					result = null;
					break;
				case 623635678:
					view.super$setElevation(((Number) args[0]).floatValue());
					result = null;
					break;
				case 624912260:
					{
						int minWidth = view.super$getMinWidth();
						result = new Integer(minWidth);
						break;
					}
				case 640193184:
					{
						boolean focusableInTouchMode = view.super$isFocusableInTouchMode();
						result = new Boolean(focusableInTouchMode);
						break;
					}
				case 643888223:
					{
						boolean didTouchFocusSelect = view.super$didTouchFocusSelect();
						result = new Boolean(didTouchFocusSelect);
						break;
					}
				case 650865254:
					// TextView's onMeasure without the override, so the cached fields are not
					// refreshed on this path.
					view.super$onMeasure(((Number) args[0]).intValue(), ((Number) args[1]).intValue());
					result = null;
					break;
				case 655322163:
					{
						boolean removeCallbacks = view.super$removeCallbacks((Runnable) args[0]);
						result = new Boolean(removeCallbacks);
						break;
					}
				case 656145893:
					view.super$setMinHeight(((Number) args[0]).intValue());
					result = null;
					break;
				case 663433555:
					{
						boolean dirty = view.super$isDirty();
						result = new Boolean(dirty);
						break;
					}
				case 665671075:
					view.super$setX(((Number) args[0]).floatValue());
					result = null;
					break;
				case 666968754:
					view.super$setAccessibilityTraversalAfter(((Number) args[0]).intValue());
					result = null;
					break;
				case 669999056:
					// Returns the CharSequence with its spans. onDraw only draws its plain
					// characters.
					result = view.super$getText();
					break;
				case 678958088:
					view.super$onFocusChanged((Boolean) args[0], ((Number) args[1]).intValue(), (Rect) args[2]);
					result = null;
					break;
				case 687967580:
					view.super$autofill((SparseArray) args[0]);
					result = null;
					break;
				case 692059909:
					{
						boolean saveEnabled = view.super$isSaveEnabled();
						result = new Boolean(saveEnabled);
						break;
					}
				case 692916513:
					{
						boolean temporarilyDetached = view.super$isTemporarilyDetached();
						result = new Boolean(temporarilyDetached);
						break;
					}
				case 694300226:
					view.super$setY(((Number) args[0]).floatValue());
					result = null;
					break;
				case 696290443:
					{
						int importantForAccessibility = view.super$getImportantForAccessibility();
						result = new Integer(importantForAccessibility);
						break;
					}
				case 698087757:
					view.super$stopNestedScroll();
					result = null;
					break;
				case 700151455:
					result = view.super$getParent();
					break;
				case 707940620:
					result = view.super$getLayout();
					break;
				case 710438146:
					view.super$postInvalidate();
					result = null;
					break;
				case 711821702:
					view.super$onOverScrolled(((Number) args[0]).intValue(), ((Number) args[1]).intValue(), (Boolean) args[2],
							(Boolean) args[3]);
					result = null;
					break;
				case 714889707:
					view.super$setCompoundDrawablesRelative((Drawable) args[0], (Drawable) args[1], (Drawable) args[2],
							(Drawable) args[3]);
					result = null;
					break;
				case 722929377:
					view.super$setZ(((Number) args[0]).floatValue());
					result = null;
					break;
				case 725209897:
					view.super$setLongClickable((Boolean) args[0]);
					result = null;
					break;
				case 728398312:
					view.super$addTouchables((ArrayList) args[0]);
					result = null;
					break;
				case 729927199:
					{
						int topPaddingOffset = view.super$getTopPaddingOffset();
						result = new Integer(topPaddingOffset);
						break;
					}
				case 740373022:
					{
						boolean drawingCacheEnabled = view.super$isDrawingCacheEnabled();
						result = new Boolean(drawingCacheEnabled);
						break;
					}
				case 749993775:
					view.super$setScrollBarStyle(((Number) args[0]).intValue());
					result = null;
					break;
				case 758375417:
					{
						int justificationMode = view.super$getJustificationMode();
						result = new Integer(justificationMode);
						break;
					}
				case 765565787:
					view.super$setBackground((Drawable) args[0]);
					result = null;
					break;
				case 767043691:
					{
						boolean textDirectionResolved = view.super$isTextDirectionResolved();
						result = new Boolean(textDirectionResolved);
						break;
					}
				case 767661633:
					{
						int paddingStart = view.super$getPaddingStart();
						result = new Integer(paddingStart);
						break;
					}
				case 767944372:
					view.super$setHovered((Boolean) args[0]);
					result = null;
					break;
				case 794156929:
					{
						boolean postDelayed = view.super$postDelayed((Runnable) args[0], ((Number) args[1]).longValue());
						result = new Boolean(postDelayed);
						break;
					}
				case 803096787:
					view.super$setHeight(((Number) args[0]).intValue());
					result = null;
					break;
				case 816388344:
					{
						boolean focused = view.super$isFocused();
						result = new Boolean(focused);
						break;
					}
				case 828488458:
					result = view.super$getTypeface();
					break;
				case 829308867:
					result = view.super$getWindowToken();
					break;
				case 835841791:
					view.super$setMaxLines(((Number) args[0]).intValue());
					result = null;
					break;
				case 839615776:
					view.super$setBackgroundTintMode((PorterDuff.Mode) args[0]);
					result = null;
					break;
				case 840228147:
					view.super$setMaxEms(((Number) args[0]).intValue());
					result = null;
					break;
				case 842825995:
					view.super$setAccessibilityDelegate((View.AccessibilityDelegate) args[0]);
					result = null;
					break;
				case 846867255:
					result = view.super$getOnFocusChangeListener();
					break;
				case 853022003:
					view.super$setCompoundDrawablesWithIntrinsicBounds(((Number) args[0]).intValue(),
							((Number) args[1]).intValue(), ((Number) args[2]).intValue(), ((Number) args[3]).intValue());
					result = null;
					break;
				case 859990395:
					{
						boolean includeFontPadding = view.super$getIncludeFontPadding();
						result = new Boolean(includeFontPadding);
						break;
					}
				case 861644162:
					view.super$setLinkTextColor(((Number) args[0]).intValue());
					result = null;
					break;
				case 863562339:
					view.super$setOnCreateContextMenuListener((View.OnCreateContextMenuListener) args[0]);
					result = null;
					break;
				case 864574344:
					{
						boolean horizontalFadingEdgeEnabled = view.super$isHorizontalFadingEdgeEnabled();
						result = new Boolean(horizontalFadingEdgeEnabled);
						break;
					}
				case 874267674:
					result = view.super$getAutofillHints();
					break;
				case 880921750:
					result = view.super$onApplyWindowInsets((WindowInsets) args[0]);
					break;
				case 880957732:
					result = view.super$getWindowId();
					break;
				case 887708981:
					view.super$setShowSoftInputOnFocus((Boolean) args[0]);
					result = null;
					break;
				case 895829522:
					{
						boolean awakenScrollBars = view.super$awakenScrollBars(((Number) args[0]).intValue(),
								((Boolean) args[1]).booleanValue());
						result = new Boolean(awakenScrollBars);
						break;
					}
				case 897148844:
					view.super$onCommitCorrection((CorrectionInfo) args[0]);
					result = null;
					break;
				case 900503027:
					view.super$dispatchSetPressed((Boolean) args[0]);
					result = null;
					break;
				case 905566204:
					view.super$forceLayout();
					result = null;
					break;
				case 906987589:
					view.super$append((CharSequence) args[0]);
					result = null;
					break;
				case 917485879:
					view.super$onVisibilityAggregated((Boolean) args[0]);
					result = null;
					break;
				case 922616583:
					result = view.super$getResources();
					break;
				case 926608419:
					{
						boolean pressed = view.super$isPressed();
						result = new Boolean(pressed);
						break;
					}
				case 926801517:
					{
						int horizontalScrollbarHeight = view.super$getHorizontalScrollbarHeight();
						result = new Integer(horizontalScrollbarHeight);
						break;
					}
				case 935095605:
					view.super$setTextAppearance((Context) args[0], ((Number) args[1]).intValue());
					result = null;
					break;
				case 939071609:
					{
						int totalPaddingStart = view.super$getTotalPaddingStart();
						result = new Integer(totalPaddingStart);
						break;
					}
				case 945148159:
					view.super$setCompoundDrawables((Drawable) args[0], (Drawable) args[1], (Drawable) args[2],
							(Drawable) args[3]);
					result = null;
					break;
				case 949399698:
					view.super$onDetachedFromWindow();
					result = null;
					break;
				case 955682398:
					view.super$setPointerIcon((PointerIcon) args[0]);
					result = null;
					break;
				case 964089563:
					view.super$buildDrawingCache(((Boolean) args[0]).booleanValue());
					result = null;
					break;
				case 964119672:
					result = view.super$getBackgroundTintMode();
					break;
				case 968394312:
					{
						int minimumWidth = view.super$getMinimumWidth();
						result = new Integer(minimumWidth);
						break;
					}
				case 975759785:
					view.super$setTop(((Number) args[0]).intValue());
					result = null;
					break;
				case 978512890:
					result = view.super$getContentDescription();
					break;
				case 988238280:
					result = view.super$getTransformationMethod();
					break;
				case 988689790:
					view.super$setFadingEdgeLength(((Number) args[0]).intValue());
					result = null;
					break;
				case 988929475:
					{
						float pivotX = view.super$getPivotX();
						result = new Float(pivotX);
						break;
					}
				case 989852996:
					{
						float pivotY = view.super$getPivotY();
						result = new Float(pivotY);
						break;
					}
				case 990854756:
					{
						int measuredWidth = view.super$getMeasuredWidth();
						result = new Integer(measuredWidth);
						break;
					}
				case 1000250636:
					view.super$setBreakStrategy(((Number) args[0]).intValue());
					result = null;
					break;
				case 1004220751:
					view.super$onScrollChanged(((Number) args[0]).intValue(), ((Number) args[1]).intValue(),
							((Number) args[2]).intValue(), ((Number) args[3]).intValue());
					result = null;
					break;
				case 1011779899:
					view.super$getWindowVisibleDisplayFrame((Rect) args[0]);
					result = null;
					break;
				case 1018346137:
					view.super$setScroller((Scroller) args[0]);
					result = null;
					break;
				case 1021323869:
					{
						int minHeight = view.super$getMinHeight();
						result = new Integer(minHeight);
						break;
					}
				case 1024335977:
					{
						int nextClusterForwardId = view.super$getNextClusterForwardId();
						result = new Integer(nextClusterForwardId);
						break;
					}
				case 1024398590:
					view.super$setLetterSpacing(((Number) args[0]).floatValue());
					result = null;
					break;
				case 1024611479:
					view.super$setScrollBarSize(((Number) args[0]).intValue());
					result = null;
					break;
				case 1025033590:
					result = view.super$getTouchDelegate();
					break;
				case 1038234993:
					{
						boolean dispatchNestedPrePerformAccessibilityAction = view.super$dispatchNestedPrePerformAccessibilityAction(((Number) args[0])
								.intValue(), (Bundle) args[1]);
						result = new Boolean(dispatchNestedPrePerformAccessibilityAction);
						break;
					}
				case 1043316041:
					// Starts the animation on the whole view. The scroll inside the view continues
					// independently.
					view.super$startAnimation((Animation) args[0]);
					result = null;
					break;
				case 1043680922:
					{
						boolean defaultEditable = view.super$getDefaultEditable();
						result = new Boolean(defaultEditable);
						break;
					}
				case 1050490214:
					view.super$setTypeface((Typeface) args[0]);
					result = null;
					break;
				case 1051100526:
					view.super$onSelectionChanged(((Number) args[0]).intValue(), ((Number) args[1]).intValue());
					result = null;
					break;
				case 1075312750:
					view.super$onScreenStateChanged(((Number) args[0]).intValue());
					result = null;
					break;
				case 1077626613:
					{
						int compoundPaddingBottom = view.super$getCompoundPaddingBottom();
						result = new Integer(compoundPaddingBottom);
						break;
					}
				case 1080054453:
					{
						int baseline = view.super$getBaseline();
						result = new Integer(baseline);
						break;
					}
				case 1080233521:
					{
						boolean saveFromParentEnabled = view.super$isSaveFromParentEnabled();
						result = new Boolean(saveFromParentEnabled);
						break;
					}
				case 1107020641:
					{
						int scrollIndicators = view.super$getScrollIndicators();
						result = new Integer(scrollIndicators);
						break;
					}
				case 1118384071:
					{
						boolean fitsSystemWindows = view.super$getFitsSystemWindows();
						result = new Boolean(fitsSystemWindows);
						break;
					}
				case 1122833460:
					{
						float translationX = view.super$getTranslationX();
						result = new Float(translationX);
						break;
					}
				case 1123756981:
					{
						float translationY = view.super$getTranslationY();
						result = new Float(translationY);
						break;
					}
				case 1124680502:
					{
						float translationZ = view.super$getTranslationZ();
						result = new Float(translationZ);
						break;
					}
				case 1126217319:
					{
						boolean inEditMode = view.super$isInEditMode();
						result = new Boolean(inEditMode);
						break;
					}
				case 1127680931:
					result = view.super$getOverlay();
					break;
				case 1138867647:
					view.super$setLines(((Number) args[0]).intValue());
					result = null;
					break;
				case 1139094225:
					{
						int compoundPaddingLeft = view.super$getCompoundPaddingLeft();
						result = new Integer(compoundPaddingLeft);
						break;
					}
				case 1139216073:
					view.super$setScaleX(((Number) args[0]).floatValue());
					result = null;
					break;
				case 1153505149:
					view.super$setFitsSystemWindows((Boolean) args[0]);
					result = null;
					break;
				case 1153843803:
					// Returns the PointerIcon for the pointer at the given index.
					result = view.super$onResolvePointerIcon((MotionEvent) args[0], ((Number) args[1]).intValue());
					break;
				case 1159715936:
					{
						int length = view.super$length();
						result = new Integer(length);
						break;
					}
				case 1163630869:
					{
						boolean localVisibleRect = view.super$getLocalVisibleRect((Rect) args[0]);
						result = new Boolean(localVisibleRect);
						break;
					}
				case 1167845224:
					view.super$setScaleY(((Number) args[0]).floatValue());
					result = null;
					break;
				case 1168517008:
					result = view.super$getBackgroundTintList();
					break;
				case 1176181451:
					view.super$getLocationOnScreen((int[]) args[0]);
					result = null;
					break;
				case 1191436823:
					{
						int height = view.super$getHeight();
						result = new Integer(height);
						break;
					}
				case 1195714837:
					{
						int windowSystemUiVisibility = view.super$getWindowSystemUiVisibility();
						result = new Integer(windowSystemUiVisibility);
						break;
					}
				case 1198461077:
					view.super$setError((CharSequence) args[0], (Drawable) args[1]);
					result = null;
					break;
				case 1204060197:
					{
						boolean canResolveTextAlignment = view.super$canResolveTextAlignment();
						result = new Boolean(canResolveTextAlignment);
						break;
					}
				case 1205882619:
					view.super$setScrollContainer((Boolean) args[0]);
					result = null;
					break;
				case 1219923738:
					view.super$onEditorAction(((Number) args[0]).intValue());
					result = null;
					break;
				case 1224561631:
					result = view.super$getDrawingCache();
					break;
				case 1226457679:
					view.super$setBottom(((Number) args[0]).intValue());
					result = null;
					break;
				case 1236261712:
					view.super$setGravity(((Number) args[0]).intValue());
					result = null;
					break;
				case 1238030671:
					view.super$setHintTextColor(((Number) args[0]).intValue());
					result = null;
					break;
				case 1246973220:
					{
						boolean dispatchKeyEvent = view.super$dispatchKeyEvent((KeyEvent) args[0]);
						result = new Boolean(dispatchKeyEvent);
						break;
					}
				case 1247080240:
					view.super$playSoundEffect(((Number) args[0]).intValue());
					result = null;
					break;
				case 1254069750:
					{
						int focusable = view.super$getFocusable();
						result = new Integer(focusable);
						break;
					}
				case 1262181809:
					view.super$setIncludeFontPadding((Boolean) args[0]);
					result = null;
					break;
				case 1269932558:
					view.super$setEnabled((Boolean) args[0]);
					result = null;
					break;
				case 1274621119:
					{
						float shadowRadius = view.super$getShadowRadius();
						result = new Float(shadowRadius);
						break;
					}
				case 1275759744:
					result = view.super$getDrawableState();
					break;
				case 1289628381:
					view.super$offsetLeftAndRight(((Number) args[0]).intValue());
					result = null;
					break;
				case 1289754646:
					view.super$setPadding(((Number) args[0]).intValue(), ((Number) args[1]).intValue(),
							((Number) args[2]).intValue(), ((Number) args[3]).intValue());
					result = null;
					break;
				case 1299336546:
					view.super$addFocusables((ArrayList) args[0], ((Number) args[1]).intValue());
					result = null;
					break;
				case 1318866958:
					view.super$setBackgroundTintList((ColorStateList) args[0]);
					result = null;
					break;
				case 1319512329:
					{
						int hyphenationFrequency = view.super$getHyphenationFrequency();
						result = new Integer(hyphenationFrequency);
						break;
					}
				case 1320655842:
					view.super$addOnLayoutChangeListener((View.OnLayoutChangeListener) args[0]);
					result = null;
					break;
				case 1322743653:
					view.super$setVerticalScrollbarPosition(((Number) args[0]).intValue());
					result = null;
					break;
				case 1327834875:
					{
						int paddingRight = view.super$getPaddingRight();
						result = new Integer(paddingRight);
						break;
					}
				case 1333870563:
					view.super$addTextChangedListener((TextWatcher) args[0]);
					result = null;
					break;
				case 1334521169:
					result = view.super$getTouchables();
					break;
				case 1335233492:
					view.super$cancelLongPress();
					result = null;
					break;
				case 1336320350:
					{
						boolean inTouchMode = view.super$isInTouchMode();
						result = new Boolean(inTouchMode);
						break;
					}
				case 1337018830:
					{
						int marqueeRepeatLimit = view.super$getMarqueeRepeatLimit();
						result = new Integer(marqueeRepeatLimit);
						break;
					}
				case 1356790191:
					{
						int computeHorizontalScrollRange = view.super$computeHorizontalScrollRange();
						result = new Integer(computeHorizontalScrollRange);
						break;
					}
				case 1363449946:
					{
						boolean setFontVariationSettings = view.super$setFontVariationSettings((String) args[0]);
						result = new Boolean(setFontVariationSettings);
						break;
					}
				case 1373028726:
					view.super$setCompoundDrawablePadding(((Number) args[0]).intValue());
					result = null;
					break;
				case 1373898968:
					{
						boolean onCheckIsTextEditor = view.super$onCheckIsTextEditor();
						result = new Boolean(onCheckIsTextEditor);
						break;
					}
				case 1382090546:
					{
						int accessibilityLiveRegion = view.super$getAccessibilityLiveRegion();
						result = new Integer(accessibilityLiveRegion);
						break;
					}
				case 1382457433:
					{
						boolean onPrivateIMECommand = view.super$onPrivateIMECommand((String) args[0], (Bundle) args[1]);
						result = new Boolean(onPrivateIMECommand);
						break;
					}
				case 1383014219:
					{
						int nextFocusLeftId = view.super$getNextFocusLeftId();
						result = new Integer(nextFocusLeftId);
						break;
					}
				case 1389530587:
					view.super$onSizeChanged(((Number) args[0]).intValue(), ((Number) args[1]).intValue(),
							((Number) args[2]).intValue(), ((Number) args[3]).intValue());
					result = null;
					break;
				case 1391904137:
					{
						boolean onKeyMultiple = view.super$onKeyMultiple(((Number) args[0]).intValue(),
								((Number) args[1]).intValue(), (KeyEvent) args[2]);
						result = new Boolean(onKeyMultiple);
						break;
					}
				case 1399382565:
					view.super$onCreateContextMenu((ContextMenu) args[0]);
					result = null;
					break;
				case 1402288709:
					{
						int autoLinkMask = view.super$getAutoLinkMask();
						result = new Integer(autoLinkMask);
						break;
					}
				case 1403628309:
					{
						int hashCode = view.super$hashCode();
						result = new Integer(hashCode);
						break;
					}
				case 1411783870:
					view.super$clearAnimation();
					result = null;
					break;
				case 1416573167:
					{
						int scrollX = view.super$getScrollX();
						result = new Integer(scrollX);
						break;
					}
				case 1417496688:
					{
						int scrollY = view.super$getScrollY();
						result = new Integer(scrollY);
						break;
					}
				case 1418092753:
					// The boolean is unwrapped with booleanValue for the autoScale flag.
					result = view.super$getDrawingCache(((Boolean) args[0]).booleanValue());
					break;
				case 1422268428:
					{
						int compoundPaddingStart = view.super$getCompoundPaddingStart();
						result = new Integer(compoundPaddingStart);
						break;
					}
				case 1443373088:
					{
						boolean keyboardNavigationCluster = view.super$isKeyboardNavigationCluster();
						result = new Boolean(keyboardNavigationCluster);
						break;
					}
				case 1444813334:
					{
						int imeActionId = view.super$getImeActionId();
						result = new Integer(imeActionId);
						break;
					}
				case 1451420321:
					view.super$setImportantForAutofill(((Number) args[0]).intValue());
					result = null;
					break;
				case 1458578370:
					{
						boolean enabled = view.super$isEnabled();
						result = new Boolean(enabled);
						break;
					}
				case 1473305770:
					view.super$setCustomInsertionActionModeCallback((ActionMode.Callback) args[0]);
					result = null;
					break;
				case 1476722183:
					view.super$dispatchWindowFocusChanged((Boolean) args[0]);
					result = null;
					break;
				case 1487741083:
					result = view.super$getAutofillId();
					break;
				case 1494057691:
					view.super$setKeepScreenOn((Boolean) args[0]);
					result = null;
					break;
				case 1496313440:
					view.super$removeTextChangedListener((TextWatcher) args[0]);
					result = null;
					break;
				case 1498328605:
					result = view.super$getAccessibilityNodeProvider();
					break;
				case 1498900209:
					view.super$postInvalidateOnAnimation();
					result = null;
					break;
				case 1499244851:
					{
						int totalPaddingRight = view.super$getTotalPaddingRight();
						result = new Integer(totalPaddingRight);
						break;
					}
				case 1511089287:
					view.super$setCustomSelectionActionModeCallback((ActionMode.Callback) args[0]);
					result = null;
					break;
				case 1523563571:
					{
						boolean onPreDraw = view.super$onPreDraw();
						result = new Boolean(onPreDraw);
						break;
					}
				case 1545798951:
					{
						int computeVerticalScrollOffset = view.super$computeVerticalScrollOffset();
						result = new Integer(computeVerticalScrollOffset);
						break;
					}
				case 1551208630:
					{
						int autoSizeStepGranularity = view.super$getAutoSizeStepGranularity();
						result = new Integer(autoSizeStepGranularity);
						break;
					}
				case 1552713241:
					view.super$setRotation(((Number) args[0]).floatValue());
					result = null;
					break;
				case 1555032008:
					{
						float textScaleX = view.super$getTextScaleX();
						result = new Float(textScaleX);
						break;
					}
				case 1559401771:
					view.super$setAutoSizeTextTypeWithDefaults(((Number) args[0]).intValue());
					result = null;
					break;
				case 1571064748:
					{
						int compoundDrawablePadding = view.super$getCompoundDrawablePadding();
						result = new Integer(compoundDrawablePadding);
						break;
					}
				case 1580286765:
					{
						int currentTextColor = view.super$getCurrentTextColor();
						result = new Integer(currentTextColor);
						break;
					}
				case 1580643231:
					view.super$setLinkTextColor((ColorStateList) args[0]);
					result = null;
					break;
				case 1585770112:
					result = view.super$getFilters();
					break;
				case 1588883313:
					view.super$setPaintFlags(((Number) args[0]).intValue());
					result = null;
					break;
				case 1593390737:
					{
						float lineSpacingMultiplier = view.super$getLineSpacingMultiplier();
						result = new Float(lineSpacingMultiplier);
						break;
					}
				case 1603438001:
					view.super$getHitRect((Rect) args[0]);
					result = null;
					break;
				case 1604649632:
					view.super$requestLayout();
					result = null;
					break;
				case 1605734286:
					view.super$invalidateOutline();
					result = null;
					break;
				case 1611153211:
					// args[0] is compared with tags by equals. A plain view matches only itself.
					result = view.super$findViewWithTag(args[0]);
					break;
				case 1617177453:
					view.super$setOnGenericMotionListener((View.OnGenericMotionListener) args[0]);
					result = null;
					break;
				case 1617921467:
					{
						float scaleX = view.super$getScaleX();
						result = new Float(scaleX);
						break;
					}
				case 1618844988:
					{
						float scaleY = view.super$getScaleY();
						result = new Float(scaleY);
						break;
					}
				case 1620448377:
					result = view.super$getTooltipText();
					break;
				case 1621401666:
					// Invalidate schedules a draw that runs the overridden onDraw, but the scroll
					// already requests a frame on every draw.
					view.super$invalidate();
					result = null;
					break;
				case 1624756705:
					view.super$addFocusables((ArrayList) args[0], ((Number) args[1]).intValue(),
							((Number) args[2]).intValue());
					result = null;
					break;
				case 1626033557:
					view.super$onAttachedToWindow();
					result = null;
					break;
				case 1626494468:
					view.super$createContextMenu((ContextMenu) args[0]);
					result = null;
					break;
				case 1629601113:
					{
						boolean hasWindowFocus = view.super$hasWindowFocus();
						result = new Boolean(hasWindowFocus);
						break;
					}
				case 1630030950:
					{
						boolean hapticFeedbackEnabled = view.super$isHapticFeedbackEnabled();
						result = new Boolean(hapticFeedbackEnabled);
						break;
					}
				case 1630486650:
					result = view.super$getForeground();
					break;
				case 1641293628:
					view.super$setAutoSizeTextTypeUniformWithPresetSizes((int[]) args[0], ((Number) args[1]).intValue());
					result = null;
					break;
				case 1642252199:
					result = view.super$getTag();
					break;
				case 1654516971:
					result = view.super$getClipBounds();
					break;
				case 1675203922:
					view.super$setWillNotCacheDrawing((Boolean) args[0]);
					result = null;
					break;
				case 1680936578:
					view.super$setKeyListener((KeyListener) args[0]);
					result = null;
					break;
				case 1696676907:
					view.super$scrollBy(((Number) args[0]).intValue(), ((Number) args[1]).intValue());
					result = null;
					break;
				case 1711912854:
					{
						int textDirection = view.super$getTextDirection();
						result = new Integer(textDirection);
						break;
					}
				case 1718427679:
					{
						int selectionEnd = view.super$getSelectionEnd();
						result = new Integer(selectionEnd);
						break;
					}
				case 1724971273:
					{
						int minEms = view.super$getMinEms();
						result = new Integer(minEms);
						break;
					}
				case 1726346127:
					view.super$dispatchSaveInstanceState((SparseArray) args[0]);
					result = null;
					break;
				case 1731819568:
					view.super$onTextChanged((CharSequence) args[0], ((Number) args[1]).intValue(),
							((Number) args[2]).intValue(), ((Number) args[3]).intValue());
					result = null;
					break;
				case 1740426712:
					view.super$setContextClickable((Boolean) args[0]);
					result = null;
					break;
				case 1748282442:
					result = view.super$getMatrix();
					break;
				case 1752579037:
					result = view.super$getOutlineProvider();
					break;
				case 1774009266:
					{
						boolean performClick = view.super$performClick();
						result = new Boolean(performClick);
						break;
					}
				case 1777968112:
					{
						boolean selected = view.super$isSelected();
						result = new Boolean(selected);
						break;
					}
				case 1779241687:
					view.super$dispatchProvideAutofillStructure((ViewStructure) args[0], ((Number) args[1]).intValue());
					result = null;
					break;
				case 1794555900:
					view.super$requestApplyInsets();
					result = null;
					break;
				case 1810326121:
					view.super$setScrollbarFadingEnabled((Boolean) args[0]);
					result = null;
					break;
				case 1812230441:
					view.super$setBackgroundColor(((Number) args[0]).intValue());
					result = null;
					break;
				case 1814730534:
					{
						// args[0] passes uncast, since equals takes any Object.
						boolean equals = view.super$equals(args[0]);
						result = new Boolean(equals);
						break;
					}
				case 1817580178:
					view.super$onDisplayHint(((Number) args[0]).intValue());
					result = null;
					break;
				case 1832653533:
					{
						boolean bringPointIntoView = view.super$bringPointIntoView(((Number) args[0]).intValue());
						result = new Boolean(bringPointIntoView);
						break;
					}
				case 1840695924:
					{
						int overScrollMode = view.super$getOverScrollMode();
						result = new Integer(overScrollMode);
						break;
					}
				case 1842319466:
					{
						boolean dispatchTrackballEvent = view.super$dispatchTrackballEvent((MotionEvent) args[0]);
						result = new Boolean(dispatchTrackballEvent);
						break;
					}
				case 1846237511:
					{
						boolean longClickable = view.super$isLongClickable();
						result = new Boolean(longClickable);
						break;
					}
				case 1847189616:
					view.super$setContentDescription((CharSequence) args[0]);
					result = null;
					break;
				case 1854344505:
					view.super$setTooltipText((CharSequence) args[0]);
					result = null;
					break;
				case 1854681225:
					view.super$setLayoutDirection(((Number) args[0]).intValue());
					result = null;
					break;
				case 1861606664:
					view.super$onStartTemporaryDetach();
					result = null;
					break;
				case 1862808644:
					result = view.super$getParentForAccessibility();
					break;
				case 1874373038:
					// On a view without children this returns the view itself when the id matches,
					// and null otherwise.
					result = view.super$findViewById(((Number) args[0]).intValue());
					break;
				case 1874877587:
					view.super$setScrollX(((Number) args[0]).intValue());
					result = null;
					break;
				case 1876297447:
					{
						int shadowColor = view.super$getShadowColor();
						result = new Integer(shadowColor);
						break;
					}
				case 1881412700:
					view.super$setTextScaleX(((Number) args[0]).floatValue());
					result = null;
					break;
				case 1883809629:
					{
						int bottomPaddingOffset = view.super$getBottomPaddingOffset();
						result = new Integer(bottomPaddingOffset);
						break;
					}
				case 1889417753:
					view.super$setBackgroundDrawable((Drawable) args[0]);
					result = null;
					break;
				case 1902377374:
					{
						boolean accessibilityFocused = view.super$isAccessibilityFocused();
						result = new Boolean(accessibilityFocused);
						break;
					}
				case 1903493017:
					view.super$setShadowLayer(((Number) args[0]).floatValue(), ((Number) args[1]).floatValue(),
							((Number) args[2]).floatValue(), ((Number) args[3]).intValue());
					result = null;
					break;
				case 1903506738:
					view.super$setScrollY(((Number) args[0]).intValue());
					result = null;
					break;
				case 1917924690:
					result = view.super$getPointerIcon();
					break;
				case 1920615113:
					view.super$setCompoundDrawableTintList((ColorStateList) args[0]);
					result = null;
					break;
				case 1933053926:
					view.super$onRtlPropertiesChanged(((Number) args[0]).intValue());
					result = null;
					break;
				case 1946409541:
					view.super$removeOnLayoutChangeListener((View.OnLayoutChangeListener) args[0]);
					result = null;
					break;
				case 1954301122:
					view.super$postInvalidate(((Number) args[0]).intValue(), ((Number) args[1]).intValue(),
							((Number) args[2]).intValue(), ((Number) args[3]).intValue());
					result = null;
					break;
				case 1958733261:
					view.super$setPressed((Boolean) args[0]);
					result = null;
					break;
				case 1964894844:
					{
						boolean showContextMenu = view.super$showContextMenu(((Number) args[0]).floatValue(),
								((Number) args[1]).floatValue());
						result = new Boolean(showContextMenu);
						break;
					}
				case 1967066114:
					view.super$setPaddingRelative(((Number) args[0]).intValue(), ((Number) args[1]).intValue(),
							((Number) args[2]).intValue(), ((Number) args[3]).intValue());
					result = null;
					break;
				case 1968058169:
					{
						float x = view.super$getX();
						result = new Float(x);
						break;
					}
				case 1968981690:
					{
						float y = view.super$getY();
						result = new Float(y);
						break;
					}
				case 1969905211:
					{
						float z = view.super$getZ();
						result = new Float(z);
						break;
					}
				case 1975141381:
					{
						int compoundPaddingEnd = view.super$getCompoundPaddingEnd();
						result = new Integer(compoundPaddingEnd);
						break;
					}
				case 1976069559:
					view.super$setNextFocusLeftId(((Number) args[0]).intValue());
					result = null;
					break;
				case 1982441670:
					{
						int compoundPaddingRight = view.super$getCompoundPaddingRight();
						result = new Integer(compoundPaddingRight);
						break;
					}
				case 1983117813:
					{
						int drawingCacheBackgroundColor = view.super$getDrawingCacheBackgroundColor();
						result = new Integer(drawingCacheBackgroundColor);
						break;
					}
				case 1986255543:
					view.super$releasePointerCapture();
					result = null;
					break;
				case 1989905960:
					view.super$setLayerType(((Number) args[0]).intValue(), (Paint) args[1]);
					result = null;
					break;
				case 1993368013:
					view.super$setAllCaps((Boolean) args[0]);
					result = null;
					break;
				case 1996281858:
					view.super$invalidate(((Number) args[0]).intValue(), ((Number) args[1]).intValue(),
							((Number) args[2]).intValue(), ((Number) args[3]).intValue());
					result = null;
					break;
				case 1998369028:
					view.super$onAnimationStart();
					result = null;
					break;
				case 2007563793:
					{
						boolean keepScreenOn = view.super$getKeepScreenOn();
						result = new Boolean(keepScreenOn);
						break;
					}
				case 2007803019:
					{
						int nextFocusForwardId = view.super$getNextFocusForwardId();
						result = new Integer(nextFocusForwardId);
						break;
					}
				case 2008329681:
					view.super$setOnEditorActionListener((TextView.OnEditorActionListener) args[0]);
					result = null;
					break;
				case 2010225293:
					view.super$setClickable((Boolean) args[0]);
					result = null;
					break;
				case 2020914829:
					{
						int imeOptions = view.super$getImeOptions();
						result = new Integer(imeOptions);
						break;
					}
				case 2024598171:
					view.super$setCompoundDrawableTintMode((PorterDuff.Mode) args[0]);
					result = null;
					break;
				case 2025021518:
					// Object.clone throws CloneNotSupportedException unless the class implements
					// Cloneable. That checked exception passes out through rethrow.
					result = view.super$clone();
					break;
				case 2026223972:
					{
						boolean attachedToWindow = view.super$isAttachedToWindow();
						result = new Boolean(attachedToWindow);
						break;
					}
				case 2027727599:
					{
						int lineBounds = view.super$getLineBounds(((Number) args[0]).intValue(), (Rect) args[1]);
						result = new Integer(lineBounds);
						break;
					}
				case 2030629150:
					view.super$setTouchDelegate((TouchDelegate) args[0]);
					result = null;
					break;
				case 2036971704:
					{
						boolean dispatchHoverEvent = view.super$dispatchHoverEvent((MotionEvent) args[0]);
						result = new Boolean(dispatchHoverEvent);
						break;
					}
				case 2041665995:
					{
						float leftFadingEdgeStrength = view.super$getLeftFadingEdgeStrength();
						result = new Float(leftFadingEdgeStrength);
						break;
					}
				case 2046263368:
					view.super$sendAccessibilityEvent(((Number) args[0]).intValue());
					result = null;
					break;
				case 2058746343:
					{
						boolean dispatchGenericMotionEvent = view.super$dispatchGenericMotionEvent((MotionEvent) args[0]);
						result = new Boolean(dispatchGenericMotionEvent);
						break;
					}
				case 2062213352:
					{
						int solidColor = view.super$getSolidColor();
						result = new Integer(solidColor);
						break;
					}
				case 2069818569:
					view.super$setTextSize(((Number) args[0]).floatValue());
					result = null;
					break;
				case 2071019635:
					view.super$setCursorVisible((Boolean) args[0]);
					result = null;
					break;
				case 2075560917:
					{
						boolean dispatchTouchEvent = view.super$dispatchTouchEvent((MotionEvent) args[0]);
						result = new Boolean(dispatchTouchEvent);
						break;
					}
				case 2078797109:
					{
						boolean scrollContainer = view.super$isScrollContainer();
						result = new Boolean(scrollContainer);
						break;
					}
				case 2079372399:
					result = view.super$getPrivateImeOptions();
					break;
				case 2082201345:
					{
						boolean checkInputConnectionProxy = view.super$checkInputConnectionProxy((View) args[0]);
						result = new Boolean(checkInputConnectionProxy);
						break;
					}
				case 2083003325:
					view.super$onAnimationEnd();
					result = null;
					break;
				case 2088084734:
					view.super$setActivated((Boolean) args[0]);
					result = null;
					break;
				case 2089346468:
					result = view.super$getCompoundDrawables();
					break;
				case 2094005886:
					{
						boolean paddingRelative = view.super$isPaddingRelative();
						result = new Boolean(paddingRelative);
						break;
					}
				case 2096568513:
					view.super$setRotationX(((Number) args[0]).floatValue());
					result = null;
					break;
				case 2125141455:
					view.super$onEndBatchEdit();
					result = null;
					break;
				case 2125197664:
					view.super$setRotationY(((Number) args[0]).floatValue());
					result = null;
					break;
				case 2128328609:
					view.super$setSoundEffectsEnabled((Boolean) args[0]);
					result = null;
					break;
				case 2133714744:
					{
						boolean textSelectable = view.super$isTextSelectable();
						result = new Boolean(textSelectable);
						break;
					}
				case 2141607555:
					result = view.super$getForegroundTintMode();
					break;
				case 2145209348:
					{
						boolean inLayout = view.super$isInLayout();
						result = new Boolean(inLayout);
						break;
					}
				// An unknown hash ends here. The message carries the name, its hash and the class
				// path, and the StarkReloadException then passes through the catch and rethrow
				// unchanged. This lets callers tell a missing entry apart from a void call, which
				// returns null.
				default:
					throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
							methodName, Integer.valueOf(methodName.hashCode()), "com/ts/hongmenyan/store/widget/FouceTextView"));
			}
			// Reached only after a case has set result, which is null for void targets.
			return result;
		} catch (Throwable throwable) {
			// The throw keyword only satisfies the compiler; rethrow throws before it can return.
			throw rethrow(throwable);
		}
	}

    // Accessors the dispatcher calls.
    private void super$startAnimation(Animation animation) {
        // Starts the animation at once, transforming the whole view while onDraw keeps scrolling
        // inside it.
        super.startAnimation(animation);
    }
    /**
     * TextView returns false here, so the text buffer is not editable by default.
     */
    private boolean super$getDefaultEditable() {
        return super.getDefaultEditable();
    }
    /**
     * Called when the selection changes. No selection is drawn here.
     */
    private void super$onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
    }
    /**
     * Called when the screen turns on or off.
     */
    private void super$onScreenStateChanged(int screenState) {
        super.onScreenStateChanged(screenState);
    }
    /**
     * Bottom padding plus the bottom compound drawable.
     */
    private int super$getCompoundPaddingBottom() {
        return super.getCompoundPaddingBottom();
    }
    /**
     * TextView's baseline from its own layout, which can differ from the y that onDraw computes
     * for centering.
     */
    private int super$getBaseline() {
        return super.getBaseline();
    }
    /**
     * Whether a parent's save pass includes this view.
     */
    private boolean super$isSaveFromParentEnabled() {
        return super.isSaveFromParentEnabled();
    }
    /**
     * The scroll indicator flags set so far.
     */
    private int super$getScrollIndicators() {
        return super.getScrollIndicators();
    }
    /**
     * Whether the view applies system window insets as padding.
     */
    private boolean super$getFitsSystemWindows() {
        return super.getFitsSystemWindows();
    }
    /**
     * Horizontal translation in pixels, applied to the whole view.
     */
    private float super$getTranslationX() {
        return super.getTranslationX();
    }
    /**
     * Vertical translation in pixels.
     */
    private float super$getTranslationY() {
        return super.getTranslationY();
    }
    /**
     * Depth translation, added to the elevation.
     */
    private float super$getTranslationZ() {
        return super.getTranslationZ();
    }
    /**
     * True inside layout preview tools. The per-frame invalidate loop runs there too.
     */
    private boolean super$isInEditMode() {
        return super.isInEditMode();
    }
    /**
     * Overlay content is drawn after the view's own content, on top of the scrolling text.
     */
    private ViewOverlay super$getOverlay() {
        return super.getOverlay();
    }
    /**
     * Sets an exact line count. With single-line mode on, the text still occupies one line.
     */
    private void super$setLines(int lines) {
        super.setLines(lines);
    }
    /**
     * Left padding plus the left compound drawable.
     */
    private int super$getCompoundPaddingLeft() {
        return super.getCompoundPaddingLeft();
    }
    /**
     * Horizontal scale, applied around the pivot.
     */
    private void super$setScaleX(float scaleX) {
        super.setScaleX(scaleX);
    }
    /**
     * When on, system insets become padding, which onDraw ignores.
     */
    private void super$setFitsSystemWindows(boolean fitSystemWindows) {
        super.setFitsSystemWindows(fitSystemWindows);
    }
    /**
     * Lets the view pick a pointer icon for the event.
     */
    private PointerIcon super$onResolvePointerIcon(MotionEvent event, int pointerIndex) {
        return super.onResolvePointerIcon(event, pointerIndex);
    }
    /**
     * The number of characters in TextView's text, which equals text.length() in onDraw.
     */
    private int super$length() {
        return super.length();
    }
    /**
     * Returns false when no part of the view is visible.
     */
    private boolean super$getLocalVisibleRect(Rect rect) {
        return super.getLocalVisibleRect(rect);
    }
    /**
     * Vertical scale, applied around the pivot.
     */
    private void super$setScaleY(float scaleY) {
        super.setScaleY(scaleY);
    }
    /**
     * The background tint list, or null.
     */
    private ColorStateList super$getBackgroundTintList() {
        return super.getBackgroundTintList();
    }
    /**
     * Fills a two-element array with x and y on the screen.
     */
    private void super$getLocationOnScreen(int[] location) {
        super.getLocationOnScreen(location);
    }
    /**
     * Height after layout. It can differ from the measured height that onDraw centers on.
     */
    private int super$getHeight() {
        return super.getHeight();
    }
    /**
     * System UI visibility of the whole window.
     */
    private int super$getWindowSystemUiVisibility() {
        return super.getWindowSystemUiVisibility();
    }
    /**
     * True when the text alignment can be resolved.
     */
    private boolean super$canResolveTextAlignment() {
        return super.canResolveTextAlignment();
    }
    /**
     * Marks the view as a scroll container for soft input resizing.
     */
    private void super$setScrollContainer(boolean isScrollContainer) {
        super.setScrollContainer(isScrollContainer);
    }
    /**
     * Runs the IME action for the code, calling the editor action listener if one is set.
     */
    private void super$onEditorAction(int actionCode) {
        super.onEditorAction(actionCode);
    }
    /**
     * Deprecated drawing cache bitmap, or null when no cache is built.
     */
    private Bitmap super$getDrawingCache() {
        return super.getDrawingCache();
    }
    /**
     * Sets the bottom edge. onDraw uses the measured height.
     */
    private void super$setBottom(int bottom) {
        super.setBottom(bottom);
    }
    /**
     * Gravity is ignored by the scrolling draw.
     */
    private void super$setGravity(int gravity) {
        super.setGravity(gravity);
    }
    /**
     * Returns whether the key event was handled.
     */
    private boolean super$dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }
    /**
     * Plays a sound effect if sound effects are on.
     */
    private void super$playSoundEffect(int soundConstant) {
        super.playSoundEffect(soundConstant);
    }
    /**
     * Returns FOCUSABLE, NOT_FOCUSABLE or FOCUSABLE_AUTO.
     */
    private int super$getFocusable() {
        return super.getFocusable();
    }
    /**
     * Changes the measured height through font padding.
     */
    private void super$setIncludeFontPadding(boolean includePad) {
        super.setIncludeFontPadding(includePad);
    }
    /**
     * The disabled state changes getCurrentTextColor, so the next frame uses the disabled color.
     */
    private void super$setEnabled(boolean enabled) {
        super.setEnabled(enabled);
    }
    /**
     * Shadow radius of TextView's paint; 0 means no shadow.
     */
    private float super$getShadowRadius() {
        return super.getShadowRadius();
    }
    /**
     * The current state array, which decides the color from the ColorStateList.
     */
    private int[] super$getDrawableState() {
        return super.getDrawableState();
    }
    /**
     * Moves left and right together by the offset, without a new layout.
     */
    private void super$offsetLeftAndRight(int offset) {
        super.offsetLeftAndRight(offset);
    }
    /**
     * onDraw ignores padding, but padding still changes the measured size.
     */
    private void super$setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
    }
    /**
     * Adds this view to a raw ArrayList if it can take focus.
     */
    private void super$addFocusables(ArrayList views, int direction) {
        super.addFocusables(views, direction);
    }
    /**
     * Tint for the background.
     */
    private void super$setBackgroundTintList(ColorStateList tint) {
        super.setBackgroundTintList(tint);
    }
    /**
     * The hyphenation setting.
     */
    private int super$getHyphenationFrequency() {
        return super.getHyphenationFrequency();
    }
    /**
     * The listener runs after each layout in which the bounds change.
     */
    private void super$addOnLayoutChangeListener(View.OnLayoutChangeListener listener) {
        super.addOnLayoutChangeListener(listener);
    }
    /**
     * Which side the vertical scrollbar goes on.
     */
    private void super$setVerticalScrollbarPosition(int position) {
        super.setVerticalScrollbarPosition(position);
    }
    /**
     * onDraw ignores right padding, so the text enters from the view's right edge, not from the
     * padding edge.
     */
    private int super$getPaddingRight() {
        return super.getPaddingRight();
    }
    /**
     * The watcher sees text changes. onDraw reads the text again on its own.
     */
    private void super$addTextChangedListener(TextWatcher watcher) {
        super.addTextChangedListener(watcher);
    }
    /**
     * Raw list of the touchable views.
     */
    private ArrayList super$getTouchables() {
        return super.getTouchables();
    }
    /**
     * Cancels a pending long press.
     */
    private void super$cancelLongPress() {
        super.cancelLongPress();
    }
    /**
     * True while the device is in touch mode.
     */
    private boolean super$isInTouchMode() {
        return super.isInTouchMode();
    }
    /**
     * The marquee repeat limit, unused here.
     */
    private int super$getMarqueeRepeatLimit() {
        return super.getMarqueeRepeatLimit();
    }
    /**
     * Horizontal scroll range from TextView's layout.
     */
    private int super$computeHorizontalScrollRange() {
        return super.computeHorizontalScrollRange();
    }
    /**
     * Returns true when the settings affect at least one font file. The private paint is not
     * changed.
     */
    private boolean super$setFontVariationSettings(String fontVariationSettings) {
        return super.setFontVariationSettings(fontVariationSettings);
    }
    /**
     * Spacing between the compound drawables and the text.
     */
    private void super$setCompoundDrawablePadding(int pad) {
        super.setCompoundDrawablePadding(pad);
    }
    /**
     * Whether an input method may attach to this view.
     */
    private boolean super$onCheckIsTextEditor() {
        return super.onCheckIsTextEditor();
    }
    /**
     * The accessibility live region mode.
     */
    private int super$getAccessibilityLiveRegion() {
        return super.getAccessibilityLiveRegion();
    }
    /**
     * Handles a private command from the input method. Returns whether it was used.
     */
    private boolean super$onPrivateIMECommand(String action, Bundle data) {
        return super.onPrivateIMECommand(action, data);
    }
    /**
     * Returns the id of the view focused when moving left.
     */
    private int super$getNextFocusLeftId() {
        return super.getNextFocusLeftId();
    }
    /**
     * A change of width here usually follows a new measure. onDraw keeps the offset, so the scroll
     * continues with the new width.
     */
    private void super$onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
    }
    /**
     * Handles repeated key events. Returns whether they were handled.
     */
    private boolean super$onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
        return super.onKeyMultiple(keyCode, repeatCount, event);
    }
    /**
     * Adds TextView's own entries, such as copy, to the menu.
     */
    private void super$onCreateContextMenu(ContextMenu menu) {
        super.onCreateContextMenu(menu);
    }
    /**
     * The current auto link mask.
     */
    private int super$getAutoLinkMask() {
        return super.getAutoLinkMask();
    }
    /**
     * Identity-based hash code, unrelated to the hash access$super switches on.
     */
    private int super$hashCode() {
        return super.hashCode();
    }
    /**
     * Removes any running animation.
     */
    private void super$clearAnimation() {
        super.clearAnimation();
    }
    /**
     * Horizontal scroll position of the content, unchanged by the drawn scroll.
     */
    private int super$getScrollX() {
        return super.getScrollX();
    }
    /**
     * Vertical scroll position of the content.
     */
    private int super$getScrollY() {
        return super.getScrollY();
    }
    /**
     * Cache bitmap with optional scaling, or null.
     */
    private Bitmap super$getDrawingCache(boolean autoScale) {
        return super.getDrawingCache(autoScale);
    }
    /**
     * Start padding plus the start compound drawable.
     */
    private int super$getCompoundPaddingStart() {
        return super.getCompoundPaddingStart();
    }
    /**
     * Whether the view is its own keyboard navigation cluster.
     */
    private boolean super$isKeyboardNavigationCluster() {
        return super.isKeyboardNavigationCluster();
    }
    /**
     * The IME action id set through setImeActionLabel.
     */
    private int super$getImeActionId() {
        return super.getImeActionId();
    }
    /**
     * Sets whether the view takes part in autofill.
     */
    private void super$setImportantForAutofill(int mode) {
        super.setImportantForAutofill(mode);
    }
    /**
     * False while disabled, a state that also picks the disabled text color.
     */
    private boolean super$isEnabled() {
        return super.isEnabled();
    }
    /**
     * Callback for the insertion action mode.
     */
    private void super$setCustomInsertionActionModeCallback(ActionMode.Callback actionModeCallback) {
        super.setCustomInsertionActionModeCallback(actionModeCallback);
    }
    /**
     * Dispatches a change of window focus.
     */
    private void super$dispatchWindowFocusChanged(boolean hasFocus) {
        super.dispatchWindowFocusChanged(hasFocus);
    }
    /**
     * The autofill id of the view.
     */
    private AutofillId super$getAutofillId() {
        return super.getAutofillId();
    }
    /**
     * Keeps the screen on while the view is visible.
     */
    private void super$setKeepScreenOn(boolean keepScreenOn) {
        super.setKeepScreenOn(keepScreenOn);
    }
    /**
     * Removes a watcher added with addTextChangedListener.
     */
    private void super$removeTextChangedListener(TextWatcher watcher) {
        super.removeTextChangedListener(watcher);
    }
    /**
     * The provider for virtual accessibility children, or null.
     */
    private AccessibilityNodeProvider super$getAccessibilityNodeProvider() {
        return super.getAccessibilityNodeProvider();
    }
    /**
     * Right padding including the compound drawable.
     */
    private int super$getTotalPaddingRight() {
        return super.getTotalPaddingRight();
    }
    /**
     * Callback for the selection action mode.
     */
    private void super$setCustomSelectionActionModeCallback(ActionMode.Callback actionModeCallback) {
        super.setCustomSelectionActionModeCallback(actionModeCallback);
    }
    /**
     * TextView's pre-draw listener; its return value decides whether the pending draw goes ahead.
     */
    private boolean super$onPreDraw() {
        return super.onPreDraw();
    }
    /**
     * Vertical scroll offset.
     */
    private int super$computeVerticalScrollOffset() {
        return super.computeVerticalScrollOffset();
    }
    /**
     * Returns -1 when auto-sizing is off.
     */
    private int super$getAutoSizeStepGranularity() {
        return super.getAutoSizeStepGranularity();
    }
    /**
     * Rotation in degrees around the pivot, for the whole view.
     */
    private void super$setRotation(float rotation) {
        super.setRotation(rotation);
    }
    /**
     * Horizontal text scale of TextView's paint. The private paint keeps 1.
     */
    private float super$getTextScaleX() {
        return super.getTextScaleX();
    }
    /**
     * NONE turns auto-sizing off; UNIFORM uses the default limits.
     */
    private void super$setAutoSizeTextTypeWithDefaults(int autoSizeTextType) {
        super.setAutoSizeTextTypeWithDefaults(autoSizeTextType);
    }
    /**
     * Padding between the compound drawables and the text.
     */
    private int super$getCompoundDrawablePadding() {
        return super.getCompoundDrawablePadding();
    }
    /**
     * The color that onDraw copies into the private paint on each frame.
     */
    private int super$getCurrentTextColor() {
        return super.getCurrentTextColor();
    }
    /**
     * The InputFilters that run on setText and edits.
     */
    private InputFilter[] super$getFilters() {
        return super.getFilters();
    }
    /**
     * Flags for TextView's paint only.
     */
    private void super$setPaintFlags(int flags) {
        super.setPaintFlags(flags);
    }
    /**
     * Multiplier for the line height.
     */
    private float super$getLineSpacingMultiplier() {
        return super.getLineSpacingMultiplier();
    }
    /**
     * The hit rectangle in the parent's coordinates.
     */
    private void super$getHitRect(Rect outRect) {
        super.getHitRect(outRect);
    }
    /**
     * Requests measure and layout, so onMeasure refreshes the cached fields.
     */
    private void super$requestLayout() {
        super.requestLayout();
    }
    /**
     * Rebuilds the outline from the outline provider.
     */
    private void super$invalidateOutline() {
        super.invalidateOutline();
    }
    /**
     * Matches the tag with equals. On a view without children only the view itself can match.
     */
    private View super$findViewWithTag(Object tag) {
        return super.findViewWithTag(tag);
    }
    /**
     * The listener sees generic motion events first.
     */
    private void super$setOnGenericMotionListener(View.OnGenericMotionListener listener) {
        super.setOnGenericMotionListener(listener);
    }
    /**
     * Horizontal scale factor.
     */
    private float super$getScaleX() {
        return super.getScaleX();
    }
    /**
     * Vertical scale factor.
     */
    private float super$getScaleY() {
        return super.getScaleY();
    }
    /**
     * The tooltip text, or null.
     */
    private CharSequence super$getTooltipText() {
        return super.getTooltipText();
    }
    /**
     * focusableMode filters which views are added, for example only those focusable in touch mode.
     */
    private void super$addFocusables(ArrayList views, int direction, int focusableMode) {
        super.addFocusables(views, direction, focusableMode);
    }
    /**
     * Called when the view is attached to a window, before its first draw there.
     */
    private void super$onAttachedToWindow() {
        super.onAttachedToWindow();
    }
    /**
     * Builds the context menu for this view.
     */
    private void super$createContextMenu(ContextMenu menu) {
        super.createContextMenu(menu);
    }
    /**
     * True when the view's window has focus.
     */
    private boolean super$hasWindowFocus() {
        return super.hasWindowFocus();
    }
    /**
     * Whether haptic feedback is on.
     */
    private boolean super$isHapticFeedbackEnabled() {
        return super.isHapticFeedbackEnabled();
    }
    /**
     * The foreground drawable, or null.
     */
    private Drawable super$getForeground() {
        return super.getForeground();
    }
    /**
     * Sizes are in the given unit. Auto-sizing picks from them, and the result reaches onDraw
     * through getTextSize.
     */
    private void super$setAutoSizeTextTypeUniformWithPresetSizes(int[] presetSizes, int unit) {
        super.setAutoSizeTextTypeUniformWithPresetSizes(presetSizes, unit);
    }
    /**
     * Whether the drawing cache is skipped.
     */
    private void super$setWillNotCacheDrawing(boolean willNotCacheDrawing) {
        super.setWillNotCacheDrawing(willNotCacheDrawing);
    }
    /**
     * A key listener makes the text editable.
     */
    private void super$setKeyListener(KeyListener input) {
        super.setKeyListener(input);
    }
    /**
     * Shifts the content by the given amounts.
     */
    private void super$scrollBy(int x, int y) {
        super.scrollBy(x, y);
    }
    /**
     * The text direction setting.
     */
    private int super$getTextDirection() {
        return super.getTextDirection();
    }
    /**
     * Returns -1 without a selection.
     */
    private int super$getSelectionEnd() {
        return super.getSelectionEnd();
    }
    /**
     * Returns -1 when the minimum width was set in pixels instead.
     */
    private int super$getMinEms() {
        return super.getMinEms();
    }
    /**
     * Saves state for a view with an id.
     */
    private void super$dispatchSaveInstanceState(SparseArray container) {
        super.dispatchSaveInstanceState(container);
    }
    /**
     * Called after the text changes, with the range that changed.
     */
    private void super$onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
    }
    /**
     * Whether context clicks are reported.
     */
    private void super$setContextClickable(boolean contextClickable) {
        super.setContextClickable(contextClickable);
    }
    /**
     * The transformation matrix of the view.
     */
    private Matrix super$getMatrix() {
        return super.getMatrix();
    }
    /**
     * The outline provider, or null.
     */
    private ViewOutlineProvider super$getOutlineProvider() {
        return super.getOutlineProvider();
    }
    /**
     * Returns true when a click listener was called.
     */
    private boolean super$performClick() {
        return super.performClick();
    }
    /**
     * True while selected, which can change the text color.
     */
    private boolean super$isSelected() {
        return super.isSelected();
    }
    /**
     * Builds the autofill structure for the view.
     */
    private void super$dispatchProvideAutofillStructure(ViewStructure structure, int flags) {
        super.dispatchProvideAutofillStructure(structure, flags);
    }
    /**
     * Requests a new pass of window insets.
     */
    private void super$requestApplyInsets() {
        super.requestApplyInsets();
    }
    /**
     * Whether scrollbars fade out.
     */
    private void super$setScrollbarFadingEnabled(boolean fadeScrollbars) {
        super.setScrollbarFadingEnabled(fadeScrollbars);
    }
    /**
     * Background color, drawn behind the scrolling text.
     */
    private void super$setBackgroundColor(int color) {
        super.setBackgroundColor(color);
    }
    /**
     * Identity comparison from Object.
     */
    private boolean super$equals(Object obj) {
        return super.equals(obj);
    }
    /**
     * Called with a display hint such as hidden.
     */
    private void super$onDisplayHint(int hint) {
        super.onDisplayHint(hint);
    }
    /**
     * Scrolls TextView's layout to show the offset. The drawn scroll is not affected.
     */
    private boolean super$bringPointIntoView(int offset) {
        return super.bringPointIntoView(offset);
    }
    /**
     * The over-scroll mode.
     */
    private int super$getOverScrollMode() {
        return super.getOverScrollMode();
    }
    /**
     * Dispatches a trackball event.
     */
    private boolean super$dispatchTrackballEvent(MotionEvent event) {
        return super.dispatchTrackballEvent(event);
    }
    /**
     * Whether long presses are reported.
     */
    private boolean super$isLongClickable() {
        return super.isLongClickable();
    }
    /**
     * Text read by accessibility services instead of the view text.
     */
    private void super$setContentDescription(CharSequence contentDescription) {
        super.setContentDescription(contentDescription);
    }
    /**
     * The tooltip shown on long press or hover.
     */
    private void super$setTooltipText(CharSequence tooltipText) {
        super.setTooltipText(tooltipText);
    }
    /**
     * The scroll always runs right to left whatever the layout direction.
     */
    private void super$setLayoutDirection(int layoutDirection) {
        super.setLayoutDirection(layoutDirection);
    }
    /**
     * Called when a temporary detach begins.
     */
    private void super$onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
    }
    /**
     * The parent used for accessibility.
     */
    private ViewParent super$getParentForAccessibility() {
        return super.getParentForAccessibility();
    }
    /**
     * Finds a view by id within this view.
     */
    private View super$findViewById(int id) {
        return super.findViewById(id);
    }
    /**
     * Sets scrollX, which shifts the canvas that onDraw draws on.
     */
    private void super$setScrollX(int value) {
        super.setScrollX(value);
    }
    /**
     * Shadow color of TextView's paint.
     */
    private int super$getShadowColor() {
        return super.getShadowColor();
    }
    /**
     * Affects TextView's paint only.
     */
    private void super$setTextScaleX(float size) {
        super.setTextScaleX(size);
    }
    /**
     * Bottom padding offset used for fading edges and shadows.
     */
    private int super$getBottomPaddingOffset() {
        return super.getBottomPaddingOffset();
    }
    /**
     * Deprecated alias of setBackground.
     */
    private void super$setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);
    }
    /**
     * Whether the view has accessibility focus.
     */
    private boolean super$isAccessibilityFocused() {
        return super.isAccessibilityFocused();
    }
    /**
     * A radius of 0 removes the shadow. It applies to TextView's paint, not to the private paint.
     */
    private void super$setShadowLayer(float radius, float dx, float dy, int color) {
        super.setShadowLayer(radius, dx, dy, color);
    }
    /**
     * Sets scrollY.
     */
    private void super$setScrollY(int value) {
        super.setScrollY(value);
    }
    /**
     * The pointer icon, or null.
     */
    private PointerIcon super$getPointerIcon() {
        return super.getPointerIcon();
    }
    /**
     * Tint for the compound drawables.
     */
    private void super$setCompoundDrawableTintList(ColorStateList tint) {
        super.setCompoundDrawableTintList(tint);
    }
    /**
     * Called when the RTL properties change. The scroll direction stays right to left.
     */
    private void super$onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);
    }
    /**
     * Removes a listener added with addOnLayoutChangeListener.
     */
    private void super$removeOnLayoutChangeListener(View.OnLayoutChangeListener listener) {
        super.removeOnLayoutChangeListener(listener);
    }
    /**
     * The pressed state changes the color onDraw uses.
     */
    private void super$setPressed(boolean pressed) {
        super.setPressed(pressed);
    }
    /**
     * Relative padding. onDraw ignores padding.
     */
    private void super$setPaddingRelative(int start, int top, int end, int bottom) {
        super.setPaddingRelative(start, top, end, bottom);
    }
    /**
     * Left plus horizontal translation.
     */
    private float super$getX() {
        return super.getX();
    }
    /**
     * Top plus vertical translation.
     */
    private float super$getY() {
        return super.getY();
    }
    /**
     * Elevation plus depth translation.
     */
    private float super$getZ() {
        return super.getZ();
    }
    /**
     * End padding plus the end compound drawable.
     */
    private int super$getCompoundPaddingEnd() {
        return super.getCompoundPaddingEnd();
    }
    /**
     * Sets which view gets focus when moving left.
     */
    private void super$setNextFocusLeftId(int nextFocusLeftId) {
        super.setNextFocusLeftId(nextFocusLeftId);
    }
    /**
     * Right padding plus the right compound drawable.
     */
    private int super$getCompoundPaddingRight() {
        return super.getCompoundPaddingRight();
    }
    /**
     * Background color of the drawing cache.
     */
    private int super$getDrawingCacheBackgroundColor() {
        return super.getDrawingCacheBackgroundColor();
    }
    /**
     * Releases pointer capture if this view holds it.
     */
    private void super$releasePointerCapture() {
        super.releasePointerCapture();
    }
    /**
     * A hardware layer is redrawn on every frame, since onDraw invalidates each time.
     */
    private void super$setLayerType(int layerType, Paint paint) {
        super.setLayerType(layerType, paint);
    }
    /**
     * All caps works through a transformation method, and onDraw draws getText untransformed, so
     * the scrolling text keeps its original case.
     */
    private void super$setAllCaps(boolean allCaps) {
        super.setAllCaps(allCaps);
    }
    /**
     * Called when an animation on the view starts.
     */
    private void super$onAnimationStart() {
        super.onAnimationStart();
    }
    /**
     * Whether the screen stays on.
     */
    private boolean super$getKeepScreenOn() {
        return super.getKeepScreenOn();
    }
    /**
     * Returns the id of the view focused when moving forward.
     */
    private int super$getNextFocusForwardId() {
        return super.getNextFocusForwardId();
    }
    /**
     * The listener runs on IME actions.
     */
    private void super$setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        super.setOnEditorActionListener(listener);
    }
    /**
     * Whether clicks are reported.
     */
    private void super$setClickable(boolean clickable) {
        super.setClickable(clickable);
    }
    /**
     * The IME options.
     */
    private int super$getImeOptions() {
        return super.getImeOptions();
    }
    /**
     * Blend mode for the compound drawable tint.
     */
    private void super$setCompoundDrawableTintMode(PorterDuff.Mode tintMode) {
        super.setCompoundDrawableTintMode(tintMode);
    }
    /**
     * Object.clone, which throws CloneNotSupportedException unless the class implements Cloneable.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
    /**
     * True while attached to a window.
     */
    private boolean super$isAttachedToWindow() {
        return super.isAttachedToWindow();
    }
    /**
     * Returns the baseline of the line in TextView's layout and fills bounds when bounds is not
     * null.
     */
    private int super$getLineBounds(int line, Rect bounds) {
        return super.getLineBounds(line, bounds);
    }
    /**
     * A delegate that receives touches in a larger area.
     */
    private void super$setTouchDelegate(TouchDelegate delegate) {
        super.setTouchDelegate(delegate);
    }
    /**
     * Dispatches a hover event.
     */
    private boolean super$dispatchHoverEvent(MotionEvent event) {
        return super.dispatchHoverEvent(event);
    }
    /**
     * Strength of the left fading edge.
     */
    private float super$getLeftFadingEdgeStrength() {
        return super.getLeftFadingEdgeStrength();
    }
    /**
     * Sends an accessibility event of the given type.
     */
    private void super$sendAccessibilityEvent(int eventType) {
        super.sendAccessibilityEvent(eventType);
    }
    /**
     * Dispatches a generic motion event.
     */
    private boolean super$dispatchGenericMotionEvent(MotionEvent event) {
        return super.dispatchGenericMotionEvent(event);
    }
    /**
     * Returns 0 unless the view declares a solid background color.
     */
    private int super$getSolidColor() {
        return super.getSolidColor();
    }
    /**
     * The cursor is not drawn here.
     */
    private void super$setCursorVisible(boolean visible) {
        super.setCursorVisible(visible);
    }
    /**
     * Dispatches a touch event to listeners and then to onTouchEvent.
     */
    private boolean super$dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }
    /**
     * Whether the view is a scroll container.
     */
    private boolean super$isScrollContainer() {
        return super.isScrollContainer();
    }
    /**
     * The private IME options.
     */
    private String super$getPrivateImeOptions() {
        return super.getPrivateImeOptions();
    }
    /**
     * Whether another view may act as input connection proxy.
     */
    private boolean super$checkInputConnectionProxy(View view) {
        return super.checkInputConnectionProxy(view);
    }
    /**
     * Called when an animation on the view ends.
     */
    private void super$onAnimationEnd() {
        super.onAnimationEnd();
    }
    /**
     * The activated state changes the drawable state and with it the color.
     */
    private void super$setActivated(boolean activated) {
        super.setActivated(activated);
    }
    /**
     * Four drawables in left, top, right, bottom order, with null where none is set.
     */
    private Drawable[] super$getCompoundDrawables() {
        return super.getCompoundDrawables();
    }
    /**
     * True when padding was set with start and end.
     */
    private boolean super$isPaddingRelative() {
        return super.isPaddingRelative();
    }
    /**
     * Rotation around the X axis.
     */
    private void super$setRotationX(float rotationX) {
        super.setRotationX(rotationX);
    }
    /**
     * Called when a batch edit ends.
     */
    private void super$onEndBatchEdit() {
        super.onEndBatchEdit();
    }
    /**
     * Rotation around the Y axis.
     */
    private void super$setRotationY(float rotationY) {
        super.setRotationY(rotationY);
    }
    /**
     * Whether click sounds play.
     */
    private void super$setSoundEffectsEnabled(boolean soundEffectsEnabled) {
        super.setSoundEffectsEnabled(soundEffectsEnabled);
    }
    /**
     * Whether the text is selectable.
     */
    private boolean super$isTextSelectable() {
        return super.isTextSelectable();
    }
    /**
     * Blend mode of the foreground tint.
     */
    private PorterDuff.Mode super$getForegroundTintMode() {
        return super.getForegroundTintMode();
    }
    /**
     * True while the layout pass is running.
     */
    private boolean super$isInLayout() {
        return super.isInLayout();
    }

    /**
     * Returns the clip bounds, or null when none are set.
     */
    private Rect super$getClipBounds() {
        return super.getClipBounds();
    }
    /**
     * The plain tag, or null.
     */
    private Object super$getTag() {
        return super.getTag();
    }
    /**
     * Schedules a draw that runs the overridden onDraw. While the scroll runs, a frame is already
     * requested every time.
     */
    private void super$invalidate() {
        super.invalidate();
    }
    /**
     * Invalidates a rectangle in view coordinates.
     */
    private void super$invalidate(int left, int top, int right, int bottom) {
        super.invalidate(left, top, right, bottom);
    }
    /**
     * Posts an invalidate of the rectangle from any thread.
     */
    private void super$postInvalidate(int left, int top, int right, int bottom) {
        super.postInvalidate(left, top, right, bottom);
    }
    /**
     * Invalidates on the next animation frame.
     */
    private void super$postInvalidateOnAnimation() {
        super.postInvalidateOnAnimation();
    }
    /**
     * Error text with an icon. The icon is not drawn here.
     */
    private void super$setError(CharSequence error, Drawable icon) {
        super.setError(error, icon);
    }
    /**
     * A single hint color.
     */
    private void super$setHintTextColor(int color) {
        super.setHintTextColor(color);
    }
    /**
     * Link colors per state. Links are not drawn here.
     */
    private void super$setLinkTextColor(ColorStateList colors) {
        super.setLinkTextColor(colors);
    }
    /**
     * The size is in sp, so 16 on a screen with density 2 and default font scale gives 32 pixels,
     * which onDraw copies on the next frame.
     */
    private void super$setTextSize(float size) {
        super.setTextSize(size);
    }
    /**
     * Typeface for TextView's paint only; the private paint keeps the default.
     */
    private void super$setTypeface(Typeface typeface) {
        super.setTypeface(typeface);
    }
    /**
     * Shows the context menu anchored at a point. Returns whether it was shown.
     */
    private boolean super$showContextMenu(float x, float y) {
        return super.showContextMenu(x, y);
    }




}

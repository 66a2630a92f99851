/*
 * Displays text in a TextView whose typeface is built from the app asset iconfont.ttf when the
 * view is constructed, so each character is drawn with whatever glyph that font holds for it. The
 * constructor lets TextView apply the layout attributes first and then calls init, which replaces
 * the typeface; that order is why the asset font wins over any typeface or font attributes given
 * in XML. Every other method is a private one-line pass-through that calls the same-named
 * TextView, View or Object method with the same arguments and returns its result unchanged. The
 * class declares no fields, so all state lives in the inherited TextView.
 */
package com.ts.hongmenyan.store.widget;

import android.animation.StateListAnimator;
import android.content.ClipData;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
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
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.text.method.MovementMethod;
import android.text.method.TransformationMethod;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.ContextMenu;
import android.view.DragEvent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.PointerIcon;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewOverlay;
import android.view.ViewParent;
import android.view.ViewPropertyAnimator;
import android.view.ViewStructure;
import android.view.ViewTreeObserver;
import android.view.WindowId;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import android.view.animation.Animation;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.CorrectionInfo;
import android.view.textclassifier.TextClassifier;
import android.widget.Scroller;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

// Private accessors that call straight through to the TextView implementations.
public class IconFontTextview extends TextView {

    /**
     * This is the two-argument constructor that layout inflation calls for a view declared in XML.
     * No one-argument form is declared, so code that builds the view directly must pass an
     * AttributeSet, which may be null.
     */
    public IconFontTextview(Context context, AttributeSet attrs) {
        // The super constructor reads every XML attribute, including any typeface, fontFamily or
        // textStyle, before init runs. Because of that, whatever typeface those attributes chose
        // is overwritten on the next line.
        super(context, attrs);
        // The call is virtual, so if a subclass overrides setTypeface, that override runs here
        // before the subclass's own field initialisers have run.
        init(context);
    }

    /**
     * Builds a new Typeface from the app's AssetManager each time a view is constructed, so two
     * instances hold separate Typeface objects for the same file. If the asset is absent,
     * createFromAsset throws a RuntimeException, and the view cannot be constructed.
     */
    private void init(Context context) {
        // setTypeface stores the font on the text paint and requests a new layout and redraw.
        // During construction nothing has been laid out yet, so only the stored paint changes.
        setTypeface(Typeface.createFromAsset(context.getAssets(), "iconfont.ttf"));
    }

    /**
     * Sets the id of the view that takes focus when focus moves down from this one. View.NO_ID
     * clears it and leaves the choice to the focus finder.
     */
    private void super$setNextFocusDownId(int nextFocusDownId) {
        super.setNextFocusDownId(nextFocusDownId);
    }

    /**
     * Returns true when this view has handled a focus move that the normal focus search could not
     * place, and false to let the move go unhandled.
     */
    private boolean super$dispatchUnhandledMove(View focused, int direction) {
        return super.dispatchUnhandledMove(focused, direction);
    }

    /**
     * With flags of 0 this returns false and does nothing when haptic feedback is off for the
     * view. Passing HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING makes it ignore that per-view
     * setting.
     */
    private boolean super$performHapticFeedback(int feedbackConstant, int flags) {
        return super.performHapticFeedback(feedbackConstant, flags);
    }

    /**
     * Object.wait needs the caller to hold this object's monitor, or it throws
     * IllegalMonitorStateException. A millis of 0 waits with no time limit, and a negative value
     * throws IllegalArgumentException.
     */
    private void super$wait(long millis) throws InterruptedException {
        super.wait(millis);
    }

    /**
     * The bottom padding TextView reports here adds the space taken by a bottom compound drawable
     * and any offset that vertical gravity gives the text, not only the plain padding.
     */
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

    /**
     * The type argument picks between ActionMode.TYPE_PRIMARY and ActionMode.TYPE_FLOATING. The
     * result is null when no action mode was started.
     */
    private ActionMode super$startActionMode(ActionMode.Callback callback, int type) {
        return super.startActionMode(callback, type);
    }

    /**
     * When create is false, this returns null if no extras Bundle exists yet. When true, it
     * creates an empty Bundle and keeps it for later calls.
     */
    private Bundle super$getInputExtras(boolean create) {
        return super.getInputExtras(create);
    }

    private void super$onDrawForeground(Canvas canvas) {
        super.onDrawForeground(canvas);
    }

    /**
     * Only one focus-change listener is kept; a new one replaces the previous one, and null
     * removes it.
     */
    private void super$setOnFocusChangeListener(View.OnFocusChangeListener listener) {
        super.setOnFocusChangeListener(listener);
    }

    private void super$setOnContextClickListener(View.OnContextClickListener listener) {
        super.setOnContextClickListener(listener);
    }

    private void super$setRight(int right) {
        super.setRight(right);
    }

    /**
     * The highlight colour paints the selection background behind selected text.
     */
    private void super$setHighlightColor(int color) {
        super.setHighlightColor(color);
    }

    private ActionMode super$startActionMode(ActionMode.Callback callback) {
        return super.startActionMode(callback);
    }

    private void super$setHapticFeedbackEnabled(boolean hapticFeedbackEnabled) {
        super.setHapticFeedbackEnabled(hapticFeedbackEnabled);
    }

    private void super$setNextFocusUpId(int nextFocusUpId) {
        super.setNextFocusUpId(nextFocusUpId);
    }

    /**
     * Returns null unless the text is held as an Editable. A plain TextView keeps an Editable only
     * after text is set with BufferType.EDITABLE or after append has converted it.
     */
    private Editable super$getEditableText() {
        return super.getEditableText();
    }

    /**
     * TextView's measurement uses the larger of the minimum height set through setMinimumHeight
     * and the minimum height of the background drawable.
     */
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

    /**
     * When the call returns true, consumed[0] and consumed[1] hold the x and y distances the
     * nested-scrolling parent took. offsetInWindow may be null; if given, it receives how far this
     * view moved in its window.
     */
    private boolean super$dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return super.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    private boolean super$onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Passing null clears the error. Any other text shows the default error icon and, while the
     * view has focus, a popup with that text.
     */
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

    /**
     * This form replaces all four indicator flags at once. For example, passing
     * SCROLL_INDICATOR_TOP alone turns off any bottom, left or right indicators that were set
     * before.
     */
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

    /**
     * The axes argument is a bitmask of SCROLL_AXIS_HORIZONTAL and SCROLL_AXIS_VERTICAL. The call
     * returns true only if some ancestor agreed to take part in nested scrolling.
     */
    private boolean super$startNestedScroll(int axes) {
        return super.startNestedScroll(axes);
    }

    private int super$computeVerticalScrollRange() {
        return super.computeVerticalScrollRange();
    }

    private boolean super$showContextMenu() {
        return super.showContextMenu();
    }

    /**
     * When enabled, touches that arrive while another visible window covers this view are dropped
     * before they reach the view.
     */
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

    /**
     * The View-level minimum height set here feeds getSuggestedMinimumHeight. It is kept apart
     * from TextView's own setMinHeight and setMinimumHeight does not change that value.
     */
    private void super$setMinimumHeight(int minHeight) {
        super.setMinimumHeight(minHeight);
    }

    /**
     * Alpha runs from 0 for fully transparent to 1 for opaque, and it also multiplies the opacity
     * of everything this view draws.
     */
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

    /**
     * This integer form takes FOCUSABLE, NOT_FOCUSABLE or FOCUSABLE_AUTO. The boolean form below
     * maps true to FOCUSABLE and false to NOT_FOCUSABLE.
     */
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

    /**
     * The unit is a TypedValue unit such as COMPLEX_UNIT_SP. TextView throws
     * IllegalArgumentException if the minimum is not above 0, the maximum is not above the
     * minimum, or the step is not above 0. As an example, 12 to 20 sp in steps of 2 lets the text
     * shrink through 20, 18, 16, 14 and 12 sp to fit.
     */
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

    /**
     * Returns true to consume a long key press. Returning false lets the event continue to other
     * handlers.
     */
    private boolean super$onKeyLongPress(int keyCode, KeyEvent event) {
        return super.onKeyLongPress(keyCode, event);
    }

    private void super$addKeyboardNavigationClusters(Collection views, int direction) {
        super.addKeyboardNavigationClusters(views, direction);
    }

    /**
     * A view restores state only from the container entry stored under its own id. A view whose id
     * is NO_ID finds nothing and restores nothing.
     */
    private void super$dispatchRestoreInstanceState(SparseArray container) {
        super.dispatchRestoreInstanceState(container);
    }

    private void super$setFocusedByDefault(boolean isFocusedByDefault) {
        super.setFocusedByDefault(isFocusedByDefault);
    }

    private boolean super$canScrollHorizontally(int direction) {
        return super.canScrollHorizontally(direction);
    }

    /**
     * Searches for the next keyboard navigation cluster from the given one in the given direction,
     * and returns null when there is none.
     */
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

    /**
     * The x and y values are in this view's coordinates. The result is the character index nearest
     * that point, or -1 when the text has no layout yet.
     */
    private int super$getOffsetForPosition(float x, float y) {
        return super.getOffsetForPosition(x, y);
    }

    private boolean super$canResolveLayoutDirection() {
        return super.canResolveLayoutDirection();
    }

    /**
     * Returns true if a nested-scrolling parent consumed the fling. The consumed flag tells the
     * parent whether this view used the fling itself.
     */
    private boolean super$dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return super.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    /**
     * Queues the runnable on the UI thread. Before attachment it is held and run once the view is
     * attached. Returns false when it could not be queued.
     */
    private boolean super$post(Runnable action) {
        return super.post(action);
    }

    /**
     * Controls whether link spans in the text respond to taps. This only matters once a movement
     * method such as LinkMovementMethod is set.
     */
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

    /**
     * The maximum auto-size text size is reported in pixels, not in the unit that was used to
     * configure it.
     */
    private int super$getAutoSizeMaxTextSize() {
        return super.getAutoSizeMaxTextSize();
    }

    private boolean super$onGenericMotionEvent(MotionEvent event) {
        return super.onGenericMotionEvent(event);
    }

    /**
     * The plain measured height masks off the state bits. The AndState form at 520 keeps them,
     * such as MEASURED_STATE_TOO_SMALL when the parent gave less room than the view asked for.
     */
    private int super$getMeasuredHeight() {
        return super.getMeasuredHeight();
    }

    /**
     * This single untyped tag is separate from the keyed tags set through the two-argument form at
     * 751. Setting one does not touch the other.
     */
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

    /**
     * Making text selectable also sets the view focusable, focusable in touch mode and
     * long-clickable, and installs a movement method, so it changes more than one setting at once.
     */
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

    /**
     * Shared-element transitions match views by this name, so two views with the same name in one
     * hierarchy make the match ambiguous.
     */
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

    /**
     * Returns -1 when the text is not Spannable or no cursor has been placed. The start is the
     * anchor and can be larger than getSelectionEnd: for a selection dragged backward from index 8
     * to 3, start is 8 and end is 3.
     */
    private int super$getSelectionStart() {
        return super.getSelectionStart();
    }

    /**
     * Returns the URLSpan objects attached to the text. When the text is not Spanned, the result
     * is an empty array, not null.
     */
    private URLSpan[] super$getUrls() {
        return super.getUrls();
    }

    /**
     * Letter spacing is measured in ems. For example, 0.1 at a 20 px text size adds about 2 px
     * after each character.
     */
    private float super$getLetterSpacing() {
        return super.getLetterSpacing();
    }

    private void super$onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    /**
     * Unlike the single-argument form, only the bits in mask change. With indicators
     * SCROLL_INDICATOR_TOP and mask TOP|BOTTOM, top turns on, bottom turns off, and left and right
     * keep their current settings.
     */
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

    /**
     * Returns null while the view is not attached to a window.
     */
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

    /**
     * TextView computes this as round(font spacing × spacing multiplier + spacing extra). With a
     * font spacing of 20 px, a multiplier of 1.2 and an extra of 2, that is round(26.0), or 26 px.
     */
    private int super$getLineHeight() {
        return super.getLineHeight();
    }

    private ColorStateList super$getTextColors() {
        return super.getTextColors();
    }

    /**
     * The old selection is carried over and clamped to the new length. A selection of 5 to 8
     * followed by text of length 6 ends as 5 to 6.
     */
    private void super$setTextKeepState(CharSequence text) {
        super.setTextKeepState(text);
    }

    private void super$getDrawingRect(Rect outRect) {
        super.getDrawingRect(outRect);
    }

    /**
     * Adds the delta to the current scroll position, clamps it to the range widened by the
     * over-scroll margins, and passes the result to onOverScrolled. With scrollY 90, deltaY 30,
     * range 100 and margin 0, the new 120 is clamped to 100 and the call returns true.
     */
    private boolean super$overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
            int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX,
                maxOverScrollY, isTouchEvent);
    }

    private void super$setFocusableInTouchMode(boolean focusableInTouchMode) {
        super.setFocusableInTouchMode(focusableInTouchMode);
    }

    /**
     * Fills rect with the part of the view to keep visible when focused. For a TextView this
     * follows the cursor position, not the whole view bounds.
     */
    private void super$getFocusedRect(Rect rect) {
        super.getFocusedRect(rect);
    }

    /**
     * Returns null until the view has been given layout parameters, usually by being added to a
     * parent.
     */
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

    /**
     * Setting a movement method makes TextView switch non-Spannable text to a Spannable copy and
     * re-evaluate whether the view is focusable and clickable.
     */
    private void super$setMovementMethod(MovementMethod movement) {
        super.setMovementMethod(movement);
    }

    private void super$setSelectAllOnFocus(boolean selectAllOnFocus) {
        super.setSelectAllOnFocus(selectAllOnFocus);
    }

    /**
     * Walks this view and, for a ViewGroup, its children, storing each one's saved state in the
     * container under its id.
     */
    private void super$saveHierarchyState(SparseArray container) {
        super.saveHierarchyState(container);
    }

    private void super$onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Unlike setInputType, this stores the input type without choosing a new key listener or
     * transformation method.
     */
    private void super$setRawInputType(int type) {
        super.setRawInputType(type);
    }

    private ViewPropertyAnimator super$animate() {
        return super.animate();
    }

    /**
     * Passing true sets a single-line transformation, a maximum of one line and horizontal
     * scrolling. Passing false undoes these.
     */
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

    /**
     * If the current text is not Editable, TextView first re-sets it as Editable and then appends
     * characters start to end-1 of text, so getEditableText returns non-null afterwards.
     */
    private void super$append(CharSequence text, int start, int end) {
        super.append(text, start, end);
    }

    /**
     * The size is read in the given TypedValue unit. For example, COMPLEX_UNIT_SP with 16 on a
     * screen of density 2 and font scale 1 gives a 32 px text size.
     */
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

    /**
     * The factory is used when TextView needs to wrap text in a Spannable, such as for
     * BufferType.SPANNABLE. It takes effect on text set after this call.
     */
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

    /**
     * measure is the entry point parents call. It can skip onMeasure and reuse cached sizes when
     * the specs match the last pass and no forceLayout or requestLayout is pending.
     */
    private void super$measure(int widthMeasureSpec, int heightMeasureSpec) {
        super.measure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The drawables take their intrinsic sizes as bounds and are placed by layout direction: start
     * is left in left-to-right layouts and right in right-to-left ones.
     */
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

    /**
     * extraSpace reserves slots in the returned state array so a subclass can add its own states,
     * usually with mergeDrawableStates.
     */
    private int[] super$onCreateDrawableState(int extraSpace) {
        return super.onCreateDrawableState(extraSpace);
    }

    /**
     * The id names a text action such as android.R.id.copy or android.R.id.selectAll. The result
     * is true when TextView performed it.
     */
    private boolean super$onTextContextMenuItem(int id) {
        return super.onTextContextMenuItem(id);
    }

    private boolean super$getRevealOnFocusHint() {
        return super.getRevealOnFocusHint();
    }

    private void super$setTranslationX(float translationX) {
        super.setTranslationX(translationX);
    }

    /**
     * The hint is shown only while the text is empty.
     */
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

    /**
     * The key must be an application resource id. A key without a package part in its upper bits
     * makes View throw IllegalArgumentException.
     */
    private void super$setTag(int key, Object tag) {
        super.setTag(key, tag);
    }

    private void super$setTranslationY(float translationY) {
        super.setTranslationY(translationY);
    }

    private int super$getNextFocusUpId() {
        return super.getNextFocusUpId();
    }

    /**
     * The point is in view coordinates and reaches the context-click listener. Returns true if a
     * listener handled it.
     */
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

    /**
     * The mask is applied when text is next set, so linkifying already shown text requires setting
     * that text again after this call.
     */
    private void super$setAutoLinkMask(int mask) {
        super.setAutoLinkMask(mask);
    }

    private ColorStateList super$getHintTextColors() {
        return super.getHintTextColors();
    }

    private int super$getWidth() {
        return super.getWidth();
    }

    /**
     * A single colour replaces the whole ColorStateList, so pressed, disabled and other states all
     * use it afterwards.
     */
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

    /**
     * Fills rect with the visible part of the view in root-view coordinates. Returns false when
     * the view is fully clipped or hidden.
     */
    private boolean super$getGlobalVisibleRect(Rect rect) {
        return super.getGlobalVisibleRect(rect);
    }

    private boolean super$isPaddingOffsetRequired() {
        return super.isPaddingOffsetRequired();
    }

    private int super$getLayoutDirection() {
        return super.getLayoutDirection();
    }

    private void super$setPrivateImeOptions(String options) {
        super.setPrivateImeOptions(options);
    }

    private void super$setMaxHeight(int maxPixels) {
        super.setMaxHeight(maxPixels);
    }

    /**
     * TextView runs these filters over text given to setText and over edits. A null array makes it
     * throw IllegalArgumentException; an empty array means no filtering.
     */
    private void super$setFilters(InputFilter[] filters) {
        super.setFilters(filters);
    }

    /**
     * Setting true lets the framework skip this view's onDraw as an optimisation. A TextView that
     * must show text should keep it false.
     */
    private void super$setWillNotDraw(boolean willNotDraw) {
        super.setWillNotDraw(willNotDraw);
    }

    private int super$getPaddingEnd() {
        return super.getPaddingEnd();
    }

    // Private accessors that forward straight to the superclass implementations.
    private int super$getSuggestedMinimumWidth() {
        // TextView's measurement uses the larger of the minimum width from setMinimumWidth and the
        // background drawable's minimum width.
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
     * TextView writes its text into the saved state only when getFreezesText is true. A selection,
     * if present, is saved either way.
     */
    private Parcelable super$onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    private StateListAnimator super$getStateListAnimator() {
        return super.getStateListAnimator();
    }

    /**
     * The when value is an uptime time in milliseconds, as from SystemClock.uptimeMillis, not a
     * delay from now.
     */
    private void super$scheduleDrawable(Drawable who, Runnable what, long when) {
        super.scheduleDrawable(who, what, when);
    }

    private boolean super$onSetAlpha(int alpha) {
        return super.onSetAlpha(alpha);
    }

    /**
     * Replacing the layout params also requests a new layout so the parent measures the view with
     * them.
     */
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
     * Each drawable gets bounds equal to its intrinsic width and height before it is placed. Null
     * leaves that side empty.
     */
    private void super$setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    private void super$onProvideVirtualStructure(ViewStructure structure) {
        super.onProvideVirtualStructure(structure);
    }

    /**
     * Same clamping of the old selection as the single-argument form, with the buffer type
     * choosing NORMAL, SPANNABLE or EDITABLE storage.
     */
    private void super$setTextKeepState(CharSequence text, TextView.BufferType type) {
        super.setTextKeepState(text, type);
    }

    /**
     * The flags pick matching on displayed text, on content description, or both. For text,
     * TextView compares lowercased forms, so "Icon" matches a search for "icon".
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
     * Returns false without taking focus when the view is not focusable, not visible, or in touch
     * mode while not focusable in touch mode.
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

    private void super$setText(CharSequence text) {
        super.setText(text);
    }

    /**
     * getClass is final in Object, so this returns the runtime class, IconFontTextview or a
     * subclass, exactly as a plain getClass call would.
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

    /**
     * Same as the two-argument form with flags of 0, so the per-view haptic setting is respected.
     */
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

    /**
     * Returns false when the drag could not start. myLocalState is handed to views in the same
     * activity and is not shared with other apps.
     */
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
     * Uses len characters of the array from index start. If start or len is negative, or start
     * plus len passes the array length, it throws IndexOutOfBoundsException: start 3 and len 3 on
     * a five-char array fails.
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

    /**
     * TextView reports its own class name here, so accessibility services see a TextView rather
     * than this subclass.
     */
    private CharSequence super$getAccessibilityClassName() {
        return super.getAccessibilityClassName();
    }

    private MovementMethod super$getMovementMethod() {
        return super.getMovementMethod();
    }

    /**
     * NORMAL stores the text as given, SPANNABLE wraps it so spans can be added later, and
     * EDITABLE allows in-place edits and appends.
     */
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
     * Each line's height becomes its font height × mult + add. With a 20 px font line, mult 1.5
     * and add 4, lines are 34 px apart.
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
     * Loads the string resource through the view's context. An unknown id throws
     * Resources.NotFoundException.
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
     * The array must hold at least two ints, or View throws IllegalArgumentException. Index 0
     * receives x and index 1 receives y in window coordinates.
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

    private WindowInsets super$computeSystemWindowInsets(WindowInsets in, Rect outLocalInsets) {
        return super.computeSystemWindowInsets(in, outLocalInsets);
    }

    /**
     * Sets the view's position relative to its parent and then calls onLayout. Parents call this
     * after measuring.
     */
    private void super$layout(int left, int top, int right, int bottom) {
        super.layout(left, top, right, bottom);
    }

    /**
     * Runs the click listener directly, with no sound and no accessibility event, and returns
     * false when no listener is set. performClick at 2130 adds both.
     */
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
     * Returns true when the new frame differs from the old one in size or position. A size change
     * also triggers onSizeChanged.
     */
    private boolean super$setFrame(int left, int top, int right, int bottom) {
        return super.setFrame(left, top, right, bottom);
    }

    /**
     * When this is false, TextView leaves the text out of saved instance state, so text changed at
     * run time is not restored after recreation.
     */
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
     * Passes over-scroll left after this view's own scroll to a nested-scrolling parent. Returns
     * true if a parent took part.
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
     * onMeasure must end by calling setMeasuredDimension. TextView's version measures the text
     * layout and compound drawables against the given specs.
     */
    private void super$onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Removes pending posts of exactly this runnable instance. Returns true once the request has
     * been handled, even if nothing was pending.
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

    private void super$setX(float x) {
        super.setX(x);
    }

    private void super$setAccessibilityTraversalAfter(int afterId) {
        super.setAccessibilityTraversalAfter(afterId);
    }

    /**
     * The returned object matches how the text is stored: a plain string, a Spanned or an
     * Editable, according to the buffer type and movement method.
     */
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

    /**
     * Returns null while the view has not been added to a parent.
     */
    private ViewParent super$getParent() {
        return super.getParent();
    }

    /**
     * Returns null until the view has been measured. Code that needs line positions must wait
     * until after layout.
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

    private void super$setCompoundDrawablesRelative(Drawable start, Drawable top, Drawable end, Drawable bottom) {
        super.setCompoundDrawablesRelative(start, top, end, bottom);
    }

    private void super$setZ(float z) {
        super.setZ(z);
    }

    private void super$setLongClickable(boolean longClickable) {
        super.setLongClickable(longClickable);
    }

    /**
     * Adds this view to the list when it is touchable. The raw ArrayList type is passed through
     * unchanged.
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

    /**
     * Replaces the background drawable. The padding may change to match the new drawable's
     * padding.
     */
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
     * The delay is counted from the moment of posting. Returns false when the runnable could not
     * be queued.
     */
    private boolean super$postDelayed(Runnable action, long delayMillis) {
        return super.postDelayed(action, delayMillis);
    }

    /**
     * TextView sets both its minimum and maximum height to this pixel count, fixing the height
     * until either limit is set again.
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

    /**
     * Sets the maximum height as a line count, replacing any maximum set in pixels.
     */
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
     * Each int is a drawable resource id, and 0 leaves that side empty. The loaded drawables get
     * their intrinsic sizes as bounds.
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
     * Shows the scrollbars and schedules them to fade after startDelay milliseconds. Returns true
     * only when they were made visible; invalidate controls whether a redraw is requested.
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
     * Appends all of text, the same as the ranged form from 0 to text.length(), with the same
     * conversion to Editable.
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

    /**
     * Applies text colour, size, style and similar values from the style resource. Attributes that
     * the style leaves out keep their current values.
     */
    private void super$setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
    }

    private int super$getTotalPaddingStart() {
        return super.getTotalPaddingStart();
    }

    /**
     * Unlike the IntrinsicBounds forms, each drawable must already have bounds set; a drawable
     * with empty bounds takes no space.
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

    /**
     * The strategy takes values such as Layout.BREAK_STRATEGY_SIMPLE or
     * BREAK_STRATEGY_HIGH_QUALITY. Changing it discards the current layout.
     */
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
     * Letter spacing is given in ems, so the gap scales with text size: 0.05 at 40 px adds about 2
     * px per character.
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

    /**
     * The helpers are private, so only code in this class can reach TextView behaviour through them;
     * outside callers always go through normal virtual dispatch.
     */
    // Direct pass-throughs to the TextView implementations, bypassing any overrides in this class.

    private void super$startAnimation(Animation animation) {
        // If the animation's start time is unset, it begins on the next frame. Transformations
        // from the animation do not move the view's real bounds.
        super.startAnimation(animation);
    }

    private boolean super$getDefaultEditable() {
        return super.getDefaultEditable();
    }

    /**
     * Setting the typeface here replaces the asset typeface applied by init. The next layout pass
     * uses the new font.
     */
    private void super$setTypeface(Typeface typeface) {
        super.setTypeface(typeface);
    }

    private void super$onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
    }

    private void super$onScreenStateChanged(int screenState) {
        super.onScreenStateChanged(screenState);
    }

    private int super$getCompoundPaddingBottom() {
        return super.getCompoundPaddingBottom();
    }

    /**
     * Returns the first line's baseline from the top of the view, or -1 when there is no layout
     * yet.
     */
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

    /**
     * True while a layout editor tool draws the view, not on a device. Even then init still loads
     * the font asset.
     */
    private boolean super$isInEditMode() {
        return super.isInEditMode();
    }

    private ViewOverlay super$getOverlay() {
        return super.getOverlay();
    }

    /**
     * TextView sets both the minimum and maximum line count to this number, so the view is always
     * exactly that many lines tall.
     */
    private void super$setLines(int lines) {
        super.setLines(lines);
    }

    private int super$getCompoundPaddingLeft() {
        return super.getCompoundPaddingLeft();
    }

    private void super$setScaleX(float scaleX) {
        super.setScaleX(scaleX);
    }

    private void super$setFitsSystemWindows(boolean fitSystemWindows) {
        super.setFitsSystemWindows(fitSystemWindows);
    }

    private PointerIcon super$onResolvePointerIcon(MotionEvent event, int pointerIndex) {
        return super.onResolvePointerIcon(event, pointerIndex);
    }

    /**
     * Counts characters in the stored text, including any not yet drawn and characters hidden by a
     * transformation method.
     */
    private int super$length() {
        return super.length();
    }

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
     * Same as the window form, but in screen coordinates; the array again needs at least two ints.
     */
    private void super$getLocationOnScreen(int[] location) {
        super.getLocationOnScreen(location);
    }

    private int super$getHeight() {
        return super.getHeight();
    }

    private int super$getWindowSystemUiVisibility() {
        return super.getWindowSystemUiVisibility();
    }

    /**
     * The icon must already have bounds set. A null error clears the message and the icon.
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

    private Bitmap super$getDrawingCache() {
        return super.getDrawingCache();
    }

    private void super$setBottom(int bottom) {
        super.setBottom(bottom);
    }

    /**
     * When no horizontal bits are given, TextView adds START, and when no vertical bits are given,
     * it adds TOP. Gravity.CENTER_VERTICAL alone therefore becomes CENTER_VERTICAL|START.
     */
    private void super$setGravity(int gravity) {
        super.setGravity(gravity);
    }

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

    private void super$offsetLeftAndRight(int offset) {
        super.offsetLeftAndRight(offset);
    }

    /**
     * These are absolute left and right values. The relative form at 2262 takes start and end,
     * which swap sides in right-to-left layouts.
     */
    private void super$setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
    }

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

    /**
     * Watchers build up in a list, so adding one twice means two calls per change. Each must be
     * removed through 1946, or it keeps receiving callbacks.
     */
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

    private int super$getMarqueeRepeatLimit() {
        return super.getMarqueeRepeatLimit();
    }

    private int super$computeHorizontalScrollRange() {
        return super.computeHorizontalScrollRange();
    }

    /**
     * Returns false when the current font cannot apply the given variation settings, and leaves
     * the settings unchanged in that case.
     */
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
     * On the first size assignment the old width and height are 0.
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

    /**
     * TextView's start compound padding is the start padding plus the start drawable's width and
     * the drawable padding, when a start drawable is set.
     */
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
     * Removes the watcher only if it was added; otherwise nothing changes.
     */
    private void super$removeTextChangedListener(TextWatcher watcher) {
        super.removeTextChangedListener(watcher);
    }

    private AccessibilityNodeProvider super$getAccessibilityNodeProvider() {
        return super.getAccessibilityNodeProvider();
    }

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

    private void super$setRotation(float rotation) {
        super.setRotation(rotation);
    }

    private float super$getTextScaleX() {
        return super.getTextScaleX();
    }

    /**
     * Accepts only AUTO_SIZE_TEXT_TYPE_NONE or AUTO_SIZE_TEXT_TYPE_UNIFORM. Any other value makes
     * TextView throw IllegalArgumentException.
     */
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
     * The flags replace the text paint's flags, such as Paint.UNDERLINE_TEXT_FLAG, and a change
     * triggers a redraw.
     */
    private void super$setPaintFlags(int flags) {
        super.setPaintFlags(flags);
    }

    private float super$getLineSpacingMultiplier() {
        return super.getLineSpacingMultiplier();
    }

    /**
     * Fills the rect with the view's bounds in its parent's coordinates.
     */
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
     * The sizes are read in the given unit and converted to pixels. Auto-sizing then chooses among
     * them, not from a stepped range.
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
     * Setting a key listener also changes the input type to match it, and null makes the view
     * non-editable by keys.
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
     * State is saved only for a view with an id whose saving is enabled; other views add nothing
     * to the container.
     */
    private void super$dispatchSaveInstanceState(SparseArray container) {
        super.dispatchSaveInstanceState(container);
    }

    /**
     * Called after the text has changed: lengthBefore characters starting at start were replaced
     * by lengthAfter new ones.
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
     * Runs the click listener and also plays the click sound and sends an accessibility click
     * event. Returns true if a listener ran.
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
     * If the background is already a ColorDrawable, its colour is changed; otherwise the
     * background becomes a new ColorDrawable.
     */
    private void super$setBackgroundColor(int color) {
        super.setBackgroundColor(color);
    }

    /**
     * Resolves to the equals implementation TextView inherits, not any equals declared on this
     * class.
     */
    private boolean super$equals(Object obj) {
        return super.equals(obj);
    }

    private void super$onDisplayHint(int hint) {
        super.onDisplayHint(hint);
    }

    /**
     * offset is a character index in the text. Returns true when the view scrolled to bring it on
     * screen.
     */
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
     * On a single view this returns the view itself when id matches its own id, and null
     * otherwise; NO_ID always gives null.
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

    /**
     * Does the same as setBackground, so the same padding rules apply.
     */
    private void super$setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);
    }

    private boolean super$isAccessibilityFocused() {
        return super.isAccessibilityFocused();
    }

    /**
     * Draws a shadow under the text with the given blur radius, offsets and colour. A radius of 0
     * removes the shadow.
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

    private void super$postInvalidate(int left, int top, int right, int bottom) {
        super.postInvalidate(left, top, right, bottom);
    }

    private void super$setPressed(boolean pressed) {
        super.setPressed(pressed);
    }

    private boolean super$showContextMenu(float x, float y) {
        return super.showContextMenu(x, y);
    }

    private void super$setPaddingRelative(int start, int top, int end, int bottom) {
        super.setPaddingRelative(start, top, end, bottom);
    }

    private float super$getX() {
        return super.getX();
    }

    private float super$getY() {
        return super.getY();
    }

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
     * The type is LAYER_TYPE_NONE, SOFTWARE or HARDWARE. The paint may be null and, when given,
     * controls alpha and blending when the layer is composited.
     */
    private void super$setLayerType(int layerType, Paint paint) {
        super.setLayerType(layerType, paint);
    }

    /**
     * Passing true installs an all-caps transformation method and passing false clears the
     * transformation method. Either way any earlier one, such as a single-line transformation, is
     * dropped.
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
     * Object.clone throws CloneNotSupportedException unless the runtime class implements
     * Cloneable.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }

    private boolean super$isAttachedToWindow() {
        return super.isAttachedToWindow();
    }

    /**
     * line must be between 0 and the layout's line count minus one. bounds receives that line's
     * box, and the result is its baseline y in view coordinates.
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

    /**
     * Does nothing when accessibility is turned off on the device.
     */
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
     * The size is read as scaled pixels (sp), so it grows with the user's font-scale setting as
     * well as density.
     */
    private void super$setTextSize(float size) {
        super.setTextSize(size);
    }

    private void super$setCursorVisible(boolean visible) {
        super.setCursorVisible(visible);
    }

    /**
     * Returns true when this view or its listener consumed the touch; returning false lets the
     * parent keep handling the gesture.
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

    /**
     * Returns true when the given view may open an input connection on behalf of this one.
     */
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

    /**
     * Returns the selectable flag set through setTextIsSelectable or XML, not whether a selection
     * currently exists.
     */
    private boolean super$isTextSelectable() {
        return super.isTextSelectable();
    }

    private PorterDuff.Mode super$getForegroundTintMode() {
        return super.getForegroundTintMode();
    }

    /**
     * True only while a layout pass is running. A requestLayout made at that moment is held until
     * the pass ends.
     */
    private boolean super$isInLayout() {
        return super.isInLayout();
    }
}

/*
 * Tracks which item of a scrolling list is selected and moves the selection one item at a time as
 * items scroll in and out of view. A ChildProvider supplies visible positions and child views, and
 * a SelectionListener hears deselect, settle and select events. getViewAt(scrollState) is the
 * scroll-driven entry: it updates the direction, measures how much of the current item and its
 * neighbour shows, and on a change notifies deselect and settle and marks the selection pending.
 * onItemSelected comes later from SettleRunnable on the Handler, posted by settleAfter or after
 * 300 ms for the first selection; setPosition selects directly.
 */
package com.ts.hongmenyan.store.util.snap;

import android.graphics.Rect;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.branono.stark.core.runtime.StarkChange;
import com.branono.stark.core.runtime.StarkReloadException;

public class SnapScroller {
    public static transient volatile StarkChange $starkChange;
    public static final long serialVersionUID = -6740515945537235643L;
    private ChildProvider provider;
    private SelectionListener listener;
    /**
     * True from a selection change in getViewAt until SettleRunnable runs; settleAfter only
     * reposts while it is set.
     */
    private boolean pending;
    /**
     * Visible percentage, 0 to 100, at or above which a neighbour counts as shown; defaults to 80
     * and is read only by isWithinThreshold.
     */
    public int visibleThreshold;
    /**
     * Adapter position of the selected item; -1 until the first selection, which lets getViewAt
     * run while idle and post the first settle itself.
     */
    private int position;
    /**
     * With lastCount below, the top and first visible position seen by the last direction check;
     * both start at 0.
     */
    private int lastTop;
    private int lastCount;
    /**
     * true while scrolling toward later positions; picks which neighbour getViewAt tests and which
     * edge replaces an off-screen selection.
     */
    private boolean forward;
    private Handler handler;
    private Runnable settleRunnable;

    public SnapScroller(ChildProvider provider, SelectionListener listener) {
        init$body(provider, listener);
    }

    private void init$body(ChildProvider provider, SelectionListener listener) {
        StarkChange localChange = $starkChange;
        if (localChange != null) {
            Object[] copyResult = (Object[]) localChange._access$dispatch("init$args.([Lcom/ts/hongmenyan/store/util/a/a;Lcom/ts/hongmenyan/store/util/a/a$b;Lcom/ts/hongmenyan/store/util/a/a$a;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, provider, listener, new Object[0] });
            Object[] argsCopyResult = (Object[]) copyResult[0];
            init$args(copyResult, null);
            argsCopyResult[0] = this;
            localChange._access$dispatch("init$body.(Lcom/ts/hongmenyan/store/util/a/a;Lcom/ts/hongmenyan/store/util/a/a$b;Lcom/ts/hongmenyan/store/util/a/a$a;[Ljava/lang/Object;)V", argsCopyResult);
            return;
        }
        this.forward = true;
        this.visibleThreshold = 80;
        this.position = -1;
        this.handler = new Handler();
        this.settleRunnable = new com.ts.hongmenyan.store.util.snap.SettleRunnable(this);
        this.provider = provider;
        this.listener = listener;
    }

    // updates the scroll direction from the first child's offset; false when there is no child
    private boolean getLastVisiblePosition() {
        StarkChange localChange = $starkChange;
        if (localChange != null) {
            return ((Boolean) localChange._access$dispatch("a.()Z", this)).booleanValue();
        }
        View view = provider.getViewAt(0);
        if (view == null) {
            return false;
        }
        int top = view.getTop();
        int count = provider.getFirstVisiblePosition();
        // Same first item as before: a larger top means the content moved down, so the direction
        // turns backward, and an equal top keeps it; lastTop 40 and top 25 give forward true.
        if (count == lastCount) {
            if (top > lastTop) {
                forward = false;
            } else if (top < lastTop) {
                forward = true;
            }
        } else {
            // A new first item decides alone: lastCount 3 with count 4 gives forward true, with
            // count 2 false.
            forward = count > lastCount;
        }
        lastTop = top;
        lastCount = count;
        return true;
    }

    /**
     * Percent of area's height inside its local visible rect, 0 to 100; null, non-VISIBLE or
     * zero-height views give 0.
     */
    private int visiblePercent(View area) {
        StarkChange localChange = $starkChange;
        if (localChange != null) {
            return ((Number) localChange._access$dispatch("a.(Landroid/view/View;)I", this, area)).intValue();
        }

        final Rect rect = new Rect();
        final int height;
        if (area != null && (area.getVisibility() == View.VISIBLE)) {
            height = area.getHeight();
        } else {
            height = 0;
        }
        if (height == 0) {
            return 0;
        }
        area.getLocalVisibleRect(rect);
        // Cut at the top: height 200 and rect.top 50 give (200 - 50) * 100 / 200 = 75.
        if (this.isTopVisible(rect))
            return (height - rect.top) * 100 / height;
        // Cut at the bottom: rect.bottom 120 of height 200 gives 60.
        if (isBottomVisible(rect, height))
            return rect.bottom * 100 / height;
        return 100;
    }

    private boolean isBottomVisible(Rect rect, int height) {
        StarkChange localChange = $starkChange;
        if (localChange != null) {
            return ((Boolean) localChange._access$dispatch("a.(Landroid/graphics/Rect;I)Z", this, rect, height)).booleanValue();
        }

        return rect.bottom > 0 && rect.bottom < height;
    }

    private boolean isTopVisible(Rect rect) {
        StarkChange localChange = $starkChange;
        if (localChange != null) {
            return ((Boolean) localChange._access$dispatch("a.(Landroid/graphics/Rect;)Z", this, rect)).booleanValue();
        }

        return rect.top > 0;
    }

    // whether the selection should move from the active item to its neighbour
    private boolean isWithinThreshold(int active, int inactive) {
        StarkChange localChange = $starkChange;
        if (localChange != null) {
            return ((Boolean) localChange._access$dispatch("a.(II)Z", this, active, inactive)).booleanValue();
        }

        // With the default 80: active 70 and inactive 85 move by the first rule, active 15 moves
        // whatever the neighbour shows, active 90 beside a fully shown neighbour moves by the
        // third, and active 0 with inactive 70 stays.
        return ((active < visibleThreshold && inactive >= visibleThreshold) ||
                (active <= 20 && active > 0) ||
                (active < 95 && inactive == 100));
    }

    /**
     * Scroll-driven entry, called with a RecyclerView scroll state; each call moves the selection
     * by at most one item.
     */
    public void getViewAt(int scrollState) {
        StarkChange localChange = $starkChange;
        if (localChange != null) {
            localChange._access$dispatch("a.(I)V", this, scrollState);
            return;
        }

        // & binds tighter than |, so this returns when no child is at offset 0, or when the list
        // is idle and a position is already chosen; the direction check runs first on every call.
        if (!getLastVisiblePosition() | scrollState == RecyclerView.SCROLL_STATE_IDLE & position >= 0) {
            return;
        }

        final int firstVisiblePosition = provider.getFirstVisiblePosition();
        final int lastVisiblePosition = provider.getLastVisiblePosition();
        int childPosition = position;
        // An off-screen selection restarts from an edge: visible 5 to 9 with position 2 continues
        // from 5 when forward, from 9 when backward.
        if (childPosition < firstVisiblePosition || childPosition > lastVisiblePosition) {
            childPosition = forward ? firstVisiblePosition : lastVisiblePosition;
        }
        final int active = visiblePercent(provider.getViewAt(childPosition - firstVisiblePosition));
        if (forward) {
            // The neighbour is tested only while visible, so child 9 of visible 5 to 9 cannot move
            // forward.
            if (lastVisiblePosition >= childPosition + 1 && isWithinThreshold(active, visiblePercent(provider.getViewAt(childPosition + 1 - firstVisiblePosition)))) {
                childPosition = childPosition + 1;
            }
        } else {
            if (firstVisiblePosition <= childPosition - 1 && isWithinThreshold(active, visiblePercent(provider.getViewAt(childPosition - 1 - firstVisiblePosition)))) {
                childPosition = childPosition - 1;
            }
        }
        // Runs on every call that gets past the checks above, so scrolling keeps cancelling the
        // queued settle even when the selection stays.
        handler.removeCallbacks(settleRunnable);
        if (childPosition == position)
            return;

        final View deselectedView = provider.getViewAt(position - firstVisiblePosition);
        if (deselectedView != null) {
            listener.onItemDeselected(deselectedView, position);
        }
        final View selectedView = provider.getViewAt(childPosition - firstVisiblePosition);
        if (selectedView != null) {
            // perhaps it was a fresh list and we didn't have a position, so
            // settle after a short delay if the user hasn't scrolled.
            listener.onItemSettled(selectedView, childPosition);
            if (position < 0) {
                handler.postDelayed(settleRunnable, 300L);
            }
        }
        // position and pending change even when no selected view was found, so SettleRunnable
        // later retries this position.
        position = childPosition;
        pending = true;
    }

    /**
     * millis is the delay in milliseconds before SettleRunnable runs on the handler's thread.
     */
    public void settleAfter(int millis) {
        StarkChange localChange = $starkChange;
        if (localChange != null) {
            localChange._access$dispatch("b.(I)V", this, millis);
            return;
        }

        // restart the settle delay while a selection is still pending
        if (pending) {
            // Removing first leaves one queued settle, so repeated calls push it later instead of
            // firing it several times.
            handler.removeCallbacks(settleRunnable);
            handler.postDelayed(settleRunnable, millis);
        }
    }

    /**
     * Selects value directly: onItemSelected fires at once with no settle step, and pending is
     * left as is. The old item's deselect fires whenever its view exists, but position changes
     * only when value has a laid-out view.
     */
    public void setPosition(int value) {
        StarkChange localChange = $starkChange;
        if (localChange != null) {
            localChange._access$dispatch("c.(I)V", this, value);
            return;
        }

        if (position == value)
            return;

        final int count = provider.getFirstVisiblePosition();
        final View deselectedView = provider.getViewAt(position - count);
        if (deselectedView != null) {
            listener.onItemDeselected(deselectedView, position);
        }
        final View selectedView = provider.getViewAt(value - count);
        if (selectedView != null) {
            position = value;
            listener.onItemSelected(selectedView, position);
        }
    }

    public static int getPosition(SnapScroller object) {
        StarkChange localChange = $starkChange;
        if (localChange != null) {
            return ((Number) localChange._access$dispatch("a.(Lcom/ts/hongmenyan/store/util/a/a;)I", object)).intValue();
        }

        return object.position;
    }

    public static boolean setPending(SnapScroller object, boolean value) {
        StarkChange localChange = $starkChange;
        if (localChange != null) {
            return ((Boolean) localChange._access$dispatch("a.(Lcom/ts/hongmenyan/store/util/a/a;Z)Z", object, value)).booleanValue();
        }

        return object.pending = value;
    }

    public static ChildProvider getProvider(SnapScroller object) {
        StarkChange localChange = $starkChange;
        if (localChange != null) {
            return (ChildProvider) localChange._access$dispatch("b.(Lcom/ts/hongmenyan/store/util/a/a;)Lcom/ts/hongmenyan/store/util/a/a$b;", object);
        }

        return object.provider;
    }

    public static SelectionListener getListener(SnapScroller object) {
        StarkChange localChange = $starkChange;
        if (localChange != null) {
            return (SelectionListener) localChange._access$dispatch("c.(Lcom/ts/hongmenyan/store/util/a/a;)Lcom/ts/hongmenyan/store/util/a/a$a;", object);
        }

        return object.listener;
    }

    /**
     * Leaves every field at its default, including position 0 instead of -1; only the key check in
     * init$args runs.
     */
    SnapScroller(Object[] args, StarkReloadException e) {
        init$args(args, e);
        return;
    }

    // dispatches super calls for hot-swapped code
    public static Object access$super(SnapScroller object, String name, Object... args) {
        try {
            switch (name.hashCode()) {
                case -2128160755:
                    return object.super$toString();
                case -1554832987:
                    object.super$finalize();
                    return null;
                case -1021472056:
                    object.super$wait(((Number) args[0]).longValue());
                    return null;
                case 201261558:
                    return object.super$getClass();
                case 1403628309:
                    return object.super$hashCode();
                case 1814730534:
                    return object.super$equals(args[0]);
                case 2025021518:
                    return object.super$clone();
                default:
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", name, name.hashCode(), "com/ts/hongmenyan/store/util/a/a"));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private void init$args(Object[] args, StarkReloadException e) {
        try {
            switch (((String)args[1]).hashCode()) {
                case -1968665286:
                // Neither key runs a body here: the patch's init$body runs next. Running init$body here
                // would ask the patch once more, without end.
                case -1148377127:
                    // do nothing;
                    break;
                default:
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", args[1], ((String)args[1]).hashCode(), "com/ts/hongmenyan/store/util/a/a"));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * getViewAt takes an offset from getFirstVisiblePosition, not an adapter position, and may
     * return null; every caller here checks for it.
     */
    public interface ChildProvider {

        View getViewAt(int index);

        int getLastVisiblePosition();

        int getFirstVisiblePosition();
    }

    /**
     * From getViewAt come onItemDeselected for the old item and onItemSettled for the new;
     * onItemSelected follows from SettleRunnable, or at once from setPosition.
     */
    public interface SelectionListener {

        void onItemSelected(View view, int position);

        void onItemSettled(View view, int position);

        void onItemDeselected(View view, int position);

    }

    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private Class<?> super$getClass() {
        return super.getClass();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}

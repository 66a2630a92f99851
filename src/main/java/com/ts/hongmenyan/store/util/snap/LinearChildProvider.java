/*
 * Adapts a LinearLayoutManager to SnapScroller.ChildProvider, so the scroller can read the first
 * and last visible adapter positions and fetch a child by its offset from the first visible one.
 * The two position methods pass straight through to the layout manager, while getViewAt first adds
 * its index to the first visible position. While the static $starkChange is set, the public
 * constructor and the three provider methods hand their call to it instead of running the local
 * body.
 */
package com.ts.hongmenyan.store.util.snap;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.branono.stark.core.runtime.StarkChange;
import com.branono.stark.core.runtime.StarkReloadException;

public class LinearChildProvider implements SnapScroller.ChildProvider {
    /**
     * Read once into a local in each method, so the null check and the dispatch always see the
     * same object.
     */
    public static transient volatile StarkChange $starkChange;
    public static final long serialVersionUID = 4596973249083079939L;
    /**
     * Answers every provider query; stays null when construction is handed to $starkChange.
     */
    private LinearLayoutManager layoutManager;
    private RecyclerView recyclerView;

    public LinearChildProvider(LinearLayoutManager layoutManager, RecyclerView recyclerView) {
        init$body(layoutManager, recyclerView);
    }

    private void init$body(LinearLayoutManager layoutManager, RecyclerView recyclerView) {
        StarkChange localChange = $starkChange;
        if (localChange != null) {
            // The reply carries the argument array in slot 0 and a String key in slot 1, which the
            // local init$args checks before anything else happens.
            Object[] copyResult = (Object[]) localChange._access$dispatch("init$args.([Lcom/ts/hongmenyan/store/util/a/b;Landroid/support/v7/widget/LinearLayoutManager;Landroid/support/v7/widget/RecyclerView;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, layoutManager, recyclerView, new Object[0] });
            Object[] argsCopyResult = (Object[]) copyResult[0];
            init$args(copyResult, null);
            // Slot 0 was sent as null and now gets the object under construction for the forwarded
            // init$body.
            argsCopyResult[0] = this;
            localChange._access$dispatch("init$body.(Lcom/ts/hongmenyan/store/util/a/b;Landroid/support/v7/widget/LinearLayoutManager;Landroid/support/v7/widget/RecyclerView;[Ljava/lang/Object;)V", argsCopyResult);
            return;
        }
        this.layoutManager = layoutManager;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getViewAt(int position) {
        StarkChange localChange = $starkChange;
        if (localChange != null) {
            return (View) localChange._access$dispatch("a.(I)Landroid/view/View;", this, position);
        }

        // index is an offset: first visible 10 and index 2 return the view for adapter position
        // 12. findViewByPosition gives null when that position has no laid-out child, and every
        // caller in the scroller checks for null.
        return layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition() + position);
    }

    @Override
    public int getLastVisiblePosition() {
        StarkChange localChange = $starkChange;
        if (localChange != null) {
            return ((Number) localChange._access$dispatch("a.()I", this)).intValue();
        }

        // Like findFirstVisibleItemPosition, this returns RecyclerView.NO_POSITION, which is -1,
        // when nothing is visible.
        return layoutManager.findLastVisibleItemPosition();
    }

    @Override
    public int getFirstVisiblePosition() {
        StarkChange localChange = $starkChange;
        if (localChange != null) {
            return ((Number) localChange._access$dispatch("b.()I", this)).intValue();
        }

        return layoutManager.findFirstVisibleItemPosition();
    }

    /**
     * Leaves both fields unset; only the key check in init$args runs.
     */
    LinearChildProvider(Object[] args, StarkReloadException e) {
        init$args(args, e);
        return;
    }

    // dispatches super calls for hot-swapped code
    public static Object access$super(LinearChildProvider object, String name, Object... args) {
        try {
            // Names are matched by String hashCode alone; void helpers answer null and wait reads
            // its timeout from args[0] as any Number.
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
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", name, name.hashCode(), "com/ts/hongmenyan/store/util/a/b"));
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
                case 1728848245:
                    // do nothing;
                    break;
                default:
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", args[1], ((String)args[1]).hashCode(), "com/ts/hongmenyan/store/util/a/b"));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Used as throw rethrow(x): T is inferred as an unchecked type, so checked exceptions pass
        // through callers without a throws clause, and the return type exists only so the call can
        // follow throw.
        throw (T) thrown;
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

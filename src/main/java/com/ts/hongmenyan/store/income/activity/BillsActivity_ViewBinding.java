/*
 * Connects the views of a BillsActivity layout to the activity's fields and later clears them.
 * Construction looks up six required views under the given root view by id, checks each one
 * against its expected class, and assigns it to the matching field on target, keeping target for
 * unbind. unbind releases those references once and rejects a second call. Both paths consult the
 * static $starkChange first and hand the whole call to it when it is set.
 */
package com.ts.hongmenyan.store.income.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.widget.IconFontTextview;
import com.branono.stark.core.runtime.StarkChange;
import com.branono.stark.core.runtime.StarkReloadException;

public class BillsActivity_ViewBinding implements Unbinder {
    public static transient volatile StarkChange $starkChange;
    public static final long serialVersionUID = -1822685243204369717L;
    /**
     * Non-null from a local construction until the first unbind; unbind treats null here as a
     * repeated call.
     */
    private BillsActivity target;

    public BillsActivity_ViewBinding(BillsActivity target, View view) {
        init$0(target, view);
    }

    BillsActivity_ViewBinding(Object[] os, StarkReloadException e) {
        init$1(os, e);
    }

    /**
     * Calls the Object method selected by the hash of s on binding. int and boolean results are
     * boxed, void calls return null, and an unmatched key throws StarkReloadException naming this
     * class path; any throwable leaves through rethrow$ unchanged.
     */
    public static Object access$super(BillsActivity_ViewBinding binding, String s, Object... os) {
        try {
            Object o;
            switch (s.hashCode()) {
                case -2128160755:
                    o = binding.super$toString();
                    break;
                case -1554832987:
                    binding.super$finalize();
                    o = null;
                    break;
                case -1021472056:
                    binding.super$wait(((Number) os[0]).longValue());
                    o = null;
                    break;
                case 201261558:
                    o = binding.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = binding.super$hashCode();
                        o = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = binding.super$equals(os[0]);
                        o = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    o = binding.super$clone();
                    break;
                default:
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()),
                            "com/ts/hongmenyan/store/income/activity/BillsActivity_ViewBinding"));
            }
            return o;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void init$0(BillsActivity target, View view) {
        StarkChange starkChange = $starkChange;
        // When a change is installed, the local binding is skipped entirely. After init$args, the
        // init$1 case and init$body, the method returns, so target is not stored and no view is
        // looked up here.
        if (starkChange != null) {
            Object[] initArgs = (Object[]) starkChange._access$dispatch("init$args.([Lcom/ts/hongmenyan/store/income/activity/BillsActivity_ViewBinding;Lcom/ts/hongmenyan/store/income/activity/BillsActivity;Landroid/view/View;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, target, view, new Object[0]});
            Object[] originalInitArgs = (Object[]) initArgs[0];
            init$1(initArgs, null);
            originalInitArgs[0] = this;
            starkChange._access$dispatch("init$body.(Lcom/ts/hongmenyan/store/income/activity/BillsActivity_ViewBinding;Lcom/ts/hongmenyan/store/income/activity/BillsActivity;Landroid/view/View;[Ljava/lang/Object;)V", originalInitArgs);
            return;
        }
        // Stored before the lookups so that unbind knows which activity to clear.
        this.target = target;
        // Each lookup throws if the id is absent under view or the found view is not of the given
        // class, and the quoted field description is what the resulting error names. The lookups
        // run in order, so the first failure leaves the later fields unassigned.
        target.tvBack = Utils.findRequiredViewAsType(view, R.id.tv_back, "field 'tvBack'", IconFontTextview.class);
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ivData = Utils.findRequiredViewAsType(view, R.id.iv_noData, "field 'ivData'", ImageView.class);
        target.tvData = Utils.findRequiredViewAsType(view, R.id.tv_noData, "field 'tvData'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.rv_bills, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    // Runs the constructor chosen by the hot-swap runtime.
    private void init$1(Object[] os, StarkReloadException e) {
        try {
            String s = (String) os[1];
            switch (s.hashCode()) {
                // This key selects no init path, which leaves the instance with target null.
                case -1968665286:
                    break;
                case -1695382619:
                    init$0((BillsActivity) os[2], (View) os[3]);
                    break;
                default:
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()),
                            "com/ts/hongmenyan/store/income/activity/BillsActivity_ViewBinding"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void unbind() {
        StarkChange starkChange = $starkChange;
        if (starkChange != null) {
            starkChange._access$dispatch("unbind.()V", new Object[]{this});
        } else {
            BillsActivity target = this.target;
            if (target != null) {
                // Cleared before the fields so that any later unbind call finds null and fails
                // instead of clearing twice.
                this.target = null;
                target.tvBack = null;
                target.toolbar = null;
                target.ivData = null;
                target.tvData = null;
                target.recyclerView = null;
                target.refreshLayout = null;
                return;
            }
            // Reached on a second unbind, or when construction never stored a target. The error is
            // unchecked, so each binding must be paired with exactly one unbind.
            throw new IllegalStateException("Bindings already cleared.");
        }
    }

    /**
     * Erasure of T lets the caught throwable be thrown as it is. The return type exists only so
     * that callers can write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$wait(long p0) throws InterruptedException {
        super.wait(p0);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object p0) {
        return super.equals(p0);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}

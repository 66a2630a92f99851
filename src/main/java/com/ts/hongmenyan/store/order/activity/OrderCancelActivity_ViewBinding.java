/*
 * Binds four view fields of an OrderCancelActivity to views looked up by id in a given root view,
 * and clears them again on unbind. The public constructor calls init$0, which either does the
 * lookups directly or, when the static $starkChange hook is set, hands the argument setup and the
 * body to that hook and re-enters through init$1. The target field is the shared state: the direct
 * path sets it and unbind nulls it, so unbind succeeds once per direct bind. access$super lets the
 * hook reach the superclass's Object methods by name.
 */
package com.ts.hongmenyan.store.order.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.widget.ClearWriteEditText;
import com.ts.hongmenyan.store.widget.IconFontTextview;
import com.branono.stark.core.runtime.StarkChange;
import com.branono.stark.core.runtime.StarkReloadException;

public class OrderCancelActivity_ViewBinding implements Unbinder {
    /**
     * Read on every construction; when null, binding takes the plain lookup path.
     */
    public static transient volatile StarkChange $starkChange;
    public static final long serialVersionUID = -2448461450686876593L;
    /**
     * Activity whose fields were filled; non-null means the bindings are still live.
     */
    private OrderCancelActivity target;
    
    public OrderCancelActivity_ViewBinding(final OrderCancelActivity orderCancelActivity, final View view) {
        init$0(orderCancelActivity, view);
    }
    
    /**
     * Used when construction is rebuilt through the hook; init$1 picks the body to run from the
     * name in array[1].
     */
    OrderCancelActivity_ViewBinding(final Object[] array, final StarkReloadException ex) {
        init$1(array, ex);
    }

    // Routes a patch's calls to the superclass implementations.
    public static Object access$super(OrderCancelActivity_ViewBinding binding, String s, Object... os) {
        try {
            Object o;
            // Chooses the superclass method by the hash code of its name; an unknown name raises
            // StarkReloadException giving the string, its hash and this class.
            switch (s.hashCode()) {
                case -2128160755:
                    o = binding.super$toString();
                    break;
                case -1554832987:
                    binding.super$finalize();
                    o = null;
                    break;
                case -1021472056:
                    // The timeout comes from the first extra argument, which must be a Number.
                    binding.super$wait(((Number) os[0]).longValue());
                    o = null;
                    break;
                case 201261558:
                    o = binding.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = binding.super$hashCode();
                        // Primitive results are boxed because the dispatcher returns Object.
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
                            "com/ts/hongmenyan/store/order/activity/OrderCancelActivity_ViewBinding"));
            }
            return o;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void init$0(final OrderCancelActivity orderCancelActivity, final View view) {
        StarkChange change = $starkChange;
        if (change != null) {
            // The hook returns an array whose first element is itself an array, which becomes the
            // argument list for the body call once slot 0 holds this instance.
            Object[] os = (Object[]) change._access$dispatch("init$args.([Lcom/ts/hongmenyan/store/order/activity/OrderCancelActivity_ViewBinding;Lcom/ts/hongmenyan/store/order/activity/OrderCancelActivity;Landroid/view/View;[Ljava/lang/Object;)Ljava/lang/Object;",
                    null, orderCancelActivity, view, new Object[0]);
            Object[] os1 = (Object[]) os[0];
            // Passes the hook's result on so init$1 runs the initialiser named in os[1].
            init$1(os, null);
            os1[0] = this;
            change._access$dispatch("init$body.(Lcom/ts/hongmenyan/store/order/activity/OrderCancelActivity_ViewBinding;Lcom/ts/hongmenyan/store/order/activity/OrderCancelActivity;Landroid/view/View;[Ljava/lang/Object;)V",
                    os1);
        }
        else {
            // Target is stored before the lookups, so it stays set even if a later lookup throws.
            this.target = orderCancelActivity;
            // Each view is found by resource id under the given view and cast to the stated class;
            // the quoted text names the field in any error.
            orderCancelActivity.tvBack = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.tv_back, "field 'tvBack'", IconFontTextview.class);
            orderCancelActivity.toolbar = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
            orderCancelActivity.etCancelOrder = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.et_cancel_order, "field 'etCancelOrder'", ClearWriteEditText.class);
            orderCancelActivity.btCancelOrder = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.bt_cancel_order, "field 'btCancelOrder'", Button.class);
        }
    }

    @Override
    public void unbind() {
        // A local copy lets the field be cleared before the activity's fields.
        OrderCancelActivity target = this.target;
        if (target == null) {
            // A second unbind fails here, as does one after a hook-driven bind that never set
            // target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvBack = null;
        target.toolbar = null;
        target.etCancelOrder = null;
        target.btCancelOrder = null;
    }

    private void init$1(Object[] os, StarkReloadException e) {
        try {
            String s = (String) os[1];
            switch (s.hashCode()) {
                case -1968665286:
                    // One recognised name does nothing; the other runs init$0 with the activity
                    // and view taken from os[2] and os[3].
                    break;
                case 736140891:
                    init$0((OrderCancelActivity) os[2], (View) os[3]);
                    break;
                default:
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()),
                            "com/ts/hongmenyan/store/order/activity/OrderCancelActivity_ViewBinding"));
            }
        } catch (Throwable undeclared$) {
            // The original throwable leaves unchanged, checked or not.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is wrapped; the RuntimeException return type only
        // lets callers write throw.
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls the Object implementation directly, giving access$super a
     * name-based route to it.
     */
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

    /**
     * Any exception thrown here reaches access$super, which rethrows it through rethrow$.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}

/*
 * Dismisses the owning activity's actionDialog when a SnackbarBuilder view is clicked. If a
 * hot-reload StarkChange is installed in the static $starkChange, construction and clicks are
 * handed to that change instead. The static access$super entry point lets such a change call the
 * Object methods of this class by name. It routes through the private super$ helpers and rethrows
 * any failure unchanged through rethrow.
 */
package com.ts.hongmenyan.store.activity;

import android.view.View;

import com.ts.hongmenyan.store.widget.SnackbarBuilder;
import com.branono.stark.core.runtime.StarkChange;
import com.branono.stark.core.runtime.StarkReloadException;

/**
 * Click listener handed to a SnackbarBuilder for an BaseActivity. Each method reads $starkChange
 * first. If a change is installed, the call is forwarded to it and the local body is skipped.
 */
public class ClickListenerImpl implements SnackbarBuilder.ViewClickListener {
    /**
     * Shared by every instance and volatile, so a change installed on one thread is seen by the
     * next call on another; null means the local code runs.
     */
    public static transient volatile StarkChange $starkChange;
    public static final long serialVersionUID = 5083619443464189645L;
    /**
     * Set before any dispatch, so it holds the activity even when a change takes over
     * construction.
     */
    public final BaseActivity accountActivity;

    public ClickListenerImpl(BaseActivity accountActivity) {
        // Read once into a local so a concurrent swap of $starkChange cannot split one call
        // between the patched and local paths.
        StarkChange change = $starkChange;
        this.accountActivity = accountActivity;
        if (change != null) {
            Object[] initArgs = new Object[]{null, accountActivity, new Object[0]};
            // init$args receives a null placeholder in slot 0 plus the constructor arguments;
            // element 0 of its result is then used as the argument array for init$body.
            Object[] localObjectArray = (Object[]) change._access$dispatch("init$args.([Lcom/ts/hongmenyan/store/activity/a$1;Lcom/ts/hongmenyan/store/activity/a;[Ljava/lang/Object;)Ljava/lang/Object;", initArgs);
            Object[] localObjectArray1 = (Object[]) localObjectArray[0];
            // Slot 0 is filled with this only now that the instance exists, replacing the null
            // placeholder before init$body runs.
            localObjectArray1[0] = this;
            change._access$dispatch("init$body.(Lcom/ts/hongmenyan/store/activity/a$1;Lcom/ts/hongmenyan/store/activity/a;[Ljava/lang/Object;)V", localObjectArray1);
        }
    }

    @Override
    public void onClick(View view) {
        StarkChange change = $starkChange;
        if (change != null) {
            // The click view is passed through under the key a.(Landroid/view/View;)V, and none of
            // the local body runs.
            change._access$dispatch("a.(Landroid/view/View;)V", this, view);
        }
        else {
            SnackbarBuilder actionDialog = this.accountActivity.actionDialog;
            actionDialog.dismiss();
        }
    }

    // Lets a hot-reload patch reach the superclass methods of this class.
    public static Object access$super(ClickListenerImpl target, String name, Object... args) {
        try {
            Object result;
            // Selects the Object method by the hash of its name; the name text itself is never
            // compared, so any string with one of these hashes reaches that case.
            switch (name.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1554832987:
                    target.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // args[0] must be a Number; its long value becomes the wait timeout, so an
                    // Integer 500 waits up to 500 ms.
                    target.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = target.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = target.super$hashCode();
                        // Primitive results are boxed because the entry point returns Object.
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = target.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = target.super$clone();
                    break;
                default:
                    // An unknown name ends here; the message reports the name, its hash and the
                    // class path used in the dispatch descriptors.
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "com/ts/hongmenyan/store/activity/a$1"));
            }
            return result;
        } catch (Throwable ex) {
            // Catches the StarkReloadException above as well as checked exceptions such as
            // CloneNotSupportedException, and rethrows each unchanged.
            throw rethrow(ex);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        // The cast to T is erased, so the original throwable leaves untouched and unwrapped; the
        // RuntimeException return type only lets callers write throw rethrow(ex).
        throw (T) ex;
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

    private Class super$getClass() {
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

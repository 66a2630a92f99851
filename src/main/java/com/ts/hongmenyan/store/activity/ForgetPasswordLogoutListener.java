/*
 * Runs when the confirm action of a ConfirmDialog fires. It dismisses that dialog, clears and
 * commits the shared BaseActivity.editor, broadcasts a closeAll request, then opens ForgetActivity
 * with a forget extra, in that fixed order. When the static $starkChange holds a hot-reload
 * change, the constructor and onAction hand their arguments to it instead. access$super lets such
 * a change call the Object methods by name, rethrowing failures unchanged.
 */
package com.ts.hongmenyan.store.activity;

import android.content.Intent;

import com.ts.hongmenyan.store.widget.ClickAction;
import com.ts.hongmenyan.store.widget.ConfirmDialog;
import com.branono.stark.core.runtime.StarkChange;
import com.branono.stark.core.runtime.StarkReloadException;

public class ForgetPasswordLogoutListener implements ClickAction {
    /**
     * Null unless a hot-reload change is installed; volatile so each call reads the current value.
     */
    public static transient volatile StarkChange $starkChange;
    public static final long serialVersionUID = -4992224212266090881L;
    /**
     * Used both to send the broadcast and to start the next activity.
     */
    public final BaseActivity accountActivity;
    /**
     * The dialog this action closes before any other step.
     */
    public final ConfirmDialog confirmDialog;

    public ForgetPasswordLogoutListener(BaseActivity accountActivity, ConfirmDialog confirmDialog) {
        StarkChange change = $starkChange;
        this.accountActivity = accountActivity;
        this.confirmDialog = confirmDialog;
        if (change != null) {
            // The two constructor arguments follow the null instance placeholder, then comes the
            // empty extra array.
            Object[] initArgs = new Object[]{null, accountActivity, confirmDialog, new Object[0]};
            Object[] localObjectArray = (Object[]) change._access$dispatch("init$args.([Lcom/ts/hongmenyan/store/activity/a$4;Lcom/ts/hongmenyan/store/activity/a;Lcom/ts/hongmenyan/store/widget/j;[Ljava/lang/Object;)Ljava/lang/Object;", initArgs);
            Object[] localObjectArray1 = (Object[]) localObjectArray[0];
            // Replaces the placeholder with this so init$body can finish the instance.
            localObjectArray1[0] = this;
            change._access$dispatch("init$body.(Lcom/ts/hongmenyan/store/activity/a$4;Lcom/ts/hongmenyan/store/activity/a;Lcom/ts/hongmenyan/store/widget/j;[Ljava/lang/Object;)V", localObjectArray1);
        }
    }

    @Override
    public void onAction() {
        StarkChange change = $starkChange;
        if (change != null) {
            // Dispatched under the key a.()V with only the instance; none of the local steps run.
            change._access$dispatch("a.()V", this);
        }
        else {
            this.confirmDialog.dismiss();
            // Acts on the static editor shared through BaseActivity, not on per-instance state,
            // and clear is followed by commit.
            BaseActivity.editor.clear();
            BaseActivity.editor.commit();
            // Only receivers registered for exactly this action string get the broadcast.
            Intent intent = new Intent("drc.xxx.yyy.baseActivity");
            // Sent as an int with value 1, so receivers must read it with an int getter.
            intent.putExtra("closeAll", 1);
            // Sent before startActivity is called for ForgetActivity.
            this.accountActivity.sendBroadcast(intent);
            // Built from the static BaseActivity.context rather than the activity itself.
            intent = new Intent(BaseActivity.context, ForgetActivity.class);
            // setFlags replaces any flags already on this new Intent with this single combined
            // value.
            intent.setFlags(276824064);
            // A string extra whose key and value are both forget.
            intent.putExtra("forget", "forget");
            this.accountActivity.startActivity(intent);
        }
    }

    // Lets a hot-reload patch reach the superclass methods of this class.
    public static Object access$super(ForgetPasswordLogoutListener target, String name, Object... args) {
        try {
            Object result;
            // Dispatch keys on the name's hash only; the name text is not compared.
            switch (name.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1554832987:
                    target.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // The first argument must be a Number; its long value is the wait timeout.
                    target.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = target.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = target.super$hashCode();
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
                    // Any name outside the seven handled cases fails here with its name and hash
                    // in the message.
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "com/ts/hongmenyan/store/activity/a$4"));
            }
            return result;
        } catch (Throwable ex) {
            // Checked exceptions and the StarkReloadException are rethrown without wrapping.
            throw rethrow(ex);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        // The erased cast lets the original throwable escape; nothing is ever returned.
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

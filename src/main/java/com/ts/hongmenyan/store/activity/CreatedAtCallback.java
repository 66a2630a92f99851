/*
 * Receives the result of a Parse fetch. On success with a non-null object, it formats the object's
 * creation time with LogUtil and stores it on a BaseActivity through BaseActivity.setRegisterTime;
 * a failed fetch is logged instead. done is the interface entry point and only casts its arguments
 * before handing them to a, where the logic lives. The constructor, done and a each check the
 * static $starkChange first and forward to an installed hot-reload change instead of running their
 * own body. access$super exposes the Object methods by name for such a change.
 */
package com.ts.hongmenyan.store.activity;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.ts.hongmenyan.store.util.LogUtil;
import com.branono.stark.core.runtime.StarkChange;
import com.branono.stark.core.runtime.StarkReloadException;

/**
 * Fetch callback that writes the account's formatted creation time into BaseActivity.
 */
public class CreatedAtCallback implements GetCallback {
    /**
     * Null unless a change is installed; volatile so every call sees the latest value.
     */
    public static transient volatile StarkChange $starkChange;
    public static final long serialVersionUID = 8284061144248071299L;
    /**
     * Target activity for setRegisterTime, assigned before any dispatch in the constructor.
     */
    public final BaseActivity accountActivity;

    public CreatedAtCallback(BaseActivity accountActivity) {
        StarkChange change = $starkChange;
        this.accountActivity = accountActivity;
        if (change != null) {
            Object[] initArgs = new Object[]{null, accountActivity, new Object[0]};
            // init$args gets a null placeholder for the instance, then the activity and an empty
            // extra-argument array.
            Object[] localObjectArray = (Object[]) change._access$dispatch("init$args.([Lcom/ts/hongmenyan/store/activity/a$3;Lcom/ts/hongmenyan/store/activity/a;[Ljava/lang/Object;)Ljava/lang/Object;", initArgs);
            Object[] localObjectArray1 = (Object[]) localObjectArray[0];
            // Puts the now-built instance into the array that init$body receives.
            localObjectArray1[0] = this;
            change._access$dispatch("init$body.(Lcom/ts/hongmenyan/store/activity/a$3;Lcom/ts/hongmenyan/store/activity/a;[Ljava/lang/Object;)V", localObjectArray1);
        }
    }

    @Override
    public void done(Object obj, Throwable error) {
        StarkChange change = $starkChange;
        if (change != null) {
            // Forwards the raw, uncast arguments; the casts below then never run.
            change._access$dispatch("done.(Ljava/lang/Object;Ljava/lang/Throwable;)V", this, obj, error);
        }
        else {
            // The casts need the fetched object to be a ParseObject and the error a
            // ParseException; other types fail with ClassCastException before a runs, while nulls
            // pass both casts.
            this.a((ParseObject) obj, (ParseException) error);
        }
    }

    public void a(ParseObject parseUser, ParseException e) {
        StarkChange change = $starkChange;
        if (change != null) {
            // Checked again here because a is public and can be called without going through done.
            change._access$dispatch("a.(Lcom/parse/ParseObject;Lcom/parse/ParseException;)V", this, parseUser, e);
        }
        else if (e == null) {
            if (parseUser != null) {
                // Milliseconds since the epoch from the java.util.Date, used as the formatter's
                // input.
                long date = parseUser.getCreatedAt().getTime();
                // Goes through the static BaseActivity.setRegisterTime with the activity as its
                // first argument.
                BaseActivity.setRegisterTime(this.accountActivity, LogUtil.formatDateTime(date));
            }
        }
        else {
            // On error the fetched object is ignored and only the exception is logged under the
            // tag BaseActivity.
            LogUtil.logError("BaseActivity", e);
        }
    }

    // Lets a hot-reload patch reach the superclass methods of this class.
    public static Object access$super(CreatedAtCallback target, String name, Object... args) {
        try {
            Object result;
            // Cases key on name.hashCode(), so the switch never compares the actual name text.
            switch (name.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1554832987:
                    target.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // args[0] may be any Number, such as an Integer or Long; only its long value
                    // is used.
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
                    // Unhandled names fail with StarkReloadException naming the string, its hash
                    // and the class path.
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "com/ts/hongmenyan/store/activity/a$3"));
            }
            return result;
        } catch (Throwable ex) {
            // StarkReloadException and checked exceptions alike leave unwrapped.
            throw rethrow(ex);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        // T is erased at runtime, so this throws ex itself and never returns.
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

/*
 * A mutable holder for the values a dialog shows and tracks: title, content, confirm and cancel
 * text, visibility, name, extra text, a timestamp, a position and a state. Each accessor first
 * checks $starkChange. If a hot patch is loaded, the get or set is forwarded through
 * _access$dispatch with a descriptor key and the field is not touched locally; otherwise the
 * accessor reads or writes the field directly. Of these fields, title, content, cancelText and
 * visible can be read back here; the others have setters only. Construction goes through
 * initDefaults, and access$super with the super$ helpers lets a patch call Object methods on an
 * instance.
 */
package com.ts.hongmenyan.store.widget;

import com.branono.stark.core.runtime.StarkChange;
import com.branono.stark.core.runtime.StarkReloadException;

public class WidgetData {
    // Set by the Stark runtime when a hot patch replaces this class's code.
    public static transient volatile StarkChange $starkChange;
    public static final long serialVersionUID = 7462377368431435923L;

    /**
     * String fields start as null, and no setter here checks its input, so null is stored as
     * given.
     */
    private String title;
    private String content;
    private String confirmText;
    private String cancelText;

    /**
     * Starts false until setVisible writes it.
     */
    private boolean visible;

    private String name;
    private String extra;
    /**
     * Boxed Long, so it can hold null; setTimestamp stores the reference as passed.
     */
    private Long timestamp;
    /**
     * Java default 0 until setPosition is called.
     */
    private int position;
    /**
     * initDefaults sets this to 0 when no patch is loaded; no accessor in this class reads or
     * writes it.
     */
    private int state;

    public WidgetData() {
        initDefaults();
    }

    public boolean getVisible() {
        // The volatile field is read once, so the check and the dispatch use the same patch.
        StarkChange change = $starkChange;
        if (change != null) {
            // The patch returns a boxed Boolean that is unboxed here; a null result would throw
            // NullPointerException.
            return ((Boolean) change._access$dispatch("a.()Z", this)).booleanValue();
        }
        return this.visible;
    }

    public void setVisible(boolean visible2) {
        StarkChange change = $starkChange;
        if (change != null) {
            // Under a patch the field keeps its old value locally, and the boolean is boxed only
            // to pass it to the dispatch.
            change._access$dispatch("a.(Z)V", this, new Boolean(visible2));
        } else {
            this.visible = visible2;
        }
    }

    public void setPosition(int position2) {
        StarkChange change = $starkChange;
        if (change != null) {
            // The int is boxed for the dispatch. Without a patch it is written straight to
            // position.
            change._access$dispatch("a.(I)V", this, new Integer(position2));
        } else {
            this.position = position2;
        }
    }

    public String getTitle() {
        StarkChange change = $starkChange;
        if (change != null) {
            // The patch's result is cast to String, so a patch returning another type would fail
            // with ClassCastException here.
            return (String) change._access$dispatch("b.()Ljava/lang/String;", this);
        }
        return this.title;
    }

    public void setTitle(String title2) {
        StarkChange change = $starkChange;
        if (change != null) {
            // A loaded patch decides what happens to the title; the local field is written only in
            // the else branch.
            change._access$dispatch("a.(Ljava/lang/String;)V", this, title2);
        } else {
            this.title = title2;
        }
    }

    public String getContent() {
        StarkChange change = $starkChange;
        if (change != null) {
            return (String) change._access$dispatch("c.()Ljava/lang/String;", this);
        }
        return this.content;
    }

    public void setContent(String content2) {
        StarkChange change = $starkChange;
        if (change != null) {
            // Same pattern as setTitle: the patch or the local field, never both.
            change._access$dispatch("b.(Ljava/lang/String;)V", this, content2);
        } else {
            this.content = content2;
        }
    }

    public void setConfirmText(String confirmText2) {
        StarkChange change = $starkChange;
        if (change != null) {
            change._access$dispatch("c.(Ljava/lang/String;)V", this, confirmText2);
        } else {
            // Without a patch, the confirm text is stored for later use; this class has no getter
            // for it.
            this.confirmText = confirmText2;
        }
    }

    public void setTimestamp(Long timestamp2) {
        StarkChange change = $starkChange;
        if (change != null) {
            // The Long reference is forwarded as is, so null reaches the patch unchanged.
            change._access$dispatch("a.(Ljava/lang/Long;)V", this, timestamp2);
        } else {
            this.timestamp = timestamp2;
        }
    }

    public void setExtra(String extra2) {
        StarkChange change = $starkChange;
        if (change != null) {
            change._access$dispatch("d.(Ljava/lang/String;)V", this, extra2);
        } else {
            // Without a patch the extra text is kept in its field; this class offers no getter for
            // it.
            this.extra = extra2;
        }
    }

    public void setName(String name2) {
        StarkChange change = $starkChange;
        if (change != null) {
            // Without a patch the name is written to its field; no getter for it exists in this
            // class.
            change._access$dispatch("e.(Ljava/lang/String;)V", this, name2);
        } else {
            this.name = name2;
        }
    }

    public String getCancelText() {
        StarkChange change = $starkChange;
        if (change != null) {
            // The patch supplies the cancel text, which is cast to String.
            return (String) change._access$dispatch("d.()Ljava/lang/String;", this);
        }
        return this.cancelText;
    }

    public void setCancelText(String cancelText2) {
        StarkChange change = $starkChange;
        if (change != null) {
            // Local write happens only when no patch is loaded.
            change._access$dispatch("f.(Ljava/lang/String;)V", this, cancelText2);
        } else {
            this.cancelText = cancelText2;
        }
    }

    /**
     * Constructor for the patch runtime. initWithArgs switches on the key in slot 1 of groovyArgs.
     */
    WidgetData(Object[] groovyArgs, StarkReloadException $ignored) {
        initWithArgs(groovyArgs, $ignored);
    }

    // Gives a hot patch access to the Object methods of an instance.
    public static Object access$super(WidgetData target, String methodKey, Object... args) {
        try {
            Object result;
            // Chooses an Object method by the hash of methodKey. An unknown hash throws
            // StarkReloadException giving the key and its hash.
            switch (methodKey.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1554832987:
                    target.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // The timeout may come as any Number and is narrowed to long.
                    target.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = target.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = target.super$hashCode();
                        // Boxed because the method's return type is Object.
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
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodKey, Integer.valueOf(methodKey.hashCode()), "com/ts/hongmenyan/store/widget/b"));
            }
            return result;
        } catch (Throwable undeclared) {
            // The caught Throwable is rethrown unchanged, checked ones included.
            throw rethrow$(undeclared);
        }
    }

    /**
     * With no patch, this only sets state to 0. With a patch, it fetches init arguments from the
     * patch, runs the constructor they select, and passes this to the patched body.
     */
    private void initDefaults() {
        StarkChange change = $starkChange;
        if (change != null) {
            // The returned array holds the body arguments in slot 0 and the constructor key in
            // slot 1.
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/ts/hongmenyan/store/widget/b;[Ljava/lang/Object;)Ljava/lang/Object;", null, new Object[0]);
            Object[] bodyArgs = (Object[]) initArgs[0];
            initWithArgs(initArgs, null);
            // The patched body receives this instance in slot 0.
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/ts/hongmenyan/store/widget/b;[Ljava/lang/Object;)V", bodyArgs);
            // Returns early, so under a patch the local assignment of state does not run.
            return;
        }
        this.state = 0;
    }

    // Runs the constructor that a hot patch selects by its descriptor hash.
    private void initWithArgs(Object[] groovyArgs, StarkReloadException $ignored) {
        try {
            String key = (String) groovyArgs[1];
            // One hash is a no-op. The other reruns initDefaults.
            switch (key.hashCode()) {
                case -1968665286:
                    break;
                case 1275045033:
                    initDefaults();
                    break;
                default:
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            key, Integer.valueOf(key.hashCode()), "com/ts/hongmenyan/store/widget/b"));
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * The cast to T lets a checked Throwable be thrown undeclared. The call never returns, and its
     * RuntimeException type only allows writing throw in front of it.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls the Object implementation so the static access$super can use it on
     * target.
     */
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

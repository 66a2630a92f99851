/*
 * Click listener for one ClassifyAdapter row body. A tap on a row whose swipe layout reports Close
 * sends its position to the adapter's item click listener, and a tap under any other status is
 * ignored. Both the constructor and onClick defer to $starkChange when it is set. access$super
 * gives a change Object's own methods on an instance through the private super$ helpers.
 */
package com.ts.hongmenyan.store.menu.adapter;

import android.view.View;

import com.branono.stark.core.runtime.StarkChange;
import com.branono.stark.core.runtime.StarkReloadException;

public class ClassifyAdapter$3 implements View.OnClickListener {
    public static transient volatile StarkChange $starkChange;
    public static final long serialVersionUID = 1577847850829262618L;
   public final ClassifyAdapter this$0;
   /**
    * The row holder whose swipeLayout is checked on each click, so the test sees the status at
    * click time.
    */
   public final ClassifyAdapter.CategoryEntry val$entry;
   public final int val$position;

    public ClassifyAdapter$3(final ClassifyAdapter categoryAdapter, final ClassifyAdapter.CategoryEntry entry, final int position) {
       final StarkChange $starkChange = ClassifyAdapter$3.$starkChange;
      this.this$0 = categoryAdapter;
      this.val$entry = entry;
      this.val$position = position;
      // A hot-swapped implementation takes over construction when one is installed
      if ($starkChange != null) {
          final Object[] initArgs = (Object[])$starkChange._access$dispatch("init$args.([Lcom/ts/hongmenyan/store/menu/a/b$3;Lcom/ts/hongmenyan/store/menu/a/b;Lcom/ts/hongmenyan/store/menu/a/b$c;I[Ljava/lang/Object;)Ljava/lang/Object;", null, categoryAdapter, entry, position, new Object[0]);
          final Object[] bodyArgs = (Object[])initArgs[0];
          bodyArgs[0] = this;
          $starkChange._access$dispatch("init$body.(Lcom/ts/hongmenyan/store/menu/a/b$3;Lcom/ts/hongmenyan/store/menu/a/b;Lcom/ts/hongmenyan/store/menu/a/b$c;I[Ljava/lang/Object;)V", bodyArgs);
      }
   }

    @Override
    public void onClick(final View view) {
        final StarkChange $starkChange = ClassifyAdapter$3.$starkChange;
        if ($starkChange != null) {
            // The change receives this and the view, and the return keeps the original body from
            // also running.
            $starkChange._access$dispatch("onClick.(Landroid/view/View;)V", this, view);
            return;
        }
        // The status is compared by its text: only one whose toString gives exactly Close lets the
        // click through, and any other status or differently cased text does nothing.
        if (this.val$entry.swipeLayout.getOpenStatus().toString().equals("Close")) {
            // The position reported is the one captured when the listener was built.
            ClassifyAdapter.getItemClickListener(this.this$0).onItemClick(this.val$position);
            return;
        }
    }

    // Lets a hot-swapped implementation reach the superclass methods
    public static Object access$super(ClassifyAdapter$3 instance, String signature, Object... args) {
        try {
            Object result;
            // The switch hashes the signature string, so a null signature throws
            // NullPointerException, which the catch below passes on as is.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = instance.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = instance.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "com/ts/hongmenyan/store/menu/a/b$3"));
            }
            return result;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Never returns; the generic cast just lets the compiler accept throwing any throwable.
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$wait(long timeout) throws InterruptedException {
        // The caller must hold this instance's monitor or wait throws
        // IllegalMonitorStateException. A timeout of 0 waits without limit, and a negative one
        // throws IllegalArgumentException.
        super.wait(timeout);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        // Object's equals, so this is true only when args[0] is this very instance.
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}

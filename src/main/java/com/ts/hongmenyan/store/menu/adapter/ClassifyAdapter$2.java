/*
 * Click listener for one ClassifyAdapter row's remove action: it closes the row's swipe item and,
 * if a listener is set, tells it which position to remove. A non-null $starkChange, read once per
 * call, takes over both construction and onClick. access$super exposes Object's own methods to
 * such a change through the private super$ helpers.
 */
package com.ts.hongmenyan.store.menu.adapter;

import android.view.View;

import com.branono.stark.core.runtime.StarkChange;
import com.branono.stark.core.runtime.StarkReloadException;

 public class ClassifyAdapter$2 implements View.OnClickListener {
    public static transient volatile StarkChange $starkChange;
    public static final long serialVersionUID = 6514758170981874987L;
   public final ClassifyAdapter this$0;
   public final int val$position;

   public ClassifyAdapter$2(final ClassifyAdapter categoryAdapter, final int position) {
       // The local copy pins one value of the volatile field for the whole constructor.
       final StarkChange $starkChange = ClassifyAdapter$2.$starkChange;
      this.this$0 = categoryAdapter;
      this.val$position = position;
      // A hot-swapped implementation takes over construction when one is installed
      if ($starkChange != null) {
          // The change gets the constructor's arguments with a null receiver and an empty trailing
          // array. Element 0 of its reply must be an Object[], which becomes init$body's
          // arguments.
          final Object[] initArgs = (Object[])$starkChange._access$dispatch("init$args.([Lcom/ts/hongmenyan/store/menu/a/b$2;Lcom/ts/hongmenyan/store/menu/a/b;I[Ljava/lang/Object;)Ljava/lang/Object;", null, categoryAdapter, position, new Object[0]);
          final Object[] bodyArgs = (Object[])initArgs[0];
          bodyArgs[0] = this;
          $starkChange._access$dispatch("init$body.(Lcom/ts/hongmenyan/store/menu/a/b$2;Lcom/ts/hongmenyan/store/menu/a/b;I[Ljava/lang/Object;)V", bodyArgs);
      }
   }

    @Override
    public void onClick(final View view) {
        final StarkChange $starkChange = ClassifyAdapter$2.$starkChange;
        if ($starkChange != null) {
            $starkChange._access$dispatch("onClick.(Landroid/view/View;)V", this, view);
        }
        else {
            // Closing uses the adapter's mItemManger directly and the position captured at
            // construction.
            this.this$0.mItemManger.closeItem(this.val$position);
            if (ClassifyAdapter.getListener(this.this$0) != null) {
                // Only the position is passed; with no listener set, the click just closes the
                // row.
                ClassifyAdapter.getListener(this.this$0).onRemoveClick(this.val$position);
            }
        }
    }

    // Lets a hot-swapped implementation reach the superclass methods
    public static Object access$super(ClassifyAdapter$2 instance, String signature, Object... args) {
        try {
            Object result;
            switch (signature.hashCode()) {
                // A signature is routed by its hash alone; the cases cover toString, finalize,
                // wait with a timeout, getClass, hashCode, equals and clone.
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
                            signature, Integer.valueOf(signature.hashCode()), "com/ts/hongmenyan/store/menu/a/b$2"));
            }
            return result;
        } catch (Throwable throwable) {
            // rethrow$ throws the caught throwable as it is, so checked exceptions from finalize,
            // wait and clone reach the change unwrapped.
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable leave without a throws clause. The
        // RuntimeException return type only makes throw rethrow$(...) compile, since the method
        // never returns.
        throw (T) thrown;
    }

    private String super$toString() {
        // super.toString() runs Object's version, giving the class name and the identity hash in
        // hex.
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

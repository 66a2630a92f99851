/*
 * Click listener for one ClassifyAdapter row's rename action: it closes the row's swipe item and
 * passes the category's name and the row position to the adapter's listener. As in the other
 * instrumented listeners, the constructor and onClick each read $starkChange once and defer to it
 * when it is set. access$super, with its super$ helpers, lets a change call Object's methods on an
 * instance.
 */
package com.ts.hongmenyan.store.menu.adapter;

import android.view.View;

import com.parse.ParseObject;
import com.branono.stark.core.runtime.StarkChange;
import com.branono.stark.core.runtime.StarkReloadException;

 public class ClassifyAdapter$1 implements View.OnClickListener {
    public static transient volatile StarkChange $starkChange;
    public static final long serialVersionUID = 4761871913248074570L;
   public final ClassifyAdapter this$0;
   public final int val$position;
   /**
    * The category row this listener was built for; its name is read at click time, not at
    * construction.
    */
   public final ParseObject val$category;

   public ClassifyAdapter$1(final ClassifyAdapter categoryAdapter, final int position, final ParseObject val$category) {
       final StarkChange $starkChange = ClassifyAdapter$1.$starkChange;
      this.this$0 = categoryAdapter;
      this.val$position = position;
      this.val$category = val$category;
      // A hot-swapped implementation takes over construction when one is installed
      if ($starkChange != null) {
          final Object[] initArgs = (Object[])$starkChange._access$dispatch("init$args.([Lcom/ts/hongmenyan/store/menu/a/b$1;Lcom/ts/hongmenyan/store/menu/a/b;ILcom/parse/ParseObject;[Ljava/lang/Object;)Ljava/lang/Object;", null, categoryAdapter, position, val$category, new Object[0]);
          final Object[] bodyArgs = (Object[])initArgs[0];
          // Slot 0 becomes the new instance so init$body gets the receiver first, as StarkChange
          // expects for instance methods.
          bodyArgs[0] = this;
          $starkChange._access$dispatch("init$body.(Lcom/ts/hongmenyan/store/menu/a/b$1;Lcom/ts/hongmenyan/store/menu/a/b;ILcom/parse/ParseObject;[Ljava/lang/Object;)V", bodyArgs);
      }
   }

    @Override
    public void onClick(final View view) {
        final StarkChange $starkChange = ClassifyAdapter$1.$starkChange;
        if ($starkChange != null) {
            // No return is needed here: the original body sits in the else branch, so a set change
            // fully replaces it.
            $starkChange._access$dispatch("onClick.(Landroid/view/View;)V", this, view);
        }
        else {
            // The swipe item is closed before the listener runs, whether or not a listener is set.
            this.this$0.mItemManger.closeItem(this.val$position);
            if (ClassifyAdapter.getListener(this.this$0) != null) {
                // getListener is called twice, once for the test and once for the call.
                // ParseObject.getString yields null when category_name is missing or not a string,
                // so the listener may receive null.
                ClassifyAdapter.getListener(this.this$0).onRenameClick(this.val$category.getString("category_name"), this.val$position);
            }
        }
    }

    // Lets a hot-swapped implementation reach the superclass methods
    public static Object access$super(ClassifyAdapter$1 instance, String signature, Object... args) {
        try {
            Object result;
            switch (signature.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // The timeout comes in args[0] as any Number and is narrowed with longValue.
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = instance.super$hashCode();
                        // Primitive results are boxed to fit the Object return; the void helpers
                        // leave the result null.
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
                    // An unmatched hash ends here, and the message names the signature, its hash
                    // and this class's path.
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "com/ts/hongmenyan/store/menu/a/b$1"));
            }
            return result;
        } catch (Throwable throwable) {
            // The catch also takes the StarkReloadException thrown above and passes it on
            // unchanged.
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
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

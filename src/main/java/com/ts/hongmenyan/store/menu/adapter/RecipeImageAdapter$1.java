/*
 * Handles a tap on one row of a RecipeImageAdapter by deleting that row. It removes the entry at
 * the captured position from the adapter's item list, and from its two other lists when they hold
 * anything. It then calls notifyItemRemoved and notifyItemRangeChanged on the adapter. The
 * constructor and onClick first read $starkChange, and when a Stark hot-reload patch is installed
 * the work is dispatched to it instead. access$super gives such a patch a way back to the
 * superclass methods.
 */
package com.ts.hongmenyan.store.menu.adapter;

import android.view.View;

import com.branono.stark.core.runtime.StarkChange;
import com.branono.stark.core.runtime.StarkReloadException;

 public class RecipeImageAdapter$1 implements View.OnClickListener {
    /**
     * Null until the Stark runtime installs a patch; volatile so each thread sees the latest
     * value.
     */
    public static transient volatile StarkChange $starkChange;
    public static final long serialVersionUID = 3717099216100878736L;
   public final RecipeImageAdapter this$0;
   /**
    * Final, so it keeps the index given at construction even after earlier rows are removed.
    */
   public final int val$position;

   public RecipeImageAdapter$1(final RecipeImageAdapter menuAdapter, final int position) {
       // Read once into a local so a patch installed midway cannot switch one call between both
       // paths.
       final StarkChange $starkChange = RecipeImageAdapter$1.$starkChange;
      // Fields are set before any dispatch, so a patch's body finds them already filled.
      this.this$0 = menuAdapter;
      this.val$position = position;
      // A hot-swapped implementation takes over construction when one is installed
      if ($starkChange != null) {
          final Object[] initArgs = (Object[])$starkChange._access$dispatch("init$args.([Lcom/ts/hongmenyan/store/menu/a/a$1;Lcom/ts/hongmenyan/store/menu/a/a;I[Ljava/lang/Object;)Ljava/lang/Object;", null, menuAdapter, position, new Object[0]);
          final Object[] bodyArgs = (Object[])initArgs[0];
          // Puts the new instance into slot 0 of the array the patch returned, so init$body runs
          // against it.
          bodyArgs[0] = this;
          $starkChange._access$dispatch("init$body.(Lcom/ts/hongmenyan/store/menu/a/a$1;Lcom/ts/hongmenyan/store/menu/a/a;I[Ljava/lang/Object;)V", bodyArgs);
      }
   }

    @Override
    public void onClick(final View view) {
        final StarkChange $starkChange = RecipeImageAdapter$1.$starkChange;
        if ($starkChange != null) {
            $starkChange._access$dispatch("onClick.(Landroid/view/View;)V", this, view);
        }
        else {
            // Count taken before removal feeds the range; e.g. 5 rows and position 2 give a
            // changed range starting at 2 with count 3.
            final int size = RecipeImageAdapter.getItems(this.this$0).size();
            RecipeImageAdapter.getItems(this.this$0).remove(this.val$position);
            // The size check skips an empty list, where remove(position) would throw
            // IndexOutOfBoundsException.
            if (RecipeImageAdapter.getSecondaryItems(this.this$0).size() > 0) {
                RecipeImageAdapter.getSecondaryItems(this.this$0).remove(this.val$position);
            }
            if (RecipeImageAdapter.getTertiaryItems(this.this$0).size() > 0) {
                RecipeImageAdapter.getTertiaryItems(this.this$0).remove(this.val$position);
            }
            // The removal notice goes out first, then the rows from the position onward are
            // reported as changed.
            this.this$0.notifyItemRemoved(this.val$position);
            this.this$0.notifyItemRangeChanged(this.val$position, size - this.val$position);
        }
    }

    // Lets a hot-swapped implementation reach the superclass methods
    public static Object access$super(RecipeImageAdapter$1 instance, String signature, Object... args) {
        try {
            Object result;
            // Keys are matched by String.hashCode alone; each listed case forwards to one super$
            // helper, and an unknown hash throws StarkReloadException naming the key and this
            // class.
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
                        // Primitive results are boxed because the dispatcher returns Object.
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
                            signature, Integer.valueOf(signature.hashCode()), "com/ts/hongmenyan/store/menu/a/a$1"));
            }
            return result;
        } catch (Throwable throwable) {
            // Any failure, checked or not, leaves through rethrow$ without being wrapped.
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls the superclass implementation, which a patch cannot call directly
     * for this instance.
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

/*
 * Handles a tap on one row of a RecipeImageAdapter by passing the row's captured position to the
 * callback the adapter holds, with no other work. When a Stark hot-reload patch is installed in
 * $starkChange, construction and onClick are dispatched to it instead. access$super lets that
 * patch call the superclass methods through the super$ helpers.
 */
package com.ts.hongmenyan.store.menu.adapter;

import android.view.View;

import com.branono.stark.core.runtime.StarkChange;
import com.branono.stark.core.runtime.StarkReloadException;

 public class RecipeImageAdapter$2 implements View.OnClickListener {
    /**
     * Null until a patch is loaded; volatile so a patch set on one thread is seen by all threads.
     */
    public static transient volatile StarkChange $starkChange;
    public static final long serialVersionUID = 3078863227941432965L;
   public final RecipeImageAdapter this$0;
   /**
    * Final copy of the row index taken at construction.
    */
   public final int val$position;

   public RecipeImageAdapter$2(final RecipeImageAdapter menuAdapter, final int position) {
       // Read once, so one call follows either the patched path or its own path, never both.
       final StarkChange $starkChange = RecipeImageAdapter$2.$starkChange;
      this.this$0 = menuAdapter;
      this.val$position = position;
      // A hot-swapped implementation takes over construction when one is installed
      if ($starkChange != null) {
          final Object[] initArgs = (Object[])$starkChange._access$dispatch("init$args.([Lcom/ts/hongmenyan/store/menu/a/a$2;Lcom/ts/hongmenyan/store/menu/a/a;I[Ljava/lang/Object;)Ljava/lang/Object;", null, menuAdapter, position, new Object[0]);
          final Object[] bodyArgs = (Object[])initArgs[0];
          // The patch's init$args returns an array whose slot 0 must hold the new instance before
          // init$body runs.
          bodyArgs[0] = this;
          $starkChange._access$dispatch("init$body.(Lcom/ts/hongmenyan/store/menu/a/a$2;Lcom/ts/hongmenyan/store/menu/a/a;I[Ljava/lang/Object;)V", bodyArgs);
      }
   }

    @Override
    public void onClick(final View view) {
        final StarkChange $starkChange = RecipeImageAdapter$2.$starkChange;
        if ($starkChange != null) {
            $starkChange._access$dispatch("onClick.(Landroid/view/View;)V", this, view);
        }
        else {
            // getCallback's result is used without a null check, so a callback must be set before
            // any row is tapped.
            RecipeImageAdapter.getCallback(this.this$0).onItemClick(this.val$position);
        }
    }

    // Lets a hot-swapped implementation reach the superclass methods
    public static Object access$super(RecipeImageAdapter$2 instance, String signature, Object... args) {
        try {
            Object result;
            // Dispatch is by String.hashCode alone; a key whose hash has no case throws
            // StarkReloadException naming the key and this class.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // Only the wait(long) overload is reachable; args[0] may be any Number and is
                    // read as a long.
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = instance.super$hashCode();
                        // Boxed because every result travels back as Object.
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
                            signature, Integer.valueOf(signature.hashCode()), "com/ts/hongmenyan/store/menu/a/a$2"));
            }
            return result;
        } catch (Throwable throwable) {
            // rethrow$ sends checked throwables on unchanged, so the method need not declare them.
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Generic erasure removes the cast, so nothing is checked here; the return type exists
        // only so callers can write throw.
        throw (T) thrown;
    }

    /**
     * Each helper calls the superclass method, giving the patch a route to the superclass
     * implementation.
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

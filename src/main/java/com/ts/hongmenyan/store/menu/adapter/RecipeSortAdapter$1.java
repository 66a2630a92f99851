/*
 * Handles a tap on one row of a RecipeSortAdapter. When the adapter has a listener, it closes the
 * row through the adapter's mItemManger and then calls the listener's confirmDelete with that
 * position. Construction and onClick go to a Stark hot-reload patch instead whenever $starkChange
 * is set. access$super lets such a patch reach the superclass methods.
 */
package com.ts.hongmenyan.store.menu.adapter;

import android.view.View;

import com.branono.stark.core.runtime.StarkChange;
import com.branono.stark.core.runtime.StarkReloadException;

public class RecipeSortAdapter$1 implements View.OnClickListener {
  // Patched implementation installed by the Stark hot-reload runtime; null when none is loaded.
  public static transient volatile StarkChange $starkChange;
  public static final long serialVersionUID = 4687714486356544259L;
  public final RecipeSortAdapter this$0;
  /**
   * Row index captured at construction; final, so it is not adjusted if rows move.
   */
  public final int val$position;

  public RecipeSortAdapter$1(RecipeSortAdapter this$0, int position) {
    // One read of the volatile field decides the path for this whole constructor.
    StarkChange starkChange = $starkChange;
    this.this$0 = this$0;
    val$position = position;
    if (starkChange != null) {
      // The position is boxed by hand because the dispatcher takes an Object array.
      Object[] inits = (Object[]) starkChange._access$dispatch("init$args.([Lcom/ts/hongmenyan/store/menu/a/i$1;Lcom/ts/hongmenyan/store/menu/a/i;I[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] {null, this$0, new Integer(position), new Object[0]});
      Object[] newInits = (Object[]) inits[0];
      // The patch returns the arguments for init$body; slot 0 is filled with the new instance
      // before that call.
      newInits[0] = this;
      starkChange._access$dispatch("init$body.(Lcom/ts/hongmenyan/store/menu/a/i$1;Lcom/ts/hongmenyan/store/menu/a/i;I[Ljava/lang/Object;)V", newInits);
    }
  }

  @Override
  public void onClick(View v) {
    StarkChange starkChange = $starkChange;
    if (starkChange != null) {
      starkChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[] {this, v});
      // The return keeps the own click handling from also running after the patch.
      return;
    }
    // Closing the row and the callback happen only when a listener is registered; with none, a
    // click changes nothing.
    if (RecipeSortAdapter.getListener(this$0) != null) {
      // The row is closed first, so it is closed when the listener runs.
      this$0.mItemManger.closeItem(val$position);
      // Receives only the row index; nothing in this method removes the item itself.
      RecipeSortAdapter.getListener(this$0).confirmDelete(val$position);
    }
  }

  // Lets patched code reach the superclass implementations, selected by method signature hash.
  public static Object access$super(RecipeSortAdapter$1 instance, String methodName, Object... args) {
    try {
      Object result;
      // A key is matched by its hash alone; unknown hashes throw StarkReloadException with the
      // key, its hash and this class's name.
      switch (methodName.hashCode()) {
        case -2128160755:
          result = instance.super$toString();
          break;
        case -1554832987:
          instance.super$finalize();
          result = null;
          break;
        case -1021472056:
          // args[0] is read through Number, so any numeric box works as the timeout.
          instance.super$wait(((Number) args[0]).longValue());
          result = null;
          break;
        case 201261558:
          result = instance.super$getClass();
          break;
        case 1403628309: {
          int hashCode = instance.super$hashCode();
          result = new Integer(hashCode);
          break;
        }
        case 1814730534: {
          boolean equals = instance.super$equals(args[0]);
          result = new Boolean(equals);
          break;
        }
        case 2025021518:
          result = instance.super$clone();
          break;
        default:
          throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
              methodName, Integer.valueOf(methodName.hashCode()), "com/ts/hongmenyan/store/menu/a/i$1"));
      }
      return result;
    } catch (Throwable undeclared$) {
      // The throw keyword satisfies the compiler; rethrow$ itself throws first.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Throws the given throwable unchanged; the unchecked cast to T is erased, so checked ones pass
   * without a throws clause.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * These helpers let a patch reach the superclass methods, since a super call can only be made
   * from inside this class.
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

  private Object super$clone() throws CloneNotSupportedException {
    return super.clone();
  }
}

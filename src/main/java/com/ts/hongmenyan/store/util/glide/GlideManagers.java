/*
 * Gives callers a typed way into Glide. Both static factories pass the Context or Activity to
 * Glide.with and cast the request manager it returns to GlideRequests. Every method first reads
 * the static $starkChange field. When a hot-reload patch has been assigned there, the call and its
 * arguments go to the patch and its result is returned instead of running the body. The stub
 * constructor and access$super let that patch build instances and reach this class's Object
 * methods by an id string.
 */
package com.ts.hongmenyan.store.util.glide;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.Glide;
import com.branono.stark.core.runtime.StarkChange;
import com.branono.stark.core.runtime.StarkReloadException;

public final class GlideManagers {

  /**
   * Null until a hot-reload patch is installed; volatile so a patch assigned on one thread is seen
   * by calls made on any other thread.
   */
  public static transient volatile StarkChange $starkChange;

  public static final long serialVersionUID = 2182274084498121718L;

  /**
   * The cast requires Glide to hand back a GlideRequests instance; if it does not, the call fails
   * with ClassCastException.
   */
  public static GlideRequests withContext(Context context) {
    if ($starkChange != null) {
      return (GlideRequests) $starkChange._access$dispatch("a.(Landroid/content/Context;)Lcom/ts/hongmenyan/store/util/glide/d;", context);
    }
    return (GlideRequests) Glide.with(context);
  }

  /**
   * Passing an Activity lets Glide tie these requests to that Activity's lifecycle instead of the
   * application's.
   */
  public static GlideRequests withActivity(Activity activity) {
    if ($starkChange != null) {
      return (GlideRequests) $starkChange._access$dispatch("a.(Landroid/app/Activity;)Lcom/ts/hongmenyan/store/util/glide/d;", activity);
    }
    return (GlideRequests) Glide.with(activity);
  }

  /**
   * Only the id whose hash equals the single case label is accepted, and the constructor then does
   * nothing; any other id throws StarkReloadException with the id and its hash in the message.
   */
  GlideManagers(Object[] stub, StarkReloadException reloadException) {
    String id;
    switch ((id = (String) stub[1]).hashCode()) {
      case -1968665286: {
        return;
      }
      default:
        throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                id, id.hashCode(), "com/ts/hongmenyan/store/util/glide/a"));
    }

  }

  // Lets a hot-reload patch call the superclass implementations of this instance.
  public static Object access$super(GlideManagers instance, String id, Object... args) {
    try {
      // Dispatch compares only id.hashCode() against the fixed labels; each matching label calls
      // one private super$ bridge, boxing primitive results so they fit the Object return.
      switch (id.hashCode()) {
        case -2128160755:
          return instance.super$toString();
        case -1554832987:
          instance.super$finalize();
          return null;
        case -1021472056:
          instance.super$wait(((Number) args[0]).longValue());
          return null;
        case 201261558:
          return instance.super$getClass();
        case 1403628309:
          return Integer.valueOf(instance.super$hashCode());
        case 1814730534:
          return Boolean.valueOf(instance.super$equals(args[0]));
        case 2025021518:
          return instance.super$clone();
        default:
          throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                  id, id.hashCode(), "com/ts/hongmenyan/store/util/glide/a"));
      }
    } catch (Throwable t) {
      // Any Throwable, including the StarkReloadException from the default branch, leaves
      // unchanged rather than wrapped.
      throw rethrow(t);
    }
  }

  /**
   * Throws t as it is, checked or not: the cast to the erased type parameter is not checked at run
   * time. The RuntimeException return type only lets callers write throw rethrow(t).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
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

  private Class<?> super$getClass() {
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

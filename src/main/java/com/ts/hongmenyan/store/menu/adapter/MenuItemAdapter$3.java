/*
 * Closes a row of the menu item adapter when tapped and, if the adapter has an action listener,
 * calls confirmToggleShelf with the captured position and checked flag. Both values are final and
 * fixed at construction. When the static $starkChange is non-null, construction and clicks go to
 * that patch. checkInitTarget, access$super and the super$ wrappers support the patch by checking
 * its constructor target and exposing the Object methods this class inherits.
 */
package com.ts.hongmenyan.store.menu.adapter;

import android.view.View;

import com.branono.stark.core.runtime.StarkChange;
import com.branono.stark.core.runtime.StarkReloadException;

public class MenuItemAdapter$3
  implements View.OnClickListener
{
  /**
   * Static and volatile, so every instance sees the latest patch; null means the code below runs
   * as written.
   */
  public static transient volatile StarkChange $starkChange;
  public static final long serialVersionUID = -6469453375851349197L;
  public final MenuItemAdapter panel;
  public final int position;
  public final boolean checked;

  /**
   * Reads the patch field once and passes it along, keeping both chained constructors on the same
   * value.
   */
  public MenuItemAdapter$3(MenuItemAdapter panel, int position, boolean checked)
  {
    this(panel, position, checked, $starkChange);
  }

  // Lets an installed Stark patch prepare the constructor arguments before the body runs
  private MenuItemAdapter$3(MenuItemAdapter panel, int position, boolean checked, StarkChange change)
  {
    // The patch is given a null instance slot and the boxed panel, position and flag, and must
    // return body arguments at index 0 and a target signature at index 1.
    this(panel, position, checked, change, change != null
        ? (Object[])change._access$dispatch("init$args.([Lcom/ts/hongmenyan/store/menu/a/d$3;Lcom/ts/hongmenyan/store/menu/a/d;IZ[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, panel, new Integer(position), new Boolean(checked), new Object[0] })
        : null);
  }

  /**
   * Assigns the fields before any patch body, so they hold the constructor arguments in both
   * paths.
   */
  private MenuItemAdapter$3(MenuItemAdapter panel, int position, boolean checked, StarkChange change, Object[] initArgs)
  {
    this.panel = panel;
    this.position = position;
    this.checked = checked;
    if (change != null)
    {
      Object[] bodyArgs = ((Object[])initArgs[0]);
      // Runs before bodyArgs[0] is filled and before the body dispatch, so an unknown target stops
      // construction early.
      checkInitTarget(initArgs);
      bodyArgs[0] = this;
      change._access$dispatch("init$body.(Lcom/ts/hongmenyan/store/menu/a/d$3;Lcom/ts/hongmenyan/store/menu/a/d;IZ[Ljava/lang/Object;)V", bodyArgs);
      return;
    }
  }
  
  @Override
  public void onClick(View view)
  {
    // Taken into a local so the test and the dispatch use one value.
    StarkChange change = $starkChange;
    if (change != null)
    {
      change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[] { this, view });
      return;
    }
    this.panel.mItemManger.closeItem(this.position);
    // The row is closed before this check, so without an action listener the tap only closes the
    // row.
    if (MenuItemAdapter.getActionListener(this.panel) != null) {
      // Checked is passed as captured, not inverted, so position 4 with checked true sends
      // confirmToggleShelf(4, true).
      MenuItemAdapter.getActionListener(this.panel).confirmToggleShelf(this.position, this.checked);
    }
  }

  // A patch may only hand construction to Object's constructor or to this class's own one
  private static void checkInitTarget(Object[] initArgs)
  {
    try
    {
      String signature = (String)initArgs[1];
      // Two hash codes are allowed; any other signature throws StarkReloadException naming the
      // signature, its hash and the class.
      switch (signature.hashCode())
      {
      case -1968665286:
      case 1239521622:
        break;
      default:
        throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { signature, Integer.valueOf(signature.hashCode()), "com/ts/hongmenyan/store/menu/a/d$3" }));
      }
    }
    catch (Throwable undeclared)
    {
      throw rethrow$(undeclared);
    }
  }

  // Gives a patch access to the Object methods this class inherits
  public static Object access$super(MenuItemAdapter$3 self, String signature, Object... args)
  {
    try
    {
      Object result;
      // Dispatches by signature hash code to one of seven Object methods and throws on any other
      // signature.
      switch (signature.hashCode())
      {
      case -2128160755:
        result = self.super$toString();
        break;
      case -1554832987:
        self.super$finalize();
        result = null;
        break;
      case -1021472056:
        self.super$wait(((Number)args[0]).longValue());
        result = null;
        break;
      case 201261558:
        result = self.super$getClass();
        break;
      case 1403628309:
        {
          int hashCode = self.super$hashCode();
          result = new Integer(hashCode);
          break;
        }
      case 1814730534:
        {
          boolean equals = self.super$equals(args[0]);
          result = new Boolean(equals);
          break;
        }
      case 2025021518:
        result = self.super$clone();
        break;
      default:
        throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { signature, Integer.valueOf(signature.hashCode()), "com/ts/hongmenyan/store/menu/a/d$3" }));
      }
      return result;
    }
    catch (Throwable undeclared)
    {
      throw rethrow$(undeclared);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown)
    throws T
  {
    // The unchecked cast is erased, so the caught throwable propagates unchanged and this method
    // never returns normally.
    throw (T)thrown;
  }

  private String super$toString()
  {
    return super.toString();
  }

  private void super$finalize()
    throws Throwable
  {
    super.finalize();
  }

  private void super$wait(long timeout)
    throws InterruptedException
  {
    super.wait(timeout);
  }

  private Class super$getClass()
  {
    return super.getClass();
  }

  private int super$hashCode()
  {
    return super.hashCode();
  }

  private boolean super$equals(Object other)
  {
    return super.equals(other);
  }

  private Object super$clone()
    throws CloneNotSupportedException
  {
    return super.clone();
  }
}

/*
 * Handles a click on a category row's delete control. It closes the row at the stored position in
 * the adapter's item manager, then asks the adapter's listener to act through onDeleteClick with
 * that position. Unlike the disable and name listeners, it holds no category object, so only the
 * index reaches the callback. When the static $starkChange hook is set, the hook takes over
 * onClick entirely and receives the constructor arguments after the fields are set.
 */
package com.ts.hongmenyan.store.menu.adapter;

import android.view.View;

import com.branono.stark.core.runtime.StarkChange;

public class CategoryPositionClickListener implements View.OnClickListener {
    public static transient volatile StarkChange $starkChange;
    public static final long serialVersionUID = -7999225306548295418L;

    public final ClassifySortAdapter categoryAdapter;
    public final int position;

    public CategoryPositionClickListener(ClassifySortAdapter categoryAdapter, int position) {
        StarkChange change = $starkChange;
        this.categoryAdapter = categoryAdapter;
        this.position = position;
        // Hot-reload hook: hand construction over to a patched implementation when one is installed
        if (change != null) {
            Object[] args = (Object[]) change._access$dispatch(
                    "init$args.([Lcom/ts/hongmenyan/store/menu/a/c$2;Lcom/ts/hongmenyan/store/menu/a/c;I[Ljava/lang/Object;)Ljava/lang/Object;",
                    null, categoryAdapter, new Integer(position), new Object[0]);
            // The hook returns the argument array inside element 0, and slot 0 is then set to this
            // before the body dispatch.
            Object[] newArgs = (Object[]) args[0];
            newArgs[0] = this;
            change._access$dispatch(
                    "init$body.(Lcom/ts/hongmenyan/store/menu/a/c$2;Lcom/ts/hongmenyan/store/menu/a/c;I[Ljava/lang/Object;)V",
                    newArgs);
        }
    }

    @Override
    public void onClick(View v) {
        StarkChange change = $starkChange;
        if (change != null) {
            change._access$dispatch("onClick.(Landroid/view/View;)V", this, v);
        } else {
            // The row is closed before the listener is told.
            categoryAdapter.mItemManger.closeItem(position);
            // The listener is looked up on each click, so it reflects the adapter's current
            // listener rather than one saved at construction.
            ClassifySortAdapter.ClassifySortListener menuAdapter = ClassifySortAdapter.getMenuAdapter(categoryAdapter);
            menuAdapter.onDeleteClick(position);
        }
    }

}

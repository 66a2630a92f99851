/*
 * Handles a click on a category row's disable control. It first closes that row in the adapter's
 * item manager, then passes the row position and the category's current is_disable flag to the
 * adapter's listener through onToggleClick. The adapter, position and category are fixed when the
 * object is built. When the static $starkChange hook is set, onClick hands the whole click to it,
 * and the constructor forwards to it after the fields are assigned.
 */
package com.ts.hongmenyan.store.menu.adapter;

import android.view.View;

import com.parse.ParseObject;
import com.branono.stark.core.runtime.StarkChange;

public class CategoryDisableClickListener implements View.OnClickListener {
    /**
     * Each method reads this volatile field once into a local, so a single call sees one value
     * even if the field is reassigned midway.
     */
    public static transient volatile StarkChange $starkChange;
    public static final long serialVersionUID = -3705785558375132264L;

    public final ClassifySortAdapter categoryAdapter;
    public final int position;
    public final ParseObject category;

    public CategoryDisableClickListener(ClassifySortAdapter categoryAdapter, int position, ParseObject category) {
        StarkChange change = $starkChange;
        this.categoryAdapter = categoryAdapter;
        this.position = position;
        this.category = category;
        // Hot-reload hook: hand construction over to a patched implementation when one is installed
        if (change != null) {
            Object[] args = (Object[]) change._access$dispatch(
                    "init$args.([Lcom/ts/hongmenyan/store/menu/a/c$3;Lcom/ts/hongmenyan/store/menu/a/c;ILcom/parse/ParseObject;[Ljava/lang/Object;)Ljava/lang/Object;",
                    null, categoryAdapter, new Integer(position), category, new Object[0]);
            // The hook's first result element holds the argument array, and slot 0 is replaced
            // with the new instance so the body dispatch runs against this object.
            Object[] newArgs = (Object[]) args[0];
            newArgs[0] = this;
            change._access$dispatch(
                    "init$body.(Lcom/ts/hongmenyan/store/menu/a/c$3;Lcom/ts/hongmenyan/store/menu/a/c;ILcom/parse/ParseObject;[Ljava/lang/Object;)V",
                    newArgs);
        }
    }

    @Override
    public void onClick(View v) {
        StarkChange change = $starkChange;
        if (change != null) {
            change._access$dispatch("onClick.(Landroid/view/View;)V", this, v);
        } else {
            categoryAdapter.mItemManger.closeItem(position);
            // The listener is fetched from the adapter on every click rather than stored, so
            // whichever listener the adapter holds at that moment is notified.
            ClassifySortAdapter.ClassifySortListener menuAdapter = ClassifySortAdapter.getMenuAdapter(categoryAdapter);
            // Parse reads a missing is_disable key as false, so onToggleClick then receives false.
            menuAdapter.onToggleClick(position, category.getBoolean("is_disable"));
        }
    }
}

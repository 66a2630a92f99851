/*
 * Handles a click on a category row's name control. It closes that row in the adapter's item
 * manager, then reports the category's category_name string and the row position to the adapter's
 * listener through onRenameClick. Here the name comes first and the position second, which is the
 * reverse of the toggle call's argument order. The fields are final and set once. A set
 * $starkChange hook replaces the whole click handling and also receives the constructor arguments
 * after the fields are assigned.
 */
package com.ts.hongmenyan.store.menu.adapter;

import android.view.View;

import com.parse.ParseObject;
import com.branono.stark.core.runtime.StarkChange;

public class CategoryNameClickListener implements View.OnClickListener {
    public static transient volatile StarkChange $starkChange;
    public static final long serialVersionUID = -4818464745217919485L;

    public final ClassifySortAdapter categoryAdapter;
    /**
     * The index is captured at construction and used unchanged on each click, both to close the
     * row and in the callback.
     */
    public final int position;
    public final ParseObject category;

    public CategoryNameClickListener(ClassifySortAdapter categoryAdapter, int position, ParseObject category) {
        StarkChange change = $starkChange;
        this.categoryAdapter = categoryAdapter;
        this.position = position;
        this.category = category;
        // Hot-reload hook: hand construction over to a patched implementation when one is installed
        if (change != null) {
            Object[] args = (Object[]) change._access$dispatch(
                    "init$args.([Lcom/ts/hongmenyan/store/menu/a/c$1;Lcom/ts/hongmenyan/store/menu/a/c;ILcom/parse/ParseObject;[Ljava/lang/Object;)Ljava/lang/Object;",
                    null, categoryAdapter, new Integer(position), category, new Object[0]);
            // Slot 0 of the returned argument array is overwritten with this so the hook's body
            // runs on the instance just constructed.
            Object[] newArgs = (Object[]) args[0];
            newArgs[0] = this;
            change._access$dispatch(
                    "init$body.(Lcom/ts/hongmenyan/store/menu/a/c$1;Lcom/ts/hongmenyan/store/menu/a/c;ILcom/parse/ParseObject;[Ljava/lang/Object;)V",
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
            ClassifySortAdapter.ClassifySortListener menuAdapter = ClassifySortAdapter.getMenuAdapter(categoryAdapter);
            // Parse returns null for a missing category_name, so onRenameClick can receive null.
            menuAdapter.onRenameClick(category.getString("category_name"), position);
        }
    }
}

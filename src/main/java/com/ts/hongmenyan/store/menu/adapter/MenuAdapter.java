/*
 * Shows the menu ParseObjects as swipe rows and wires four new listeners on every bind, each
 * holding the bind position. Row text comes from menu_name, and the menu_flag boolean decides
 * whether the in-use mark shows. Two callbacks are kept: the OnMenuActionListener given at
 * construction and the OnItemClickListener set later. The listener classes read them through
 * getListener and getController because the fields are private. mItemManger gets each row at its
 * position, so swipe state is tracked by position.
 */
package com.ts.hongmenyan.store.menu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.parse.ParseObject;
import com.ts.hongmenyan.store.R;

import java.util.List;

/**
 * Swipe rows of the store's menus (myMenu): name and an in-use mark; rename, delete and put in
 * use behind the row. The row listeners are MenuItemClickListener, MenuItemDeleteListener,
 * MenuItemEditListener and MenuStatusClickListener.
 */
public class MenuAdapter extends RecyclerSwipeAdapter<MenuAdapter.ItemHolder> {

    public interface OnMenuActionListener {
        void onMenuRename(String oldName, int position);

        void onRemoveRequest(int position);

        void onUseRequest(int position);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private Context context;
    private List<ParseObject> menus;
    private OnMenuActionListener listener;
    /**
     * Null until setOnItemClickListener is called.
     */
    private OnItemClickListener controller;

    public MenuAdapter(Context context, List<ParseObject> menus, OnMenuActionListener listener) {
        this.context = context;
        this.menus = menus;
        this.listener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener controller) {
        this.controller = controller;
    }

    static OnMenuActionListener getListener(MenuAdapter adapter) {
        return adapter.listener;
    }

    static OnItemClickListener getController(MenuAdapter adapter) {
        return adapter.controller;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        ParseObject menu = menus.get(position);
        holder.nameText.setText(menu.getString("menu_name"));
        // VISIBLE and GONE are both set because holders are reused; the mark must not carry over
        // from a recycled row.
        holder.flagText.setVisibility(menu.getBoolean("menu_flag") ? View.VISIBLE : View.GONE);
        holder.renameText.setOnClickListener(new MenuItemClickListener(this, position, menu));
        holder.deleteText.setOnClickListener(new MenuItemDeleteListener(this, position));
        holder.useText.setOnClickListener(new MenuItemEditListener(this, position));
        // Only the surface listener also gets the holder; the other listeners get the position,
        // and the rename one also the menu.
        holder.surfaceView.setOnClickListener(new MenuStatusClickListener(this, holder, position));
        // Registers the row with the swipe item manager under this bind position.
        mItemManger.bindView(holder.itemView, position);
    }

    @Override
    public int getItemCount() {
        return menus.size();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipeLayout;
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        /**
         * The row's SwipeLayout, public so code outside the holder can reach it.
         */
        public SwipeLayout item;
        View surfaceView;
        TextView nameText, flagText, renameText, useText, deleteText;

        public ItemHolder(View itemView) {
            // Views are looked up once when the holder is created, so binds reuse them.
            super(itemView);
            item = (SwipeLayout) itemView.findViewById(R.id.swipeLayout);
            surfaceView = itemView.findViewById(R.id.ll_surface);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            flagText = (TextView) itemView.findViewById(R.id.tv_state);
            renameText = (TextView) itemView.findViewById(R.id.tv_rename);
            useText = (TextView) itemView.findViewById(R.id.tv_use);
            deleteText = (TextView) itemView.findViewById(R.id.tv_delete);
        }
    }
}

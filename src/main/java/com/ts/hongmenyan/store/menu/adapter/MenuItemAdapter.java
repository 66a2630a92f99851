/*
 * Binds each ParseObject link to a swipe row, reading three flags and the linked recipe to set the
 * labels, which buttons show, and a new listener for each button. The listener classes
 * MenuItemAdapter$2..$5 reach back through the static accessors here to the action or item-click
 * listener, and $2..$4 close the swiped row through the inherited item manager. Swipe state is
 * kept by position, so bindView at the end of each bind and getSwipeLayoutResourceId must point at
 * the same row layout.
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
 * Swipe rows of a menu's clsRecipe links (recipeId included). An on-sale row (is_sold_out true)
 * offers recommend, sold-out and take-off; an off-shelf row offers put-on and remove. The row
 * listeners are MenuItemAdapter$1..$5.
 */
public class MenuItemAdapter extends RecyclerSwipeAdapter<MenuItemAdapter.MenuItem2> {

    public interface OnItemActionListener {
        void setRecommended(int position, boolean isChecked);

        void setSaleOut(int position, boolean isChecked);

        void confirmToggleShelf(int position, boolean isOnShelf);

        void confirmRemove(int position);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * items is held by reference and getItems returns that same list, so a caller that changes it
     * must notify the adapter before the positions captured by bound listeners go stale.
     */
    private Context context;
    private List<ParseObject> items;
    private OnItemActionListener actionListener;
    private OnItemClickListener itemClickListener;

    public MenuItemAdapter(Context context, List<ParseObject> items, OnItemActionListener actionListener) {
        this.context = context;
        this.items = items;
        this.actionListener = actionListener;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public List<ParseObject> getItems() {
        return items;
    }

    /**
     * The listener fields are private, so the separate listener classes in this package read them
     * through these accessors.
     */
    static OnItemActionListener getActionListener(MenuItemAdapter adapter) {
        return adapter.actionListener;
    }

    static OnItemClickListener getItemClickListener(MenuItemAdapter adapter) {
        return adapter.itemClickListener;
    }

    @Override
    public MenuItem2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MenuItem2(LayoutInflater.from(context).inflate(R.layout.item_menu_recipe, parent, false));
    }

    @Override
    public void onBindViewHolder(MenuItem2 holder, int position) {
        ParseObject item = items.get(position);
        ParseObject recipe = item.getParseObject("recipeId");
        // is_sold_out decides the row's button set: true shows recommend and sale-out and hides
        // remove, false hides both and shows remove; the shelf button always shows.
        boolean onShelf = item.getBoolean("is_sold_out");
        boolean recommended = item.getBoolean("is_jujm");
        boolean saleOut = item.getBoolean("is_sale_out");
        holder.nameText.setText(recipe.getString("recipe_name"));
        // A missing recipe_price is concatenated as the text null.
        holder.priceText.setText("￥" + recipe.getNumber("recipe_price"));
        // The two parts are optional, so recommended true with saleOut false gives the recommend
        // mark and a space, and both false give an empty label.
        holder.stateText.setText((recommended ? "荐 " : "") + (saleOut ? "售罄" : ""));
        holder.recommendText.setText(recommended ? "取消推荐" : "推荐");
        holder.saleOutText.setText(saleOut ? "取消售罄" : "售罄");
        holder.shelfText.setText(onShelf ? "下架" : "上架");
        holder.recommendText.setVisibility(onShelf ? View.VISIBLE : View.GONE);
        holder.saleOutText.setVisibility(onShelf ? View.VISIBLE : View.GONE);
        holder.removeText.setVisibility(onShelf ? View.GONE : View.VISIBLE);
        // Listeners are rebuilt on each bind from the flags read above, so saleOut true at
        // position 2 makes a sale-out tap send setSaleOut(2, false).
        holder.recommendText.setOnClickListener(new MenuItemAdapter$1(this, position, recommended));
        holder.saleOutText.setOnClickListener(new MenuItemAdapter$2(this, position, saleOut));
        holder.shelfText.setOnClickListener(new MenuItemAdapter$3(this, position, onShelf));
        holder.removeText.setOnClickListener(new MenuItemAdapter$4(this, position));
        holder.surfaceView.setOnClickListener(new MenuItemAdapter$5(this, holder, position));
        // Registers the row with the swipe item manager under this position, which is what
        // closeItem(position) in the listeners acts on.
        mItemManger.bindView(holder.itemView, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipeLayout;
    }

    public static class MenuItem2 extends RecyclerView.ViewHolder {
        public SwipeLayout swipeLayout;
        View surfaceView;
        TextView nameText, priceText, stateText, recommendText, saleOutText, shelfText, removeText;

        /**
         * Views are found once per holder and reused across binds; MenuItemAdapter$5 reads
         * swipeLayout's open status to decide whether a surface tap counts as an item click.
         */
        public MenuItem2(View itemView) {
            super(itemView);
            swipeLayout = (SwipeLayout) itemView.findViewById(R.id.swipeLayout);
            surfaceView = itemView.findViewById(R.id.ll_surface);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            priceText = (TextView) itemView.findViewById(R.id.tv_price);
            stateText = (TextView) itemView.findViewById(R.id.tv_state);
            recommendText = (TextView) itemView.findViewById(R.id.tv_recommend);
            saleOutText = (TextView) itemView.findViewById(R.id.tv_sale_out);
            shelfText = (TextView) itemView.findViewById(R.id.tv_shelf);
            removeText = (TextView) itemView.findViewById(R.id.tv_remove);
        }
    }
}

/*
 * Shows one read-only row per link, with the linked recipe's name, one of its two prices and a
 * sale state derived from two flags; unlike MenuItemAdapter it sets no click listeners.
 */
package com.ts.hongmenyan.store.menu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.parse.ParseObject;
import com.ts.hongmenyan.store.R;

import java.util.List;

/**
 * Rows of the clsRecipe links of the classify shown on the menu detail screen (recipeId included):
 * name, price (the dine-in price on the food menu, the delivery price on the takeout menu), state.
 */
public class MenuRecipeAdapter extends RecyclerView.Adapter<MenuRecipeAdapter.RecipeHolder> {

    private Context context;
    private List<ParseObject> rows;
    private boolean isTeaMenu;

    public MenuRecipeAdapter(Context context, List<ParseObject> rows, boolean isTeaMenu) {
        this.context = context;
        this.rows = rows;
        // isTeaMenu only picks the price field: true reads recipe_price, false reads
        // recipe_price2.
        this.isTeaMenu = isTeaMenu;
    }

    @Override
    public RecipeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecipeHolder(LayoutInflater.from(context).inflate(R.layout.item_classify_recipe, parent, false));
    }

    @Override
    public void onBindViewHolder(RecipeHolder holder, int position) {
        ParseObject row = rows.get(position);
        // recipeId must hold a loaded object, since its fields are read straight away.
        ParseObject recipe = row.getParseObject("recipeId");
        holder.nameText.setText(recipe.getString("recipe_name"));
        holder.priceText.setText("￥" + recipe.getNumber(isTeaMenu ? "recipe_price" : "recipe_price2"));
        // is_sold_out false gives the off-shelf label whatever is_sale_out holds; only when it is
        // true does is_sale_out choose, so true/true shows the sold-out label and true/false the
        // on-sale label.
        holder.stateText.setText(row.getBoolean("is_sold_out") ? (row.getBoolean("is_sale_out") ? "售罄" : "出售中") : "已下架");
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    public static class RecipeHolder extends RecyclerView.ViewHolder {
        TextView nameText, priceText, stateText;

        public RecipeHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            priceText = (TextView) itemView.findViewById(R.id.tv_price);
            stateText = (TextView) itemView.findViewById(R.id.tv_state);
        }
    }
}

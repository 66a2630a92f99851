/*
 * Lists recipes to pick for a menu: each row shows a recipe's name, both prices and stock, and a
 * marker when its objectId matches any object in inMenu. Whether rows are recipes or links holding
 * the recipe under recipeId is chosen by classify being null or not. The edit button and the whole
 * row each get a new listener built from this adapter and the row's position.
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
 * Rows of the store's recipes, or of one classify's clsRecipe links (classify not null, the
 * recipe under recipeId): name, prices, stock, a mark on those already in the menu being edited
 * (inMenu, may be null) and an edit button. The row listeners are MenuPanelClickListener (edit)
 * and MenuPanelToggleListener (row).
 */
public class RecipeAdapter extends RecyclerView.Adapter<RecipeAdapter.RecipeHolder> {

    public interface RecipeAdapterCallback {
        void onRecipeSelected(int position);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private Context context;
    private List<ParseObject> rows;
    private List<ParseObject> inMenu;
    private RecipeAdapterCallback listener;
    private ParseObject classify;
    private OnItemClickListener controller;

    public RecipeAdapter(Context context, List<ParseObject> rows, List<ParseObject> inMenu, RecipeAdapterCallback listener, ParseObject classify) {
        this.context = context;
        this.rows = rows;
        this.inMenu = inMenu;
        this.listener = listener;
        this.classify = classify;
    }

    /**
     * controller stays null until this is called.
     */
    public void setOnItemClickListener(OnItemClickListener controller) {
        this.controller = controller;
    }

    /**
     * These expose the private callbacks to the package; getController returns null before
     * setOnItemClickListener.
     */
    static RecipeAdapterCallback getListener(RecipeAdapter adapter) {
        return adapter.listener;
    }

    static OnItemClickListener getController(RecipeAdapter adapter) {
        return adapter.controller;
    }

    @Override
    public RecipeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecipeHolder(LayoutInflater.from(context).inflate(R.layout.item_recipe, parent, false));
    }

    @Override
    public void onBindViewHolder(RecipeHolder holder, int position) {
        // classify is only tested for null: null means each row is the recipe itself, otherwise
        // the recipe is read from the row's recipeId.
        ParseObject recipe = classify == null ? rows.get(position) : rows.get(position).getParseObject("recipeId");
        boolean added = false;
        // The scan has no break, so every inMenu entry is compared on each bind; a null inMenu
        // skips it and leaves the marker hidden. With inMenu holding ids A and B, only rows whose
        // recipe id is A or B are marked.
        for (int i = 0; inMenu != null && i < inMenu.size(); i++) {
            added |= inMenu.get(i).getObjectId().equals(recipe.getObjectId());
        }
        holder.nameText.setText(recipe.getString("recipe_name"));
        // Both prices are shown here, where MenuRecipeAdapter shows one.
        holder.priceText.setText("堂食:￥" + recipe.getNumber("recipe_price") + "  外卖:￥" + recipe.getNumber("recipe_price2"));
        holder.inventoryText.setText("库存:" + recipe.getNumber("inventory"));
        holder.stateText.setVisibility(added ? View.VISIBLE : View.GONE);
        holder.editText.setOnClickListener(new MenuPanelClickListener(this, position));
        holder.itemView.setOnClickListener(new MenuPanelToggleListener(this, position));
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    public static class RecipeHolder extends RecyclerView.ViewHolder {
        TextView nameText, priceText, inventoryText, stateText, editText;

        public RecipeHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            priceText = (TextView) itemView.findViewById(R.id.tv_price);
            inventoryText = (TextView) itemView.findViewById(R.id.tv_inventory);
            stateText = (TextView) itemView.findViewById(R.id.tv_state);
            editText = (TextView) itemView.findViewById(R.id.tv_edit);
        }
    }
}

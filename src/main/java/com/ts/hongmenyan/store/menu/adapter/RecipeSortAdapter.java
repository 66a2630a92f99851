/*
 * Shows each element's recipeId name in a swipe row whose hidden delete text opens
 * RecipeSortAdapter$1. The inherited mItemManger tracks which row is swiped open. That listener
 * closes the row and then calls confirmDelete. This adapter registers itself with the
 * SwipeMenuRecyclerView for drag state, and when a drag ends it rebinds every row so the positions
 * baked into the listeners match the new order. Removing from recipes is left to the delete
 * listener's owner.
 */
package com.ts.hongmenyan.store.menu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.parse.ParseObject;
import com.ts.hongmenyan.store.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemStateChangedListener;

import java.util.List;

/**
 * Swipe rows of one classify's clsRecipe links while they are sorted (recipeId included): the
 * name; remove behind the row. The list drags in its SwipeMenuRecyclerView. The remove
 * listener is RecipeSortAdapter$1.
 */
public class RecipeSortAdapter extends RecyclerSwipeAdapter<RecipeSortAdapter.SortHolder> implements OnItemStateChangedListener {

    public interface OnRecipeDeleteListener {
        void confirmDelete(int position);
    }

    private Context context;
    private List<ParseObject> recipes;
    /**
     * May be null; the delete listener then does nothing on click.
     */
    private OnRecipeDeleteListener listener;

    public RecipeSortAdapter(Context context, List<ParseObject> recipes, SwipeMenuRecyclerView recyclerView, OnRecipeDeleteListener listener) {
        this.context = context;
        this.recipes = recipes;
        this.listener = listener;
        // The adapter registers itself here, so the recycler view's drag state changes reach
        // onSelectedChanged.
        recyclerView.setOnItemStateChangedListener(this);
    }

    /** A dragged row is let go: the rows are bound again, so that each row's buttons act on its new place. */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder holder, int actionState) {
        if (actionState == ACTION_STATE_IDLE) {
            notifyDataSetChanged();
        }
    }

    /**
     * This lets RecipeSortAdapter$1 read the private listener field.
     */
    static OnRecipeDeleteListener getListener(RecipeSortAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public SortHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SortHolder(LayoutInflater.from(context).inflate(R.layout.item_recipe_sort, parent, false));
    }

    @Override
    public void onBindViewHolder(SortHolder holder, int position) {
        holder.nameText.setText(recipes.get(position).getParseObject("recipeId").getString("recipe_name"));
        // A new listener is built each bind because it captures the position, which goes stale
        // after a move until the row is bound again.
        holder.deleteText.setOnClickListener(new RecipeSortAdapter$1(this, position));
        // This hands the row to the swipe item manager under this position. RecipeSortAdapter$1
        // later closes it by the same position.
        mItemManger.bindView(holder.itemView, position);
    }

    @Override
    public int getItemCount() {
        return recipes.size();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // This is the id of the swipe layout inside each row that the swipe library opens and
        // closes.
        return R.id.swipeLayout;
    }

    public static class SortHolder extends RecyclerView.ViewHolder {
        TextView nameText, deleteText;

        public SortHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            deleteText = (TextView) itemView.findViewById(R.id.tv_delete);
        }
    }
}

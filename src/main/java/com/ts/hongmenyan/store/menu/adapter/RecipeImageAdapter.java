/*
 * Shows each string in items as an image loaded through ImageLoader, followed by one extra add
 * tile, so the row count is always items.size() + 1. Binding attaches one of two listener classes,
 * and both reach this adapter's private state through the static getters. RecipeImageAdapter$1
 * deletes a row from items and from the two parallel lists, then notifies the view.
 * RecipeImageAdapter$2 sends the add tile's position to the callback. The lists are kept by
 * reference, so a delete also changes the lists the caller passed in.
 */
package com.ts.hongmenyan.store.menu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.util.ImageLoader;

import java.util.List;
import java.util.Map;

/**
 * The extra images of a recipe being edited, each with a delete button, and an add tile after
 * them. The listeners are RecipeImageAdapter$1 (delete) and $2 (add tile).
 */
public class RecipeImageAdapter extends RecyclerView.Adapter<RecipeImageAdapter.ImageHolder> {

    public interface OnLastItemClickListener {
        void onItemClick(int position);
    }

    private Context context;
    /**
     * Each entry is passed to ImageLoader as the image source for the row at the same index.
     */
    private List<String> items;
    /**
     * This list and tertiaryItems are trimmed at the same index as items on delete, but only when
     * they are non-empty. When they are filled, they have to stay index-aligned with items.
     */
    private List<Map<String, String>> secondaryItems;
    private List<String> tertiaryItems;
    /**
     * This is read only by the add tile's listener, which calls it without a null check, so it is
     * set before that tile can be clicked.
     */
    private OnLastItemClickListener callback;

    public RecipeImageAdapter(Context context, List<String> items, List<Map<String, String>> secondaryItems, List<String> tertiaryItems) {
        this.context = context;
        this.items = items;
        this.secondaryItems = secondaryItems;
        this.tertiaryItems = tertiaryItems;
    }

    public void setOnLastItemClickListener(OnLastItemClickListener callback) {
        this.callback = callback;
    }

    /**
     * These package-level static getters let the separate listener classes reach the private
     * fields.
     */
    static List<String> getItems(RecipeImageAdapter adapter) {
        return adapter.items;
    }

    static List<Map<String, String>> getSecondaryItems(RecipeImageAdapter adapter) {
        return adapter.secondaryItems;
    }

    static List<String> getTertiaryItems(RecipeImageAdapter adapter) {
        return adapter.tertiaryItems;
    }

    static OnLastItemClickListener getCallback(RecipeImageAdapter adapter) {
        return adapter.callback;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageHolder(LayoutInflater.from(context).inflate(R.layout.item_recipe_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        // With 3 items, positions 0 to 2 are images and position 3 is the add tile.
        if (position == items.size()) {
            holder.image.setImageResource(R.mipmap.recipe_add);
            // The delete text is hidden on the add tile, so any listener left on it from a
            // recycled image row cannot be clicked.
            holder.deleteText.setVisibility(View.GONE);
            holder.image.setOnClickListener(new RecipeImageAdapter$2(this, position));
        } else {
            ImageLoader.loadImage(context, items.get(position), holder.image);
            holder.deleteText.setVisibility(View.VISIBLE);
            holder.deleteText.setOnClickListener(new RecipeImageAdapter$1(this, position));
            // Holders are recycled, so this clears an add-tile listener that a reused holder may
            // still carry. Without it, tapping an image could fire the callback.
            holder.image.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return items.size() + 1;
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView deleteText;

        public ImageHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.iv_image);
            deleteText = (TextView) itemView.findViewById(R.id.tv_delete);
        }
    }
}

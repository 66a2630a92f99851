/*
 * Backs a photo picker grid in which items holds photo paths and selectedItems holds the upload
 * entries, both lists kept by reference from the caller. Each bind decides by position whether a
 * holder shows a thumbnail with a delete button or the trailing add tile, and attaches click
 * listeners that capture that position. ImageAdapter$2 reads the current select listener through
 * getSelectListener when a tap happens.
 */
package com.ts.hongmenyan.store.more.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.util.ImageLoader;

import java.util.List;
import java.util.Map;

/**
 * Thumbnails of the picked photos followed by the add tile. A tap on any tile is reported
 * (ImageAdapter$2); a thumbnail's delete button drops the photo and its upload entry
 * (ImageAdapter$1).
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageHolder> {

    public interface OnAddImageListener {
        void onItemClick(int position);
    }

    private Context context;
    /** Paths of the photos shown. */
    private List<String> items;
    /** Upload entries, one per photo in the same order. */
    private List<Map<String, String>> selectedItems;
    private OnAddImageListener selectListener;

    public ImageAdapter(Context context, List<String> items, List<Map<String, String>> selectedItems) {
        this.context = context;
        this.items = items;
        this.selectedItems = selectedItems;
    }

    static List<String> getItems(ImageAdapter adapter) {
        return adapter.items;
    }

    static List<Map<String, String>> getSelectedItems(ImageAdapter adapter) {
        return adapter.selectedItems;
    }

    static OnAddImageListener getSelectListener(ImageAdapter adapter) {
        return adapter.selectListener;
    }

    /**
     * Replaces any earlier listener; listeners already bound look it up at click time, so no
     * rebind is needed.
     */
    public void setOnAddImageListener(OnAddImageListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageHolder(LayoutInflater.from(context).inflate(R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        // Positions 0 to size-1 are photos, and the one extra position counted by getItemCount is
        // the add tile: with 3 photos, 0-2 show thumbnails and 3 shows the add image.
        if (position < items.size()) {
            ImageLoader.loadImage(context, items.get(position), holder.image);
            // Visibility is set in both branches because holders are recycled, so a holder last
            // used for the add tile must show its delete button again, and vice versa.
            holder.delete.setVisibility(View.VISIBLE);
            // A new listener per bind captures this position, so a recycled holder never reports
            // its old position.
            holder.delete.setOnClickListener(new ImageAdapter$1(this, position));
        } else {
            holder.image.setImageResource(R.mipmap.more_add_image);
            holder.delete.setVisibility(View.GONE);
        }
        // Set for the add tile too, so the listener receives items.size() when the add tile is
        // tapped, e.g. 3 with three photos.
        holder.itemView.setOnClickListener(new ImageAdapter$2(this, position));
    }

    /** The photos and the add tile. */
    @Override
    public int getItemCount() {
        // Never zero: with no photos the grid still shows the add tile alone.
        return items.size() + 1;
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        ImageView image, delete;

        ImageHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.iv_image);
            delete = (ImageView) itemView.findViewById(R.id.iv_delete);
        }
    }
}

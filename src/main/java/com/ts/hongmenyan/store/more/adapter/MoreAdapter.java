/*
 * Feeds a grid with one text tile per entry of the more_items string array, loaded once from
 * resources when the adapter is built.
 */
package com.ts.hongmenyan.store.more.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ts.hongmenyan.store.R;

/**
 * The tiles of the "more" grid, in the order whose positions MoreActivity opens.
 */
public class MoreAdapter extends BaseAdapter {

    private Context context;
    private String[] items;

    public MoreAdapter(Context context) {
        this.context = context;
        // Read once, so the resource fixes the count and order of tiles and what each position
        // means.
        this.items = context.getResources().getStringArray(R.array.more_items);
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, which stays stable because the array never changes after
        // construction.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view keeps its layout and only gets its text replaced; a view is inflated
        // only when none is offered.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_more, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_more)).setText(items[position]);
        return convertView;
    }
}

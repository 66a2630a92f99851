/*
 * Lists the places found by a map search, one row per PoiItem. Each row comes from item_poi and
 * shows the item's title. A recycled row is reused when the list supplies one.
 */
package com.ts.hongmenyan.store.store.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.ts.hongmenyan.store.R;

import java.util.List;

/**
 * Rows of the places found by the map search: each shows the place's name.
 */
public class PoiAdapter extends BaseAdapter {
    private Context context;
    private List<PoiItem> items;

    public PoiAdapter(Context context, List<PoiItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they change whenever the list's order or contents change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when none is handed in for reuse; the title view is still
        // looked up on every call.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_poi, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_poi_name)).setText(items.get(position).getTitle());
        return convertView;
    }
}

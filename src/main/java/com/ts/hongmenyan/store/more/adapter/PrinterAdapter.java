/*
 * Shows a list of devices, each one a map of strings, as one row per map in list order; the
 * adapter only reads the maps and never changes the list.
 */
package com.ts.hongmenyan.store.more.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ts.hongmenyan.store.R;

import java.util.List;
import java.util.Map;

/**
 * Rows of the paired Bluetooth devices: name and address.
 */
public class PrinterAdapter extends RecyclerView.Adapter<PrinterAdapter.PrinterHolder> {

    private Context context;
    /**
     * Each map is read under the keys name and id; a missing key yields null, which a TextView
     * shows as empty text.
     */
    private List<Map<String, String>> devices;

    public PrinterAdapter(Context context, List<Map<String, String>> devices) {
        this.context = context;
        this.devices = devices;
    }

    @Override
    public PrinterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PrinterHolder(LayoutInflater.from(context).inflate(R.layout.item_printer, parent, false));
    }

    @Override
    public void onBindViewHolder(PrinterHolder holder, int position) {
        holder.nameText.setText(devices.get(position).get("name"));
        // The id value fills the second text view, tv_id.
        holder.idText.setText(devices.get(position).get("id"));
    }

    @Override
    public int getItemCount() {
        // No header or footer: the count equals the list size, so an empty list shows no rows.
        return devices.size();
    }

    static class PrinterHolder extends RecyclerView.ViewHolder {
        TextView nameText, idText;

        PrinterHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            idText = (TextView) itemView.findViewById(R.id.tv_id);
        }
    }
}

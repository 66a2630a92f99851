/*
 * Binds each ParseObject of the given list to a row with its title and a begin -- end date line,
 * and gives each row an EventAdapter$1 built with this adapter and the bound position. That
 * listener reads the callback through getCallback and calls onItemClick with the position.
 */
package com.ts.hongmenyan.store.mactivity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.parse.ParseObject;
import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.util.LogUtil;

import java.util.List;

/**
 * 活动列表: one row per mactivity row (title and date range); a click on a row reports its
 * position to the listener (EventAdapter$1).
 */
public class EventAdapter extends RecyclerView.Adapter<EventAdapter.ViewHolder> {

    private List<ParseObject> items;
    private LayoutInflater inflater;
    /**
     * Null until setOnItemClickListener is called; EventAdapter$1.onClick calls it without a
     * check, so it must be set before rows are tapped.
     */
    private OnItemClickListener callback;

    public EventAdapter(Context context, List<ParseObject> items) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        callback = listener;
    }

    /**
     * Package-private static accessor that EventAdapter$1 uses to reach the private callback.
     */
    static OnItemClickListener getCallback(EventAdapter adapter) {
        return adapter.callback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_event, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ParseObject event = items.get(position);
        holder.tvTitle.setText(event.getString("title"));
        // A missing date becomes an empty string, so a row with no beginDate reads " -- " followed
        // by the formatted end date.
        String beginDate = event.getDate("beginDate") == null ? "" : LogUtil.formatDate(event.getDate("beginDate").getTime());
        String endDate = event.getDate("endDate") == null ? "" : LogUtil.formatDate(event.getDate("endDate").getTime());
        holder.tvTime.setText(beginDate + " -- " + endDate);
        // A new listener on every bind, holding this bind's position.
        holder.itemView.setOnClickListener(new EventAdapter$1(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvTime;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title_event);
            tvTime = (TextView) itemView.findViewById(R.id.tv_period_event);
        }
    }
}

/*
 * Binds a list of Parse seat records to RecyclerView tiles that show each seat's number and count.
 * The removeMode flag decides whether remove buttons are visible, and only an adapter built with a
 * remove listener ever shows them. The listener classes read and change the adapter's private
 * state through the static accessors. Every bind attaches new listeners, and the tap and remove
 * listeners capture the position being bound.
 */
package com.ts.hongmenyan.store.more.adapter;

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
 * Seat tiles of one SeatActivity tab. A tap reports the seat (SeatAdapter$1); a long press turns on
 * remove mode (SeatAdapter$3), in which the tiles of an adapter that has a remove listener show a
 * remove button (SeatAdapter$2).
 */
public class SeatAdapter extends RecyclerView.Adapter<SeatAdapter.SeatHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnRemoveListener {
        void onSeatRemoveRequest(int position);
    }

    private Context context;
    private List<ParseObject> seats;
    private OnItemClickListener onItemClickListener;
    private OnRemoveListener onRemoveListener;
    /**
     * Starts false. setRemoveMode refreshes every row, but setSelectMode does not notify, so its
     * caller must refresh the rows itself.
     */
    private boolean removeMode;

    public SeatAdapter(Context context, List<ParseObject> seats) {
        // Passes a null remove listener, so remove buttons stay hidden and a long press only
        // consumes the event.
        this(context, seats, null);
    }

    public SeatAdapter(Context context, List<ParseObject> seats, OnRemoveListener onRemoveListener) {
        this.context = context;
        // The list is kept by reference, so changes to it appear only after a notify call.
        this.seats = seats;
        this.onRemoveListener = onRemoveListener;
    }

    static OnItemClickListener getOnItemClickListener(SeatAdapter adapter) {
        return adapter.onItemClickListener;
    }

    static OnRemoveListener getItemActionListener(SeatAdapter adapter) {
        return adapter.onRemoveListener;
    }

    static void setSelectMode(SeatAdapter adapter, boolean removeMode) {
        adapter.removeMode = removeMode;
    }

    static List<ParseObject> getItems(SeatAdapter adapter) {
        return adapter.seats;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public boolean isRemoveMode() {
        return removeMode;
    }

    public void setRemoveMode(boolean removeMode) {
        this.removeMode = removeMode;
        notifyDataSetChanged();
    }

    @Override
    public SeatHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SeatHolder(LayoutInflater.from(context).inflate(R.layout.item_seat, parent, false));
    }

    @Override
    public void onBindViewHolder(SeatHolder holder, int position) {
        ParseObject seat = seats.get(position);
        holder.numberText.setText(seat.getString("seatNumber"));
        holder.countText.setText(seat.getInt("seatCount") + "人");
        // Both conditions must hold. For example, removeMode true with a null listener still gives
        // GONE.
        holder.removeText.setVisibility(removeMode && onRemoveListener != null ? View.VISIBLE : View.GONE);
        // The position is fixed at bind time, so rows shifted without a rebind report stale
        // positions.
        holder.removeText.setOnClickListener(new SeatAdapter$2(this, position));
        holder.itemView.setOnClickListener(new SeatAdapter$1(this, position));
        holder.itemView.setOnLongClickListener(new SeatAdapter$3(this));
    }

    @Override
    public int getItemCount() {
        return seats.size();
    }

    static class SeatHolder extends RecyclerView.ViewHolder {
        TextView numberText, countText, removeText;

        /**
         * Looks up the three text views once per inflated tile, and every later bind reuses them.
         */
        SeatHolder(View itemView) {
            super(itemView);
            numberText = (TextView) itemView.findViewById(R.id.tv_seat_number);
            countText = (TextView) itemView.findViewById(R.id.tv_seat_count);
            removeText = (TextView) itemView.findViewById(R.id.tv_seat_remove);
        }
    }
}

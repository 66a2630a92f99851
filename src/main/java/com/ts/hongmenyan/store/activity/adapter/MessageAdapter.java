/*
 * Shows each string of the list it is given as one row and gives every row a ClickListener built
 * with this adapter and the row's bound position.
 */
package com.ts.hongmenyan.store.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.activity.click.ClickListener;

import java.util.List;

/**
 * The spoken notices on the home screen, one row each. A tap on a row (ClickListener) asks the
 * listener to remove the row at the position it was bound with.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {

    private Context context;
    private List<String> messages;
    private OnItemRemoveListener listener;

    public interface OnItemRemoveListener {
        void removeItem(int position);
    }

    /**
     * The list is kept as given, so the owner's changes to it show once the adapter is told to
     * redraw.
     */
    public MessageAdapter(Context context, List<String> messages, OnItemRemoveListener listener) {
        this.context = context;
        this.messages = messages;
        this.listener = listener;
    }

    /**
     * Static accessor that lets other classes reach the private listener.
     */
    public static OnItemRemoveListener getListener(MessageAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_message, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.messageText.setText(messages.get(position));
        // The position is fixed at bind time, so after the list shrinks a row taps with its old
        // position until it is bound again.
        holder.itemView.setOnClickListener(new ClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView messageText;

        ViewHolder(View itemView) {
            super(itemView);
            messageText = (TextView) itemView.findViewById(R.id.tv_home_message);
        }
    }
}

/*
 * Binds Parse message objects to cards in a RecyclerView, one card per list element, and on each
 * bind reads the author pointer, the creation time and the content fields.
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
import com.ts.hongmenyan.store.util.LogUtil;

import java.util.List;

/**
 * Cards of the message wall: who wrote it (userId included), when, and what.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageHolder> {

    private Context context;
    private List<ParseObject> messages;

    public MessageAdapter(Context context, List<ParseObject> messages) {
        this.context = context;
        this.messages = messages;
    }

    @Override
    public MessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageHolder(LayoutInflater.from(context).inflate(R.layout.item_message, parent, false));
    }

    @Override
    public void onBindViewHolder(MessageHolder holder, int position) {
        ParseObject message = messages.get(position);
        // A missing author pointer shows as an empty name rather than failing the bind.
        ParseObject user = message.getParseObject("userId");
        holder.userText.setText(user == null ? "" : user.getString("username"));
        // createdAt is turned into epoch milliseconds for LogUtil.formatDateTime; a ParseObject
        // has it only once it has been saved to or fetched from the server.
        holder.timeText.setText(LogUtil.formatDateTime(message.getCreatedAt().getTime()));
        // Text is set on every bind so a recycled card never keeps the previous message; a null
        // content shows as empty text.
        holder.contentText.setText(message.getString("content"));
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    static class MessageHolder extends RecyclerView.ViewHolder {
        TextView userText, timeText, contentText;

        MessageHolder(View itemView) {
            super(itemView);
            userText = (TextView) itemView.findViewById(R.id.tv_user);
            timeText = (TextView) itemView.findViewById(R.id.tv_time);
            contentText = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }
}

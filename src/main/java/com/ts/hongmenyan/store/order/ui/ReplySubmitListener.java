package com.ts.hongmenyan.store.order.ui;

import android.view.View;

public class ReplySubmitListener implements View.OnClickListener {

    public final OrderListAdapter adapter;

    public final OrderListAdapter.ViewHolder holder;

    public final int position;

    public ReplySubmitListener(OrderListAdapter adapter, OrderListAdapter.ViewHolder holder, int position) {
        this.position=position;
        this.holder=holder;
        this.adapter=adapter;
    }

    @Override
    public void onClick(android.view.View v) {
        if(OrderListAdapter.getListener(this.adapter) != null) {
            // Only leading and trailing whitespace is trimmed, so an all-space reply reaches
            // refundOrder as an empty string. It is not rejected here.
            String reply = this.holder.reply_input.getText().toString().trim();
            OrderListAdapter.getListener(this.adapter).refundOrder(OrderListAdapter.getRecords(this.adapter).get(this.position),this.position,reply);
        }
    }
}

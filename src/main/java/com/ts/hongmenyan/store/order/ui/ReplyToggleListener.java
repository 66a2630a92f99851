/*
 * Switches a row from its action and cancel buttons to the reply text, reply panel and reply
 * button when clicked.
 */
package com.ts.hongmenyan.store.order.ui;

import android.view.View;

public class ReplyToggleListener implements View.OnClickListener {

    public final OrderListAdapter adapter;

    public final OrderListAdapter.ViewHolder holder;

    public ReplyToggleListener(OrderListAdapter adapter, OrderListAdapter.ViewHolder holder) {
        this.holder=holder;
        this.adapter=adapter;
    }

    // Swaps the action buttons for the reply views.
    @Override
    public void onClick(View v) {
        // GONE removes the buttons from the layout so the reply views take their place; no adapter
        // callback is made here.
        this.holder.action_btn.setVisibility(View.GONE);
        this.holder.cancel_btn.setVisibility(View.GONE);
        this.holder.reply_txt.setVisibility(View.VISIBLE);
        this.holder.reply_panel.setVisibility(View.VISIBLE);
        this.holder.reply_btn.setVisibility(View.VISIBLE);
    }
}

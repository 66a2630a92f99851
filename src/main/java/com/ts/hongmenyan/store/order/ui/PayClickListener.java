/*
 * Relays a pay-button click to the adapter's listener as printOrder, passing the record at the
 * stored position and that position.
 */
package com.ts.hongmenyan.store.order.ui;

import android.view.View;

public class PayClickListener implements View.OnClickListener {

    public final OrderListAdapter adapter;

    public final int position;

    public PayClickListener(OrderListAdapter adapter, int position) {
        this.position=position;
        this.adapter=adapter;
    }

    @Override
    public void onClick(android.view.View v) {
        // With no listener registered the click does nothing.
        if(OrderListAdapter.getListener(this.adapter) != null) {
            OrderListAdapter.getListener(this.adapter).printOrder(OrderListAdapter.getRecords(this.adapter).get(this.position),this.position);
        }
    }
}

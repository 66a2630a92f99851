/*
 * Relays a cancel-button click to the adapter's listener as cancelOrder, passing the record at the
 * stored row position and that position.
 */
package com.ts.hongmenyan.store.order.ui;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {

    public final OrderListAdapter adapter;

    public final int position;

    public CancelClickListener(OrderListAdapter adapter, int position) {
        this.position=position;
        this.adapter=adapter;
    }

    @Override
    public void onClick(android.view.View v) {
        // A null listener makes the click a no-op.
        if(OrderListAdapter.getListener(this.adapter) != null) {
            OrderListAdapter.getListener(this.adapter).cancelOrder(OrderListAdapter.getRecords(this.adapter).get(this.position),this.position);
        }
    }
}

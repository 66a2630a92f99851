/*
 * Passes the order object of the clicked row, rather than the whole record, to the adapter
 * listener's onFinishOrder along with the row position.
 */
package com.ts.hongmenyan.store.order.ui;

import android.view.View;

public class OrderClickListener implements View.OnClickListener {

    public final OrderListAdapter adapter;

    public final int position;

    public OrderClickListener(OrderListAdapter adapter, int position) {
        this.position=position;
        this.adapter=adapter;
    }

    @Override
    public void onClick(android.view.View v) {
        // Skipped entirely when no listener is set.
        if(OrderListAdapter.getListener(this.adapter) != null) {
            OrderListAdapter.getListener(this.adapter).onFinishOrder(OrderListAdapter.getRecords(this.adapter).get(this.position).getOrder(),this.position);
        }
    }
}

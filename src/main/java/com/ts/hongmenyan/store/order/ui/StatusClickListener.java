/*
 * Reports a status change for a row to the adapter's listener through completeOrder, with the
 * record, the position and a status string fixed at construction.
 */
package com.ts.hongmenyan.store.order.ui;

import android.view.View;

public class StatusClickListener implements View.OnClickListener {

    public final OrderListAdapter adapter;

    public final int position;

    public final String status;

    public StatusClickListener(OrderListAdapter adapter, int position, String status) {
        this.status=status;
        this.position=position;
        this.adapter=adapter;
    }

    @Override
    public void onClick(android.view.View v) {
        // Does nothing when no listener is set.
        if(OrderListAdapter.getListener(this.adapter) != null) {
            OrderListAdapter.getListener(this.adapter).completeOrder(OrderListAdapter.getRecords(this.adapter).get(this.position),this.position,this.status);
        }
    }
}

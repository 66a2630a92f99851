/*
 * Forwards a click on an order row's action button to the adapter's listener as processOrder, with
 * the record at the stored position.
 */
package com.ts.hongmenyan.store.order.ui;

import android.view.View;

public class ActionClickListener implements View.OnClickListener {

    public final OrderListAdapter adapter;

    public final int position;

    public ActionClickListener(OrderListAdapter adapter, int position) {
        this.position=position;
        this.adapter=adapter;
    }

    @Override
    public void onClick(android.view.View v) {
        // Does nothing without a listener; the record is fetched from the adapter's list at click
        // time, not at construction.
        if(OrderListAdapter.getListener(this.adapter) != null) {
            OrderListAdapter.getListener(this.adapter).processOrder(OrderListAdapter.getRecords(this.adapter).get(this.position),this.position);
        }
    }
}

/*
 * Guards a touched child view's gestures against the adapter's RecyclerView for as long as the
 * touch lasts.
 */
package com.ts.hongmenyan.store.order.ui;

import android.view.MotionEvent;
import android.view.View;

public class TouchListener implements View.OnTouchListener {

    public final OrderListAdapter adapter;

    public TouchListener(OrderListAdapter adapter) {
        this.adapter=adapter;
    }

    // Keeps the parent list from intercepting the touch until the finger is lifted.
    @Override
    public boolean onTouch(android.view.View v, android.view.MotionEvent event) {
        // Only ACTION_UP lets the parent intercept again; DOWN, MOVE and CANCEL all keep it
        // blocked.
        if(event.getAction() == MotionEvent.ACTION_UP) {
            OrderListAdapter.getRecyclerView(this.adapter).requestDisallowInterceptTouchEvent(false);
        } else {
            OrderListAdapter.getRecyclerView(this.adapter).requestDisallowInterceptTouchEvent(true);
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}

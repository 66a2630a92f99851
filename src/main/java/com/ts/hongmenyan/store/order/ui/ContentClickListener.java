/*
 * Sends a row's text to the adapter's listener through speakText when the row content is clicked.
 */
package com.ts.hongmenyan.store.order.ui;

import android.view.View;

public class ContentClickListener implements View.OnClickListener {

    public final OrderListAdapter adapter;

    public final int position;

    public final StringBuilder content;

    public ContentClickListener(OrderListAdapter adapter, int position, StringBuilder content) {
        this.content=content;
        this.position=position;
        this.adapter=adapter;
    }

    @Override
    public void onClick(android.view.View v) {
        if(OrderListAdapter.getListener(this.adapter) != null) {
            // The shared builder is read now, not at construction, so text appended to it after
            // this listener was created is included in what is passed.
            String value = String.valueOf(this.content);
            OrderListAdapter.getListener(this.adapter).speakText(this.position,value);
        }
    }
}

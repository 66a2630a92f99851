/*
 * Drives a row's countdown label, writing the remaining time on each tick and hiding the label
 * when time runs out.
 */
package com.ts.hongmenyan.store.order.ui;

import android.os.CountDownTimer;

public class OrderCountDownTimer extends CountDownTimer {

    public final OrderListAdapter adapter;

    public final OrderListAdapter.ViewHolder holder;

    public OrderCountDownTimer(OrderListAdapter adapter, long millisInFuture, long countDownInterval, OrderListAdapter.ViewHolder holder) {
        super(millisInFuture, countDownInterval);
        this.holder=holder;
        this.adapter=adapter;
    }

    // Shows the remaining time as minutes:seconds.
    @Override
    public void onTick(long l) {
        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("mm:ss");
        // Formatting the milliseconds as a UTC time keeps the local offset out, so 125000 ms shows
        // 02:05, and the minutes wrap past an hour.
        formatter.setTimeZone(java.util.TimeZone.getTimeZone("GMT+00:00"));
        String hms = formatter.format(l);
        this.holder.show_countdown.setText(hms);
    }

    @Override
    public void onFinish() {
        // INVISIBLE keeps the label's layout space.
        this.holder.show_countdown.setVisibility(android.view.View.INVISIBLE);
    }
}

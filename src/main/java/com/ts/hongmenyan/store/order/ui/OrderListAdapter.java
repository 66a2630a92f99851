/*
 * Binds each CommentGroup in records to an item_order row. onBindViewHolder reads the order's bill
 * number, creation time, status, place, dishes and total, and joins them into one spoken summary.
 * It shows the row's buttons by comparing the status objectId with the pending, processed and
 * finished constants in AppConstants. Each bind attaches fresh listeners carrying the row's
 * position. A pending row whose deadline is still ahead also gets a countdown timer, which is kept
 * in timers until the row is rebound or release runs.
 */
package com.ts.hongmenyan.store.order.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.parse.ParseObject;
import com.ts.hongmenyan.store.App;
import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.order.activity.CommentGroup;
import com.ts.hongmenyan.store.util.AppConstants;
import com.ts.hongmenyan.store.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The orders of one tab, one row per order with its dishes. The row's buttons follow the order's
 * status (pending: accept, cancel and, when the customer asked to cancel, the reply; processed:
 * finish and complete; finished: complete) and call the listener; a pending row counts down the
 * time left to accept it.
 */
public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.ViewHolder> {

    /**
     * The host's actions for a row; within this class the listener is only stored and returned by
     * getListener.
     */
    public interface OrderAdapterListener {
        void speakText(int position, String speak);

        void processOrder(CommentGroup entry, int position);

        void printOrder(CommentGroup entry, int position);

        void cancelOrder(CommentGroup entry, int position);

        void completeOrder(CommentGroup entry, int position, String message);

        void onFinishOrder(ParseObject order, int position);

        void refundOrder(CommentGroup entry, int position, String message);
    }

    private Context context;
    private List<CommentGroup> records;
    private OrderAdapterListener listener;
    private RecyclerView recyclerView;
    /**
     * Every timer started in onBindViewHolder and not yet replaced; a timer leaves this list when
     * its holder is rebound or when release clears it.
     */
    private List<OrderCountDownTimer> timers = new ArrayList<>();

    public OrderListAdapter(Context context, List<CommentGroup> records, OrderAdapterListener listener, RecyclerView recyclerView) {
        this.context = context;
        this.records = records;
        this.listener = listener;
        this.recyclerView = recyclerView;
    }

    /**
     * Static accessors hand out the adapter's fields as stored; records is the caller's own list,
     * not a copy.
     */
    public static OrderAdapterListener getListener(OrderListAdapter adapter) {
        return adapter.listener;
    }

    public static List<CommentGroup> getRecords(OrderListAdapter adapter) {
        return adapter.records;
    }

    public static RecyclerView getRecyclerView(OrderListAdapter adapter) {
        return adapter.recyclerView;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_order, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CommentGroup record = records.get(position);
        ParseObject order = record.getOrder();
        // The status pointer's name is shown only when its data was fetched, but its objectId is
        // used below either way.
        ParseObject status = order.getParseObject("ord_tatus");
        StringBuilder content = new StringBuilder();

        holder.bill_txt.setText("订单编号:" + order.getString("billno"));
        holder.time_txt.setText(LogUtil.formatDateTime(order.getCreatedAt().getTime()));
        holder.status_txt.setText(status.isDataAvailable() ? status.getString("com_cn_name") : "");
        String place;
        // Only ord_type "delicacy" shows a seat number; any other type, or a missing name, is
        // treated as delivery and shows the address.
        if ("delicacy".equals(order.getParseObject("ord_type").getString("com_en_name"))) {
            place = "桌号:" + order.getParseObject("seatId").getString("seatNumber");
        } else {
            place = "外卖:" + order.getParseObject("addressId").getString("post_address");
        }
        holder.place_txt.setText(place);
        // The summary joins bill number, place, each dish and total with full-width commas, e.g.
        // bill 1001, seat 5, "rice x2", total 30 gives "订单编号1001，桌号:5，rice x2，合计30元".
        content.append("订单编号").append(order.getString("billno")).append("，").append(place);
        StringBuilder dishes = new StringBuilder();
        for (ParseObject info : record.getOrderInfos()) {
            String dish = info.getParseObject("recipeId").getString("recipe_name") + " x" + info.getNumber("recipe_count");
            // A newline goes only between dishes, so two dishes give "a x1\nb x2" with no leading
            // break.
            dishes.append(dishes.length() > 0 ? "\n" : "").append(dish);
            content.append("，").append(dish);
        }
        holder.dishes_txt.setText(dishes);
        holder.total_txt.setText("合计:" + order.getNumber("orders_total"));
        content.append("，合计").append(order.getNumber("orders_total")).append("元");

        // A pending order shows accept and cancel, plus the refund button when a cancel request
        // exists; a processed order shows finish and complete; a finished order shows complete
        // only; any other status shows none of them.
        String statusId = status.getObjectId();
        boolean pending = statusId.equals(AppConstants.statusPending.getObjectId());
        boolean processed = statusId.equals(AppConstants.statusProcessed.getObjectId());
        // The notices are searched only for pending orders, so no other status can show the refund
        // button.
        String request = pending ? refundRequest(order.getObjectId()) : null;
        holder.action_btn.setVisibility(pending ? View.VISIBLE : View.GONE);
        holder.cancel_btn.setVisibility(pending ? View.VISIBLE : View.GONE);
        holder.refund_btn.setVisibility(request != null ? View.VISIBLE : View.GONE);
        holder.finish_btn.setVisibility(processed ? View.VISIBLE : View.GONE);
        holder.complete_btn.setVisibility(processed || statusId.equals(AppConstants.statusFinished.getObjectId()) ? View.VISIBLE : View.GONE);
        holder.reply_txt.setText("退单原因:" + request);
        // The reply text, panel and submit button start hidden on every bind, so a recycled holder
        // never keeps another row's open reply.
        holder.reply_txt.setVisibility(View.GONE);
        holder.reply_panel.setVisibility(View.GONE);
        holder.reply_btn.setVisibility(View.GONE);

        // Listeners are rebuilt on every bind with the current position, so a recycled holder
        // never acts on its previous row.
        holder.speak_btn.setOnClickListener(new ContentClickListener(this, position, content));
        holder.print_btn.setOnClickListener(new PayClickListener(this, position));
        holder.action_btn.setOnClickListener(new ActionClickListener(this, position));
        holder.cancel_btn.setOnClickListener(new CancelClickListener(this, position));
        holder.finish_btn.setOnClickListener(new OrderClickListener(this, position));
        holder.complete_btn.setOnClickListener(new StatusClickListener(this, position, statusId));
        holder.refund_btn.setOnClickListener(new ReplyToggleListener(this, holder));
        holder.reply_btn.setOnClickListener(new ReplySubmitListener(this, holder, position));
        holder.reply_input.setOnTouchListener(new TouchListener(this));

        // A recycled holder's timer would write into this row.
        if (holder.timer != null) {
            holder.timer.cancel();
            timers.remove(holder.timer);
            holder.timer = null;
        }
        // left is the milliseconds from now until the group's time; 90 000 gives a 90-second
        // countdown ticking every 1000 ms. Zero or less makes the countdown INVISIBLE, which keeps
        // its space in the layout.
        long left = record.getTime() - System.currentTimeMillis();
        if (pending && left > 0) {
            holder.show_countdown.setVisibility(View.VISIBLE);
            holder.timer = new OrderCountDownTimer(this, left, 1000, holder);
            timers.add(holder.timer);
            holder.timer.start();
        } else {
            holder.show_countdown.setVisibility(View.INVISIBLE);
        }
    }

    /** The message of the customer's cancel request for this order (home screen notices), or null. */
    private static String refundRequest(String orderId) {
        for (String notice : App.getRefurbishOrders()) {
            JSONObject json = JSON.parseObject(notice);
            if (orderId.equals(json.getString("orderId"))) {
                return json.getString("message");
            }
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /** Stops the rows' countdowns (the screen is closing). */
    public void release() {
        // Every tracked timer is cancelled before the list is emptied, so none keeps ticking after
        // the screen closes.
        for (OrderCountDownTimer timer : timers) {
            timer.cancel();
        }
        timers.clear();
    }

    /**
     * Finds each view once per inflated row, so binding does no lookups; timer is the countdown
     * now running for this row, or null.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView bill_txt, time_txt, status_txt, place_txt, dishes_txt, total_txt, reply_txt, show_countdown;
        View speak_btn, print_btn, action_btn, cancel_btn, finish_btn, complete_btn, refund_btn, reply_panel, reply_btn;
        EditText reply_input;
        OrderCountDownTimer timer;

        ViewHolder(View itemView) {
            super(itemView);
            bill_txt = (TextView) itemView.findViewById(R.id.bill_txt);
            time_txt = (TextView) itemView.findViewById(R.id.time_txt);
            status_txt = (TextView) itemView.findViewById(R.id.status_txt);
            place_txt = (TextView) itemView.findViewById(R.id.place_txt);
            dishes_txt = (TextView) itemView.findViewById(R.id.dishes_txt);
            total_txt = (TextView) itemView.findViewById(R.id.total_txt);
            reply_txt = (TextView) itemView.findViewById(R.id.reply_txt);
            show_countdown = (TextView) itemView.findViewById(R.id.show_countdown);
            speak_btn = itemView.findViewById(R.id.speak_btn);
            print_btn = itemView.findViewById(R.id.print_btn);
            action_btn = itemView.findViewById(R.id.action_btn);
            cancel_btn = itemView.findViewById(R.id.cancel_btn);
            finish_btn = itemView.findViewById(R.id.finish_btn);
            complete_btn = itemView.findViewById(R.id.complete_btn);
            refund_btn = itemView.findViewById(R.id.refund_btn);
            reply_panel = itemView.findViewById(R.id.reply_panel);
            reply_btn = itemView.findViewById(R.id.reply_btn);
            reply_input = (EditText) itemView.findViewById(R.id.reply_input);
        }
    }
}

/*
 * Shows each bill record from the supplied list as a row with its creation time, income, cost and
 * margin. The list is held by reference, so the row count and contents follow whatever that list
 * holds when the RecyclerView asks. onCreateViewHolder inflates the row layout and the holder
 * binds its text views, then onBindViewHolder fills them for one position.
 */
package com.ts.hongmenyan.store.income.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.parse.ParseObject;
import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.util.LogUtil;

import java.util.List;

/**
 * 账单列表
 */
public class BillsAdapter extends RecyclerView.Adapter<BillsAdapter.ViewHolder> {

    private List<ParseObject> items;
    private Context context;
    private LayoutInflater inflater;

    public BillsAdapter(Context mContext, List<ParseObject> mList) {
        this.context = mContext;
        this.items = mList;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public BillsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_bills, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(BillsAdapter.ViewHolder holder, int position) {
        ParseObject item = items.get(position);
        // The creation timestamp, in milliseconds, is formatted by LogUtil for display.
        String createTime = LogUtil.formatDateTime(item.getCreatedAt().getTime());
        holder.tvTime.setText(createTime);
        // A missing number shows a fixed ￥0.00, while a stored value is printed with
        // Number.toString, so 12.5 appears as ￥12.5 without padding to two decimals.
        holder.tvCost.setText(item.getNumber("cost") == null ? "成本: ￥0.00" : "成本: ￥"+item.getNumber("cost").toString());
        holder.tvIncome.setText(item.getNumber("income") == null ? "收入: ￥0.00" : "收入: ￥"+item.getNumber("income").toString());
        holder.tvMargin.setText(item.getNumber("margin") == null ? "利润: ￥0.00" : "利润："+"￥"+item.getNumber("margin").toString());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_income)
        TextView tvIncome;
        @BindView(R.id.tv_cost)
        TextView tvCost;
        @BindView(R.id.tv_margin)
        TextView tvMargin;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

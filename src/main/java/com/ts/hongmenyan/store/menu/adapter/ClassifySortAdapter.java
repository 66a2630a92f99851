/*
 * Shows the classify ParseObjects as swipe rows whose text comes from category_name and
 * is_disable, and rebuilds every row's listeners after a drag ends. The constructor registers the
 * adapter as item state listener on the given SwipeMenuRecyclerView, so that view must be
 * non-null. On release, onSelectedChanged calls notifyDataSetChanged, which runs onBindViewHolder
 * again and gives new listeners the current positions. The listener classes read the
 * ClassifySortListener through the static getter because the field is private.
 */
package com.ts.hongmenyan.store.menu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.parse.ParseObject;
import com.ts.hongmenyan.store.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemStateChangedListener;

import java.util.ArrayList;

/**
 * Swipe rows of the classifies being sorted: name and enabled state; rename, enable/disable and
 * delete behind the row. The list drags in its SwipeMenuRecyclerView. The row listeners are
 * CategoryNameClickListener, CategoryPositionClickListener and CategoryDisableClickListener.
 */
public class ClassifySortAdapter extends RecyclerSwipeAdapter<ClassifySortAdapter.SortHolder> implements OnItemStateChangedListener {

    public interface ClassifySortListener {
        void onRenameClick(String content, int position);

        void onDeleteClick(int position);

        void onToggleClick(int position, boolean disable);
    }

    private Context context;
    private ArrayList<ParseObject> classifies;
    private ClassifySortListener menuAdapter;

    public ClassifySortAdapter(Context context, ArrayList<ParseObject> classifies, ClassifySortListener menuAdapter, SwipeMenuRecyclerView recyclerView) {
        this.context = context;
        this.classifies = classifies;
        this.menuAdapter = menuAdapter;
        recyclerView.setOnItemStateChangedListener(this);
    }

    /** A dragged row is let go: the rows are bound again, so that each row's buttons act on its new place. */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder holder, int actionState) {
        // Only rebinding happens here; this method does not reorder classifies itself.
        if (actionState == ACTION_STATE_IDLE) {
            notifyDataSetChanged();
        }
    }

    /**
     * Static getter for the listener classes in this package, as the field is private.
     */
    static ClassifySortListener getMenuAdapter(ClassifySortAdapter adapter) {
        return adapter.menuAdapter;
    }

    @Override
    public SortHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SortHolder(LayoutInflater.from(context).inflate(R.layout.item_classify_sort, parent, false));
    }

    @Override
    public void onBindViewHolder(SortHolder holder, int position) {
        ParseObject category = classifies.get(position);
        boolean disabled = category.getBoolean("is_disable");
        holder.nameText.setText(category.getString("category_name"));
        // State and button text are always opposite: a disabled category reads 已禁用 and offers 启用,
        // an enabled one reads 已启用 and offers 禁用.
        holder.stateText.setText(disabled ? "已禁用" : "已启用");
        holder.toggleText.setText(disabled ? "启用" : "禁用");
        // Each listener keeps the position fixed at bind time, which is why a finished drag must
        // rebind all rows.
        holder.renameText.setOnClickListener(new CategoryNameClickListener(this, position, category));
        holder.deleteText.setOnClickListener(new CategoryPositionClickListener(this, position));
        holder.toggleText.setOnClickListener(new CategoryDisableClickListener(this, position, category));
        // Ties the row's swipe state to this position in mItemManger.
        mItemManger.bindView(holder.itemView, position);
    }

    @Override
    public int getItemCount() {
        return classifies.size();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipeLayout;
    }

    /**
     * Keeps no surface or swipe view; this adapter sets listeners on its three buttons only.
     */
    public static class SortHolder extends RecyclerView.ViewHolder {
        TextView nameText, stateText, renameText, toggleText, deleteText;

        public SortHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            stateText = (TextView) itemView.findViewById(R.id.tv_state);
            renameText = (TextView) itemView.findViewById(R.id.tv_rename);
            toggleText = (TextView) itemView.findViewById(R.id.tv_toggle);
            deleteText = (TextView) itemView.findViewById(R.id.tv_delete);
        }
    }
}

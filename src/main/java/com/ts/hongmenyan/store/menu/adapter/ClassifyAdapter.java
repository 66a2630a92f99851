/*
 * Shows the classify ParseObjects as swipe rows and builds new click listeners on every bind, each
 * holding that bind's position. A row shows category_name, and the mark appears when its object id
 * matches any id in classifiesInMenu. mItemManger gets each row at its position, and
 * ClassifyAdapter$2 later closes that same position before calling onRemoveClick. The listeners
 * read the private callbacks through the two static getters. setOnItemClickListener must be called
 * before a closed row's surface is tapped, because ClassifyAdapter$3 calls that listener without a
 * null check.
 */
package com.ts.hongmenyan.store.menu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.parse.ParseObject;
import com.ts.hongmenyan.store.R;

import java.util.List;

/**
 * Swipe rows of the store's classifies: name, a mark on those already in the menu being edited
 * (classifiesInMenu, null when browsing); rename and delete behind the row. The row listeners are
 * ClassifyAdapter$1..$3.
 */
public class ClassifyAdapter extends RecyclerSwipeAdapter<ClassifyAdapter.CategoryEntry> {

    public interface ClassifyItemListener {
        void onRenameClick(String content, int pos);

        void onRemoveClick(int pos);
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    private Context context;
    /**
     * Held by reference: binding and the item count read it each time.
     */
    private List<ParseObject> classifies;
    /**
     * May be null; the bind loop then marks no row.
     */
    private List<ParseObject> classifiesInMenu;
    /**
     * May be null: ClassifyAdapter$2 still closes the row but skips onRemoveClick.
     */
    private ClassifyItemListener listener;
    private OnItemClickListener itemClickListener;

    public ClassifyAdapter(Context context, List<ParseObject> classifies, List<ParseObject> classifiesInMenu, ClassifyItemListener listener) {
        this.context = context;
        this.classifies = classifies;
        this.classifiesInMenu = classifiesInMenu;
        this.listener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Static getters let the row listener classes in this package read the private callback
     * fields.
     */
    static ClassifyItemListener getListener(ClassifyAdapter adapter) {
        return adapter.listener;
    }

    static OnItemClickListener getItemClickListener(ClassifyAdapter adapter) {
        return adapter.itemClickListener;
    }

    @Override
    public CategoryEntry onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryEntry(LayoutInflater.from(context).inflate(R.layout.item_classify, parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryEntry entry, int position) {
        ParseObject category = classifies.get(position);
        entry.nameText.setText(category.getString("category_name"));
        boolean inMenu = false;
        // Scans every entry with |= and does not stop at a match; e.g. menu ids [a, b] and
        // category id b give false then true, so inMenu ends true.
        for (int i = 0; classifiesInMenu != null && i < classifiesInMenu.size(); i++) {
            inMenu |= classifiesInMenu.get(i).getObjectId().equals(category.getObjectId());
        }
        // Both cases are set because holders are recycled, and a reused holder would otherwise
        // keep the last row's mark.
        entry.stateText.setVisibility(inMenu ? View.VISIBLE : View.GONE);
        // New listeners on each bind, since the captured position and category belong to this
        // bind; a reused holder's old listeners would act on its earlier row.
        entry.renameText.setOnClickListener(new ClassifyAdapter$1(this, position, category));
        entry.deleteText.setOnClickListener(new ClassifyAdapter$2(this, position));
        entry.surfaceView.setOnClickListener(new ClassifyAdapter$3(this, entry, position));
        // ClassifyAdapter$2 closes the row with closeItem under this same position.
        mItemManger.bindView(entry.itemView, position);
    }

    @Override
    public int getItemCount() {
        return classifies.size();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipeLayout;
    }

    public static class CategoryEntry extends RecyclerView.ViewHolder {
        public SwipeLayout swipeLayout;
        View surfaceView;
        TextView nameText, stateText, renameText, deleteText;

        /**
         * Views are looked up once per holder, so each bind only sets text, visibility and
         * listeners.
         */
        public CategoryEntry(View itemView) {
            super(itemView);
            swipeLayout = (SwipeLayout) itemView.findViewById(R.id.swipeLayout);
            surfaceView = itemView.findViewById(R.id.ll_surface);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            stateText = (TextView) itemView.findViewById(R.id.tv_state);
            renameText = (TextView) itemView.findViewById(R.id.tv_rename);
            deleteText = (TextView) itemView.findViewById(R.id.tv_delete);
        }
    }
}

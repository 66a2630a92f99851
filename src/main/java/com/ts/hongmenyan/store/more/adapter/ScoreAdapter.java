/*
 * Binds CommentGroup entries to review rows in a RecyclerView, where each group holds one
 * order-level score object and a list of per-recipe score objects. The bind loop folds the recipe
 * scores into one multi-line text and takes the reviewer name from them, then the row adds the
 * order's time and the store's answer. ScoreAdapter$1 reaches the listener through
 * getOnItemClickListener and passes it the row view and the position fixed at bind time.
 */
package com.ts.hongmenyan.store.more.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.parse.ParseObject;
import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.order.activity.CommentGroup;
import com.ts.hongmenyan.store.util.LogUtil;

import java.util.List;

/**
 * Rows of the review tabs: one store score with its recipe scores and the store's answer. A tap on
 * a row reports it through ScoreAdapter$1.
 */
public class ScoreAdapter extends RecyclerView.Adapter<ScoreAdapter.ScoreHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private Context context;
    private List<CommentGroup> groups;
    private OnItemClickListener onItemClickListener;

    /**
     * The item listener is given only here; this class has no setter, so it stays the same for the
     * adapter's life.
     */
    public ScoreAdapter(Context context, List<CommentGroup> groups, String type, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.groups = groups;
        this.onItemClickListener = onItemClickListener;
    }

    static OnItemClickListener getOnItemClickListener(ScoreAdapter adapter) {
        return adapter.onItemClickListener;
    }

    @Override
    public ScoreHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ScoreHolder(LayoutInflater.from(context).inflate(R.layout.item_store_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(ScoreHolder holder, int position) {
        CommentGroup group = groups.get(position);
        ParseObject score = group.getOrder();
        StringBuilder content = new StringBuilder();
        String user = "";
        // Each recipe score adds one line of name, score with the 分 suffix, and comment; a missing
        // recipe gives an empty name and a missing comment an empty tail.
        for (ParseObject recipeScore : group.getOrderInfos()) {
            ParseObject recipe = recipeScore.getParseObject("recipeId");
            ParseObject author = recipeScore.getParseObject("userId");
            // The reviewer is the last entry with a non-null username; entries without one keep
            // the earlier value, and if none has one the name stays empty.
            user = author == null || author.getString("username") == null ? user : author.getString("username");
            content.append(recipe == null ? "" : recipe.getString("recipe_name")).append(" ").append(recipeScore.getNumber("score"))
                    .append("分 ").append(recipeScore.getString("content") == null ? "" : recipeScore.getString("content")).append("\n");
        }
        holder.userText.setText(user);
        // The order score's createdAt is checked, so a score with no creation time shows an empty
        // time instead of failing.
        holder.timeText.setText(score.getCreatedAt() == null ? "" : LogUtil.formatDateTime(score.getCreatedAt().getTime()));
        // trim drops the final space and newline: entries A 5 good and B 4 with no comment build
        // "A 5分 good\nB 4分 \n", shown as "A 5分 good\nB 4分".
        holder.contentText.setText(content.toString().trim());
        // With no answer the line is blank rather than showing the fixed prefix alone.
        holder.answerText.setText(score.getString("answer") == null ? "" : "商家回复：" + score.getString("answer"));
        // A new listener per bind captures the current position, so a recycled holder reports its
        // new row.
        holder.itemView.setOnClickListener(new ScoreAdapter$1(this, position));
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    static class ScoreHolder extends RecyclerView.ViewHolder {
        TextView userText, timeText, contentText, answerText;

        ScoreHolder(View itemView) {
            super(itemView);
            userText = (TextView) itemView.findViewById(R.id.tv_user);
            timeText = (TextView) itemView.findViewById(R.id.tv_time);
            contentText = (TextView) itemView.findViewById(R.id.tv_content);
            answerText = (TextView) itemView.findViewById(R.id.tv_answer);
        }
    }
}

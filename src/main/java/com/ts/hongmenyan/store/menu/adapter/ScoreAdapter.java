/*
 * Binds one row per review object. It shows the username from the userId pointer, the creation
 * time formatted by LogUtil, a labelled score and the text. The adapter only reads the list and
 * keeps it by reference, so changes made by the caller appear after the caller notifies the
 * adapter.
 */
package com.ts.hongmenyan.store.menu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.parse.ParseObject;
import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.util.LogUtil;

import java.util.List;

/**
 * Rows of a recipe's reviews (recipeScore, userId included): who, when, the score and the text.
 */
public class ScoreAdapter extends RecyclerView.Adapter<ScoreAdapter.ScoreHolder> {

    private Context context;
    private List<ParseObject> scores;

    public ScoreAdapter(Context context, List<ParseObject> scores) {
        this.context = context;
        this.scores = scores;
    }

    @Override
    public ScoreHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ScoreHolder(LayoutInflater.from(context).inflate(R.layout.item_recipe_score, parent, false));
    }

    @Override
    public void onBindViewHolder(ScoreHolder holder, int position) {
        ParseObject score = scores.get(position);
        ParseObject user = score.getParseObject("userId");
        // A review with no userId shows an empty name instead of failing.
        holder.userText.setText(user == null ? "" : user.getString("username"));
        // getCreatedAt is read without a null check, so each review is a saved object that has a
        // creation time. Its milliseconds go to LogUtil.formatDateTime.
        holder.timeText.setText(LogUtil.formatDateTime(score.getCreatedAt().getTime()));
        // The score Number is joined to a fixed label through its toString, so 4 shows as the
        // label followed by 4.
        holder.scoreText.setText("评分:" + score.getNumber("score"));
        holder.contentText.setText(score.getString("content"));
    }

    @Override
    public int getItemCount() {
        return scores.size();
    }

    public static class ScoreHolder extends RecyclerView.ViewHolder {
        TextView userText, timeText, scoreText, contentText;

        public ScoreHolder(View itemView) {
            super(itemView);
            userText = (TextView) itemView.findViewById(R.id.tv_user);
            timeText = (TextView) itemView.findViewById(R.id.tv_time);
            scoreText = (TextView) itemView.findViewById(R.id.tv_score);
            contentText = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }
}

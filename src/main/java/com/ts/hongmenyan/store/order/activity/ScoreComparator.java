package com.ts.hongmenyan.store.order.activity;

import java.util.Comparator;

/**
 * Orders groups newest first by the creation time of their order (or store score), the order the
 * queries had before their rows were grouped.
 */
public class ScoreComparator implements Comparator<CommentGroup> {

    private static final ScoreComparator instance = new ScoreComparator();

    public static ScoreComparator getInstance() {
        return instance;
    }

    @Override
    public int compare(CommentGroup first, CommentGroup second) {
        return second.getOrder().getCreatedAt().compareTo(first.getOrder().getCreatedAt());
    }
}

package com.ts.hongmenyan.store.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Vertical list manager for a RecyclerView inside a scroll view: with a wrap_content height the
 * list measures all its rows (auto-measure), so the scroll view scrolls them.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }
}

package com.ts.hongmenyan.store.util;

import com.parse.ParseObject;

import java.util.Comparator;

/**
 * Orders rows by their sort_index, lowest first.
 */
public class SortIndexComparator implements Comparator<ParseObject> {
    @Override
    public int compare(ParseObject a, ParseObject b) {
        return a.getInt("sort_index") - b.getInt("sort_index");
    }
}

package com.ts.hongmenyan.store.util;

import com.ts.hongmenyan.store.widget.ContactBean;

import java.util.Comparator;

/**
 * Orders contacts by the pinyin of their names, A to Z; names that don't start with a letter go
 * last under "#".
 */
public class PinyinComparator implements Comparator<ContactBean> {

    private static final PinyinComparator instance = new PinyinComparator();

    public static PinyinComparator getInstance() {
        return instance;
    }

    @Override
    public int compare(ContactBean first, ContactBean second) {
        char a = first.getSection(), b = second.getSection();
        if (a != b) {
            return a == '#' ? 1 : b == '#' ? -1 : a - b;
        }
        return first.getPinyin().compareToIgnoreCase(second.getPinyin());
    }
}

/*
 * Stand-in for OkGo 3's Progress (see com.lzy.okgo.OkGo).
 */
package com.lzy.okgo.model;

/**
 * Unlike OkGo's Progress, this one has no speed or status.
 */
public class Progress {
    public float fraction;
    public long currentSize;
    public long totalSize;

    public Progress copy() {
        Progress p = new Progress();
        p.fraction = fraction;
        p.currentSize = currentSize;
        p.totalSize = totalSize;
        return p;
    }
}

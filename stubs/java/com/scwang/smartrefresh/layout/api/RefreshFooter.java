/*
 * Stand-in for SmartRefreshLayout 1.0.5's api.RefreshFooter: the footer type named in the
 * pulling callbacks of SimpleMultiPurposeListener. The stand-in layout has no footer view and
 * passes null.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter {
}

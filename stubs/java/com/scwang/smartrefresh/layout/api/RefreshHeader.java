/*
 * Stand-in for SmartRefreshLayout 1.0.5's api.RefreshHeader: the header type named in the
 * pulling callbacks of SimpleMultiPurposeListener. The stand-in layout has no header view and
 * passes null.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}

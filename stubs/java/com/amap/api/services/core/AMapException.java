/*
 * Stand-in for AMap search SDK's AMapException (see poisearch.PoiSearch): the result code of a
 * search that succeeded.
 */
package com.amap.api.services.core;

public class AMapException extends Exception {

    public static final int CODE_AMAP_SUCCESS = 1000;
}

/*
 * Stand-in for AMap location SDK's AMapLocationListener (see AMapLocationClient): receives fixes.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}

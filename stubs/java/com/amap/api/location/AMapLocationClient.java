/*
 * Stand-in for the AMap location SDK's AMapLocationClient (served, but it needs the device's
 * location hardware and AMap's location service). The device's position is a setting: the system
 * property hmy.location="lat,lng,city,province". startLocation reports one fix from it on the main
 * thread, or a failed fix (error code 12) when none is set.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    /** The error code of a failed fix: no position is set. */
    private static final int NO_FIX = 12;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onLocationChanged(currentFix());
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        main.removeCallbacks(report);
        main.post(report);
    }

    public void stopLocation() {
        main.removeCallbacks(report);
    }

    public void onDestroy() {
        main.removeCallbacks(report);
        listener = null;
    }

    private AMapLocation currentFix() {
        AMapLocation location = new AMapLocation("lbs");
        String[] setting = System.getProperty("hmy.location", "").split(",", -1);
        try {
            if (setting.length < 2) {
                throw new NumberFormatException("no location set");
            }
            location.setLatitude(Double.parseDouble(setting[0].trim()));
            location.setLongitude(Double.parseDouble(setting[1].trim()));
        } catch (NumberFormatException e) {
            location.setErrorCode(NO_FIX);
            return location;
        }
        if (option.isNeedAddress()) {
            location.setCity(setting.length > 2 ? setting[2].trim() : "");
            location.setProvince(setting.length > 3 ? setting[3].trim() : "");
        }
        location.setTime(System.currentTimeMillis());
        return location;
    }
}

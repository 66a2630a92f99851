package com.ts.hongmenyan.store.income;

import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.ts.hongmenyan.store.Backend;
import com.ts.hongmenyan.store.util.AppConstants;
import com.ts.hongmenyan.store.util.LogUtil;

import java.util.Date;
import java.util.concurrent.Callable;

/** A store row of this run, signed in as SplashActivity does it: storeId, store (with its info and rate) and the server time. */
public final class StoreSession {

    public static final long DAY = 24 * 3600 * 1000L;

    private StoreSession() {
    }

    public static ParseObject signIn() throws Exception {
        ParseObject info = ParseObject.create("store_Infos");
        info.put("commision", ParseObject.createWithoutData("commision", "commisionDefault"));
        ParseObject row = ParseObject.create("store");
        row.put("name", "store " + System.nanoTime());
        row.put("position", "中山路1号");
        row.put("store_Infos", info);
        row.save();
        ParseQuery<ParseObject> query = ParseQuery.getQuery("store");
        query.include("store_Infos");
        query.include("store_Infos.commision");
        AppConstants.store = query.get(row.getObjectId());
        AppConstants.storeId = row.getObjectId();
        AppConstants.currentTime = null;
        LogUtil.requestServerTime(new LogUtil.LocationCallback() {
            public void onResult(boolean success, long baseTime) {
            }
        });
        Backend.await(new Callable<Boolean>() {
            public Boolean call() {
                return AppConstants.currentTime != null;
            }
        });
        return AppConstants.store;
    }

    /** The server time k days back. */
    public static Date daysBefore(int k) {
        return new Date(AppConstants.currentTime - k * DAY);
    }

    /** Midnight of the server day k days back (negative: ahead), as the screens store dates. */
    public static Date midnight(int k) {
        return LogUtil.parseDate(LogUtil.formatDaysBefore(AppConstants.currentTime, k));
    }
}

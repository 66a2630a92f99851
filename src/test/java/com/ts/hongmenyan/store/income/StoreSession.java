package com.ts.hongmenyan.store.income;

import com.parse.ParseObject;
import com.ts.hongmenyan.store.Backend;
import com.ts.hongmenyan.store.util.AppConstants;
import com.ts.hongmenyan.store.util.LogUtil;

import java.util.Date;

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
        return Backend.logIn(row);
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

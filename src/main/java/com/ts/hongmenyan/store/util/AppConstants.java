package com.ts.hongmenyan.store.util;

import com.parse.ParseObject;

/**
 * Values the screens share. Each value has one field; the lookup rows (statuses, types) are
 * pointers to the rows that the backend's seed holds under these ids.
 */
public class AppConstants {

    /** Root of the backend (Parse under parse/, the store's own endpoints under api/), from the settings. */
    public static String serverUrl;

    // ---- the logged-in store (Splash and Login set them) ----
    public static String storeId;
    public static ParseObject store;

    // ---- the one-shot location fix (Splash) ----
    public static double latitude;
    public static double longitude;
    public static String city;
    public static String province;

    /** Server time fetched at start-up (LogUtil.requestServerTime); "today" means its day. */
    public static Long currentTime;

    /** Rows per page of every paged list. */
    public static int pageSize = 10;

    // ---- store open status (class open_status) ----
    public static ParseObject statusPause = ParseObject.createWithoutData("open_status", "openPause");
    public static ParseObject statusOpen = ParseObject.createWithoutData("open_status", "openOpen");
    public static ParseObject statusClosing = ParseObject.createWithoutData("open_status", "openClosing");

    // ---- pages opened in GvrpActivity ----
    public static String serviceAgreementUrl = "https://www.store.example/agreement.html";
    public static String helpCenterUrl = "https://www.store.example/help.html";
    public static String COMMUNITY_URL = "https://www.store.example/club";
}

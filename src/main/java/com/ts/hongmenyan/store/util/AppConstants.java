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

    /** Whether the partner entry shows (versions.partnerflag of the newest version row). */
    public static boolean showPartner;

    // ---- store open status (class open_status) ----
    public static ParseObject statusPause = ParseObject.createWithoutData("open_status", "openPause");
    public static ParseObject statusOpen = ParseObject.createWithoutData("open_status", "openOpen");
    public static ParseObject statusClosing = ParseObject.createWithoutData("open_status", "openClosing");

    // ---- order status (class order_status, pointer ord_tatus) ----
    public static ParseObject statusPending = ParseObject.createWithoutData("order_status", "ordPending");
    public static ParseObject statusProcessed = ParseObject.createWithoutData("order_status", "ordProcessed");
    public static ParseObject statusFinished = ParseObject.createWithoutData("order_status", "ordFinished");
    public static ParseObject statusCompleted = ParseObject.createWithoutData("order_status", "ordCompleted");
    public static ParseObject statusRefunded = ParseObject.createWithoutData("order_status", "ordRefunded");
    public static ParseObject statusCanceled = ParseObject.createWithoutData("order_status", "ordCanceled");
    /** Unpaid orders, left out of the "all" tab. */
    public static ParseObject statusExcluded = ParseObject.createWithoutData("order_status", "ordUnpaid");
    /** Only a pending order may be cancelled or refunded (cloud function tradeRefund). */
    public static String refundableStatusId = "ordPending";
    /** Time a pending order has before its countdown runs out, in ms. */
    public static long orderTimeLimit = 15 * 60 * 1000L;

    // ---- seat status (class seat_status, pointer seatStatu); new seats are unused ----
    public static String unusedStatusId = "seatUnused";
    public static String inUseStatusId = "seatInUse";
    public static String stoppedStatusId = "seatStopped";
    public static ParseObject unusedStatus = ParseObject.createWithoutData("seat_status", unusedStatusId);
    public static ParseObject stoppedStatus = ParseObject.createWithoutData("seat_status", stoppedStatusId);

    // ---- menu type (class menu_type, pointer menu_type): food (美食菜单) and takeout (外卖菜单) ----
    public static String foodMenuTypeId = "menuFood";
    public static String snackMenuTypeId = "menuSnack";
    public static ParseObject foodMenuType = ParseObject.createWithoutData("menu_type", foodMenuTypeId);
    public static ParseObject snackMenuType = ParseObject.createWithoutData("menu_type", snackMenuTypeId);
    /** com_en_name of the food menu type. */
    public static String delicacyMenuType = "delicacy";
    /** com_en_name of the takeout menu type. */
    public static String takeoutMenuType = "snack";
    public static int MAX_MENU_COUNT = 10;
    public static int MAX_RECIPE_COUNT = 200;
    /** Longest dish description, in characters. */
    public static int MAX_DESCRIBE_LENGTH = 100;

    // ---- store application (class apply_status, pointer apply_status): a sent application is "submitted" ----
    public static ParseObject applyStatus = ParseObject.createWithoutData("apply_status", "applySubmitted");

    // ---- feedback type (class back_type, pointer back_type) ----
    public static ParseObject backType = ParseObject.createWithoutData("back_type", "backStore");

    // ---- pages opened in GvrpActivity ----
    public static String serviceAgreementUrl = "https://www.store.example/agreement.html";
    public static String helpCenterUrl = "https://www.store.example/help.html";
    public static String COMMUNITY_URL = "https://www.store.example/club";
}

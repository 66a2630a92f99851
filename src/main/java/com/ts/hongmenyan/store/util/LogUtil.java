package com.ts.hongmenyan.store.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.InputStream;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Logging, the store's own HTTP checks against the backend (serverUrl + "api/..."), and the
 * date, money and format helpers the screens share.
 */
public class LogUtil {

    private static final String DATE = "yyyy-MM-dd";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm";

    /** Result of the server time request. */
    public interface LocationCallback {
        void onResult(boolean success, long baseTime);
    }

    /** Result of a check. */
    public interface ResultCallback {
        void onResult(boolean success);
    }

    /** Logs a failure; {@code error} is a Throwable or an SDK error code. Null is ignored. */
    public static void logError(String tag, Object error) {
        if (error == null) {
            return;
        }
        if (error instanceof Throwable) {
            Log.e(tag, String.valueOf(((Throwable) error).getMessage()), (Throwable) error);
        } else {
            Log.e(tag, String.valueOf(error));
        }
    }

    /** Asks the backend whether a saved account may still sign in: {success, msg}. */
    public static void checkAccount(String loginName, StringCallback callback) {
        OkGo.<String>get(AppConstants.serverUrl + "api/checkAccount").params("loginName", loginName).execute(callback);
    }

    /** Asks the backend whether a phone may sign in: {success, msg}. */
    public static void checkLogin(String phone, StringCallback callback) {
        OkGo.<String>get(AppConstants.serverUrl + "api/checkLogin").params("phone", phone).execute(callback);
    }

    /** Fetches the server time into AppConstants.currentTime. */
    public static void requestServerTime(final LocationCallback callback) {
        OkGo.<String>get(AppConstants.serverUrl + "api/time").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject json = JSON.parseObject(response.body());
                AppConstants.currentTime = json.getLong("time");
                callback.onResult(true, AppConstants.currentTime);
            }

            @Override
            public void onError(Response<String> response) {
                logError("LogUtil", response.getException());
                callback.onResult(false, 0);
            }
        });
    }

    /** The password as it is stored in store.loginPwd: MD5, lower-case hex. */
    public static String encrypt(String password) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(password.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** 6 to 16 letters or digits. */
    public static boolean isPasswordValid(String password) {
        return password != null && password.matches("[A-Za-z0-9]{6,16}");
    }

    /** yyyy-MM-dd of the time. */
    public static String formatDate(long time) {
        return new SimpleDateFormat(DATE, Locale.CHINA).format(new Date(time));
    }

    /** yyyy-MM-dd of the day {@code days} days before the time. */
    public static String formatDaysBefore(long time, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return formatDate(calendar.getTimeInMillis());
    }

    /** yyyy-MM-dd HH:mm of the time. */
    public static String formatDateTime(long time) {
        return new SimpleDateFormat(DATE_TIME, Locale.CHINA).format(new Date(time));
    }

    /** Midnight of a yyyy-MM-dd date; null when it does not parse. */
    public static Date parseDate(String date) {
        try {
            return new SimpleDateFormat(DATE, Locale.CHINA).parse(date);
        } catch (ParseException e) {
            logError("LogUtil", e);
            return null;
        }
    }

    /** {year, month (1-12), day} of the time. */
    public static int[] toDateArray(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)};
    }

    /** Two decimals. */
    public static String formatDecimal(float value) {
        return String.format(Locale.CHINA, "%.2f", value);
    }

    /** Money with two decimals. */
    public static String formatMoney(float value) {
        return String.format(Locale.CHINA, "%.2f", value);
    }

    /** dp to px. */
    public static int toPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Whether the text is a JSON object. */
    public static boolean isJson(String text) {
        try {
            return JSON.parseObject(text) != null;
        } catch (Exception e) {
            return false;
        }
    }

    /** The file's extension without the dot, lower case ("" when it has none). */
    public static String getFileFormat(String path) {
        int dot = path.lastIndexOf('.');
        return dot < 0 || dot < path.lastIndexOf('/') ? "" : path.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    /** Fetches the file at the url and tells whether its MD5 (hex, any case) is {@code md5}. */
    public static void verifyWithCallback(String url, final String md5, final ResultCallback callback) {
        OkGo.<String>get(url).execute(new AbsCallback<String>() {
            @Override
            public String convertResponse(okhttp3.Response response) throws Throwable {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                InputStream in = response.body().byteStream();
                try {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        digest.update(buffer, 0, n);
                    }
                } finally {
                    in.close();
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : digest.digest()) {
                    sb.append(String.format("%02x", b & 0xff));
                }
                return sb.toString();
            }

            @Override
            public void onSuccess(Response<String> response) {
                callback.onResult(response.body().equalsIgnoreCase(md5));
            }

            @Override
            public void onError(Response<String> response) {
                logError("LogUtil", response.getException());
                callback.onResult(false);
            }
        });
    }

    /** Deletes the file or folder with everything in it. */
    public static void deleteFilePath(String path) {
        File file = new File(path);
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFilePath(child.getPath());
            }
        }
        file.delete();
    }

    /** The parts of a dotted text such as a version name ("" gives none). */
    public static String[] splitByDot(String text) {
        return TextUtils.split(text, "\\.");
    }

    /** The media picked in a picker result, without the files larger than maxBytes (each is told). */
    public static List<LocalMedia> getSelectedMedia(Activity activity, Intent data, long maxBytes) {
        List<LocalMedia> selected = new ArrayList<>();
        for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
            if (new File(media.getPath()).length() <= maxBytes) {
                selected.add(media);
            } else {
                ToastUtil.makeErrorToast(activity, "文件过大: " + media.getPath(), android.widget.Toast.LENGTH_SHORT, true).show();
            }
        }
        return selected;
    }
}

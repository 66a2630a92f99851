/*
 * Stand-in for Qiniu Android SDK's ResponseInfo (see com.qiniu.android.storage.UploadManager): how
 * an upload went: the HTTP status (or a negative code when no request was made or it failed on the
 * way) and an error text.
 */
package com.qiniu.android.http;

public class ResponseInfo {

    public static final int NetworkError = -1;
    public static final int InvalidFile = -3;
    public static final int InvalidToken = -5;

    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "{statusCode:" + statusCode + ", error:" + error + "}";
    }
}

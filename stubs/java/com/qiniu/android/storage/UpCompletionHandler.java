/*
 * Stand-in for Qiniu Android SDK's UpCompletionHandler (see UploadManager): told how an upload
 * ended.
 */
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {
    void complete(String key, ResponseInfo info, JSONObject response);
}

/*
 * Uploads local files to Qiniu storage in two stages. fetchUploadTokens asks the Parse cloud
 * function "uploadsToken" for a token, key and path for each entry, writes them into the same maps
 * and then passes the list to uploadFiles. uploadFiles starts one upload per map on the shared
 * UploadManager. The completion handlers count successes in a per-batch UploadProgress, which is
 * also published through the static progress field until the batch finishes. getImageUrl turns a
 * stored path into an address under the server's files/ folder.
 */
package com.ts.hongmenyan.store.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.parse.FunctionCallback;
import com.parse.ParseCloud;
import com.parse.ParseException;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UploadUtil {

    // Progress of the current batch; cleared once every file has been uploaded.
    private static UploadProgress progress;
    /**
     * The configuration pins uploads to a fixed Qiniu zone, and the single manager built from it
     * serves every batch.
     */
    private static Configuration uploadConfig = new Configuration.Builder().zone(FixedZone.zone1).build();
    private static UploadManager uploadManager = new UploadManager(uploadConfig);

    /**
     * done counts finished uploads and total is the batch size; both are public and are changed
     * from completion handlers.
     */
    public static class UploadProgress {
        public int done;
        public int total;

        public UploadProgress(int done, int total) {
            this.done = done;
            this.total = total;
        }
    }

    /**
     * onError receives an Error carrying a user-facing message; in uploadFiles it is called once
     * for each failed file, so one batch can report several errors.
     */
    public interface UploadCallback {
        void onSuccess();
        void onError(Error e);
    }

    /**
     * Null before the first batch and after a batch whose uploads all succeeded.
     */
    public static UploadProgress getProgress() {
        return progress;
    }

    /**
     * Returns its argument so a caller can set and use the object in one expression.
     */
    public static UploadProgress setProgress(UploadProgress progress) {
        UploadUtil.progress = progress;
        return progress;
    }

    // Asks the cloud function for upload tokens, stores them in each entry and then uploads the files.
    public static void fetchUploadTokens(final List<Map<String, String>> list, final UploadCallback callback) {
        // With no entries nothing is requested and the callback is never called.
        if (list == null || list.size() <= 0) return;
        Map<String, Object> params = new HashMap<>();
        params.put("device", "ANDROID");
        // The maps are sent as they are, so every key a caller put in them reaches the cloud
        // function.
        params.put("uploads", list);
        ParseCloud.callFunctionInBackground("uploadsToken", params, new FunctionCallback<String>() {
            @Override
            public void done(String result, ParseException e) {
                applyUploadTokens(result, e);
            }

            private void applyUploadTokens(String result, ParseException e) {
                // A Parse error and a null result both end in a single onError, and no upload is
                // started.
                if (e != null || result == null) {
                    if (callback != null) callback.onError(new Error("操作失败！"));
                    return;
                }
                JSONArray uploads = JSON.parseArray(result);
                // Results are matched to list entries by position: element 0 of the returned array
                // fills list.get(0), and so on, so the array must follow the list's order and be
                // no longer than it.
                for (int index = 0; index < uploads.size(); index++) {
                    com.alibaba.fastjson.JSONObject obj = uploads.getJSONObject(index);
                    Map<String, String> upload = list.get(index);
                    String uploadToken = obj.getString("uploadToken");
                    String fileName = obj.getString("fileName");
                    String path = obj.getString("path");
                    upload.put("uploadToken", uploadToken);
                    upload.put("fileName", fileName);
                    upload.put("path", path);
                }
                // Each map now holds uploadToken and fileName, which uploadFiles reads together
                // with the caller's own localPath.
                uploadFiles(list, callback);
            }
        });
    }

    public static void uploadFiles(final List<Map<String, String>> list, final UploadCallback callback) {
        // Unlike fetchUploadTokens, an empty list here is reported through onError.
        if (list == null || list.size() <= 0) {
            if (callback != null) callback.onError(new Error("操作失败！"));
            return;
        }
        // The shared progress is replaced for every batch; each batch's completion handlers count
        // against that batch's own object.
        final UploadProgress batch = new UploadProgress(0, list.size());
        progress = batch;
        for (int index = 0;index < list.size();index ++) {
            Map<String, String> upload = list.get(index);
            String uploadToken = upload.get("uploadToken");
            String fileName = upload.get("fileName");
            String localPath = upload.get("localPath");
            // Each put runs asynchronously, and fileName becomes the storage key; no upload
            // options are passed.
            uploadManager.put(localPath, fileName, uploadToken, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject response) {
                    if (info.isOK()) {
                        // Example: with three files done goes 1, 2, 3, and only the third success
                        // matches total, so onSuccess fires once per batch.
                        batch.done ++;
                        if (batch.total == batch.done) {
                            // The shared field is cleared only when no newer batch has replaced it
                            // in the meantime.
                            if (getProgress() == batch) setProgress(null);
                            callback.onSuccess();
                        }
                    } else {
                        // A failed file does not count toward done, so that batch never reaches
                        // total and its onSuccess is not called.
                        callback.onError(new Error("上传失败" + info.error));
                    }
                }
            }, null);
        }
    }

    /** The address of a stored file: a full URL as it is, a storage key under the server's files/. */
    public static String getImageUrl(String path) {
        // Null and empty paths are returned unchanged, as is any path that begins with "http".
        if (path == null || path.length() == 0 || path.startsWith("http")) {
            return path;
        }
        // For example, "a/b.jpg" becomes serverUrl + "files/a/b.jpg".
        return AppConstants.serverUrl + "files/" + path;
    }

    /**
     * Maps each path through getImageUrl in order; a null list gives an empty list.
     */
    public static List<String> getImageUrls(List<String> paths) {
        List<String> urls = new ArrayList<>();
        if (paths != null) {
            for (String path : paths) {
                urls.add(getImageUrl(path));
            }
        }
        return urls;
    }
}

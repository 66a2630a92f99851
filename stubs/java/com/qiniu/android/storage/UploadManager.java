/*
 * Stand-in for Qiniu Android SDK's UploadManager (served, but it uploads to Qiniu's cloud storage,
 * which can't be had here). The upload goes to the project's backend stand-in instead: one
 * ':'-separated part of the upload token (stubs/server/tokens.js: "<policy>:<sig>") is base64
 * (standard or URL-safe) of a JSON policy whose "uploadUrl" names where to POST the file, as
 * multipart fields token, key and file. complete(key, info, response) runs on the main thread;
 * info.isOK() on HTTP 200, response is the JSON body.
 */
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UploadManager {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    public UploadManager(Configuration config) {
    }

    public void put(String filePath, final String key, String token, final UpCompletionHandler handler,
                    UploadOptions options) {
        String uploadUrl = uploadUrlOf(token);
        File file = filePath == null ? null : new File(filePath);
        if (uploadUrl == null) {
            complete(handler, key, new ResponseInfo(ResponseInfo.InvalidToken, "invalid token"), null);
            return;
        }
        if (file == null || !file.isFile()) {
            complete(handler, key, new ResponseInfo(ResponseInfo.InvalidFile, "no such file: " + filePath), null);
            return;
        }
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token);
        if (key != null) {
            body.addFormDataPart("key", key);
        }
        body.addFormDataPart("file", file.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), file));
        client.newCall(new Request.Builder().url(uploadUrl).post(body.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                complete(handler, key, new ResponseInfo(ResponseInfo.NetworkError, e.toString()), null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body() == null ? "" : response.body().string();
                JSONObject json = null;
                try {
                    json = new JSONObject(text);
                } catch (JSONException e) {
                    // not a JSON body: reported through info.error below
                }
                String error = response.code() == 200 && json != null ? null
                        : (json != null && json.has("error") ? json.optString("error") : "HTTP " + response.code() + " " + text);
                complete(handler, key, new ResponseInfo(response.code(), error), json);
            }
        });
    }

    /** The uploadUrl of the token's policy: the ':'-separated part that is base64 JSON. */
    private static String uploadUrlOf(String token) {
        if (token == null) {
            return null;
        }
        for (String part : token.split(":")) {
            String policy = part.replace('-', '+').replace('_', '/');
            while (policy.length() % 4 != 0) {
                policy += "=";
            }
            try {
                String url = new JSONObject(new String(Base64.decode(policy, Base64.DEFAULT), "UTF-8")).optString("uploadUrl");
                if (url.length() > 0) {
                    return url;
                }
            } catch (IllegalArgumentException | JSONException | IOException e) {
                // not the policy part
            }
        }
        return null;
    }

    private void complete(final UpCompletionHandler handler, final String key, final ResponseInfo info,
                          final JSONObject response) {
        main.post(new Runnable() {
            @Override
            public void run() {
                handler.complete(key, info, response);
            }
        });
    }
}

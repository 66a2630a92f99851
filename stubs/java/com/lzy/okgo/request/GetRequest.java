/*
 * Stand-in for OkGo 3's GET request (see com.lzy.okgo.OkGo): url, tag, query parameters, and an
 * asynchronous execute that hands the converted body to the callback on the main thread.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetRequest<T> {

    private final String url;
    private Object tag;
    private final java.util.LinkedHashMap<String, String> params = new java.util.LinkedHashMap<>();

    public GetRequest(String url) {
        this.url = url;
    }

    public GetRequest<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public GetRequest<T> params(String key, String value) {
        params.put(key, value);
        return this;
    }

    public void execute(final Callback<T> callback) {
        final OkGo okGo = OkGo.getInstance();
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            deliverError(callback, new IllegalArgumentException("bad url " + url));
            return;
        }
        HttpUrl.Builder builder = parsed.newBuilder();
        for (java.util.Map.Entry<String, String> e : params.entrySet()) {
            builder.addQueryParameter(e.getKey(), e.getValue());
        }
        Request request = new Request.Builder().url(builder.build()).tag(tag).build();
        okGo.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(callback, e);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                try {
                    // Any status outside 200–299 goes to onError here, whereas OkGo 3 sends only
                    // 404 and 5xx to onError and converts the body of any other status.
                    if (!raw.isSuccessful()) {
                        throw new IOException("HTTP " + raw.code() + " for " + raw.request().url());
                    }
                    final T body = callback.convertResponse(raw);
                    final Response<T> response = Response.success(body);
                    okGo.getDelivery().post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(response);
                        }
                    });
                } catch (Throwable t) {
                    deliverError(callback, t);
                } finally {
                    raw.close();
                }
            }
        });
    }

    private void deliverError(final Callback<T> callback, Throwable t) {
        final Response<T> response = Response.error(t);
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                callback.onError(response);
            }
        });
    }
}

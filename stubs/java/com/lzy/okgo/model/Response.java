/*
 * Stand-in for OkGo 3's Response (see com.lzy.okgo.OkGo): the converted body or the failure.
 */
package com.lzy.okgo.model;

public class Response<T> {

    private T body;
    private Throwable exception;

    public static <T> Response<T> success(T body) {
        Response<T> r = new Response<>();
        r.body = body;
        return r;
    }

    public static <T> Response<T> error(Throwable t) {
        Response<T> r = new Response<>();
        r.exception = t;
        return r;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }

}

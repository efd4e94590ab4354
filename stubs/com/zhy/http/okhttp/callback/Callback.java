package com.zhy.http.okhttp.callback;

import okhttp3.Call;

/** Stand-in for okhttputils' Callback: converts the response, then reports on the main thread. */
public abstract class Callback<T> {
    /** Runs on OkHttp's thread for a 2xx response. */
    public abstract T parseNetworkResponse(okhttp3.Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);

    /** progress runs from 0 to 1. */
    public void inProgress(float progress, long total, int id) {
    }
}

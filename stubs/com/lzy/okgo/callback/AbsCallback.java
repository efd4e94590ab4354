package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.IOException;

/**
 * Stand-in for OkGo's callback base. Per request exactly one of onSuccess or onError runs, then
 * onFinish; these and the progress calls run on the main thread. convertResponse runs on
 * OkHttp's thread.
 */
public abstract class AbsCallback<T> {
    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
    }

    public void onFinish() {
    }

    public void uploadProgress(Progress progress) {
    }

    public void downloadProgress(Progress progress) {
    }

    /** Turns a 2xx response into the body handed to onSuccess. */
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;

    /** The body handed to onError for a response that is not 2xx; none by default. */
    public T convertErrorBody(okhttp3.Response response) throws IOException {
        return null;
    }
}

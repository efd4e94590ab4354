package com.lzy.okgo.callback;

import java.io.IOException;

/** Stand-in for OkGo's StringCallback: the body as text, also on an HTTP error. */
public abstract class StringCallback extends AbsCallback<String> {
    @Override
    public String convertResponse(okhttp3.Response response) throws IOException {
        return response.body().string();
    }

    @Override
    public String convertErrorBody(okhttp3.Response response) throws IOException {
        return response.body().string();
    }
}

package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;

/**
 * Stand-in for OkGo's request base: url, tag, retry count and params, run with OkHttp's enqueue
 * on the client set in OkGo. A network failure is retried retryCount times; the callback then
 * gets exactly one onSuccess (2xx) or onError on the main thread, then onFinish.
 */
@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request<T, R>> {
    protected final String url;
    protected final HttpParams params = new HttpParams();
    private Object tag;
    private int retryCount = OkGo.getInstance().getRetryCount();

    protected Request(String url) {
        this.url = url;
    }

    public R retryCount(int retryCount) {
        this.retryCount = retryCount;
        return (R) this;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(String key, int value) {
        params.put(key, String.valueOf(value));
        return (R) this;
    }

    /** Builds the method, url and body from params (the common params included). */
    protected abstract okhttp3.Request.Builder generateRequest(AbsCallback<T> callback);

    public void execute(AbsCallback<T> callback) {
        for (Map.Entry<String, String> param : OkGo.getInstance().getCommonParams().urlParamsMap.entrySet()) {
            if (!params.urlParamsMap.containsKey(param.getKey())) {
                params.put(param.getKey(), param.getValue());
            }
        }
        okhttp3.Request.Builder builder = generateRequest(callback).tag(tag);
        for (Map.Entry<String, String> header : OkGo.getInstance().getCommonHeaders().headersMap.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        enqueue(OkGo.getInstance().getOkHttpClient().newCall(builder.build()), callback, 0);
    }

    private void enqueue(Call call, final AbsCallback<T> callback, final int attempt) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (attempt < retryCount && !call.isCanceled()) {
                    enqueue(call.clone(), callback, attempt + 1);
                } else {
                    deliver(callback, Response.<T>error(null, e, -1));
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                Response<T> response;
                try {
                    // This stub treats every non-2xx code as an error; OkGo reports only 404 and
                    // 5xx codes as errors and passes other codes to convertResponse.
                    if (raw.isSuccessful()) {
                        response = Response.success(callback.convertResponse(raw), raw.code());
                    } else {
                        IOException e = new IOException("HTTP " + raw.code() + " " + raw.message());
                        response = Response.error(callback.convertErrorBody(raw), e, raw.code());
                    }
                } catch (Throwable e) {
                    response = Response.error(null, e, raw.code());
                } finally {
                    raw.close();
                }
                deliver(callback, response);
            }
        });
    }

    private void deliver(final AbsCallback<T> callback, final Response<T> response) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                if (response.isSuccessful()) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
                callback.onFinish();
            }
        });
    }
}

package com.lzy.okgo.interceptor;

import java.io.IOException;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * Stand-in for OkGo's HttpLoggingInterceptor: logs each exchange to java.util.logging under the
 * tag, at the colour level: request and response lines (BASIC), headers (HEADERS) and text bodies
 * (BODY).
 */
public class HttpLoggingInterceptor implements Interceptor {
    public enum Level {
        NONE, BASIC, HEADERS, BODY
    }

    private final Logger logger;
    private Level printLevel = Level.NONE;
    private java.util.logging.Level colorLevel = java.util.logging.Level.INFO;

    public HttpLoggingInterceptor(String tag) {
        logger = Logger.getLogger(tag);
    }

    public void setPrintLevel(Level level) {
        printLevel = level;
    }

    public void setColorLevel(java.util.logging.Level level) {
        colorLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (printLevel == Level.NONE) {
            return chain.proceed(request);
        }
        boolean headers = printLevel == Level.HEADERS || printLevel == Level.BODY;
        log("--> " + request.method() + " " + request.url());
        if (headers) {
            log(request.headers().toString());
        }
        if (printLevel == Level.BODY && request.body() != null && isText(request.body().contentType())) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            log(buffer.readUtf8());
        }
        long start = System.nanoTime();
        // A failing call throws here without being logged, whereas OkGo logs it as failed and then
        // rethrows.
        Response response = chain.proceed(request);
        log("<-- " + response.code() + " " + response.message() + " " + request.url()
                + " (" + (System.nanoTime() - start) / 1000000 + "ms)");
        if (headers) {
            log(response.headers().toString());
        }
        if (printLevel == Level.BODY && response.body() != null && isText(response.body().contentType())) {
            // peekBody copies at most 1 MiB, so a longer body is cut short in the log; OkGo reads
            // and logs the whole body and rebuilds the response around those bytes.
            log(response.peekBody(1024 * 1024).string());
        }
        return response;
    }

    private static boolean isText(MediaType type) {
        return type != null && ("text".equals(type.type())
                || type.subtype().matches(".*(json|xml|html|x-www-form-urlencoded).*"));
    }

    private void log(String message) {
        logger.log(colorLevel, message);
    }
}

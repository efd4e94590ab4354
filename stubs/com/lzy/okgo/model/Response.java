package com.lzy.okgo.model;

/** Stand-in for OkGo's Response: the converted body, the HTTP code and, on failure, the exception. */
public final class Response<T> {
    private final T body;
    private final Throwable exception;
    private final int code;

    private Response(T body, Throwable exception, int code) {
        this.body = body;
        this.exception = exception;
        this.code = code;
    }

    public static <T> Response<T> success(T body, int code) {
        return new Response<>(body, null, code);
    }

    /** code is -1 when no HTTP response arrived. */
    public static <T> Response<T> error(T body, Throwable exception, int code) {
        return new Response<>(body, exception, code);
    }

    public T body() {
        return body;
    }

    public int code() {
        return code;
    }

    public Throwable getException() {
        return exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }
}

package com.lzy.okgo.cache;

/** Stand-in for OkGo's CacheMode: only NO_CACHE, the mode the app sets; nothing is cached. */
public enum CacheMode {
    NO_CACHE
}

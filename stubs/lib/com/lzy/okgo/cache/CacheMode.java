// Stand-in for OkGo 3's CacheMode: only the mode the app uses (no caching).
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE
}

/*
 * Lazily builds one OkHttpClient for the whole process and hands the same instance to every
 * caller. The client has a 20 MiB disk cache in the app cache directory and CacheInterceptor as an
 * application interceptor. MainApplication's context must be ready before the first getInstance()
 * call.
 */
package com.eltevio.network;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import com.eltevio.dgc.MainApplication;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 *  提供带缓存和拦截器的共享http客户端
 */
public class HttpClientHolder {

    private static volatile HttpClientHolder instance = null;
    private OkHttpClient client;

    private HttpClientHolder() {
        File httpCacheDirectory = new File(MainApplication.getAppContext().getCacheDir(), "HttpResponseCache");
        // 20 * 1024 * 1024 = 20,971,520 bytes; OkHttp evicts older entries once the cache grows
        // past this size.
        int cacheSize = 20 * 1024 * 1024; // 20 MiB
        Cache cache = new Cache(httpCacheDirectory, cacheSize);

        // A single request body write may take up to 600 seconds, while connecting and reading are
        // each limited to 45 seconds.
        client = new OkHttpClient
                .Builder()
                .connectTimeout(45L, TimeUnit.SECONDS)
                .readTimeout(45L, TimeUnit.SECONDS)
                .writeTimeout(10L * 60L, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(new CacheInterceptor())
                .cache(cache)
                .build();
    }

    /**
     * Double-checked locking: because instance is volatile, threads that skip the lock still see a
     * fully built holder.
     */
    public static HttpClientHolder getInstance() {
        if (null == instance) {
            synchronized (HttpClientHolder.class) {
                if (null == instance) {
                    instance = new HttpClientHolder();
                }
            }
        }

        return instance;
    }


    public OkHttpClient getClient() {
        return client;
    }
}

package com.eltevio.network;

import b.aj;
import b.d;

import com.eltevio.dgc.MainApplication;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 *  提供带缓存和拦截器的共享http客户端
 */
public class HttpClientHolder {

    private static volatile HttpClientHolder instance = null;
    private aj client;

    private HttpClientHolder() {
        File httpCacheDirectory = new File(MainApplication.getAppContext().getCacheDir(), "HttpResponseCache");
        int cacheSize = 20 * 1024 * 1024; // 20 MiB
        d cache = new d(httpCacheDirectory, cacheSize);

        client = new aj
                .a_2()
                .a(45L, TimeUnit.SECONDS)
                .b(45L, TimeUnit.SECONDS)
                .c(10L * 60L, TimeUnit.SECONDS)
                .a(true)
                .a(new CacheInterceptor())
                .a(cache)
                .a();
    }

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


    public aj getClient() {
        return client;
    }
}

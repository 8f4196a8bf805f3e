/*
 * Caches first-page list results as JSON in private preferences, keyed by the caller.
 * cacheTransformer saves each refresh result as it passes through, and cacheRequest replays that
 * saved value on a first load. Callers must pass the same key to both so that the replay matches
 * what was stored.
 */
package com.eltevio.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.eltevio.dgc.MainApplication;
import com.google.gson.Gson;

import rx.Observable;
import rx.functions.Action1;

/**
 * 列表第一页的缓存：刷新得到的结果按 key 存下，下次首次加载时先发出
 */
public class RequestFactory {
    private static final Gson GSON = new Gson();

    /**
     * Depends on MainApplication having already set the app context.
     */
    private static SharedPreferences cache() {
        return MainApplication.getAppContext().getSharedPreferences("request_cache", Context.MODE_PRIVATE);
    }

    /*首次加载时发出 key 下缓存的结果，否则什么也不发*/
    public static <T> Observable<T> cacheRequest(boolean isLoading, String key, Class<T> clazz) {
        // Outside a first load, or when nothing is stored under the key, the returned stream is
        // empty.
        String json = isLoading ? cache().getString(key, null) : null;
        return json == null ? Observable.<T>empty() : Observable.just(GSON.fromJson(json, clazz));
    }

    /*结果照常往下传；刷新（第 0 页）的结果存到 key 下*/
    public static <T> Observable.Transformer<T, T> cacheTransformer(boolean isRefresh, String key) {
        return new CacheTransformer<>(isRefresh, key);
    }

    static class CacheTransformer<T> implements Observable.Transformer<T, T> {
        final boolean isRefresh;
        final String key;

        CacheTransformer(boolean isRefresh, String key) {
            this.isRefresh = isRefresh;
            this.key = key;
        }

        @Override
        public Observable<T> call(Observable<T> observable) {
            // Only refresh streams save, so results from later pages never overwrite page one.
            return isRefresh ? observable.doOnNext(new SaveAction<T>(key)) : observable;
        }
    }

    static class SaveAction<T> implements Action1<T> {
        final String key;

        SaveAction(String key) {
            this.key = key;
        }

        @Override
        public void call(T value) {
            // Each value replaces the previous one under the key, and apply writes it in the
            // background.
            cache().edit().putString(key, GSON.toJson(value)).apply();
        }
    }
}

/*
 * Supplies a Transformer, to be applied with compose, that subscribes upstream work on RxJava's io
 * scheduler and delivers its items on the Android main thread. The main-thread scheduler wraps an
 * Executor that posts each task to a Handler on the main Looper.
 */
package com.eltevio.network;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * 请求在 io 线程执行，结果回到主线程
 */
public class RxSchedulers {
    /**
     * Built once and shared by every transformer that applySchedulers returns.
     */
    private static final Scheduler MAIN_THREAD = Schedulers.from(new MainThreadExecutor());

    public static <T> Observable.Transformer<T, T> applySchedulers() {
        return new SchedulersTransformer<>();
    }

    static class SchedulersTransformer<T> implements Observable.Transformer<T, T> {
        @Override
        public Observable<T> call(Observable<T> observable) {
            return observable.subscribeOn(Schedulers.io()).observeOn(MAIN_THREAD);
        }
    }

    static class MainThreadExecutor implements Executor {
        @Override
        public void execute(Runnable command) {
            // Handler.post always queues the task, so it runs later on the main thread, never
            // inline, even when execute is itself called there.
            new Handler(Looper.getMainLooper()).post(command);
        }
    }
}

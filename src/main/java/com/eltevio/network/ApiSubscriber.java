/*
 * Base RxJava subscriber that turns any throwable reaching onError into an ApiException with a
 * readable message, then hands it to the subclass's overload. A subclass implements that overload
 * and the usual onNext and onCompleted.
 */
package com.eltevio.network;

import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * 把任何请求失败（HTTP 状态、网络、解析）转成带可读消息的 ApiException
 */
public abstract class ApiSubscriber extends Subscriber<Object> {

    @Override
    public void onError(Throwable e) {
        String errorMsg;
        if (e instanceof HttpException) {
            // The HTTP status goes into the message, e.g. a 500 reply gives the status 500 in
            // parentheses.
            errorMsg = "请求失败(" + ((HttpException) e).code() + ")";
        } else if (e instanceof IOException) {
            errorMsg = "网络连接失败，请检查网络";
        } else if (e instanceof JsonParseException) {
            errorMsg = "数据解析错误";
        } else {
            errorMsg = "未知错误";
        }
        // The original throwable stays as the cause, so its details remain available for logging.
        onError(new ApiException(errorMsg, e));
    }

    protected abstract void onError(ApiException e);
}

/*
 * Failure whose message is the text meant for the user, with the underlying throwable kept as its
 * cause.
 */
package com.eltevio.network;

/**
 * 请求失败：带一条可以直接展示给用户的消息
 */
public class ApiException extends Exception {

    public ApiException(String errorMsg, Throwable cause) {
        super(errorMsg, cause);
    }

    public String getErrorMsg() {
        return getMessage();
    }
}

/*
 * Gson fills ret and msg on every subclass; a missing ret reads as false, which means failure.
 */
package com.eltevio.dgc.entity.api;

/**
 * 所有接口返回的公共部分：ret 表示成功，msg 为服务端消息
 */
public class ResultApi {
    private boolean ret;
    private String msg;

    public boolean isRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }
}

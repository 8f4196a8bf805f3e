/*
 * Holds a single app-wide string constant for use by other classes.
 */
package com.eltevio.dgc.entity;

public class Constants {
    /*客户端内部版本，随每个请求上报*/
    public static final String XQ_INNER_VER = "xq_android_1";
}

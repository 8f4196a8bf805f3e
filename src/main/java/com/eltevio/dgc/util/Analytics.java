/*
 * Writes each event id as an info log line under the tag "Analytics".
 */
package com.eltevio.dgc.util;

import android.content.Context;
import android.util.Log;

/**
 * 统计事件。统计服务不在本程序中，事件写到日志
 */
public class Analytics {

    public static void onEvent(Context context, String eventId) {
        Log.i("Analytics", eventId);
    }
}

/*
 * Stand-in for a third party's log helper (com.waychel.tools, not served by any registry):
 * writes what it is given to android.util.Log.
 */
package com.waychel.tools.utils;

import android.util.Log;

public class LogUtils {

    public static void d(String message) {
        Log.d("LogUtils", message);
    }
}

/*
 * Stand-in for a third party's log helper (com.waychel.tools, not served by any registry):
 * writes what it is given to android.util.Log.
 */
package com.waychel.tools.log;

import android.util.Log;

public class LogUtils {

    public static void log(String message) {
        Log.i("LogUtils", message);
    }
}

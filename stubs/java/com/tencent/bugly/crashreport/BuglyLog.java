/*
 * Stand-in for the crash-report service's log (served only as an .aar, and a remote service):
 * writes what it is given to android.util.Log under the given tag.
 */
package com.tencent.bugly.crashreport;

import android.util.Log;

public class BuglyLog {

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}

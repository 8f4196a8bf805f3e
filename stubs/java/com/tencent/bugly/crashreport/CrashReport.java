/*
 * Stand-in for the crash-report service's SDK (served only as an .aar, and a remote service):
 * writes what it is given to android.util.Log under the tag "CrashReport".
 */
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {

    public static void setUserSceneTag(Context context, int tagId) {
        Log.i("CrashReport", "scene=" + tagId);
    }

    public static void putUserData(Context context, String key, String value) {
        Log.i("CrashReport", key + "=" + value);
    }
}

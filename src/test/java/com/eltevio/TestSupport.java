package com.eltevio;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.eltevio.dgc.MainApplication;
import com.eltevio.dgc.util.session.UserSession;

import java.util.concurrent.Callable;

/**
 * Test helpers: sign a user in where UserSession reads it, and wait for replies on the main looper.
 */
public class TestSupport {

    /**
     * commit writes synchronously, so the values are in place before the test goes on; the keys
     * must match UserSession's.
     */
    public static void signIn(String uid, String sessionId) {
        MainApplication.getAppContext().getSharedPreferences(UserSession.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString("uid", uid).putString("s_id", sessionId).commit();
    }

    /*Idles the main looper until the condition holds, for at most 10 seconds.*/
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // The condition is always tried at least once, and once more after the deadline passes.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs tasks posted to the main looper, where RxSchedulers delivers results; without
            // this, replies never reach the views.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Gives io threads time to finish between polls.
            Thread.sleep(20);
        }
    }
}

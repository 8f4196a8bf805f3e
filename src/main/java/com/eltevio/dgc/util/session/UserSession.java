/*
 * Keeps one lazily built instance that reads the signed-in user's uid and s_id from a private
 * SharedPreferences file, and reads device and app facts from the platform. Every getter goes back
 * to the application context on each call, so nothing is cached and a value stored at sign-in is
 * seen on the next read.
 */
package com.eltevio.dgc.util.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import com.eltevio.dgc.MainApplication;
import com.eltevio.dgc.util.NetworkUtils;

import ibuger.wwwi.R;

/**
 * 当前登录用户和设备的信息；用户 id 和 session id 由登录保存在 SharedPreferences 中
 */
public class UserSession {
    /**
     * TestSupport.signIn writes the uid and s_id keys into this same file, so both sides must keep
     * the name and keys in step.
     */
    public static final String PREFS_NAME = "user_session";

    /**
     * The holder class is loaded on the first getInstance call, so the JVM's class-init rules
     * build INSTANCE lazily and only once, without locking.
     */
    private static class SingletonHolder {
        private static final UserSession INSTANCE = new UserSession();
    }

    public static UserSession getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private Context context() {
        return MainApplication.getAppContext();
    }

    private SharedPreferences prefs() {
        return context().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String getUserId() {
        // Returns an empty string, never null, when no user has been stored.
        return prefs().getString("uid", "");
    }

    public String getSessionId() {
        return prefs().getString("s_id", "");
    }

    public String getUdid() {
        return Settings.Secure.getString(context().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getIbgKind() {
        return context().getString(R.string.ibg_kind);
    }

    public int getIbgVersion() {
        try {
            return context().getPackageManager().getPackageInfo(context().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package should always be found; if it is not, the version reads as 0.
            return 0;
        }
    }

    public String getNetStatus() {
        NetworkInfo info = NetworkUtils.getActiveNetwork();
        // Returns "none" when there is no active network; otherwise the platform's type name.
        return info == null ? "none" : info.getTypeName();
    }
}

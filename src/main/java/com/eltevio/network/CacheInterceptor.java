/*
 * Adds the session and client query parameters to every outgoing request. When the device reports
 * no network, it forces a cache-only fetch. It reports failed responses to Bugly, sending form
 * field names but not their values. Finally it rewrites the response Cache-Control header based on
 * a second connectivity check made after the call returns. HttpClientHolder installs it on the
 * shared client.
 */
package com.eltevio.network;

import okhttp3.CacheControl;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import com.eltevio.dgc.MainApplication;
import com.eltevio.dgc.entity.Constants;
import com.eltevio.dgc.util.NetworkUtils;
import com.eltevio.dgc.util.session.UserSession;
import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.waychel.tools.log.LogUtils;

import java.io.IOException;

public class CacheInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Each addQueryParameter call appends rather than replaces, so a parameter already present
        // in the URL would appear twice. getIbgVersion() is turned into text with + "".
        HttpUrl url = request.url().newBuilder()
                .addQueryParameter("s_id", UserSession.getInstance().getSessionId())
                .addQueryParameter("s_udid", UserSession.getInstance().getUdid())
                .addQueryParameter("s_ibg_kind", UserSession.getInstance().getIbgKind())
                .addQueryParameter("s_ibg_ver", UserSession.getInstance().getIbgVersion() + "")
                .addQueryParameter("s_net_status", UserSession.getInstance().getNetStatus())
                .addQueryParameter("s_client", Constants.XQ_INNER_VER)
                .build();

        if (!NetworkUtils.isNetworkAvailable()) {
            LogUtils.log("No Network request");
            // FORCE_CACHE means only-if-cached with unlimited staleness; if nothing is cached,
            // OkHttp answers with a synthetic 504, which the failure branch below then reports.
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).url(url).build();
        } else {
            request = request.newBuilder().url(url).build();
        }

        Response response = chain.proceed(request);
        // 打印请求错误
        if (!response.isSuccessful()) {
            CrashReport.setUserSceneTag(MainApplication.getAppContext(), 11407);
            CrashReport.putUserData(MainApplication.getAppContext(), "url", request.url().url().toString());
            BuglyLog.i("Error_Code", response.code() + "");
            // 只报表单的字段名，不报字段值（密码、手机号等）和上传的文件
            if (request.body() instanceof FormBody) {
                okio.Buffer buffer = new okio.Buffer();
                request.body().writeTo(buffer);
                // The regex empties every value, so "phone=138&pwd=x" is logged as "phone=&pwd=".
                // Form bodies are URL-encoded, so an & inside a value cannot cut it short.
                BuglyLog.e("Error_Request", buffer.readUtf8().replaceAll("=[^&]*", "="));
            }

        }

        // Connectivity is queried again here, so the header choice follows the state after the
        // call, not the branch taken above.
        if (NetworkUtils.isNetworkAvailable()) {
            LogUtils.log(" Network request");

            // read from cache for 30 seconds even if there is internet connection
            int maxAge = 30;
            response = response.newBuilder()
                    .header("Cache-Control", "public, max-age=" + maxAge)
                    .removeHeader("Pragma")
                    .build();

        } else {
            LogUtils.log("No Network request");

            // tolerate 28-days stale
            int maxStale = 60 * 60 * 24 * 28;
            response = response.newBuilder()
                    .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                    .removeHeader("Pragma")
                    .build();
        }
        return response;
    }
}

package com.eltevio.network;

import b.ae;
import b.ag;
import b.ao;
import b.au;

import com.eltevio.dgc.MainApplication;
import com.eltevio.dgc.entity.Constants;
import com.eltevio.dgc.util.NetworkUtils;
import com.eltevio.dgc.util.session.UserSession;
import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.waychel.tools.log.LogUtils;

import java.io.IOException;

public class CacheInterceptor implements ag {

    @Override
    public au a(ag.a_2 chain) throws IOException {
        ao request = chain.a();
        ae headers = request.a().o()
                .a("s_id", UserSession.getInstance().getSessionId())
                .a("s_udid", UserSession.getInstance().getUdid())
                .a("s_ibg_kind", UserSession.getInstance().getIbgKind())
                .a("s_ibg_ver", UserSession.getInstance().getIbgVersion() + "")
                .a("s_net_status", UserSession.getInstance().getNetStatus())
                .a("s_client", Constants.XQ_INNER_VER)
                .c();

        if (!NetworkUtils.isNetworkAvailable()) {
            LogUtils.log("No Network request");
            request = request.e().a(b.h.b_4).a(headers).b();
        } else {
            request = request.e().a(headers).b();
        }

        au response = chain.a(request);
        // 打印请求错误
        if (!response.d()) {
            CrashReport.setUserSceneTag(MainApplication.getAppContext(), 11407);
            CrashReport.putUserData(MainApplication.getAppContext(), "url", request.a().a().toString());
            BuglyLog.i("Error_Code", response.c() + "");
            c.e buffer = new c.e();
            request.d().writeTo(buffer);
            BuglyLog.e("Error_Request", buffer.p());

        }

        if (NetworkUtils.isNetworkAvailable()) {
            LogUtils.log(" Network request");

            // read from cache for 30 seconds even if there is internet connection
            int maxAge = 30;
            response = response.i()
                    .a("Cache-Control", "public, max-age=" + maxAge)
                    .b("Pragma")
                    .a();

        } else {
            LogUtils.log("No Network request");

            // tolerate 28-days stale
            int maxStale = 60 * 60 * 24 * 28;
            response = response.i()
                    .a("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                    .b("Pragma")
                    .a();
        }
        return response;
    }
}

/*
 * Runs the app's network services against a local ForumServer that answers POSTs from the inline
 * JSON given in setUp. Each test starts with JVM HTTPS traffic routed through that server and user
 * 7 signed in with session sess-7, and tearDown stops the server. Service calls are either blocked
 * on for a single parsed result or passed to failure, which collects the ApiException they end in.
 * Robolectric shadows supply the Android ID, the connectivity state and the captured logs that the
 * assertions read.
 */
package com.eltevio.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.provider.Settings;

import com.eltevio.TestSupport;
import com.eltevio.dgc.MainApplication;
import com.eltevio.dgc.entity.Constants;
import com.eltevio.dgc.entity.TrendsInfo;
import com.eltevio.dgc.entity.api.ResultApi;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import rx.Observable;
import standin.ForumServer;

/**
 * The API layer as ServiceFactory builds it, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiLayerTest {
    private ForumServer server;

    @Before
    public void setUp() throws Exception {
        // Gson's lenient parse accepts these single quotes; uid 7 owns three feed items paged by
        // the begin and plen fields, and the record under to_uid "bad" gives user_name as an
        // object rather than text.
        server = new ForumServer("{'lists': {'c/user_feeds_sec': {'by': 'uid', 'begin': 'begin', 'count': 'plen',"
                + " 'items': {'7': [{'content': 'a'}, {'content': 'b'}, {'content': 'c'}]}}},"
                + " 'records': {'lbbs/post_move': {'by': 'post_id', 'items': {'p1': {'msg': 'moved'}}},"
                + " 'app/get_im_host': {'by': 'uid', 'items': {'7': {'msg': 'im'}}},"
                + " 'sns/get_user_info_xq': {'by': 'to_uid', 'items': {'bad': {'user_name': {'not': 'text'}}}}}}");
        // Sets JVM-wide proxy and trust-store properties; tearDown does not clear them, so they
        // stay set for the rest of the run.
        server.useAsProxy();
        // The session id given here is the value the s_id assertions below expect.
        TestSupport.signIn("7", "sess-7");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Reads the list straight after subscribe, so the call must deliver its error before subscribe
     * returns; if onError was never called, get(0) throws IndexOutOfBoundsException.
     */
    private static ApiException failure(Observable<?> call) {
        List<ApiException> errors = new ArrayList<>();
        call.subscribe(new ApiSubscriber() {
            public void onNext(Object value) {
            }

            public void onCompleted() {
            }

            protected void onError(ApiException e) {
                errors.add(e);
            }
        });
        return errors.get(0);
    }

    /*Sends one form POST through the app's own client, recording the request as the app's interceptor left it.*/
    private static Request sendThroughAppClient() throws Exception {
        List<Request> seen = new ArrayList<>();
        // newBuilder keeps the app client's settings and interceptors, and an interceptor added
        // this way runs after the ones already there.
        OkHttpClient client = HttpClientHolder.getInstance().getClient().newBuilder()
                .addInterceptor(chain -> {
                    seen.add(chain.request());
                    return chain.proceed(chain.request());
                }).build();
        client.newCall(new Request.Builder().url("https://v1.api.example/wwwi?action=c/user_feeds_sec")
                .post(new FormBody.Builder().add("uid", "7").build()).build()).execute().close();
        return seen.get(0);
    }

    @Test
    public void servicesPostTheirFormsAndParseTheReplies() {
        // With begin 1 and count 10 the server walks indexes 1 and 2 of [a, b, c], so the page
        // holds b and c.
        TrendsInfo page = ServiceFactory.getMainService().getUserFeeds("7", 1, 10).toBlocking().single();
        assertTrue(page.isRet());
        assertEquals(2, page.getList().size());
        assertEquals("b", page.getList().get(0).getContent());

        // With begin 3 the loop starts at the list's size, the slice is empty, and the server
        // answers ret false with not_have true.
        TrendsInfo end = ServiceFactory.getMainService().getUserFeeds("7", 3, 10).toBlocking().single();
        assertFalse(end.isRet());
        assertTrue(end.isNot_have());

        // The record under post_id p1 comes back as a copy of {msg: moved} with ret set to true.
        ResultApi moved = ServiceFactory.getForumService().movePost("p1", "k1", "wwwi", "k2").toBlocking().single();
        assertTrue(moved.isRet());
        assertEquals("moved", moved.getMsg());
        assertEquals("im", ServiceFactory.getMainService().getImHost("k", "wwwi", "7").toBlocking().single().getMsg());
    }

    @Test
    public void everyRequestCarriesTheSessionParameters() throws Exception {
        // Robolectric keeps this secure setting, which the assertion below expects to see as
        // s_udid.
        Settings.Secure.putString(MainApplication.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID, "dev-1");
        Request request = sendThroughAppClient();
        assertEquals("sess-7", request.url().queryParameter("s_id"));
        assertEquals("dev-1", request.url().queryParameter("s_udid"));
        assertEquals("wwwi", request.url().queryParameter("s_ibg_kind"));
        assertEquals("1", request.url().queryParameter("s_ibg_ver"));
        assertFalse("none".equals(request.url().queryParameter("s_net_status")));
        assertEquals(Constants.XQ_INNER_VER, request.url().queryParameter("s_client"));
        // With a network present, the request must not be restricted to the cache.
        assertFalse(request.cacheControl().onlyIfCached());
    }

    @Test
    public void offlineRequestsAreForcedToTheCache() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) MainApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network means offline for the app's interceptor, as the s_net_status "none"
        // assertion below checks.
        shadowOf(manager).setActiveNetworkInfo(null);
        Request request = sendThroughAppClient();
        assertTrue(request.cacheControl().onlyIfCached());
        assertEquals("none", request.url().queryParameter("s_net_status"));
        // An only-if-cached request with nothing cached gets OkHttp's synthetic 504, which reaches
        // the subscriber as the error message.
        assertEquals("请求失败(504)", failure(ServiceFactory.getMainService().getUserFeeds("7", 0, 10)).getErrorMsg());
    }

    @Test
    public void failedRepliesGoToTheCrashReporterWithUrlAndFieldNames() throws Exception {
        // This URL has no action query parameter, so the server answers 404.
        ApiException error = failure(ServiceFactory.getMainService().postToUrl("https://v1.api.example/missing", "x=1"));
        assertEquals("请求失败(404)", error.getErrorMsg());
        assertTrue(ShadowLog.getLogsForTag("CrashReport").stream()
                .anyMatch(log -> log.msg.startsWith("url=https://v1.api.example/missing?s_id=sess-7")));
        assertEquals("404", ShadowLog.getLogsForTag("Error_Code").get(0).msg);
        assertEquals("data=", ShadowLog.getLogsForTag("Error_Request").get(0).msg);
        Request get = new Request.Builder().url("https://v1.api.example/wwwi").build();
        // The server answers every method other than CONNECT and POST with 405.
        assertEquals(405, HttpClientHolder.getInstance().getClient().newCall(get).execute().code());
    }

    @Test
    public void parseAndConnectionFailuresBecomeReadable() {
        // user_name in the "bad" record is an object rather than text, so turning the reply into
        // the result type fails.
        assertEquals("数据解析错误", failure(ServiceFactory.getMainService().getUserInfoDetail("7", "bad", "", "", "")).getErrorMsg());
        server.stop();
        // Once the server is stopped the proxy port refuses connections, which gives the
        // connection-failure message instead of an HTTP code.
        assertEquals("网络连接失败，请检查网络", failure(ServiceFactory.getMainService().getUserFeeds("7", 0, 10)).getErrorMsg());
    }
}

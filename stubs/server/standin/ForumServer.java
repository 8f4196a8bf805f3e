/*
 * Stand-in for the forum's own server, which can't be had: a small HTTPS server on 127.0.0.1 that
 * answers the app's POSTs from a JSON data file. The app keeps its hosts; a run points the JVM's
 * https.proxyHost/https.proxyPort at this server, which opens each proxy tunnel (CONNECT) itself
 * and answers inside it with a certificate for the app's hosts that the JVM is told to trust.
 * The action is the request's "action" query parameter, its fields the form body. The data says,
 * for each action, which field picks the list or record and which fields page a list.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public class ForumServer extends Dispatcher {
    /*One certificate a run, so that a client built for one server trusts the next.*/
    private static final HeldCertificate CERTIFICATE = new HeldCertificate.Builder()
            .addSubjectAlternativeName("v1.api.example").addSubjectAlternativeName("cf.api.example")
            .addSubjectAlternativeName("cf.example").build();
    private final JsonObject data;
    private final MockWebServer server = new MockWebServer();

    public ForumServer(String json) throws IOException {
        data = new JsonParser().parse(json).getAsJsonObject();
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(CERTIFICATE).build().sslSocketFactory(), true);
        server.setDispatcher(this);
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    /*Points the JVM's HTTPS proxy at this server and has the JVM trust this server's certificate.*/
    public void useAsProxy() throws Exception {
        KeyStore trusted = KeyStore.getInstance("PKCS12");
        trusted.load(null, null);
        trusted.setCertificateEntry("standin", CERTIFICATE.certificate());
        File file = File.createTempFile("standin", ".p12");
        file.deleteOnExit();
        try (OutputStream out = new FileOutputStream(file)) {
            trusted.store(out, "standin".toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", file.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "standin");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(server.getPort()));
    }

    public void stop() {
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /*Every connection opens with the proxy's CONNECT, and turns to TLS once it is answered.*/
    @Override
    public MockResponse peek() {
        return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        if ("CONNECT".equals(request.getMethod())) {
            return new MockResponse();
        }
        String action = request.getRequestUrl().queryParameter("action");
        if (!"POST".equals(request.getMethod())) {
            return new MockResponse().setResponseCode(405);
        } else if (action == null) {
            return new MockResponse().setResponseCode(404);
        }
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(answer(action, parseForm(request.getBody().readUtf8())).toString());
    }

    JsonObject answer(String action, Map<String, String> form) {
        JsonObject list = section("lists", action);
        JsonObject record = section("records", action);
        JsonObject spec = list != null ? list : record;
        if (spec == null) {
            return failure("unknown action: " + action);
        }
        String by = spec.get("by").getAsString();
        String key = form.get(by);
        if (key == null || key.isEmpty()) {
            return failure(by + " is needed");
        }
        JsonElement item = spec.getAsJsonObject("items").get(key);
        if (record != null) {
            if (item == null) {
                return failure("not found: " + by + "=" + key);
            }
            JsonObject reply = item.getAsJsonObject().deepCopy();
            reply.addProperty("ret", true);
            return reply;
        }
        JsonArray all = item == null ? new JsonArray() : item.getAsJsonArray();
        int begin = Integer.parseInt(form.getOrDefault(spec.get("begin").getAsString(), "0"));
        int count = Integer.parseInt(form.getOrDefault(spec.get("count").getAsString(), "10"));
        JsonArray slice = new JsonArray();
        for (int i = Math.max(begin, 0); i < all.size() && i < begin + count; i++) {
            slice.add(all.get(i));
        }
        if (slice.size() == 0) {
            JsonObject reply = failure("no more data");
            reply.addProperty("not_have", true);
            return reply;
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("ret", true);
        reply.add("list", slice);
        return reply;
    }

    private JsonObject section(String name, String action) {
        JsonObject section = data.getAsJsonObject(name);
        return section == null ? null : section.getAsJsonObject(action);
    }

    private static JsonObject failure(String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("ret", false);
        reply.addProperty("msg", msg);
        return reply;
    }

    private static Map<String, String> parseForm(String form) {
        Map<String, String> fields = new HashMap<>();
        if (form == null || form.isEmpty()) {
            return fields;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }
}

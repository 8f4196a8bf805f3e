/*
 * Stand-in for the forum's own server, which can't be had: a small HTTP server on 127.0.0.1 that
 * answers the app's POSTs from a JSON data file. The app keeps its hosts; a run points the JVM's
 * http.proxyHost/http.proxyPort at this server, so every request reaches it in absolute form.
 * The action is the request's "action" query parameter, its fields the form body. The data says,
 * for each action, which field picks the list or record and which fields page a list.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class ForumServer implements HttpHandler {
    private final JsonObject data;
    private final HttpServer server;

    public ForumServer(String json) throws IOException {
        data = new JsonParser().parse(json).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this);
        server.start();
    }

    /*Points the JVM's HTTP proxy at this server.*/
    public void useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
        String action = query.get("action");
        int status = 200;
        JsonObject reply = null;
        if (!"POST".equals(exchange.getRequestMethod())) {
            status = 405;
        } else if (action == null) {
            status = 404;
        } else {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            reply = answer(action, parseForm(body));
        }
        byte[] bytes = (reply == null ? "" : reply.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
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

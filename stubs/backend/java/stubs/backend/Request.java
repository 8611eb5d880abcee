/*
 * Stand-in of the app's backend for the tests and the start, not the real server: one request as
 * the routes read it (path segments, query, headers, body).
 */
package stubs.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class Request {

    private final HttpExchange exchange;
    private final Map<String, String> pathParams;
    private final String body;

    Request(HttpExchange exchange, Map<String, String> pathParams) throws IOException {
        this.exchange = exchange;
        this.pathParams = pathParams;
        this.body = read(exchange.getRequestBody());
    }

    /** The value of a {name} segment of the route's path. */
    String path(String name) {
        return pathParams.get(name);
    }

    String query(String name) {
        return decode(exchange.getRequestURI().getRawQuery()).get(name);
    }

    /** The first value of a header; names are matched without case. */
    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /**
     * The body read as form fields. The app's interceptor adds a JSON content type even to the
     * form login, so the body is read by its content and the headers are not consulted.
     */
    Map<String, String> form() {
        return decode(body);
    }

    JsonObject json() {
        return JsonParser.parseString(body).getAsJsonObject();
    }

    private static Map<String, String> decode(String encoded) {
        Map<String, String> fields = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return fields;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                fields.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return fields;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}

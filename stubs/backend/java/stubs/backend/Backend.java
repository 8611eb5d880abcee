/*
 * Stand-in of the app's backend for the tests and the start, not the real server. It runs
 * in-process on the JDK's HttpServer, keeps its state in memory (a fresh copy of seed.json per
 * start) and answers from what it stores and what it is sent. Each area of the real server is one
 * class that registers its routes here.
 */
package stubs.backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLContext;

public final class Backend {

    /** Answers one request that matched a route. */
    interface Handler {
        Reply handle(Request request);
    }

    /** Answers one request of a signed-in user, the one its Bearer token names. */
    interface UserHandler {
        Reply handle(Request request, JsonObject user);
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.segments = split(path);
            this.handler = handler;
        }

        /** Returns the values of the {name} segments, or null when the path does not match. */
        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || segments.length != path.length) {
                return null;
            }
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < segments.length; i++) {
                String segment = segments[i];
                if (segment.startsWith("{") && segment.endsWith("}")) {
                    params.put(segment.substring(1, segment.length() - 1), path[i]);
                } else if (!segment.equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    private final HttpServer server;
    private HttpsServer documents;
    private final Store store;
    private final StompBroker broker;
    private final List<Route> routes = new ArrayList<>();
    private CatalogApi catalog;

    private Backend(HttpServer server, Store store, StompBroker broker) {
        this.server = server;
        this.store = store;
        this.broker = broker;
    }

    /**
     * Binds 127.0.0.1:port with a fresh copy of the seed data and starts answering, and the STOMP
     * broker and the https document host on their own ports.
     */
    public static Backend start(int port) throws IOException, InterruptedException {
        Store store = Store.fromSeed();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        Backend backend = new Backend(server, store, StompBroker.begin());
        new AccountApi(backend.store).register(backend);
        (backend.catalog = new CatalogApi(backend.store, backend.broker)).register(backend);
        new WishlistApi(backend.store).register(backend);
        new PlayerServiceApi(backend.store).register(backend);
        new LiveClassApi(backend.store, backend.broker).register(backend);
        new BannerApi(backend.store).register(backend);
        new SettingsApi(backend.store).register(backend);
        new ExamApi(backend.store).register(backend);
        new ProfileApi(backend.store).register(backend);
        new AnalyticsApi(backend.store).register(backend);
        new StoreApi(backend.store).register(backend);
        new PaymentApi(backend.store).register(backend);
        new TutorApi(backend.store).register(backend);
        new FileHost(backend.store).register(backend);
        server.createContext("/", backend::dispatch);
        server.start();
        (backend.documents = FileHost.documentHost(backend::dispatch)).start();
        return backend;
    }

    /** Stops at once and frees the ports. */
    public void stop() {
        server.stop(0);
        documents.stop(0);
        broker.end();
    }

    /** Changes a live session's status as its teacher would; the app hears it on /topic/golive. */
    public void setLiveStatus(String sessionId, String status) {
        catalog.setLiveStatus(sessionId, status);
    }

    /** A TLS context that trusts the document host (PDF modules), for a test's https client. */
    public SSLContext trustingDocumentHost() throws IOException, GeneralSecurityException {
        return FileHost.trustingDocumentHost();
    }

    /** Makes the app trust the certificate of the document host and the STOMP broker (wss). */
    public void trustItsCertificate() throws URISyntaxException {
        FileHost.trustByDefault();
    }

    public Store store() {
        return store;
    }

    void on(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    /** A route for signed-in users only: without a valid Bearer token it answers 401. */
    void onSignedIn(String method, String path, UserHandler handler) {
        on(method, path, request -> {
            JsonObject user = store.userOf(request);
            return user == null ? Reply.unauthorized() : handler.handle(request, user);
        });
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = answer(exchange);
        } catch (RuntimeException e) {
            e.printStackTrace();
            JsonObject body = new JsonObject();
            body.addProperty("message", String.valueOf(e));
            reply = Reply.status(500, body);
        }
        send(exchange, reply);
    }

    private Reply answer(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String[] segments = split(path);
        for (Route route : routes) {
            Map<String, String> params = route.match(method, segments);
            if (params != null) {
                return route.handler.handle(new Request(exchange, params));
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("status", "404");
        body.addProperty("error", "Not Found");
        body.addProperty("message", "No route for " + method + " " + path);
        return Reply.status(404, body);
    }

    private static void send(HttpExchange exchange, Reply reply) throws IOException {
        byte[] bytes = reply.file != null ? reply.file : reply.body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.file != null ? reply.fileType : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String[] split(String path) {
        String trimmed = path.startsWith("/") ? path.substring(1) : path;
        return trimmed.split("/");
    }
}

/*
 * Stand-in of the app's backend for the tests and the start, not the real server: the two hosts
 * outside it that the catalogue names. The video CDN (lesson media, live streams) answers over
 * http beside the API; the document host (PDF modules) answers over https on its own port, since
 * the app opens a module with HttpsURLConnection. Each serves a small placeholder file it ships
 * (files/) for any file that a stored lesson, live stream or module names. The https certificate (files/documents.p12, for
 * 127.0.0.1, also the STOMP broker's) is self-signed: a client reads from the document host only if it trusts it.
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URISyntaxException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

final class FileHost {

    static final int DOCUMENTS_PORT = 18091;
    private static final String CERTIFICATE = "files/documents.p12";
    private static final char[] PASSWORD = "stand-in".toCharArray();

    private final Store store;

    FileHost(Store store) {
        this.store = store;
    }

    void register(Backend backend) {
        backend.on("GET", "/media/{file}", request -> serve(request, "/media/", "lesson.mp4", "video/mp4", "lessons", "liveStreams"));
        backend.on("GET", "/modules/{file}", request -> serve(request, "/modules/", "module.pdf", "application/pdf", "modules"));
    }

    /** The placeholder, if a stored record of the lists names the requested file as its src. */
    private Reply serve(Request request, String folder, String placeholder, String type, String... lists) {
        for (String list : lists) {
            for (JsonElement element : store.list(list)) {
                if (element.getAsJsonObject().get("src").getAsString().endsWith(folder + request.path("file"))) {
                    return Reply.file(type, read(placeholder));
                }
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("message", "No such file");
        return Reply.status(404, body);
    }

    /** The document host, bound to its port and answering the module routes with handler. */
    static HttpsServer documentHost(HttpHandler handler) throws IOException {
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", DOCUMENTS_PORT), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(serving()));
        server.createContext("/modules/", handler);
        return server;
    }

    /** A TLS context that presents the certificate, for the document host and the STOMP broker. */
    static SSLContext serving() throws IOException {
        try {
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(keyStore(), PASSWORD);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keys.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** A TLS context that trusts the document host's certificate and nothing else. */
    static SSLContext trustingDocumentHost() throws IOException, GeneralSecurityException {
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(keyStore());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, trust.getTrustManagers(), null);
        return context;
    }

    /** Makes this JVM's default trust (what the app's OkHttp client uses) take the certificate. */
    static void trustByDefault() throws URISyntaxException {
        System.setProperty("javax.net.ssl.trustStore", new File(FileHost.class.getResource(CERTIFICATE).toURI()).getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", new String(PASSWORD));
    }

    private static KeyStore keyStore() throws IOException, GeneralSecurityException {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = FileHost.class.getResourceAsStream(CERTIFICATE)) {
            store.load(in, PASSWORD);
        }
        return store;
    }

    private static byte[] read(String file) {
        try (InputStream in = FileHost.class.getResourceAsStream("files/" + file)) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}

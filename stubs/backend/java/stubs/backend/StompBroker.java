/*
 * Stand-in of the app's backend for the tests and the start, not the real server: the STOMP
 * broker of its websocket (wss, /iwant-smartplay-sessions/websocket, where R.string.socket_url points).
 * It answers CONNECT, keeps each SUBSCRIBE by destination and hands every SEND, and every message
 * the other areas publish, to the subscribers of its destination as a MESSAGE frame. A SEND to an
 * application destination (one an area receives, like /app/chat/{room}) goes to that area instead.
 */
package stubs.backend;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.DefaultSSLWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class StompBroker extends WebSocketServer {

    /** Receives the SENDs to the destinations under one prefix; name is the rest of the destination. */
    interface Receiver {
        void receive(WebSocket connection, String name, String body);
    }

    static final int PORT = 18090;
    private static final String PATH = "/iwant-smartplay-sessions/websocket";

    /** Per connection: subscription id to destination. */
    private final Map<WebSocket, Map<String, String>> subscriptions = new ConcurrentHashMap<>();
    /** Per connection: answers held until it subscribes to their destination. */
    private final Map<WebSocket, Map<String, String>> held = new ConcurrentHashMap<>();
    private final Map<String, Receiver> receivers = new ConcurrentHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);

    private StompBroker() throws IOException {
        super(new InetSocketAddress("127.0.0.1", PORT));
        setReuseAddr(true);
        setWebSocketFactory(new DefaultSSLWebSocketServerFactory(FileHost.serving()));
    }

    /** Binds the port and returns once the broker accepts connections (wss, the document host's certificate). */
    static StompBroker begin() throws IOException, InterruptedException {
        StompBroker broker = new StompBroker();
        broker.start();
        if (!broker.started.await(10, TimeUnit.SECONDS)) {
            throw new IllegalStateException("STOMP broker did not start on port " + PORT);
        }
        return broker;
    }

    void end() {
        try {
            stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Sends body to every subscriber of destination. */
    void publish(String destination, String body) {
        for (Map.Entry<WebSocket, Map<String, String>> connection : subscriptions.entrySet()) {
            for (Map.Entry<String, String> subscription : connection.getValue().entrySet()) {
                if (subscription.getValue().equals(destination)) {
                    Map<String, String> headers = new LinkedHashMap<>();
                    headers.put("destination", destination);
                    headers.put("subscription", subscription.getKey());
                    headers.put("message-id", UUID.randomUUID().toString());
                    headers.put("content-type", "application/json");
                    connection.getKey().send(frame("MESSAGE", headers, body));
                }
            }
        }
    }

    /** Hands the SENDs to destinations that start with prefix (up to their last '/') to receiver. */
    void onSend(String prefix, Receiver receiver) {
        receivers.put(prefix, receiver);
    }

    /**
     * Publishes an answer to what connection asked once it has subscribed to destination: a
     * client may ask before its SUBSCRIBE has arrived, which a server that answers later allows.
     */
    void answer(WebSocket connection, String destination, String body) {
        Map<String, String> subscribed = subscriptions.get(connection);
        if (subscribed != null && subscribed.containsValue(destination)) {
            publish(destination, body);
        } else if (subscribed != null) {
            held.computeIfAbsent(connection, key -> new ConcurrentHashMap<>()).put(destination, body);
        }
    }

    /** The number of connections subscribed to destination. */
    int subscribers(String destination) {
        int count = 0;
        for (Map<String, String> subscribed : subscriptions.values()) {
            count += subscribed.containsValue(destination) ? 1 : 0;
        }
        return count;
    }

    @Override
    public void onOpen(WebSocket connection, ClientHandshake handshake) {
        if (!handshake.getResourceDescriptor().startsWith(PATH)) {
            connection.close(1008, "No STOMP endpoint at " + handshake.getResourceDescriptor());
            return;
        }
        subscriptions.put(connection, new ConcurrentHashMap<>());
    }

    @Override
    public void onMessage(WebSocket connection, String text) {
        Map<String, String> subscribed = subscriptions.get(connection);
        for (String raw : text.split("\0")) {
            String frame = raw.replaceFirst("^\\s+", "");
            if (frame.isEmpty() || subscribed == null) {
                continue;
            }
            int split = frame.indexOf("\n\n");
            String[] lines = (split < 0 ? frame : frame.substring(0, split)).split("\n");
            Map<String, String> headers = new LinkedHashMap<>();
            for (int i = 1; i < lines.length; i++) {
                int colon = lines[i].indexOf(':');
                if (colon > 0) {
                    headers.put(lines[i].substring(0, colon), lines[i].substring(colon + 1));
                }
            }
            String body = split < 0 ? "" : frame.substring(split + 2);
            switch (lines[0].trim()) {
                case "CONNECT":
                case "STOMP":
                    Map<String, String> connected = new LinkedHashMap<>();
                    connected.put("version", "1.2");
                    connected.put("heart-beat", "0,0");
                    connection.send(frame("CONNECTED", connected, ""));
                    break;
                case "SUBSCRIBE":
                    subscribed.put(headers.get("id"), headers.get("destination"));
                    String answer = held.getOrDefault(connection, new HashMap<>()).remove(headers.get("destination"));
                    if (answer != null) {
                        publish(headers.get("destination"), answer);
                    }
                    break;
                case "UNSUBSCRIBE":
                    subscribed.remove(headers.get("id"));
                    break;
                case "SEND":
                    String destination = headers.get("destination");
                    int cut = destination.lastIndexOf('/') + 1;
                    Receiver receiver = receivers.get(destination.substring(0, cut));
                    if (receiver != null) {
                        receiver.receive(connection, destination.substring(cut), body);
                    } else {
                        publish(destination, body);
                    }
                    break;
                case "DISCONNECT":
                    connection.close();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClose(WebSocket connection, int code, String reason, boolean remote) {
        subscriptions.remove(connection);
        held.remove(connection);
    }

    @Override
    public void onError(WebSocket connection, Exception e) {
        if (connection == null) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    private static String frame(String command, Map<String, String> headers, String body) {
        StringBuilder frame = new StringBuilder(command).append('\n');
        for (Map.Entry<String, String> header : headers.entrySet()) {
            frame.append(header.getKey()).append(':').append(header.getValue()).append('\n');
        }
        return frame.append('\n').append(body).append('\0').toString();
    }
}

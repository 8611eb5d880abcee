/*
 * Stand-in for StompProtocolAndroid (ua.naiksoftware.stomp): a STOMP 1.2 client over OkHttp's
 * WebSocket. connect() opens the socket and sends CONNECT; topic() SUBSCRIBEs once connected and
 * hands on each MESSAGE of its destination; send() SENDs once connected.
 */
package ua.naiksoftware.stomp;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import ua.naiksoftware.stomp.dto.LifecycleEvent;
import ua.naiksoftware.stomp.dto.StompMessage;

public class StompClient {

    private final String uri;
    private final PublishProcessor<LifecycleEvent> lifecycle = PublishProcessor.create();
    private final PublishProcessor<StompMessage> messages = PublishProcessor.create();
    /** Frames waiting for CONNECTED: the SUBSCRIBEs of live topics and the unsent SENDs. */
    private final List<StompMessage> pending = new ArrayList<>();
    private final Map<String, String> destinationById = new LinkedHashMap<>();
    private WebSocket webSocket;
    private boolean connected;

    StompClient(String uri) {
        this.uri = uri;
    }

    public synchronized void connect() {
        if (webSocket != null) {
            return;
        }
        webSocket = new OkHttpClient().newWebSocket(new Request.Builder().url(uri).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                Map<String, String> headers = new LinkedHashMap<>();
                headers.put("accept-version", "1.2,1.1");
                headers.put("heart-beat", "0,0");
                socket.send(new StompMessage("CONNECT", headers, null).compile());
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.OPENED, null));
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                StompMessage frame = StompMessage.from(text);
                if ("CONNECTED".equals(frame.getCommand())) {
                    onConnected(socket);
                } else if ("MESSAGE".equals(frame.getCommand())) {
                    messages.onNext(frame);
                }
            }

            @Override
            public void onClosed(WebSocket socket, int code, String reason) {
                closed(socket, new LifecycleEvent(LifecycleEvent.Type.CLOSED, null));
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                closed(socket, new LifecycleEvent(LifecycleEvent.Type.ERROR, t instanceof Exception ? (Exception) t : new Exception(t)));
            }
        });
    }

    private void onConnected(WebSocket socket) {
        List<StompMessage> frames;
        synchronized (this) {
            if (socket != webSocket) {
                return;
            }
            connected = true;
            frames = new ArrayList<>(pending);
            pending.clear();
        }
        for (StompMessage frame : frames) {
            socket.send(frame.compile());
        }
    }

    private void closed(WebSocket socket, LifecycleEvent event) {
        synchronized (this) {
            if (socket != webSocket) {
                return;
            }
            webSocket = null;
            connected = false;
            pending.clear();
            for (Map.Entry<String, String> subscription : destinationById.entrySet()) {
                pending.add(subscribeFrame(subscription.getKey(), subscription.getValue()));
            }
        }
        lifecycle.onNext(event);
    }

    public synchronized void disconnect() {
        if (webSocket != null) {
            if (connected) {
                webSocket.send(new StompMessage("DISCONNECT", new LinkedHashMap<String, String>(), null).compile());
            }
            webSocket.close(1000, null);
        }
    }

    public synchronized boolean isConnected() {
        return connected;
    }

    public Flowable<LifecycleEvent> lifecycle() {
        return lifecycle;
    }

    /** The payloads sent to destination, from a SUBSCRIBE made when the first consumer comes. */
    public Flowable<StompMessage> topic(final String destination) {
        final String id = UUID.randomUUID().toString();
        return messages
                .filter(message -> id.equals(message.findHeader("subscription")))
                .doOnSubscribe(subscription -> {
                    synchronized (this) {
                        destinationById.put(id, destination);
                    }
                    transmit(subscribeFrame(id, destination));
                })
                .doOnCancel(() -> {
                    synchronized (this) {
                        destinationById.remove(id);
                    }
                    Map<String, String> headers = new LinkedHashMap<>();
                    headers.put("id", id);
                    transmit(new StompMessage("UNSUBSCRIBE", headers, null));
                });
    }

    public Completable send(String destination) {
        return send(destination, null);
    }

    public Completable send(final String destination, final String payload) {
        return Completable.fromAction(() -> {
            Map<String, String> headers = new LinkedHashMap<>();
            headers.put("destination", destination);
            transmit(new StompMessage("SEND", headers, payload));
        });
    }

    private static StompMessage subscribeFrame(String id, String destination) {
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("id", id);
        headers.put("destination", destination);
        return new StompMessage("SUBSCRIBE", headers, null);
    }

    private synchronized void transmit(StompMessage frame) {
        if (connected) {
            webSocket.send(frame.compile());
        } else {
            pending.add(frame);
        }
    }
}

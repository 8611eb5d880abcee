/*
 * Stand-in for StompProtocolAndroid (ua.naiksoftware.stomp), which no registry here serves: the
 * factory of a STOMP client that speaks over OkHttp's WebSocket.
 */
package ua.naiksoftware.stomp;

public class Stomp {

    public enum ConnectionProvider {
        OKHTTP, JWS
    }

    /** A client for the websocket at uri; OkHttp carries it whichever provider is named. */
    public static StompClient over(ConnectionProvider connectionProvider, String uri) {
        return new StompClient(uri);
    }
}

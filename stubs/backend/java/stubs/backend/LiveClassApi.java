/*
 * Stand-in of the app's backend for the tests and the start, not the real server: what its live
 * classes add to the player-service and the STOMP broker. The viewer count of a room is the number
 * of connections subscribed to its messages; its chat keeps every message sent to the room, with
 * the time the server received it (live.json seeds earlier ones), and answers a request for the
 * room's history with all of them.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.time.Instant;

final class LiveClassApi {

    private final Store store;
    private final StompBroker broker;

    LiveClassApi(Store store, StompBroker broker) throws IOException {
        this.store = store;
        this.broker = broker;
        store.seed("live.json");
    }

    void register(Backend backend) {
        backend.onSignedIn("GET", "/services/player-service/api/smartplay/live/count/{roomId}", (request, user) -> {
            JsonObject data = new JsonObject();
            data.addProperty(request.path("roomId"), broker.subscribers("/topic/message/" + request.path("roomId")));
            return Reply.envelope(0, "OK", data);
        });
        broker.onSend("/app/getHistory/", (connection, room, body) -> {
            JsonArray history = new JsonArray();
            for (JsonElement message : store.list("chatMessages")) {
                if (message.getAsJsonObject().get("roomId").getAsString().equals(room)) {
                    history.add(message);
                }
            }
            broker.answer(connection, "/topic/chatHistory/" + room, history.toString());
        });
        broker.onSend("/app/chat/", (connection, room, body) -> {
            JsonObject message = JsonParser.parseString(body).getAsJsonObject();
            Instant now = Instant.now();
            message.addProperty("roomId", room);
            message.addProperty("sentOn", now.toString());
            message.addProperty("timestampUTC", now.toEpochMilli());
            store.list("chatMessages").add(message);
            broker.publish("/topic/message/" + room, message.toString());
        });
    }
}

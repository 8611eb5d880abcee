/*
 * Stand-in of the app's backend for the tests and the start, not the real server: the routes of
 * its player-service that tell which grades a user holds by subscription.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.OffsetDateTime;

final class PlayerServiceApi {

    private final Store store;

    PlayerServiceApi(Store store) throws IOException {
        this.store = store;
        store.seed("player.json");
    }

    void register(Backend backend) {
        backend.on("GET", "/services/player-service/api/smartplay/subscription/findbyuser/{mongoId}", this::subscriptionsOfUser);
    }

    /** PL3: the user's subscriptions; one whose expiry date has passed is marked expired. */
    private Reply subscriptionsOfUser(Request request) {
        JsonArray content = new JsonArray();
        for (JsonElement element : store.list("subscriptions")) {
            JsonObject subscription = element.getAsJsonObject();
            if (subscription.get("userId").getAsString().equals(request.path("mongoId"))) {
                JsonObject item = subscription.deepCopy();
                item.remove("userId");
                item.addProperty("expired", OffsetDateTime.parse(subscription.get("expiryDate").getAsString()).isBefore(OffsetDateTime.now()));
                content.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.add("content", content);
        return Reply.envelope(0, "OK", data);
    }
}

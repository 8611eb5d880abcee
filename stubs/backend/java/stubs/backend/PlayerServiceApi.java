/*
 * Stand-in of the app's backend for the tests and the start, not the real server: the routes of
 * its player-service that tell which grades a user holds, by subscription or by wishlist.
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
        backend.on("POST", "/services/player-service/api/smartplay/wishlist/find", this::findWishlist);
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

    /** PL9: the wishlist of userId (the mobile), its grades with their type. */
    private Reply findWishlist(Request request) {
        String userId = request.json().getAsJsonObject("requestBody").get("userId").getAsString();
        JsonArray superContents = new JsonArray();
        JsonObject wishlist = Store.find(store.list("wishlists"), "userId", userId);
        if (wishlist != null) {
            JsonArray contents = new JsonArray();
            for (JsonElement element : wishlist.getAsJsonArray("contents")) {
                JsonObject content = element.getAsJsonObject().deepCopy();
                JsonObject grade = Store.find(store.list("grades"), "id", content.get("id").getAsString());
                if (!content.has("type") && grade != null) {
                    content.add("type", grade.getAsJsonObject("contentType").get("name"));
                }
                contents.add(content);
            }
            JsonObject superContent = new JsonObject();
            superContent.add("id", wishlist.get("id"));
            superContent.add("contents", contents);
            superContents.add(superContent);
        }
        JsonObject data = new JsonObject();
        data.add("superContents", superContents);
        return Reply.envelope(0, "OK", data);
    }
}

/*
 * Stand-in of the app's backend for the tests and the start, not the real server: the routes of
 * its player-service wishlist (the grades a user has chosen), one record per user.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.UUID;

final class WishlistApi {

    private final Store store;

    WishlistApi(Store store) throws IOException {
        this.store = store;
        store.seed("wishlist.json");
    }

    void register(Backend backend) {
        backend.onSignedIn("POST", "/services/player-service/api/smartplay/wishlist", this::create);
        backend.on("PUT", "/services/player-service/api/smartplay/wishlist", this::update);
        backend.on("POST", "/services/player-service/api/smartplay/wishlist/find", this::findWishlist);
    }

    /** Stores the chosen contents as the wishlist of userId (the mobile), replacing an older one. */
    private Reply create(Request request, JsonObject user) {
        JsonObject body = request.json().getAsJsonObject("requestBody");
        String userId = body.get("userId").getAsString();
        JsonObject wishlist = Store.find(store.list("wishlists"), "userId", userId);
        if (wishlist == null) {
            wishlist = new JsonObject();
            wishlist.addProperty("id", UUID.randomUUID().toString());
            wishlist.addProperty("userId", userId);
            store.list("wishlists").add(wishlist);
        }
        wishlist.add("contents", body.get("contents"));
        return Reply.envelope(0, "OK", wishlist);
    }

    /**
     * Replaces the contents of the signed-in user's wishlist that the id names; contents
     * without a grade id are refused and the stored wishlist kept.
     */
    private Reply update(Request request) {
        JsonObject user = store.userOf(request);
        JsonObject body = request.json().getAsJsonObject("requestBody");
        if (user == null || !user.get("mobile").equals(body.get("userId"))) {
            return Reply.unauthorized();
        }
        JsonElement id = body.get("id");
        JsonObject wishlist = id == null || id.isJsonNull() ? null : Store.find(store.list("wishlists"), "id", id.getAsString());
        if (wishlist == null || !wishlist.get("userId").equals(body.get("userId"))) {
            return Reply.error(404, "Wishlist not found");
        }
        for (JsonElement content : body.getAsJsonArray("contents")) {
            if (!content.getAsJsonObject().has("id")) {
                return Reply.error(400, "Choose a grade first");
            }
        }
        wishlist.add("contents", body.get("contents"));
        return Reply.envelope(0, "OK", wishlist);
    }

    /** The wishlist of userId (the mobile), its grades with their type. */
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

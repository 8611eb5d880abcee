/*
 * Stand-in of the app's backend for the tests and the start, not the real server: the routes of
 * its player-service wishlist (the grades a user has chosen), one record per user.
 */
package stubs.backend;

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
        backend.on("POST", "/services/player-service/api/smartplay/wishlist", this::create);
    }

    /** PL7: stores the chosen contents as the wishlist of userId (the mobile), replacing an older one. */
    private Reply create(Request request) {
        if (store.userOf(request) == null) {
            JsonObject error = new JsonObject();
            error.addProperty("detail", "Full authentication is required to access this resource");
            return Reply.status(401, error);
        }
        JsonObject body = request.json().getAsJsonObject("requestBody");
        String userId = body.get("userId").getAsString();
        JsonObject wishlist = null;
        for (JsonElement element : store.list("wishlists")) {
            if (element.getAsJsonObject().get("userId").getAsString().equals(userId)) {
                wishlist = element.getAsJsonObject();
            }
        }
        if (wishlist == null) {
            wishlist = new JsonObject();
            wishlist.addProperty("id", UUID.randomUUID().toString());
            wishlist.addProperty("userId", userId);
            store.list("wishlists").add(wishlist);
        }
        wishlist.add("contents", body.get("contents"));
        return Reply.envelope(0, "OK", wishlist);
    }
}

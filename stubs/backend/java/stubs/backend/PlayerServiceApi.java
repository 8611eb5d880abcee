/*
 * Stand-in of the app's backend for the tests and the start, not the real server: the routes of
 * its player-service that tell which grades and packages a user holds by subscription, and the
 * free trial.
 *
 * A subscription {id, userId, packageId, packageName, name, startDate, expiryDate, contents}
 * comes from a paid order or from the free trial; a user gets one free trial.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.UUID;

final class PlayerServiceApi {

    private final Store store;

    PlayerServiceApi(Store store) throws IOException {
        this.store = store;
        store.seed("player.json");
    }

    void register(Backend backend) {
        backend.on("GET", "/services/player-service/api/smartplay/subscription/findbyuser/{mongoId}",
                request -> subscriptionsOf(request.path("mongoId")));
        backend.on("POST", "/services/player-service/api/smartplay/subscription/find",
                request -> subscriptionsOf(request.json().getAsJsonObject("requestBody").get("username").getAsString()));
        backend.onSignedIn("POST", "/services/player-service/api/smartplay/subscription", this::subscribeFreeTrial);
        backend.onSignedIn("POST", "/services/player-service/api/smartplay/subscription/findByUserId", this::holdsPackage);
    }

    /** PL3 (by path) and PL4 (by body): the user's subscriptions; one whose expiry date has passed is marked expired. */
    private Reply subscriptionsOf(String userId) {
        JsonArray content = new JsonArray();
        for (JsonElement element : store.list("subscriptions")) {
            JsonObject subscription = element.getAsJsonObject();
            if (subscription.get("userId").getAsString().equals(userId)) {
                JsonObject item = subscription.deepCopy();
                item.remove("userId");
                item.addProperty("expired", expired(subscription));
                content.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.add("content", content);
        return Reply.envelope(0, "OK", data);
    }

    /**
     * PL5: a free trial of an active trial package, running for the package's term; 501 when the
     * package is no trial package or the user has had a free trial already.
     */
    private Reply subscribeFreeTrial(Request request, JsonObject user) {
        String userId = user.get("id").getAsString();
        JsonObject body = request.json().getAsJsonObject("requestBody");
        JsonObject item = store.find("packages", "id", body.get("packageId").getAsString());
        if (item == null || !isTrial(item) || !item.get("active").getAsBoolean() || hadTrial(userId)) {
            return Reply.envelope(501, "Uji coba gratis tidak tersedia", null);
        }
        Instant start = Instant.now();
        JsonObject subscription = new JsonObject();
        subscription.addProperty("id", UUID.randomUUID().toString());
        subscription.addProperty("userId", userId);
        subscription.add("packageId", item.get("id"));
        subscription.add("packageName", item.get("name"));
        subscription.add("name", item.get("name"));
        subscription.addProperty("startDate", start.toString());
        JsonObject term = item.getAsJsonArray("priceList").get(0).getAsJsonObject().getAsJsonObject("term");
        subscription.addProperty("expiryDate", StoreApi.expiry(start, term).toString());
        subscription.add("contents", item.get("contents"));
        store.list("subscriptions").add(subscription);
        return Reply.envelope(0, "Berhasil berlangganan uji coba gratis", null);
    }

    private static boolean isTrial(JsonObject item) {
        return "freetrial".equalsIgnoreCase(item.get("domain").getAsString());
    }

    private boolean hadTrial(String userId) {
        for (JsonElement element : store.list("subscriptions")) {
            JsonObject subscription = element.getAsJsonObject();
            JsonObject item = subscription.has("packageId") ? store.find("packages", "id", subscription.get("packageId").getAsString()) : null;
            if (subscription.get("userId").getAsString().equals(userId) && item != null && isTrial(item)) {
                return true;
            }
        }
        return false;
    }

    /** PL6: whether the user holds the package now (data true means it cannot be bought again). */
    private Reply holdsPackage(Request request, JsonObject user) {
        String packageId = request.json().getAsJsonObject("requestBody").get("packageId").getAsString();
        JsonObject body = new JsonObject();
        body.addProperty("statusCode", 0);
        body.addProperty("data", holds(store, user.get("id").getAsString(), packageId));
        return Reply.ok(body);
    }

    /** Whether the user has a subscription to the package that has not expired. */
    static boolean holds(Store store, String userId, String packageId) {
        for (JsonElement element : store.list("subscriptions")) {
            JsonObject subscription = element.getAsJsonObject();
            if (subscription.get("userId").getAsString().equals(userId) && subscription.has("packageId")
                    && subscription.get("packageId").getAsString().equals(packageId) && !expired(subscription)) {
                return true;
            }
        }
        return false;
    }

    private static boolean expired(JsonObject subscription) {
        return OffsetDateTime.parse(subscription.get("expiryDate").getAsString()).isBefore(OffsetDateTime.now());
    }
}

/*
 * Stand-in of the app's backend for the tests and the start, not the real server: the routes of
 * its player-service subscriptions (what a user holds, and the free trial) and the free-trial
 * contact form of its user-service.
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
import java.util.UUID;

final class SubscriptionApi {

    private final Store store;

    SubscriptionApi(Store store) throws IOException {
        this.store = store;
        store.seed("subscriptions.json");
    }

    void register(Backend backend) {
        backend.on("POST", "/services/player-service/api/smartplay/subscription/find", this::findSubscriptions);
        backend.onSignedIn("POST", "/services/player-service/api/smartplay/subscription", this::subscribeFreeTrial);
        backend.onSignedIn("POST", "/services/player-service/api/smartplay/subscription/findByUserId", this::holdsPackage);
        backend.on("POST", "/services/user-service/common/inquiry", this::inquiry);
    }

    /** PL4: the subscriptions of the user named in the body, each marked expired or not. */
    private Reply findSubscriptions(Request request) {
        String userId = request.json().getAsJsonObject("requestBody").get("username").getAsString();
        JsonArray content = new JsonArray();
        for (JsonElement element : store.list("subscriptions")) {
            JsonObject subscription = element.getAsJsonObject();
            if (subscription.get("userId").getAsString().equals(userId)) {
                JsonObject item = subscription.deepCopy();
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

    static boolean expired(JsonObject subscription) {
        return Instant.parse(subscription.get("expiryDate").getAsString()).isBefore(Instant.now());
    }

    /** U12: keeps a request to be contacted about a free trial. */
    private Reply inquiry(Request request) {
        JsonObject user = store.userOf(request);
        JsonObject inquiry = request.json().getAsJsonObject("contact").deepCopy();
        inquiry.add("userId", user == null ? null : user.get("id"));
        inquiry.addProperty("createdOn", Instant.now().toString());
        store.list("inquiries").add(inquiry);
        return Reply.envelope(0, "Terima kasih, kami akan menghubungi kamu", null);
    }
}

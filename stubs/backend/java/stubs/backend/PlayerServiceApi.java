/*
 * Stand-in of the app's backend for the tests and the start, not the real server: the routes of
 * its player-service that tell which grades and packages a user holds by subscription, and the
 * free trial; the player sessions it opens for a lesson or live class the user may watch (the
 * live classes' streams are in player.json), and the player's events it keeps (playback.json
 * seeds earlier ones).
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
        store.seed("playback.json");
    }

    void register(Backend backend) {
        backend.on("GET", "/services/player-service/api/smartplay/subscription/findbyuser/{mongoId}",
                request -> subscriptionsOf(request.path("mongoId")));
        backend.on("POST", "/services/player-service/api/smartplay/subscription/find",
                request -> subscriptionsOf(request.json().getAsJsonObject("requestBody").get("username").getAsString()));
        backend.onSignedIn("POST", "/services/player-service/api/smartplay/subscription", this::subscribeFreeTrial);
        backend.onSignedIn("POST", "/services/player-service/api/smartplay/subscription/findByUserId", this::holdsPackage);
        backend.onSignedIn("POST", "/services/player-service/api/playerservice/auth", this::authorize);
        backend.onSignedIn("POST", "/services/player-service/api/playerservice/event", this::event);
    }

    /** The user's subscriptions; one whose expiry date has passed is marked expired. */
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
     * A free trial of an active trial package, running for the package's term; 501 when the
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

    /** Whether the user holds the package now (data true means it cannot be bought again). */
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

    /**
     * A free lesson, or one of a grade that the user holds a subscription for that has not
     * expired, gets a session and its stream; any other answers -101, which the app shows as its
     * "explore packages" sheet. A request with a liveSessionId asks for a live session instead.
     * The device token sent is kept, or a new one is given.
     */
    private Reply authorize(Request request, JsonObject user) {
        JsonObject body = request.json().getAsJsonObject("requestBody");
        if (body.has("liveSessionId")) {
            return authorizeLive(body, user);
        }
        JsonObject lesson = store.find("lessons", "id", body.getAsJsonObject("resource").get("videoItemId").getAsString());
        if (lesson == null) {
            return Reply.envelope(-201, "Content not found", null);
        }
        JsonObject[] chapter = Lessons.chapter(store, lesson.get("playlistId").getAsString());
        if (!lesson.get("free").getAsBoolean() && !holdsGrade(user, chapter[0].get("id").getAsString())) {
            return notEntitled();
        }
        JsonObject session = new JsonObject();
        session.addProperty("id", UUID.randomUUID().toString());
        session.add("userId", user.get("id"));
        session.add("channelId", chapter[1].get("id"));
        session.add("channelName", chapter[1].get("shortDescription"));
        session.add("playlistId", chapter[2].get("id"));
        session.add("videoItemId", lesson.get("id"));
        store.list("playerSessions").add(session);
        return stream(body, session.get("id").getAsString(), lesson.get("src"));
    }

    /**
     * Authorization of a live session: one that is LIVE now, if free or of a grade the user holds, gets
     * its stream (no player session is kept: the app sends no events for live classes).
     */
    private Reply authorizeLive(JsonObject body, JsonObject user) {
        JsonObject live = store.find("liveSessions", "id", body.get("liveSessionId").getAsString());
        if (live == null || !"LIVE".equals(live.get("status").getAsString())) {
            return Reply.envelope(-201, "Kelas live tidak sedang berlangsung", null);
        }
        if (!live.get("free").getAsBoolean() && !holdsGrade(user, live.get("bouquetId").getAsString())) {
            return notEntitled();
        }
        JsonObject stream = store.find("liveStreams", "liveSessionId", live.get("id").getAsString());
        return stream(body, UUID.randomUUID().toString(), stream.get("src"));
    }

    private static Reply notEntitled() {
        return Reply.envelope(-101, "Materi ini khusus pelanggan paket. Yuk, pilih paket belajarmu!", null);
    }

    /** The authorization answer that opens a stream: its source and the session, with the device token. */
    private static Reply stream(JsonObject body, String sessionId, JsonElement src) {
        JsonObject mediaSource = new JsonObject();
        mediaSource.add("src", src);
        mediaSource.addProperty("format", "mp4");
        JsonObject videoStream = new JsonObject();
        videoStream.add("mediaSource", mediaSource);
        JsonObject data = new JsonObject();
        data.addProperty("sessionId", sessionId);
        String token = body.has("deviceToken") && !body.get("deviceToken").getAsString().isEmpty()
                ? body.get("deviceToken").getAsString() : UUID.randomUUID().toString();
        data.addProperty("deviceToken", token);
        data.add("videoStream", videoStream);
        return Reply.envelope(0, "OK", data);
    }

    private boolean holdsGrade(JsonObject user, String gradeId) {
        for (JsonElement element : store.list("subscriptions")) {
            JsonObject subscription = element.getAsJsonObject();
            if (subscription.get("userId").equals(user.get("id")) && !expired(subscription)
                    && Store.find(subscription.getAsJsonArray("contents"), "id", gradeId) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the event of one of the user's sessions with the session's lesson; an exit
     * that completes the last open lesson of a chapter counts the chapter in the subject's
     * progress (completedChaptersCount, which a grade's subjects report).
     */
    private Reply event(Request request, JsonObject user) {
        JsonObject body = request.json().getAsJsonObject("requestBody");
        JsonObject session = store.find("playerSessions", "id", body.get("sessionId").getAsString());
        if (session == null || !session.get("userId").equals(user.get("id"))) {
            return Reply.envelope(-201, "Session not found", null);
        }
        String userId = user.get("id").getAsString();
        JsonObject chapter = Lessons.chapter(store, session.get("playlistId").getAsString())[2];
        boolean completedBefore = Lessons.chapterCompleted(store, userId, chapter);
        JsonObject event = new JsonObject();
        event.add("sessionId", session.get("id"));
        for (String key : new String[]{"userId", "channelId", "channelName", "playlistId", "videoItemId"}) {
            event.add(key, session.get(key));
        }
        for (String key : new String[]{"eventCode", "startPosition", "currentPosition", "newPosition"}) {
            event.add(key, body.get(key));
        }
        event.addProperty("at", Instant.now().toString());
        store.list("playbackEvents").add(event);
        if (!completedBefore && Lessons.chapterCompleted(store, userId, chapter)) {
            JsonObject progress = CatalogApi.progressFor(store, user.get("id"), session.get("channelId"));
            progress.addProperty("completedChaptersCount", progress.get("completedChaptersCount").getAsInt() + 1);
        }
        return Reply.envelope(0, "OK", null);
    }
}

/*
 * Stand-in of the app's backend for the tests and the start, not the real server: the routes of
 * its video-content catalogue (grades, which the app calls bouquets, their subjects, which it
 * calls channels, the subjects' chapters, which it calls playlists, with their lessons and PDF
 * modules, and the grades' live sessions).
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class CatalogApi {

    private static final String[] PROGRESS = {"completedChaptersCount", "bedgeScore", "inlineTestAverageScore",
            "onDemandTestAverageScore", "onDemandTestAttempted", "textBookSolved", "totalInlineExamUniqCountByChapter"};

    private final Store store;
    private final StompBroker broker;

    CatalogApi(Store store, StompBroker broker) throws IOException {
        this.store = store;
        this.broker = broker;
        store.seed("catalog.json");
        store.seed("lessons.json");
        // A session's day is kept as an offset from the day the data is loaded, so "today" holds.
        for (JsonElement element : store.list("liveSessions")) {
            JsonObject session = element.getAsJsonObject();
            int offset = session.remove("dayOffset").getAsInt();
            session.addProperty("sessionDateIso", LocalDate.now().plusDays(offset).toString());
        }
    }

    void register(Backend backend) {
        backend.on("POST", "/services/videocontent-service/api/videobouquet/filter", this::findBouquets);
        backend.on("GET", "/services/videocontent-service/api/videobouquet/{gradeId}/{mongoId}", this::bouquetOfUser);
        backend.on("GET", "/services/videocontent-service/api/videobouquet/{gradeId}", this::bouquetOfUser);
        backend.on("POST", "/services/videocontent-service/api/livebroadcast/filter/cp", this::filterLiveSessions);
        backend.on("GET", "/services/videocontent-service/api/videochannel/page/{subjectId}/{mongoId}", this::chaptersOfUser);
        backend.on("GET", "/services/videocontent-service/api/videochannel/{subjectId}", this::chaptersOfSubject);
        backend.on("GET", "/services/videocontent-service/api/videoitems/{videoItemId}", this::lesson);
        backend.onSignedIn("GET", "/services/videocontent-service/api/videoplaylist/{chapterId}", this::chapter);
    }

    /** The stored grades. */
    private Reply findBouquets(Request request) {
        JsonArray grades = new JsonArray();
        for (int i = 0; i < store.list("grades").size(); i++) {
            JsonObject grade = store.list("grades").get(i).getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("id", grade.get("id"));
            item.add("name", grade.get("name"));
            item.add("contentType", grade.get("contentType"));
            grades.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("subscriptions", grades);
        return Reply.envelope(0, "OK", data);
    }

    /**
     * A grade's subjects with their chapter count and the user's progress in each; with no user
     * in the path, the same with no progress.
     */
    private Reply bouquetOfUser(Request request) {
        JsonObject grade = Store.find(store.list("grades"), "id", request.path("gradeId"));
        if (grade == null) {
            return Reply.envelope(-201, "Bouquet not found", null);
        }
        JsonArray channels = new JsonArray();
        for (JsonElement element : grade.getAsJsonArray("channels")) {
            JsonObject subject = element.getAsJsonObject();
            JsonObject channel = new JsonObject();
            for (String key : new String[]{"id", "name", "shortDescription", "type", "logoUrl", "description"}) {
                channel.add(key, subject.get(key));
            }
            channel.addProperty("totalChaptersCount", subject.getAsJsonArray("playlists").size());
            channel.add("content", subject.get("playlists"));
            JsonObject progress = progressOf(store, request.path("mongoId"), subject.get("id").getAsString());
            for (String key : PROGRESS) {
                channel.add(key, progress != null && progress.has(key) ? progress.get(key) : new JsonPrimitive(0));
            }
            channels.add(channel);
        }
        JsonObject data = new JsonObject();
        data.add("id", grade.get("id"));
        data.add("name", grade.get("name"));
        data.add("channels", channels);
        return Reply.envelope(0, "OK", data);
    }

    /**
     * The subject's chapters with their lessons and modules as the user sees them, and the
     * lesson of the user's latest player event in the subject ("continue watching").
     */
    private Reply chaptersOfUser(Request request) {
        JsonObject[] found = Lessons.subject(store, request.path("subjectId"));
        if (found == null) {
            JsonObject error = new JsonObject();
            error.addProperty("message", "Channel not found");
            return Reply.status(404, error);
        }
        JsonObject subject = found[1];
        String userId = request.path("mongoId");
        JsonObject answer = new JsonObject();
        JsonArray playlists = new JsonArray();
        for (JsonElement chapter : subject.getAsJsonArray("playlists")) {
            playlists.add(Lessons.playlist(store, chapter.getAsJsonObject(), userId));
        }
        answer.add("playlists", playlists);
        JsonObject last = null;
        for (JsonElement element : store.list("playbackEvents")) {
            JsonObject event = element.getAsJsonObject();
            if (event.get("userId").getAsString().equals(userId) && event.get("channelId").equals(subject.get("id"))) {
                last = event;
            }
        }
        if (last != null) {
            JsonObject lesson = store.find("lessons", "id", last.get("videoItemId").getAsString());
            JsonObject item = new JsonObject();
            item.add("playlistId", lesson.get("playlistId"));
            item.add("playlistName", Lessons.chapter(store, lesson.get("playlistId").getAsString())[2].get("name"));
            item.add("channelName", subject.get("shortDescription"));
            item.add("videoName", lesson.get("name"));
            item.addProperty("currentAccessPosition", Lessons.resumePosition(store, userId, lesson));
            item.add("totalDuration", lesson.get("duration"));
            item.add("totalViews", lesson.get("totalViews"));
            answer.add("lastVideoItem", item);
            JsonObject catalog = new JsonObject();
            for (String key : new String[]{"id", "mediaId", "name", "free"}) {
                catalog.add(key, lesson.get(key));
            }
            catalog.addProperty("avod", false);
            catalog.addProperty("svod", !lesson.get("free").getAsBoolean());
            answer.add("lastVideoCatalog", catalog);
        }
        return Reply.ok(answer);
    }

    /** The subject and its chapters. */
    private Reply chaptersOfSubject(Request request) {
        JsonObject[] found = Lessons.subject(store, request.path("subjectId"));
        if (found == null) {
            return Reply.envelope(-201, "Channel not found", null);
        }
        JsonObject data = new JsonObject();
        data.add("id", found[1].get("id"));
        data.add("name", found[1].get("name"));
        data.add("playlists", found[1].get("playlists"));
        return Reply.envelope(0, "OK", data);
    }

    /** A lesson's title and description. */
    private Reply lesson(Request request) {
        JsonObject lesson = store.find("lessons", "id", request.path("videoItemId"));
        if (lesson == null) {
            return Reply.envelope(-201, "Video item not found", null);
        }
        JsonObject data = new JsonObject();
        for (String key : new String[]{"id", "name", "description"}) {
            data.add(key, lesson.get(key));
        }
        return Reply.envelope(0, "OK", data);
    }

    /** One chapter with its lessons as the signed-in user sees them. */
    private Reply chapter(Request request, JsonObject user) {
        JsonObject[] found = Lessons.chapter(store, request.path("chapterId"));
        if (found == null) {
            return Reply.envelope(-201, "Playlist not found", null);
        }
        return Reply.envelope(0, "OK", Lessons.playlist(store, found[2], user.get("id").getAsString()));
    }

    /** The user's progress record in the subject (the player-service and finished tests move it), or null. */
    static JsonObject progressOf(Store store, String userId, String channelId) {
        for (JsonElement element : store.list("progress")) {
            JsonObject record = element.getAsJsonObject();
            if (record.get("userId").getAsString().equals(userId) && record.get("channelId").getAsString().equals(channelId)) {
                return record;
            }
        }
        return null;
    }

    /** The user's progress record in the subject, a new one (nothing done yet) if there is none. */
    static JsonObject progressFor(Store store, JsonElement userId, JsonElement channelId) {
        JsonObject progress = progressOf(store, userId.getAsString(), channelId.getAsString());
        if (progress == null) {
            progress = new JsonObject();
            progress.add("userId", userId);
            progress.add("channelId", channelId);
            progress.addProperty("completedChaptersCount", 0);
            store.list("progress").add(progress);
        }
        return progress;
    }

    /** The live sessions of a grade (and of one subject, if sent), by date and time, one page. */
    private Reply filterLiveSessions(Request request) {
        JsonObject body = request.json().getAsJsonObject("requestBody");
        List<JsonObject> sessions = new ArrayList<>();
        for (JsonElement element : store.list("liveSessions")) {
            JsonObject session = element.getAsJsonObject();
            if (session.get("bouquetId").getAsString().equals(string(body, "bouquetId"))
                    && (string(body, "channelId") == null || session.get("channelId").getAsString().equals(string(body, "channelId")))) {
                sessions.add(session);
            }
        }
        sessions.sort(Comparator.comparing(s -> s.get("sessionDateIso").getAsString() + s.get("displayStartTime").getAsString()));
        int size = body.has("pageSize") ? body.get("pageSize").getAsInt() : sessions.size();
        int from = Math.min(sessions.size(), (body.has("page") ? body.get("page").getAsInt() : 0) * size);
        JsonArray content = new JsonArray();
        for (JsonObject session : sessions.subList(from, Math.min(sessions.size(), from + size))) {
            content.add(session.deepCopy());
        }
        JsonObject data = new JsonObject();
        data.add("content", content);
        data.addProperty("totalElements", sessions.size());
        return Reply.envelope(0, "OK", data);
    }

    /** Sets a stored live session's status and tells /topic/golive, as the teacher's side does. */
    void setLiveStatus(String sessionId, String status) {
        JsonObject session = Store.find(store.list("liveSessions"), "id", sessionId);
        session.addProperty("status", status);
        JsonObject change = new JsonObject();
        change.add("id", session.get("id"));
        change.add("bouquetId", session.get("bouquetId"));
        change.addProperty("status", status);
        broker.publish("/topic/golive", change.toString());
    }

    private static String string(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : null;
    }
}

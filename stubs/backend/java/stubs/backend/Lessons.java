/*
 * Stand-in of the app's backend for the tests and the start, not the real server: the
 * catalogue's lessons and PDF modules (lessons.json) by chapter, and what a user's stored player
 * events ("playbackEvents") tell of each lesson: where to resume, how often it was watched and
 * whether a watch reached its end.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Lessons {

    /** A watch that leaves a lesson in its last 5% completes it. */
    private static final double END = 0.95;

    private Lessons() {
    }

    /** The grade and the subject of a subject id, or null. */
    static JsonObject[] subject(Store store, String subjectId) {
        for (JsonElement grade : store.list("grades")) {
            JsonObject subject = Store.find(grade.getAsJsonObject().getAsJsonArray("channels"), "id", subjectId);
            if (subject != null) {
                return new JsonObject[]{grade.getAsJsonObject(), subject};
            }
        }
        return null;
    }

    /** The grade, the subject and the chapter of a chapter id, or null. */
    static JsonObject[] chapter(Store store, String chapterId) {
        for (JsonElement grade : store.list("grades")) {
            for (JsonElement subject : grade.getAsJsonObject().getAsJsonArray("channels")) {
                JsonObject chapter = Store.find(subject.getAsJsonObject().getAsJsonArray("playlists"), "id", chapterId);
                if (chapter != null) {
                    return new JsonObject[]{grade.getAsJsonObject(), subject.getAsJsonObject(), chapter};
                }
            }
        }
        return null;
    }

    /** The chapter as the app's Playlist: its lessons with the user's resume position, its modules. */
    static JsonObject playlist(Store store, JsonObject chapter, String userId) {
        JsonObject playlist = new JsonObject();
        playlist.add("id", chapter.get("id"));
        playlist.add("name", chapter.get("name"));
        JsonObject contentType = new JsonObject();
        contentType.addProperty("name", "E-Learning Tutorial");
        playlist.add("contentType", contentType);
        JsonArray contents = new JsonArray();
        for (JsonElement element : of(store, "lessons", chapter)) {
            JsonObject lesson = element.getAsJsonObject();
            JsonObject content = lesson.deepCopy();
            content.remove("playlistId");
            content.remove("src");
            content.addProperty("avod", false);
            content.addProperty("svod", !lesson.get("free").getAsBoolean());
            content.addProperty("currentAccessPosition", resumePosition(store, userId, lesson));
            content.addProperty("currentUserTotalViews", exits(store, userId, lesson).size());
            content.addProperty("totalViews", lesson.get("totalViews").getAsInt() + exits(store, null, lesson).size());
            contents.add(content);
        }
        playlist.add("contents", contents);
        JsonArray images = new JsonArray();
        for (JsonElement element : of(store, "modules", chapter)) {
            JsonObject module = new JsonObject();
            module.add("caption", element.getAsJsonObject().get("caption"));
            module.add("src", element.getAsJsonObject().get("src"));
            images.add(module);
        }
        playlist.add("images", images);
        return playlist;
    }

    /** The records of a list (lessons, modules) that belong to the chapter. */
    private static JsonArray of(Store store, String list, JsonObject chapter) {
        JsonArray found = new JsonArray();
        for (JsonElement element : store.list(list)) {
            if (element.getAsJsonObject().get("playlistId").equals(chapter.get("id"))) {
                found.add(element);
            }
        }
        return found;
    }

    /** Where the user left the lesson on the last exit, in whole seconds; 0 if never watched. */
    static int resumePosition(Store store, String userId, JsonObject lesson) {
        JsonArray exits = exits(store, userId, lesson);
        return exits.size() == 0 ? 0 : exits.get(exits.size() - 1).getAsJsonObject().get("currentPosition").getAsInt();
    }

    /** True when every lesson of the chapter was left near its end by the user at least once. */
    static boolean chapterCompleted(Store store, String userId, JsonObject chapter) {
        JsonArray lessons = of(store, "lessons", chapter);
        for (JsonElement element : lessons) {
            JsonObject lesson = element.getAsJsonObject();
            boolean completed = false;
            for (JsonElement exit : exits(store, userId, lesson)) {
                completed |= exit.getAsJsonObject().get("currentPosition").getAsDouble() >= END * lesson.get("duration").getAsDouble();
            }
            if (!completed) {
                return false;
            }
        }
        return lessons.size() > 0;
    }

    /** The EXIT events of the lesson in the order they came, of one user (or of all, for null). */
    private static JsonArray exits(Store store, String userId, JsonObject lesson) {
        JsonArray exits = new JsonArray();
        for (JsonElement element : store.list("playbackEvents")) {
            JsonObject event = element.getAsJsonObject();
            if (event.get("videoItemId").equals(lesson.get("id")) && "EXIT".equals(event.get("eventCode").getAsString())
                    && (userId == null || event.get("userId").getAsString().equals(userId))) {
                exits.add(event);
            }
        }
        return exits;
    }
}

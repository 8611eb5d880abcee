/*
 * Stand-in of the app's backend for the tests and the start, not the real server: the routes of
 * its user-service settings (a user's default video quality).
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.UUID;

final class SettingsApi {

    private final Store store;

    SettingsApi(Store store) throws IOException {
        this.store = store;
        store.seed("settings.json");
    }

    void register(Backend backend) {
        backend.on("GET", "/services/user-service/api/users/settings/{profileId}", this::settingsOfUser);
        backend.on("PUT", "/services/user-service/api/users/settings", this::saveSetting);
    }

    /** The settings stored for the user profile, as a plain JSON array. */
    private Reply settingsOfUser(Request request) {
        JsonArray settings = new JsonArray();
        for (JsonElement element : store.list("settings")) {
            if (element.getAsJsonObject().get("userId").getAsString().equals(request.path("profileId"))) {
                settings.add(element);
            }
        }
        return Reply.ok(settings);
    }

    /**
     * Stores the signed-in user's setting of the sent key (one per user and key, created on
     * the first save) and answers it.
     */
    private Reply saveSetting(Request request) {
        JsonObject sent = request.json();
        JsonObject user = store.userOf(request);
        if (user == null || !user.get("externalReferenceId").equals(sent.get("userId"))) {
            return Reply.unauthorized();
        }
        JsonObject setting = null;
        for (JsonElement element : store.list("settings")) {
            JsonObject stored = element.getAsJsonObject();
            if (stored.get("userId").equals(sent.get("userId")) && stored.get("key").equals(sent.get("key"))) {
                setting = stored;
            }
        }
        if (setting == null) {
            setting = new JsonObject();
            setting.addProperty("id", UUID.randomUUID().toString());
            setting.add("key", sent.get("key"));
            setting.add("userId", sent.get("userId"));
            store.list("settings").add(setting);
        }
        setting.add("settings", sent.get("settings"));
        return Reply.ok(setting);
    }
}

/*
 * Stand-in of the app's backend for the tests and the start, not the real server: the routes of
 * its user-service settings (a user's default video quality).
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.io.IOException;

final class SettingsApi {

    private final Store store;

    SettingsApi(Store store) throws IOException {
        this.store = store;
        store.seed("settings.json");
    }

    void register(Backend backend) {
        backend.on("GET", "/services/user-service/api/users/settings/{profileId}", this::settingsOfUser);
    }

    /** U7: the settings stored for the user profile, as a plain JSON array. */
    private Reply settingsOfUser(Request request) {
        JsonArray settings = new JsonArray();
        for (JsonElement element : store.list("settings")) {
            if (element.getAsJsonObject().get("userId").getAsString().equals(request.path("profileId"))) {
                settings.add(element);
            }
        }
        return Reply.ok(settings);
    }
}

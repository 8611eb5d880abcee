/*
 * Stand-in of the app's backend for the tests and the start, not the real server: the routes of
 * the signed-in user's own profile (userprofile-service) and of the parent-app access code. The
 * profile is the stored user; the login answer reads the same record, so it follows each change.
 */
package stubs.backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;

final class ProfileApi {

    /** The user's fields as the app's profile model (Register.Data) maps them, the password left out. */
    private static final String[] PROFILE = {"id", "username", "mobile", "firstName", "lastName", "gender",
            "email", "city", "institute", "accessCode"};
    /** The fields the profile screens change; the rest of the echoed object is left as stored. */
    private static final String[] EDITABLE = {"firstName", "lastName", "gender", "email", "city", "institute"};

    private final Store store;
    private final SecureRandom random = new SecureRandom();

    ProfileApi(Store store) {
        this.store = store;
    }

    void register(Backend backend) {
        backend.onSignedIn("GET", "/services/userprofile-service/api/user/get/{profileId}", this::profile);
        backend.onSignedIn("POST", "/services/userprofile-service/api/user/profile/update", this::update);
        backend.on("POST", "/services/user-service/api/users/reset", this::resetAccessCode);
    }

    /** The profile of the user whose profile id (the login's externalReferenceId) is given. */
    private Reply profile(Request request, JsonObject signedIn) {
        JsonObject user = Store.find(store.list("users"), "externalReferenceId", request.path("profileId"));
        return user == null ? Reply.envelope(-201, "User not found", null) : Reply.envelope(0, "OK", profileOf(user));
    }

    /** The signed-in user's editable fields from the sent profile. */
    private Reply update(Request request, JsonObject user) {
        JsonObject sent = request.json().getAsJsonObject("requestBody");
        for (String key : EDITABLE) {
            if (sent.has(key)) {
                user.add(key, sent.get(key));
            }
        }
        return Reply.envelope(0, "Profile updated", profileOf(user));
    }

    /** A new random access code for the signed-in user, whose number is sent as username. */
    private Reply resetAccessCode(Request request) {
        JsonObject user = store.userOf(request);
        if (user == null || !user.get("mobile").equals(request.json().getAsJsonObject("requestBody").get("username"))) {
            return Reply.unauthorized();
        }
        String code;
        do {
            code = String.format("%06d", random.nextInt(1_000_000));
        } while (user.has("accessCode") && user.get("accessCode").getAsString().equals(code));
        user.addProperty("accessCode", code);
        return Reply.envelope(0, "Access code reset", profileOf(user));
    }

    private static JsonObject profileOf(JsonObject user) {
        JsonObject profile = new JsonObject();
        for (String key : PROFILE) {
            if (user.has(key)) {
                profile.add(key, user.get(key));
            }
        }
        return profile;
    }
}

/*
 * Stand-in of the app's backend for the tests and the start, not the real server: the routes of
 * its tutor catalogue (iwant-teacher-catlogue-service).
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;

final class TutorApi {

    private final Store store;

    TutorApi(Store store) throws IOException {
        this.store = store;
        store.seed("tutors.json");
    }

    void register(Backend backend) {
        backend.on("POST", "/services/iwant-teacher-catlogue-service/api/remote/teacherprofile/filter", this::filterTeachers);
    }

    /** T1: the domain's tutors, only those of teacherProfileId when it names any, and only active ones when asked. */
    private Reply filterTeachers(Request request) {
        JsonObject filter = request.json().getAsJsonObject("requestBody");
        JsonArray ids = filter.has("teacherProfileId") ? filter.getAsJsonArray("teacherProfileId") : new JsonArray();
        JsonArray content = new JsonArray();
        for (JsonElement element : store.list("teachers")) {
            JsonObject teacher = element.getAsJsonObject();
            if (teacher.get("domain").getAsString().equalsIgnoreCase(filter.get("domain").getAsString())
                    && (ids.size() == 0 || ids.contains(teacher.get("id")))
                    && (!filter.has("active") || teacher.get("active").equals(filter.get("active")))) {
                content.add(teacher);
            }
        }
        JsonObject data = new JsonObject();
        data.add("content", content);
        return Reply.envelope(0, "OK", data);
    }
}

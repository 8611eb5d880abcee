/*
 * Stand-in of the app's backend for the tests and the start, not the real server: the routes of
 * its video-content catalogue (grades, which the app calls bouquets).
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;

final class CatalogApi {

    private final Store store;

    CatalogApi(Store store) throws IOException {
        this.store = store;
        store.seed("catalog.json");
    }

    void register(Backend backend) {
        backend.on("POST", "/services/videocontent-service/api/videobouquet/filter", this::findBouquets);
    }

    /** V1: the stored grades. */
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
}

/*
 * Stand-in of the app's backend for the tests and the start, not the real server: the routes of
 * its banner-service (the home screen's banners).
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;

final class BannerApi {

    private final Store store;

    BannerApi(Store store) throws IOException {
        this.store = store;
        store.seed("banner.json");
    }

    void register(Backend backend) {
        backend.on("POST", "/services/banner-service/api/banner/filter", this::filterBanners);
    }

    /** The banners of the request's domain that are shown on its date (yyyy-MM-dd...). */
    private Reply filterBanners(Request request) {
        JsonObject body = request.json().getAsJsonObject("requestBody");
        String day = body.get("date").getAsString().substring(0, 10);
        JsonArray content = new JsonArray();
        for (JsonElement element : store.list("banners")) {
            JsonObject banner = element.getAsJsonObject();
            if (banner.get("domain").getAsString().equalsIgnoreCase(body.get("domain").getAsString())
                    && banner.get("startDate").getAsString().compareTo(day) <= 0
                    && banner.get("endDate").getAsString().compareTo(day) >= 0) {
                content.add(banner);
            }
        }
        JsonObject data = new JsonObject();
        data.add("content", content);
        return Reply.envelope(0, "OK", data);
    }
}

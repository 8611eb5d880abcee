/*
 * Stand-in of the app's backend for the tests and the start, not the real server: the routes of
 * its analytics-service, computed from the player events that the player-service stores
 * ("playbackEvents": {userId, channelId, eventCode, startPosition, currentPosition, at, ...});
 * analytics.json only makes sure that list exists.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

final class AnalyticsApi {

    private final Store store;

    AnalyticsApi(Store store) throws IOException {
        this.store = store;
        store.seed("analytics.json");
    }

    void register(Backend backend) {
        backend.on("POST", "/services/analytics-service/api/analytics/playback/timeseries", this::timeSeries);
    }

    /**
     * Per sent subject, the minutes the user watched on each of the last days (durationUnits
     * "-15" is fifteen days up to today; scale "0", the one the app sends, is a day). A watch is an
     * EXIT event, from its start position to the position where it ended.
     */
    private Reply timeSeries(Request request) {
        JsonObject body = request.json();
        int days = Math.abs(Integer.parseInt(body.get("durationUnits").getAsString()));
        LocalDate first = LocalDate.now().minusDays(days - 1);
        JsonArray answer = new JsonArray();
        for (JsonElement element : body.getAsJsonArray("channel")) {
            JsonObject channel = element.getAsJsonObject();
            double[] seconds = new double[days];
            for (JsonElement recorded : store.list("playbackEvents")) {
                JsonObject event = recorded.getAsJsonObject();
                int day = (int) (day(event).toEpochDay() - first.toEpochDay());
                if (event.get("userId").equals(body.get("userId")) && event.get("channelId").equals(channel.get("id"))
                        && "EXIT".equals(event.get("eventCode").getAsString()) && day >= 0 && day < days) {
                    seconds[day] += Math.max(0, event.get("currentPosition").getAsDouble() - event.get("startPosition").getAsDouble());
                }
            }
            JsonArray series = new JsonArray();
            for (int i = 0; i < days; i++) {
                JsonObject point = new JsonObject();
                point.addProperty("name", first.plusDays(i).toString());
                point.addProperty("value", Math.round(seconds[i] / 6) / 10.0);
                series.add(point);
            }
            JsonObject line = new JsonObject();
            line.add("name", channel.get("name"));
            line.add("series", series);
            answer.add(line);
        }
        return Reply.ok(answer);
    }

    private static LocalDate day(JsonObject event) {
        return Instant.parse(event.get("at").getAsString()).atZone(ZoneId.systemDefault()).toLocalDate();
    }
}

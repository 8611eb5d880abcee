/*
 * Stand-in of the app's backend for the tests and the start, not the real server: the status and
 * JSON body of one answer, or the bytes of a file it serves.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

final class Reply {

    final int status;
    final JsonElement body;
    /** A file's bytes and type, sent instead of a JSON body when set. */
    final byte[] file;
    final String fileType;

    private Reply(int status, JsonElement body) {
        this(status, body, null, null);
    }

    private Reply(int status, JsonElement body, byte[] file, String fileType) {
        this.status = status;
        this.body = body;
        this.file = file;
        this.fileType = fileType;
    }

    static Reply file(String type, byte[] bytes) {
        return new Reply(200, null, bytes, type);
    }

    static Reply ok(JsonElement body) {
        return new Reply(200, body);
    }

    /** The app's usual envelope: {statusCode, message, data}; statusCode 0 is success. */
    static Reply envelope(int statusCode, String message, JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("statusCode", statusCode);
        body.addProperty("message", message);
        body.add("data", data);
        return ok(body);
    }

    /**
     * The envelope of a filter's matches: data.content holds the page the filter asks for (page,
     * pageSize), or all of them when it names no page size.
     */
    static Reply page(List<JsonObject> found, JsonObject filter) {
        int pageSize = filter.has("pageSize") ? filter.get("pageSize").getAsInt() : found.size();
        int from = filter.has("page") ? filter.get("page").getAsInt() * pageSize : 0;
        JsonArray content = new JsonArray();
        for (int i = from; i < Math.min(found.size(), from + pageSize); i++) {
            content.add(found.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("content", content);
        return envelope(0, "OK", data);
    }

    /** A 401 as the server's security layer answers a request without a valid token. */
    static Reply unauthorized() {
        JsonObject body = new JsonObject();
        body.addProperty("detail", "Full authentication is required to access this resource");
        return new Reply(401, body);
    }

    /** An error answer with the status and a message that the app shows. */
    static Reply error(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("status", String.valueOf(status));
        body.addProperty("message", message);
        return new Reply(status, body);
    }

    static Reply status(int status, JsonElement body) {
        return new Reply(status, body);
    }
}

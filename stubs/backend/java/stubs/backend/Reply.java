/*
 * Stand-in of the app's backend for the tests and the start, not the real server: the status and
 * JSON body of one answer.
 */
package stubs.backend;

import com.google.gson.JsonElement;

final class Reply {

    final int status;
    final JsonElement body;

    private Reply(int status, JsonElement body) {
        this.status = status;
        this.body = body;
    }

    static Reply ok(JsonElement body) {
        return new Reply(200, body);
    }

    static Reply status(int status, JsonElement body) {
        return new Reply(status, body);
    }
}

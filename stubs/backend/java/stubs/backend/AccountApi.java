/*
 * Stand-in of the app's backend for the tests and the start, not the real server: the routes of
 * its user-service (accounts and login).
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class AccountApi {

    private final Store store;

    AccountApi(Store store) {
        this.store = store;
    }

    void register(Backend backend) {
        backend.on("POST", "/services/user-service/oauth/token", this::token);
    }

    /** U1: a password grant, where the password is the user's own or (passwordType=otp) an OTP. */
    private Reply token(Request request) {
        Map<String, String> form = request.form();
        JsonObject user = store.userByMobile(form.get("username"));
        if (user == null || !passwordMatches(user, form)) {
            JsonObject error = new JsonObject();
            error.addProperty("error", "invalid_grant");
            error.addProperty("error_description", "Bad credentials");
            return Reply.status(400, error);
        }
        String token = store.issueToken(user);
        JsonObject body = new JsonObject();
        body.addProperty("access_token", token);
        body.addProperty("accessToken", token);
        body.addProperty("token_type", "bearer");
        body.addProperty("tokenType", "bearer");
        body.add("mobile", user.get("mobile"));
        body.add("userName", user.get("username"));
        body.add("firstName", user.get("firstName"));
        body.add("lastName", user.get("lastName"));
        body.add("email", user.get("email"));
        body.add("domain", user.get("domain"));
        body.add("externalReferenceId", user.get("externalReferenceId"));
        body.add("id", user.get("id"));
        return Reply.ok(body);
    }

    private boolean passwordMatches(JsonObject user, Map<String, String> form) {
        if ("otp".equals(form.get("passwordType"))) {
            return otpMatches(user, form.get("transactionCode"), form.get("password"));
        }
        JsonElement password = user.get("password");
        return password != null && password.getAsString().equals(form.get("password"));
    }

    /**
     * An OTP login needs a code issued by the OTP endpoints (U3, U4), which this server does not
     * serve yet; until then no OTP is valid.
     */
    private boolean otpMatches(JsonObject user, String transactionCode, String otp) {
        return false;
    }
}

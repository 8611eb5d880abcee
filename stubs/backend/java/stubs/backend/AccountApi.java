/*
 * Stand-in of the app's backend for the tests and the start, not the real server: the routes of
 * its user-service (accounts, login, OTPs, cities, contact requests) and of the user-profile
 * registration.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.Map;
import java.util.UUID;

final class AccountApi {

    private final Store store;
    private final SecureRandom random = new SecureRandom();

    AccountApi(Store store) throws IOException {
        this.store = store;
        store.seed("account.json");
    }

    void register(Backend backend) {
        backend.on("POST", "/services/user-service/oauth/token", this::token);
        backend.on("POST", "/services/user-service/api/users/exits", this::exists);
        backend.on("POST", "/services/user-service/api/users/otp", this::createOtp);
        backend.on("POST", "/services/user-service/api/users/validateotp", this::validateOtp);
        backend.on("POST", "/services/user-service/api/users/forgotPassword", this::forgotPassword);
        backend.on("POST", "/services/user-service/api/system/city/filter", this::cities);
        backend.on("POST", "/services/userprofile-service/api/user/registration", this::registration);
        backend.on("POST", "/services/user-service/common/inquiry", this::inquiry);
    }

    /** A password grant, where the password is the user's own or (passwordType=otp) an OTP. */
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

    /** An OTP login: the code issued to this user's number in that login transaction. */
    private boolean otpMatches(JsonObject user, String transactionCode, String otp) {
        JsonObject issued = issuedOtp(transactionCode, user.get("mobile").getAsString());
        return issued != null && "login".equals(string(issued, "transactionType"))
                && issued.get("otp").getAsString().equals(otp);
    }

    /** Whether a user with this number is registered. */
    private Reply exists(Request request) {
        String mobile = request.json().getAsJsonObject("requestBody").get("mobile").getAsString();
        return Reply.envelope(0, "OK", new JsonPrimitive(store.userByMobile(mobile) != null));
    }

    /**
     * A fresh random 4-digit code (the app submits at four digits) under a new transaction
     * code. The SMS is stood in for by the log; tests read it with Store.lastOtpSentTo.
     */
    private Reply createOtp(Request request) {
        JsonObject body = request.json().getAsJsonObject("requestBody");
        JsonObject issued = new JsonObject();
        issued.addProperty("transactionCode", UUID.randomUUID().toString());
        issued.add("mobile", body.get("mobile"));
        issued.add("transactionType", body.get("transactionType"));
        issued.addProperty("otp", String.format("%04d", random.nextInt(10000)));
        issued.addProperty("validated", false);
        store.list("otps").add(issued);
        System.out.println("[backend] SMS to " + body.get("mobile").getAsString() + " ("
                + body.get("transactionType").getAsString() + "): OTP " + issued.get("otp").getAsString());
        JsonObject data = new JsonObject();
        data.add("transactionCode", issued.get("transactionCode"));
        return Reply.envelope(0, "OTP sent", data);
    }

    /** Compares the code with the one issued in that transaction to that number. */
    private Reply validateOtp(Request request) {
        JsonObject body = request.json().getAsJsonObject("requestBody");
        JsonObject issued = issuedOtp(string(body, "transactionCode"), string(body, "mobile"));
        boolean valid = issued != null && issued.get("otp").getAsString().equals(string(body, "otp"));
        if (valid) {
            issued.addProperty("validated", true);
        }
        JsonObject data = new JsonObject();
        data.addProperty("valid", valid);
        data.addProperty("validationRespose", valid ? "OTP valid" : "OTP invalid");
        data.add("transactionCode", body.get("transactionCode"));
        return Reply.envelope(0, "OK", data);
    }

    /** Sets the new password when the OTP of that forgot-password transaction is right. */
    private Reply forgotPassword(Request request) {
        JsonObject body = request.json().getAsJsonObject("requestBody");
        JsonObject user = store.userByMobile(string(body, "mobile"));
        JsonObject issued = issuedOtp(string(body, "transactionId"), string(body, "mobile"));
        if (user == null || issued == null || !"forgot_password".equals(string(issued, "transactionType"))
                || !issued.get("otp").getAsString().equals(string(body, "otp"))) {
            return Reply.error(400, "Invalid OTP or user");
        }
        user.add("password", body.get("newPassword"));
        return Reply.envelope(0, "Password changed", new JsonObject());
    }

    /** One page of the cities, as a raw {content:[{id,name}]} page. */
    private Reply cities(Request request) {
        JsonObject body = request.json();
        JsonArray all = store.list("cities");
        int size = body.has("pageSize") ? body.get("pageSize").getAsInt() : all.size();
        int from = body.has("page") ? body.get("page").getAsInt() * size : 0;
        JsonArray content = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            content.add(all.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("content", content);
        page.addProperty("totalElements", all.size());
        return Reply.ok(page);
    }

    /**
     * Stores a new user whose number passed a registration OTP; the answer echoes the
     * password, which the app keeps to log in with after the grade is chosen.
     */
    private Reply registration(Request request) {
        JsonObject body = request.json().getAsJsonObject("requestBody");
        String mobile = string(body, "mobile");
        JsonObject issued = issuedOtp(string(body, "transactionCode"), mobile);
        if (store.userByMobile(mobile) != null) {
            return Reply.envelope(-101, "Nomor ponsel sudah terdaftar", null);
        }
        if (issued == null || !"registration".equals(string(issued, "transactionType"))
                || !issued.get("validated").getAsBoolean()) {
            return Reply.envelope(-101, "Nomor ponsel belum diverifikasi", null);
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", hexId());
        user.addProperty("externalReferenceId", hexId());
        user.addProperty("mobile", mobile);
        user.addProperty("username", mobile);
        for (String key : new String[]{"password", "firstName", "lastName", "email", "gender", "mcc", "city"}) {
            user.add(key, body.get(key));
        }
        user.addProperty("domain", "default");
        store.list("users").add(user);
        return Reply.envelope(0, "Registered", user);
    }

    /** The OTP issued under this transaction code to this number, or null. */
    private JsonObject issuedOtp(String transactionCode, String mobile) {
        for (JsonElement element : store.list("otps")) {
            JsonObject issued = element.getAsJsonObject();
            if (issued.get("transactionCode").getAsString().equals(transactionCode)
                    && issued.get("mobile").getAsString().equals(mobile)) {
                return issued;
            }
        }
        return null;
    }

    /** A 24-hex-digit id, the form of the server's record ids. */
    private String hexId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 24);
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** Keeps a request to be contacted about a free trial. */
    private Reply inquiry(Request request) {
        JsonObject user = store.userOf(request);
        JsonObject inquiry = request.json().getAsJsonObject("contact").deepCopy();
        inquiry.add("userId", user == null ? null : user.get("id"));
        inquiry.addProperty("createdOn", Instant.now().toString());
        store.list("inquiries").add(inquiry);
        return Reply.envelope(0, "Terima kasih, kami akan menghubungi kamu", null);
    }
}

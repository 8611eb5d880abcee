/*
 * Stand-in of the app's backend for the tests and the start, not the real server: the routes of
 * its tutor catalogue (iwant-teacher-catlogue-service): tutors with what they teach, their weekly
 * slots and ratings, and the bookings of their sessions, with the promo code on a booking.
 *
 * Like the payment routes it is billing only: a booking is created unpaid and nothing here marks
 * it paid.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

final class TutorApi {

    private static final String PATH = "/services/iwant-teacher-catlogue-service/api/";

    private final Store store;

    TutorApi(Store store) throws IOException {
        this.store = store;
        store.seed("tutors.json");
        // A tutor's discount is kept as {title, value, absolute}; the rate after it is derived here.
        for (JsonElement element : store.list("teachers")) {
            JsonObject teacher = element.getAsJsonObject();
            boolean discounted = teacher.get("discount").isJsonObject();
            teacher.addProperty("revisedUnitRate", teacher.get("unitRate").getAsInt() - perSessionDiscount(teacher));
            teacher.addProperty("discountApplied", discounted);
            teacher.add("title", discounted ? teacher.getAsJsonObject("discount").get("title") : JsonNull.INSTANCE);
        }
        for (JsonElement element : store.list("ratingProfiles")) {
            average(element.getAsJsonObject());
        }
    }

    void register(Backend backend) {
        backend.on("POST", PATH + "remote/teacherprofile/filter", this::filterTeachers);
        backend.on("GET", PATH + "remote/teacherprofile/find/{teacherId}", this::findTeacher);
        backend.on("POST", PATH + "remote/ratingprofile/filter", this::filterRatings);
        backend.onSignedIn("PUT", PATH + "ratingprofile/update", this::updateRating);
        backend.on("POST", PATH + "remote/syllabusbinding/filter", request -> ofTeacher(request, "syllabusBindings"));
        backend.on("POST", PATH + "remote/teacherbookingslots/filter", request -> ofTeacher(request, "bookingSlots"));
        backend.onSignedIn("POST", PATH + "ordermanagement/create", this::createBooking);
        backend.onSignedIn("POST", PATH + "ordermanagement/filter", this::filterBookings);
        backend.onSignedIn("POST", "/services/promotion-service/api/remote/promocode/discount", this::applyPromoCode);
    }

    /**
     * The domain's tutors, only those of teacherProfileId when it names any, and only active
     * ones when asked; a grade and subject keep those who teach them, a day and a time range
     * ("HH:mm", start included) those with a weekly slot then.
     */
    private Reply filterTeachers(Request request) {
        JsonObject filter = request.json().getAsJsonObject("requestBody");
        JsonArray ids = filter.has("teacherProfileId") ? filter.getAsJsonArray("teacherProfileId") : new JsonArray();
        String grade = given(filter, "grade");
        String subject = given(filter, "subject");
        String day = given(filter, "day");
        String start = given(filter, "startTime");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : store.list("teachers")) {
            JsonObject teacher = element.getAsJsonObject();
            if (teacher.get("domain").getAsString().equalsIgnoreCase(filter.get("domain").getAsString())
                    && (ids.size() == 0 || ids.contains(teacher.get("id")))
                    && (!filter.has("active") || teacher.get("active").equals(filter.get("active")))
                    && (grade == null && subject == null || has(teacher, "syllabusBindings", binding ->
                        (grade == null || grade.equals(binding.get("courseId").getAsString()))
                                && (subject == null || subject.equals(binding.get("subjectId").getAsString()))))
                    && (day == null && start == null || has(teacher, "bookingSlots", slot ->
                        (day == null || day.equalsIgnoreCase(slot.get("weekDayName").getAsString()))
                                && (start == null || within(slot, start, filter.get("endTime").getAsString()))))) {
                found.add(profile(teacher));
            }
        }
        return Reply.page(found, filter);
    }

    /** The field's value, or null when the request leaves it out or empty. */
    private static String given(JsonObject body, String field) {
        return body.has(field) && !body.get(field).getAsString().isEmpty() ? body.get(field).getAsString() : null;
    }

    private boolean has(JsonObject teacher, String list, Predicate<JsonObject> condition) {
        for (JsonElement element : store.list(list)) {
            JsonObject record = element.getAsJsonObject();
            if (record.get("systemUserId").equals(teacher.get("id")) && condition.test(record)) {
                return true;
            }
        }
        return false;
    }

    private static boolean within(JsonObject slot, String start, String end) {
        String time = String.format("%02d:%02d", slot.get("sessionStartHour").getAsInt(), slot.get("sessionStartMinutes").getAsInt());
        return time.compareTo(start) >= 0 && time.compareTo(end) < 0;
    }

    /** A tutor as the app reads one: the stored profile with the average of its rating profile. */
    private JsonObject profile(JsonObject teacher) {
        JsonObject profile = teacher.deepCopy();
        profile.remove("discount");
        JsonObject rating = store.find("ratingProfiles", "systemUserId", teacher.get("id").getAsString());
        profile.add("averageRating", rating == null ? null : rating.get("averageRating"));
        return profile;
    }

    /** One tutor's profile. */
    private Reply findTeacher(Request request) {
        JsonObject teacher = store.find("teachers", "id", request.path("teacherId"));
        return teacher == null ? Reply.envelope(-101, "Tutor tidak ditemukan", null) : Reply.envelope(0, "OK", profile(teacher));
    }

    /** The rating profile of a tutor (its average and the reviews by user). */
    private Reply filterRatings(Request request) {
        JsonObject filter = request.json().getAsJsonObject("requestBody");
        List<JsonObject> found = new ArrayList<>();
        JsonObject rating = store.find("ratingProfiles", "systemUserId", filter.get("systemUserId").getAsString());
        if (rating != null) {
            found.add(rating);
        }
        return Reply.page(found, filter);
    }

    /** The signed-in user's review of a tutor, in place of an earlier one of theirs; the average follows. */
    private Reply updateRating(Request request, JsonObject user) {
        JsonObject body = request.json().getAsJsonObject("requestBody");
        JsonObject rating = store.find("ratingProfiles", "id", body.get("id").getAsString());
        if (rating == null) {
            return refuse(404, "Profil rating tidak ditemukan");
        }
        JsonObject review = new JsonObject();
        review.addProperty("userName", user.get("firstName").getAsString() + " " + user.get("lastName").getAsString());
        review.addProperty("userRating", String.valueOf(body.get("userRating").getAsDouble()));
        review.add("comments", body.get("comments"));
        review.addProperty("timeStamp", Instant.now().toString());
        rating.getAsJsonObject("ratingDetail").add(user.get("id").getAsString(), review);
        average(rating);
        return Reply.envelope(0, "OK", rating);
    }

    /** Sets a rating profile's averageRating from its reviews (the "NULL" placeholder is none). */
    private static void average(JsonObject rating) {
        double sum = 0;
        int count = 0;
        for (Map.Entry<String, JsonElement> entry : rating.getAsJsonObject("ratingDetail").entrySet()) {
            if (!entry.getKey().equals("NULL")) {
                sum += entry.getValue().getAsJsonObject().get("userRating").getAsDouble();
                count++;
            }
        }
        rating.addProperty("averageRating", count == 0 ? 0 : sum / count);
    }

    /** A tutor's records of one list (what it teaches, its weekly slots). */
    private Reply ofTeacher(Request request, String list) {
        JsonObject filter = request.json().getAsJsonObject("requestBody");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : store.list(list)) {
            if (element.getAsJsonObject().get("systemUserId").equals(filter.get("systemUserId"))) {
                found.add(element.getAsJsonObject());
            }
        }
        return Reply.page(found, filter);
    }

    /**
     * An unpaid booking of a tutor for a course and subject the tutor teaches, in weekly slots
     * of the tutor's, for at least the tutor's minimum of sessions. It is priced here: the rate
     * times the sessions, less the tutor's discount on each.
     */
    private Reply createBooking(Request request, JsonObject user) {
        JsonObject body = request.json().getAsJsonObject("requestBody");
        JsonObject teacher = store.find("teachers", "id", body.get("systemUserId").getAsString());
        if (teacher == null || !has(teacher, "syllabusBindings", binding -> binding.get("courseId").equals(body.get("courseId"))
                && binding.get("subjectId").equals(body.get("subjectId")))) {
            return refuse(400, "Tutor tidak mengajar kelas dan mata pelajaran ini");
        }
        int sessions = body.get("sessionCount").getAsInt();
        if (sessions < teacher.get("minBooking").getAsInt()) {
            return refuse(400, "Minimal booking " + teacher.get("minBooking").getAsInt() + " sesi");
        }
        JsonArray timeslot = body.getAsJsonArray("timeslot");
        for (JsonElement element : timeslot) {
            JsonObject chosen = element.getAsJsonObject();
            if (!has(teacher, "bookingSlots", slot -> slot.get("weekDayName").equals(chosen.get("weekDayName"))
                    && slot.get("sessionStartHour").equals(chosen.get("sessionStartHour"))
                    && slot.get("sessionStartMinutes").equals(chosen.get("sessionStartMinutes")))) {
                return refuse(400, "Jadwal tidak tersedia");
            }
        }
        int unitRate = teacher.get("unitRate").getAsInt();
        int discount = perSessionDiscount(teacher);
        boolean discounted = teacher.get("discount").isJsonObject();

        JsonObject booking = new JsonObject();
        booking.addProperty("id", UUID.randomUUID().toString());
        booking.addProperty("orderNumber", String.format("BKG%06d", store.list("bookings").size() + 1));
        booking.add("domain", body.get("domain"));
        booking.add("userId", user.get("id"));
        for (String field : new String[]{"userName", "userEmail", "userMobileNumber", "courseId", "courseName", "subjectId", "subjectName", "timeslot"}) {
            booking.add(field, body.get(field));
        }
        booking.add("systemUserId", teacher.get("id"));
        booking.add("teacherName", teacher.get("displayName"));
        booking.add("itemName", teacher.get("displayName"));
        booking.add("teacherMobileNumber", teacher.get("mobileNumber"));
        booking.add("backgroundImageUrl", teacher.get("image"));
        booking.add("currencyCodeISO", teacher.get("currencyCodeISO"));
        booking.addProperty("sessionCount", sessions);
        booking.addProperty("unitRate", unitRate);
        booking.addProperty("totalAmount", unitRate * sessions);
        booking.addProperty("unitPrice", unitRate * sessions);
        booking.addProperty("discountApplied", discounted);
        booking.addProperty("discountRate", discounted ? teacher.getAsJsonObject("discount").get("value").getAsInt() : 0);
        booking.addProperty("absoluteDiscount", discounted && teacher.getAsJsonObject("discount").get("absolute").getAsBoolean());
        booking.addProperty("discountAmount", discount * sessions);
        booking.addProperty("promoCodeApplied", false);
        booking.add("promoCode", JsonNull.INSTANCE);
        booking.addProperty("appliedPromoCodeDiscount", 0);
        booking.addProperty("netPayableAmount", (unitRate - discount) * sessions);
        booking.addProperty("orderStatus", "DRAFT");
        booking.addProperty("paymentStatus", "PENDING");
        booking.addProperty("createdOn", Instant.now().toString());
        store.list("bookings").add(booking);

        JsonObject data = new JsonObject();
        data.add("id", booking.get("id"));
        data.add("orderNumber", booking.get("orderNumber"));
        return Reply.envelope(0, "OK", data);
    }

    /** What the tutor's discount takes off the rate of one session. */
    private static int perSessionDiscount(JsonObject teacher) {
        JsonElement discount = teacher.get("discount");
        return discount.isJsonObject() ? (int) StoreApi.reduction(discount.getAsJsonObject(), teacher.get("unitRate").getAsDouble()) : 0;
    }

    /** The signed-in user's bookings (of one order number, if given), newest first, one page. */
    private Reply filterBookings(Request request, JsonObject user) {
        JsonObject filter = request.json().getAsJsonObject("requestBody");
        String orderNumber = given(filter, "orderNumber");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : store.list("bookings")) {
            JsonObject booking = element.getAsJsonObject();
            if (booking.get("userId").equals(user.get("id"))
                    && (orderNumber == null || orderNumber.equals(booking.get("orderNumber").getAsString()))) {
                found.add(0, booking);
            }
        }
        return Reply.page(found, filter);
    }

    /**
     * A promo code on one of the user's bookings, checked against the booking's amount before
     * any code and kept on the booking (or taken off it again), so that its payment is for the
     * amount after the code.
     */
    private Reply applyPromoCode(Request request, JsonObject user) {
        JsonObject body = request.json();
        JsonObject booking = store.find("bookings", "orderNumber", body.get("orderNumber").getAsString());
        if (booking == null || !booking.get("userId").equals(user.get("id"))) {
            return refuse(404, "Pesanan tidak ditemukan");
        }
        double amount = booking.get("totalAmount").getAsDouble() - booking.get("discountAmount").getAsDouble();
        JsonObject promo = PaymentApi.promoAnswer(store, body, amount);
        boolean applied = promo.get("promoCodeApplied").getAsBoolean();
        booking.addProperty("promoCodeApplied", applied);
        booking.add("promoCode", applied ? promo.get("promoCode") : JsonNull.INSTANCE);
        booking.add("appliedPromoCodeDiscount", promo.get("appliedDiscount"));
        booking.add("netPayableAmount", promo.get("amountAfterDiscount"));
        return Reply.ok(promo);
    }

    /** An error answer as the app reads one: its message, and the status as its code. */
    private static Reply refuse(int status, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("status", status);
        error.addProperty("code", String.valueOf(status));
        error.addProperty("message", message);
        return Reply.status(status, error);
    }
}

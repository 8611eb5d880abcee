/*
 * Stand-in of the app's backend for the tests and the start, not the real server: the routes of
 * its order-management, payment and promotion services, and the Snap transaction lookup of the
 * payment gateway (Midtrans), which the gateway stand-in reaches at the merchant base URL.
 *
 * It is billing only: it prices orders, starts their payments and reports them, but nothing here
 * ever marks an order or a payment paid (a paid order is what a test writes into the store).
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

final class PaymentApi {

    private final Store store;

    PaymentApi(Store store) throws IOException {
        this.store = store;
        store.seed("payment.json");
    }

    void register(Backend backend) {
        backend.onSignedIn("POST", "/services/order-management-service/api/order/create", this::createOrder);
        backend.onSignedIn("POST", "/services/order-management-service/api/order/filter", this::filterOrders);
        backend.on("GET", "/services/payment-service/api/payment/modes/active/{domain}", this::paymentModes);
        backend.onSignedIn("POST", "/services/payment-service/api/payment/init", this::initPayment);
        backend.onSignedIn("GET", "/services/payment-service/api/payment/findbyorder/{orderId}", this::findByOrder);
        backend.on("POST", "/services/promotion-service/api/remote/promocode/create/init", this::applyPromoCode);
        backend.on("GET", "/snap/v1/transactions/{token}", this::snapTransaction);
    }

    /**
     * An unpaid order for one term of a package, priced here from the package's terms and a
     * promo code that is still valid; a package the user already holds cannot be ordered again.
     */
    private Reply createOrder(Request request, JsonObject user) {
        JsonObject body = request.json().getAsJsonObject("requestBody");
        JsonObject item = store.find("packages", "id", body.get("itemId").getAsString());
        JsonObject term = item == null ? null : term(item, body);
        if (term == null) {
            return Reply.envelope(-101, "Paket atau masa berlaku tidak ditemukan", null);
        }
        String userId = user.get("id").getAsString();
        if (PlayerServiceApi.holds(store, userId, item.get("id").getAsString())) {
            return Reply.envelope(-101, "Paket ini masih aktif di akun kamu", null);
        }
        double revised = term.get("revisedUnitRate").getAsDouble();
        JsonObject promotion = body.getAsJsonObject("promotionResponse");
        JsonObject promo = promotion != null && promotion.get("promoCodeApplied").getAsBoolean()
                ? promoResult(store, promotion.get("promoCode").getAsString(), "SVOD", revised) : null;
        boolean promoApplied = promo != null && promo.get("promoCodeApplied").getAsBoolean();
        double promoDiscount = promoApplied ? promo.get("appliedDiscount").getAsDouble() : 0;

        JsonObject order = new JsonObject();
        order.addProperty("id", UUID.randomUUID().toString());
        order.addProperty("orderNumber", String.format("ORD%06d", store.list("orders").size() + 1));
        order.addProperty("userId", userId);
        order.add("userProfileId", user.get("externalReferenceId"));
        order.add("itemId", item.get("id"));
        order.add("itemName", item.get("name"));
        order.add("contents", item.get("contents"));
        order.add("term", term);
        order.addProperty("currencyCode", "IDR");
        order.add("unitPrice", term.get("actualPrice"));
        order.add("discountApplied", term.get("discountApplied"));
        order.add("discounts", item.get("discount"));
        order.add("discountAmount", term.get("discountPrice"));
        order.addProperty("promoCodeApplied", promoApplied);
        order.add("promoCode", promoApplied ? promo.get("promoCode") : null);
        order.addProperty("appliedPromoCodeDiscount", promoDiscount);
        order.addProperty("totalDiscountAmount", term.get("discountPrice").getAsDouble() + promoDiscount);
        order.addProperty("netPayableAmount", revised - promoDiscount);
        order.addProperty("orderStatus", "DRAFT");
        order.addProperty("paymentStatus", "PENDING");
        order.addProperty("createdOn", Instant.now().toString());
        store.list("orders").add(order);

        JsonObject data = new JsonObject();
        data.add("id", order.get("id"));
        data.add("orderNumber", order.get("orderNumber"));
        return Reply.envelope(0, "OK", data);
    }

    /** The package's term of the order's duration and unit, priced, or null. */
    private static JsonObject term(JsonObject item, JsonObject body) {
        for (JsonElement element : StoreApi.terms(item)) {
            JsonObject term = element.getAsJsonObject();
            if (term.get("duration").equals(body.get("duration")) && term.get("durationUnit").equals(body.get("durationUnit"))) {
                return term;
            }
        }
        return null;
    }

    /**
     * The user's orders matching each field the request body gives (id, userProfileId,
     * orderStatus, paymentStatus), newest first, one page of pageSize.
     */
    private Reply filterOrders(Request request, JsonObject user) {
        JsonObject filter = request.json().getAsJsonObject("requestBody");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : store.list("orders")) {
            JsonObject order = element.getAsJsonObject();
            if (order.get("userId").getAsString().equals(user.get("id").getAsString())
                    && same(order, filter, "id") && same(order, filter, "userProfileId")
                    && same(order, filter, "orderStatus") && same(order, filter, "paymentStatus")) {
                found.add(0, order);
            }
        }
        return Reply.page(found, filter);
    }

    private static boolean same(JsonObject order, JsonObject filter, String field) {
        return !filter.has(field) || filter.get(field).getAsString().equalsIgnoreCase(order.get(field).getAsString());
    }

    /** The active payment modes of the domain. */
    private Reply paymentModes(Request request) {
        JsonArray modes = new JsonArray();
        for (JsonElement element : store.list("paymentModes")) {
            JsonObject mode = element.getAsJsonObject();
            if (mode.get("active").getAsBoolean() && mode.get("domain").getAsString().equalsIgnoreCase(request.path("domain"))) {
                JsonObject item = new JsonObject();
                item.add("id", mode.get("id"));
                item.add("displayName", mode.get("displayName"));
                item.add("imageUrl", mode.get("imageUrl"));
                modes.add(item);
            }
        }
        return Reply.ok(modes);
    }

    /**
     * Starts the payment of one of the user's orders (a tutor booking for orderType BOOKING)
     * with a payment mode, for the order's own amount. A gateway mode gets a Snap token and the
     * number the user is to pay to; either way the payment waits, unpaid, for 24 hours.
     */
    private Reply initPayment(Request request, JsonObject user) {
        JsonObject body = request.json().getAsJsonObject("requestBody");
        String orders = "BOOKING".equals(body.get("orderType").getAsString()) ? "bookings" : "orders";
        JsonObject order = store.find(orders, "id", body.get("orderId").getAsString());
        JsonObject mode = store.find("paymentModes", "id", body.get("paymentModeId").getAsString());
        if (order == null || !order.get("userId").getAsString().equals(user.get("id").getAsString()) || mode == null) {
            JsonObject error = new JsonObject();
            error.addProperty("message", "Pesanan atau cara bayar tidak ditemukan");
            return Reply.status(400, error);
        }
        String amount = String.valueOf(Math.round(order.get("netPayableAmount").getAsDouble()));
        boolean cash = "Cash".equals(mode.get("paymentGatewayId").getAsString());

        JsonObject payment = new JsonObject();
        payment.addProperty("id", UUID.randomUUID().toString());
        payment.add("orderId", order.get("id"));
        payment.add("orderNumber", order.get("orderNumber"));
        payment.add("referenceId", payment.get("id"));
        payment.add("userId", user.get("id"));
        payment.add("orderType", body.get("orderType"));
        payment.add("clientType", body.get("clientType"));
        payment.add("items", body.get("items"));
        payment.add("paymentModeId", mode.get("id"));
        payment.add("paymentMode", mode.get("paymentMode"));
        payment.add("paymentGatewayId", mode.get("paymentGatewayId"));
        payment.addProperty("token", cash ? null : UUID.randomUUID().toString());
        payment.add("amount", order.get("netPayableAmount"));
        payment.addProperty("status", "pending");
        payment.addProperty("transactionValidityInHours", "24");
        payment.add("transactionInfo", transactionInfo(mode, amount, order.get("orderNumber").getAsString()));
        payment.add("orderItem", orderItem(order));
        payment.addProperty("createdOn", Instant.now().toString());
        store.list("payments").add(payment);
        order.add("paymentModeName", mode.get("displayName"));

        JsonObject data = new JsonObject();
        data.add("data", payment);
        return Reply.ok(data);
    }

    /** Where to pay: a virtual-account number, or for mandiri a biller code and bill key. */
    private static JsonObject transactionInfo(JsonObject mode, String amount, String orderNumber) {
        JsonObject info = new JsonObject();
        info.addProperty("grossAmount", amount);
        info.addProperty("statusCode", "201");
        if (mode.has("numberPrefix")) {
            String number = mode.get("numberPrefix").getAsString() + orderNumber.replaceAll("\\D", "");
            if (mode.has("billerCode")) {
                info.add("billerCode", mode.get("billerCode"));
                info.addProperty("billKey", number);
            } else {
                JsonObject va = new JsonObject();
                va.add("bank", mode.get("paymentMode"));
                va.addProperty("vaNumber", number);
                JsonArray vaNumbers = new JsonArray();
                vaNumbers.add(va);
                info.add("vaNumbers", vaNumbers);
            }
        }
        return info;
    }

    private static JsonObject orderItem(JsonObject order) {
        JsonObject item = new JsonObject();
        item.add("name", order.get("itemName"));
        item.add("unitPrice", order.get("unitPrice"));
        item.add("discountApplied", order.get("discountApplied"));
        item.add("discountAmount", order.get("discountAmount"));
        item.add("promoCodeApplied", order.get("promoCodeApplied"));
        item.add("appliedPromoCodeDiscount", order.get("appliedPromoCodeDiscount"));
        item.add("grossPrice", order.get("netPayableAmount"));
        return item;
    }

    /** The latest payment of one of the user's orders, unwrapped. */
    private Reply findByOrder(Request request, JsonObject user) {
        JsonObject latest = null;
        for (JsonElement element : store.list("payments")) {
            JsonObject payment = element.getAsJsonObject();
            if (payment.get("orderId").getAsString().equals(request.path("orderId"))
                    && payment.get("userId").getAsString().equals(user.get("id").getAsString())) {
                latest = payment;
            }
        }
        if (latest == null) {
            JsonObject error = new JsonObject();
            error.addProperty("message", "Pembayaran tidak ditemukan");
            return Reply.status(404, error);
        }
        return Reply.ok(latest);
    }

    /** Checks a promo code against the price the request names. */
    private Reply applyPromoCode(Request request) {
        JsonObject body = request.json();
        return Reply.ok(promoAnswer(store, body, body.get("unitPrice").getAsDouble()));
    }

    /** The answer to a promo request on a price: its code checked, or (removePromoCode) taken off again. */
    static JsonObject promoAnswer(Store store, JsonObject body, double unitPrice) {
        if (body.has("removePromoCode") && body.get("removePromoCode").getAsBoolean()) {
            JsonObject removed = new JsonObject();
            removed.addProperty("promoCodeApplied", false);
            removed.add("promoCode", body.get("promoCode"));
            removed.addProperty("appliedDiscount", 0);
            removed.addProperty("amountAfterDiscount", unitPrice);
            removed.addProperty("responseMessage", "Kode promo dihapus");
            return removed;
        }
        return promoResult(store, body.get("promoCode").getAsString(), body.get("channelName").getAsString(), unitPrice);
    }

    /**
     * The promotion service's answer for a code on a price: applied with its discount when the code
     * exists, is active and belongs to the channel; otherwise not applied, with the reason.
     */
    static JsonObject promoResult(Store store, String code, String channel, double unitPrice) {
        JsonObject promo = null;
        for (JsonElement element : store.list("promoCodes")) {
            JsonObject candidate = element.getAsJsonObject();
            if (candidate.get("code").getAsString().equalsIgnoreCase(code)) {
                promo = candidate;
            }
        }
        boolean valid = promo != null && promo.get("active").getAsBoolean() && promo.get("channelName").getAsString().equals(channel);
        double discount = valid ? StoreApi.reduction(promo, unitPrice) : 0;
        JsonObject result = new JsonObject();
        result.addProperty("promoCodeApplied", valid);
        result.addProperty("promoCode", code);
        result.addProperty("appliedDiscount", discount);
        result.addProperty("amountAfterDiscount", unitPrice - discount);
        result.addProperty("responseMessage", valid ? "Kode promo berhasil dipakai" : "Kode promo tidak berlaku");
        return result;
    }

    /** Snap: the order and amount of the transaction a token was issued for. */
    private Reply snapTransaction(Request request) {
        JsonObject payment = store.find("payments", "token", request.path("token"));
        if (payment == null) {
            JsonObject error = new JsonObject();
            error.addProperty("error_messages", "Transaction not found");
            return Reply.status(404, error);
        }
        JsonObject details = new JsonObject();
        details.add("order_id", payment.get("orderId"));
        details.add("gross_amount", payment.getAsJsonObject("transactionInfo").get("grossAmount"));
        JsonObject body = new JsonObject();
        body.add("transaction_details", details);
        return Reply.ok(body);
    }
}

/*
 * Stand-in of the app's backend for the tests and the start, not the real server: the routes of
 * its store (the category tree, the packages of svod-plan with their price terms, the curated
 * collections and the store's config lookups).
 *
 * A package keeps its price terms as priceList [{price, term:{name, duration, durationUnit,
 * termValidity}}] and at most one discount; each answer works the discounted term prices out of
 * them. durationUnit: 0 = days, 1 = months, 2 = years.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class StoreApi {

    private static final DateTimeFormatter LOCALE_DATE = DateTimeFormatter.ofPattern("dd MMM yyyy", new Locale("id"));

    private final Store store;

    StoreApi(Store store) throws IOException {
        this.store = store;
        store.seed("store.json");
    }

    void register(Backend backend) {
        backend.on("GET", "/services/assets-management-service/content/findByTree/{domain}", this::categories);
        backend.on("POST", "/services/videocontent-service/api/content/config/lookup", this::lookup);
        backend.on("POST", "/services/svod-plan/api/subscriptionpackage/find", this::findPackages);
        backend.on("GET", "/services/svod-plan/api/subscriptionpackage/{packageId}", this::packageDetail);
        backend.on("POST", "/services/data-publisher-service/api/collection", this::collections);
    }

    /** The category tree of the domain. */
    private Reply categories(Request request) {
        JsonArray tree = new JsonArray();
        for (JsonElement category : store.list("categories")) {
            if (category.getAsJsonObject().get("domain").getAsString().equalsIgnoreCase(request.path("domain"))) {
                tree.add(category);
            }
        }
        JsonObject body = new JsonObject();
        body.add("data", tree);
        return Reply.ok(body);
    }

    /** {key} answers {key: value} from the stored lookups; an unknown key answers {}. */
    private Reply lookup(Request request) {
        String key = request.json().get("key").getAsString();
        JsonObject body = new JsonObject();
        JsonObject lookup = store.find("lookups", "key", key);
        if (lookup != null) {
            body.add(key, lookup.get("value"));
        }
        return Reply.ok(body);
    }

    /**
     * Packages matching each field the request body gives (categoryId: any of the ids; active;
     * domain), sorted by listingPriority when sortBy asks for it.
     */
    private Reply findPackages(Request request) {
        JsonObject filter = request.json().getAsJsonObject("requestBody");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : store.list("packages")) {
            JsonObject item = element.getAsJsonObject();
            if (matches(item, filter)) {
                found.add(item);
            }
        }
        if (filter.has("sortBy") && filter.get("sortBy").getAsString().startsWith("listingPriority")) {
            Comparator<JsonObject> byPriority = Comparator.comparingInt(item -> item.get("listingPriority").getAsInt());
            found.sort(filter.get("sortBy").getAsString().endsWith("desc") ? byPriority.reversed() : byPriority);
        }
        JsonArray content = new JsonArray();
        for (JsonObject item : found) {
            content.add(priced(item));
        }
        JsonObject data = new JsonObject();
        data.add("content", content);
        return Reply.envelope(0, "OK", data);
    }

    private static boolean matches(JsonObject item, JsonObject filter) {
        if (filter.has("categoryId")) {
            boolean inCategory = false;
            for (JsonElement id : filter.getAsJsonArray("categoryId")) {
                inCategory |= item.getAsJsonArray("categoryId").contains(id);
            }
            if (!inCategory) {
                return false;
            }
        }
        if (filter.has("active") && item.get("active").getAsBoolean() != filter.get("active").getAsBoolean()) {
            return false;
        }
        return !filter.has("domain") || item.get("domain").getAsString().equalsIgnoreCase(filter.get("domain").getAsString());
    }

    /** One package, or -101 when there is none of that id. */
    private Reply packageDetail(Request request) {
        JsonObject item = store.find("packages", "id", request.path("packageId"));
        if (item == null) {
            return Reply.envelope(-101, "Paket tidak ditemukan", null);
        }
        return Reply.envelope(0, "OK", priced(item));
    }

    /** The active collections of the domain, each with its packages. */
    private Reply collections(Request request) {
        String domain = request.json().getAsJsonObject("requestBody").get("domain").getAsString();
        JsonArray content = new JsonArray();
        for (JsonElement element : store.list("collections")) {
            JsonObject collection = element.getAsJsonObject();
            if (collection.get("active").getAsBoolean() && collection.get("domain").getAsString().equalsIgnoreCase(domain)) {
                JsonArray packages = new JsonArray();
                for (JsonElement id : collection.getAsJsonArray("packageIds")) {
                    packages.add(priced(store.find("packages", "id", id.getAsString())));
                }
                JsonObject item = new JsonObject();
                item.add("title", collection.get("title"));
                item.add("active", collection.get("active"));
                item.add("selectedContents", packages);
                content.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.add("content", content);
        return Reply.envelope(0, "CollectionResponse", data);
    }

    /** A copy of the package with its term prices after discount worked out. */
    private static JsonObject priced(JsonObject item) {
        JsonObject copy = item.deepCopy();
        JsonArray terms = terms(item);
        JsonArray afterDiscount = new JsonArray();
        for (JsonElement term : terms) {
            afterDiscount.add(term.getAsJsonObject().get("revisedUnitRate"));
        }
        copy.add("discountAndTermPrice", terms);
        copy.add("priceAfterDiscount", afterDiscount);
        return copy;
    }

    /**
     * The package's price terms with its discount applied: actualPrice, discountPrice (a
     * percentage of the price, or a flat amount when absolute) and revisedUnitRate, the price to pay.
     */
    static JsonArray terms(JsonObject item) {
        JsonObject discount = item.getAsJsonArray("discount").size() > 0 ? item.getAsJsonArray("discount").get(0).getAsJsonObject() : null;
        boolean applied = discount != null && discount.get("discountApplied").getAsBoolean();
        JsonArray terms = new JsonArray();
        for (JsonElement element : item.getAsJsonArray("priceList")) {
            JsonObject term = element.getAsJsonObject().getAsJsonObject("term").deepCopy();
            double price = element.getAsJsonObject().get("price").getAsDouble();
            double off = applied ? reduction(discount, price) : 0;
            term.addProperty("actualPrice", price);
            term.addProperty("discountApplied", applied);
            term.addProperty("discountPrice", off);
            term.addProperty("revisedUnitRate", price - off);
            term.addProperty("title", applied ? discount.get("title").getAsString() : null);
            term.addProperty("value", applied ? discount.get("value").getAsInt() : 0);
            term.addProperty("absolute", applied && discount.get("absolute").getAsBoolean());
            term.addProperty("expiryDateLocale", LOCALE_DATE.format(expiry(Instant.now(), term).atZone(ZoneOffset.UTC)));
            terms.add(term);
        }
        return terms;
    }

    /** What a {value, absolute} discount takes off a price: a flat amount or a percentage, at most the price. */
    static double reduction(JsonObject discount, double price) {
        double value = discount.get("value").getAsDouble();
        return Math.min(price, discount.get("absolute").getAsBoolean() ? value : price * value / 100);
    }

    /** The end of a term {duration, durationUnit} that starts at start. */
    static Instant expiry(Instant start, JsonObject term) {
        int duration = term.get("duration").getAsInt();
        ZonedDateTime from = start.atZone(ZoneOffset.UTC);
        switch (term.get("durationUnit").getAsInt()) {
            case 0:
                return from.plusDays(duration).toInstant();
            case 1:
                return from.plusMonths(duration).toInstant();
            default:
                return from.plusYears(duration).toInstant();
        }
    }
}

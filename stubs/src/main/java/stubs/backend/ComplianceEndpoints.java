package stubs.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stub backend: the compliance part's endpoints.
 * GET /v1/address/countries?status=&search= (datasource.NationalitiesDataSource.getCountries): the
 * countries the app offers, with their phone codes, filtered by status and by a search text on the
 * name (JSON names as CountryRaw's @Json names). The phone number itself goes through PATCH /v1/user
 * (SplashEndpoints), which keeps the mobile_phone_number it is sent.
 * Address (com.renterio.app.features.address.service.AddressApi, JSON names as AddressResponseRaw /
 * AddressCreateRaw): GET /address/lookup?postal_code=&country= lists the addresses a postcode holds
 * (a malformed postcode is refused with 422, a well-formed one with none gives an empty list);
 * POST /addresses (AddressCreateRaw, with its source) and PUT /v1/address (AddressResponseRaw) store
 * the address and make it the user's address, so a later GET /v1/user returns it; GET /addresses
 * (address.service.AddressService) lists the user's addresses, the current one first.
 * GET /v1/compliance/poa_requirements (compliance.network.ComplianceService): the document types that
 * prove an address.
 * The periodic risk review (compliance.network.PeriodicRiskReviewService, JSON names as
 * RiskReviewResponseRaw, TileRaw and TaskRaw): the user's review asks them to confirm their address and
 * their legal name. POST /v1/periodic_risk_review gives the review with its tasks, and
 * POST /v1/periodic_risk_review/tasks takes the tasks the user answered: a task sent with a value or a
 * document goes under review (pending), a task that needs a proof only with the proof's uploaded pages; the review
 * is pending once no task needs the user.
 * GET /v1/periodic_risk_review/tile gives the home screen's tile: the answers under review are checked
 * first (they pass), and once every task has passed the next periodic review is due, asking again.
 * PUT /_stub/periodic_risk_review/tasks ({"types":[...], "documents":[...]}) sets which tasks the review
 * asks for, as a review that needs other answers would: an identity_verification task (the user's date of
 * birth, proved by a captured document) carries the capture's token in its provider_attributes, and the
 * tasks named in documents need a proof document (an address with a proof of address), and those named in
 * refused had their document refused: they are failed, asking for another document.
 */
final class ComplianceEndpoints {
    private final List<Map<String, Object>> countries = new ArrayList<>();
    /** The addresses a postcode lookup finds, keyed by the postcode without spaces, upper case. */
    private final Map<String, List<Map<String, Object>>> postcodes = new LinkedHashMap<>();
    private int nextAddressId = 1;
    /** The documents a proof of address may be (DocumentTypeVariantRaw's JSON names). */
    private final List<Map<String, Object>> poaDocuments = new ArrayList<>();
    /** The periodic risk review's tasks (RiskReviewTaskRaw), by their type. */
    private final Map<String, Map<String, Object>> reviewTasks = new LinkedHashMap<>();

    private ComplianceEndpoints() {
        country("United Kingdom", "GB", "GBR", "GBP", "44", "supported");
        country("Ireland", "IE", "IRL", "EUR", "353", "supported");
        country("France", "FR", "FRA", "EUR", "33", "supported");
        country("Germany", "DE", "DEU", "EUR", "49", "supported");
        country("Spain", "ES", "ESP", "EUR", "34", "supported");
        country("Italy", "IT", "ITA", "EUR", "39", "supported");
        country("United States", "US", "USA", "USD", "1", "unavailable");
        // A country the app is coming to (status "available": CountryStatus.UPCOMING), whose people join its waitlist.
        country("Portugal", "PT", "PRT", "EUR", "351", "available");
        address("EC1A 1BB", "1 Example Street", "", "London", "Greater London");
        address("EC1A 1BB", "2 Example Street", "", "London", "Greater London");
        address("EC1A 1BB", "Flat 3", "4 Example Street", "London", "Greater London");
        address("M1 1AE", "10 Sample Road", "", "Manchester", "Greater Manchester");
        poaDocument("utility_bill", "Utility bill", "Gas, electricity, water or landline");
        poaDocument("bank_statement", "Bank statement", null);
        poaDocument("council_tax", "Council tax bill", null);
        reviewTask("address_verification");
        reviewTask("name_change_verification");
    }

    private void reviewTask(String type) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("type", type);
        t.put("provider_attributes", null);
        t.put("state", "action_required");
        t.put("document_required", false);
        if ("identity_verification".equals(type)) {
            t.put("provider_attributes", Map.of("token", "ixsafen-token-" + java.util.UUID.randomUUID()));
        }
        reviewTasks.put(type, t);
    }

    /** The review's state from its tasks' (RiskReviewStateRaw). */
    private String reviewState() {
        boolean completed = true;
        for (Map<String, Object> t : reviewTasks.values()) {
            Object state = t.get("state");
            if ("failed".equals(state) || "action_required".equals(state)) return (String) state;
            if (!"completed".equals(state)) completed = false;
        }
        return completed ? "completed" : "pending";
    }

    private Map<String, Object> review() {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("state", reviewState());
        r.put("tasks", new ArrayList<>(reviewTasks.values()));
        return r;
    }

    private Map<String, Object> tile() {
        for (Map<String, Object> t : reviewTasks.values()) {
            if ("pending".equals(t.get("state"))) t.put("state", "completed");
        }
        if ("completed".equals(reviewState())) {
            for (Map<String, Object> t : reviewTasks.values()) t.put("state", "action_required");
        }
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("title", "Review your details");
        content.put("subtitle", "Confirm your address and legal name");
        Map<String, Object> tile = new LinkedHashMap<>();
        tile.put("level", "warn");
        tile.put("content", content);
        tile.put("state", reviewState());
        return Map.of("tile", tile);
    }

    /** The answered tasks (UpdateRiskReviewRaw): each one sent with a value or a document goes under review. */
    private StubBackend.Response submitTasks(StubBackend.Request request) throws java.io.IOException {
        Object body = StubBackend.JSON.fromJson(request.body);
        if (!(body instanceof Map<?, ?> sent) || !(sent.get("tasks") instanceof List<?> tasks)) {
            return new StubBackend.Response(400, Map.of("error", "tasks are needed"));
        }
        for (Object o : tasks) {
            if (!(o instanceof Map<?, ?> task)) continue;
            Map<String, Object> t = reviewTasks.get(String.valueOf(task.get("type")));
            if (t == null || (task.get("value") == null && task.get("check_data") == null)) continue;
            // A task that needs a proof goes under review only with the uploaded document's pages.
            if (Boolean.TRUE.equals(t.get("document_required"))
                    && !(task.get("check_data") instanceof Map<?, ?> data && data.get("pages") instanceof List<?> pages && !pages.isEmpty())) continue;
            if ("action_required".equals(t.get("state")) || "failed".equals(t.get("state"))) t.put("state", "pending");
        }
        return StubBackend.Response.ok(review());
    }

    private void address(String postcode, String line1, String line2, String city, String county) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("line1", line1);
        a.put("line2", line2);
        a.put("line3", "");
        a.put("city", city);
        a.put("county", county);
        a.put("postal_code", postcode);
        a.put("country", "GB");
        postcodes.computeIfAbsent(postcodeKey(postcode), k -> new ArrayList<>()).add(a);
    }

    private void poaDocument(String type, String title, String subtitle) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("document_type_variant", type);
        d.put("title", title);
        d.put("subtitle", subtitle);
        poaDocuments.add(d);
    }

    private static String postcodeKey(String postcode) {
        return postcode == null ? "" : postcode.replace(" ", "").toUpperCase(Locale.ROOT);
    }

    /** A UK postcode: outward code (area letters, district) then inward code (digit, two letters). */
    private static boolean wellFormedPostcode(String key) {
        return key.matches("[A-Z]{1,2}[0-9][A-Z0-9]?[0-9][A-Z]{2}");
    }

    /**
     * Stores a sent address (AddressCreateRaw / AddressResponseRaw fields) with a new id and makes it
     * the user's address (the user that GET /v1/user answers with).
     */
    private StubBackend.Response store(StubBackend backend, StubBackend.Request request) throws java.io.IOException {
        Object body = StubBackend.JSON.fromJson(request.body);
        if (!(body instanceof Map<?, ?> sent)) return new StubBackend.Response(400, Map.of("error", "an address is needed"));
        Object line1 = sent.get("line1");
        Object postcode = sent.get("postal_code");
        if (line1 == null || String.valueOf(line1).isBlank() || postcode == null || String.valueOf(postcode).isBlank()) {
            return new StubBackend.Response(422, Map.of("error", "line1 and postal_code are required"));
        }
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("id", "address-" + nextAddressId++);
        for (String key : new String[] {"line1", "line2", "line3", "city", "county", "postal_code", "country"}) {
            a.put(key, sent.get(key));
        }
        a.put("is_active", "true");
        a.put("created_at", java.time.Instant.now().toString());
        Object user = backend.get("/v1/user").json;
        if (user instanceof Map<?, ?>) {
            @SuppressWarnings("unchecked")
            Map<String, Object> userMap = (Map<String, Object>) user;
            Map<String, Object> userAddress = new LinkedHashMap<>(a);
            userAddress.remove("id");
            userAddress.remove("is_active");
            userAddress.remove("created_at");
            userMap.put("address", userAddress);
        }
        return StubBackend.Response.ok(a);
    }

    private void country(String name, String alpha2, String alpha3, String currency, String phoneCode, String status) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("display_name", name);
        c.put("name", name);
        c.put("currency", currency);
        c.put("alpha2", alpha2);
        c.put("alpha3", alpha3);
        c.put("status", status);
        c.put("phone_country_code", phoneCode);
        // The flag emoji: the two regional indicator letters of the country code.
        c.put("emoji", new String(Character.toChars(0x1F1E6 + alpha2.charAt(0) - 'A'))
                + new String(Character.toChars(0x1F1E6 + alpha2.charAt(1) - 'A')));
        countries.add(c);
    }

    static void register(StubBackend backend) throws java.io.IOException {
        ComplianceEndpoints endpoints = new ComplianceEndpoints();
        backend.route("GET", "/v1/address/countries", request -> {
            String status = PocketsEndpoints.queryParam(request.query, "status");
            String search = PocketsEndpoints.queryParam(request.query, "search");
            // The app sends the action a list is for (CountryListFetcher: CountryAction, lower case) in
            // the same parameter: the countries open to that action, the supported ones, not a name search.
            if ("mobile_phone_verification".equals(search)) {
                search = null;
                if (status == null || status.isEmpty()) status = "supported";
            }
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> c : endpoints.countries) {
                if (status != null && !status.isEmpty() && !status.equalsIgnoreCase((String) c.get("status"))) continue;
                if (search != null && !search.isEmpty()
                        && !((String) c.get("name")).toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT))) continue;
                found.add(c);
            }
            return StubBackend.Response.ok(found);
        });
        backend.route("GET", "/address/lookup", request -> {
            String key = postcodeKey(PocketsEndpoints.queryParam(request.query, "postal_code"));
            if (!wellFormedPostcode(key)) {
                return new StubBackend.Response(422, Map.of("error", "invalid postal code"));
            }
            return StubBackend.Response.ok(endpoints.postcodes.getOrDefault(key, List.of()));
        });
        // The documents that may prove an address (ProofOfAddressRequirementsRaw).
        backend.route("GET", "/v1/compliance/poa_requirements", request -> StubBackend.Response.ok(Map.of(
                "document_type_variants", endpoints.poaDocuments)));
        backend.route("GET", "/v1/periodic_risk_review/tile", request -> StubBackend.Response.ok(endpoints.tile()));
        backend.route("POST", "/v1/periodic_risk_review", request -> StubBackend.Response.ok(endpoints.review()));
        backend.route("POST", "/v1/periodic_risk_review/tasks", endpoints::submitTasks);
        backend.route("PUT", "/_stub/periodic_risk_review/tasks", request -> {
            Object body = StubBackend.JSON.fromJson(request.body);
            if (!(body instanceof Map<?, ?> sent) || !(sent.get("types") instanceof List<?> types)) {
                return new StubBackend.Response(400, Map.of("error", "types are needed"));
            }
            endpoints.reviewTasks.clear();
            for (Object type : types) endpoints.reviewTask(String.valueOf(type));
            if (sent.get("documents") instanceof List<?> documents) {
                for (Object type : documents) {
                    Map<String, Object> t = endpoints.reviewTasks.get(String.valueOf(type));
                    if (t != null) t.put("document_required", true);
                }
            }
            if (sent.get("refused") instanceof List<?> refused) {
                for (Object type : refused) {
                    Map<String, Object> t = endpoints.reviewTasks.get(String.valueOf(type));
                    if (t == null) continue;
                    t.put("state", "failed");
                    t.put("document_required", true);
                }
            }
            return StubBackend.Response.ok(endpoints.review());
        });
        backend.route("POST", "/addresses", request -> endpoints.store(backend, request));
        backend.route("PUT", "/v1/address", request -> endpoints.store(backend, request));
        // The user's addresses (address.service.AddressService.getAddresses): the current one, the user's.
        backend.route("GET", "/addresses", request -> {
            Object current = backend.get("/v1/user").json;
            Object address = current instanceof Map<?, ?> ? ((Map<?, ?>) current).get("address") : null;
            return StubBackend.Response.ok(address == null ? List.of() : List.of(address));
        });
        // The signed-in user starts with the address given at sign-up (one of the lookup's addresses).
        Object user = backend.get("/v1/user").json;
        if (user instanceof Map<?, ?> && !((Map<?, ?>) user).containsKey("address")) {
            @SuppressWarnings("unchecked")
            Map<String, Object> userMap = (Map<String, Object>) user;
            userMap.put("address", new LinkedHashMap<>(endpoints.postcodes.get("EC1A1BB").get(0)));
        }
    }
}

package stubs.backend;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The user endpoints the splash screen calls, of com.renterio.app.features.user.service.UserApi:
 * GET /v1/user (the logged-in user), PUT /v1/user (string fields changed), PATCH /v1/user (a
 * partial UserRaw merged in), GET /v2/user (the same user, UserV2Raw) and PUT /v1/user/meta (the lifetime value the app submits, LtvRaw).
 * What a PUT or PATCH changes, a later GET returns. A request whose access token names a user who
 * signed up on this backend is answered for that user, who has a user of their own; any other
 * request (no token, or the known user's) for the known user. The stub's own
 * PUT /_stub/user/mobile_phone_number/failures {count} makes the next {count} PATCHes that send a
 * mobile_phone_number be refused (422, mobile_validation_error), the number left unchanged; with
 * {"status": 403} they are refused as a wrong verification code (403, verification_failed).
 */
final class SplashEndpoints {
    /** The user as UserRaw's JSON fields. */
    private final Map<String, Object> user = new LinkedHashMap<>();
    /** The users who signed up on this backend, by id, each as UserRaw's JSON fields. */
    private final Map<String, Map<String, Object>> signedUp = new LinkedHashMap<>();
    /** The last LtvRaw.ltv submitted: {"value": ..., "submitted": ...}. */
    private final Map<String, Object> ltv = new LinkedHashMap<>();
    /** How many of the next phone number PATCHes are refused, as PUT /_stub/user/mobile_phone_number/failures sets. */
    private int refusedPhoneNumbers;
    /** The status those refusals answer with: 422 (the number), or 403 (a wrong code) when the stub's PUT names it. */
    private int refusedPhoneStatus = 422;

    private SplashEndpoints() {
        user.put("id", "user-1");
        user.put("email", "user@example.com");
        user.put("casual_name", "Alex");
        user.put("preferred_name", "Alex");
        user.put("first_name", "Alex");
        user.put("last_name", "Smith");
        user.put("date_of_birth", "1990-01-01");
        user.put("nationality", "GB");
        user.put("onboarding_status", "completed");
        user.put("has_password", true);
        user.put("role", "user");
        user.put("timezone", "Europe/London");
        user.put("created_at", "2024-01-01T00:00:00.000000+0000");
        user.put("locale", "en-GB");
        user.put("currency", "GBP");
        ltv.put("value", 0.0);
        ltv.put("submitted", false);
    }

    static void register(StubBackend backend) {
        SplashEndpoints endpoints = new SplashEndpoints();
        backend.route("GET", "/v1/user", request -> StubBackend.Response.ok(endpoints.signedIn(backend)));
        backend.route("GET", "/v2/user", request -> StubBackend.Response.ok(endpoints.userV2(endpoints.signedIn(backend))));
        backend.route("PUT", "/v1/user", request -> endpoints.merge(endpoints.signedIn(backend), request.body));
        backend.route("PATCH", "/v1/user", request -> {
            if (endpoints.refusedPhoneNumbers > 0 && request.body.contains("\"mobile_phone_number\"")) {
                endpoints.refusedPhoneNumbers--;
                if (endpoints.refusedPhoneStatus == 403) {
                    return new StubBackend.Response(403, Map.of("status", 403, "code", "verification_failed", "message", "The verification code is not valid"));
                }
                return new StubBackend.Response(422, Map.of("code", "mobile_validation_error", "message", "The mobile phone number is not valid"));
            }
            return endpoints.merge(endpoints.signedIn(backend), request.body);
        });
        // The stub's own: the next {count} PATCHes that send a phone number are refused (as a wrong code with status 403).
        backend.route("PUT", "/_stub/user/mobile_phone_number/failures", request -> {
            endpoints.refusedPhoneNumbers = ((Number) ((Map<?, ?>) request.json()).get("count")).intValue();
            endpoints.refusedPhoneStatus = ((Map<?, ?>) request.json()).get("status") instanceof Number status ? status.intValue() : 422;
            return StubBackend.Response.ok(Map.of("count", endpoints.refusedPhoneNumbers));
        });
        backend.route("PUT", "/v1/user/meta", request -> {
            Object body = StubBackend.JSON.fromJson(request.body);
            if (body instanceof Map<?, ?> map && map.get("ltv") instanceof Map<?, ?> value) {
                for (Map.Entry<?, ?> entry : value.entrySet()) {
                    endpoints.ltv.put(String.valueOf(entry.getKey()), entry.getValue());
                }
            }
            Map<String, Object> response = new LinkedHashMap<>();
            response.put("ltv", endpoints.ltv);
            return StubBackend.Response.ok(response);
        });
    }

    /**
     * The user whom the request's access token names. One who signed up here (by e-mail or SMS code)
     * starts at the personal details step of onboarding with only the e-mail known.
     */
    private Map<String, Object> signedIn(StubBackend backend) {
        OnboardingEndpoints.User account = backend.onboarding.usersByToken.get(backend.bearer);
        if (account == null || account.id.equals(user.get("id"))) return user;
        Map<String, Object> signedUpUser = signedUp.computeIfAbsent(account.id, id -> {
            Map<String, Object> created = new LinkedHashMap<>();
            created.put("id", id);
            created.put("onboarding_status", "personal_details");
            created.put("role", "user");
            created.put("timezone", "Europe/London");
            created.put("created_at", java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC)
                    .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ")));
            created.put("locale", "en-GB");
            created.put("currency", "GBP");
            return created;
        });
        signedUpUser.put("email", account.email);
        return signedUpUser;
    }

    /**
     * The same user as UserV2Raw's JSON (GET /v2/user, com.renterio.user.data.remote.UserApi): the
     * address and phone number as the active ones, and the jurisdiction.
     */
    private Map<String, Object> userV2(Map<String, Object> user) {
        Map<String, Object> v2 = new LinkedHashMap<>(user);
        v2.remove("address");
        v2.remove("mobile_phone_number");
        if (user.get("address") != null) v2.put("active_address", user.get("address"));
        if (user.get("mobile_phone_number") instanceof Map<?, ?> phone) {
            Map<String, Object> active = new LinkedHashMap<>();
            active.put("phone_number", phone.get("phone_number"));
            active.put("country_code", phone.get("country_code"));
            active.put("verification_status", phone.get("verification_code") != null ? "succeeded" : "pending");
            v2.put("active_mobile_phone_number", active);
        }
        v2.put("jurisdiction", "UK");
        return v2;
    }

    /** Fields present in the body replace the user's (null values are left out, as in a PATCH). */
    private StubBackend.Response merge(Map<String, Object> user, String body) throws java.io.IOException {
        Object parsed = StubBackend.JSON.fromJson(body);
        if (parsed instanceof Map<?, ?> map) {
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                if (entry.getValue() != null) user.put(String.valueOf(entry.getKey()), entry.getValue());
            }
        }
        return StubBackend.Response.ok(user);
    }
}

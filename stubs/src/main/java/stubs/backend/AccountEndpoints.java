package stubs.backend;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The your-account endpoints other than the user's own (SplashEndpoints): the account closure
 * request (com.renterio.app.features.youraccount.service.CloseRequestApi, POST
 * /v1/closure_requests, no body) and the cancellation survey answer (CancellationSurveysApi, POST
 * /v1/cancellation_surveys with a CancellationReason: {"reason", "response"}). Each POST is kept and
 * answered with what was recorded; a test reads them back with GET /_stub/closure_requests and
 * GET /_stub/cancellation_surveys, which the app never calls. A closure request while an earlier one
 * is still pending is refused (422 closure_pending) and not kept.
 */
final class AccountEndpoints {
    /** The closure requests made, oldest first. */
    private final List<Map<String, Object>> closureRequests = new ArrayList<>();
    /** The cancellation survey answers sent, oldest first. */
    private final List<Map<String, Object>> cancellationSurveys = new ArrayList<>();

    private AccountEndpoints() {
    }

    static void register(StubBackend backend) {
        AccountEndpoints endpoints = new AccountEndpoints();
        backend.route("POST", "/v1/closure_requests", request -> {
            for (Map<String, Object> earlier : endpoints.closureRequests) {
                if ("pending".equals(earlier.get("status"))) {
                    return OnboardingEndpoints.error(422, "A request to close this account is already pending", "closure_pending");
                }
            }
            Map<String, Object> closure = new LinkedHashMap<>();
            closure.put("id", "closure-" + (endpoints.closureRequests.size() + 1));
            closure.put("status", "pending");
            closure.put("created_at", Instant.now().toString());
            endpoints.closureRequests.add(closure);
            return StubBackend.Response.ok(closure);
        });
        backend.route("POST", "/v1/cancellation_surveys", request -> {
            Object body = StubBackend.JSON.fromJson(request.body);
            if (!(body instanceof Map<?, ?> map) || !(map.get("reason") instanceof String reason)) {
                Map<String, Object> error = new LinkedHashMap<>();
                error.put("status", 422);
                error.put("message", "reason is required");
                error.put("code", "invalid_cancellation_survey");
                return new StubBackend.Response(422, error);
            }
            Map<String, Object> survey = new LinkedHashMap<>();
            survey.put("id", "survey-" + (endpoints.cancellationSurveys.size() + 1));
            survey.put("reason", reason);
            survey.put("response", map.get("response") instanceof String response ? response : "");
            survey.put("created_at", Instant.now().toString());
            endpoints.cancellationSurveys.add(survey);
            return StubBackend.Response.ok(survey);
        });
        // A test's own reads of what the app sent (the app never lists them).
        backend.route("GET", "/_stub/closure_requests", request -> StubBackend.Response.ok(endpoints.closureRequests));
        backend.route("GET", "/_stub/cancellation_surveys", request -> StubBackend.Response.ok(endpoints.cancellationSurveys));
    }
}

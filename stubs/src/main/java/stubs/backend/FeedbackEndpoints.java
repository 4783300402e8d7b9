package stubs.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stub backend: the feedback forms' extra feedback (feedback.remote.FeedbackFormsApi
 * submitExtraFeedback, POST /v1/feedback_forms/extra, ExtraFeedbackBodyRaw: the form's id and the
 * user's words). A feedback without its form's id or without words is refused (400); the ones taken
 * are kept, oldest first, for a test to read (GET /_stub/feedback_forms/extra).
 */
final class FeedbackEndpoints {
    /** The extra feedback taken: id and feedback, oldest first. */
    private final List<Map<String, Object>> extra = new ArrayList<>();

    private FeedbackEndpoints() {
    }

    @SuppressWarnings("unchecked")
    static void register(StubBackend backend) {
        FeedbackEndpoints feedback = new FeedbackEndpoints();
        backend.route("POST", "/v1/feedback_forms/extra", request -> {
            Object json = request.json();
            Map<String, Object> body = json instanceof Map ? (Map<String, Object>) json : Map.of();
            Object id = body.get("id");
            Object words = body.get("feedback");
            if (!(id instanceof String) || ((String) id).isBlank() || !(words instanceof String) || ((String) words).isBlank()) {
                Map<String, Object> error = new LinkedHashMap<>();
                error.put("status", 400);
                error.put("message", "A feedback needs its form and some words.");
                error.put("code", "feedback_error");
                return new StubBackend.Response(400, error);
            }
            Map<String, Object> taken = new LinkedHashMap<>();
            taken.put("id", id);
            taken.put("feedback", words);
            synchronized (feedback) {
                feedback.extra.add(taken);
            }
            return StubBackend.Response.ok(Map.of());
        });
        backend.route("GET", "/_stub/feedback_forms/extra", request -> {
            synchronized (feedback) {
                return StubBackend.Response.ok(new ArrayList<>(feedback.extra));
            }
        });
    }
}

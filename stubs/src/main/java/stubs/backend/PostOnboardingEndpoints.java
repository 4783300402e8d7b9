package stubs.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stub backend: the post-onboarding purpose screen's purposes (dornedex.DorneDexApi, GET and POST
 * /v1/post_onboarding/purpose, DorneDexPurposeRaw and SelectedPurposeRaw). The fetch gives the
 * greeting, a choice for each purpose that the stub offers (order, emoji, title, deep link and wire
 * category) and the footer; a submission whose selected_categories are empty or name a category
 * that is not offered is refused (400); the ones taken are kept for a test to read
 * (GET /_stub/post_onboarding/purpose).
 */
final class PostOnboardingEndpoints {
    /** The categories chosen, oldest first. */
    private final List<Object> chosen = new ArrayList<>();

    private PostOnboardingEndpoints() {
    }

    private static Map<String, Object> choice(int order, String icon, String title, String deeplink, String category) {
        Map<String, Object> choice = new LinkedHashMap<>();
        choice.put("order", order);
        choice.put("icon", icon);
        choice.put("title", title);
        choice.put("deeplink", deeplink);
        choice.put("category", category);
        return choice;
    }

    @SuppressWarnings("unchecked")
    static void register(StubBackend backend) {
        PostOnboardingEndpoints purposes = new PostOnboardingEndpoints();
        List<Map<String, Object>> choices = List.of(
                choice(2, "\uD83D\uDCC8", "Invest in funds", "", "funds"),
                choice(1, "\uD83D\uDC37", "Save automatically", "exampleapp://app.example/_app/deep-links/brain/round-ups", "saving"),
                choice(3, "\uD83C\uDFE6", "Open a cash ISA", "", "cash_isa"));
        backend.route("GET", "/v1/post_onboarding/purpose", request -> {
            Map<String, Object> purpose = new LinkedHashMap<>();
            purpose.put("greeting", Map.of("icon", "\uD83D\uDC4B", "title", "What brings you here?", "subtitle", "Pick the one that matters most."));
            purpose.put("choices", choices);
            purpose.put("footer", Map.of("title", "You can do all of them later."));
            return StubBackend.Response.ok(purpose);
        });
        backend.route("POST", "/v1/post_onboarding/purpose", request -> {
            Object json = request.json();
            Object selected = json instanceof Map ? ((Map<String, Object>) json).get("selected_categories") : null;
            boolean offered = selected instanceof List && !((List<Object>) selected).isEmpty();
            if (offered) {
                for (Object category : (List<Object>) selected) {
                    offered &= choices.stream().anyMatch(choice -> choice.get("category").equals(category));
                }
            }
            if (!offered) {
                Map<String, Object> error = new LinkedHashMap<>();
                error.put("status", 400);
                error.put("message", "Pick one of the purposes offered.");
                error.put("code", "purpose_error");
                return new StubBackend.Response(400, error);
            }
            synchronized (purposes) {
                purposes.chosen.addAll((List<Object>) selected);
            }
            return StubBackend.Response.ok(Map.of());
        });
        backend.route("GET", "/_stub/post_onboarding/purpose", request -> {
            synchronized (purposes) {
                return StubBackend.Response.ok(new ArrayList<>(purposes.chosen));
            }
        });
    }
}

package stubs.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The endpoints of the shared (base) part: the user's notification subscriptions
 * (notifications4.NotificationSubscriptionService), and the web pages that the in-app web view opens. The list is kept here; a PUT changes the
 * subscription it names and a later GET lists it changed.
 */
final class SharedEndpoints {
    private final List<Map<String, Object>> subscriptions = new ArrayList<>();

    private SharedEndpoints() {
        subscriptions.add(subscription("marketing", "Offers and news", "Our latest offers and product news",
                true, null));
        subscriptions.add(subscription("savings_summary", "Savings summary", "How much you saved, sent regularly",
                true, "weekly"));
        subscriptions.add(subscription("spending_insights", "Spending insights", "Where your money went",
                false, "monthly"));
    }

    private static Map<String, Object> subscription(String type, String name, String description,
            boolean subscribed, String frequency) {
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("notification_type", type);
        s.put("display_name", name);
        s.put("description", description);
        s.put("subscribed", subscribed);
        s.put("frequency", frequency);
        List<Map<String, Object>> frequencies = new ArrayList<>();
        if (frequency != null) {
            for (String value : new String[] {"daily", "weekly", "monthly"}) {
                Map<String, Object> f = new LinkedHashMap<>();
                f.put("value", value);
                f.put("label", Character.toUpperCase(value.charAt(0)) + value.substring(1));
                frequencies.add(f);
            }
        }
        s.put("valid_frequencies", frequencies);
        return s;
    }

    /** The web pages that the app opens in its web view (terms, privacy, FAQ), by name. */
    private final Map<String, String> pages = new LinkedHashMap<>();

    static void register(StubBackend backend) {
        SharedEndpoints endpoints = new SharedEndpoints();
        endpoints.pages.put("terms", "<html><head><title>Terms</title></head><body><h1>Terms and conditions</h1></body></html>");
        endpoints.pages.put("privacy", "<html><head><title>Privacy</title></head><body><h1>Privacy policy</h1></body></html>");
        backend.route("GET", "/pages/{name}", request -> {
            String page = endpoints.pages.get(request.pathParams.get("name"));
            return page != null ? StubBackend.Response.page(page) : new StubBackend.Response(404, Map.of("error", "no such page"));
        });
        backend.route("GET", "/v2/notification_subscriptions",
                request -> StubBackend.Response.ok(endpoints.subscriptions));
        backend.route("PUT", "/v2/notification_subscriptions/{notificationType}", request -> {
            String type = request.pathParams.get("notificationType");
            Object parsed = request.json();
            Map<?, ?> update = parsed instanceof Map ? (Map<?, ?>) parsed : new LinkedHashMap<>();
            for (Map<String, Object> s : endpoints.subscriptions) {
                if (s.get("notification_type").equals(type)) {
                    if (update.containsKey("subscribed")) {
                        s.put("subscribed", Boolean.TRUE.equals(update.get("subscribed")));
                    }
                    // A frequency is only changed when one is sent (the switch sends none).
                    if (update.get("frequency") != null) {
                        s.put("frequency", update.get("frequency"));
                    }
                    return StubBackend.Response.ok(s);
                }
            }
            Map<String, Object> error = new LinkedHashMap<>();
            error.put("message", "No notification subscription " + type);
            return new StubBackend.Response(404, error);
        });
    }
}

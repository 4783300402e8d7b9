package stubs.backend;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The home screen's wealth overview of the stub backend (overview.UserOverviewService
 * fetchUserOverview GET /v1/overview and fetchFallbackOverview GET /v1/overview/fallback, both with
 * repeated "features" query parameters, FeatureTypeRaw's names, and "is_home_v4"): the user's total
 * value and one entry per feature asked for, in the order asked. Savings holds what the user's
 * pockets hold now (PocketsEndpoints), so a deposit or withdrawal shows in the next overview; the
 * other features hold {@link #balances} (none until the user has them: the app then offers to add
 * them). The brain's saving summary (savers.remote.SavingRulesApi getSavingSummaryV2, GET
 * /v2/saving_summary, and getSavingSummary GET /v1/saving_summary without the new brain) sums up
 * the user's saving rules (RulesEndpoints). JSON names are UserOverviewRaw's and FeatureRaw's Moshi names (features, total_value,
 * total_value_change; type, title, subtitle, difference, balance, order); amounts are AmountRaw.
 */
final class HomeOverviewEndpoints {

    /** Each feature's title as the overview names it, by FeatureTypeRaw name. */
    static final Map<String, String> TITLES = Map.of(
            "SAVINGS", "Savings",
            "INVESTMENTS", "Investments",
            "PENSIONS", "Pensions",
            "CRYPTO", "Crypto",
            "CARD", "Card");

    /** The balance of each feature other than savings that the user holds, by FeatureTypeRaw name. */
    final Map<String, BigDecimal> balances = new LinkedHashMap<>();

    private final StubBackend backend;

    private HomeOverviewEndpoints(StubBackend backend) {
        this.backend = backend;
    }

    static HomeOverviewEndpoints register(StubBackend backend) {
        HomeOverviewEndpoints home = new HomeOverviewEndpoints(backend);
        backend.route("GET", "/v1/overview", request -> StubBackend.Response.ok(home.overview(asked(request.query))));
        backend.route("GET", "/v1/overview/fallback", request -> StubBackend.Response.ok(home.overview(asked(request.query))));
        backend.route("GET", "/v2/saving_summary", request -> StubBackend.Response.ok(home.savingSummary()));
        backend.route("GET", "/v1/saving_summary", request -> StubBackend.Response.ok(home.savingSummaryV1()));
        return home;
    }

    /** The features named by the query's "features" parameters (repeated or comma-separated). */
    static List<String> asked(String query) {
        List<String> asked = new ArrayList<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2 && kv[0].equals("features")) {
                    for (String type : kv[1].split("%2C|,")) {
                        String name = type.toUpperCase(Locale.ROOT);
                        if (TITLES.containsKey(name) && !asked.contains(name)) asked.add(name);
                    }
                }
            }
        }
        return asked.isEmpty() ? List.of("SAVINGS", "INVESTMENTS", "PENSIONS", "CRYPTO", "CARD") : asked;
    }

    synchronized Map<String, Object> overview(List<String> asked) {
        PocketsEndpoints pockets = PocketsEndpoints.of(backend);
        BigDecimal total = BigDecimal.ZERO;
        List<Object> features = new ArrayList<>();
        int order = 0;
        for (String type : asked) {
            BigDecimal balance = type.equals("SAVINGS")
                    ? (pockets != null ? pockets.savingsTotal() : BigDecimal.ZERO)
                    : balances.get(type);
            Map<String, Object> feature = new LinkedHashMap<>();
            feature.put("type", type.toLowerCase(Locale.ROOT));
            feature.put("title", TITLES.get(type));
            feature.put("subtitle", null);
            feature.put("difference", null);
            feature.put("balance", balance == null ? null : PocketsEndpoints.amount(balance));
            feature.put("order", order++);
            features.add(feature);
            if (balance != null) total = total.add(balance);
        }
        Map<String, Object> overview = new LinkedHashMap<>();
        overview.put("features", features);
        overview.put("total_value", PocketsEndpoints.amount(total));
        overview.put("total_value_change", null);
        return overview;
    }

    /**
     * The brain's summary of the user's automatic saving (SavingRulesApi getSavingSummaryV2,
     * AutomationSummaryRaw): a header counting the rules that are on, one automation per saving
     * rule of RulesEndpoints (on unless paused, its type as the automation's item), and the call to
     * action.
     */
    synchronized Map<String, Object> savingSummary() {
        RulesEndpoints rules = RulesEndpoints.OF_BACKEND.get(backend);
        List<Map<String, Object>> savingRules = rules != null ? rules.rules(backend) : List.of();
        List<Object> automations = new ArrayList<>();
        int on = 0;
        int order = 0;
        for (Map<String, Object> rule : savingRules) {
            String type = String.valueOf(rule.get("type"));
            boolean enabled = !Boolean.TRUE.equals(rule.get("paused"));
            if (enabled) on++;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("type", type);
            item.put("image", null);
            Map<String, Object> automation = new LinkedHashMap<>();
            automation.put("title", title(type));
            automation.put("subtitle", enabled ? "On" : "Paused");
            automation.put("order", order++);
            automation.put("enabled", enabled);
            automation.put("types", List.of(item));
            automation.put("total", null);
            automations.add(automation);
        }
        Map<String, Object> header = new LinkedHashMap<>();
        header.put("title", "Automatic saving");
        header.put("subtitle", on == 1 ? "1 rule on" : on + " rules on");
        header.put("saved_details", null);
        Map<String, Object> summary = new LinkedHashMap<>();
        summary.put("header", header);
        summary.put("brain_automations", automations);
        summary.put("cta", Map.of("text", "See all"));
        return summary;
    }

    /**
     * The same summary as the first version answers it (getSavingSummary, SavingSummaryRaw), for
     * users without the new brain: each automation is a saver type whose types are plain names.
     */
    @SuppressWarnings("unchecked")
    synchronized Map<String, Object> savingSummaryV1() {
        Map<String, Object> summary = savingSummary();
        List<Object> saverTypes = new ArrayList<>();
        for (Object automation : (List<Object>) summary.remove("brain_automations")) {
            Map<String, Object> saverType = new LinkedHashMap<>((Map<String, Object>) automation);
            List<Object> types = new ArrayList<>();
            for (Object item : (List<Object>) saverType.get("types")) types.add(((Map<String, Object>) item).get("type"));
            saverType.put("types", types);
            saverTypes.add(saverType);
        }
        Map<String, Object> v1 = new LinkedHashMap<>();
        v1.put("header", summary.get("header"));
        v1.put("saver_types", saverTypes);
        v1.put("cta", summary.get("cta"));
        return v1;
    }

    /** A rule type as a title: "round_ups" is "Round ups". */
    private static String title(String type) {
        String words = type.replace('_', ' ');
        return words.isEmpty() ? words : Character.toUpperCase(words.charAt(0)) + words.substring(1);
    }
}

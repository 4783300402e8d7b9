package stubs.backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stub backend endpoints of the saving rules (savings-rules part): the user's rules
 * (SavingRulesApi of the brain and of the savers, GET /v1/saving_rules: round-ups, pay day,
 * automatic saving and the rainy day saver), which the spend overview
 * and the rules' screens list, and the change of one rule (PUT /v1/saving_rules/{id}): turning it
 * on or off (paused), its mood, whole-number round-ups, its pause date, its pay-day schedule or its
 * fixed amount (the weekly saver's edit screen);
 * and the user's saving profile (GET and PUT /v1/saving_profile: saving while in the overdraft,
 * and the overdraft correction, which the user's own correction sets). A user whose config has the
 * welcome saver's test (welcome_saving_ab_test) also has the welcome saver rule, whose run
 * (POST /v1/saving_rules/{id}/run) works out its first amount and whose run's deposit
 * (POST /v1/saver_runs/{id}/deposit) moves that amount from the user's bank into the primary pocket.
 * A user whose config has the naughty saver (naughty_saver) also has the naughty rule, paused, set on
 * the first of the merchants it may be set on (MerchantsApi, GET /v1/merchants); a change of its
 * config names the merchant by id with its mood, and the rule keeps that merchant whole. One whose
 * config has the one penny challenge (1p_challenge_saver) has that challenge's rule, paused until
 * turned on; one whose config has the weekly saver (weekly_saver) has its weekly rule, on, saving 5
 * a week.
 * State is kept in memory in this instance, so what a PUT changes is what the next GET lists.
 * JSON names are the field names of the app's SavingRulesRaw.
 */
final class RulesEndpoints {

    /** The fields a rule's true/false values are kept in (the app sends them as "true"/"false"). */
    private static final Set<String> FLAGS = Set.of("paused", "whole_number_round_ups");
    /** The fields a rule's whole numbers are kept in. */
    private static final Set<String> NUMBERS = Set.of("month_day", "week_day");
    /** What a rule's change may not touch. */
    private static final Set<String> FIXED = Set.of("id", "type", "created_at");

    /** The merchants that the naughty rule may be set on (MerchantRaw): id, name, category; no logo. */
    private static final String[][] MERCHANTS = {
            {"merchant-1", "Burger Barn", "Food & Dining"},
            {"merchant-2", "Lucky Spins", "Gambling"},
            {"merchant-3", "Gadget Hub", "Shopping"},
            {"merchant-4", "Star Cinema", "Entertainment"},
            {"merchant-5", "Ride Now", "Auto & Transport"},
            {"merchant-6", "Gift Box", "Gifts"},
    };

    /** The user's saving rules (SavingRulesRaw). */
    private final List<Map<String, Object>> savingRules = new ArrayList<>();
    /** The welcome saver's runs by id (RunSaverRuleRaw), each deposited at most once. */
    private final Map<String, Map<String, Object>> runs = new LinkedHashMap<>();
    private int nextRun = 1;
    /** The user's saving profile (SavingProfileRaw): no saving in the overdraft until they turn it on, 50 below zero when they do. */
    private final Map<String, Object> savingProfile = new LinkedHashMap<>(Map.of(
            "save_in_overdraft", false,
            "overdraft_correction", Map.of("amount", "50.0", "currency", "GBP")));

    private RulesEndpoints() {
        LocalDate today = LocalDate.now();
        savingRules.add(savingRule("rule-1", "round_ups", false, today.minusMonths(2)));
        savingRules.add(savingRule("rule-2", "pay_day", false, today.minusMonths(1)));
        Map<String, Object> automatic = savingRule("rule-3", "automatic", true, today.minusMonths(3));
        automatic.put("mood", "3");
        savingRules.add(automatic);
        Map<String, Object> rainyDay = savingRule("rule-4", "rainy_day", false, today.minusWeeks(2));
        rainyDay.put("mood", "2");
        savingRules.add(rainyDay);
        savingRules.add(savingRule("rule-5", "ftw_challenge", true, today));
    }

    /** Each running backend's saving rules, for the endpoints that summarise them (the home brain). */
    static final Map<StubBackend, RulesEndpoints> OF_BACKEND = new java.util.WeakHashMap<>();

    /** A copy of the user's saving rules (those of the backend's config too), in their order. */
    synchronized List<Map<String, Object>> rules(StubBackend backend) {
        List<Map<String, Object>> copy = new ArrayList<>();
        for (Map<String, Object> rule : savingRules(backend)) copy.add(new java.util.LinkedHashMap<>(rule));
        return copy;
    }

    static void register(StubBackend backend) {
        RulesEndpoints e = new RulesEndpoints();
        OF_BACKEND.put(backend, e);
        backend.route("GET", "/v1/saving_rules", r -> StubBackend.Response.ok(e.savingRules(backend)));
        backend.route("POST", "/v1/saving_rules/{id}/run", r -> e.run(r.pathParams.get("id")));
        backend.route("GET", "/v1/merchants", r -> {
            List<Map<String, Object>> merchants = new ArrayList<>();
            for (String[] m : MERCHANTS) merchants.add(merchant(m[0], 1));
            return StubBackend.Response.ok(Map.of("merchants", merchants));
        });
        backend.route("POST", "/v1/saver_runs/{id}/deposit", r -> e.deposit(backend, r.pathParams.get("id")));
        backend.route("GET", "/v1/saving_profile", r -> StubBackend.Response.ok(e.savingProfile));
        backend.route("PUT", "/v1/saving_profile", r -> r.json() instanceof Map<?, ?> changes
                ? StubBackend.Response.ok(e.changeProfile(changes))
                : new StubBackend.Response(400, Map.of("status", 400, "code", "bad_request", "message", "A saving profile change is an object")));
        backend.route("PUT", "/v1/saving_rules/{id}", r -> {
            Map<String, Object> rule = e.rule(r.pathParams.get("id"));
            if (rule == null) {
                return notFound("No such saving rule");
            }
            Object body = r.json();
            if (!(body instanceof Map<?, ?> changes)) {
                return new StubBackend.Response(400, Map.of("status", 400, "code", "bad_request", "message", "A saving rule change is an object"));
            }
            e.change(rule, changes);
            return StubBackend.Response.ok(rule);
        });
    }

    /** The user's rules, with the welcome saver once the config puts the user in its test: its first amount is 25. */
    private synchronized List<Map<String, Object>> savingRules(StubBackend backend) {
        if (backend.state.featureFlags.contains("welcome_saving_ab_test") && rule("welcome-saver") == null) {
            Map<String, Object> welcome = savingRule("welcome-saver", "welcome", false, LocalDate.now());
            welcome.put("fixed_amount", Map.of("amount", "25.0", "currency", "GBP"));
            savingRules.add(welcome);
        }
        if (backend.state.featureFlags.contains("naughty_saver") && rule("naughty") == null) {
            Map<String, Object> naughty = savingRule("naughty", "naughty", true, LocalDate.now());
            naughty.put("config", Map.of("naughty", Map.of("merchants", List.of(merchant(MERCHANTS[0][0], 1)))));
            savingRules.add(naughty);
        }
        if (backend.state.featureFlags.contains("1p_challenge_saver") && rule("1p-challenge") == null) {
            savingRules.add(savingRule("1p-challenge", "1p_challenge", true, LocalDate.now()));
        }
        if (backend.state.featureFlags.contains("weekly_saver") && rule("weekly") == null) {
            Map<String, Object> weekly = savingRule("weekly", "weekly", false, LocalDate.now());
            weekly.put("fixed_amount", Map.of("amount", "5.0", "currency", "GBP"));
            savingRules.add(weekly);
        }
        return savingRules;
    }

    /** A merchant of the list (MerchantRaw) with the given mood (1 to 4), or null for an unknown id. */
    private static Map<String, Object> merchant(String id, Object mood) {
        for (String[] m : MERCHANTS) {
            if (m[0].equals(id)) {
                Map<String, Object> merchant = new LinkedHashMap<>();
                merchant.put("id", m[0]);
                merchant.put("display_name", m[1]);
                merchant.put("mood", mood instanceof Number n ? n.intValue() : Integer.parseInt(String.valueOf(mood)));
                merchant.put("logo", "");
                merchant.put("category", m[2]);
                return merchant;
            }
        }
        return null;
    }

    /** A naughty rule's config as sent (each merchant's id and mood), with its merchants whole. */
    private static Map<String, Object> naughtyConfig(Map<?, ?> config) {
        List<Map<String, Object>> merchants = new ArrayList<>();
        if (config.get("naughty") instanceof Map<?, ?> naughty && naughty.get("merchants") instanceof List<?> sent) {
            for (Object o : sent) {
                Map<String, Object> whole = o instanceof Map<?, ?> m ? merchant(String.valueOf(m.get("id")), m.get("mood") == null ? 1 : m.get("mood")) : null;
                if (whole != null) {
                    merchants.add(whole);
                }
            }
        }
        return Map.of("naughty", Map.of("merchants", merchants));
    }

    /** A run of the rule: what it would save now, its fixed amount, kept until it is deposited. */
    private synchronized StubBackend.Response run(String ruleId) {
        Map<String, Object> rule = rule(ruleId);
        if (rule == null || !(rule.get("fixed_amount") instanceof Map<?, ?> amount)) {
            return notFound("No such saving rule to run");
        }
        Map<String, Object> run = new LinkedHashMap<>();
        run.put("id", "run-" + nextRun++);
        run.put("amount", amount);
        runs.put(String.valueOf(run.get("id")), run);
        return StubBackend.Response.ok(run);
    }

    /** Deposits a run's amount from the user's bank into the primary pocket; a run deposits once. */
    private synchronized StubBackend.Response deposit(StubBackend backend, String runId) {
        Map<String, Object> run = runs.remove(runId);
        if (run == null) {
            return notFound("No such saver run");
        }
        StubBackend.Response moved = PocketsEndpoints.of(backend).transfer(
                Map.of("destination", PocketsEndpoints.PRIMARY_ID, "amount", run.get("amount")), "deposit", false);
        return moved.status == 200 ? StubBackend.Response.ok(run) : moved;
    }

    /** Applies a profile change: whether to save in the overdraft, and the user's correction as the correction. */
    private synchronized Map<String, Object> changeProfile(Map<?, ?> changes) {
        if (changes.get("save_in_overdraft") instanceof Boolean save) {
            savingProfile.put("save_in_overdraft", save);
        }
        if (changes.get("user_overdraft_correction") instanceof Map<?, ?> correction) {
            savingProfile.put("overdraft_correction", correction);
        }
        return savingProfile;
    }

    private Map<String, Object> rule(String id) {
        for (Map<String, Object> rule : savingRules) {
            if (rule.get("id").equals(id)) {
                return rule;
            }
        }
        return null;
    }

    /** Applies the given fields to the rule; a rule turned on is enabled from now and no longer paused until a day. */
    private void change(Map<String, Object> rule, Map<?, ?> changes) {
        boolean wasPaused = Boolean.TRUE.equals(rule.get("paused"));
        for (Map.Entry<?, ?> change : changes.entrySet()) {
            String field = String.valueOf(change.getKey());
            Object value = change.getValue();
            if (FIXED.contains(field) || value == null || "".equals(value)) {
                continue;
            }
            if (FLAGS.contains(field)) {
                value = value instanceof Boolean ? value : Boolean.parseBoolean(String.valueOf(value));
            } else if (NUMBERS.contains(field)) {
                value = value instanceof Number n ? n.intValue() : Integer.parseInt(String.valueOf(value));
            } else if ("config".equals(field) && value instanceof Map<?, ?> config) {
                value = naughtyConfig(config);
            }
            rule.put(field, value);
        }
        // A pause date sent alone pauses the rule until that day.
        if (changes.get("paused_until") instanceof String until && !until.isEmpty()) {
            rule.put("paused", true);
        }
        boolean paused = Boolean.TRUE.equals(rule.get("paused"));
        if (!paused) {
            rule.remove("paused_until");
            if (wasPaused) {
                rule.put("user_enabled_at", java.time.Instant.now().toString());
            }
        }
    }

    /** SavingRulesRaw: a rule of the given type, on or paused, set up on the given day. */
    private static Map<String, Object> savingRule(String id, String type, boolean paused, LocalDate createdAt) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("type", type);
        m.put("paused", paused);
        m.put("whole_number_round_ups", false);
        m.put("created_at", createdAt + "T09:00:00Z");
        m.put("user_enabled_at", createdAt + "T09:00:00Z");
        return m;
    }

    /** ErrorRaw's JSON for a 404: status, code and the message. */
    private static StubBackend.Response notFound(String message) {
        return new StubBackend.Response(404, Map.of("status", 404, "code", "not_found", "message", message));
    }
}

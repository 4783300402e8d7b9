package stubs.backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stub backend endpoints of the budget-spend part: budget control (BudgetControlApi,
 * v1/budget_control/...), income (IncomeApi, /v1/income), the splitter (SplitterApi, /v1/splitter) and the
 * activity feed (ActivityFeedApi, v2/activity_feed). State is kept in memory in this instance: a
 * budget that is set is read back by the overview and the tracker, an excluded transaction leaves the budget's transactions. JSON names are the field names
 * of the app's *Raw classes (Gson and Moshi read them by those names).
 */
final class BudgetEndpoints {
    private static final String CURRENCY = "GBP";
    private static final int WEEKS = 4;

    /** The budget as last set (BudgetControlRaw); null until PUT v1/budget_control. */
    private Map<String, Object> budget;
    /** setup_time, activated, paused or stopped (BudgetControlStatusTypeRaw keys). */
    private String status = "setup_time";
    /** The budget control pocket (savings AccountRaw); null until PUT v1/budget_control/pocket. */
    private Map<String, Object> pocket;
    /** Transactions counted against the budget (BudgetControlTransactionRaw). */
    private final List<Map<String, Object>> transactions = new ArrayList<>();
    /** Transactions marked as excluded, by id. */
    private final List<Map<String, Object>> excluded = new ArrayList<>();
    private Map<String, Object> income;
    private Map<String, Object> splitter;
    /** The share of each deposit (percent) that goes to each pocket, by pocket id. */
    private final Map<String, Integer> splitPercentages = new LinkedHashMap<>(Map.of(PocketsEndpoints.PRIMARY_ID, 100));
    private final List<Map<String, Object>> feedItems = new ArrayList<>();
    /** A withdrawal calculated and waiting for its confirm. */
    private double pendingWithdrawal;

    private BudgetEndpoints() {
        LocalDate today = LocalDate.now();
        transactions.add(transaction("tx-1", "Groceries", "🛒", "Tesco", 23.40, today));
        transactions.add(transaction("tx-2", "Eating out", "🍔", "Pret", 6.85, today.minusDays(1)));
        transactions.add(transaction("tx-3", "Transport", "🚌", "TfL", 12.00, today.minusDays(2)));
        income = new LinkedHashMap<>();
        income.put("id", "income-1");
        income.put("amount", amount(2000));
        income.put("avg_periodicity", 30.0);
        income.put("next_pay_date", today.plusDays(14).toString());
        income.put("name", "Salary");
        for (Map<String, Object> tx : transactions) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", tx.get("id"));
            item.put("type", "transaction");
            item.put("title", tx.get("merchant"));
            item.put("date", tx.get("date"));
            item.put("amount", tx.get("amount"));
            // ActivityFeedItemRaw: a card payment, money out, settled at noon of its day.
            item.put("created_at", createdAt(tx.get("date"), 12));
            item.put("subtitle", tx.get("category"));
            item.put("activity_type", "card");
            item.put("status", "completed");
            item.put("deeplink", "");
            item.put("transaction_amount", Map.of("money", "£" + ((Map<?, ?>) tx.get("amount")).get("amount"), "direction", "none"));
            feedItems.add(item);
        }
        splitter = new LinkedHashMap<>();
        splitter.put("id", "splitter-1");
        splitter.put("preset", "primary_only");
    }

    static void register(StubBackend backend) {
        BudgetEndpoints e = new BudgetEndpoints();
        // Budget control
        backend.route("PUT", "/v1/budget_control", r -> e.putBudget(r));
        backend.route("GET", "/v1/budget_control/status", r -> StubBackend.Response.ok(e.status()));
        backend.route("PUT", "/v1/budget_control/pocket", r -> StubBackend.Response.ok(e.putPocket(backend)));
        backend.route("GET", "/v1/budget_control/pocket", r -> e.pocket == null
                ? new StubBackend.Response(404, error(404, "no_pocket", "No budget pocket yet"))
                : StubBackend.Response.ok(e.pocket));
        backend.route("POST", "/v1/budget_control/confirm", r -> e.confirm(backend));
        // A pocket's activity (the savings FeedApi, FeedRaw), which the budget pocket's screen reads: the
        // items that the pockets' feeds hold for that account.
        backend.route("GET", "/v1/feed", r -> {
            PocketsEndpoints pockets = PocketsEndpoints.of(backend);
            synchronized (pockets) {
                return StubBackend.Response.ok(new ArrayList<>(pockets.feeds.getOrDefault(
                        PocketsEndpoints.queryParam(r.query, "account_id"), List.of())));
            }
        });
        backend.route("GET", "/v1/budget_control/overview", r -> StubBackend.Response.ok(e.overview()));
        backend.route("GET", "/v1/budget_control/tracker", r -> StubBackend.Response.ok(e.tracker()));
        backend.route("GET", "/v1/budget_control/transactions", r ->
                StubBackend.Response.ok(Map.of("transactions", e.transactions)));
        backend.route("PUT", "/v1/budget_control/transactions/mark", r -> e.mark(r));
        backend.route("POST", "/v1/budget_control/pause/", r -> StubBackend.Response.ok(e.pause()));
        backend.route("PUT", "/v1/budget_control/instalments", r -> e.putInstalments(r));
        backend.route("PUT", "/v1/budget_control/withdrawal/calculate/", r -> e.calculate(r));
        backend.route("POST", "/v1/budget_control/withdrawal/confirm/", r -> e.confirmWithdrawal(r));
        // Income
        backend.route("GET", "/v1/income", r -> StubBackend.Response.ok(e.income));
        backend.route("PUT", "/v1/income", r -> e.putIncome(r));
        // Regular payments: SpendEndpoints (the regulars are the bill tracker's bills).
        // Splitter
        backend.route("GET", "/v1/splitter", r -> StubBackend.Response.ok(e.splitter(backend)));
        backend.route("PUT", "/v1/splitter/{id}", r -> e.putSplitter(backend, r));
        // Activity feed
        backend.route("GET", "/v2/activity_feed", r -> StubBackend.Response.ok(e.feed(backend, r)));
    }

    // --- budget control ---

    private StubBackend.Response putBudget(StubBackend.Request r) throws java.io.IOException {
        Map<String, Object> body = body(r);
        double total = value(body.get("minimum_balance"));
        if (total <= 0) {
            return new StubBackend.Response(400, error(400, "budget_control.low_budget", "The budget must be above zero"));
        }
        LocalDate today = LocalDate.now();
        List<Map<String, Object>> instalments = new ArrayList<>();
        double weekly = round(total / WEEKS);
        for (int i = 0; i < WEEKS; i++) {
            Map<String, Object> instalment = new LinkedHashMap<>();
            instalment.put("id", "instalment-" + (i + 1));
            instalment.put("start_date", today.plusWeeks(i).toString());
            instalment.put("end_date", today.plusWeeks(i + 1).minusDays(1).toString());
            instalment.put("amount", amount(weekly));
            instalment.put("daily_cap", amount(round(weekly / 7)));
            instalment.put("duration_in_days", 7);
            instalment.put("is_active", i == 0);
            instalment.put("status", i == 0 ? "completed" : "created");
            instalment.put("type", i == 0 ? "stays_in_bank" : "moves_to_pocket");
            instalments.add(instalment);
        }
        budget = new LinkedHashMap<>();
        budget.put("total_budget", amount(total));
        budget.put("breakdown", List.of(
                Map.of("name", "Spending", "description", "Your budget until payday", "color", "#4C6EF5",
                        "type", "spending", "amount", amount(total))));
        budget.put("paydays", List.of(String.valueOf(income.get("next_pay_date"))));
        budget.put("budget_to_be_transferred", amount(round(total - weekly)));
        budget.put("spending_budget", amount(total));
        budget.put("instalments", instalments);
        return StubBackend.Response.ok(budget);
    }

    private Map<String, Object> status() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("title", switch (status) {
            case "activated" -> "On track";
            case "paused" -> "Paused";
            default -> "Set up your budget";
        });
        m.put("status", status);
        m.put("color", "activated".equals(status) ? "#2F9E44" : "#868E96");
        return m;
    }

    /** The budget pocket, which is one of the user's pockets (PocketsEndpoints) from then on. */
    private Map<String, Object> putPocket(StubBackend backend) {
        if (pocket == null) {
            PocketsEndpoints pockets = PocketsEndpoints.of(backend);
            synchronized (pockets) {
                pocket = pockets.create(Map.of("display_name", "Budget", "emoji", "💸", "colour", "#4C6EF5", "purpose", "budget_control"));
            }
            pocket.put("is_primary", false);
            pocket.put("is_cashback_pocket", false);
            pocket.put("is_budget_control", true);
        }
        double held = budget == null ? 0 : value(budget.get("budget_to_be_transferred"));
        pocket.put("available_balance", amount(held));
        pocket.put("future_available_balance", amount(held));
        return pocket;
    }

    private StubBackend.Response confirm(StubBackend backend) {
        if (budget == null) {
            return new StubBackend.Response(400, error(400, "no_budget", "Set a budget first"));
        }
        putPocket(backend);
        status = "activated";
        return StubBackend.Response.ok(Map.of("auth_uri", ""));
    }

    private double spent() {
        double sum = 0;
        for (Map<String, Object> tx : transactions) sum += value(tx.get("amount"));
        return round(sum);
    }

    private Map<String, Object> overview() {
        Map<String, Object> m = new LinkedHashMap<>();
        double total = budget == null ? 0 : value(budget.get("total_budget"));
        double spent = spent();
        m.put("instalments", budget == null ? List.of() : budget.get("instalments"));
        String state = total == 0 ? "ON_TRACK" : spent > total ? "DANGER" : spent > total * 0.8 ? "WARNING" : "ON_TRACK";
        m.put("status", Map.of("name", state, "text", "You've spent " + String.format("%.2f", spent)
                + " of " + String.format("%.2f", total)));
        m.put("instalment_status", Map.of("name", "", "text", ""));
        m.put("total_amount", amount(total));
        m.put("days_until_next_instalment", 7 - (LocalDate.now().getDayOfWeek().getValue() % 7));
        m.put("money_spent", amount(spent));
        m.put("left_to_spend", amount(round(total - spent)));
        return m;
    }

    private Map<String, Object> tracker() {
        List<Map<String, Object>> days = new ArrayList<>();
        if (budget != null) {
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> instalments = (List<Map<String, Object>>) budget.get("instalments");
            double daily = value(instalments.get(0).get("daily_cap"));
            LocalDate start = LocalDate.parse(String.valueOf(instalments.get(0).get("start_date")));
            double carried = 0;
            for (int i = 0; i < 7; i++) {
                LocalDate date = start.plusDays(i);
                double spentThatDay = 0;
                for (Map<String, Object> tx : transactions) {
                    if (date.toString().equals(tx.get("date"))) spentThatDay += value(tx.get("amount"));
                }
                double available = round(daily + carried);
                String threshold = spentThatDay > available ? "above" : spentThatDay > available * 0.8 ? "cautious" : "below";
                Map<String, Object> day = new LinkedHashMap<>();
                day.put("date", date.toString());
                day.put("spend_threshold", threshold);
                day.put("amount_spent", amount(round(spentThatDay)));
                day.put("suggested_allowance", amount(daily));
                day.put("amount_available", amount(available));
                days.add(day);
                carried = available - spentThatDay;
            }
        }
        return Map.of("tracker_days", days);
    }

    private StubBackend.Response mark(StubBackend.Request r) throws java.io.IOException {
        Map<String, Object> body = body(r);
        Object id = body.get("transaction_id");
        String type = String.valueOf(body.get("type"));
        if ("excluded".equalsIgnoreCase(type)) {
            for (Map<String, Object> tx : new ArrayList<>(transactions)) {
                if (tx.get("id").equals(id)) {
                    transactions.remove(tx);
                    excluded.add(tx);
                    return StubBackend.Response.ok(Map.of());
                }
            }
        } else {
            for (Map<String, Object> tx : new ArrayList<>(excluded)) {
                if (tx.get("id").equals(id)) {
                    excluded.remove(tx);
                    transactions.add(tx);
                    return StubBackend.Response.ok(Map.of());
                }
            }
        }
        return new StubBackend.Response(404, error(404, "not_found", "No such transaction"));
    }

    private Map<String, Object> pause() {
        status = "paused";
        double held = pocket == null ? 0 : value(pocket.get("available_balance"));
        if (pocket != null) {
            pocket.put("available_balance", amount(0));
            pocket.put("future_available_balance", amount(0));
        }
        return Map.of("amount", amount(held), "settlement_estimate", LocalDate.now().plusDays(1).toString());
    }

    @SuppressWarnings("unchecked")
    private StubBackend.Response putInstalments(StubBackend.Request r) throws java.io.IOException {
        if (budget == null) {
            return new StubBackend.Response(400, error(400, "no_budget", "Set a budget first"));
        }
        Map<String, Object> body = body(r);
        List<Map<String, Object>> updates = (List<Map<String, Object>>) body.getOrDefault("instalments", List.of());
        List<Map<String, Object>> instalments = (List<Map<String, Object>>) budget.get("instalments");
        for (Map<String, Object> update : updates) {
            for (Map<String, Object> instalment : instalments) {
                if (instalment.get("id").equals(update.get("id"))) {
                    double newAmount = value(update.get("amount"));
                    instalment.put("previous_amount", instalment.get("amount"));
                    instalment.put("amount", amount(newAmount));
                    instalment.put("daily_cap", amount(round(newAmount / 7)));
                }
            }
        }
        double total = 0;
        for (Map<String, Object> instalment : instalments) total += value(instalment.get("amount"));
        budget.put("total_budget", amount(round(total)));
        budget.put("spending_budget", amount(round(total)));
        return StubBackend.Response.ok(Map.of("instalments", instalments));
    }

    /** The instalments still to move to the pocket, and what a withdrawal takes from each of them (evenly). */
    private record Cut(List<Map<String, Object>> instalments, double each) {}

    @SuppressWarnings("unchecked")
    private Cut cut(double wanted) {
        List<Map<String, Object>> future = new ArrayList<>();
        for (Map<String, Object> instalment : (List<Map<String, Object>>) budget.get("instalments")) {
            if ("moves_to_pocket".equals(instalment.get("type"))) future.add(instalment);
        }
        return new Cut(future, future.isEmpty() ? 0 : wanted / future.size());
    }

    private StubBackend.Response calculate(StubBackend.Request r) throws java.io.IOException {
        double wanted = value(body(r).get("amount_to_withdraw"));
        double held = pocket == null ? 0 : value(pocket.get("available_balance"));
        Map<String, Object> data = new LinkedHashMap<>();
        List<Map<String, Object>> changes = new ArrayList<>();
        // A withdrawal that would leave the budget pocket with nothing is too low for the budget: it is paused instead.
        if (budget == null || wanted <= 0 || wanted >= held) {
            data.put("remaining_budget", amount(held));
            data.put("transfer_date", LocalDate.now().toString());
            data.put("instalments_changes", changes);
            return StubBackend.Response.ok(Map.of("result", "budget_too_low", "data", data));
        }
        pendingWithdrawal = wanted;
        Cut cut = cut(wanted);
        for (Map<String, Object> instalment : cut.instalments()) {
            double old = value(instalment.get("amount"));
            double now = round(Math.max(0, old - cut.each()));
            Map<String, Object> change = new LinkedHashMap<>();
            change.put("duration_in_days", instalment.get("duration_in_days"));
            change.put("start_date", instalment.get("start_date"));
            change.put("end_date", instalment.get("end_date"));
            change.put("old_amount", amount(old));
            change.put("new_amount", amount(now));
            change.put("daily_cap", amount(round(now / 7)));
            changes.add(change);
        }
        data.put("remaining_budget", amount(round(held - wanted)));
        data.put("transfer_date", LocalDate.now().plusDays(1).toString());
        data.put("instalments_changes", changes);
        return StubBackend.Response.ok(Map.of("result", "recalculated", "data", data));
    }

    private StubBackend.Response confirmWithdrawal(StubBackend.Request r) throws java.io.IOException {
        Map<String, Object> body = body(r);
        double wanted = body.containsKey("amount_to_withdraw") ? value(body.get("amount_to_withdraw")) : pendingWithdrawal;
        double held = pocket == null ? 0 : value(pocket.get("available_balance"));
        if (budget == null || wanted <= 0 || wanted > held) {
            return new StubBackend.Response(400, error(400, "budget_too_low", "Not enough in the budget pocket"));
        }
        Cut cut = cut(wanted);
        for (Map<String, Object> instalment : cut.instalments()) {
            double now = round(Math.max(0, value(instalment.get("amount")) - cut.each()));
            instalment.put("previous_amount", instalment.get("amount"));
            instalment.put("amount", amount(now));
            instalment.put("daily_cap", amount(round(now / 7)));
        }
        pocket.put("available_balance", amount(round(held - wanted)));
        pocket.put("future_available_balance", amount(round(held - wanted)));
        budget.put("total_budget", amount(round(value(budget.get("total_budget")) - wanted)));
        pendingWithdrawal = 0;
        return StubBackend.Response.ok(Map.of("settlement_estimate", LocalDate.now().plusDays(1).toString()));
    }

    // --- income ---

    private StubBackend.Response putIncome(StubBackend.Request r) throws java.io.IOException {
        Map<String, Object> body = body(r);
        if (body.get("amount") != null) income.put("amount", amount(value(body.get("amount"))));
        if (body.get("avg_periodicity") != null) income.put("avg_periodicity", body.get("avg_periodicity"));
        if (body.get("forecast_date") != null) income.put("next_pay_date", body.get("forecast_date"));
        if (body.get("name") != null) income.put("name", body.get("name"));
        return StubBackend.Response.ok(income);
    }

    // --- splitter ---

    /** The splitter (SplitterRaw, its preset by name): a split for each savings pocket, with its share. */
    private synchronized Map<String, Object> splitter(StubBackend backend) {
        PocketsEndpoints pockets = PocketsEndpoints.of(backend);
        List<Object> splits = new ArrayList<>();
        synchronized (pockets) {
            for (Map<String, Object> account : pockets.accounts.values()) {
                if ("card".equals(account.get("pocket_type"))) continue;
                String id = (String) account.get("id");
                Map<String, Object> target = new LinkedHashMap<>();
                target.put("name", account.get("display_name"));
                target.put("id", id);
                target.put("colour", account.get("colour"));
                target.put("is_primary", PocketsEndpoints.PRIMARY_ID.equals(id));
                target.put("emoji", account.get("emoji"));
                Map<String, Object> split = new LinkedHashMap<>();
                split.put("id", "split-" + id);
                split.put("destination", id);
                split.put("target_type", account.get("interest_account_type") == null ? "savings" : "interest");
                split.put("percentage", splitPercentages.getOrDefault(id, 0));
                split.put("target", target);
                splits.add(split);
            }
        }
        Map<String, Object> result = new LinkedHashMap<>(splitter);
        result.put("splits", splits);
        return result;
    }

    /** New shares for the pockets that the splits name; they must add up to 100. */
    private synchronized StubBackend.Response putSplitter(StubBackend backend, StubBackend.Request r) throws java.io.IOException {
        Map<String, Object> body = body(r);
        Map<String, Integer> shares = new LinkedHashMap<>();
        if (body.get("splits") instanceof List<?> splits) {
            for (Object each : splits) {
                Map<?, ?> split = (Map<?, ?>) each;
                shares.put(String.valueOf(split.get("destination")), ((Number) split.get("percentage")).intValue());
            }
            if (shares.values().stream().mapToInt(Integer::intValue).sum() != 100) {
                return new StubBackend.Response(422, error(422, "invalid_splits", "The splits must add up to 100%"));
            }
            splitPercentages.clear();
            splitPercentages.putAll(shares);
        }
        if (body.get("preset") != null) splitter.put("preset", String.valueOf(body.get("preset")));
        splitter.put("id", r.pathParams.get("id"));
        return StubBackend.Response.ok(splitter(backend));
    }

    // --- activity feed ---

    /**
     * ActivityFeedRaw: the card payments and, for each regular bill (SpendEndpoints' regulars), its
     * highest payment, which links to the regular's details; newest first. type_filter
     * all_withdrawals keeps money out, all_deposits money in, cash_isa the moves of the user's cash
     * ISA (PocketsEndpoints' feed of it), and a filtered feed gets its totals.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> feed(StubBackend backend, StubBackend.Request r) throws java.io.IOException {
        int limit = 20;
        int offset = 0;
        String type = null;
        if (r.query != null) {
            for (String part : r.query.split("&")) {
                String[] kv = part.split("=", 2);
                if (kv.length == 2 && kv[0].equals("limit")) limit = Integer.parseInt(kv[1]);
                if (kv.length == 2 && kv[0].equals("offset")) offset = Integer.parseInt(kv[1]);
                if (kv.length == 2 && kv[0].equals("type_filter")) type = kv[1];
            }
        }
        List<Map<String, Object>> items = new ArrayList<>(feedItems);
        for (Map<String, Object> regular : (List<Map<String, Object>>) backend.get("/v1/regulars").json) {
            Map<String, Object> paid = (Map<String, Object>) regular.get("highest_transaction");
            if (paid == null) continue;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", paid.get("id"));
            item.put("title", regular.get("label"));
            item.put("subtitle", ((Map<?, ?>) regular.get("category")).get("label"));
            item.put("created_at", createdAt(paid.get("date"), 9));
            item.put("activity_type", "transfer");
            item.put("status", "completed");
            item.put("deeplink", "sampleapp://sampleapp.example/_app/deep-links/regulars?regularId=" + regular.get("id") + "&edit=false");
            item.put("transaction_amount", Map.of("money", "£" + ((Map<?, ?>) paid.get("amount")).get("amount"), "direction", "none"));
            items.add(item);
        }
        String direction = "all_deposits".equals(type) ? "incoming" : "all_withdrawals".equals(type) ? "none" : null;
        if (type != null) items.removeIf(i -> !((Map<?, ?>) i.get("transaction_amount")).get("direction").equals(direction));
        // The cash ISA's activity: the money moved into and out of the user's ISA.
        if ("cash_isa".equals(type)) {
            for (Map<String, Object> move : PocketsEndpoints.of(backend).feeds.getOrDefault(PensionEndpoints.ISA_ID, List.of())) {
                Map<?, ?> params = (Map<?, ?>) move.get("params");
                boolean in = !"withdrawal".equals(move.get("item_type"));
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", params.get("id"));
                item.put("title", "Cash ISA");
                item.put("subtitle", params.get("description"));
                item.put("created_at", move.get("created_at"));
                item.put("activity_type", in ? "deposit" : "withdrawal");
                item.put("status", "completed");
                item.put("deeplink", "");
                item.put("transaction_amount", Map.of("money", "£" + ((Map<?, ?>) params.get("amount")).get("amount"), "direction", in ? "incoming" : "none"));
                items.add(item);
            }
        }
        items.sort((a, b) -> String.valueOf(b.get("created_at")).compareTo(String.valueOf(a.get("created_at"))));
        Map<String, Object> m = new LinkedHashMap<>();
        int from = Math.min(offset, items.size());
        m.put("feed_items", new ArrayList<>(items.subList(from, Math.min(from + limit, items.size()))));
        if (type != null) {
            double total = 0;
            for (Map<String, Object> i : items) total += Double.parseDouble(String.valueOf(((Map<?, ?>) i.get("transaction_amount")).get("money")).substring(1));
            m.put("totals", Map.of("title", "Total", "subtitle", items.size() + " transactions",
                    "amount", String.format(java.util.Locale.ROOT, "£%.2f", total)));
        }
        return m;
    }

    // --- helpers ---

    @SuppressWarnings("unchecked")
    private static Map<String, Object> body(StubBackend.Request r) throws java.io.IOException {
        if (r.body == null || r.body.isBlank()) return new LinkedHashMap<>();
        Object parsed = StubBackend.JSON.fromJson(r.body);
        return parsed instanceof Map ? (Map<String, Object>) parsed : new LinkedHashMap<>();
    }

    /**
     * A feed item's created_at: that hour of the given day (yyyy-MM-dd) here, with its offset as +hhmm, the form
     * that the app's ISO8601_WITHOUT_MS (yyyy-MM-dd'T'HH:mm:ssZZZZZ) parses.
     */
    private static String createdAt(Object date, int hour) {
        return LocalDate.parse(String.valueOf(date)).atTime(hour, 0).atZone(java.time.ZoneId.systemDefault())
                .format(PocketsEndpoints.FEED_DATE);
    }

    private static Map<String, Object> transaction(String id, String category, String emoji, String merchant,
                                                   double value, LocalDate date) {
        Map<String, Object> tx = new LinkedHashMap<>();
        tx.put("id", id);
        tx.put("category", category);
        tx.put("label", merchant);
        tx.put("date", date.toString());
        tx.put("amount", amount(value));
        tx.put("description", merchant);
        tx.put("external_account_id", "external-1");
        tx.put("currency", CURRENCY);
        tx.put("merchant", merchant);
        tx.put("emoji", emoji);
        return tx;
    }

    /** AmountRaw: the value as a string and its currency. */
    static Map<String, Object> amount(double value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("amount", String.format(java.util.Locale.ROOT, "%.2f", value));
        m.put("currency", CURRENCY);
        return m;
    }

    /** Reads an AmountRaw (or a bare number or string). */
    @SuppressWarnings("unchecked")
    static double value(Object amount) {
        if (amount instanceof Map) amount = ((Map<String, Object>) amount).get("amount");
        if (amount instanceof Number) return ((Number) amount).doubleValue();
        if (amount == null) return 0;
        try {
            return Double.parseDouble(String.valueOf(amount));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    /** ErrorRaw: status, code and message. */
    private static Map<String, Object> error(int status, String code, String message) {
        return Map.of("status", status, "code", code, "message", message);
    }
}

package stubs.backend;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stub backend endpoints of the spend tab (budget-spend part): the bill tracker (BillsTrackerApi,
 * /v1/bills_tracker) and the regular payments it is made of (app.regulars.api.RegularsApi,
 * /v1/regulars: list, create, update, delete; an update or delete shows in the next bill tracker), the
 * spend tracker (SpendTrackerApi, /v1/spend_tracker/...) and the overview of the linked bank accounts
 * (LinkingOverviewService, /v1/linking_overview); the saving rules whose round-ups and naughty saver the
 * spend overview shows are answered by RulesEndpoints. State is kept
 * in memory in this instance: the card transactions of the month, from which the spending by
 * category is summed, the regular bills of the month with the day each is paid, and the linked bank
 * accounts with the state of their connection. JSON names are the field names of the app's *Raw
 * classes (BillsRaw, SpendTrackerOverviewRaw, SpendTrackerCategorySummaryRaw, LinkingOverviewRaw).
 */
final class SpendEndpoints {

    /** A spending category: its key, name, colour and emoji. */
    private record Category(String key, String name, String color, String emoji) { }

    private static final List<Category> CATEGORIES = List.of(
            new Category("groceries", "Groceries", "#4CAF50", "🛒"),
            new Category("eating_out", "Eating out", "#FF9800", "🍔"),
            new Category("transport", "Transport", "#2196F3", "🚌"),
            new Category("bills", "Bills", "#9C27B0", "🧾"));

    /** Card transactions: id, category, merchant, amount, date. */
    private final List<Map<String, Object>> transactions = new ArrayList<>();
    /**
     * Regular bills of the month (the regulars): id, merchant, emoji, value, day of month,
     * category, periodicity in days and the payments (id, value, date) seen for it.
     */
    private final List<Map<String, Object>> bills = new ArrayList<>();
    /** Linked bank accounts: bank, logo, order, connection (OK, WARNING when consent runs out, ERROR). */
    private final List<Map<String, Object>> linkedAccounts = new ArrayList<>();
    /** The backend, whose bank-linking state tells which account the bills are paid from. */
    private StubBackend backend;

    private SpendEndpoints() {
        LocalDate today = LocalDate.now();
        transactions.add(transaction("sp-1", "groceries", "Tesco", 23.40, thisMonth(today, 5)));
        transactions.add(transaction("sp-2", "eating_out", "Pret", 6.85, thisMonth(today, 4)));
        transactions.add(transaction("sp-3", "transport", "TfL", 12.00, thisMonth(today, 3)));
        transactions.add(transaction("sp-4", "groceries", "Sainsbury's", 41.10, thisMonth(today, 2)));
        transactions.add(transaction("sp-5", "bills", "Octopus Energy", 65.00, thisMonth(today, 1)));
        transactions.add(transaction("sp-6", "eating_out", "Wagamama", 18.50, today.minusMonths(1).withDayOfMonth(10)));
        transactions.add(transaction("sp-7", "transport", "Trainline", 34.20, today.minusMonths(1).withDayOfMonth(12)));
        bills.add(bill("regular-1", "Octopus Energy", "⚡", 65.00, 4));
        bills.add(bill("regular-2", "Netflix", "🎬", 10.99, 18));
        bills.add(bill("regular-3", "Council Tax", "🏛", 120.00, 25));
        linkedAccounts.add(linkedAccount("Monzo", 0, "OK"));
        linkedAccounts.add(linkedAccount("Barclays", 1, "OK"));
    }

    static void register(StubBackend backend) {
        SpendEndpoints e = new SpendEndpoints();
        e.backend = backend;
        backend.route("GET", "/v1/bills_tracker", r -> StubBackend.Response.ok(e.billsTracker()));
        // Regular payments
        backend.route("GET", "/v1/regulars", r -> StubBackend.Response.ok(e.regulars()));
        backend.route("POST", "/v1/regulars", r -> StubBackend.Response.ok(e.saveRegular(null, r)));
        backend.route("PUT", "/v1/regulars/{id}", r -> e.findBill(r.pathParams.get("id")) == null
                ? regularNotFound()
                : StubBackend.Response.ok(e.saveRegular(e.findBill(r.pathParams.get("id")), r)));
        backend.route("DELETE", "/v1/regulars/{id}", r -> e.bills.remove(e.findBill(r.pathParams.get("id")))
                ? StubBackend.Response.ok(Map.of())
                : regularNotFound());
        backend.route("GET", "/v1/spend_tracker/overview", r -> StubBackend.Response.ok(e.overview(month(r))));
        backend.route("GET", "/v1/spend_tracker/categories/{category}", r -> {
            Category category = category(r.pathParams.get("category"));
            return category == null
                    ? new StubBackend.Response(404, Map.of("status", 404, "code", "not_found", "message", "No such category"))
                    : StubBackend.Response.ok(e.categoryDetails(category, month(r)));
        });
        backend.route("GET", "/v1/linking_overview", r -> StubBackend.Response.ok(e.linkingOverview()));
    }

    // --- bill tracker ---

    /** BillsRaw: the month's bills, paid are those whose day has passed. */
    private Map<String, Object> billsTracker() {
        LocalDate today = LocalDate.now();
        double paid = 0;
        double upcoming = 0;
        List<Map<String, Object>> tiles = new ArrayList<>();
        for (Map<String, Object> bill : bills) {
            double value = (Double) bill.get("value");
            int day = (Integer) bill.get("day");
            if (day <= today.getDayOfMonth()) paid += value; else upcoming += value;
            Map<String, Object> tile = new LinkedHashMap<>();
            tile.put("type", "regular");
            tile.put("label", bill.get("merchant"));
            tile.put("resource_url", "/regulars/" + bill.get("id"));
            tile.put("merchant", bill.get("merchant"));
            tile.put("color", "#FFFFFF");
            tile.put("text_color", "#000000");
            tile.put("emoji", bill.get("emoji"));
            tile.put("description", "Monthly");
            tile.put("amount", BudgetEndpoints.amount(value));
            tile.put("day_of_month", String.valueOf(day));
            tile.put("frequency", "monthly");
            tiles.add(tile);
        }
        Map<String, Object> overview = new LinkedHashMap<>();
        overview.put("upcoming", BudgetEndpoints.amount(BudgetEndpoints.round(upcoming)));
        overview.put("totals", BudgetEndpoints.amount(BudgetEndpoints.round(paid + upcoming)));
        overview.put("potential_savings", BudgetEndpoints.amount(0));
        overview.put("paid", BudgetEndpoints.amount(BudgetEndpoints.round(paid)));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", bills.isEmpty() ? "regulars" : "ok");
        m.put("overview", overview);
        m.put("filters", List.of("all", "paid", "upcoming"));
        m.put("tiles", tiles);
        m.put("current_month", today.getMonthValue());
        return m;
    }

    // --- spend tracker ---

    /** SpendTrackerOverviewRaw: the month's spending summed by category, largest first. */
    private Map<String, Object> overview(YearMonth month) {
        double total = 0;
        for (Map<String, Object> tx : transactions) if (inMonth(tx, month)) total += (Double) tx.get("value");
        List<Map<String, Object>> categories = new ArrayList<>();
        for (Category c : CATEGORIES) {
            double spend = spend(c, month);
            if (spend == 0) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("category_name", c.key());
            m.put("display_name", c.name());
            m.put("spend", BudgetEndpoints.amount(BudgetEndpoints.round(spend)));
            m.put("percentage", String.format(java.util.Locale.ROOT, "%.2f", total == 0 ? 0 : spend * 100 / total));
            m.put("image", c.emoji());
            m.put("color", c.color());
            categories.add(m);
        }
        categories.sort((a, b) -> Double.compare(BudgetEndpoints.value(b.get("spend")), BudgetEndpoints.value(a.get("spend"))));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total_spend", BudgetEndpoints.amount(BudgetEndpoints.round(total)));
        m.put("top_items", Math.min(3, categories.size()));
        m.put("categories", categories);
        return m;
    }

    /** SpendTrackerCategorySummaryRaw: a category and its transactions grouped by day. */
    private Map<String, Object> categoryDetails(Category c, YearMonth month) {
        Map<String, List<Map<String, Object>>> byDate = new LinkedHashMap<>();
        Map<String, Double> totals = new LinkedHashMap<>();
        for (Map<String, Object> tx : transactions) {
            if (!c.key().equals(tx.get("category")) || !inMonth(tx, month)) continue;
            String date = (String) tx.get("date");
            Map<String, Object> raw = new LinkedHashMap<>();
            raw.put("date", date);
            raw.put("id", tx.get("id"));
            raw.put("status", "COMPLETED");
            raw.put("amount", BudgetEndpoints.amount((Double) tx.get("value")));
            raw.put("merchant", Map.of("name", tx.get("merchant"), "logo", ""));
            raw.put("institution", Map.of("name", "Stub Bank", "logo", "", "type", "bank_account"));
            byDate.computeIfAbsent(date, d -> new ArrayList<>()).add(raw);
            totals.merge(date, (Double) tx.get("value"), Double::sum);
        }
        List<Map<String, Object>> groups = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> group : byDate.entrySet()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("date", group.getKey());
            m.put("total", BudgetEndpoints.amount(BudgetEndpoints.round(totals.get(group.getKey()))));
            m.put("transactions", group.getValue());
            groups.add(m);
        }
        Map<String, Object> category = new LinkedHashMap<>();
        category.put("category_name", c.key());
        category.put("display_name", c.name());
        category.put("image", c.emoji());
        category.put("color", c.color());
        category.put("emoji", c.emoji());
        return Map.of("category", category, "transaction_groups", groups);
    }

    private double spend(Category c, YearMonth month) {
        double spend = 0;
        for (Map<String, Object> tx : transactions) {
            if (c.key().equals(tx.get("category")) && inMonth(tx, month)) spend += (Double) tx.get("value");
        }
        return spend;
    }

    /** The month the month and year query parameters name; this month when either is missing. */
    private static YearMonth month(StubBackend.Request r) {
        int month = PocketsEndpoints.parseInt(PocketsEndpoints.queryParam(r.query, "month"), 0);
        int year = PocketsEndpoints.parseInt(PocketsEndpoints.queryParam(r.query, "year"), 0);
        return month < 1 || month > 12 || year == 0 ? YearMonth.now() : YearMonth.of(year, month);
    }

    private static boolean inMonth(Map<String, Object> tx, YearMonth month) {
        return YearMonth.from(LocalDate.parse((String) tx.get("date"))).equals(month);
    }

    private static Category category(String key) {
        for (Category c : CATEGORIES) if (c.key().equals(key)) return c;
        return null;
    }

    /** The day of this month that is [day], or today where that is still to come: the month's spending stays in the month. */
    private static LocalDate thisMonth(LocalDate today, int day) {
        return today.withDayOfMonth(Math.min(day, today.getDayOfMonth()));
    }

    private static Map<String, Object> transaction(String id, String category, String merchant, double value, LocalDate date) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("category", category);
        m.put("merchant", merchant);
        m.put("value", value);
        m.put("date", date.toString());
        return m;
    }

    private static Map<String, Object> bill(String id, String merchant, String emoji, double value, int day) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("merchant", merchant);
        m.put("emoji", emoji);
        m.put("value", value);
        m.put("day", day);
        m.put("category", "bills");
        m.put("periodicity", 30.0);
        // The last three monthly payments, the latest this month.
        List<Map<String, Object>> payments = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (int i = 0; i < 3; i++) {
            LocalDate date = today.minusMonths(i).withDayOfMonth(Math.min(day, 28));
            payments.add(new LinkedHashMap<>(Map.of("id", id + "-tx-" + i, "value", value + i, "date", date.toString())));
        }
        m.put("payments", payments);
        return m;
    }

    // --- regular payments ---

    private Map<String, Object> findBill(String id) {
        for (Map<String, Object> bill : bills) if (bill.get("id").equals(id)) return bill;
        return null;
    }

    private static StubBackend.Response regularNotFound() {
        return new StubBackend.Response(404, Map.of("status", 404, "code", "not_found", "message", "No such regular"));
    }

    /** RegularExpenseRaw of each bill. */
    private List<Map<String, Object>> regulars() throws java.io.IOException {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> bill : bills) list.add(regular(bill));
        return list;
    }

    /**
     * RegularExpenseRaw: the next payment on the bill's day (this month or the next), the six
     * months' total and the highest of its payments.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> regular(Map<String, Object> bill) throws java.io.IOException {
        LocalDate today = LocalDate.now();
        int day = (Integer) bill.get("day");
        LocalDate next = today.withDayOfMonth(Math.min(day, today.lengthOfMonth()));
        if (next.isBefore(today)) next = next.plusMonths(1);
        String category = (String) bill.get("category");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", bill.get("id"));
        m.put("label", bill.get("merchant"));
        m.put("avg_amount", BudgetEndpoints.amount((Double) bill.get("value")));
        m.put("avg_periodicity", bill.get("periodicity"));
        m.put("category", Map.of("emoji", bill.get("emoji"), "label", category, "name", category));
        m.put("forecast_amount", BudgetEndpoints.amount((Double) bill.get("value")));
        m.put("forecast_amount_date", next.toString());
        List<Map<String, Object>> payments = (List<Map<String, Object>>) bill.get("payments");
        if (!payments.isEmpty()) {
            double total = 0;
            Map<String, Object> highest = payments.get(0);
            for (Map<String, Object> p : payments) {
                total += (Double) p.get("value");
                if ((Double) p.get("value") > (Double) highest.get("value")) highest = p;
            }
            m.put("six_month_total", BudgetEndpoints.amount(BudgetEndpoints.round(total)));
            m.put("highest_transaction", Map.of("id", highest.get("id"),
                    "amount", BudgetEndpoints.amount((Double) highest.get("value")), "date", highest.get("date")));
        }
        m.put("external_account_id", paidFrom());
        return m;
    }

    /** The account that the bills are paid from: the primary account of the linked banks, else external-1 as in BudgetEndpoints. */
    private String paidFrom() {
        BankLinkEndpoints.Funding funding = PocketsEndpoints.of(backend).banks.funding();
        return funding == null ? "external-1" : String.valueOf(funding.account().get("id"));
    }

    /**
     * Creates (bill null) or updates a bill from an UpdatingRegularRaw body: label, amount,
     * category, periodicity and next_date (whose day becomes the bill's day). Returns the
     * RegularExpenseRaw.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> saveRegular(Map<String, Object> bill, StubBackend.Request r) throws java.io.IOException {
        Object json = r.json();
        Map<String, Object> body = json instanceof Map ? (Map<String, Object>) json : Map.of();
        if (bill == null) {
            bill = bill(UUID.randomUUID().toString(), "", "", 0, LocalDate.now().getDayOfMonth());
            ((List<Object>) bill.get("payments")).clear();
            bills.add(bill);
        }
        if (body.get("label") != null) bill.put("merchant", body.get("label"));
        if (body.get("amount") != null) bill.put("value", BudgetEndpoints.value(body.get("amount")));
        if (body.get("category") != null) bill.put("category", String.valueOf(body.get("category")));
        if (body.get("periodicity") instanceof Number) bill.put("periodicity", ((Number) body.get("periodicity")).doubleValue());
        if (body.get("next_date") != null) {
            try {
                bill.put("day", LocalDate.parse(String.valueOf(body.get("next_date")).substring(0, 10)).getDayOfMonth());
            } catch (RuntimeException ignored) {
                // A date that does not parse leaves the day as it was.
            }
        }
        return regular(bill);
    }


    // --- linking overview ---

    /**
     * LinkingOverviewRaw: the worst connection state of the linked accounts (ERROR over WARNING over
     * OK; OK when none is linked) and each account's logo with its order.
     */
    private Map<String, Object> linkingOverview() {
        String status = "OK";
        List<Map<String, Object>> accounts = new ArrayList<>();
        for (Map<String, Object> account : linkedAccounts) {
            String connection = (String) account.get("connection");
            if (connection.equals("ERROR") || (connection.equals("WARNING") && status.equals("OK"))) status = connection;
            accounts.add(new LinkedHashMap<>(Map.of("logo", account.get("logo"), "order", account.get("order"))));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("linked_accounts", accounts);
        return m;
    }

    private static Map<String, Object> linkedAccount(String bank, int order, String connection) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("bank", bank);
        m.put("logo", "/static/banks/" + bank.toLowerCase() + ".png");
        m.put("order", order);
        m.put("connection", connection);
        return m;
    }
}

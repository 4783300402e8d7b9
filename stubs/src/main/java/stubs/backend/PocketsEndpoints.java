package stubs.backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stub of the pockets (accounts) endpoints: accounts/AccountApi (/v3/accounts, account defaults,
 * statements, interest pocket conversion), the money movements that change pocket balances
 * (transfer.DepositApi /v3/deposits, through TransferEndpoints, transfer.TransferApi /v1/transfers, transfer.WithdrawalApi
 * /v1/withdrawals and /v1/full_withdrawals), the pocket activity feed (pockets.feed.PocketFeedApi
 * /v4/feed), a transaction by id (savers.remote.TransactionApi /v1/transactions/{id}) and the
 * interest information (accounts.InterestInfoApi, accounts.InterestTermsApi).
 *
 * State is kept in memory: a created pocket is listed by the next GET /v3/accounts, deposits,
 * transfers and withdrawals change the balances of the accounts they name (and add an item to
 * their feeds), an update changes the pocket, and a delete removes it (its balance goes back to the
 * primary account). JSON field names are the app's Moshi names (AccountRaw, CreateAccountRaw,
 * TransferRaw, PocketFeedRaw, ...).
 */
final class PocketsEndpoints {
    static final String PRIMARY_ID = "primary";
    static final String CURRENCY = "GBP";
    /**
     * A feed item's dates: the offset as +hhmm, the form that the app's ISO8601_WITHOUT_MS
     * (yyyy-MM-dd'T'HH:mm:ssZZZZZ) parses (the cash ISA's activity gives them on); BudgetEndpoints' feed items are dated by it too.
     */
    static final java.time.format.DateTimeFormatter FEED_DATE = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");

    /** The user's accounts by id, in creation order; each one is an AccountRaw JSON object. */
    final Map<String, Map<String, Object>> accounts = new LinkedHashMap<>();
    /** The activity feed of each account (PocketFeedRaw JSON objects), newest first. */
    final Map<String, List<Map<String, Object>>> feeds = new LinkedHashMap<>();
    /** Products outside the pockets list that money is moved into and out of like a pocket (the cash ISA), by id. */
    final Map<String, Map<String, Object>> products = new LinkedHashMap<>();
    private int nextId = 1;
    /** The linked banks, whose funding source pays deposits in and takes withdrawals (set by BankLinkEndpoints.register). */
    BankLinkEndpoints banks;

    /** The instance that each backend registered, for other parts' endpoints that move the same balances. */
    private static final Map<StubBackend, PocketsEndpoints> BY_BACKEND = new java.util.WeakHashMap<>();

    static PocketsEndpoints of(StubBackend backend) {
        synchronized (BY_BACKEND) {
            return BY_BACKEND.get(backend);
        }
    }

    private PocketsEndpoints() {
        Map<String, Object> primary = newAccount(PRIMARY_ID, "Primary", "\uD83D\uDCB0", "primary_blue",
                "general_savings", "primary", null);
        setBalance(primary, new BigDecimal("250.00"));
        accounts.put(PRIMARY_ID, primary);
        feeds.put(PRIMARY_ID, new ArrayList<>());
    }

    /** A new pocket from a CreateAccountRaw body (v3 form), listed from now on. */
    synchronized Map<String, Object> create(Map<String, Object> body) {
        String id = "pocket-" + nextId++;
        Object interest = body.get("interest_account_type");
        Map<String, Object> account = newAccount(id, string(body.get("display_name"), "Pocket"),
                string(body.get("emoji"), ""), string(body.get("colour"), "grey_light"),
                string(body.get("purpose"), "general_savings"), interest == null ? "savings" : "interest",
                interest);
        if (body.get("goal") instanceof Map<?, ?> goal) account.put("goal", amount(decimal(goal.get("amount"))));
        accounts.put(id, account);
        feeds.put(id, new ArrayList<>());
        return account;
    }

    /** Pocket {@code id} changed by a CreateAccountRaw body (v3 form), or null when there is none. */
    synchronized Map<String, Object> update(String id, Map<String, Object> body) {
        Map<String, Object> account = accounts.get(id);
        if (account == null) return null;
        if (body.get("display_name") != null) account.put("display_name", body.get("display_name"));
        if (body.get("emoji") != null) account.put("emoji", body.get("emoji"));
        if (body.get("colour") != null) account.put("colour", body.get("colour"));
        if (body.get("purpose") != null) account.put("purpose", body.get("purpose"));
        if (body.get("goal") instanceof Map<?, ?> goal) account.put("goal", amount(decimal(goal.get("amount"))));
        else account.remove("goal");
        if (body.get("interest_account_type") != null) account.put("interest_account_type", body.get("interest_account_type"));
        return account;
    }

    /** What the user holds in their savings pockets (card pockets are the card's money). */
    synchronized BigDecimal savingsTotal() {
        BigDecimal total = BigDecimal.ZERO;
        for (Map<String, Object> account : accounts.values()) {
            if (!"card".equals(account.get("pocket_type"))) total = total.add(balance(account));
        }
        return total;
    }

    static void register(StubBackend backend) {
        PocketsEndpoints pockets = new PocketsEndpoints();
        synchronized (BY_BACKEND) {
            BY_BACKEND.put(backend, pockets);
        }

        backend.route("GET", "/v3/accounts", request -> {
            boolean withCards = request.query != null && request.query.contains("include_card_pockets=true");
            List<Object> list = new ArrayList<>();
            synchronized (pockets) {
                for (Map<String, Object> account : pockets.accounts.values()) {
                    if (withCards || !"card".equals(account.get("pocket_type"))) list.add(new LinkedHashMap<>(account));
                }
            }
            return StubBackend.Response.ok(Map.of("accounts", list));
        });

        backend.route("POST", "/v3/accounts", request -> StubBackend.Response.ok(pockets.create(object(request.body))));

        // The savings screens' older API (savings.service.AccountApi) creates a pocket here, its
        // goal's amount one level deeper (GoalAmountRaw); answered in the GET /v1/accounts form.
        backend.route("POST", "/v1/accounts", request -> {
            Map<String, Object> body = object(request.body);
            if (body.get("goal") instanceof Map<?, ?> goal) body.put("goal", goal.get("amount"));
            return StubBackend.Response.ok(TransferEndpoints.accountRaw(pockets.create(body)));
        });

        backend.route("PUT", "/v3/accounts/{id}", request -> {
            Map<String, Object> account = pockets.update(request.pathParams.get("id"), object(request.body));
            return account == null ? notFound("account") : StubBackend.Response.ok(account);
        });

        // The savings screens' older API edits a pocket here (the goal complete next steps' edit
        // goal), its goal one level deeper as on create.
        backend.route("PUT", "/v1/accounts/{id}", request -> {
            Map<String, Object> body = object(request.body);
            if (body.get("goal") instanceof Map<?, ?> goal) body.put("goal", goal.get("amount"));
            Map<String, Object> account = pockets.update(request.pathParams.get("id"), body);
            return account == null ? notFound("account") : StubBackend.Response.ok(TransferEndpoints.accountRaw(account));
        });

        StubBackend.Handler delete = request -> {
            String id = request.pathParams.get("id");
            synchronized (pockets) {
                Map<String, Object> account = pockets.accounts.get(id);
                if (account == null) return notFound("account");
                if (PRIMARY_ID.equals(id)) return new StubBackend.Response(422,
                        Map.of("code", "primary_account", "message", "The primary account cannot be deleted"));
                // What is left in the pocket goes back to the primary account.
                BigDecimal left = balance(account);
                pockets.accounts.remove(id);
                pockets.feeds.remove(id);
                if (left.signum() > 0) pockets.move(left, null, PRIMARY_ID, "withdrawal");
            }
            return StubBackend.Response.ok(Map.of());
        };
        backend.route("DELETE", "/v3/accounts/{id}", delete);
        // The savings screens' older API deletes a pocket here (its edit screen's Delete).
        backend.route("DELETE", "/v1/accounts/{id}", delete);

        backend.route("GET", "/v1/account_defaults", request -> StubBackend.Response.ok(List.of(
                accountDefault("Rainy day", "Money for the unexpected", "blue", "rainy_day", "\u2614", true, "Rainy day fund"),
                accountDefault("Holiday", "Save for your next trip", "orange", "holiday", "\u2708\uFE0F", false, "Summer holiday"),
                accountDefault("New car", "Save up for a car", "green", "car", "\uD83D\uDE97", false, "My new car"))));

        backend.route("POST", "/v2/accounts/{id}/statements", request -> {
            synchronized (pockets) {
                if (!pockets.accounts.containsKey(request.pathParams.get("id"))) return notFound("account");
            }
            // The month's statement file, served by this backend below (start_month is 1-based).
            return StubBackend.Response.ok(Map.of("url", StubBackend.setting("api_base_url").replaceAll("/$", "")
                    + "/_statements/" + request.pathParams.get("id") + "/" + queryParam(request.query, "start_year")
                    + "/" + queryParam(request.query, "start_month") + ".pdf"));
        });

        backend.route("GET", "/_statements/{id}/{year}/{month}.pdf", request -> {
            int year = parseInt(request.pathParams.get("year"), 0);
            int month = parseInt(request.pathParams.get("month"), 0);
            List<String> lines = new ArrayList<>();
            synchronized (pockets) {
                Map<String, Object> account = pockets.accounts.get(request.pathParams.get("id"));
                if (account == null || month < 1 || month > 12) return notFound("statement");
                lines.add("Statement: " + account.get("display_name"));
                lines.add(java.time.Month.of(month).getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.UK) + " " + year);
                List<Map<String, Object>> feed = new ArrayList<>(pockets.feeds.getOrDefault(request.pathParams.get("id"), List.of()));
                java.util.Collections.reverse(feed);
                for (Map<String, Object> item : feed) {
                    OffsetDateTime at = OffsetDateTime.parse(String.valueOf(item.get("created_at")), FEED_DATE);
                    if (at.getYear() != year || at.getMonthValue() != month) continue;
                    Map<?, ?> params = (Map<?, ?>) item.get("params");
                    String kind = String.valueOf(item.get("item_type"));
                    boolean out = kind.equals("withdrawal") || kind.endsWith("_out");
                    lines.add(at.toLocalDate() + "  " + params.get("description") + "  " + (out ? "-" : "")
                            + ((Map<?, ?>) params.get("amount")).get("amount") + " " + CURRENCY);
                }
                lines.add("Balance: " + balance(account).setScale(2, RoundingMode.HALF_UP).toPlainString() + " " + CURRENCY);
            }
            return StubBackend.Response.file("application/pdf", pdf(lines));
        });

        backend.route("POST", "/v1/pocket_conversion/interest_pocket", request -> {
            Map<String, Object> body = object(request.body);
            synchronized (pockets) {
                if (body.get("pocket_ids") instanceof List<?> ids) {
                    for (Object id : ids) {
                        Map<String, Object> account = pockets.accounts.get(String.valueOf(id));
                        if (account == null) continue;
                        account.put("pocket_type", "interest");
                        account.put("interest_account_type", "easy_access_free");
                        account.put("is_eligible_for_conversion", false);
                    }
                }
            }
            return StubBackend.Response.ok(Map.of());
        });

        // Money movements: the amount leaves the source account (when it is one of the user's
        // accounts) and reaches the destination account (when it is one).
        backend.route("POST", "/v1/transfers", request -> pockets.transfer(object(request.body), "transfer", false));
        backend.route("POST", "/v1/withdrawals", request -> pockets.transfer(object(request.body), "withdrawal", false));
        backend.route("POST", "/v1/full_withdrawals", request -> pockets.transfer(object(request.body), "withdrawal", true));
        // For tests only, the backend's saving rules running together (a combo saver): each run's
        // amount comes from the user's bank, and their total reaches the pocket named (else the primary).
        backend.route("POST", "/_stub/savers/combo", request -> pockets.combo(object(request.body)));

        backend.route("GET", "/v4/feed", request -> {
            String accountId = queryParam(request.query, "account_id");
            int page = Math.max(1, parseInt(queryParam(request.query, "current_page"), 1));
            int perPage = Math.max(1, parseInt(queryParam(request.query, "per_page"), 20));
            synchronized (pockets) {
                List<Map<String, Object>> feed = pockets.feeds.getOrDefault(accountId, List.of());
                int from = Math.min(feed.size(), (page - 1) * perPage);
                int to = Math.min(feed.size(), from + perPage);
                return StubBackend.Response.ok(Map.of("feed_items", new ArrayList<>(feed.subList(from, to))));
            }
        });

        // A transaction by id (savers.remote.TransactionApi, TransactionRaw): the money that it
        // credited to a pocket, as that pocket's feed has it.
        backend.route("GET", "/v1/transactions/{id}", request -> {
            String id = request.pathParams.get("id");
            synchronized (pockets) {
                for (List<Map<String, Object>> feed : pockets.feeds.values()) {
                    for (Map<String, Object> item : feed) {
                        Map<?, ?> params = (Map<?, ?>) item.get("params");
                        Map<?, ?> amount = (Map<?, ?>) params.get("amount");
                        if (!id.equals(params.get("id")) || List.of("withdrawal", "internal_transfer_out").contains(item.get("item_type"))) continue;
                        Map<String, Object> transaction = new LinkedHashMap<>();
                        transaction.put("id", id);
                        transaction.put("amount", amount);
                        transaction.put("created_at", item.get("created_at"));
                        transaction.put("description", params.get("description"));
                        transaction.put("status", params.get("status"));
                        transaction.put("type", item.get("item_type"));
                        transaction.put("settlement_estimate", item.get("settlement_estimate"));
                        Map<String, Object> transactionParams = new LinkedHashMap<>(Map.of("id", id, "amount", amount, "status", params.get("status")));
                        for (String key : List.of("saver_literal", "saver_runs", "transfer")) {
                            if (params.get(key) != null) transactionParams.put(key, params.get(key));
                        }
                        transaction.put("params", transactionParams);
                        return StubBackend.Response.ok(transaction);
                    }
                }
            }
            // Else a combo saver's deposit into the card's pocket: that card transaction, with its runs and the transfer
            // it was recorded with (one with no destinations shows the savers' rows).
            StubBackend.Response card = backend.get("/v1/cards/transactions/" + id);
            if (card.status != 200) return notFound("transaction");
            Map<?, ?> made = (Map<?, ?>) ((Map<?, ?>) card.json).get("transaction");
            Map<String, Object> transaction = new LinkedHashMap<>();
            for (String key : List.of("id", "amount", "created_at", "status", "type")) transaction.put(key, made.get(key));
            transaction.put("description", made.get("title"));
            Map<String, Object> transactionParams = new LinkedHashMap<>();
            for (String key : List.of("id", "amount", "status", "saver_runs", "transfer")) transactionParams.put(key, made.get(key));
            transaction.put("params", transactionParams);
            return StubBackend.Response.ok(transaction);
        });

        backend.route("GET", "/v1/interest/info", request -> StubBackend.Response.ok(Map.of("interest_products", List.of(
                interestProduct(0.0175, "easy_access_free", "Basic Easy Access Savings", "Basic"),
                interestProduct(0.0355, "easy_access_premium", "Standard Easy Access Savings", "Pro"),
                interestProduct(0.041, "easy_access_highest", "Premium Easy Access Savings", "Premium")))));

        backend.route("GET", "/v1/interest/{product}/terms", request -> {
            String product = request.pathParams.get("product");
            Map<String, Object> terms = new LinkedHashMap<>();
            terms.put("product", product);
            terms.put("summary", "Interest is calculated daily and paid monthly into the pocket. Withdraw at any time.");
            terms.put("terms", "**Terms of the " + product.replace('_', ' ') + " account**\n\nInterest is calculated daily on the balance and paid monthly into the pocket. The rate can change; you are told before it does.");
            return StubBackend.Response.ok(terms);
        });
    }

    /** A combo saver's deposit: its runs ({saver_type, amount}) into one pocket, in the feed as a combo saver. */
    synchronized StubBackend.Response combo(Map<String, Object> body) {
        String destination = body.get("destination") == null ? PRIMARY_ID : String.valueOf(body.get("destination"));
        Map<String, Object> to = accounts.get(destination);
        if (to == null) return notFound("account");
        List<Map<String, Object>> runs = comboRuns(body.get("saver_runs"), destination);
        BigDecimal total = BigDecimal.ZERO;
        for (Map<String, Object> run : runs) total = total.add(decimal(((Map<?, ?>) run.get("amount")).get("amount")));
        if (total.signum() <= 0) {
            return new StubBackend.Response(422, Map.of("code", "invalid_amount", "message", "The amount must be more than zero"));
        }
        String id = move(total, null, destination, "deposit");
        @SuppressWarnings("unchecked")
        Map<String, Object> params = (Map<String, Object>) feeds.get(destination).get(0).get("params");
        params.put("saver_literal", "combo saver");
        params.put("saver_runs", runs);
        params.put("transfer", Map.of("amount", amount(total), "destinations", List.of(Map.of("id", destination,
                "amount", amount(total), "name", to.get("display_name"), "emoji", to.get("emoji"), "label", to.get("display_name")))));
        return StubBackend.Response.ok(Map.of("id", id));
    }

    /** A combo saver's runs ({saver_type, amount}) as its deposit keeps them, each deposited into [destination]. */
    synchronized List<Map<String, Object>> comboRuns(Object items, String destination) {
        List<Map<String, Object>> runs = new ArrayList<>();
        for (Object item : items instanceof List<?> list ? list : List.of()) {
            Map<?, ?> run = (Map<?, ?>) item;
            BigDecimal value = decimal(run.get("amount"));
            Map<String, Object> saved = new LinkedHashMap<>();
            saved.put("id", "run-" + nextId++);
            saved.put("saver_type", run.get("saver_type"));
            saved.put("amount", amount(value));
            saved.put("deposited", true);
            saved.put("details", Map.of("destinations", List.of(Map.of("id", destination, "amount", amount(value)))));
            runs.add(saved);
        }
        return runs;
    }

    /** Moves the TransferRaw body's amount and answers like DepositResponseRaw / TransferResponseRaw. */
    synchronized StubBackend.Response transfer(Map<String, Object> body, String kind, boolean full) {
        String source = body.get("source") == null ? null : String.valueOf(body.get("source"));
        String destination = body.get("destination") == null ? null : String.valueOf(body.get("destination"));
        Map<String, Object> from = source == null ? null : account(source);
        Map<String, Object> to = destination == null ? null : account(destination);
        if (from == null && to == null) return notFound("account");
        BigDecimal value = full && from != null ? balance(from)
                : body.get("amount") instanceof Map<?, ?> amount ? decimal(amount.get("amount")) : BigDecimal.ZERO;
        if (value.signum() <= 0) {
            return new StubBackend.Response(422, Map.of("code", "invalid_amount", "message", "The amount must be more than zero"));
        }
        if (from != null && balance(from).compareTo(value) < 0) {
            return new StubBackend.Response(422, Map.of("code", "insufficient_funds", "message", "Not enough money in the pocket"));
        }
        String id = move(value, from == null ? null : source, to == null ? null : destination, kind);
        if (full && from != null) from.put("requested_full_withdrawal_at", now());
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("id", id);
        // TransferResponseRaw reads the estimate as a plain ISO date (LocalDate.parse).
        response.put("settlement_estimate", java.time.LocalDate.now(ZoneOffset.UTC).toString());
        response.put("reference", id);
        return StubBackend.Response.ok(response);
    }

    /**
     * Takes value from one account and adds it to another (either may be null) with a feed item on
     * each: the amount as it is, its direction in the item's type (PocketFeedRaw.item_type).
     */
    private String move(BigDecimal value, String source, String destination, String kind) {
        String id = kind + "-" + nextId++;
        if (source != null) {
            Map<String, Object> from = account(source);
            setBalance(from, balance(from).subtract(value));
            feeds.computeIfAbsent(source, k -> new ArrayList<>()).add(0, feedItem(id, value, "transfer".equals(kind) ? "internal_transfer_out" : kind));
        }
        if (destination != null) {
            Map<String, Object> to = account(destination);
            setBalance(to, balance(to).add(value));
            feeds.computeIfAbsent(destination, k -> new ArrayList<>()).add(0, feedItem(id, value, "transfer".equals(kind) ? "internal_transfer_in" : kind));
        }
        // A deposit comes from the user's bank and a withdrawal goes to it: the funding source's own transactions.
        if (banks != null && source == null && "deposit".equals(kind)) banks.fundingSourceMoved(value, "debit", "Deposit");
        if (banks != null && destination == null && "withdrawal".equals(kind)) banks.fundingSourceMoved(value, "credit", "Withdrawal");
        return id;
    }

    private static Map<String, Object> newAccount(String id, String name, String emoji, String colour,
                                                  String purpose, String type, Object interestType) {
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("id", id);
        account.put("display_name", name);
        account.put("emoji", emoji);
        account.put("colour", colour);
        account.put("purpose", purpose);
        account.put("interest_account_type", interestType);
        // An ordinary savings pocket may be converted into an interest pocket (the conversion below clears it).
        account.put("is_eligible_for_conversion", "savings".equals(type));
        account.put("created_at", now());
        account.put("pocket_type", type);
        account.put("pocket_status", "active");
        account.put("metrics", new LinkedHashMap<>(Map.of("deposit_total", amount(BigDecimal.ZERO))));
        setBalance(account, BigDecimal.ZERO);
        return account;
    }

    /** A pocket, or else a product that takes transfers, by id; null for neither. */
    private Map<String, Object> account(String id) {
        Map<String, Object> pocket = accounts.get(id);
        return pocket != null ? pocket : products.get(id);
    }

    /** The product of this id, opened empty if it is not yet (a balance only, not listed among the pockets). */
    synchronized Map<String, Object> product(String id) {
        return products.computeIfAbsent(id, key -> {
            Map<String, Object> product = new LinkedHashMap<>();
            product.put("id", key);
            setBalance(product, BigDecimal.ZERO);
            return product;
        });
    }

    /** What a product holds (zero for one not opened). */
    synchronized BigDecimal productBalance(String id) {
        Map<String, Object> product = products.get(id);
        return product == null ? BigDecimal.ZERO : balance(product);
    }

    private static void setBalance(Map<String, Object> account, BigDecimal value) {
        account.put("available_balance", amount(value));
        account.put("future_available_balance", amount(value));
    }

    private static BigDecimal balance(Map<String, Object> account) {
        Object balance = account.get("available_balance");
        return balance instanceof Map<?, ?> map ? decimal(map.get("amount")) : BigDecimal.ZERO;
    }

    private static Map<String, Object> feedItem(String id, BigDecimal value, String kind) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("id", id);
        params.put("status", "succeeded");
        params.put("amount", amount(value));
        params.put("automatic", false);
        params.put("description", kind.substring(0, 1).toUpperCase() + kind.substring(1));
        String at = OffsetDateTime.now(ZoneOffset.UTC).withNano(0).format(FEED_DATE);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("created_at", at);
        item.put("completed_at", at);
        item.put("params", params);
        item.put("item_type", kind);
        item.put("settlement_estimate", at);
        return item;
    }

    private static Map<String, Object> accountDefault(String title, String description, String colour, String purpose,
                                                      String emoji, boolean recommended, String placeholder) {
        Map<String, Object> value = new LinkedHashMap<>();
        value.put("title", title);
        value.put("description", description);
        value.put("colour", colour);
        value.put("purpose", purpose);
        value.put("emoji", emoji);
        value.put("recommended", recommended);
        value.put("amount", amount(new BigDecimal("500.00")));
        value.put("placeholder_text", placeholder);
        return value;
    }

    private static Map<String, Object> interestProduct(double rate, String product, String name, String plan) {
        Map<String, Object> value = new LinkedHashMap<>();
        value.put("user_rate", rate);
        value.put("notice_days", 0);
        value.put("display_name", name);
        value.put("product_name", product);
        value.put("provider_name", "Stub Bank");
        value.put("lowest_plan_name", plan);
        return value;
    }

    /** An AmountRaw: the amount as a decimal string and the currency. */
    static Map<String, Object> amount(BigDecimal value) {
        Map<String, Object> amount = new LinkedHashMap<>();
        amount.put("amount", value.setScale(2, RoundingMode.HALF_UP).toPlainString());
        amount.put("currency", CURRENCY);
        return amount;
    }

    static BigDecimal decimal(Object value) {
        if (value == null) return BigDecimal.ZERO;
        try {
            return new BigDecimal(String.valueOf(value));
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> object(String json) throws java.io.IOException {
        if (json == null || json.isBlank()) return new LinkedHashMap<>();
        Object value = StubBackend.JSON.fromJson(json);
        return value instanceof Map ? (Map<String, Object>) value : new LinkedHashMap<>();
    }

    private static String string(Object value, String fallback) {
        return value == null ? fallback : String.valueOf(value);
    }

    static String queryParam(String query, String name) {
        if (query == null) return null;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            if (key.equals(name)) return eq < 0 ? "" : java.net.URLDecoder.decode(pair.substring(eq + 1), java.nio.charset.StandardCharsets.UTF_8);
        }
        return null;
    }

    static int parseInt(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String now() {
        return OffsetDateTime.now(ZoneOffset.UTC).withNano(0).toString();
    }

    /** A one-page PDF showing [lines] in Helvetica, one under the other (characters outside ASCII as '?'). */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 14 TL 50 800 Td");
        for (String line : lines) {
            text.append(" (").append(line.replaceAll("[^\\x20-\\x7E]", "?").replace("\\", "\\\\")
                    .replace("(", "\\(").replace(")", "\\)")).append(") '");
        }
        text.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(java.nio.charset.StandardCharsets.US_ASCII);
    }

    static StubBackend.Response notFound(String what) {
        return new StubBackend.Response(404, Map.of("code", "not_found", "message", "No such " + what));
    }
}

package stubs.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The card endpoints of card.remote.CardService, with the user's cards kept in memory in this
 * instance: GET /v2/cards (the cards), GET /v2/cards/{card_id} (one card), POST /v1/cards/physical
 * (order a card: it is made inactive, on its way), POST /v1/cards/{card_id}/reissue (a new card
 * replacing this one), PATCH /v1/cards/{card_id} (activation with the card's last four digits,
 * or a new status: freeze, unfreeze, cancel; from the third wrong try on, a card's activation is
 * blocked: 410, the right digits too), GET /v1/cards/{card_id}/pin, POST
 * /v1/cards/{card_id}/pin/unblock (counted on the card as pin_unblocks), GET /v1/cards/terms, GET /v1/cards/{user_id}/name_suggestions,
 * GET /v1/cards/{card_id}/extended_info and the transactions (GET
 * /v2/cards/{card_account_id}/transactions, GET /v1/cards/transactions/{transaction_id}).
 * JSON names are the app's raw types' (CardRaw, CreateCardRaw, CardTransactionRaw, ...).
 * The card's feature status in the user overview (SaveEndpoints' statuses, StatusRaw's names) follows
 * the cards: inactive without a card, else the newest card's that is not cancelled (an ordered card
 * not_activated), cancelled when every card is.
 */
final class CardEndpoints {
    /** The cards by id, as CardRaw's JSON, in the order they were made. */
    private final Map<String, Map<String, Object>> cards = new LinkedHashMap<>();
    /** The PIN of each card, by card id. */
    private final Map<String, String> pins = new LinkedHashMap<>();
    /** The delivery address each card was sent to (DeliveryAddressRaw's JSON), by card id. */
    private final Map<String, Object> deliveryAddresses = new LinkedHashMap<>();
    /** The transactions of each card account (CardTransactionRaw's JSON), by card account id. */
    private final Map<String, List<Map<String, Object>>> transactions = new LinkedHashMap<>();
    /** The wrong activation tries of each card, by card id. */
    private final Map<String, Integer> wrongTries = new LinkedHashMap<>();
    private int nextId = 1;
    private final StubBackend backend;

    private CardEndpoints(StubBackend backend) {
        this.backend = backend;
    }

    static CardEndpoints register(StubBackend backend) {
        CardEndpoints endpoints = new CardEndpoints(backend);
        endpoints.overviewStatus();
        backend.route("GET", "/v2/cards", request -> StubBackend.Response.ok(
                Map.of("cards", new ArrayList<>(endpoints.cards.values()))));
        backend.route("GET", "/v2/cards/{card_id}", request -> endpoints.card(request.pathParams.get("card_id")));
        backend.route("GET", "/v1/cards/terms", request -> StubBackend.Response.ok(Map.of("terms",
                "## Card terms\n\nThe card spends from your card pocket. You can freeze it, unfreeze it or "
                        + "cancel it at any time from the card's screen.")));
        backend.route("GET", "/v1/cards/transactions/{transaction_id}",
                request -> endpoints.transactionDetails(request.pathParams.get("transaction_id")));
        backend.route("POST", "/v1/cards/physical", request -> endpoints.create(request, null));
        backend.route("POST", "/v1/cards/{card_id}/reissue",
                request -> endpoints.create(request, request.pathParams.get("card_id")));
        backend.route("PATCH", "/v1/cards/{card_id}", request -> endpoints.update(request));
        backend.route("GET", "/v1/cards/{card_id}/pin", request -> {
            String pin = endpoints.pins.get(request.pathParams.get("card_id"));
            return pin == null ? notFound() : StubBackend.Response.ok(Map.of("pin", pin));
        });
        backend.route("POST", "/v1/cards/{card_id}/pin/unblock", request -> {
            Map<String, Object> card = endpoints.cards.get(request.pathParams.get("card_id"));
            if (card == null) return notFound();
            // Each unblock is recorded on the card: how many times its PIN was unblocked.
            card.merge("pin_unblocks", 1, (count, one) -> (Integer) count + (Integer) one);
            return StubBackend.Response.ok(Map.of());
        });
        // The names a card can carry, from the user's own: in full, the first as an initial, the last as one.
        backend.route("GET", "/v1/cards/{user_id}/name_suggestions", request -> {
            Map<?, ?> user = (Map<?, ?>) backend.get("/v1/user").json;
            String first = String.valueOf(user.get("first_name")).toUpperCase(), last = String.valueOf(user.get("last_name")).toUpperCase();
            return StubBackend.Response.ok(Map.of("name_suggestions",
                    List.of(first + " " + last, first.charAt(0) + " " + last, first + " " + last.charAt(0))));
        });
        backend.route("GET", "/v1/cards/{card_id}/extended_info", request -> {
            Map<String, Object> card = endpoints.cards.get(request.pathParams.get("card_id"));
            if (card == null) return notFound();
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("token", "token-" + card.get("id"));
            info.put("secret", "secret-" + card.get("id"));
            info.put("truncated_pan", card.get("truncated_pan"));
            return StubBackend.Response.ok(info);
        });
        backend.route("GET", "/v2/cards/{card_account_id}/transactions", request -> {
            List<Map<String, Object>> list = endpoints.transactions.getOrDefault(
                    request.pathParams.get("card_account_id"), List.of());
            int page = PocketsEndpoints.parseInt(PocketsEndpoints.queryParam(request.query, "current_page"), 0);
            int perPage = PocketsEndpoints.parseInt(PocketsEndpoints.queryParam(request.query, "per_page"), 20);
            int from = Math.min(list.size(), page * perPage);
            int to = Math.min(list.size(), from + perPage);
            return StubBackend.Response.ok(Map.of("transactions", new ArrayList<>(list.subList(from, to))));
        });
        // The card network's side: a payment, refund or transfer made with the card is recorded on
        // its account (CardTransactionRaw's JSON); the card's balance moves by the amount.
        backend.route("POST", "/v2/cards/{card_account_id}/transactions",
                request -> endpoints.record(request, request.pathParams.get("card_account_id")));
        return endpoints;
    }

    /**
     * One transaction on a card account, newest first as the app pages them: title, amount
     * (AmountRaw), type and status as CardTransactionRaw names them; money in (refund, chargeback,
     * transfers in) raises the balance of the account's cards, money out lowers it.
     */
    @SuppressWarnings("unchecked")
    private StubBackend.Response record(StubBackend.Request request, String accountId) throws java.io.IOException {
        List<Map<String, Object>> list = transactions.get(accountId);
        if (list == null) return notFound();
        Object json = request.json();
        if (!(json instanceof Map) || !(((Map<String, Object>) json).get("amount") instanceof Map)) {
            return error(400, "A transaction needs an amount.");
        }
        Map<String, Object> body = (Map<String, Object>) json;
        Map<String, Object> transaction = new LinkedHashMap<>(body);
        transaction.put("id", "card-transaction-" + nextId++);
        transaction.putIfAbsent("status", "succeeded");
        transaction.putIfAbsent("type", "atm_withdrawal");
        transaction.putIfAbsent("created_at", java.time.Instant.now().toString());
        list.add(0, transaction);
        String type = String.valueOf(transaction.get("type"));
        // A combo saver's deposit: its runs ({saver_type, amount}) into the card's pocket, as the pockets' combo keeps them.
        if (type.equals("combo_depositor")) {
            transaction.put("saver_runs", PocketsEndpoints.of(backend).comboRuns(body.get("saver_runs"), accountId));
        }
        boolean in = type.equals("refund") || type.equals("chargeback") || type.endsWith("transfer_in")
                || type.equals("combo_depositor");
        if ("succeeded".equals(transaction.get("status"))) {
            java.math.BigDecimal value = new java.math.BigDecimal(String.valueOf(((Map<?, ?>) body.get("amount")).get("amount")));
            for (Map<String, Object> card : cards.values()) {
                if (!accountId.equals(card.get("card_account_id"))) continue;
                java.math.BigDecimal balance = new java.math.BigDecimal(balance(card));
                card.put("available_balance", amount((in ? balance.add(value) : balance.subtract(value)).setScale(2).toPlainString()));
            }
        }
        return StubBackend.Response.ok(Map.of("transaction", transaction));
    }

    private StubBackend.Response card(String id) {
        Map<String, Object> card = cards.get(id);
        return card == null ? notFound() : StubBackend.Response.ok(Map.of("card", card));
    }

    /**
     * A new physical card from CreateCardRaw (name_on_card, delivery_address): inactive until the
     * user activates it with its last four digits. A reissued card names the card it replaces.
     */
    @SuppressWarnings("unchecked")
    private StubBackend.Response create(StubBackend.Request request, String replacing) throws java.io.IOException {
        Object json = request.json();
        if (!(json instanceof Map)) return error(400, "A name on the card and a delivery address are needed.");
        Map<String, Object> body = (Map<String, Object>) json;
        Object name = body.get("name_on_card");
        if (!(name instanceof String) || ((String) name).isBlank() || !(body.get("delivery_address") instanceof Map)) {
            return error(400, "A name on the card and a delivery address are needed.");
        }
        if (replacing != null && !cards.containsKey(replacing)) return notFound();
        int n = nextId++;
        String id = "card-" + n;
        String accountId = replacing != null ? (String) cards.get(replacing).get("card_account_id") : "card-account-" + n;
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("id", id);
        card.put("card_account_id", accountId);
        card.put("status", "inactive");
        card.put("name_on_card", name);
        card.put("available_balance", amount(replacing != null ? balance(cards.get(replacing)) : "0.00"));
        card.put("type", "physical");
        card.put("truncated_pan", String.format("%04d", 4240 + n));
        card.put("replacing_card_id", replacing);
        cards.put(id, card);
        pins.put(id, String.format("%04d", 1230 + n));
        deliveryAddresses.put(id, body.get("delivery_address"));
        transactions.putIfAbsent(accountId, new ArrayList<>());
        overviewStatus();
        return StubBackend.Response.ok(Map.of("card", card));
    }

    /**
     * CardRaw sent by the app: with truncated_pan it is the activation (the digits must be the
     * card's), with status a change of status.
     */
    @SuppressWarnings("unchecked")
    private StubBackend.Response update(StubBackend.Request request) throws java.io.IOException {
        Map<String, Object> card = cards.get(request.pathParams.get("card_id"));
        if (card == null) return notFound();
        Object json = request.json();
        Map<String, Object> body = json instanceof Map ? (Map<String, Object>) json : Map.of();
        Object pan = body.get("truncated_pan");
        Object status = body.get("status");
        if (pan != null) {
            if (!"inactive".equals(card.get("status"))) return error(400, "This card is already activated.");
            String id = (String) card.get("id");
            if (wrongTries.getOrDefault(id, 0) >= 3) return error(410, "This card's activation is blocked.");
            // 403 is what the activation screen shows inline, so the user can try the digits again.
            if (!pan.equals(card.get("truncated_pan"))) {
                int tries = wrongTries.merge(id, 1, Integer::sum);
                return tries >= 3 ? error(410, "This card's activation is blocked.") : error(403, "These digits don't match your card.");
            }
            card.put("status", "activated");
            // The card it replaces stops working once the new one is activated.
            Object replaced = card.get("replacing_card_id");
            if (replaced != null && cards.containsKey(replaced)) cards.get(replaced).put("status", "cancelled");
        } else if (status != null) {
            String from = (String) card.get("status");
            boolean allowed = switch ((String) status) {
                case "frozen" -> "activated".equals(from);
                case "activated" -> "frozen".equals(from);
                case "cancelled" -> "activated".equals(from) || "frozen".equals(from);
                default -> false;
            };
            if (!allowed) return error(400, "A " + from + " card cannot become " + status + ".");
            card.put("status", status);
        }
        overviewStatus();
        return StubBackend.Response.ok(Map.of("card", card));
    }

    /** The card's status in the user overview, from the cards as they are now. */
    private void overviewStatus() {
        if (backend.featureStatuses == null) return;
        String status = cards.isEmpty() ? "inactive" : "cancelled";
        for (Map<String, Object> card : cards.values()) {
            String cardStatus = String.valueOf(card.get("status"));
            if (!cardStatus.equals("cancelled")) status = cardStatus.equals("inactive") ? "not_activated" : cardStatus;
        }
        backend.featureStatuses.put("card", status);
    }

    private StubBackend.Response transactionDetails(String id) {
        for (List<Map<String, Object>> list : transactions.values()) {
            for (Map<String, Object> transaction : list) {
                if (id.equals(transaction.get("id"))) return StubBackend.Response.ok(Map.of("transaction", transaction));
            }
        }
        return notFound();
    }

    private static String balance(Map<String, Object> card) {
        Object balance = card.get("available_balance");
        return balance instanceof Map ? String.valueOf(((Map<?, ?>) balance).get("amount")) : "0.00";
    }

    private static Map<String, Object> amount(String value) {
        Map<String, Object> amount = new LinkedHashMap<>();
        amount.put("amount", value);
        amount.put("currency", "GBP");
        return amount;
    }

    private static StubBackend.Response notFound() {
        return error(404, "No such card.");
    }

    /** ErrorRaw's JSON: status, message, code. */
    private static StubBackend.Response error(int status, String message) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("status", status);
        error.put("message", message);
        error.put("code", "card_error");
        return new StubBackend.Response(status, error);
    }
}

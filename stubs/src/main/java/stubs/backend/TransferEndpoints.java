package stubs.backend;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stub of the money-movement endpoints of the deposit and withdraw screens
 * (com.renterio.app.features.depositwithdraw): DepositApi POST /v1/deposits (and the transfer flow's
 * transfer.DepositApi POST /v3/deposits), and the accounts that
 * those screens read through the savings AccountApi (GET /v1/account, the primary account, and
 * GET /v1/accounts), and the linked banks they read from the home page (GET /v1/screens/homepage,
 * HomeApi). Withdrawals (/v1/withdrawals, /v1/full_withdrawals) and transfers between
 * pockets (/v1/transfers) are answered by PocketsEndpoints.
 *
 * The balances are the pockets' own (PocketsEndpoints of the same backend): a direct debit deposit
 * from the linked bank account adds its amount to the destination pocket at once; an instant deposit
 * ("faster_payment") answers with the bank's authorisation page (auth_uri), and the money reaches the
 * pocket once that page has been opened. JSON names are the app's raw names (DepositRaw,
 * DepositResponseRaw, AccountRaw). The transfer flow's own reads are here too: the primary account's
 * bank details for paying in by bank transfer (GET /v2/primary_account/beneficiary_details) and the
 * settlement estimate (GET /v1/transfers/settlement_estimate).
 */
final class TransferEndpoints {
    /** Instant deposits waiting for the user's authorisation at the bank: id -> the DepositRaw body. */
    final Map<String, Map<String, Object>> pendingInstantDeposits = new LinkedHashMap<>();
    private int nextId = 1;

    private TransferEndpoints() {
    }

    static void register(StubBackend backend) throws IOException {
        TransferEndpoints transfers = new TransferEndpoints();
        PocketsEndpoints pockets = PocketsEndpoints.of(backend);
        URI base = URI.create(StubBackend.setting("api_base_url"));

        backend.route("POST", "/v1/deposits", request -> {
            Map<String, Object> body = PocketsEndpoints.object(request.body);
            if (!"faster_payment".equals(body.get("method"))) return pockets.transfer(body, "deposit", false);
            Map<String, Object> response = transfers.pendInstantDeposit(body);
            response.put("auth_uri", base.resolve("/v1/deposits/" + response.get("id") + "/authorise").toString());
            return StubBackend.Response.ok(response);
        });

        // The transfer flow's deposits (transfer.DepositApi, TransferRaw; DepositResponseRaw): an
        // instant deposit waits in the same way, its faster_payments_metadata naming the payment and
        // its token for the bank's authorisation; the bank's page is the payment's, as above.
        backend.route("POST", "/v3/deposits", request -> {
            Map<String, Object> body = PocketsEndpoints.object(request.body);
            if (!"faster_payment".equals(body.get("method"))) return pockets.transfer(body, "deposit", false);
            Map<String, Object> response = transfers.pendInstantDeposit(body);
            response.put("faster_payments_metadata", Map.of("payment_id", response.get("id"),
                    "resource_token", java.util.UUID.randomUUID().toString()));
            response.put("reference", response.get("id"));
            return StubBackend.Response.ok(response);
        });

        // The bank's page for an instant deposit: opening it authorises the payment.
        backend.route("GET", "/v1/deposits/{id}/authorise", request -> {
            Map<String, Object> body;
            synchronized (transfers) {
                body = transfers.pendingInstantDeposits.remove(request.pathParams.get("id"));
            }
            if (body == null) return StubBackend.Response.page("<html><body><h1>No such payment</h1></body></html>");
            StubBackend.Response moved = pockets.transfer(body, "deposit", false);
            return StubBackend.Response.page(moved.status == 200
                    ? "<html><body><h1>Payment authorised</h1><p>You can go back to the app.</p></body></html>"
                    : "<html><body><h1>Payment failed</h1></body></html>");
        });

        backend.route("GET", "/v1/account", request -> {
            synchronized (pockets) {
                Map<String, Object> primary = pockets.accounts.get(PocketsEndpoints.PRIMARY_ID);
                return StubBackend.Response.ok(accountRaw(primary));
            }
        });

        // The home page of the older home screen (HomeApi), which the deposit and withdraw screens
        // read the linked banks from (LinksDataStoreFlowFactory): the links that bank linking
        // holds (GET /v2/links), in the same LinkRaw form.
        backend.route("GET", "/v1/screens/homepage", request -> {
            StubBackend.Response links = backend.get("/v2/links");
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("links", links.status == 200 ? links.json : new ArrayList<>());
            return StubBackend.Response.ok(page);
        });

        // The bank details of the user's primary account, for paying into it by bank transfer
        // (BeneficiaryApi, BankTransferDetailsRaw): the account holder is the user (GET /v1/user),
        // the account is identified by sort code and account number ("SCAN").
        backend.route("GET", "/v2/primary_account/beneficiary_details", request -> {
            StubBackend.Response user = backend.get("/v1/user");
            Map<?, ?> details = user.status == 200 ? (Map<?, ?>) user.json : Map.of();
            Map<String, Object> identifier = new LinkedHashMap<>();
            identifier.put("type", "SCAN");
            identifier.put("account_number", transfers.accountNumber);
            identifier.put("sort_code", transfers.sortCode);
            Map<String, Object> response = new LinkedHashMap<>();
            response.put("account_holder_name", (details.get("first_name") + " " + details.get("last_name")).trim());
            response.put("beneficiary_address", address("1 Example Street", "London", "EC1A 1AA"));
            response.put("bank_address", address("10 Custody Lane", "London", "EC2A 2BB"));
            response.put("bank_name", "Example Custodian Bank");
            response.put("beneficiary_identifier", identifier);
            return StubBackend.Response.ok(response);
        });

        // When a transfer would arrive (TransferApi.fetchSettlementEstimate, SettlementEstimateRaw):
        // an instant deposit and a move between pockets today, a withdrawal the next working day,
        // a direct debit deposit three working days on.
        backend.route("GET", "/v1/transfers/settlement_estimate", request -> {
            String type = PocketsEndpoints.queryParam(request.query, "transfer_type");
            String method = PocketsEndpoints.queryParam(request.query, "deposit_type");
            java.time.LocalDate today = java.time.LocalDate.now(java.time.ZoneOffset.UTC);
            int workingDays;
            if ("withdrawal".equals(type)) workingDays = 1;
            else if ("deposit".equals(type) && !"faster_payment".equals(method)) workingDays = 3;
            else workingDays = 0;
            return StubBackend.Response.ok(Map.of("estimate_date", workingDaysAfter(today, workingDays).toString()));
        });

        backend.route("GET", "/v1/accounts", request -> {
            List<Object> list = new ArrayList<>();
            synchronized (pockets) {
                for (Map<String, Object> account : pockets.accounts.values()) {
                    if (!"card".equals(account.get("pocket_type"))) list.add(accountRaw(account));
                }
            }
            return StubBackend.Response.ok(list);
        });

        // Variable recurring payment mandates (mandate.api.MandateRemoteApi: MandatePreviewRaw,
        // CreateMandateRaw, CreateMandateResponseRaw, MandateDetailsRaw): a mandate lets payments be
        // pulled from the funding source into the primary account, each within a per-payment
        // limit and all of a month within a monthly one. The preview names both accounts and each
        // limit's bounds and default; a new mandate's limits must lie within those bounds. It waits
        // for the user's authorisation at the bank (its page, as for an instant deposit), is listed
        // among the funding source's mandates (StubState.vrpMandates) and is kept until cancelled.
        backend.route("GET", "/v1/vrp_mandate/preview", request -> {
            Map<String, Object> preview = transfers.mandateParties(backend);
            if (preview == null) return new StubBackend.Response(404, Map.of("message", "No funding source"));
            preview.put("limits", Map.of("individual_payment", Map.of("min", SINGLE_MIN, "max", SINGLE_MAX, "default", 250.0),
                    "monthly", Map.of("min", SINGLE_MIN, "max", MONTHLY_MAX, "default", 1000.0)));
            return StubBackend.Response.ok(preview);
        });

        backend.route("POST", "/v1/vrp_mandate", request -> {
            Map<?, ?> limits = (Map<?, ?>) ((Map<?, ?>) request.json()).get("limits");
            double single = ((Number) limits.get("individual_payment")).doubleValue();
            double monthly = ((Number) limits.get("monthly")).doubleValue();
            if (single < SINGLE_MIN || single > SINGLE_MAX || monthly < SINGLE_MIN || monthly > MONTHLY_MAX || single > monthly) {
                return new StubBackend.Response(422, Map.of("message", "The limits are out of range"));
            }
            Map<String, Object> mandate = transfers.mandateParties(backend);
            if (mandate == null) return new StubBackend.Response(404, Map.of("message", "No funding source"));
            synchronized (backend.state.vrpMandates) {
                String id = "vrp-" + transfers.nextId++;
                mandate.put("id", id);
                mandate.put("limits", Map.of("individual_payment", single, "monthly", monthly));
                mandate.put("status", "pending");
                backend.state.vrpMandates.put(id, mandate);
                String token = java.util.UUID.randomUUID().toString();
                mandate.put("token", token);
                return StubBackend.Response.ok(Map.of("id", id, "status", "pending", "reference", mandate.get("reference"),
                        "solnoza_metadata", Map.of("id", id, "resource_token", token)));
            }
        });

        // The bank's page for a new mandate: opening it authorises the mandate.
        backend.route("GET", "/v1/vrp_mandate/{id}/authorise", request -> {
            synchronized (backend.state.vrpMandates) {
                Map<String, Object> mandate = backend.state.vrpMandates.get(request.pathParams.get("id"));
                if (mandate == null || !"pending".equals(mandate.get("status"))) {
                    return StubBackend.Response.page("<html><body><h1>No such mandate</h1></body></html>");
                }
                mandate.put("status", "authorized");
                return StubBackend.Response.page("<html><body><h1>Payments authorised</h1><p>You can go back to the app.</p></body></html>");
            }
        });

        backend.route("GET", "/v1/vrp_mandate/{id}", request -> {
            synchronized (backend.state.vrpMandates) {
                Map<String, Object> mandate = backend.state.vrpMandates.get(request.pathParams.get("id"));
                if (mandate == null) return new StubBackend.Response(404, Map.of("message", "No such mandate"));
                Map<String, Object> details = new LinkedHashMap<>(mandate);
                details.remove("token");
                details.remove("funding_source");
                return StubBackend.Response.ok(details);
            }
        });

        backend.route("DELETE", "/v1/vrp_mandate/{id}", request -> {
            synchronized (backend.state.vrpMandates) {
                Map<String, Object> mandate = backend.state.vrpMandates.get(request.pathParams.get("id"));
                if (mandate == null || "cancelled".equals(mandate.get("status"))) {
                    return new StubBackend.Response(404, Map.of("message", "No such mandate"));
                }
                mandate.put("status", "cancelled");
                return StubBackend.Response.ok(Map.of());
            }
        });
    }

    /** Keeps an instant deposit until its bank's page is opened: its id and settlement estimate (today). */
    private synchronized Map<String, Object> pendInstantDeposit(Map<String, Object> body) {
        String id = "instant-deposit-" + nextId++;
        pendingInstantDeposits.put(id, body);
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("id", id);
        response.put("settlement_estimate", java.time.LocalDate.now(java.time.ZoneOffset.UTC).toString());
        return response;
    }

    /** A mandate's bounds: the least payment, the most for one payment and for a month. */
    private static final double SINGLE_MIN = 1, SINGLE_MAX = 1000, MONTHLY_MAX = 5000;

    /**
     * The parties of a mandate: the funding source that pays (GET /v2/funding_source) and the
     * user's primary account that is paid, with the payments' reference; null without a funding
     * source.
     */
    private Map<String, Object> mandateParties(StubBackend backend) throws IOException {
        StubBackend.Response source = backend.get("/v2/funding_source");
        if (source.status != 200) return null;
        Map<?, ?> fundingSource = (Map<?, ?>) source.json;
        Map<?, ?> institution = (Map<?, ?>) fundingSource.get("institution");
        Map<String, Object> parties = new LinkedHashMap<>();
        parties.put("remitter", Map.of("name", institution.get("display_name"), "currency", fundingSource.get("currency"),
                "logo", institution.get("logo"), "identifier", Map.of("account_number", fundingSource.get("account_number"),
                        "routing_number", fundingSource.get("routing_number"))));
        parties.put("beneficiary", Map.of("currency", "GBP", "identifier",
                Map.of("account_number", accountNumber, "routing_number", sortCode.replace("-", ""))));
        parties.put("reference", "VRP " + fundingSource.get("account_number"));
        parties.put("funding_source", fundingSource.get("account_number"));
        return parties;
    }

    /** The primary account's own bank identifier (paying in by bank transfer). */
    final String sortCode = "04-00-75";
    final String accountNumber = "41234567";

    private static Map<String, Object> address(String line1, String city, String postalCode) {
        Map<String, Object> address = new LinkedHashMap<>();
        address.put("country", "GB");
        address.put("county", null);
        address.put("city", city);
        address.put("postal_code", postalCode);
        address.put("line1", line1);
        address.put("line2", null);
        address.put("line3", null);
        return address;
    }

    /** [days] working days (Monday to Friday) after [from]; 0 gives [from] itself. */
    private static java.time.LocalDate workingDaysAfter(java.time.LocalDate from, int days) {
        java.time.LocalDate date = from;
        for (int left = days; left > 0; ) {
            date = date.plusDays(1);
            if (date.getDayOfWeek() != java.time.DayOfWeek.SATURDAY && date.getDayOfWeek() != java.time.DayOfWeek.SUNDAY) left--;
        }
        return date;
    }

    /** A pocket in the savings AccountRaw form: the same fields, with is_primary. */
    static Map<String, Object> accountRaw(Map<String, Object> account) {
        Map<String, Object> raw = new LinkedHashMap<>(account);
        raw.put("is_primary", PocketsEndpoints.PRIMARY_ID.equals(account.get("id")));
        // This API's GoalRaw holds the goal's amount under "amount".
        if (account.get("goal") instanceof Map<?, ?> goal) raw.put("goal", Map.of("amount", goal));
        return raw;
    }
}

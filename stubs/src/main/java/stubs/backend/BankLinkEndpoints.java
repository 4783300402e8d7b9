package stubs.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stub of the bank-linking endpoints: the institutions and consent calls of
 * com.renterio.app.features.banks.service.InstitutionsApi (/v1/institutions, /v1/institutions/{name} (BankConsentApi),
 * /v1/institutions/{name}/consent,
 * /v1/consent/{session}/verify, /v1/consent/latest), the links of
 * com.renterio.app.features.banks.service.LinksApi (/v2/links) and the funding source choice of
 * com.renterio.app.features.linkedaccount.service.FundingSourceApi (PUT /v1/funding_source) and the unlinking
 * of an account (ExternalAccountsApi, POST /v1/external_accounts/{id}/unlink), the reinstating of the funding
 * source's direct debit (ReinstateMandateApi, POST /v1/mandates/reinstate), and the linked accounts'
 * transactions (TransactionsApi and ExternalTransactionsApi, GET /v2/external_transactions), and a consent's
 * strong customer authentication (BankConsentApi, PUT /oauth/{provider}/sca).
 *
 * State is kept in memory: asking for an institution's consent starts a consent session (the
 * answer is the bank's authorisation page, as the app's RedirectInterceptor hands a redirect to
 * it: {"redirect": url}); verifying that session links the bank, so the link and its accounts are
 * listed by the next GET /v2/links and the bank is the latest consent; choosing one of its accounts
 * as the funding source makes it (and its link) the primary one; a deposit from the funding source
 * and a withdrawal to it (PocketsEndpoints) are that account's transactions. JSON field names are the app's
 * raw names (InstitutionRaw, LinkRaw, ExternalAccountRaw, ConsentedInstitutionRaw).
 */
final class BankLinkEndpoints {
    /** The banks the user can link, by name; each one is an InstitutionRaw JSON object. */
    final Map<String, Map<String, Object>> institutions = new LinkedHashMap<>();
    /** Institutions that are listed only when the app asks for all of them (not valid for a funding source). */
    final List<String> notValidForFundingSource = new ArrayList<>();
    /** Consent sessions that were started and not verified yet: session -> institution name. */
    final Map<String, String> pendingSessions = new LinkedHashMap<>();
    /** The linked banks (LinkRaw JSON objects) by link id, in linking order. */
    final Map<String, Map<String, Object>> links = new LinkedHashMap<>();
    /** Bank accounts the user linked by hand (ManualAccountRaw JSON objects), in linking order. */
    final List<Map<String, Object>> manualAccounts = new ArrayList<>();
    /** The linked accounts' transactions (TransactionRaw JSON objects with their external_account_id), newest first. */
    final List<Map<String, Object>> transactions = new ArrayList<>();
    /** The code that the bank last sent by SMS for a consent session: session -> code. */
    final Map<String, String> smsCodes = new LinkedHashMap<>();
    /** Consent sessions that the user approved in the bank's own app (the touch authentication). */
    final List<String> approvedSessions = new ArrayList<>();
    /** The institution name of the latest verified consent, or null before any. */
    String latestConsent;
    /** The session of the consent that the user gave last, verified or not, or null before any. */
    String latestSession;
    private int nextId = 1;

    private BankLinkEndpoints() {
        institution("monzaro", "Monzaro Bank", "#FF4F5B", "#FFE4E6", true, true);
        institution("northfield", "Northfield Building Society", "#1D4ED8", "#DBEAFE", true, true);
        institution("oakridge", "Oakridge Bank", "#047857", "#D1FAE5", false, false);
        institution("riverpay", "Riverpay Cards", "#7C3AED", "#EDE9FE", true, false);
        notValidForFundingSource.add("riverpay");
        // Linked through the card provider's own access rather than open banking.
        institutions.get("riverpay").put("is_open_banking", false);
    }

    static void register(StubBackend backend) {
        BankLinkEndpoints banks = new BankLinkEndpoints();
        PocketsEndpoints.of(backend).banks = banks;

        backend.route("GET", "/v1/institutions", request -> {
            boolean includeAll = "true".equals(PocketsEndpoints.queryParam(request.query, "include_not_valid_for_fs"));
            List<Object> list = new ArrayList<>();
            synchronized (banks) {
                for (Map.Entry<String, Map<String, Object>> entry : banks.institutions.entrySet()) {
                    if (includeAll || !banks.notValidForFundingSource.contains(entry.getKey())) {
                        list.add(new LinkedHashMap<>(entry.getValue()));
                    }
                }
            }
            return StubBackend.Response.ok(list);
        });

        // One bank by its name, as the linking check asks for it to name the bank on its way on.
        backend.route("GET", "/v1/institutions/{name}", request -> {
            synchronized (banks) {
                Map<String, Object> institution = banks.institutions.get(request.pathParams.get("name"));
                if (institution == null) return PocketsEndpoints.notFound("institution");
                return StubBackend.Response.ok(new LinkedHashMap<>(institution));
            }
        });

        backend.route("GET", "/v1/institutions/{name}/consent", request -> {
            String name = request.pathParams.get("name");
            synchronized (banks) {
                if (!banks.institutions.containsKey(name)) return PocketsEndpoints.notFound("institution");
                boolean forFs = !"false".equals(PocketsEndpoints.queryParam(request.query, "for_fs"));
                if (forFs && banks.notValidForFundingSource.contains(name)) {
                    return new StubBackend.Response(422, Map.of("code", "not_valid_for_funding_source",
                            "message", "This bank can't be used to fund your account"));
                }
                String session = "session-" + banks.nextId++;
                banks.pendingSessions.put(session, name);
                banks.latestSession = session;
                banks.smsCodes.put(session, smsCode());
                return StubBackend.Response.ok(Map.of("redirect",
                        "http://127.0.0.1/bank/" + name + "/authorise?institution=" + name + "&session=" + session));
            }
        });

        backend.route("PUT", "/v1/consent/{session}/verify", request -> {
            String session = request.pathParams.get("session");
            synchronized (banks) {
                String name = banks.pendingSessions.remove(session);
                if (name == null) return PocketsEndpoints.notFound("consent session");
                banks.link(name);
                return StubBackend.Response.ok(Map.of());
            }
        });

        // The bank's authentication of a consent session: the code it sent by SMS, or the user's
        // approval in its own app (touch); either answers with the institution consent's deep link,
        // on which the app verifies the session. Asked for SMS instead, the bank sends a new code and
        // answers with the SMS screen's deep link.
        backend.route("PUT", "/oauth/{provider}/sca", request -> {
            Map<String, Object> body = object(request.body);
            String session = String.valueOf(body.get("session"));
            Object code = body.get("code");
            synchronized (banks) {
                String name = banks.pendingSessions.get(session);
                if (name == null) return PocketsEndpoints.notFound("consent session");
                String consented = "appscheme://app.example/_app/deep-links/institution-consent?institution=" + name + "&session=" + session;
                if (code != null) {
                    if (!String.valueOf(code).equals(banks.smsCodes.get(session))) {
                        return new StubBackend.Response(422, Map.of("code", "invalid_code", "message", "That code is not right"));
                    }
                    return StubBackend.Response.ok(Map.of("redirect", consented));
                }
                if (Boolean.TRUE.equals(body.get("scaCompleted"))) {
                    if (!banks.approvedSessions.contains(session)) {
                        return new StubBackend.Response(422, Map.of("code", "not_approved", "message", "Approve the request in your bank's app"));
                    }
                    return StubBackend.Response.ok(Map.of("redirect", consented));
                }
                if ("SMS_OTP".equals(body.get("authenticationType"))) {
                    banks.smsCodes.put(session, smsCode());
                    String displayName = String.valueOf(banks.institutions.get(name).get("display_name"));
                    return StubBackend.Response.ok(Map.of("redirect",
                            "appscheme://app.example/_app/deep-links/institution-otp/sms?institutionDisplayName="
                                    + java.net.URLEncoder.encode(displayName, java.nio.charset.StandardCharsets.UTF_8)
                                    + "&chosenScaMethod=SMS_OTP&session=" + session));
                }
                return new StubBackend.Response(422, Map.of("code", "unsupported_method", "message", "Choose another way to confirm"));
            }
        });

        // For tests only: the SMS that the bank sent for a consent session, and the user's approval
        // of it in the bank's own app, which the app never makes.
        backend.route("GET", "/_stub/sca/{session}", request -> {
            synchronized (banks) {
                String code = banks.smsCodes.get(request.pathParams.get("session"));
                if (code == null) return PocketsEndpoints.notFound("consent session");
                return StubBackend.Response.ok(Map.of("sms_code", code));
            }
        });
        backend.route("POST", "/_stub/sca/{session}/approve", request -> {
            synchronized (banks) {
                String session = request.pathParams.get("session");
                if (!banks.pendingSessions.containsKey(session)) return PocketsEndpoints.notFound("consent session");
                banks.approvedSessions.add(session);
                return StubBackend.Response.ok(Map.of());
            }
        });

        backend.route("GET", "/v1/consent/latest", request -> {
            synchronized (banks) {
                // The consent given last whose session the bank has not confirmed yet is still syncing:
                // its bank, without accounts.
                String syncing = banks.pendingSessions.get(banks.latestSession);
                if (syncing != null) {
                    Map<String, Object> institution = banks.institutions.get(syncing);
                    Map<String, Object> simple = new LinkedHashMap<>();
                    simple.put("name", institution.get("display_name"));
                    simple.put("logo_url", institution.get("logo"));
                    // The linking check's reader (SimpleInstitutionRaw) names them so.
                    simple.put("display_name", institution.get("display_name"));
                    simple.put("logo", institution.get("logo"));
                    return StubBackend.Response.ok(Map.of("institution", simple, "syncing", true));
                }
                if (banks.latestConsent == null) return PocketsEndpoints.notFound("consent");
                Map<String, Object> link = banks.linkOf(banks.latestConsent);
                Map<String, Object> institution = banks.institutions.get(banks.latestConsent);
                Map<String, Object> simple = new LinkedHashMap<>();
                simple.put("name", institution.get("display_name"));
                simple.put("logo_url", institution.get("logo"));
                simple.put("transfer_method", "direct_debit");
                List<Object> accounts = new ArrayList<>();
                for (Object item : (List<?>) link.get("external_accounts")) {
                    Map<?, ?> account = (Map<?, ?>) item;
                    Map<String, Object> consented = new LinkedHashMap<>();
                    consented.put("id", account.get("id"));
                    consented.put("name", account.get("name"));
                    consented.put("account_identifier", account.get("account_number"));
                    consented.put("balance", account.get("available_balance"));
                    consented.put("funding_source_setup",
                            "bank_account".equals(account.get("type")) ? "supported" : "unsupported");
                    accounts.add(consented);
                }
                Map<String, Object> consent = new LinkedHashMap<>();
                consent.put("institution", simple);
                consent.put("accounts", accounts);
                return StubBackend.Response.ok(consent);
            }
        });

        backend.route("GET", "/v2/links", request -> {
            List<Object> list = new ArrayList<>();
            synchronized (banks) {
                for (Map<String, Object> link : banks.links.values()) list.add(copy(link));
            }
            return StubBackend.Response.ok(list);
        });

        // The linked accounts (LinkedAccountsApi, LinkedAccountsRaw): the linked banks and the manual accounts.
        backend.route("GET", "/v1/linked_accounts", request -> {
            synchronized (banks) {
                List<Object> manual = new ArrayList<>();
                for (Map<String, Object> account : banks.manualAccounts) manual.add(new LinkedHashMap<>(account));
                return StubBackend.Response.ok(Map.of("links", backend.get("/v2/links").json, "manual_accounts", manual));
            }
        });

        // A bank account linked by hand (VelleRenSourceSetupDetailsRaw: institution_name, first_name,
        // last_name and the sort code and account number, or the IBAN): it becomes the funding source,
        // so no linked bank's account is the primary one any more.
        backend.route("POST", "/v1/manual_funding_source", request -> {
            Map<String, Object> body = object(request.body);
            Object bank = body.get("institution_name");
            // The account holder's names are required (VelleRenSourceSetupError's codes).
            for (String name : List.of("first_name", "last_name")) {
                if (body.get(name) == null || String.valueOf(body.get(name)).isBlank()) {
                    return new StubBackend.Response(422, Map.of("code", name + "_required", "message", "Enter the account holder's name"));
                }
            }
            synchronized (banks) {
                Map<String, Object> institution = banks.institutions.get(String.valueOf(bank));
                if (institution == null) {
                    institution = new LinkedHashMap<>(Map.of("name", bank, "display_name", bank, "is_open_banking", false));
                }
                Map<String, Object> account = new LinkedHashMap<>();
                account.put("id", "manual-" + banks.nextId++);
                account.put("name", body.get("first_name") + " " + body.get("last_name"));
                account.put("account_number", body.get("account_number"));
                account.put("routing_number", body.get("sort_code"));
                account.put("iban", body.get("iban"));
                account.put("currency", "GBP");
                account.put("institution", new LinkedHashMap<>(institution));
                account.put("created_at", java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC).toString());
                banks.manualAccounts.add(account);
                for (Map<String, Object> link : banks.links.values()) {
                    link.put("is_primary", false);
                    for (Object item : (List<?>) link.get("external_accounts")) {
                        @SuppressWarnings("unchecked")
                        Map<String, Object> other = (Map<String, Object>) item;
                        other.put("is_primary", false);
                        other.put("funding_source_status", "not_exists");
                    }
                }
                return StubBackend.Response.ok(new LinkedHashMap<>(account));
            }
        });

        backend.route("PUT", "/v1/funding_source", request -> {
            Map<String, Object> body = object(request.body);
            String accountId = body.get("external_account") == null ? null : String.valueOf(body.get("external_account"));
            synchronized (banks) {
                Map<String, Object> chosen = null;
                Map<String, Object> chosenLink = null;
                for (Map<String, Object> link : banks.links.values()) {
                    for (Object item : (List<?>) link.get("external_accounts")) {
                        @SuppressWarnings("unchecked")
                        Map<String, Object> account = (Map<String, Object>) item;
                        if (account.get("id").equals(accountId)) {
                            chosen = account;
                            chosenLink = link;
                        }
                    }
                }
                if (chosen == null) return PocketsEndpoints.notFound("external account");
                if (!"bank_account".equals(chosen.get("type"))) {
                    return new StubBackend.Response(422, Map.of("code", "not_supported",
                            "message", "This account can't be used to fund your account"));
                }
                // One funding source: every other account and link stops being the primary one.
                for (Map<String, Object> link : banks.links.values()) {
                    link.put("is_primary", link == chosenLink);
                    for (Object item : (List<?>) link.get("external_accounts")) {
                        @SuppressWarnings("unchecked")
                        Map<String, Object> account = (Map<String, Object>) item;
                        boolean primary = account == chosen;
                        account.put("is_primary", primary);
                        account.put("funding_source_status", primary ? "active" : "not_exists");
                    }
                }
                return StubBackend.Response.ok(Map.of("external_account", accountId));
            }
        });

        // Unlinking an account (ExternalAccountsApi.unlink): the account leaves its link, and a link
        // without accounts is gone. The funding source's account cannot be unlinked.
        backend.route("POST", "/v1/external_accounts/{id}/unlink", request -> {
            String id = request.pathParams.get("id");
            synchronized (banks) {
                for (Map<String, Object> link : new ArrayList<>(banks.links.values())) {
                    List<?> accounts = (List<?>) link.get("external_accounts");
                    for (Object item : accounts) {
                        Map<?, ?> account = (Map<?, ?>) item;
                        if (!id.equals(account.get("id"))) continue;
                        if (Boolean.TRUE.equals(account.get("is_primary"))) {
                            return new StubBackend.Response(422, Map.of("code", "funding_source",
                                    "message", "Your main account can't be unlinked"));
                        }
                        accounts.remove(item);
                        if (accounts.isEmpty()) banks.links.remove(String.valueOf(link.get("id")));
                        return StubBackend.Response.ok(Map.of());
                    }
                }
                return PocketsEndpoints.notFound("external account");
            }
        });

        // Reinstating the funding source's direct debit (ReinstateMandateApi): the account that funds the
        // user's account has an active direct debit again.
        backend.route("POST", "/v1/mandates/reinstate", request -> {
            synchronized (banks) {
                Funding funding = banks.funding();
                if (funding == null) return PocketsEndpoints.notFound("funding source");
                funding.account().put("funding_source_status", "active");
                return StubBackend.Response.ok(Map.of());
            }
        });

        // For tests only: the bank stops (or restarts) the funding source's direct debit; body {"status": "errored"}.
        backend.route("PUT", "/_stub/funding_source/direct_debit", request -> {
            Object status = object(request.body).get("status");
            synchronized (banks) {
                Funding funding = banks.funding();
                if (funding == null || status == null) return PocketsEndpoints.notFound("funding source");
                funding.account().put("funding_source_status", String.valueOf(status));
                return StubBackend.Response.ok(new LinkedHashMap<>(funding.account()));
            }
        });

        // The linked accounts' transactions, newest first, paged by limit and offset; external_account_ids
        // (comma-separated) keeps those of the accounts named, else every linked account's.
        backend.route("GET", "/v2/external_transactions", request -> {
            String ids = PocketsEndpoints.queryParam(request.query, "external_account_ids");
            List<String> wanted = ids == null || ids.isBlank() ? null : List.of(ids.split(","));
            int limit = PocketsEndpoints.parseInt(PocketsEndpoints.queryParam(request.query, "limit"), 10);
            int offset = PocketsEndpoints.parseInt(PocketsEndpoints.queryParam(request.query, "offset"), 0);
            synchronized (banks) {
                List<Object> matching = new ArrayList<>();
                for (Map<String, Object> transaction : banks.transactions) {
                    if (wanted == null || wanted.contains(String.valueOf(transaction.get("external_account_id")))) {
                        matching.add(new LinkedHashMap<>(transaction));
                    }
                }
                List<Object> page = matching.subList(Math.min(offset, matching.size()), Math.min(offset + limit, matching.size()));
                return StubBackend.Response.ok(Map.of("transactions", new ArrayList<>(page),
                        "pagination", Map.of("limit", limit, "total", matching.size(), "offset", offset)));
            }
        });

        // For tests only: time passes for a link's consent (the bank's consent lasts 90 days from its
        // verification); body {"days_left": n}.
        backend.route("PUT", "/_stub/links/{id}/consent", request -> {
            Object daysLeft = object(request.body).get("days_left");
            synchronized (banks) {
                Map<String, Object> link = banks.links.get(request.pathParams.get("id"));
                if (link == null || daysLeft == null) return PocketsEndpoints.notFound("link");
                link.put("consent_expires_at", java.time.LocalDate.now().plusDays(((Number) daysLeft).longValue()).toString());
                return StubBackend.Response.ok(copy(link));
            }
        });

        FundingSourceEndpoints.register(backend, banks);
    }

    /** A six-digit code, as a bank sends by SMS. */
    private static String smsCode() {
        return String.format("%06d", java.util.concurrent.ThreadLocalRandom.current().nextInt(1_000_000));
    }

    private void institution(String name, String displayName, String primary, String secondary,
                             boolean askForConsent, boolean fasterPayments) {
        Map<String, Object> institution = new LinkedHashMap<>();
        institution.put("country", "GB");
        institution.put("requires_consent", true);
        institution.put("display_name", displayName);
        institution.put("primary_color", primary);
        institution.put("name", name);
        institution.put("logo_path", "127.0.0.1/logos/");
        institution.put("logo", name + ".png");
        institution.put("secondary_color", secondary);
        institution.put("is_open_banking", true);
        institution.put("ask_for_consent", askForConsent);
        institution.put("faster_payments_supported", fasterPayments);
        institutions.put(name, institution);
    }

    /** Links the bank after a verified consent (again, when it was linked before) with a current and a savings account. */
    private void link(String name) {
        Map<String, Object> link = linkOf(name);
        if (link == null) {
            String id = "link-" + nextId++;
            link = new LinkedHashMap<>();
            link.put("id", id);
            link.put("institution", new LinkedHashMap<>(institutions.get(name)));
            link.put("is_primary", false);
            List<Object> accounts = new ArrayList<>();
            accounts.add(account("acc-" + nextId++, "Current account", "bank_account", "12345678", "1520.40"));
            accounts.add(account("acc-" + nextId++, "Credit card", "credit_card", "98765432", "310.00"));
            link.put("external_accounts", accounts);
            link.put("credit_cards", new ArrayList<>());
            links.put(id, link);
        }
        link.put("consent_status", "active");
        link.put("consent_expires_at", java.time.LocalDate.now().plusDays(90).toString());
        link.put("status", "ok");
        link.put("status_reason", "ok");
        link.put("needs_ob_upgrade", false);
        link.put("ask_for_consent", false);
        latestConsent = name;
    }

    /** The linked bank's account that funds the user's account (the primary one) and its link. */
    record Funding(Map<String, Object> link, Map<String, Object> account) { }

    /** The funding source when it is a linked bank's account, else null. */
    @SuppressWarnings("unchecked")
    synchronized Funding funding() {
        for (Map<String, Object> link : links.values()) {
            for (Object item : (List<?>) link.get("external_accounts")) {
                if (Boolean.TRUE.equals(((Map<?, ?>) item).get("is_primary"))) return new Funding(link, (Map<String, Object>) item);
            }
        }
        return null;
    }

    /** A movement on the funding source, when it is a linked bank's account: that account's transaction. */
    synchronized void fundingSourceMoved(java.math.BigDecimal value, String type, String description) {
        Funding funding = funding();
        if (funding == null) return;
        Map<?, ?> institution = (Map<?, ?>) funding.link().get("institution");
        Map<String, Object> transaction = new LinkedHashMap<>();
        transaction.put("id", "ext-tx-" + nextId++);
        transaction.put("external_account_id", funding.account().get("id"));
        transaction.put("description", description);
        transaction.put("type", type);
        transaction.put("amount", PocketsEndpoints.amount(value));
        transaction.put("status", "succeeded");
        transaction.put("date", java.time.LocalDate.now(java.time.ZoneOffset.UTC).toString());
        transaction.put("logo", institution.get("logo"));
        transaction.put("institution_name", institution.get("display_name"));
        transactions.add(0, transaction);
    }

    private Map<String, Object> linkOf(String name) {
        for (Map<String, Object> link : links.values()) {
            if (name.equals(((Map<?, ?>) link.get("institution")).get("name"))) return link;
        }
        return null;
    }

    private static Map<String, Object> account(String id, String name, String type, String number, String balance) {
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("id", id);
        account.put("is_primary", false);
        account.put("account_number", number);
        account.put("active", true);
        account.put("available_balance", Map.of("amount", balance, "currency", "GBP"));
        account.put("current_balance", Map.of("amount", balance, "currency", "GBP"));
        account.put("currency", "GBP");
        account.put("name", name);
        account.put("refreshed_at", java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC).toString());
        account.put("routing_number", "040004");
        account.put("type", type);
        account.put("funding_source_status", "not_exists");
        account.put("can_be_funding_source", "bank_account".equals(type));
        account.put("created_at", java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC).toString());
        return account;
    }

    private static Map<String, Object> copy(Map<String, Object> link) {
        Map<String, Object> copy = new LinkedHashMap<>(link);
        List<Object> accounts = new ArrayList<>();
        for (Object item : (List<?>) link.get("external_accounts")) accounts.add(new LinkedHashMap<>((Map<?, ?>) item));
        copy.put("external_accounts", accounts);
        return copy;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> object(String json) throws java.io.IOException {
        if (json == null || json.isBlank()) return new LinkedHashMap<>();
        Object parsed = StubBackend.JSON.fromJson(json);
        return parsed instanceof Map<?, ?> map ? (Map<String, Object>) map : new LinkedHashMap<>();
    }
}

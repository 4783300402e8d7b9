package stubs.backend;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stub of the funding source read of app.fundingsource.api.FundingSourceApi (GET /v2/funding_source ->
 * FundingSourceRaw): the bank account that pays into the user's account and is charged for a buy
 * order. It reads the bank-linking state (BankLinkEndpoints): once the user has made one of a linked
 * bank's accounts the funding source (PUT /v1/funding_source), that account is answered. Before that,
 * the signed-in user's funding source is the one set up when the account was opened: a current
 * account at the first bank of the list, with an active direct debit mandate; once the user has linked
 * a bank account by hand, the latest such account. JSON field names are
 * the app's Moshi names (FundingSourceRaw, InstitutionRaw, MandateRaw, AmountRaw).
 */
final class FundingSourceEndpoints {
    private final BankLinkEndpoints banks;
    private final StubState state;
    private final String createdAt = java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC).toString();

    private FundingSourceEndpoints(BankLinkEndpoints banks, StubState state) {
        this.banks = banks;
        this.state = state;
    }

    /** Registered by BankLinkEndpoints.register, whose state it reads. */
    static void register(StubBackend backend, BankLinkEndpoints banks) {
        FundingSourceEndpoints fundingSource = new FundingSourceEndpoints(banks, backend.state);
        backend.route("GET", "/v2/funding_source", request -> {
            synchronized (banks) {
                return StubBackend.Response.ok(fundingSource.current());
            }
        });
    }

    /** The primary account of the linked banks, else the account that the user signed up with. */
    private Map<String, Object> current() {
        BankLinkEndpoints.Funding funding = banks.funding();
        if (funding != null) {
            Map<String, Object> account = funding.account();
            return fundingSource((Map<?, ?>) funding.link().get("institution"), String.valueOf(account.get("id")),
                    (String) account.get("account_number"), (String) account.get("routing_number"),
                    (String) account.get("name"), (Map<?, ?>) account.get("available_balance"));
        }
        if (!banks.manualAccounts.isEmpty()) {
            // The latest account linked by hand (POST /v1/manual_funding_source).
            Map<String, Object> manual = banks.manualAccounts.get(banks.manualAccounts.size() - 1);
            Map<String, Object> source = fundingSource((Map<?, ?>) manual.get("institution"), String.valueOf(manual.get("id")),
                    String.valueOf(manual.get("account_number")), String.valueOf(manual.get("routing_number")),
                    (String) manual.get("name"), Map.of("amount", "0.00", "currency", "GBP"));
            source.put("is_manual", true);
            return source;
        }
        Map<?, ?> institution = banks.institutions.values().iterator().next();
        return fundingSource(institution, "signup", "11223344", "040004", "Current account",
                Map.of("amount", "2500.00", "currency", "GBP"));
    }

    private Map<String, Object> fundingSource(Map<?, ?> bank, String id, String accountNumber, String sortCode,
                                              String name, Map<?, ?> balance) {
        Map<String, Object> institution = new LinkedHashMap<>();
        institution.put("logo", bank.get("logo"));
        institution.put("primary_color", bank.get("primary_color"));
        institution.put("display_name", bank.get("display_name"));
        institution.put("name", bank.get("name"));
        institution.put("is_open_banking", bank.get("is_open_banking"));
        institution.put("faster_payments_supported", bank.get("faster_payments_supported"));
        // Variable recurring payments ride on faster payments.
        institution.put("vrp_supported", Boolean.TRUE.equals(bank.get("faster_payments_supported")));
        Map<String, Object> source = new LinkedHashMap<>();
        source.put("account_number", accountNumber);
        source.put("routing_number", sortCode);
        source.put("name", name);
        source.put("institution", institution);
        List<Object> mandates = new java.util.ArrayList<>(List.of(Map.of("type", "direct_debit", "id", "mandate-" + id, "status", "active")));
        synchronized (state.vrpMandates) {
            for (Map<String, Object> vrp : state.vrpMandates.values()) {
                if (accountNumber.equals(vrp.get("funding_source"))) mandates.add(Map.of("type", "vrp", "id", vrp.get("id"), "status", vrp.get("status")));
            }
        }
        source.put("mandates", mandates);
        // A bank that pays in by faster payments is verified through its consent; any other account
        // must first be verified by a bank transfer from it, which this backend never receives.
        boolean verified = Boolean.TRUE.equals(bank.get("faster_payments_supported"));
        source.put("verification_required", !verified);
        source.put("is_verified", verified);
        source.put("available_funds", balance);
        source.put("currency", "GBP");
        source.put("created_at", createdAt);
        source.put("is_manual", false);
        return source;
    }
}

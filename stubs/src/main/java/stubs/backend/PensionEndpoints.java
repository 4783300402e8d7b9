package stubs.backend;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stub backend endpoints of the pensions-isa part: the money market fund. Its product is one of
 * the investment products (app.mmf.remote.MmfApi.fetchInvestmentProducts,
 * GET /v1/investment_products?account_types=mmf, an InvestmentsProductsRaw): PortfolioEndpoints
 * answers that path and lists {@link #mmfProduct()} among its products. The user's money market
 * fund portfolio (MmfApi.fetchPortfolioInvestments, GET /v1.2/portfolio/investments?account_types=mmf,
 * an InvestmentPortfolioRaw) is answered here from this instance's state: the fund orders placed
 * for the money market fund (POST /v1/funds/order, a buy deposits and a sell withdraws, kept in
 * memory in the order they were placed) make its balance, and the portfolio turns active with the
 * first one. JSON field names are the app's Moshi names.
 *
 * <p>Recurring deposits (com.renterio.recurring_deposits_impl.data.remote.RecurringOrdersApi): a
 * product's recurring order (GET and POST /v1/investments/recurring_order/{product_id}, a
 * SolsaTiaDataRaw {"data": [SolsaTiaRaw]} and a SolsaTiaRaw; PUT and DELETE
 * /v1/investments/recurring_order/{id}) and the feed of the deposits they make
 * (GET /v1/brain_feeds, a RecurringOrdersFeedRaw: the next deposits of the active orders, grouped by
 * day, with each day's total). The orders are kept in memory in the order they were set up.
 *
 * <p>The cash ISA transfer-in's explainer (GET /v1/tax_wrappers/product/cash_isa/explainer): the
 * product's rates and limits, with a year's interest on the allowance worked out from them (the
 * stub's own PUT /_stub/cash_isa/explainer/failures {count} makes the next {count} fail); and what
 * an ISA to transfer in can be (GET /v1/tax_wrappers/product/cash_isa/transfer/providers); the
 * transfer in asked for (POST /v1/tax_wrappers/product/cash_isa/transfer_in, a
 * BriteRenSignedCreationCriteriaRaw): of an ISA type and provider offered, an amount above zero,
 * and signed with an uploaded signature ({@link PensionsIsaFileEndpoints}); kept in memory and, for
 * tests only, listed (GET /_stub/cash_isa/transfers_in). A transfer taken opens the user's cash ISA
 * (its feature status active, its balance kept by {@link PocketsEndpoints#product} under
 * {@link #ISA_ID}, which deposits name as their destination), whose deposit conditions are answered
 * (GET /v1/tax_wrappers/product/cash_isa/conditions, a BriteRenConditionsResponseRaw) once it is open.
 * The cash ISA as it is offered, with its rate (GET /v1/tax_wrappers/product/cash_isa/details); the
 * user's open cash ISA with its balance, allowance and rates (GET /v1/tax_wrappers/subscription/cash_isa),
 * and with its balance as the save tab's card shows it (GET /v1/tax_wrappers/cash_isa/user_overview).
 *
 * <p>The pension's (SIPP's) onboarding runs on the investment onboardings
 * ({@link InvestOnboardingEndpoints}, account type "sipp"): its steps ({@link #SIPP_STEPS}), what
 * each step shows ({@link #sippStep}, the legal step the funds chosen in the first one and the
 * documents to agree to) and what each takes ({@link #sippProblem}); a pension's transfer in: the providers
 * it can come from and its documents (GET /v2/transfer_in/sipp/providers), and the pensions sent
 * with the signed declaration into the user's pension account (POST /v2/transfer_in/details; for
 * tests only, listed by GET /_stub/sipp/transfers_in).
 */
final class PensionEndpoints {
    static final String MMF_PRODUCT_ID = "mmf-sterling-liquidity";
    static final String MMF_ACCOUNT_ID = "account-mmf";

    /** The fund orders' amounts, oldest first: deposits positive, withdrawals negative. */
    final List<BigDecimal> deposits = new ArrayList<>();
    /** The day of the first deposit (the investor's start), null before any. */
    String investorSince;
    /** The fund orders as rows of the fund pocket's activity (FeedRaw JSON), newest first. */
    final List<Object> feeds = new ArrayList<>();

    /** Recurring orders (SolsaTiaRaw JSON objects) by id, in the order they were set up. */
    final Map<String, Map<String, Object>> recurringOrders = new LinkedHashMap<>();
    private int nextRecurringOrder = 1;
    /** How many of the next explainers fail, as the stub's own PUT /_stub/cash_isa/explainer/failures {count} sets. */
    private int failingExplainers;

    /** The pension onboarding's steps, in the order the backend asks for them. */
    static final List<String> SIPP_STEPS = List.of("sipp.v1.default.choose_a_fund", "sipp.v1.default.about_you",
            "sipp.v1.default.add_pension_providers", "sipp.v1.default.previous_withdrawal", "sipp.v1.default.legal_stuff",
            "kyc_verification");

    private PensionEndpoints() {
    }

    /** Fills the pension onboarding's step {@code label} into {@code step}, from the answers given so far. */
    static void sippStep(StubBackend backend, Map<String, Object> answers, String label, Map<String, Object> step) throws java.io.IOException {
        // A step's details are what has been answered to it so far, none at first.
        step.put("details", answers.get(label) instanceof Map ? answers.get(label) : new LinkedHashMap<>());
        if ("sipp.v1.default.about_you".equals(label)) {
            // The user's names on record, and what the user may choose from.
            Map<?, ?> user = (Map<?, ?>) backend.get("/v1/user").json;
            Map<String, Object> title = new LinkedHashMap<>();
            title.put("first_name", user.get("first_name"));
            title.put("last_name", user.get("last_name"));
            Map<String, Object> details = new LinkedHashMap<>();
            details.put("national_insurance_number", "");
            details.put("title_details", title);
            details.put("beneficiaries", new ArrayList<>());
            List<Object> employment = new ArrayList<>();
            for (String name : List.of("employed", "self_employed", "receiving_pension", "unemployed", "other")) {
                employment.add(Map.of("display_value", name.replace('_', ' '), "index", employment.size(), "name", name));
            }
            step.put("details", details);
            step.put("options", Map.of("beneficiary_relationship_types", List.of("Spouse", "Daughter", "Son", "Other"),
                    "valid_employment_options", employment, "title_options", List.of("MR", "MS", "MRS", "MX", "DR")));
            return;
        }
        if ("sipp.v1.default.add_pension_providers".equals(label)) {
            // The pensions added so far are the step's answers; the providers are what the user picks from.
            step.put("options", Map.of("pension_provider_options", PENSION_PROVIDERS));
            return;
        }
        if (!"sipp.v1.default.legal_stuff".equals(label)) return;
        // The funds chosen in the first step, by the names that the investment products give them.
        Map<?, ?> fund = answers.get("sipp.v1.default.choose_a_fund") instanceof Map ? (Map<?, ?>) answers.get("sipp.v1.default.choose_a_fund") : Map.of();
        Map<?, ?> chosen = fund.get("choose_fund_details") instanceof Map ? (Map<?, ?>) fund.get("choose_fund_details") : Map.of();
        List<?> ids = chosen.get("selected_product_ids") instanceof List ? (List<?>) chosen.get("selected_product_ids") : List.of();
        List<?> products = (List<?>) backend.get("/v1/investment_products").json;
        List<Object> funds = new ArrayList<>();
        for (Object id : ids) {
            Object name = id;
            for (Object product : products == null ? List.of() : products) {
                if (id.equals(((Map<?, ?>) product).get("id"))) name = ((Map<?, ?>) product).get("display_name");
            }
            funds.add(Map.of("name", name, "key_investor_information_document", "https://legal.invalid/kiid/" + id));
        }
        Map<String, Object> links = sippDocumentLinks();
        Map<String, Object> agreement = new LinkedHashMap<>();
        agreement.put("signature_file_id", null);
        agreement.put("document_links", links);
        agreement.put("selected_funds", funds);
        step.put("details", Map.of("legal_agreement", agreement));
    }

    /** The pension's documents: its key features, terms and transfer declaration. */
    static Map<String, Object> sippDocumentLinks() {
        Map<String, Object> links = new LinkedHashMap<>();
        links.put("sipp_key_features_document", "https://legal.invalid/sipp/key-features");
        links.put("terms_and_conditions", "https://legal.invalid/sipp/terms");
        links.put("sipp_transfer_declaration", "https://legal.invalid/sipp/transfer-declaration");
        return links;
    }

    /** What is wrong with the answers to the pension onboarding's step {@code label}, or null. */
    static String sippProblem(String label, Map<?, ?> details) {
        if ("sipp.v1.default.choose_a_fund".equals(label)) {
            Map<?, ?> chosen = details.get("choose_fund_details") instanceof Map ? (Map<?, ?>) details.get("choose_fund_details") : Map.of();
            return chosen.get("selected_product_ids") instanceof List && !((List<?>) chosen.get("selected_product_ids")).isEmpty() ? null : "A fund must be chosen";
        }
        if ("sipp.v1.default.legal_stuff".equals(label)) {
            Map<?, ?> agreement = details.get("legal_agreement") instanceof Map ? (Map<?, ?>) details.get("legal_agreement") : Map.of();
            return agreement.get("signature_file_id") instanceof String ? null : "The declaration must be signed";
        }
        return null;
    }

    static PensionEndpoints register(StubBackend backend, PensionsIsaFileEndpoints files) {
        PensionEndpoints pension = new PensionEndpoints();

        // The user's money market fund portfolio: one holding of the fund once anything is deposited.
        backend.route("GET", "/v1.2/portfolio/investments", request -> {
            synchronized (pension) {
                return StubBackend.Response.ok(pension.portfolioJson());
            }
        });

        // A fund order (fund.order.AlvoNiaService.confirmOrder, ConfirmOrderRequestRaw
        // {"data": RequestDataRaw} -> ConfirmOrderResponseRaw {"data": {"order": OrderRaw}}), which is
        // how a deposit into (buy) or a withdrawal from (sell) the money market fund is placed: the
        // next portfolio carries it. Another fund's order is InvestFundOrderEndpoints'.
        backend.route("POST", "/v1/funds/order", request -> {
            Map<String, Object> body = PocketsEndpoints.object(request.body);
            Map<?, ?> data = (Map<?, ?>) body.get("data");
            if (data == null) return new StubBackend.Response(400, Map.of("code", "invalid_request", "message", "No order data"));
            String productId = String.valueOf(data.get("product_id"));
            if (!MMF_PRODUCT_ID.equals(productId)) return InvestFundOrderEndpoints.order(backend, data);
            Map<?, ?> amountJson = (Map<?, ?>) data.get("amount");
            BigDecimal amount = PocketsEndpoints.decimal(amountJson == null ? null : amountJson.get("amount"));
            String orderType = data.get("order_type") == null ? "buy" : String.valueOf(data.get("order_type"));
            if (amount.signum() <= 0) {
                return new StubBackend.Response(400, Map.of("code", "invalid_amount", "message", "An order must be for more than zero"));
            }
            synchronized (pension) {
                BigDecimal signed = "sell".equals(orderType) ? amount.negate() : amount;
                if (pension.balance().add(signed).signum() < 0) {
                    return new StubBackend.Response(400, Map.of("code", "insufficient_funds", "message", "Not enough in the fund"));
                }
                pension.deposits.add(signed);
                if (pension.investorSince == null) pension.investorSince = LocalDate.now().toString();
                Map<String, Object> order = new LinkedHashMap<>();
                order.put("id", "mmf-order-" + pension.deposits.size());
                order.put("status", "completed");
                order.put("order_type", orderType);
                order.put("estimated_at", LocalDate.now().toString());
                order.put("display_name", "Sterling Liquidity Fund");
                order.put("total_cost", PocketsEndpoints.amount(amount));
                pension.feeds.add(0, feedItem(String.valueOf(order.get("id")), orderType, amount));
                Map<String, Object> response = new LinkedHashMap<>();
                response.put("order", order);
                response.put("instant_deposit_data", null);
                return StubBackend.Response.ok(Map.of("data", response));
            }
        });

        // A product's recurring order, if the user has set one up (SolsaTiaDataRaw).
        backend.route("GET", "/v1/investments/recurring_order/{product_id}", request -> {
            String productId = request.pathParams.get("product_id");
            synchronized (pension) {
                List<Object> orders = new ArrayList<>();
                for (Map<String, Object> order : pension.recurringOrders.values()) {
                    if (productId.equals(order.get("product_id"))) orders.add(order);
                }
                return StubBackend.Response.ok(Map.of("data", orders));
            }
        });

        // A new recurring order into the product (SolsaTiaCreateDataRaw -> SolsaTiaRaw).
        backend.route("POST", "/v1/investments/recurring_order/{product_id}", request -> {
            String productId = request.pathParams.get("product_id");
            Map<String, Object> body = PocketsEndpoints.object(request.body);
            StubBackend.Response invalid = invalidRecurringOrder(body);
            if (invalid != null) return invalid;
            synchronized (pension) {
                Map<String, Object> order = new LinkedHashMap<>();
                order.put("id", "recurring-order-" + pension.nextRecurringOrder++);
                order.put("product_id", productId);
                order.put("status", "active");
                applyRecurringOrder(order, body);
                pension.recurringOrders.put((String) order.get("id"), order);
                return StubBackend.Response.ok(order);
            }
        });

        // A change to a recurring order: its amount, period and next deposit day.
        backend.route("PUT", "/v1/investments/recurring_order/{id}", request -> {
            String id = request.pathParams.get("id");
            Map<String, Object> body = PocketsEndpoints.object(request.body);
            StubBackend.Response invalid = invalidRecurringOrder(body);
            if (invalid != null) return invalid;
            synchronized (pension) {
                Map<String, Object> order = pension.recurringOrders.get(id);
                if (order == null) return PocketsEndpoints.notFound("recurring order " + id);
                applyRecurringOrder(order, body);
                return StubBackend.Response.ok(order);
            }
        });

        // Cancelling a recurring order: it is gone from the product and the feed.
        backend.route("DELETE", "/v1/investments/recurring_order/{id}", request -> {
            String id = request.pathParams.get("id");
            synchronized (pension) {
                if (pension.recurringOrders.remove(id) == null) return PocketsEndpoints.notFound("recurring order " + id);
                return StubBackend.Response.ok(Map.of());
            }
        });

        // A pension's transfer in (TransferInApi.fetchTransferInProviders, TransferInProvidersRaw): the
        // providers a pension can come from and the documents the user agrees to.
        backend.route("GET", "/v2/transfer_in/sipp/providers", request -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("providers", PENSION_PROVIDERS);
            data.put("document_links", sippDocumentLinks());
            return StubBackend.Response.ok(Map.of("data", data));
        });

        // The pensions to transfer into the user's pension account (TransferInApi.submitTransferInDetails,
        // a TransferInDetailsRaw): the account must be the user's pension, the declaration's signature
        // an upload that is ready, and each pension named with its policy number and a value above zero.
        pension.transferInRoutes(backend, "/v2/transfer_in/details", "/_stub/sipp/transfers_in", pension.pensionTransfersIn, request -> {
            Map<?, ?> body = (Map<?, ?>) request.json();
            PortfolioEndpoints portfolio = PortfolioEndpoints.of(backend);
            String profileType;
            synchronized (portfolio) {
                profileType = portfolio.profiles.get(String.valueOf(body.get("profile_id")));
            }
            if (!"sipp".equals(profileType)) {
                return new StubBackend.Response(404, Map.of("message", "no such pension account", "code", "not_found"));
            }
            if (!files.isReady(String.valueOf(body.get("signature_file_id")))) {
                return new StubBackend.Response(400, Map.of("message", "the declaration is not signed", "code", "signature_missing"));
            }
            List<?> providers = body.get("providers") instanceof List<?> list ? list : List.of();
            boolean complete = !providers.isEmpty();
            for (Object provider : providers) {
                Map<?, ?> given = (Map<?, ?>) provider;
                Object value = given.get("estimated_value") instanceof Map<?, ?> amount ? amount.get("amount") : null;
                complete &= !String.valueOf(given.get("name")).isBlank() && !String.valueOf(given.get("policy_number")).isBlank()
                        && value != null && new BigDecimal(String.valueOf(value)).signum() > 0;
            }
            if (!complete) return new StubBackend.Response(400, Map.of("message", "incomplete transfer", "code", "invalid_transfer"));
            return null;
        });

        // The feed of the recurring deposits: one page, the next deposits of each active order.
        backend.route("GET", "/v1/brain_feeds", request -> {
            synchronized (pension) {
                return StubBackend.Response.ok(pension.recurringFeedJson());
            }
        });

        // The cash ISA transfer-in's explainer (BriteRenApi.getExplainer, a BriteRenExplainerResponseRaw):
        // the product's rates and limits and a year's interest on the whole allowance at those rates.
        backend.route("PUT", "/_stub/cash_isa/explainer/failures", request -> {
            pension.failingExplainers = ((Number) ((Map<?, ?>) request.json()).get("count")).intValue();
            return StubBackend.Response.ok(Map.of("count", pension.failingExplainers));
        });
        backend.route("GET", "/v1/tax_wrappers/product/cash_isa/explainer", request -> {
            if (pension.failingExplainers > 0) {
                pension.failingExplainers--;
                return new StubBackend.Response(500, Map.of("status", 500, "message", "The explainer is not available"));
            }
            return StubBackend.Response.ok(Map.of("data", isaExplainerJson()));
        });

        // What an ISA to transfer in can be (BriteRenApi.getTransferProviders, a
        // BriteRenCreationOptionsComponentsRaw): the kinds of ISA, the providers that transfer out,
        // and the declaration the user signs.
        backend.route("GET", "/v1/tax_wrappers/product/cash_isa/transfer/providers", request -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("briteren_account_types", List.of(
                    Map.of("id", "cash_isa", "name", "Cash ISA"),
                    Map.of("id", "stocks_and_shares_isa", "name", "Stocks and shares ISA")));
            data.put("briteren_provider_options", ISA_PROVIDERS);
            data.put("tranfer_in_declaration_link", "https://docs.example/cash-isa/transfer-in-declaration.pdf");
            return StubBackend.Response.ok(Map.of("data", data));
        });

        pension.transferInRoutes(backend, "/v1/tax_wrappers/product/cash_isa/transfer_in", "/_stub/cash_isa/transfers_in", pension.transfersIn, request -> {
            Map<?, ?> body = (Map<?, ?>) request.json();
            Object value = body.get("estimated_value") instanceof Map<?, ?> amount ? amount.get("amount") : null;
            if (!List.of("cash_isa", "stocks_and_shares_isa").contains(body.get("account_type"))
                    || String.valueOf(body.get("provider")).isBlank() || String.valueOf(body.get("account_number")).isBlank()
                    || value == null || new BigDecimal(String.valueOf(value)).signum() <= 0) {
                return new StubBackend.Response(400, Map.of("message", "incomplete transfer", "code", "invalid_transfer"));
            }
            if (!files.isReady(String.valueOf(body.get("signature_id")))) {
                return new StubBackend.Response(400, Map.of("message", "the declaration is not signed", "code", "signature_missing"));
            }
            // A transfer taken opens the user's cash ISA, which money can then be deposited into.
            PocketsEndpoints.of(backend).product(ISA_ID);
            if (backend.featureStatuses != null) backend.featureStatuses.put("cash_isa", "active");
            return null;
        });

        // The cash ISA as it is offered (BriteRenApi.getProductDetails, a
        // BriteRenProductDetailsResponseRaw): its icon, title, subtitle and rate, as the save tab's card
        // and the onboarding's splash show it to a user without the ISA.
        backend.route("GET", "/v1/tax_wrappers/product/cash_isa/details", request ->
                StubBackend.Response.ok(Map.of("data", isaProductJson())));

        // The user's open cash ISA as the save tab's card shows it (BriteRenApi.getUserOverview, a
        // BriteRenUserOverviewResponseRaw): the product's details and what the user holds.
        backend.route("GET", "/v1/tax_wrappers/cash_isa/user_overview", request -> {
            PocketsEndpoints pockets = PocketsEndpoints.of(backend);
            if (!pockets.products.containsKey(ISA_ID)) {
                return new StubBackend.Response(404, Map.of("message", "no cash ISA", "code", "not_found"));
            }
            Map<String, Object> held = PocketsEndpoints.amount(pockets.productBalance(ISA_ID));
            return StubBackend.Response.ok(Map.of("data", Map.of("balance", Map.of("current", held, "future", held),
                    "details", isaProductJson(), "subscription_id", ISA_ID)));
        });

        // What a deposit into the open cash ISA may be (BriteRenApi.getConditions, a
        // BriteRenConditionsResponseRaw): the ISA as the account paid into, its limits, what the user
        // holds and may still pay in this tax year, and when a deposit settles.
        backend.route("GET", "/v1/tax_wrappers/product/cash_isa/conditions", request -> {
            PocketsEndpoints pockets = PocketsEndpoints.of(backend);
            if (!pockets.products.containsKey(ISA_ID)) {
                return new StubBackend.Response(404, Map.of("message", "no cash ISA", "code", "not_found"));
            }
            BigDecimal held = pockets.productBalance(ISA_ID);
            BigDecimal left = ISA_ALLOWANCE.subtract(held).max(BigDecimal.ZERO);
            Map<String, Object> limits = new LinkedHashMap<>();
            limits.put("annual_allowance", PocketsEndpoints.amount(ISA_ALLOWANCE));
            limits.put("minimum_deposit", PocketsEndpoints.amount(BigDecimal.ONE));
            limits.put("minimum_balance", PocketsEndpoints.amount(BigDecimal.ZERO));
            limits.put("max_withdrawals_allowed", 3);
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("balance", PocketsEndpoints.amount(held));
            user.put("maximum_deposit", PocketsEndpoints.amount(left));
            user.put("limit_to_minimum", PocketsEndpoints.amount(left));
            user.put("withdrawals_remaining", 3);
            user.put("current_year", java.time.LocalDate.now(java.time.ZoneOffset.UTC).getYear());
            user.put("interest_rates", Map.of("full_rate", ISA_BASE_RATE.add(ISA_BONUS_RATE).doubleValue(), "dropped_rate", ISA_PENALTY_RATE.doubleValue()));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("product", Map.of("cash_isa_outbound", ISA_ID, "icon", "https://img.example/cash-isa.png", "title", "Cash ISA"));
            data.put("limits", limits);
            data.put("estimate_date", java.time.LocalDate.now(java.time.ZoneOffset.UTC).plusDays(1).toString());
            data.put("user", user);
            return StubBackend.Response.ok(Map.of("data", data));
        });

        // The user's open cash ISA as its page shows it (BriteRenApi.getUserDetails, a
        // BriteRenUserDetailsRaw): the product's rates and limits, and what the user holds, may still pay
        // in this tax year (6 April to 5 April) and may do.
        backend.route("GET", "/v1/tax_wrappers/subscription/cash_isa", request -> {
            PocketsEndpoints pockets = PocketsEndpoints.of(backend);
            if (!pockets.products.containsKey(ISA_ID)) {
                return new StubBackend.Response(404, Map.of("message", "no cash ISA", "code", "not_found"));
            }
            BigDecimal held = pockets.productBalance(ISA_ID);
            java.time.LocalDate today = java.time.LocalDate.now(java.time.ZoneOffset.UTC);
            java.time.LocalDate start = java.time.LocalDate.of(today.getYear(), 4, 6);
            if (today.isBefore(start)) start = start.minusYears(1);
            java.time.LocalDate end = start.plusYears(1).minusDays(1);
            String rate = ISA_BASE_RATE.add(ISA_BONUS_RATE).toPlainString();
            Map<String, Object> details = new LinkedHashMap<>();
            details.put("icon", "https://img.example/cash-isa.png");
            details.put("title", "Cash ISA");
            details.put("interest_rates", Map.of("base_interest_rate", ISA_BASE_RATE.toPlainString(), "bonus_interest_rate",
                    ISA_BONUS_RATE.toPlainString(), "penalty_interest_rate", ISA_PENALTY_RATE.toPlainString(),
                    "variable_annual_interest_rate", rate));
            details.put("limits", Map.of("annual_allowance", PocketsEndpoints.amount(ISA_ALLOWANCE), "max_withdrawals_allowed", 3,
                    "minimum_balance", PocketsEndpoints.amount(BigDecimal.ZERO), "minimum_deposit", PocketsEndpoints.amount(BigDecimal.ONE)));
            // A year's interest on what the user holds, at the base and the bonus rate.
            BigDecimal base = held.multiply(ISA_BASE_RATE).movePointLeft(2).setScale(2, java.math.RoundingMode.HALF_UP);
            BigDecimal bonus = held.multiply(ISA_BONUS_RATE).movePointLeft(2).setScale(2, java.math.RoundingMode.HALF_UP);
            details.put("yearly_interest_calculation", Map.of("initial_deposit", PocketsEndpoints.amount(held),
                    "base_interest_earned", PocketsEndpoints.amount(base), "bonus_interest_earned", PocketsEndpoints.amount(bonus),
                    "total_interest_earned", PocketsEndpoints.amount(base.add(bonus))));
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("actions", Map.of("can_deposit", true, "can_transfer_in", true, "can_withdraw", held.signum() > 0));
            user.put("balance", Map.of("current", PocketsEndpoints.amount(held), "future", PocketsEndpoints.amount(held)));
            user.put("current_interest_rate", rate);
            user.put("dates", Map.of("reset", end.plusDays(1).toString(), "subscription", start.toString()));
            user.put("interest_breakdown", Map.of("base_interest_paid", PocketsEndpoints.amount(BigDecimal.ZERO),
                    "bonus_interest_earned", PocketsEndpoints.amount(BigDecimal.ZERO), "lifetime_interest_earned", PocketsEndpoints.amount(BigDecimal.ZERO)));
            user.put("isa_allowance", Map.of("invested", Map.of("cash_isa", PocketsEndpoints.amount(held), "stocks_and_shares_isa",
                    PocketsEndpoints.amount(BigDecimal.ZERO)), "invested_total", PocketsEndpoints.amount(held),
                    "remaining", PocketsEndpoints.amount(ISA_ALLOWANCE.subtract(held).max(BigDecimal.ZERO)),
                    "tax_year", Map.of("name", start.getYear() + "/" + String.valueOf(end.getYear()).substring(2),
                            "start_date", start.toString(), "end_date", end.toString())));
            user.put("withdrawals_remaining", 3);
            return StubBackend.Response.ok(Map.of("data", Map.of("id", ISA_ID, "details", details, "user", user)));
        });
        return pension;
    }

    /** A fund order as a row of the fund pocket's activity (FeedRaw JSON), completed today. */
    private static Map<String, Object> feedItem(String id, String orderType, BigDecimal amount) {
        String today = LocalDate.now().toString();
        Map<String, Object> display = new LinkedHashMap<>();
        display.put("status", "completed");
        display.put("sell".equals(orderType) ? "amount_sold" : "amount", PocketsEndpoints.amount(amount));
        display.put("display_name", "Sterling Liquidity Fund");
        display.put("completion_estimate", today);
        display.put("date_completed", today);
        display.put("date", today);
        display.put("is_automatic", false);
        Map<String, Object> feed = new LinkedHashMap<>();
        feed.put("id", id);
        feed.put("item_type", "sell".equals(orderType) ? "sell_order" : "buy_order");
        feed.put("display_data", display);
        feed.put("account_type", "mmf");
        return feed;
    }

    /**
     * Routes the transfers in POSTed to {@code path}: {@code refusal} answers one that it refuses and
     * gives null for one it takes, which is kept in {@code kept} and answered; for tests only,
     * {@code kept} is listed at {@code listPath}.
     */
    private void transferInRoutes(StubBackend backend, String path, String listPath, List<Object> kept, StubBackend.Handler refusal) {
        backend.route("POST", path, request -> {
            StubBackend.Response refused = refusal.handle(request);
            if (refused != null) return refused;
            synchronized (this) {
                kept.add(request.json());
            }
            return StubBackend.Response.ok(Map.of());
        });
        backend.route("GET", listPath, request -> {
            synchronized (this) {
                return StubBackend.Response.ok(new ArrayList<>(kept));
            }
        });
    }

    /** The pension transfers in asked for (TransferInDetailsRaw JSON), oldest first. */
    final List<Object> pensionTransfersIn = new ArrayList<>();

    /** The cash ISA transfers in asked for (BriteRenSignedCreationCriteriaRaw JSON), oldest first. */
    final List<Object> transfersIn = new ArrayList<>();

    /** The pension providers that a pension can be transferred in from. */
    static final List<String> PENSION_PROVIDERS = List.of("Bramblewood Pensions", "Crestline Life", "Larkfield Retirement");

    /** The ISA providers that a cash ISA can be transferred in from. */
    static final List<String> ISA_PROVIDERS = List.of("Harbourline Bank", "Kestrel Savings", "Northfield Building Society");

    /** The cash ISA's terms: the yearly allowance and its interest rates (percent a year). */
    static final BigDecimal ISA_ALLOWANCE = new BigDecimal("20000");
    /** The id of the user's cash ISA once opened, the account that deposits into it name. */
    static final String ISA_ID = "cash-isa";
    static final BigDecimal ISA_BASE_RATE = new BigDecimal("4.10");
    static final BigDecimal ISA_BONUS_RATE = new BigDecimal("0.50");
    static final BigDecimal ISA_PENALTY_RATE = new BigDecimal("3.60");

    /** The cash ISA as it is offered: its icon, title, subtitle and rate (BriteRenProductDetailsDataRaw). */
    private static Map<String, Object> isaProductJson() {
        String rate = ISA_BASE_RATE.add(ISA_BONUS_RATE).toPlainString();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("icon", "https://img.example/cash-isa.png");
        data.put("title", "Cash ISA");
        data.put("subtitle", "Earn " + rate + "% AER, tax free");
        data.put("interest", rate);
        return data;
    }

    private static Map<String, Object> isaExplainerJson() {
        Map<String, Object> rates = new LinkedHashMap<>();
        rates.put("variable_annual_interest_rate", ISA_BASE_RATE.add(ISA_BONUS_RATE).toPlainString());
        rates.put("base_interest_rate", ISA_BASE_RATE.toPlainString());
        rates.put("bonus_interest_rate", ISA_BONUS_RATE.toPlainString());
        rates.put("penalty_interest_rate", ISA_PENALTY_RATE.toPlainString());
        Map<String, Object> limits = new LinkedHashMap<>();
        limits.put("annual_allowance", PocketsEndpoints.amount(ISA_ALLOWANCE));
        limits.put("minimum_deposit", PocketsEndpoints.amount(BigDecimal.ONE));
        limits.put("minimum_balance", PocketsEndpoints.amount(BigDecimal.ZERO));
        limits.put("max_withdrawals_allowed", 3);
        BigDecimal base = ISA_ALLOWANCE.multiply(ISA_BASE_RATE).movePointLeft(2);
        BigDecimal bonus = ISA_ALLOWANCE.multiply(ISA_BONUS_RATE).movePointLeft(2);
        Map<String, Object> yearly = new LinkedHashMap<>();
        yearly.put("initial_deposit", PocketsEndpoints.amount(ISA_ALLOWANCE));
        yearly.put("base_interest_earned", PocketsEndpoints.amount(base));
        yearly.put("bonus_interest_earned", PocketsEndpoints.amount(bonus));
        yearly.put("total_interest_earned", PocketsEndpoints.amount(base.add(bonus)));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("interest_rates", rates);
        data.put("limits", limits);
        data.put("yearly_interest_calculation", yearly);
        return data;
    }

    /** A 400 answer when the order's amount or period is missing or wrong, else null. */
    private static StubBackend.Response invalidRecurringOrder(Map<String, Object> body) {
        Map<?, ?> amountJson = (Map<?, ?>) body.get("amount");
        BigDecimal amount = PocketsEndpoints.decimal(amountJson == null ? null : amountJson.get("amount"));
        if (amount.signum() <= 0) {
            return new StubBackend.Response(400, Map.of("code", "invalid_amount", "message", "A recurring deposit must be for more than zero"));
        }
        if (!List.of("one_off", "weekly", "fortnightly", "monthly").contains(String.valueOf(body.get("period")))) {
            return new StubBackend.Response(400, Map.of("code", "invalid_period", "message", "Unknown period " + body.get("period")));
        }
        return null;
    }

    /** The body's amount, period and start day onto the order (its next deposit day). */
    private static void applyRecurringOrder(Map<String, Object> order, Map<String, Object> body) {
        Map<?, ?> amountJson = (Map<?, ?>) body.get("amount");
        order.put("amount", PocketsEndpoints.amount(PocketsEndpoints.decimal(amountJson.get("amount"))));
        order.put("period", String.valueOf(body.get("period")));
        Object start = body.get("start_date");
        order.put("next_on", start == null ? LocalDate.now().toString() : String.valueOf(start));
    }

    /** The order's name in the feed and its feature type (SolsaTiaFeatureTypeRaw), from its product. */
    private static String[] recurringProduct(String productId) {
        if (MMF_PRODUCT_ID.equals(productId)) return new String[] {"Sterling Liquidity Fund", "mmf"};
        if (productId.contains("isa")) return new String[] {"Cash ISA", "cash_isa"};
        return new String[] {productId, "stocks"};
    }

    /** The deposits of the active orders on their next days (three for a repeating one), by day. */
    private Map<String, Object> recurringFeedJson() {
        TreeMap<LocalDate, List<Map<String, Object>>> byDay = new TreeMap<>();
        for (Map<String, Object> order : recurringOrders.values()) {
            if (!"active".equals(order.get("status"))) continue;
            String period = String.valueOf(order.get("period"));
            LocalDate day = LocalDate.parse(String.valueOf(order.get("next_on")));
            int count = "one_off".equals(period) ? 1 : 3;
            String[] product = recurringProduct(String.valueOf(order.get("product_id")));
            for (int i = 0; i < count; i++) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", order.get("id") + "-" + day);
                item.put("title", product[0]);
                item.put("money", order.get("amount"));
                item.put("image_url", null);
                item.put("source", "funding_source");
                item.put("source_image_url", null);
                item.put("type", product[1]);
                byDay.computeIfAbsent(day, d -> new ArrayList<>()).add(item);
                day = "weekly".equals(period) ? day.plusWeeks(1)
                        : "fortnightly".equals(period) ? day.plusWeeks(2) : day.plusMonths(1);
            }
        }
        List<Object> days = new ArrayList<>();
        for (Map.Entry<LocalDate, List<Map<String, Object>>> entry : byDay.entrySet()) {
            BigDecimal total = BigDecimal.ZERO;
            for (Map<String, Object> item : entry.getValue()) {
                total = total.add(PocketsEndpoints.decimal(((Map<?, ?>) item.get("money")).get("amount")));
            }
            Map<String, Object> day = new LinkedHashMap<>();
            day.put("date", entry.getKey().toString());
            day.put("items", entry.getValue());
            day.put("total", PocketsEndpoints.amount(total));
            day.put("status", "upcoming");
            days.add(day);
        }
        Map<String, Object> pagination = new LinkedHashMap<>();
        pagination.put("next_params", null);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("data", days);
        json.put("pagination", pagination);
        return json;
    }

    /** What is in the fund: the deposits less the withdrawals. */
    BigDecimal balance() {
        BigDecimal balance = BigDecimal.ZERO;
        for (BigDecimal deposit : deposits) balance = balance.add(deposit);
        return balance;
    }

    /** The money market fund as an investment product (InvestmentsProductsRaw JSON). */
    static Map<String, Object> mmfProduct() {
        Map<String, Object> fees = new LinkedHashMap<>();
        fees.put("fund_manager", 0.001);
        fees.put("plum", 0.0035);
        fees.put("provider", 0.0);
        fees.put("total", 0.0045);
        Map<String, Object> rate = new LinkedHashMap<>();
        rate.put("next_update", LocalDate.now().plusDays(1).toString());
        rate.put("latest_value_after_fees", 4.6789);
        rate.put("last_update", LocalDate.now().toString());
        Map<String, Object> product = new LinkedHashMap<>();
        product.put("id", MMF_PRODUCT_ID);
        product.put("display_name", "Sterling Liquidity Fund");
        product.put("underlying_name", "Stub Sterling Liquidity Fund");
        product.put("risk_level", 1);
        product.put("fees", fees);
        product.put("colour", "#2E7D6B");
        product.put("provider", "Stub Asset Management");
        product.put("fund_manager", "Stub Asset Management");
        product.put("description", "A money market fund of the stub backend.");
        product.put("short_description", "Money market fund");
        product.put("available", true);
        product.put("account_types", List.of("mmf"));
        product.put("flavor", "fund");
        product.put("emoji", "\uD83D\uDCB7");
        product.put("image_url", "https://cdn.example/logos/Funds/mmf_xhdpi.png");
        product.put("kiid_url", "https://docs.example/kiid/mmf-sterling-liquidity.pdf");
        product.put("fund_size", PocketsEndpoints.amount(new BigDecimal("12500000000")));
        product.put("fund_size_readable", "£12.5bn");
        product.put("start_date", "2009-03-02");
        product.put("variable_annual_rate", rate);
        product.put("holdings", new ArrayList<>());
        product.put("yearly_returns", new ArrayList<>());
        return product;
    }

    /** The money market fund portfolio (InvestmentPortfolioRaw JSON) of the deposits so far. */
    private Map<String, Object> portfolioJson() {
        BigDecimal balance = balance();
        List<Object> investments = new ArrayList<>();
        if (!deposits.isEmpty()) {
            Map<String, Object> account = new LinkedHashMap<>();
            account.put("id", MMF_ACCOUNT_ID);
            account.put("account_type", "mmf");
            Map<String, Object> investment = new LinkedHashMap<>();
            investment.put("id", "investment-mmf");
            investment.put("product", MMF_PRODUCT_ID);
            investment.put("account", account);
            investment.put("balance", PocketsEndpoints.amount(balance));
            investment.put("available_withdrawal_balance", PocketsEndpoints.amount(balance));
            investment.put("future_available_balance", PocketsEndpoints.amount(balance));
            investment.put("month_deposit_total", PocketsEndpoints.amount(balance));
            investment.put("deposit_total", PocketsEndpoints.amount(balance));
            investment.put("earnings", PocketsEndpoints.amount(BigDecimal.ZERO));
            investment.put("investor_since", investorSince);
            investments.add(investment);
        }
        Map<String, Object> change = new LinkedHashMap<>();
        change.put("percentage", 0.0);
        Map<String, Object> earnings = new LinkedHashMap<>();
        earnings.put("change", change);
        earnings.put("amount", 0.0);
        earnings.put("currency", PortfolioEndpoints.CURRENCY);
        Map<String, Object> stats = new LinkedHashMap<>();
        stats.put("earnings", earnings);
        stats.put("lifetime_invested", PocketsEndpoints.amount(balance));
        stats.put("balance", PocketsEndpoints.amount(balance));
        stats.put("isa_usage", null);
        stats.put("investor_since", investorSince);
        stats.put("account_types", deposits.isEmpty() ? List.of() : List.of("mmf"));
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("investments", investments);
        json.put("accounts", new ArrayList<>());
        json.put("stats", stats);
        json.put("investment_status", deposits.isEmpty() ? "none" : "active");
        return json;
    }
}

package stubs.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stub backend endpoints of energy switching (switching part): the user's energy recommendation
 * with its supplier quotes (RecommendationApi: GET /v2/switching/recommendations/{id}, the quote
 * chosen from the list GET /v2/switching/update_recommended_quote, the list GET
 * /v1/switching/recommendations, the change of the home's details POST
 * /v1/switching/recommendations), the tariffs, suppliers and payment types of a region (GET
 * /v1/switching/tariffs), the addresses of a postcode (SwitchingAddressApi, GET
 * /v1/switching/addresses), the questions a supplier asks before a switch (SwitchingApi, GET
 * /v1/switching/questions) and the switch itself (POST /v1/switching/switches). State is kept in
 * memory in this instance: a change of the home's details is what the recommendation shows next,
 * and each switch posted is kept (listed by GET /v1/switching/switches, for tests). JSON names are
 * the field names of the app's raw classes (RecommendationRaw, QuoteRaw, SupplierRaw, ParametersRaw,
 * TariffsResponseRaw, SwitchingAddressesRaw, QuestionsRaw, RecommendationSwitchRaw), which the app
 * reads with Gson, so every list and object they hold is always sent. Loans (LoanRecommendationApi):
 * a loan request (LoanRequestRaw, switch_type personal_loan, POST /v1/switching/recommendations) is
 * answered with the quotes of each lender that lends the amount to the applicant's income, their
 * repayments worked out from the lender's APR and the term; a switch to one of those quotes (POST
 * /v1/switches) is kept (listed by GET /v1/switches, for tests). Lost money (LostMoneyApi, GET
 * /v1/switching/screens/lost_money/home): a tile for the energy recommendation's saving, one for
 * the loans and one for each partner offer of a switch type the app names as supported, and their
 * sum as the potential savings.
 */
final class SwitchingEndpoints {

    static final String RECOMMENDATION_ID = "energy-rec-1";

    /** Suppliers: [id, name, logo], the first one being the user's current supplier. */
    private static final String[][] SUPPLIERS = {
        {"11", "Current Power Co", "https://stub.example/logos/current.png"},
        {"12", "Green Spark Energy", "https://stub.example/logos/greenspark.png"},
        {"13", "Harbour Gas & Light", "https://stub.example/logos/harbour.png"},
    };

    /** Tariffs of each supplier: [supplier id, tariff id, tariff name]. */
    private static final String[][] TARIFFS = {
        {"11", "101", "Standard Variable"},
        {"11", "102", "Fixed 12 Months"},
        {"12", "201", "Green Fix 24"},
        {"13", "301", "Harbour Saver"},
    };

    /** Lenders of personal loans: [id, name, APR in percent, lowest gross annual income it lends to]. */
    private static final Object[][] LENDERS = {{"21", "Northgate Lending", 6.9, 20000.0}, {"22", "Meadow Finance", 12.9, 12000.0}};

    /** Partner offers of lost money: [switch type, emoji, title, yearly saving, narrative title, partner's page]. */
    private static final String[][] PARTNER_OFFERS = {
        {"insurance_travel", "\u2708\ufe0f", "Travel insurance", "48.00", "Cover for every trip of the year", "https://stub.example/partners/travel"},
        {"insurance_car", "\ud83d\ude97", "Car insurance", "120.00", "Pay for the miles you drive", "https://stub.example/partners/car"},
    };

    /** Payment types: [id, name]. */
    private static final String[][] PAYMENT_TYPES = {{"1", "Monthly direct debit"}, {"2", "Pay on receipt of bill"}};

    /** The addresses of each known postcode; every one is in region 10. */
    private final Map<String, List<String>> addresses = new LinkedHashMap<>();

    /** The details of the user's home the recommendation was made for (ParametersRaw). */
    private final Map<String, Object> parameters = new LinkedHashMap<>();

    /** Quotes the recommendation offers (QuoteRaw), cheapest first. */
    private final List<Map<String, Object>> quotes = new ArrayList<>();

    /** Switches posted (RecommendationSwitchRaw), in order. */
    private final List<Object> switches = new ArrayList<>();

    /** Loan quotes offered so far (LoanRecommendedQuoteRaw), by id, and the loan switches posted. */
    private final Map<String, Map<String, Object>> loanQuotes = new LinkedHashMap<>();
    private final List<Object> loanSwitches = new ArrayList<>();

    private SwitchingEndpoints() {
        addresses.put("SW1A 1AA", List.of("1 Example Street, London, SW1A 1AA", "2 Example Street, London, SW1A 1AA"));
        addresses.put("M1 1AE", List.of("10 Sample Road, Manchester, M1 1AE"));
        parameters.put("id", RECOMMENDATION_ID);
        parameters.put("payment_type_id", 1);
        parameters.put("payment_type_name", "Monthly direct debit");
        parameters.put("switch_type", "energy");
        parameters.put("supplier_id", "11");
        parameters.put("supplier_dt_id", 11);
        parameters.put("postal_code", "SW1A 1AA");
        parameters.put("meter_type", "standard");
        parameters.put("supply_type", "electricity_and_gas");
        parameters.put("tariff_name", "Standard Variable");
        parameters.put("tariff_id", 101);
        parameters.put("electricity_consumption_day", 2900.0);
        parameters.put("electricity_consumption_night", 0.0);
        parameters.put("gas_consumption", 12000.0);
        parameters.put("region_id", 10);
        parameters.put("single_line_address", "1 Example Street, London, SW1A 1AA");
        quotes.add(quote("quote-201", 12, 201, "Green Fix 24", "84.10", "212.50", 4.6, 1830,
            List.of("100% renewable electricity", "No exit fees", "Price fixed for 24 months")));
        quotes.add(quote("quote-301", 13, 301, "Harbour Saver", "88.75", "156.70", 4.2, 960,
            List.of("Smart meter ready", "Online account")));
    }

    static void register(StubBackend backend) {
        SwitchingEndpoints e = new SwitchingEndpoints();
        backend.route("GET", "/v2/switching/recommendations/{recommendation_id}", r ->
            RECOMMENDATION_ID.equals(r.pathParams.get("recommendation_id"))
                ? StubBackend.Response.ok(e.recommendation(e.quotes.get(0)))
                : notFound("No such recommendation"));
        backend.route("GET", "/v2/switching/update_recommended_quote", r -> {
            Map<String, Object> chosen = e.quote(PocketsEndpoints.queryParam(r.query, "quote_id"));
            if (!RECOMMENDATION_ID.equals(PocketsEndpoints.queryParam(r.query, "recommendation_id")) || chosen == null) {
                return notFound("No such quote");
            }
            return StubBackend.Response.ok(e.recommendation(chosen));
        });
        backend.route("GET", "/v1/switching/recommendations", r ->
            StubBackend.Response.ok(List.of(e.recommendation(e.quotes.get(0)))));
        backend.route("POST", "/v1/switching/recommendations", r -> {
            if (!(r.json() instanceof Map<?, ?> change)) {
                return new StubBackend.Response(400, Map.of("status", 400, "code", "bad_request", "message", "A recommendation is an object"));
            }
            if ("personal_loan".equals(change.get("switch_type"))) {
                return e.loanRecommendation(change);
            }
            e.change(change);
            return StubBackend.Response.ok(e.recommendation(e.quotes.get(0)));
        });
        backend.route("POST", "/v1/switches", r -> {
            Object quoteId = r.json() instanceof Map<?, ?> posted ? posted.get("quote_id") : null;
            if (!e.loanQuotes.containsKey(quoteId)) {
                return notFound("No such loan quote");
            }
            e.loanSwitches.add(r.json());
            return StubBackend.Response.ok(Map.of("switch_id", "loan-switch-" + e.loanSwitches.size()));
        });
        backend.route("GET", "/v1/switches", r -> StubBackend.Response.ok(e.loanSwitches));
        backend.route("GET", "/v1/switching/screens/lost_money/home", r ->
            StubBackend.Response.ok(e.lostMoney(String.valueOf(PocketsEndpoints.queryParam(r.query, "supported_non_dynamic_switch_types")))));
        backend.route("GET", "/v1/switching/tariffs", r -> StubBackend.Response.ok(e.tariffs(PocketsEndpoints.queryParam(r.query, "supplier_dt_id"))));
        backend.route("GET", "/v1/switching/addresses", r -> {
            List<String> found = e.addresses.get(normalise(PocketsEndpoints.queryParam(r.query, "postcode")));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("region_id", 10);
            result.put("addresses", found == null ? List.of() : found);
            return StubBackend.Response.ok(result);
        });
        backend.route("GET", "/v1/switching/questions", r -> StubBackend.Response.ok(questions()));
        backend.route("POST", "/v1/switching/switches", r -> {
            Object body = r.json();
            if (!(body instanceof Map<?, ?> posted) || posted.get("quote_id") == null) {
                return new StubBackend.Response(422, Map.of("status", 422, "code", "invalid", "message", "A switch names its quote"));
            }
            e.switches.add(body);
            return StubBackend.Response.ok(Map.of("id", "switch-" + e.switches.size(), "status", "requested"));
        });
        backend.route("GET", "/v1/switching/switches", r -> StubBackend.Response.ok(e.switches));
    }

    /** RecommendationRaw: the home's details, the current quote, [recommended] first and every quote. */
    private Map<String, Object> recommendation(Map<String, Object> recommended) {
        Map<String, Object> recommendation = new LinkedHashMap<>();
        recommendation.put("id", RECOMMENDATION_ID);
        recommendation.put("remote_id", "remote-" + RECOMMENDATION_ID);
        recommendation.put("switch_type", "energy");
        recommendation.put("parameters", parameters);
        recommendation.put("quotes", quotes);
        recommendation.put("current_quote", currentQuote());
        recommendation.put("recommended_quote", recommended);
        recommendation.put("potential_annual_savings", recommended.get("estimated_saving"));
        return recommendation;
    }

    /**
     * LoanResponseRecommendationRaw for a loan request: a quote from each lender whose lowest income the
     * applicant's gross annual income reaches, for an amount up to half that income; none otherwise.
     */
    private StubBackend.Response loanRecommendation(Map<?, ?> request) {
        Map<?, ?> details = request.get("details") instanceof List<?> list && !list.isEmpty() && list.get(0) instanceof Map<?, ?> d ? d : Map.of();
        double amount = amount(details.get("current_loan_amount"));
        int months = details.get("current_loan_term") instanceof Number term ? term.intValue() : 0;
        double income = amount(request.get("gross_annual_income"));
        if (amount <= 0 || months <= 0) {
            return new StubBackend.Response(422, Map.of("status", 422, "code", "invalid", "message", "A loan request names its amount and term"));
        }
        List<Map<String, Object>> offers = new ArrayList<>();
        for (Object[] lender : LENDERS) {
            if (income < (Double) lender[3] || amount > income / 2) {
                continue;
            }
            double apr = (Double) lender[2];
            double rate = apr / 100 / 12;
            double monthly = amount * rate / (1 - Math.pow(1 + rate, -months));
            Map<String, Object> quote = new LinkedHashMap<>();
            quote.put("id", "loan-quote-" + (loanQuotes.size() + 1));
            quote.put("provider", lender[1]);
            quote.put("type", "personal_loan");
            quote.put("switch_type", "personal_loan");
            quote.put("loan_term", months);
            quote.put("loan_amount", money(amount));
            quote.put("monthly_repayment", money(monthly));
            quote.put("total_repayment", money(monthly * months));
            quote.put("cost_of_credit", money(monthly * months - amount));
            quote.put("fees", money(0));
            quote.put("apr", apr);
            quote.put("rep_apr", apr);
            quote.put("rep_example", "Representative " + apr + "% APR.");
            quote.put("referral_link", "https://stub.example/loans/" + lender[0]);
            quote.put("supplier", Map.of("id", lender[0], "display_name", lender[1], "pills", List.of()));
            loanQuotes.put((String) quote.get("id"), quote);
            offers.add(quote);
        }
        Map<String, Object> recommendation = new LinkedHashMap<>();
        recommendation.put("id", "loan-rec-" + loanQuotes.size());
        recommendation.put("switch_type", "personal_loan");
        recommendation.put("quotes", offers);
        if (!offers.isEmpty()) {
            recommendation.put("recommended_quote", offers.get(0));
        }
        return StubBackend.Response.ok(recommendation);
    }

    /**
     * LostMoneyScreenRaw: the energy recommendation's yearly saving (a detected recommendation), the loans and
     * the partner offers of the switch types the app supports (common recommendations with their narrative),
     * and the sum of the savings.
     */
    private Map<String, Object> lostMoney(String supportedTypes) {
        List<Map<String, Object>> tiles = new ArrayList<>();
        Object energySaving = quotes.get(0).get("estimated_saving");
        // A detected recommendation's resource is the path the app reads its quotes from (RecommendationApi's {resource}).
        tiles.add(tile("detected_recommendation", "energy", "\u26a1", "Your energy", energySaving,
            "/v2/switching/recommendations/" + RECOMMENDATION_ID, null));
        if (supportedTypes.contains("personal_loan")) {
            tiles.add(tile("common_recommendation", "personal_loan", "\ud83d\udcb7", "A cheaper loan", money(0), "personal_loan", null));
        }
        double total = amount(energySaving);
        for (String[] offer : PARTNER_OFFERS) {
            if (!supportedTypes.contains(offer[0])) {
                continue;
            }
            Map<String, Object> narrative = new LinkedHashMap<>();
            narrative.put("title", offer[4]);
            narrative.put("description", List.of("Compare and switch in two minutes."));
            narrative.put("next_button_title", "Find out more");
            narrative.put("highlights", List.of(Map.of("emoji", offer[1], "text", "Save up to \u00a3" + offer[3] + " a year")));
            tiles.add(tile("common_recommendation", offer[0], offer[1], offer[2], Map.of("amount", offer[3], "currency", "GBP"), offer[0],
                Map.of("remote_resource", offer[5], "narratives", List.of(narrative))));
            total += Double.parseDouble(offer[3]);
        }
        Map<String, Object> screen = new LinkedHashMap<>();
        screen.put("potential_savings_amount", money(total));
        screen.put("potential_savings_amount_period", "year");
        screen.put("tiles", tiles);
        return screen;
    }

    private static Map<String, Object> tile(String tag, String switchType, String emoji, String title, Object amount, String resource,
                                            Map<String, Object> whiteLabelProvider) {
        Map<String, Object> tile = new LinkedHashMap<>();
        tile.put("tag", tag);
        tile.put("switch_type", switchType);
        tile.put("emoji", emoji);
        tile.put("title", title);
        tile.put("amount", amount);
        tile.put("resource", resource);
        if (whiteLabelProvider != null) {
            tile.put("whitelabel_provider", whiteLabelProvider);
        }
        return tile;
    }

    private static double amount(Object amountRaw) {
        try {
            return amountRaw instanceof Map<?, ?> m ? Double.parseDouble(String.valueOf(m.get("amount"))) : 0;
        } catch (NumberFormatException notANumber) {
            return 0;
        }
    }

    private static Map<String, Object> money(double amount) {
        return Map.of("amount", String.format(java.util.Locale.ROOT, "%.2f", amount), "currency", "GBP");
    }

    private Map<String, Object> currentQuote() {
        int supplierId = ((Number) parameters.get("supplier_dt_id")).intValue();
        Map<String, Object> current = quote("quote-current", supplierId, ((Number) parameters.get("tariff_id")).intValue(),
            (String) parameters.get("tariff_name"), "101.80", "0.00", 3.9, 2400, List.of());
        return current;
    }

    private Map<String, Object> quote(String id) {
        for (Map<String, Object> quote : quotes) {
            if (quote.get("id").equals(id)) {
                return quote;
            }
        }
        return null;
    }

    /** Applies a change of the home's details (UpdateSingleRecommendationRaw) to the recommendation. */
    private void change(Map<?, ?> change) {
        for (String key : List.of("meter_type", "supply_type", "postal_code", "single_line_address", "tariff_name")) {
            if (change.get(key) instanceof String value && !value.isEmpty()) {
                parameters.put(key, value);
            }
        }
        for (String key : List.of("supplier_dt_id", "payment_type_id", "region_id", "tariff_id")) {
            if (change.get(key) instanceof Number value && value.intValue() != 0) {
                parameters.put(key, value.intValue());
            }
        }
        if (change.get("supplier_dt_id") instanceof Number supplier) {
            parameters.put("supplier_id", String.valueOf(supplier.intValue()));
        }
        if (change.get("payment_type_id") instanceof Number paymentType) {
            for (String[] type : PAYMENT_TYPES) {
                if (Integer.parseInt(type[0]) == paymentType.intValue()) {
                    parameters.put("payment_type_name", type[1]);
                }
            }
        }
    }

    /** TariffsResponseRaw: the tariffs of one supplier (or of all), every supplier and payment type. */
    private Map<String, Object> tariffs(String supplierId) {
        List<Map<String, Object>> tariffs = new ArrayList<>();
        for (String[] tariff : TARIFFS) {
            if (supplierId == null || supplierId.equals(tariff[0])) {
                tariffs.add(Map.of("id", Integer.parseInt(tariff[1]), "name", tariff[2]));
            }
        }
        List<Map<String, Object>> suppliers = new ArrayList<>();
        for (String[] supplier : SUPPLIERS) {
            suppliers.add(Map.of("id", Integer.parseInt(supplier[0]), "name", supplier[1], "logo", supplier[2]));
        }
        List<Map<String, Object>> paymentTypes = new ArrayList<>();
        for (String[] type : PAYMENT_TYPES) {
            paymentTypes.add(Map.of("id", Integer.parseInt(type[0]), "name", type[1]));
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("default_tariff_id", parameters.get("tariff_id"));
        result.put("default_tariff_name", parameters.get("tariff_name"));
        result.put("default_payment_type_id", parameters.get("payment_type_id"));
        result.put("default_supplier", parameters.get("supplier_dt_id"));
        result.put("tariffs", tariffs);
        result.put("suppliers", suppliers);
        result.put("payment_types", paymentTypes);
        return result;
    }

    /** QuestionsRaw: one personal question with options, the phone number, one security question. */
    private static Map<String, Object> questions() {
        Map<String, Object> personal = new LinkedHashMap<>();
        personal.put("phone_number", true);
        personal.put("personal_questions_list", List.of(Map.of(
            "id", "occupancy",
            "title", "How many people live in your home?",
            "options", List.of(Map.of("id", 1, "value", "1-2"), Map.of("id", 2, "value", "3-4"), Map.of("id", 3, "value", "5 or more")))));
        Map<String, Object> whatsNext = new LinkedHashMap<>();
        whatsNext.put("terms_and_conditions", "By switching you accept the new supplier's {termsAndConditionsLink}.");
        whatsNext.put("terms_and_conditions_link", "https://stub.example/terms");
        whatsNext.put("content", List.of("Your new supplier will contact you within 5 working days.",
            "Your switch completes in about 21 days; your supply is not interrupted."));
        Map<String, Object> questions = new LinkedHashMap<>();
        questions.put("coop_membership", false);
        questions.put("whats_next", whatsNext);
        questions.put("personal_questions", personal);
        questions.put("security_questions", List.of(Map.of("id", "maidenName", "title", "Mother's maiden name", "help_text", "Used to confirm it's you")));
        questions.put("address_questions", Map.of("previous_history", false));
        questions.put("billing_questions", Map.of("needs_dd_payment_day", true));
        return questions;
    }

    private static Map<String, Object> quote(String id, int supplierId, int tariffId, String tariffName, String monthly,
                                             String saving, double stars, int reviews, List<String> features) {
        String[] supplier = SUPPLIERS[0];
        for (String[] s : SUPPLIERS) {
            if (Integer.parseInt(s[0]) == supplierId) {
                supplier = s;
            }
        }
        Map<String, Object> supplierRaw = new LinkedHashMap<>();
        supplierRaw.put("id", supplier[0]);
        supplierRaw.put("display_name", supplier[1]);
        supplierRaw.put("logo_light", supplier[2]);
        supplierRaw.put("logo_dark", supplier[2]);
        supplierRaw.put("logo_square", supplier[2]);
        supplierRaw.put("switch_type", "energy");
        supplierRaw.put("tariff_type", "fixed");
        supplierRaw.put("trustpilot_rating", stars);
        supplierRaw.put("tariff_features", features);
        Map<String, Object> quote = new LinkedHashMap<>();
        quote.put("id", id);
        quote.put("tariff_id", tariffId);
        quote.put("cost_description", "Monthly cost");
        quote.put("payment_cost_amount", Map.of("amount", monthly, "currency", "GBP"));
        quote.put("supplier", supplierRaw);
        quote.put("tariff_name", tariffName);
        quote.put("features", features);
        quote.put("estimated_saving", Map.of("amount", saving, "currency", "GBP"));
        quote.put("rating_stars", stars);
        quote.put("rating_reviews", reviews);
        return quote;
    }

    private static StubBackend.Response notFound(String message) {
        return new StubBackend.Response(404, Map.of("status", 404, "code", "not_found", "message", message));
    }

    private static String normalise(String postcode) {
        return postcode == null ? null : postcode.trim().toUpperCase().replaceAll("\\s+", " ");
    }
}

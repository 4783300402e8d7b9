package stubs.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stub of the investments onboarding endpoints (app.di.modules.OnBoardingApi): POST
 * /v2/investment_onboardings (OnBoardingRequestRaw -> OnBoardingRaw), GET
 * /v2/investment_onboardings/{accountType} (OnBoardingSessionRaw), GET
 * /v2/investment_onboardings/{id}/status (the current step, OnBoardingStepProvider by its "step"
 * label), PUT /v2/investment_onboardings/{id}/step (a step's answers, no body back) and PUT
 * /v2/investment_onboardings/{id} (a step's answers, the next step back).
 *
 * State is kept in memory: an onboarding goes through the steps of its account type in order; each
 * PUT of the current step checks and records its answers and moves on, and after the last one the
 * onboarding is completed (its status answers the "completed" step) and the feature's status in the
 * user overview becomes completed (a pension's is pending_kyc while only its KYC step is left). The about-you step starts from the user's address and date of
 * birth; a stock investor who is not a British national (the user's nationality) is asked for the
 * country of tax residence after the national identifier (tax_residency_v2: a country offered other than
 * the US, its tax id where it has one, not a US citizen); one who skips the employment step is asked the
 * money talk questions next (money_talk: employment, income, net worth, yearly investing, the account's
 * purpose and the money's source, each one of its answers) and gets the newer legal step (legal_stuff_v2: a title,
 * information items, documents' links and a signature to accept) in place of the first one; after the employment (or the money talk) a stock investor
 * makes the three background declarations (trading_background: no trading background, not a major shareholder, no
 * public influence), all of which the step needs. A crypto onboarding asks for the user's verified phone number, the five anti-money-laundering
 * answers, the terms and the KYC check (labels crypto.v1.default.*). A mutual funds onboarding (account
 * type isa or gia, the one the portfolio's confirmation chose) takes the labels mutual_funds.v1.default.*;
 * its about you takes a valid national insurance number with both declarations (UK resident, not a US
 * citizen), its terms step lists the funds' key information and the account's documents, and its
 * upsell step tells whether the user's plan lacks the paid plan that the funds come with. A stock onboarding
 * started with the plans' upsell (steps_variation subscription_upsell) by a user without a paid plan ends with the
 * upsell step (subscription_upsell), which takes no answers.
 */
final class InvestOnboardingEndpoints {

    /** One onboarding: its id, account type, steps still to answer and the answers given. */
    static final class Onboarding {
        final String id;
        final String accountType;
        final List<String> steps;
        final Map<String, Object> answers = new LinkedHashMap<>();
        /** The variation of the steps asked for (steps_variation, e.g. combining_pensions), "" for none. */
        String variation = "";

        Onboarding(String id, String accountType, List<String> steps) {
            this.id = id;
            this.accountType = accountType;
            this.steps = steps;
        }

        boolean completed() {
            return steps.isEmpty();
        }
    }

    /** Onboardings by id, in the order they were started. */
    final Map<String, Onboarding> onboardings = new LinkedHashMap<>();
    private int nextId = 1;

    static InvestOnboardingEndpoints register(StubBackend backend) {
        InvestOnboardingEndpoints endpoints = new InvestOnboardingEndpoints();

        backend.route("POST", "/v2/investment_onboardings", request -> {
            Map<?, ?> body = (Map<?, ?>) request.json();
            String type = body == null ? null : (String) body.get("account_type");
            List<String> steps = stepsOf(type);
            if (steps == null) return error(400, "invalid_account_type", "No onboarding for " + type);
            // The crypto router resumes a started onboarding by starting it again: its unfinished one is answered.
            Onboarding started = endpoints.latest(type);
            if ("crypto".equals(type) && started != null && !started.completed()) return StubBackend.Response.ok(Map.of("onboarding_id", started.id));
            // A stock investor who is not a British national may be tax resident elsewhere: asked after the identifier.
            Object nationality = ((Map<?, ?>) backend.get("/v1/user").json).get("nationality");
            if ("stock".equals(type) && nationality != null && !"GB".equals(nationality)) steps.add(steps.indexOf("national_identifier") + 1, "tax_residency_v2");
            // The stocks onboarding with the plans' upsell (its steps_variation) offers them last to a user without a paid plan.
            if ("stock".equals(type) && "subscription_upsell".equals(body.get("steps_variation")) && withoutPaidPlan(backend)) steps.add("subscription_upsell");
            Onboarding onboarding = new Onboarding("onboarding-" + endpoints.nextId++, type, steps);
            if (body.get("steps_variation") instanceof String variation) onboarding.variation = variation;
            endpoints.onboardings.put(onboarding.id, onboarding);
            if ("sipp".equals(type) && backend.featureStatuses != null) backend.featureStatuses.put("pensions", "needs_data");
            if ("crypto".equals(type) && backend.featureStatuses != null) backend.featureStatuses.put("crypto", "needs_data");
            return StubBackend.Response.ok(Map.of("onboarding_id", onboarding.id));
        });

        backend.route("GET", "/v2/investment_onboardings/{accountType}", request -> {
            Onboarding latest = endpoints.latest(request.pathParams.get("accountType"));
            if (latest == null) return PocketsEndpoints.notFound("onboarding");
            Map<String, Object> session = new LinkedHashMap<>();
            session.put("onboarding_id", latest.id);
            session.put("is_completed", latest.completed());
            session.put("account_type", latest.accountType);
            return StubBackend.Response.ok(session);
        });

        backend.route("GET", "/v2/investment_onboardings/{id}/status", request -> {
            Onboarding onboarding = endpoints.onboardings.get(request.pathParams.get("id"));
            if (onboarding == null) return PocketsEndpoints.notFound("onboarding");
            // The mutual funds' KYC step is passed by the backend once the user's checks for the funds are verified.
            if (!onboarding.completed() && FUNDS_STEPS.get(0).equals(onboarding.steps.get(0)) && kycVerified(backend, "mutual_funds")) {
                onboarding.answers.put(onboarding.steps.remove(0), Map.of("kyc_verification", true));
            }
            return StubBackend.Response.ok(step(backend, onboarding));
        });

        backend.route("PUT", "/v2/investment_onboardings/{id}/step", request -> {
            StubBackend.Response answered = endpoints.answer(backend, request);
            return answered != null ? answered : StubBackend.Response.ok(Map.of());
        });

        backend.route("PUT", "/v2/investment_onboardings/{id}", request -> {
            StubBackend.Response answered = endpoints.answer(backend, request);
            if (answered != null) return answered;
            return StubBackend.Response.ok(step(backend, endpoints.onboardings.get(request.pathParams.get("id"))));
        });
        // For tests only (the app never asks): an onboarding's answers by step, and the steps left.
        backend.route("GET", "/_stub/investment_onboardings/{id}", request -> {
            Onboarding onboarding = endpoints.onboardings.get(request.pathParams.get("id"));
            if (onboarding == null) return PocketsEndpoints.notFound("onboarding");
            return StubBackend.Response.ok(Map.of("answers", onboarding.answers, "steps", onboarding.steps, "variation", onboarding.variation));
        });
        return endpoints;
    }

    /** The steps an account type's onboarding asks for, in order; null for a type without one. */
    static List<String> stepsOf(String accountType) {
        if ("stock".equals(accountType)) {
            return new ArrayList<>(List.of("about_you_v3", "national_identifier", "employment_details", "trading_background", "legal_stuff", "kyc_verification"));
        }
        if ("etf".equals(accountType)) return new ArrayList<>(List.of("etf.v1.legal_stuff"));
        if ("mmf".equals(accountType)) return new ArrayList<>(List.of("mmf.v1.kyc_verification"));
        if ("sipp".equals(accountType)) return new ArrayList<>(PensionEndpoints.SIPP_STEPS);
        if ("crypto".equals(accountType)) return new ArrayList<>(CRYPTO_STEPS);
        // A mutual fund's onboarding, into the ISA or the general account that its portfolio confirms.
        if ("isa".equals(accountType) || "gia".equals(accountType)) return new ArrayList<>(FUNDS_STEPS);
        return null;
    }

    /**
     * The mutual funds onboarding's steps, in order: the identity checks (KYC), about you, the terms and
     * the plan's upsell.
     */
    static final List<String> FUNDS_STEPS = List.of("mutual_funds.v1.default.kyc_verification", "mutual_funds.v1.default.about_you",
            "mutual_funds.v1.default.terms_agreement", "mutual_funds.v1.default.upsell");

    /** The crypto onboarding's steps, in order. */
    static final List<String> CRYPTO_STEPS = List.of("crypto.v1.default.about_you", "crypto.v1.default.aml_answers",
            "crypto.v1.default.legal_stuff", "crypto.v1.default.kyc_verification");

    /** The countries of tax residence that the tax residency step offers: code, name, the tax id's name (null for none), flag. */
    static final List<List<String>> TAX_COUNTRIES = List.of(
            java.util.Arrays.asList("GB", "United Kingdom", null, "\uD83C\uDDEC\uD83C\uDDE7"),
            java.util.Arrays.asList("FR", "France", "Num\u00e9ro fiscal", "\uD83C\uDDEB\uD83C\uDDF7"),
            java.util.Arrays.asList("DE", "Germany", "Steuer-ID", "\uD83C\uDDE9\uD83C\uDDEA"),
            java.util.Arrays.asList("US", "United States", "SSN", "\uD83C\uDDFA\uD83C\uDDF8"));

    /** The answers each money talk question takes (the app's wire names). */
    static final Map<String, List<String>> MONEY_TALK_ANSWERS = Map.of(
            "employment", List.of("employed", "unemployed", "retired", "student"),
            "net_worth", List.of("0_25k", "25k_100k", "100k_500k", "500k_1m", "1m+"),
            "annual_income", List.of("0_25k", "25k_100k", "100k_500k", "500k_1m", "1m+"),
            "investment_appetite", List.of("0_5k", "5k_10k", "10k_20k", "20k_40k", "40k_100k", "100k"),
            "purpose_of_activity", List.of("long_term", "short_term", "month_trading", "week_trading", "day_trading"),
            "funding_source", List.of("employment_income", "investments", "inheritance", "business_income", "savings", "family"));

    /** The answers each anti-money-laundering question takes (the app's wire names). */
    static final Map<String, List<String>> AML_ANSWERS = Map.of(
            "funds_origin", List.of("salary", "savings", "inheritance", "previous_investment_earnings", "pension", "financial_institution_loan"),
            "employment_status", List.of("employed", "self_employed", "retired", "student", "not_employed"),
            "net_income", List.of("0_1k", "1K_2K", "2k_5K", "5k_10K", "10k+"),
            "net_worth", List.of("0_20K", "20K_50K", "50K_100K", "100K_250K", "250K+"),
            "investment_appetite", List.of("0_10K", "10K_30K", "30K_50K", "50K_100K", "100K+"));

    Onboarding latest(String accountType) {
        Onboarding latest = null;
        for (Onboarding onboarding : onboardings.values()) {
            // The mutual funds session is the latest onboarding into either account that funds use.
            boolean funds = "mutual_funds".equals(accountType) && FUNDS_STEPS.equals(stepsOf(onboarding.accountType));
            if (onboarding.accountType.equals(accountType) || funds) latest = onboarding;
        }
        return latest;
    }

    /** Whether the user has no paid plan: the basic plan, or a plan cancelled. */
    private static boolean withoutPaidPlan(StubBackend backend) throws java.io.IOException {
        Map<?, ?> plan = (Map<?, ?>) backend.get("/v1/subscription/details").json;
        return "basic".equals(plan.get("plan_type")) || Boolean.TRUE.equals(plan.get("canceled"));
    }

    /** Whether the user's identity checks for a KYC feature (by its path name) are verified. */
    private static boolean kycVerified(StubBackend backend, String feature) {
        return "verified".equals(backend.home.featureStatuses.getOrDefault(feature, Map.of()).get("status"));
    }

    /**
     * Records the answers of the onboarding's current step and moves on; null when they were taken,
     * else the error answer (an unknown onboarding, another step than the current one, or answers
     * that the step does not accept).
     */
    StubBackend.Response answer(StubBackend backend, StubBackend.Request request) throws java.io.IOException {
        Onboarding onboarding = onboardings.get(request.pathParams.get("id"));
        if (onboarding == null) return PocketsEndpoints.notFound("onboarding");
        // The app writes the step's label first and then the step, whose own "step" repeats it.
        String json = request.body.replaceFirst("^\\{\\s*\"step\"\\s*:\\s*\"[^\"]*\"\\s*,(?=.*\"step\")", "{");
        Map<?, ?> body = (Map<?, ?>) StubBackend.JSON.fromJson(json);
        String label = body == null ? null : (String) body.get("step");
        if (onboarding.completed() || !onboarding.steps.get(0).equals(label)) {
            return error(400, "invalid_step", "The onboarding is not at " + label);
        }
        Map<?, ?> details = body.get("details") instanceof Map ? (Map<?, ?>) body.get("details") : Map.of();
        String problem = problem(label, details);
        // The stocks' KYC step is passed once the user's identity checks for stocks are verified.
        if ("kyc_verification".equals(label) && "stock".equals(onboarding.accountType) && !kycVerified(backend, "stocks")) {
            problem = "The identity checks for stocks are not verified";
        }
        if (problem != null) return error(422, "invalid_details", problem);
        onboarding.answers.put(label, details);
        onboarding.steps.remove(0);
        // Without the user's employment the backend asks about the money instead (money talk), and gives the newer legal step.
        if ("employment_details".equals(label) && Boolean.TRUE.equals(body.get("skipped"))) {
            onboarding.steps.add(0, "money_talk");
            java.util.Collections.replaceAll(onboarding.steps, "legal_stuff", "legal_stuff_v2");
        }
        // A pension whose declaration is signed is pending its document checks until its KYC step is answered.
        if ("sipp".equals(onboarding.accountType) && List.of("kyc_verification").equals(onboarding.steps) && backend.featureStatuses != null) {
            backend.featureStatuses.put("pensions", "pending_kyc");
        }
        if (onboarding.completed()) {
            String feature = "stock".equals(onboarding.accountType) ? "stocks" : "sipp".equals(onboarding.accountType) ? "pensions" : onboarding.accountType;
            if (backend.featureStatuses != null && backend.featureStatuses.containsKey(feature)) {
                // A money market fund is open (active) once its onboarding is done.
                backend.featureStatuses.put(feature, "mmf".equals(feature) ? "active" : "completed");
            }
            // A completed pension onboarding opens the user's pension account among the investment profiles.
            if ("sipp".equals(onboarding.accountType)) {
                PortfolioEndpoints portfolio = PortfolioEndpoints.of(backend);
                synchronized (portfolio) {
                    portfolio.profiles.putIfAbsent("account-sipp", "sipp");
                }
            }
        }
        return null;
    }

    /** What is wrong with a step's answers, or null when the step takes them. */
    static String problem(String label, Map<?, ?> details) {
        switch (label) {
            case "about_you_v3": {
                Map<?, ?> address = details.get("address") instanceof Map ? (Map<?, ?>) details.get("address") : Map.of();
                if (blank(address.get("line1")) || blank(address.get("postal_code"))) return "An address is needed";
                if (blank(details.get("date_of_birth"))) return "A date of birth is needed";
                return null;
            }
            case "national_identifier": {
                Map<?, ?> identifier = details.get("identifier") instanceof Map ? (Map<?, ?>) details.get("identifier") : Map.of();
                return blank(identifier.get("value")) ? "A national identifier is needed" : null;
            }
            case "money_talk": {
                for (Map.Entry<String, List<String>> question : MONEY_TALK_ANSWERS.entrySet()) {
                    if (!question.getValue().contains(details.get(question.getKey()))) return "No answer to " + question.getKey();
                }
                return null;
            }
            case "tax_residency_v2": {
                // A country offered, other than the US, its tax id where the country has one, and not a US citizen.
                List<String> country = TAX_COUNTRIES.stream().filter(c -> c.get(0).equals(details.get("tax_residency"))).findFirst().orElse(null);
                if (country == null || "US".equals(country.get(0))) return "A country of tax residence other than the US is needed";
                if (country.get(2) != null && blank(details.get("tax_id"))) return "The " + country.get(2) + " is needed";
                return Boolean.TRUE.equals(details.get("not_us_citizen")) ? null : "The account is not open to US citizens";
            }
            case "trading_background":
                // The three declarations: no trading background, not a major shareholder, no public influence.
                return Boolean.TRUE.equals(details.get("no_trading_background")) && Boolean.TRUE.equals(details.get("not_major_shareholder"))
                        && Boolean.TRUE.equals(details.get("no_public_influence")) ? null : "The background declarations are needed";
            case "crypto.v1.default.about_you": {
                Map<?, ?> phone = details.get("phone") instanceof Map ? (Map<?, ?>) details.get("phone") : Map.of();
                return blank(phone.get("number")) || blank(phone.get("country_code")) ? "A verified phone number is needed" : null;
            }
            case "crypto.v1.default.aml_answers": {
                Map<?, ?> answers = details.get("aml_answers") instanceof Map ? (Map<?, ?>) details.get("aml_answers") : Map.of();
                for (Map.Entry<String, List<String>> question : AML_ANSWERS.entrySet()) {
                    if (!question.getValue().contains(answers.get(question.getKey()))) return "No answer to " + question.getKey();
                }
                return null;
            }
            case "crypto.v1.default.legal_stuff":
            case "legal_stuff":
            case "legal_stuff_v2":
            case "etf.v1.legal_stuff":
                return Boolean.TRUE.equals(details.get("terms_and_conditions")) ? null : "The terms must be accepted";
            case "mutual_funds.v1.default.about_you": {
                // A national insurance number: two letters, six digits and a letter from A to D.
                Object number = details.get("national_insurance_number");
                if (!(number instanceof String) || !((String) number).replace(" ", "").matches("[A-Za-z]{2}\\d{6}[A-Da-d]")) {
                    return "A valid national insurance number is needed";
                }
                return Boolean.TRUE.equals(details.get("is_uk_resident")) && Boolean.TRUE.equals(details.get("is_not_us_citizen"))
                        ? null : "The account is for UK residents who are not US citizens";
            }
            case "mutual_funds.v1.default.terms_agreement":
                return Boolean.TRUE.equals(details.get("terms_agreement")) ? null : "The terms must be accepted";
            default:
                return PensionEndpoints.sippProblem(label, details);
        }
    }

    /** The onboarding's current step as the app reads it, or the completed step after the last. */
    static Map<String, Object> step(StubBackend backend, Onboarding onboarding) throws java.io.IOException {
        Map<String, Object> step = new LinkedHashMap<>();
        String label = onboarding.completed() ? "completed" : onboarding.steps.get(0);
        step.put("step", label);
        step.put("account_type", onboarding.accountType);
        Map<String, Object> details = new LinkedHashMap<>();
        Map<String, Object> options = new LinkedHashMap<>();
        switch (label) {
            case "about_you_v3": {
                Map<?, ?> user = (Map<?, ?>) backend.get("/v1/user").json;
                details.put("address", address(user));
                details.put("date_of_birth", user.get("date_of_birth"));
                step.put("details", details);
                break;
            }
            case "national_identifier": {
                Map<String, Object> identifier = new LinkedHashMap<>();
                identifier.put("label", "National Insurance number");
                identifier.put("can_expire", false);
                identifier.put("expiration_date", null);
                identifier.put("value", null);
                options.put("identifiers", List.of(identifier));
                details.put("identifier", null);
                details.put("can_concat", false);
                step.put("options", options);
                step.put("details", details);
                break;
            }
            case "employment_details":
                step.put("skippable", true);
                break;
            case "trading_background":
                // None of the declarations made yet.
                for (String declaration : List.of("no_trading_background", "not_major_shareholder", "no_public_influence")) details.put(declaration, false);
                step.put("details", details);
                break;
            case "money_talk":
                // None of the questions answered yet.
                for (String question : MONEY_TALK_ANSWERS.keySet()) details.put(question, null);
                step.put("details", details);
                break;
            case "tax_residency_v2": {
                List<Map<String, Object>> countries = new ArrayList<>();
                for (List<String> country : TAX_COUNTRIES) {
                    Map<String, Object> option = new LinkedHashMap<>();
                    option.put("alpha2_code", country.get(0));
                    option.put("name", country.get(1));
                    option.put("tax_id_title", country.get(2));
                    option.put("emoji", country.get(3));
                    countries.add(option);
                }
                options.put("tax_residency_countries", countries);
                details.put("tax_residency", null);
                details.put("not_us_citizen", false);
                details.put("tax_id", null);
                step.put("options", options);
                step.put("details", details);
                break;
            }
            case "mutual_funds.v1.default.about_you": {
                // The address on record, the number and the declarations still to give.
                details.put("national_insurance_number", "");
                details.put("address", address((Map<?, ?>) backend.get("/v1/user").json));
                details.put("is_uk_resident", false);
                details.put("is_not_us_citizen", false);
                step.put("details", details);
                break;
            }
            case "mutual_funds.v1.default.terms_agreement": {
                // The funds' key information and the account's documents; the terms not yet agreed.
                options.put("kiids", List.of(Map.of("analytics_tag", "kiid", "link", "https://legal.invalid/funds-kiid",
                        "logo_url", "https://legal.invalid/funds-logo.png", "title", "Key investor information")));
                options.put("last_bits_of_legal_stuff", List.of(
                        Map.of("analytics_tag", "terms", "link", "https://legal.invalid/funds-terms", "title", "Terms and conditions",
                                "subtitle", "The account's terms", "is_downloadable", true),
                        Map.of("analytics_tag", "costs", "link", "https://legal.invalid/funds-costs", "title", "Costs and charges",
                                "subtitle", "What investing costs", "is_downloadable", true)));
                details.put("terms_agreement", false);
                step.put("options", options);
                step.put("details", details);
                break;
            }
            case "mutual_funds.v1.default.upsell": {
                // The funds come with a paid plan: a user without one is offered the premium upsell,
                // any other the investing one.
                details.put("needs_premium_upsell", withoutPaidPlan(backend));
                step.put("details", details);
                break;
            }
            case "crypto.v1.default.about_you": {
                // The phone number given before, none at first.
                Object known = onboarding.answers.get(label);
                details.put("phone", known instanceof Map ? ((Map<?, ?>) known).get("phone") : null);
                step.put("details", details);
                break;
            }
            case "crypto.v1.default.aml_answers": {
                Map<String, Object> answers = new LinkedHashMap<>();
                for (String question : AML_ANSWERS.keySet()) answers.put(question, null);
                details.put("aml_answers", answers);
                step.put("details", details);
                break;
            }
            case "legal_stuff": {
                Map<String, Object> links = new LinkedHashMap<>();
                links.put("t_and_c", "https://legal.invalid/terms");
                links.put("privacy_notice", "https://legal.invalid/privacy");
                links.put("order_handling_policy", "https://legal.invalid/order-handling");
                links.put("risk_warning", "https://legal.invalid/risk");
                links.put("alpaca_docs_link", "https://legal.invalid/broker");
                options.put("links", links);
                step.put("options", options);
                break;
            }
            case "legal_stuff_v2":
                // What the account means, the documents to read and the signature; the terms not yet accepted.
                options.put("title", "To open your investing account, you'll need to agree to everything below.");
                options.put("signature", "I understand that I am signing this agreement electronically.");
                options.put("links", List.of(Map.of("title", "Terms and conditions", "url", "https://legal.invalid/terms"),
                        Map.of("title", "Risk warning", "url", "https://legal.invalid/risk")));
                options.put("info", List.of(Map.of("title", "Capital at risk", "subtitle", "The value of investments can go down as well as up.")));
                details.put("terms_and_conditions", false);
                step.put("options", options);
                step.put("details", details);
                break;
            case "crypto.v1.default.legal_stuff": {
                // The documents that the terms name; the terms not yet accepted.
                Map<String, Object> links = new LinkedHashMap<>();
                links.put("terms", "https://legal.invalid/crypto-terms");
                links.put("payment_terms", "https://legal.invalid/crypto-payment-terms");
                links.put("privacy_policy", "https://legal.invalid/crypto-privacy");
                links.put("execution_policy", "https://legal.invalid/crypto-execution");
                options.put("links", links);
                details.put("terms_and_conditions", null);
                step.put("options", options);
                step.put("details", details);
                break;
            }
            case "etf.v1.legal_stuff":
                options.put("links", List.of(Map.of("title", "Key information", "url", "https://legal.invalid/etf-kid")));
                details.put("terms_and_conditions", false);
                step.put("options", options);
                step.put("details", details);
                break;
            default:
                PensionEndpoints.sippStep(backend, onboarding.answers, label, step);
                break;
        }
        return step;
    }

    /** The user's address on record as the steps carry it, blank where the user has none. */
    private static Map<String, Object> address(Map<?, ?> user) {
        Map<?, ?> known = user.get("address") instanceof Map ? (Map<?, ?>) user.get("address") : Map.of();
        Map<String, Object> address = new LinkedHashMap<>();
        for (String key : new String[] {"line1", "line2", "line3", "country", "city", "postal_code"}) {
            address.put(key, known.get(key) == null ? "" : known.get(key));
        }
        return address;
    }

    private static boolean blank(Object value) {
        return !(value instanceof String) || ((String) value).isBlank();
    }

    private static StubBackend.Response error(int status, String code, String message) {
        return new StubBackend.Response(status, Map.of("status", status, "code", code, "message", message));
    }
}

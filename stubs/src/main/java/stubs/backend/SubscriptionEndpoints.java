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
 * Stand-in for the app's subscription API (com.renterio.subscription_impl.data.remote.SubscriptionApi):
 * the user's plan details, the plan subscriptions, the plans on offer, upsell, confirmation and
 * cancellation. Asked to cancel (GET /v1/plan_subscriptions/request_cancel), it makes the active
 * paid subscription one special offer, the same plan at half price for three months; a new
 * subscription to that plan while the offer stands claims it (its price is the offer's), and a
 * subscription whose offer was claimed is asked only to confirm (popup_details). The cancellation
 * survey (POST /v1/feedback_forms/add) is kept for a test to read (GET /_stub/feedback_forms).
 * A POST /v1/plan_subscriptions records the new subscription and bills its first
 * invoice through the billing stand-in ({@link Billing}), which answers unpaid: the subscription
 * is listed (newest first) as not active with an unpaid invoice, and the current plan stays as it
 * was. Only a test's own call (POST /_stub/billing/{id}/pay, which the app never makes) marks it
 * paid, and only then is the plan granted (details show it). A cancel marks the details canceled;
 * a subscription already cancelled is refused another cancel (422 already_canceled).
 * Also the cashback offers (GET /v2/cashback_categories) and the user's cashback rewards (GET
 * /v1/cashback_rewards): a retailer's order through an offer (POST /_stub/cashback_orders, the
 * retailer's report, which only a test makes) earns a pending reward of the offer's rate on the
 * order's total and opens the user's cashback pocket if they have none; the retailer's word on it
 * (PUT /_stub/cashback_rewards/{id}, which only a test makes) changes its status.
 * And the subscription checklist of a paid Pro, Ultra or Premium plan (checklist.ChecklistApi) with
 * its banner on the home screen (OnboardingEndpoints' system notifications).
 */
final class SubscriptionEndpoints {
    private String planType = "basic";
    private String planName = "Basic";
    private boolean canceled = false;
    private final List<Map<String, Object>> subscriptions = new ArrayList<>();
    private int nextId = 1;
    /** The special offers made: the subscription asked to cancel, and the plan offered to it. */
    private final Map<String, String> offers = new LinkedHashMap<>();
    /** The subscriptions cancelled. */
    private final List<String> canceledSubscriptions = new ArrayList<>();
    /** The subscriptions whose special offer was claimed. */
    private final List<String> claimedOffers = new ArrayList<>();
    /** The cancellation surveys sent (CancellationSurveyFormRaw), oldest first. */
    private final List<Object> surveys = new ArrayList<>();
    /** The user's cashback rewards (CashbackRewardsRaw), newest first. */
    private final List<Map<String, Object>> rewards = new ArrayList<>();

    private SubscriptionEndpoints() {
    }

    /**
     * Stand-in for the card billing behind the plan subscriptions: no payment is ever taken here,
     * so every charge answers unpaid. Nothing in the app can turn that into paid.
     */
    static final class Billing {
        static String charge(String subscriptionId, Map<String, Object> amount) {
            return "unpaid";
        }
    }

    private Map<String, Object> subscription(String id) {
        for (Map<String, Object> sub : subscriptions) {
            if (id.equals(sub.get("id"))) {
                return sub;
            }
        }
        return null;
    }

    private static Map<String, Object> amount(String value) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("amount", value);
        a.put("currency", "GBP");
        return a;
    }

    private static String priceOf(String product) {
        switch (product) {
            case "plus-1": return "2.99";
            case "pro-2": case "pro-3": case "eu-pro": return "4.99";
            case "ultra": return "9.99";
            default: return "9.99";
        }
    }

    private static String nameOf(String product) {
        switch (product) {
            case "plus-1": return "Plus";
            case "pro-2": case "pro-3": case "eu-pro": return "Pro";
            case "ultra": return "Ultra";
            case "uk-premium": case "eu-premium": return "Premium";
            default: return "Basic";
        }
    }

    /** The newest active subscription, or null. */
    private Map<String, Object> active() {
        for (Map<String, Object> sub : subscriptions) {
            if (Boolean.TRUE.equals(sub.get("is_active"))) {
                return sub;
            }
        }
        return null;
    }

    private static String half(String price) {
        return new BigDecimal(price).divide(BigDecimal.valueOf(2), 2, RoundingMode.HALF_UP).toPlainString();
    }

    private Map<String, Object> details() {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("emoji_color", "#FFE0B2");
        card.put("start_color", "#3F51B5");
        card.put("end_color", "#7986CB");
        card.put("emoji", "\uD83D\uDCB0");
        Map<String, Object> feature = new LinkedHashMap<>();
        feature.put("enabled", true);
        feature.put("order", 1);
        feature.put("key", "interest");
        feature.put("title", "Interest");
        feature.put("subtitle", "Earn interest on your savings");
        Map<String, Object> challenge = new LinkedHashMap<>();
        challenge.put("enabled", true);
        challenge.put("order", 2);
        challenge.put("key", "saving_ftw");
        challenge.put("title", "52 week challenge");
        challenge.put("subtitle", "Save a little more each week");
        Map<String, Object> d = new LinkedHashMap<>();
        Object planId = "plan-basic";
        for (Map<String, Object> sub : subscriptions) {
            if (Boolean.TRUE.equals(sub.get("is_active"))) {
                planId = sub.get("id");
                break;
            }
        }
        d.put("plan_id", planId);
        d.put("name", planName);
        d.put("plan_type", planType);
        d.put("features", List.of(feature, challenge));
        d.put("remaining_days", 30);
        d.put("canceled", canceled);
        d.put("next_billing_date", "2027-01-15");
        d.put("card", card);
        return d;
    }

    private static Map<String, Object> plan(String type, String name, int order) {
        Map<String, Object> pricing = new LinkedHashMap<>();
        pricing.put("duration", "month");
        pricing.put("amount", amount(priceOf(type)));
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("name", name);
        p.put("type", type);
        p.put("pricing", List.of(pricing));
        p.put("trial_available", false);
        p.put("trial_duration", 0);
        p.put("icon_color", "#3F51B5");
        Map<String, Object> title = new LinkedHashMap<>();
        title.put("text", name + " plan");
        title.put("start_color", "#3F51B5");
        title.put("end_color", "#7986CB");
        p.put("title", title);
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("title", name);
        card.put("subtitle", name + " monthly");
        card.put("price_subtitle", "per month");
        card.put("start_color", "#3F51B5");
        card.put("end_color", "#7986CB");
        p.put("card", card);
        Map<String, Object> feature = new LinkedHashMap<>();
        feature.put("type", "saving_rules");
        feature.put("title", "Saving rules");
        feature.put("subtitle", "Automatic saving on your terms");
        feature.put("enabled", true);
        feature.put("highlighted", false);
        feature.put("order", 1);
        p.put("features", List.of(feature));
        p.put("what_else", List.of());
        Map<String, Object> cta = new LinkedHashMap<>();
        cta.put("color", "#3F51B5");
        cta.put("text", "Get " + name);
        cta.put("action", "subscribe");
        p.put("cta", cta);
        p.put("order", order);
        return p;
    }

    /**
     * The subscription checklist's plan (the app's SubscriptionPlanId) of a paid product, or null:
     * the basic and plus plans have no checklist.
     */
    private static String checklistPlan(String product) {
        switch (product) {
            case "pro-2": case "pro-3": return "pro_uk";
            case "eu-pro": return "pro_eu";
            case "ultra": return "ultra_ob";
            case "uk-premium": return "premium_uk";
            case "eu-premium": return "premium_eu";
            default: return null;
        }
    }

    /**
     * The checklist's missions (name, title, subtitle): subscribing to the plan first, then what it
     * offers; the UK Premium plan also offers the naughty rule and the one penny challenge.
     */
    private String[][] missions(String plan) {
        String[][] missions = {
            {"subscribe_to_" + plan.substring(0, plan.indexOf('_')), "Subscribe to " + planName, "Your plan is active"},
            {"rainy_days", "Save on rainy days", "Put money aside when it rains"},
            {"52_week_challenge", "Take the 52 week challenge", "Save a little more every week"},
            {plan.startsWith("premium") ? "funds_premium" : "funds", "Invest in funds", "Let your savings grow"},
        };
        if (!plan.equals("premium_uk")) {
            return missions;
        }
        return new String[][] {
            missions[0],
            {"1p_challenge", "Take the 1p challenge", "Save a penny more every day"},
            {"naughty_rule", "Set a naughty rule", "Save when you treat yourself"},
            missions[1], missions[2], missions[3],
        };
    }

    /**
     * The checklist of the user's paid plan (GET /v1/subscription_checklist/progress_tracker), or
     * null without one: the subscription mission is done, since the plan is paid; the others wait.
     */
    private Map<String, Object> checklist() {
        String plan = checklistPlan(planType);
        if (plan == null || canceled) {
            return null;
        }
        List<Object> completed = new ArrayList<>();
        List<Object> pending = new ArrayList<>();
        for (String[] mission : missions(plan)) {
            Map<String, Object> step = new LinkedHashMap<>();
            step.put("icon", "");
            step.put("name", mission[0]);
            step.put("subtitle", mission[2]);
            step.put("title", mission[1]);
            (mission[0].startsWith("subscribe_to_") ? completed : pending).add(step);
        }
        Map<String, Object> planDetails = new LinkedHashMap<>();
        planDetails.put("multiplier_value", "2x");
        planDetails.put("remaining_days", details().get("remaining_days"));
        planDetails.put("subscription_plan", plan);
        planDetails.put("tracker_variant", planName);
        Map<String, Object> header = new LinkedHashMap<>();
        header.put("steps_completed", completed.size());
        header.put("subscription_plan_details", planDetails);
        header.put("total_steps", completed.size() + pending.size());
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("completed_steps", completed);
        content.put("pending_steps", pending);
        Map<String, Object> tracker = new LinkedHashMap<>();
        tracker.put("content", content);
        tracker.put("footer", Map.of("disclaimer", "Missions change with your plan"));
        tracker.put("header", header);
        tracker.put("tracker_type", "subscription_checklist");
        return tracker;
    }

    /** The home's banner of the checklist (its system notifications' tracker), first of them, or null without one. */
    Map<String, Object> checklistBanner() {
        Map<String, Object> tracker = checklist();
        if (tracker == null) {
            return null;
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> header = (Map<String, Object>) tracker.get("header");
        int done = (Integer) header.get("steps_completed");
        int total = (Integer) header.get("total_steps");
        Map<String, Object> banner = new LinkedHashMap<>();
        banner.put("title", "Your " + planName + " checklist");
        banner.put("subtitle", done + " of " + total + " done");
        banner.put("order", 0);
        banner.put("progress", (double) done / total);
        banner.put("subscription_plan", planType);
        return banner;
    }

    static SubscriptionEndpoints register(StubBackend backend) {
        SubscriptionEndpoints s = new SubscriptionEndpoints();
        backend.route("GET", "/v1/subscription_checklist/progress_tracker", request -> {
            Map<String, Object> tracker = s.checklist();
            return tracker == null ? PocketsEndpoints.notFound("checklist") : StubBackend.Response.ok(tracker);
        });
        backend.route("GET", "/v1/subscription/details", request -> StubBackend.Response.ok(s.details()));
        backend.route("GET", "/v1/plan_subscriptions", request -> StubBackend.Response.ok(s.subscriptions));
        backend.route("POST", "/v1/plan_subscriptions", request -> {
            Object parsed = request.json();
            Map<?, ?> body = parsed instanceof Map ? (Map<?, ?>) parsed : null;
            String product = body != null && body.get("product") != null ? String.valueOf(body.get("product")) : "plus-1";
            Map<String, Object> sub = new LinkedHashMap<>();
            String id = "sub-" + s.nextId++;
            sub.put("id", id);
            sub.put("price", amount(priceOf(product)));
            Map<String, Object> offered = s.active();
            if (offered != null && product.equals(s.offers.get(offered.get("id"))) && !s.claimedOffers.contains(offered.get("id"))) {
                // The special offer claimed: the plan at its discounted price.
                s.claimedOffers.add(String.valueOf(offered.get("id")));
                sub.put("price", amount(half(priceOf(product))));
                sub.put("discount_id", "offer-" + offered.get("id"));
            }
            sub.put("next_billing_date", "2027-01-15");
            sub.put("first_billing_date", "2026-12-15");
            Map<String, Object> invoice = new LinkedHashMap<>();
            invoice.put("id", "inv-" + id);
            invoice.put("price", amount(priceOf(product)));
            invoice.put("billing_date", "2026-12-15");
            invoice.put("product", product);
            invoice.put("status", Billing.charge(id, amount(priceOf(product))));
            sub.put("is_active", "paid".equals(invoice.get("status")));
            sub.put("product", product);
            List<Map<String, Object>> invoices = new ArrayList<>();
            invoices.add(invoice);
            sub.put("invoices", invoices);
            sub.put("free_trial_days", 0);
            s.subscriptions.add(0, sub);
            return StubBackend.Response.ok(sub);
        });
        // For tests only (the app never calls it): the first invoice of subscription {id} is paid,
        // so the subscription is active and its plan becomes the current one.
        backend.route("POST", "/_stub/billing/{id}/pay", request -> {
            Map<String, Object> sub = s.subscription(request.pathParams.get("id"));
            if (sub == null) {
                return PocketsEndpoints.notFound("subscription");
            }
            for (Object invoice : (List<?>) sub.get("invoices")) {
                @SuppressWarnings("unchecked")
                Map<String, Object> inv = (Map<String, Object>) invoice;
                inv.put("status", "paid");
            }
            sub.put("is_active", true);
            s.planType = String.valueOf(sub.get("product"));
            s.planName = nameOf(s.planType);
            s.canceled = false;
            return StubBackend.Response.ok(sub);
        });
        backend.route("POST", "/v1/plan_subscriptions/{id}/cancel", request -> {
            String id = request.pathParams.get("id");
            if (s.canceledSubscriptions.contains(id)) {
                return OnboardingEndpoints.error(422, "This subscription is already cancelled", "already_canceled");
            }
            s.canceledSubscriptions.add(id);
            String product = s.planType;
            for (Map<String, Object> sub : s.subscriptions) {
                if (id.equals(sub.get("id"))) {
                    sub.put("is_active", false);
                    product = String.valueOf(sub.get("product"));
                }
            }
            s.canceled = true;
            // An offer not taken ends with the plan.
            s.offers.remove(id);
            Map<String, Object> summary = new LinkedHashMap<>();
            summary.put("id", id);
            summary.put("next_billing_date", "2027-01-15");
            summary.put("product", product);
            return StubBackend.Response.ok(summary);
        });
        backend.route("GET", "/v1/plan_subscriptions/request_cancel", request -> {
            Map<String, Object> offer = new LinkedHashMap<>();
            Map<String, Object> sub = s.active();
            String product = sub == null ? null : String.valueOf(sub.get("product"));
            if (sub == null || s.claimedOffers.contains(sub.get("id")) || "basic".equals(product)) {
                Map<String, Object> popup = new LinkedHashMap<>();
                popup.put("verification_message", "Cancel your " + nameOf(s.planType) + " plan?");
                popup.put("verification_details", "You keep its features until your next billing date.");
                popup.put("confirm_button", "Cancel plan");
                popup.put("decline_button", "Keep plan");
                offer.put("eligible_for_discount", false);
                offer.put("popup_details", popup);
                return StubBackend.Response.ok(offer);
            }
            s.offers.put(String.valueOf(sub.get("id")), product);
            Map<String, Object> colors = new LinkedHashMap<>();
            colors.put("start_color", "#3F51B5");
            colors.put("end_color", "#7986CB");
            Map<String, Object> special = new LinkedHashMap<>();
            special.put("discount_id", "offer-" + sub.get("id"));
            special.put("discount_price", amount(half(priceOf(product))));
            special.put("period", 3);
            special.put("plan_name", product);
            special.put("plan_colors", colors);
            special.put("percentage", "50%");
            special.put("ads_feature", List.of("Keep every " + nameOf(product) + " feature"));
            special.put("confirm_button", "Cancel anyway");
            special.put("decline_button", "Claim offer");
            special.put("title", "Stay on " + nameOf(product) + " for half the price for 3 months");
            special.put("cancellation_popup_message", "Your plan is cancelled");
            special.put("claim_popup_message", "Offer claimed");
            offer.put("eligible_for_discount", true);
            offer.put("special_offer_details", special);
            return StubBackend.Response.ok(offer);
        });
        backend.route("POST", "/v1/feedback_forms/add", request -> {
            s.surveys.add(request.json());
            return StubBackend.Response.ok(Map.of());
        });
        backend.route("GET", "/_stub/feedback_forms", request -> StubBackend.Response.ok(s.surveys));
        backend.route("GET", "/v1/subscriptions/plans", request -> {
            Map<String, Object> plans = new LinkedHashMap<>();
            plans.put("available_plans", List.of(plan("plus-1", "Plus", 1), plan("pro-2", "Pro", 2), plan("ultra", "Ultra", 3)));
            return StubBackend.Response.ok(plans);
        });
        // The products the account menu's upgrade button looks for (the app's features.subscription
        // SubscriptionApi, GET /v1/plan_subscriptions/products: SubscriptionPlanAvailabilityRaw
        // {"name", "free_trial_available_for_user", "price"}): the paid plans on offer.
        backend.route("GET", "/v1/plan_subscriptions/products", request -> {
            List<Map<String, Object>> products = new ArrayList<>();
            for (String product : List.of("plus-1", "pro-2", "ultra")) {
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("name", product);
                p.put("free_trial_available_for_user", false);
                p.put("price", amount(priceOf(product)));
                products.add(p);
            }
            return StubBackend.Response.ok(products);
        });
        backend.route("GET", "/v2/subscriptions/upsell", request -> {
            Map<String, Object> primary = new LinkedHashMap<>();
            primary.put("color", "#3F51B5");
            primary.put("title", "Upgrade to Pro");
            Map<String, Object> secondary = new LinkedHashMap<>();
            secondary.put("color", "#FFFFFF");
            secondary.put("title", "Not now");
            Map<String, Object> cta = new LinkedHashMap<>();
            cta.put("primary", primary);
            cta.put("secondary", secondary);
            Map<String, Object> name = new LinkedHashMap<>();
            name.put("color", "#3F51B5");
            name.put("text", "Pro");
            Map<String, Object> header = new LinkedHashMap<>();
            header.put("abbreviation", "PRO");
            header.put("title", "Pro");
            header.put("subtitle", "More from your money");
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("order", 1);
            item.put("title", "Interest on your savings");
            Map<String, Object> planDetails = new LinkedHashMap<>();
            planDetails.put("header", header);
            planDetails.put("items", List.of(item));
            Map<String, Object> feature = new LinkedHashMap<>();
            feature.put("type", "UPGRADE_ME");
            feature.put("name", name);
            feature.put("description", "Get more features with Pro");
            feature.put("plan_details", planDetails);
            Map<String, Object> plan = new LinkedHashMap<>();
            plan.put("name", "Pro");
            plan.put("type", "pro-2");
            plan.put("price", amount(priceOf("pro-2")));
            Map<String, Object> upsell = new LinkedHashMap<>();
            upsell.put("cta", cta);
            upsell.put("feature", feature);
            upsell.put("plan", plan);
            return StubBackend.Response.ok(upsell);
        });
        backend.route("GET", "/v1/subscription/request", request -> {
            String product = java.util.Objects.requireNonNullElse(PocketsEndpoints.queryParam(request.query, "product"), "plus-1");
            Map<String, Object> summary = new LinkedHashMap<>();
            summary.put("title", "Payment summary");
            summary.put("subtitle", "Billed monthly");
            summary.put("current_price", "£" + priceOf(product));
            Map<String, Object> step = new LinkedHashMap<>();
            step.put("order", 1);
            step.put("title", "Today");
            step.put("subtitle", "Your plan starts");
            step.put("is_done", false);
            Map<String, Object> cta = new LinkedHashMap<>();
            cta.put("text", "Confirm");
            cta.put("color", "#3F51B5");
            Map<String, Object> confirmation = new LinkedHashMap<>();
            confirmation.put("plan_name", product);
            confirmation.put("title", nameOf(product));
            confirmation.put("payment_summary", summary);
            confirmation.put("warning", "");
            confirmation.put("timeline", List.of(step));
            confirmation.put("cta", cta);
            return StubBackend.Response.ok(confirmation);
        });
        // The cashback offers (CashbackApi, Gson field names): the categories with their offers,
        // and the carousel of featured retailers. A Plus offer pays more than a Basic one.
        backend.route("GET", "/v2/cashback_categories", request -> {
            Map<String, Object> categories = new LinkedHashMap<>();
            categories.put("categories", categories());
            Map<String, Object> carousel = new LinkedHashMap<>(offer("m-grocer", "Fresh Grocer", "plus", "5%", 1));
            carousel.put("carousel_image", "");
            carousel.put("carousel_text", "Up to 5% back on your weekly shop");
            categories.put("carousel", List.of(carousel));
            return StubBackend.Response.ok(categories);
        });
        backend.route("GET", "/v1/cashback_rewards", request -> {
            synchronized (s) {
                return StubBackend.Response.ok(new ArrayList<>(s.rewards));
            }
        });
        backend.route("POST", "/_stub/cashback_orders", request -> {
            Map<?, ?> body = (Map<?, ?>) request.json();
            Map<String, Object> offer = null;
            for (Map<String, Object> category : categories()) {
                for (Object o : (List<?>) category.get("offers")) {
                    if (((Map<?, ?>) o).get("merchant_id").equals(body.get("merchant_id"))) offer = (Map<String, Object>) o;
                }
            }
            if (offer == null) return new StubBackend.Response(404, Map.of("code", "not_found", "message", "No such offer"));
            BigDecimal total = PocketsEndpoints.decimal(body.get("order_total"));
            String rate = String.valueOf(((Map<?, ?>) ((List<?>) offer.get("rates")).get(0)).get("rate"));
            BigDecimal earned = total.multiply(new BigDecimal(rate.replace("%", ""))).movePointLeft(2).setScale(2, RoundingMode.HALF_UP);
            Map<String, Object> meta = new LinkedHashMap<>();
            meta.put("brand_display_name", offer.get("display_name"));
            meta.put("brand_image", offer.get("image"));
            meta.put("order_total", amount(total.setScale(2, RoundingMode.HALF_UP).toPlainString()));
            meta.put("order_created_date", OffsetDateTime.now(ZoneOffset.UTC).toString());
            Map<String, Object> reward = new LinkedHashMap<>();
            synchronized (s) {
                reward.put("id", "reward-" + (s.rewards.size() + 1));
                reward.put("status", "pending");
                reward.put("amount", amount(earned.toPlainString()));
                reward.put("user_id", "user-1");
                reward.put("provider", offer.get("provider"));
                reward.put("cashback_type", "offer");
                reward.put("meta", meta);
                s.rewards.add(0, reward);
            }
            PocketsEndpoints pockets = PocketsEndpoints.of(backend);
            synchronized (pockets) {
                if (pockets.accounts.values().stream().noneMatch(a -> Boolean.TRUE.equals(a.get("is_cashback_pocket")))) {
                    pockets.create(Map.of("display_name", "Cashback", "emoji", "\uD83D\uDCB0", "colour", "purple",
                            "purpose", "cashback")).put("is_cashback_pocket", true);
                }
            }
            return StubBackend.Response.ok(reward);
        });
        // For tests only: the retailer's word on a reward; body {"status": "declined"} (or validated, paid).
        backend.route("PUT", "/_stub/cashback_rewards/{id}", request -> {
            Object status = ((Map<?, ?>) request.json()).get("status");
            synchronized (s) {
                for (Map<String, Object> reward : s.rewards) {
                    if (reward.get("id").equals(request.pathParams.get("id")) && status != null) {
                        reward.put("status", status);
                        return StubBackend.Response.ok(reward);
                    }
                }
            }
            return new StubBackend.Response(404, Map.of("code", "not_found", "message", "No such reward"));
        });
        return s;
    }

    private static List<Map<String, Object>> categories() {
        return List.of(
                category("cat-food", "Food and drink", 1, List.of(
                        offer("m-coffee", "Corner Coffee", "basic", "3%", 1),
                        offer("m-grocer", "Fresh Grocer", "plus", "5%", 2))),
                category("cat-travel", "Travel", 2, List.of(
                        offer("m-rail", "City Rail", "basic", "2%", 1))));
    }

    private static Map<String, Object> category(String id, String name, int sortIndex, List<Map<String, Object>> offers) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", id);
        c.put("ordering", String.valueOf(sortIndex));
        c.put("image", "");
        c.put("name", name);
        c.put("offers", offers);
        c.put("sort_index", sortIndex);
        return c;
    }

    private static Map<String, Object> offer(String merchantId, String name, String plan, String rate, int sortIndex) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("rate", rate);
        r.put("name", "Cashback");
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("is_positive", true);
        info.put("text", "Paid into your cashback pocket");
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("explanatory_line", rate + " cashback");
        o.put("terms", "https://savings.example/terms/cashback");
        o.put("display_name", name);
        o.put("offer_url", "https://retailer.example/" + merchantId);
        o.put("image", "");
        o.put("extra_info", List.of(info));
        o.put("rates", List.of(r));
        o.put("sort_index", sortIndex);
        o.put("merchant_id", merchantId);
        o.put("plan", plan);
        o.put("provider", "direct");
        return o;
    }
}

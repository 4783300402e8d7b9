package stubs.backend;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The home screen's endpoints of the stub backend: the referral call to action of the home toolbar
 * (app.referrals.ReferralsApi getCta, read by GetReferralsCtaSuspendedUseCase when the
 * REFERRAL_CAMPAIGNS feature is on), and the campaign and its steps that the referrals screen shows. The current campaign is {@link #campaign}; with none, the
 * endpoint answers 404 and the toolbar shows its plain invite button.
 *
 * <p>The support chat that the toolbar's chat button shows (chat.remote.ChatApi): the chat's
 * details with its count of unread messages, marking it read, its messages, and a button tap
 * (a postback) sent as a message, which the backend answers. The chat's messages are {@link #messages}, oldest first.
 *
 * <p>The identity checks that the home screen's verification banner reads (compliance.network
 * ComplianceService): the user's KYC ({@link #kycStatus}), the Ixsafen token, the uploaded
 * documents (which put the KYC under review), and the checks of each KYC feature
 * ({@link #featureStatuses}: what a POST of checks sends, a later status request returns). The stub's
 * own PUT /_stub/kyc/feature/failures {count} makes the next {count} requests of a feature's status or
 * checks fail with a server error, and its POST /_stub/chat/messages adds the support team's message
 * (its body; none for an empty message) to the support chat.
 */
public final class HomeEndpoints {

    /** A referral campaign as its call to action shows it (ReferralsCtaRaw's JSON names). */
    static final class Campaign {
        final String id;
        final String title;
        final String status;
        final String icon;
        final String inviteUrl;

        Campaign(String id, String title, String status, String icon, String inviteUrl) {
            this.id = id;
            this.title = title;
            this.status = status;
            this.icon = icon;
            this.inviteUrl = inviteUrl;
        }
    }

    /** The campaign running now; null when there is none. */
    Campaign campaign = new Campaign("friends-2026", "Get £20", "active", "gift", "https://plum.example/invite/friends-2026");

    /** The user's invite code and link (InviteRaw's JSON names: code, shareable_url). */
    String inviteCode = "ALEX20";

    /**
     * Friends who signed up with the user's code (InviteSignupsRaw's JSON names), oldest first: the
     * invite counts them, and an action the user sends to one (a poke) is kept in its pokes.
     */
    final List<Map<String, Object>> inviteSignups = new ArrayList<>();

    /** The scheme's tier: its bonus is paid for every {@link #tierMultiple} successful signups. */
    String tierName = "friends";
    String tierBonus = "20.00";
    int tierMultiple = 3;

    /** The support chat's messages, oldest first (ChatMessageRaw's JSON names). */
    final List<Map<String, Object>> messages = new ArrayList<>();

    /** How many of {@link #messages} the user has read (PUT /v1/chats/app reads them all). */
    int readCount;

    private int nextMessageId = 1;

    /** The user's KYC status as KYCStatusRaw names it: verified, pending, warned, blocked, failed. */
    String kycStatus = "verified";

    /** Each KYC feature's status (KycStatusResponseRaw's JSON names), by the feature's path name. */
    final Map<String, Map<String, Object>> featureStatuses = new LinkedHashMap<>();

    /** How many of the next feature status or checks requests fail, as PUT /_stub/kyc/feature/failures sets. */
    int failingFeatureRequests;

    /** The compliance documents the user has sent (ComplianceDocumentRaw's JSON names). */
    final List<Object> documents = new ArrayList<>();

    /** The chat's time form (MessageView parses yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ). */
    private static final DateTimeFormatter CREATED_AT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ");

    private HomeEndpoints() {
        addSignup("signup-1", "Sam", "successful", "thanks", "2026-11-02T10:15:00.000Z");
        addSignup("signup-2", "Jo", "successful", "", "2026-11-20T08:40:00.000Z");
        addSignup("signup-3", "Ravi", "pending", "nudge", "2026-12-01T17:05:00.000Z");
        Map<String, Object> welcome = text("Hi! How can we help you today?");
        List<Map<String, Object>> replies = new ArrayList<>();
        for (String topic : List.of("Savings help", "Card help")) {
            replies.add(Map.of("content_type", "text", "title", topic, "payload", topic.toUpperCase().replace(' ', '_')));
        }
        welcome.put("quick_replies", replies);
        addMessage("inbound", welcome);
    }

    static HomeEndpoints register(StubBackend backend) {
        HomeEndpoints endpoints = new HomeEndpoints();
        backend.route("GET", "/v1/referrals/cta", request -> endpoints.referralsCta());
        backend.route("GET", "/v1/referrals/campaign", request -> endpoints.referralsCampaign());
        backend.route("GET", "/v1/referrals/steps", request -> endpoints.referralsSteps());
        backend.route("GET", "/v1/invite", request -> StubBackend.Response.ok(endpoints.invite()));
        backend.route("GET", "/v1/invite_signups", request -> StubBackend.Response.ok(endpoints.inviteSignups));
        backend.route("POST", "/v1/invite_signups/{id}/pokes", endpoints::poke);
        backend.route("GET", "/v1/chats/app", request -> StubBackend.Response.ok(endpoints.chat()));
        backend.route("PUT", "/v1/chats/app", request -> {
            endpoints.readCount = endpoints.messages.size();
            return StubBackend.Response.ok(endpoints.chat());
        });
        backend.route("GET", "/v1/chats/app/messages", request -> StubBackend.Response.ok(endpoints.latestMessages()));
        backend.route("POST", "/v1/chats/app/messages", endpoints::postMessage);
        backend.route("POST", "/_stub/chat/messages", request -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> message = (Map<String, Object>) request.json();
            return StubBackend.Response.ok(endpoints.addMessage("inbound", message));
        });
        backend.route("GET", "/v1/kyc", request -> StubBackend.Response.ok(endpoints.kyc()));
        backend.route("POST", "/v1/compliance/ixsafen/token", endpoints::ixsafenToken);
        backend.route("PUT", "/v1/compliance/ixsafen/uploads", request -> {
            // Uploaded documents go to review.
            endpoints.kycStatus = "pending";
            return StubBackend.Response.ok(new LinkedHashMap<>());
        });
        backend.route("POST", "/v1/compliance_documents", endpoints::postDocuments);
        backend.route("PUT", "/_stub/kyc/feature/failures", request -> {
            endpoints.failingFeatureRequests = ((Number) parseObject(request).get("count")).intValue();
            return StubBackend.Response.ok(Map.of("count", endpoints.failingFeatureRequests));
        });
        backend.route("POST", "/v1/kyc/feature/{feature}", request -> {
            StubBackend.Response failed = endpoints.failing();
            return failed != null ? failed : StubBackend.Response.ok(endpoints.featureStatus(request.pathParams.get("feature")));
        });
        backend.route("POST", "/v1/kyc/feature/{feature}/checks", request -> {
            StubBackend.Response failed = endpoints.failing();
            return failed != null ? failed : endpoints.postChecks(request);
        });
        return endpoints;
    }

    private StubBackend.Response referralsCta() {
        Campaign current = campaign;
        if (current == null) {
            return new StubBackend.Response(404, null);
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("title", current.title);
        json.put("status", current.status);
        json.put("icon", current.icon);
        json.put("invite_url", current.inviteUrl);
        json.put("campaign_id", current.id);
        return StubBackend.Response.ok(json);
    }

    /**
     * The running campaign (ReferralsCampaignRaw's JSON names): its header tiles, one a friend of the
     * tier, coloured for each friend whose sign-up completed; 404 with none.
     */
    private StubBackend.Response referralsCampaign() {
        Campaign current = campaign;
        if (current == null) {
            return new StubBackend.Response(404, null);
        }
        long joined = inviteSignups.stream().filter(signup -> "successful".equals(signup.get("status"))).count() % tierMultiple;
        Map<String, Object> tiles = new LinkedHashMap<>();
        tiles.put("total_count", tierMultiple);
        tiles.put("default_color", "#D8D8D8");
        tiles.put("referred_color", "#4CAF50");
        tiles.put("referred_count", joined);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("type", "users_graph");
        json.put("title", current.title);
        json.put("expiration", "Ends 31 December 2026");
        json.put("subtitle", joined + " of " + tierMultiple + " friends joined");
        json.put("data", Map.of("emoji", java.util.Base64.getEncoder().encodeToString(current.icon.getBytes(java.nio.charset.StandardCharsets.UTF_8)), "tiles", tiles));
        json.put("invite_link", current.inviteUrl);
        json.put("campaign_id", current.id);
        return StubBackend.Response.ok(json);
    }

    /** The running campaign's steps (ReferralsStepsRaw), the last one with the tier's bonus; 404 with none. */
    private StubBackend.Response referralsSteps() {
        if (campaign == null) {
            return new StubBackend.Response(404, null);
        }
        List<Map<String, Object>> steps = new ArrayList<>();
        steps.add(Map.of("order", 1, "emoji", "\uD83D\uDD17", "title", "Share your link", "subtitle", "Send it to your friends"));
        steps.add(Map.of("order", 2, "emoji", "\uD83D\uDC4B", "title", "Your friends join", "subtitle", "They sign up with your link"));
        steps.add(Map.of("order", 3, "emoji", "\uD83D\uDCB0", "title", "Get \u00A3" + tierBonus,
                "subtitle", "For every " + tierMultiple + " friends who join"));
        return StubBackend.Response.ok(Map.of("steps", steps));
    }

    /**
     * InviteRaw: the user's code and link, the signups, what the completed ones earned (the tier's
     * bonus for each full multiple) and how many more complete the next bonus.
     */
    private Map<String, Object> invite() {
        Map<String, Object> json = new LinkedHashMap<>();
        int totalSignups = inviteSignups.size();
        int successfulSignups = (int) inviteSignups.stream().filter(signup -> "successful".equals(signup.get("status"))).count();
        json.put("total_successful_signups", successfulSignups);
        json.put("code", inviteCode);
        json.put("total_signups", totalSignups);
        int bonuses = successfulSignups / tierMultiple;
        json.put("earnings", Map.of("amount", new java.math.BigDecimal(tierBonus).multiply(java.math.BigDecimal.valueOf(bonuses)).toPlainString(), "currency", "GBP"));
        json.put("scheme_tier", Map.of("name", tierName, "bonus", Map.of("amount", tierBonus, "currency", "GBP"), "multiple", tierMultiple));
        json.put("successful_signups_until_bonus", tierMultiple - successfulSignups % tierMultiple);
        json.put("shareable_url", "https://finapp.example/invite/" + inviteCode);
        return json;
    }

    private void addSignup(String id, String name, String status, String allowedPoke, String createdAt) {
        Map<String, Object> signup = new LinkedHashMap<>();
        signup.put("created_at", createdAt);
        signup.put("name", name);
        signup.put("status", status);
        signup.put("pokes", new ArrayList<Map<String, Object>>());
        signup.put("allowed_poke", allowedPoke);
        signup.put("id", id);
        inviteSignups.add(signup);
    }

    /**
     * An action sent to one sign-up ({"type": "nudge"} or "thanks"): allowed only when it is the
     * sign-up's allowed poke; it is kept in the sign-up's pokes and none is allowed after it.
     * Answers InviteSignupPokeRaw.
     */
    @SuppressWarnings("unchecked")
    private StubBackend.Response poke(StubBackend.Request request) {
        String id = request.pathParams.get("id");
        Map<String, Object> signup = inviteSignups.stream().filter(s -> id.equals(s.get("id"))).findFirst().orElse(null);
        if (signup == null) {
            return new StubBackend.Response(404, null);
        }
        Object parsed;
        try {
            parsed = request.json();
        } catch (java.io.IOException | RuntimeException e) {
            return new StubBackend.Response(400, null);
        }
        Object type = parsed instanceof Map ? ((Map<String, Object>) parsed).get("type") : null;
        if (type == null || "".equals(type) || !type.equals(signup.get("allowed_poke"))) {
            return new StubBackend.Response(422, null);
        }
        String createdAt = ZonedDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ISO_INSTANT);
        Map<String, Object> poke = new LinkedHashMap<>();
        poke.put("type", type);
        poke.put("created_at", createdAt);
        ((List<Map<String, Object>>) signup.get("pokes")).add(poke);
        signup.put("allowed_poke", "");
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", id);
        json.put("created_at", createdAt);
        json.put("type", type);
        return StubBackend.Response.ok(json);
    }

    /** GetChatResponseRaw: the app's chat and how many of its messages are unread. */
    private Map<String, Object> chat() {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("channel", "app");
        json.put("id", "chat-app");
        json.put("identities", new ArrayList<>());
        json.put("created_at", messages.isEmpty() ? null : messages.get(0).get("created_at"));
        json.put("unread_message_count", messages.size() - readCount);
        return json;
    }

    /** The last 40 messages (the app asks with offset=40). */
    private List<Map<String, Object>> latestMessages() {
        return new ArrayList<>(messages.subList(Math.max(0, messages.size() - 40), messages.size()));
    }

    /**
     * A message the user sends (MessageRaw: a button's postback or a text): it is stored as
     * outbound and answered with the messages it adds.
     */
    @SuppressWarnings("unchecked")
    private StubBackend.Response postMessage(StubBackend.Request request) {
        Object parsed;
        try {
            parsed = request.json();
        } catch (java.io.IOException e) {
            parsed = null;
        }
        if (!(parsed instanceof Map)) {
            return new StubBackend.Response(400, null);
        }
        Map<String, Object> body = (Map<String, Object>) parsed;
        Map<String, Object> message = new LinkedHashMap<>();
        Object postback = body.get("postback");
        String answer;
        if (postback instanceof Map) {
            message.put("postback", postback);
            answer = "Thanks, someone from the team will answer about " + ((Map<?, ?>) postback).get("title") + " here.";
        } else if (body.get("text") instanceof String) {
            message.put("text", body.get("text"));
            answer = "Thanks, someone from the team will answer here.";
        } else {
            return new StubBackend.Response(400, null);
        }
        List<Map<String, Object>> added = new ArrayList<>();
        added.add(addMessage("outbound", message));
        // The user has read the chat up to their own message.
        readCount = messages.size();
        Map<String, Object> reply = text(answer);
        // Card help goes on to a person (the app's human support) or to the card's help page.
        if (postback instanceof Map && "CARD_HELP".equals(((Map<?, ?>) postback).get("payload"))) {
            reply.put("quick_replies", List.of(
                    Map.of("content_type", "text", "title", "Talk to a human", "payload", "TALK_TO_A_HUMAN"),
                    Map.of("content_type", "text", "title", "Card help page", "payload", "https://help.moneyapp.test/card")));
        }
        // Savings help goes on to the app's own saving screens: the overdraft saver or round-ups.
        if (postback instanceof Map && "SAVINGS_HELP".equals(((Map<?, ?>) postback).get("payload"))) {
            reply.put("quick_replies", List.of(
                    Map.of("content_type", "text", "title", "Overdraft saver", "payload", "OVERDRAFT"),
                    Map.of("content_type", "text", "title", "Round-ups", "payload", "ROUND_UPS")));
        }
        added.add(addMessage("inbound", reply));
        return StubBackend.Response.ok(added);
    }

    private static Map<String, Object> text(String text) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("text", text);
        return message;
    }

    private Map<String, Object> addMessage(String direction, Map<String, Object> message) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("created_at", CREATED_AT.format(ZonedDateTime.now(ZoneOffset.UTC)));
        json.put("id", "message-" + nextMessageId++);
        json.put("message", message);
        json.put("direction", direction);
        messages.add(json);
        return json;
    }

    /** A server error while {@link #failingFeatureRequests} are left, each taking one; else null. */
    private StubBackend.Response failing() {
        if (failingFeatureRequests <= 0) return null;
        failingFeatureRequests--;
        return new StubBackend.Response(500, Map.of("status", 500, "message", "The checks are not available"));
    }

    /** KYCRaw: the status, with no failed checks and no banner text while verified. */
    private Map<String, Object> kyc() {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("status", kycStatus);
        json.put("checks", new ArrayList<>());
        if (!"verified".equals(kycStatus)) {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("title", "pending".equals(kycStatus) ? "We're checking your details" : "Verify your identity");
            info.put("description", "pending".equals(kycStatus)
                    ? "This usually takes a few minutes."
                    : "We need a few details to keep your account open.");
            json.put("info", info);
        }
        json.put("errors", new ArrayList<>());
        return json;
    }

    /** GetTokenResponseRaw: a token for the application id the app sends (GetTokenBodyRaw). */
    private StubBackend.Response ixsafenToken(StubBackend.Request request) {
        Map<String, Object> body = parseObject(request);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("application_id", body == null ? "" : String.valueOf(body.getOrDefault("application_id", "")));
        json.put("applicant_id", "applicant-1");
        json.put("token", "ixsafen-token-" + java.util.UUID.randomUUID());
        return StubBackend.Response.ok(json);
    }

    private StubBackend.Response postDocuments(StubBackend.Request request) {
        Object parsed = parse(request);
        if (!(parsed instanceof List)) {
            return new StubBackend.Response(400, null);
        }
        documents.addAll((List<?>) parsed);
        return StubBackend.Response.ok(new LinkedHashMap<>());
    }

    /**
     * A feature with no checks sent yet needs them (action_required): an identity document and a face
     * video (facial similarity), each captured with its capture SDK token, while the address given at
     * sign-up counts as verified. Checks sent
     * are checked by the next status request: one sent with a capture's id passes (completed), one
     * without it fails (with a new token to capture again); the feature is verified once all pass, else
     * it needs the user again.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> featureStatus(String feature) {
        Map<String, Object> status = featureStatuses.computeIfAbsent(feature, key -> {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("status", "action_required");
            Map<String, Object> identity = new LinkedHashMap<>(Map.of("type", "identity_verification",
                    "status", "action_required", "provider", "ixsafen"));
            identity.put("provider_attributes", Map.of("token", "ixsafen-token-" + java.util.UUID.randomUUID()));
            Map<String, Object> face = new LinkedHashMap<>(identity);
            face.put("type", "facial_similarity");
            face.put("provider_attributes", Map.of("token", "ixsafen-token-" + java.util.UUID.randomUUID()));
            Map<String, Object> address = new LinkedHashMap<>(Map.of("type", "address_verification",
                    "status", "completed", "provider", "system"));
            address.put("provider_attributes", null);
            json.put("checks", new ArrayList<>(List.of(identity, face, address)));
            return json;
        });
        if ("pending".equals(status.get("status"))) {
            boolean passed = true;
            for (Map<String, Object> check : (List<Map<String, Object>>) status.get("checks")) {
                Object result = check.remove("result");
                check.put("status", result);
                // A failed check is captured again, with a new token.
                if (!"completed".equals(result)) check.put("provider_attributes", Map.of("token", "ixsafen-token-" + java.util.UUID.randomUUID()));
                passed &= "completed".equals(result);
            }
            status.put("status", passed ? "verified" : "action_required");
        }
        return status;
    }

    /**
     * KycFeatureChecksBodyRaw: the checks sent for a feature are kept as pending, and the feature
     * waits for their result (pending).
     */
    @SuppressWarnings("unchecked")
    private StubBackend.Response postChecks(StubBackend.Request request) {
        Map<String, Object> body = parseObject(request);
        if (body == null || !(body.get("checks") instanceof List)) {
            return new StubBackend.Response(400, null);
        }
        List<Map<String, Object>> checks = new ArrayList<>();
        for (Object sent : (List<Object>) body.get("checks")) {
            if (!(sent instanceof Map)) {
                continue;
            }
            Map<String, Object> check = new LinkedHashMap<>();
            check.put("type", ((Map<String, Object>) sent).get("type"));
            check.put("status", "pending");
            check.put("provider", ((Map<String, Object>) sent).getOrDefault("provider", ""));
            check.put("provider_attributes", null);
            Object data = ((Map<String, Object>) sent).get("data");
            Object id = data instanceof Map ? ((Map<String, Object>) data).get("id") : null;
            // An address check (KycFeatureChecksDataRaw's pages) names its proof by the uploaded file of its page.
            if (id == null && data instanceof Map && ((Map<String, Object>) data).get("pages") instanceof List<?> pages
                    && !pages.isEmpty() && pages.get(0) instanceof Map<?, ?> page) id = page.get("file");
            check.put("result", id != null && !String.valueOf(id).isBlank() ? "completed" : "failed");
            checks.add(check);
        }
        Map<String, Object> status = featureStatus(request.pathParams.get("feature"));
        status.put("status", "pending");
        status.put("checks", checks);
        return StubBackend.Response.ok(status);
    }

    private static Object parse(StubBackend.Request request) {
        try {
            return request.json();
        } catch (java.io.IOException e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> parseObject(StubBackend.Request request) {
        Object parsed = parse(request);
        return parsed instanceof Map ? (Map<String, Object>) parsed : null;
    }
}

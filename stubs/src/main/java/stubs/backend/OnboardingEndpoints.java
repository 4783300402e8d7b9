package stubs.backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * The onboarding endpoints of the stub backend: sign-up and log-in by SMS OTP with PKCE
 * (app.onboarding3.SmsOtpAuthorizationApi), the token exchange and the email attached to it
 * (app.onboarding3.SmsOtpTokenApi), sign-up and log-in by email magic link with PKCE
 * (app.onboarding3.AuthorizeEmailApi, app.onboarding3.IssueTokenApi, app.auth.api.TokenApi for the
 * refresh), the PIN (app.pin.api.PinApi), and the get-started checklist shown after sign-up
 * (app.getstarted.remote.GetStartedApi: completing a step changes the progress tracker; the stub's own
 * PUT /_stub/get_started/progress_tracker/failures {count} makes the next {count} fail), and the
 * home's system notifications (notifications2.SystemNotificationsApi: the get-started banner while
 * a step is left; the score form only after the stub's own PUT /_stub/system_notifications/nps, until it
 * is answered or dismissed by feedback.remote.FeedbackFormsApi respondToFeedbackForm, POST
 * /v2/feedback_forms, whose bodies are kept for a test to read: GET /_stub/feedback_forms/responses),
 * the feature splash shown on the home screen (splash.SplashApi: none until one is set in
 * {@link #featureSplash}).
 *
 * A user is known by phone number. Authorising a number opens a session whose one-time code is
 * {@link #lastOtp} (what the SMS would carry); exchanging that code with the PKCE verifier issues
 * tokens and makes the user the signed-in one. Putting an email with a valid session gives the
 * user that email; a PIN set later is checked by pin/validate. The backend sees no headers, so the
 * user that last signed in is the one the PIN endpoints act for (one device).
 */
public final class OnboardingEndpoints {

    /** One person, by phone number. */
    static final class User {
        final String id;
        final String phone;
        String email;
        String pin;
        String dateOfBirth;
        String last4Digits;

        User(String id, String phone) {
            this.id = id;
            this.phone = phone;
        }
    }

    /** One SMS OTP authorisation: its PKCE challenge, the code sent and the authorisation code. */
    static final class Session {
        final String id;
        final String phone;
        final String clientId;
        final String codeChallenge;
        final String codeChallengeMethod;
        final String code;
        final String otp;
        boolean tokenIssued;

        Session(String id, String phone, String clientId, String codeChallenge, String codeChallengeMethod,
                String code, String otp) {
            this.id = id;
            this.phone = phone;
            this.clientId = clientId;
            this.codeChallenge = codeChallenge;
            this.codeChallengeMethod = codeChallengeMethod;
            this.code = code;
            this.otp = otp;
        }
    }

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final long RETRY_AFTER_SECONDS = 30;

    final Map<String, User> usersByPhone = new LinkedHashMap<>();
    final Map<String, Session> sessions = new LinkedHashMap<>();
    final Map<String, User> usersByToken = new LinkedHashMap<>();
    final Map<String, User> usersByRefreshToken = new LinkedHashMap<>();
    /** Magic-link authorisation codes: code -> {email, code_challenge, code_challenge_method, client_id}. */
    final Map<String, Map<String, String>> emailCodes = new LinkedHashMap<>();
    /** The link of the last magic-link email (what the email would carry): redirect_uri?code=... */
    public String lastMagicLink;
    /** The user that signed in last: the PIN endpoints act for this one. */
    User current;
    /** The one-time code of the last authorisation (what the SMS would carry). */
    public String lastOtp;
    private int otpCounter = 123456;

    /**
     * One get-started step: its name, texts, splash pages and whether it is done. A step without a
     * link of its own (deeplink null) is opened by the app as its splash pages, whose last page
     * leads on to splashLink.
     */
    static final class Step {
        final String name;
        final String title;
        final String subtitle;
        final String deeplink;
        final String splashLink;
        boolean completed;

        Step(String name, String title, String subtitle, String deeplink) {
            this(name, title, subtitle, deeplink, deeplink);
        }

        Step(String name, String title, String subtitle, String deeplink, String splashLink) {
            this.name = name;
            this.title = title;
            this.subtitle = subtitle;
            this.deeplink = deeplink;
            this.splashLink = splashLink;
        }
    }

    final Map<String, Step> steps = new LinkedHashMap<>();
    /** How many of the next progress trackers fail, as the stub's own PUT /_stub/get_started/progress_tracker/failures {count} sets. */
    int failingProgressTrackers;
    /** The feature splash to announce (image_url, title, subtitle, type, button_text, button_deeplink, analytics_label), or null. */
    public Map<String, Object> featureSplash;
    /** Who waits for the app to open in their country (PUT /v1/waitlist/country): e-mail to country code. */
    public final Map<String, String> waitlist = new LinkedHashMap<>();
    /** The score form the system notifications carry (NpsRaw), or null. */
    Map<String, Object> npsForm;
    /** The answers and dismissals of score forms (FeedbackFormRespondBodyRaw: id, action, score), oldest first. */
    final java.util.List<Map<String, Object>> formResponses = new java.util.ArrayList<>();

    /**
     * The account that exists before anyone signs up here: the user GET /v1/user answers with
     * (SplashEndpoints), so a person can log in with this email by magic link. The forgotten-PIN
     * answers are its date of birth and the last four digits of its bank account.
     */
    public static final String KNOWN_EMAIL = "user@example.com";
    public static final String KNOWN_DATE_OF_BIRTH = "1990-01-01";
    public static final String KNOWN_LAST_4_DIGITS = "1234";

    private OnboardingEndpoints() {
        User known = new User("user-1", "+447700900000");
        known.email = KNOWN_EMAIL;
        known.dateOfBirth = KNOWN_DATE_OF_BIRTH;
        known.last4Digits = KNOWN_LAST_4_DIGITS;
        usersByPhone.put(known.phone, known);
        addStep(new Step("brain", "Turn on the Brain", "Let automation set money aside for you", "savingsapp://savings.example/_app/deep-links/brain/automatic"));
        addStep(new Step("pockets", "Open a savings pocket", "Keep your savings apart", "moneyapp://moneyapp.example/_app/internal-links/create-new-pocket"));
        addStep(new Step("invest", "Start investing", "Put your money to work", "exampleapp://app.example/_app/internal-links/portfolio?portfolioType=PORTFOLIO_FUNDS_STOCKS"));
        addStep(new Step("round_ups", "Save your spare change", "Round up what you spend and save the difference", null, "exampleapp://app.example/_app/deep-links/brain/round-ups"));
    }

    private void addStep(Step step) {
        steps.put(step.name, step);
    }

    static OnboardingEndpoints register(StubBackend backend) {
        OnboardingEndpoints endpoints = new OnboardingEndpoints();
        backend.route("POST", "/v1/authorize/sms_otp", endpoints::authorizeSmsOtp);
        backend.route("POST", "/v1/token/sms_otp", endpoints::issueSmsOtpToken);
        backend.route("PUT", "/v1/token/email/sms_otp", endpoints::putEmail);
        backend.route("POST", "/authorize/email", endpoints::authorizeEmail);
        backend.route("POST", "/token", endpoints::issueToken);
        backend.route("GET", "/v1/get_started/progress_tracker", request -> {
            if (endpoints.failingProgressTrackers <= 0) return endpoints.progressTracker();
            endpoints.failingProgressTrackers--;
            return new StubBackend.Response(500, Map.of("status", 500, "message", "The progress tracker is not available"));
        });
        backend.route("PUT", "/_stub/get_started/progress_tracker/failures", request -> {
            endpoints.failingProgressTrackers = ((Number) ((Map<?, ?>) request.json()).get("count")).intValue();
            return StubBackend.Response.ok(Map.of("count", endpoints.failingProgressTrackers));
        });
        backend.route("GET", "/v1/system_notifications", request -> endpoints.systemNotifications(backend));
        backend.route("PUT", "/_stub/system_notifications/nps", request -> {
            Map<String, Object> form = new LinkedHashMap<>();
            form.put("id", "nps-" + UUID.randomUUID());
            form.put("max_score_description", "Very likely");
            form.put("min_score_description", "Not likely");
            form.put("order", 0);
            form.put("title", "How likely are you to recommend us to a friend?");
            endpoints.npsForm = form;
            return StubBackend.Response.ok(form);
        });
        backend.route("POST", "/v2/feedback_forms", endpoints::respondToFeedbackForm);
        backend.route("GET", "/_stub/feedback_forms/responses", request -> StubBackend.Response.ok(endpoints.formResponses));
        backend.route("GET", "/v1/get_started/steps/{step_name}", endpoints::getStep);
        backend.route("POST", "/v1/get_started/steps/{step_name}/complete", endpoints::completeStep);
        backend.route("GET", "/v1/screens/splashscreen", request -> {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("details", endpoints.featureSplash);
            return StubBackend.Response.ok(json);
        });
        backend.route("GET", "/pin", request -> endpoints.withUser(user ->
                StubBackend.Response.ok(Map.of("has_pin", user.pin != null))));
        backend.route("POST", "/pin", endpoints::setPin);
        backend.route("POST", "/pin/validate", endpoints::validatePin);
        backend.route("POST", "/pin/reset/answers/validate", endpoints::validatePinResetAnswers);
        backend.route("PUT", "/v1/waitlist/country", endpoints::joinWaitlist);
        return endpoints;
    }

    /** Puts an e-mail on the waitlist of a country (WaitListBodyRaw); a later entry for it moves it. */
    private StubBackend.Response joinWaitlist(StubBackend.Request request) {
        Map<String, Object> body = body(request);
        String email = string(body, "email");
        String country = string(body, "country");
        if (email == null || !EMAIL.matcher(email).matches() || country == null || country.isBlank()) {
            return error(422, "Invalid waitlist entry", "invalid_waitlist");
        }
        waitlist.put(email, country);
        return StubBackend.Response.ok(Map.of("email", email, "country", country));
    }

    // ---- SMS OTP authorisation and tokens ----

    private StubBackend.Response authorizeSmsOtp(StubBackend.Request request) {
        Map<String, Object> body = body(request);
        String phone = string(body, "full_phone_number");
        String clientId = string(body, "client_id");
        String challenge = string(body, "code_challenge");
        String method = string(body, "code_challenge_method");
        if (phone == null || phone.isBlank() || clientId == null || challenge == null || method == null) {
            return error(422, "Missing fields", "invalid_request");
        }
        String otp = String.valueOf(otpCounter++);
        Session session = new Session(UUID.randomUUID().toString(), phone, clientId, challenge, method,
                UUID.randomUUID().toString(), otp);
        sessions.put(session.id, session);
        lastOtp = otp;
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("session_id", session.id);
        response.put("retry_after", RETRY_AFTER_SECONDS);
        response.put("code", session.code);
        return StubBackend.Response.ok(response);
    }

    private StubBackend.Response issueSmsOtpToken(StubBackend.Request request) {
        Map<String, Object> body = body(request);
        Session session = sessions.get(string(body, "session_id"));
        StubBackend.Response refused = checkSession(session, body);
        if (refused != null) return refused;
        if (!session.otp.equals(string(body, "otp_input"))) {
            return error(403, "Invalid code", "invalid_otp");
        }
        User user = usersByPhone.computeIfAbsent(session.phone,
                phone -> new User(UUID.randomUUID().toString(), phone));
        session.tokenIssued = true;
        return StubBackend.Response.ok(token(user));
    }

    private StubBackend.Response putEmail(StubBackend.Request request) {
        Map<String, Object> body = body(request);
        Session session = sessions.get(string(body, "session_id"));
        StubBackend.Response refused = checkSession(session, body);
        if (refused != null) return refused;
        if (!session.tokenIssued) {
            return error(419, "Session expired", "session_expired");
        }
        String email = string(body, "email");
        if (email == null || !EMAIL.matcher(email).matches()) {
            return error(422, "Invalid email", "invalid_email");
        }
        User user = usersByPhone.get(session.phone);
        for (User other : usersByPhone.values()) {
            if (other != user && email.equalsIgnoreCase(other.email)) {
                return error(409, "Email in use", "email_in_use");
            }
        }
        user.email = email;
        return StubBackend.Response.ok(token(user));
    }

    /** The session must exist for this number and client, and the verifier must match its challenge. */
    private StubBackend.Response checkSession(Session session, Map<String, Object> body) {
        if (session == null) {
            return error(419, "Session expired", "session_expired");
        }
        if (!session.phone.equals(string(body, "full_phone_number"))
                || !session.clientId.equals(string(body, "client_id"))
                || !session.code.equals(string(body, "code"))) {
            return error(403, "Invalid authorisation", "invalid_grant");
        }
        String verifier = string(body, "code_verifier");
        if (verifier == null || !session.codeChallenge.equals(challenge(verifier, session.codeChallengeMethod))) {
            return error(403, "Invalid code verifier", "invalid_grant");
        }
        return null;
    }

    private Map<String, Object> token(User user) {
        String accessToken = UUID.randomUUID().toString();
        String refreshToken = UUID.randomUUID().toString();
        usersByToken.put(accessToken, user);
        usersByRefreshToken.put(refreshToken, user);
        current = user;
        Map<String, Object> token = new LinkedHashMap<>();
        token.put("access_token", accessToken);
        token.put("expires_in", 3600);
        token.put("token_type", "Bearer");
        token.put("refresh_token", refreshToken);
        return token;
    }

    // ---- Email magic link ----

    private User userByEmail(String email) {
        for (User user : usersByPhone.values()) {
            if (email.equalsIgnoreCase(user.email)) return user;
        }
        return null;
    }

    /** Sends the magic link: signing up needs a new email, logging in a known one. */
    private StubBackend.Response authorizeEmail(StubBackend.Request request) {
        Map<String, String> form = form(request.body);
        String email = form.get("email");
        if (email == null || !EMAIL.matcher(email).matches()) {
            return error(422, "Invalid email", "invalid_email");
        }
        boolean createUser = Boolean.parseBoolean(form.get("create_user"));
        User user = userByEmail(email);
        if (createUser && user != null) return error(409, "Email in use", "email_in_use");
        if (!createUser && user == null) return error(404, "No account for this email", "user_not_found");
        if (form.get("code_challenge") == null || form.get("client_id") == null) {
            return error(422, "Missing fields", "invalid_request");
        }
        String code = UUID.randomUUID().toString();
        Map<String, String> grant = new LinkedHashMap<>();
        grant.put("email", email);
        grant.put("code_challenge", form.get("code_challenge"));
        grant.put("code_challenge_method", form.getOrDefault("code_challenge_method", "S256"));
        grant.put("client_id", form.get("client_id"));
        emailCodes.put(code, grant);
        String redirect = form.getOrDefault("redirect_uri", "");
        lastMagicLink = redirect + (redirect.contains("?") ? "&" : "?") + "code=" + code;
        return StubBackend.Response.ok(Map.of("okie", "ok"));
    }

    /** The form token endpoint: an authorisation code from the magic link, or a refresh token. */
    private StubBackend.Response issueToken(StubBackend.Request request) {
        Map<String, String> form = form(request.body);
        String grantType = form.getOrDefault("grant_type", "");
        if (grantType.equals("refresh_token")) {
            User user = usersByRefreshToken.remove(form.getOrDefault("refresh_token", ""));
            if (user == null) return error(401, "Invalid refresh token", "invalid_grant");
            return StubBackend.Response.ok(token(user));
        }
        Map<String, String> grant = emailCodes.get(form.getOrDefault("code", ""));
        if (grant == null || !grant.get("client_id").equals(form.get("client_id"))) {
            return error(403, "Invalid authorisation code", "invalid_grant");
        }
        String verifier = form.get("code_verifier");
        if (verifier == null || !grant.get("code_challenge").equals(challenge(verifier, grant.get("code_challenge_method")))) {
            return error(403, "Invalid code verifier", "invalid_grant");
        }
        emailCodes.remove(form.get("code"));
        User user = userByEmail(grant.get("email"));
        if (user == null) {
            user = new User(UUID.randomUUID().toString(), "email:" + grant.get("email"));
            user.email = grant.get("email");
            usersByPhone.put(user.phone, user);
        }
        return StubBackend.Response.ok(token(user));
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        if (body == null || body.isBlank()) return form;
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(java.net.URLDecoder.decode(key, StandardCharsets.UTF_8),
                    java.net.URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    private static String challenge(String verifier, String method) {
        if (!"S256".equalsIgnoreCase(method)) return verifier;
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.UTF_8));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(hash);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- PIN ----

    private StubBackend.Response setPin(StubBackend.Request request) {
        String pin = string(body(request), "pin");
        return withUser(user -> {
            if (pin == null || !pin.matches("\\d{4,6}")) {
                return error(422, "Invalid PIN", "invalid_pin");
            }
            user.pin = pin;
            return StubBackend.Response.ok(Map.of());
        });
    }

    private StubBackend.Response validatePin(StubBackend.Request request) {
        String pin = string(body(request), "pin");
        return withUser(user -> user.pin == null
                ? error(403, "No PIN set", "missing_pin")
                : user.pin.equals(pin)
                ? StubBackend.Response.ok(Map.of())
                : error(400, "Incorrect PIN", "invalid_pin"));
    }

    private StubBackend.Response validatePinResetAnswers(StubBackend.Request request) {
        Map<String, Object> body = body(request);
        String dateOfBirth = string(body, "date_of_birth");
        String last4 = string(body, "last_4_digits");
        return withUser(user -> user.dateOfBirth != null && user.dateOfBirth.equals(dateOfBirth)
                && user.last4Digits != null && user.last4Digits.equals(last4)
                ? StubBackend.Response.ok(Map.of())
                : error(400, "Incorrect answers", "invalid_answers"));
    }

    private interface UserAction {
        StubBackend.Response apply(User user);
    }

    private StubBackend.Response withUser(UserAction action) {
        if (current == null) return error(401, "Not signed in", "unauthorized");
        return action.apply(current);
    }

    // ---- Get started ----

    private StubBackend.Response progressTracker() {
        int done = 0;
        java.util.List<Object> nextSteps = new java.util.ArrayList<>();
        int order = 1;
        for (Step step : steps.values()) {
            if (step.completed) done++;
            Map<String, Object> next = new LinkedHashMap<>();
            next.put("order", order++);
            next.put("name", step.name);
            next.put("title", step.title);
            next.put("subtitle", step.subtitle);
            next.put("completed", step.completed);
            next.put("redirect_url", step.deeplink);
            nextSteps.add(next);
        }
        Map<String, Object> header = new LinkedHashMap<>();
        header.put("title", "Get started");
        header.put("subtitle", done + " of " + steps.size() + " done");
        header.put("steps_completed", done);
        header.put("total_steps", steps.size());
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("title", "Your next steps");
        content.put("subtitle", null);
        content.put("next_steps", nextSteps);
        Map<String, Object> tracker = new LinkedHashMap<>();
        tracker.put("header", header);
        tracker.put("content", content);
        return StubBackend.Response.ok(tracker);
    }

    /** The home's banners (notifications2.SystemNotificationsApi): the get-started one while a step is left to do, and the paid plan's checklist. */
    private StubBackend.Response systemNotifications(StubBackend backend) {
        int done = 0;
        for (Step step : steps.values()) if (step.completed) done++;
        Map<String, Object> tracker = new LinkedHashMap<>();
        if (done < steps.size()) {
            Map<String, Object> getStarted = new LinkedHashMap<>();
            getStarted.put("order", 1);
            getStarted.put("progress", (double) done / steps.size());
            getStarted.put("subtitle", done + " of " + steps.size() + " done");
            getStarted.put("title", "Get started");
            tracker.put("get_started", getStarted);
        }
        Map<String, Object> checklist = backend.subscriptions.checklistBanner();
        if (checklist != null) tracker.put("subscription_checklist", checklist);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("nps", npsForm);
        json.put("promos", java.util.List.of());
        json.put("tracker", tracker);
        json.put("suggestions", java.util.List.of());
        return StubBackend.Response.ok(json);
    }

    /** An answer (score 0 to 10) or a dismissal of the open score form closes it. */
    private StubBackend.Response respondToFeedbackForm(StubBackend.Request request) {
        Map<String, Object> body = body(request);
        String id = string(body, "id");
        String action = string(body, "action");
        String score = string(body, "score");
        if (npsForm == null || !npsForm.get("id").equals(id)) return error(404, "No such form", "not_found");
        boolean answered = "answered".equals(action) && score != null && score.matches("10|[0-9]");
        if (!answered && !("dismissed".equals(action) && score == null)) {
            return error(422, "Invalid form response", "invalid_feedback_form");
        }
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("id", id);
        response.put("action", action);
        response.put("score", score);
        formResponses.add(response);
        npsForm = null;
        return StubBackend.Response.ok(Map.of());
    }

    private StubBackend.Response getStep(StubBackend.Request request) {
        Step step = steps.get(request.pathParams.get("step_name"));
        if (step == null) return error(404, "No such step", "not_found");
        java.util.List<Object> pages = new java.util.ArrayList<>();
        String[] texts = {step.title, step.subtitle};
        for (int i = 0; i < texts.length; i++) {
            Map<String, Object> header = new LinkedHashMap<>();
            header.put("asset_type", "image");
            header.put("asset_url", "");
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("order", i + 1);
            page.put("header", header);
            page.put("title", texts[i]);
            page.put("subtitle", step.subtitle);
            page.put("cta", i + 1 < texts.length ? "Next" : "Let's go");
            page.put("deeplink", i + 1 < texts.length ? null : step.splashLink);
            pages.add(page);
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("name", step.name);
        json.put("content", pages);
        return StubBackend.Response.ok(json);
    }

    private StubBackend.Response completeStep(StubBackend.Request request) {
        Step step = steps.get(request.pathParams.get("step_name"));
        if (step == null) return error(404, "No such step", "not_found");
        step.completed = true;
        return StubBackend.Response.ok(Map.of());
    }

    // ---- helpers ----

    @SuppressWarnings("unchecked")
    private static Map<String, Object> body(StubBackend.Request request) {
        if (request.body == null || request.body.isBlank()) return Map.of();
        try {
            Object json = StubBackend.JSON.fromJson(request.body);
            return json instanceof Map ? (Map<String, Object>) json : Map.of();
        } catch (java.io.IOException e) {
            return Map.of();
        }
    }

    private static String string(Map<String, Object> body, String key) {
        Object value = body.get(key);
        return value == null ? null : String.valueOf(value);
    }

    /** The error body the app reads (app.rest ErrorRaw): status, message and code. */
    static StubBackend.Response error(int status, String message, String code) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("status", status);
        json.put("message", message);
        json.put("code", code);
        return new StubBackend.Response(status, json);
    }
}

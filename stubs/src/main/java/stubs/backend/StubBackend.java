package stubs.backend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's own REST backend, which cannot be had here. It serves on loopback the
 * endpoints that the app's Retrofit interfaces declare and its jobs call, and keeps their state in
 * memory for as long as the process runs. The port comes from the app's own setting (the base URLs
 * in koin.properties), so no code of the app changes to reach it.
 */
public final class StubBackend {

    /** One request: its path parameters, query and body. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> pathParams;
        public final String query;
        public final String body;

        Request(String method, String path, Map<String, String> pathParams, String query, String body) {
            this.method = method;
            this.path = path;
            this.pathParams = pathParams;
            this.query = query;
            this.body = body;
        }

        /** The body's JSON value (a Map, a List, ...), or null when there is no body. */
        public Object json() throws java.io.IOException {
            return body == null || body.isEmpty() ? null : JSON.fromJson(body);
        }
    }

    /** A status and a JSON value (a Map, a List, a String, a number or null), an HTML page or a file. */
    public static final class Response {
        public final int status;
        public final Object json;
        public final String html;
        /** A file's content type and bytes, when the answer is a file. */
        public final String fileType;
        public final byte[] file;

        public Response(int status, Object json) {
            this(status, json, null);
        }

        private Response(int status, Object json, String html) {
            this(status, json, html, null, null);
        }

        private Response(int status, Object json, String html, String fileType, byte[] file) {
            this.status = status;
            this.json = json;
            this.html = html;
            this.fileType = fileType;
            this.file = file;
        }

        public static Response ok(Object json) {
            return new Response(200, json);
        }

        /** A web page, for the app's in-app web view. */
        public static Response page(String html) {
            return new Response(200, null, html);
        }

        /** A file to download, such as a pocket's statement. */
        public static Response file(String type, byte[] bytes) {
            return new Response(200, null, null, type, bytes);
        }
    }

    public interface Handler {
        Response handle(Request request) throws IOException;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;

        Route(String method, String template, Handler handler) {
            this.method = method;
            this.names = new ArrayList<>();
            Matcher m = Pattern.compile("\\{(\\w+)\\}").matcher(template);
            StringBuilder regex = new StringBuilder();
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(template.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(template.substring(last)));
            this.pattern = Pattern.compile(regex.toString());
            this.handler = handler;
        }
    }

    static final Moshi MOSHI = new Moshi.Builder().build();
    static final JsonAdapter<Object> JSON = MOSHI.adapter(Object.class).serializeNulls();

    private static StubBackend running;

    private volatile List<Route> routes;
    private final HttpServer server;

    /** The in-memory state that the endpoints share. */
    public StubState state;

    /** Sign-up, log-in and PIN state: what the SMS or the e-mail would carry. */
    public OnboardingEndpoints onboarding;
    /** The plan subscriptions, whose checklist the home's banners show. */
    SubscriptionEndpoints subscriptions;
    /** The money market fund, whose orders the fund pocket's activity lists. */
    PensionEndpoints pension;
    /** The user's KYC checks by feature, which the mutual funds onboarding's KYC step waits on. */
    HomeEndpoints home;
    /** The access token that the request being answered carries (its Authorization header), or null. */
    String bearer;

    /** The user overview's feature statuses (SaveEndpoints), which a finished onboarding changes. */
    Map<String, String> featureStatuses;

    private StubBackend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        reset();
        server.start();
    }

    /** Forgets every change that requests made: the endpoints' state is again as at the start (the tests' teardown calls it). */
    public synchronized void reset() throws IOException {
        routes = new ArrayList<>();
        state = new StubState();
        ConfigEndpoints.register(this);
        onboarding = OnboardingEndpoints.register(this);
        PortfolioTransferEndpoints.register(this);
        PocketsEndpoints.register(this);
        SplashEndpoints.register(this);
        BudgetEndpoints.register(this);
        home = HomeEndpoints.register(this);
        PortfolioEndpoints.register(this);
        SharedEndpoints.register(this);
        SpendEndpoints.register(this);
        subscriptions = SubscriptionEndpoints.register(this);
        AccountEndpoints.register(this);
        SaveEndpoints.register(this);
        RulesEndpoints.register(this);
        InvestEndpoints.register(this);
        CryptoEndpoints.register(this);
        BankLinkEndpoints.register(this);
        pension = PensionEndpoints.register(this, PensionsIsaFileEndpoints.register(this));
        HomeOverviewEndpoints.register(this);
        CardEndpoints.register(this);
        FeedbackEndpoints.register(this);
        SwitchingEndpoints.register(this);
        TransferEndpoints.register(this);
        ComplianceEndpoints.register(this);
        InvestOnboardingEndpoints.register(this);
        InvestFundOrderEndpoints.register(this);
        PostOnboardingEndpoints.register(this);
    }

    /** Starts the backend once for this process, on the port that koin.properties names. */
    public static synchronized StubBackend start() throws IOException {
        if (running == null) {
            running = new StubBackend(URI.create(setting("api_base_url")).getPort());
        }
        return running;
    }

    /** A value of the app's koin.properties. */
    public static String setting(String key) throws IOException {
        Properties properties = new Properties();
        try (InputStream in = StubBackend.class.getResourceAsStream("/koin.properties")) {
            properties.load(in);
        }
        return properties.getProperty(key);
    }

    public void route(String method, String template, Handler handler) {
        routes.add(new Route(method, template, handler));
    }

    /**
     * Answers a GET inside the backend, as its route would answer the app: for an endpoint whose
     * answer shows what another part's endpoints hold (the caller already holds the backend's lock).
     */
    Response get(String path) throws IOException {
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!route.method.equals("GET") || !m.matches()) continue;
            Map<String, String> params = new ConcurrentHashMap<>();
            for (int i = 0; i < route.names.size(); i++) params.put(route.names.get(i), m.group(i + 1));
            return route.handler.handle(new Request("GET", path, params, null, ""));
        }
        return new Response(404, Map.of("error", "no such endpoint: GET " + path));
    }

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Response response = new Response(404, Map.of("error", "no such endpoint: " + method + " " + path));
        try (InputStream in = exchange.getRequestBody()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(path);
                if (!route.method.equals(method) || !m.matches()) continue;
                Map<String, String> params = new ConcurrentHashMap<>();
                for (int i = 0; i < route.names.size(); i++) params.put(route.names.get(i), m.group(i + 1));
                synchronized (this) {
                    String authorization = exchange.getRequestHeaders().getFirst("Authorization");
                    bearer = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : null;
                    response = route.handler.handle(
                            new Request(method, path, params, exchange.getRequestURI().getQuery(), body));
                }
                break;
            }
        } catch (RuntimeException e) {
            response = new Response(500, Map.of("error", String.valueOf(e)));
        }
        byte[] bytes = response.file != null ? response.file
                : (response.html != null ? response.html : JSON.toJson(response.json)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", response.fileType != null ? response.fileType
                : response.html != null ? "text/html; charset=utf-8" : "application/json");
        exchange.sendResponseHeaders(response.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

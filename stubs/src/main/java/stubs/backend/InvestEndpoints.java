package stubs.backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stub of the stock order endpoints (stockorder.StockOrderApi: GET /v1/stocks/order/conditions/{symbol}
 * -> StockOrderConditionsResponseRaw, POST /v1/stocks/order/preview StockOrderPreviewParamsRequestRaw ->
 * StockOrderPreviewDataResponseRaw, POST /v1/stocks/order StockOrderConfirmParamsRequestRaw ->
 * StockOrderDataResponseRaw; app.portfolio.remote.StockOrderApi: GET and DELETE /v1/stocks/order/{id})
 * and of the recurring stock orders (Tk.SolsaTiaApi: GET /v1/stocks/recurring_order[?symbol=],
 * GET and DELETE /v1/stocks/recurring_order/{recurring_order_id}) and of the market hours
 * (app.markethours.api.MarketHoursApi: GET /v1/stocks/market_hours and v2/market_hours?asset_type=etf
 * -> MarketHoursRaw) and of the recurring order frequencies (frequency.api.FrequencyOptionsApi: GET
 * /v1/stocks/recurring_order/options -> FrequencyOptionsResponseRaw) and of the deposit limits that a
 * buy order's amount is checked against (transfer.DepositApi: GET /v1/deposits/conditions ->
 * DepositLimitsResponseRaw) and of the price alerts (investments.pricealerts.api.PriceAlertsApi: GET
 * /price-alerts -> PriceAlertsResponseRaw, POST /price-alerts SetPriceAlertRequestRaw, DELETE
 * /price-alerts/{id}) and of a stock's activity (app.feeds.FeedsApi: GET /v1.1/portfolio/feed?product_symbol=
 * -> FeedsResponseRaw, from the confirmed orders and the dividends) and of an instrument's news
 * (com.renterio.news.data.NewsApi: GET /v1/news/{key} -> NewsResponseRaw, a stock's by its symbol, a mutual fund's
 * by its product id, a coin's by its symbol: CryptoEndpoints adds them) and of a dividend
 * (app.dividend.DividendApi: GET /v1/dividend/{id} -> StockDividendRaw). A dividend is paid by the
 * stub's own POST /_stub/dividends {symbol, per_unit}: the units held of the stock times per_unit.
 * An order is completed once placed; the stub's own PUT /_stub/stocks/order/{id}/status {status} sets
 * another status (pending: an order that the market has not filled yet). The stub's own PUT
 * /_stub/stocks/recurring_order/failures {count} makes the next {count} recurring order lists fail.
 *
 * State is kept in memory: a confirmed order is kept by its id and answered by the later GET of
 * that id (with its status and the order's type, name, price, fees, total and dates, as
 * app.portfolio.remote.StockOrderApi reads it); the DELETE of that id cancels a pending order (its
 * status cancelled, the units it bought or sold given back to the holding) and refuses any other
 * with 400 not_pending; a confirmed order with a periodicity other than one_off also becomes a recurring order,
 * listed by the recurring order GETs until it is deleted. A confirmed buy adds its units to the user's
 * holding of the stock in the portfolio (PortfolioEndpoints' investments), a sell takes them away; the
 * conditions' quantity is that holding. JSON field names are the app's Moshi names.
 */
final class InvestEndpoints {
    static final String CURRENCY = "GBP";

    /** The stocks that can be ordered: symbol -> {name, logo, price per unit}. */
    final Map<String, String[]> stocks = new LinkedHashMap<>();
    /** The user's money sources (MoneySourceRaw JSON objects) by id. */
    final Map<String, Map<String, Object>> accounts = new LinkedHashMap<>();
    /** Confirmed orders (StockOrderDataRaw JSON objects) by id, in the order they were placed. */
    final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    /** Recurring orders (SolsaTiaRaw JSON objects) by recurring_order_id. */
    final Map<String, Map<String, Object>> recurring = new LinkedHashMap<>();
    /** Price alerts (PriceAlertRaw JSON objects) by id, in the order they were set. */
    final Map<String, Map<String, Object>> alerts = new LinkedHashMap<>();
    /** Whether each confirmed order (by id) bought or sold: a buy sends a cash value, a sell units. */
    final Map<String, Boolean> bought = new LinkedHashMap<>();
    /** Dividends paid (StockDividendRaw JSON objects) by id, in the order they were paid. */
    final Map<String, Map<String, Object>> dividends = new LinkedHashMap<>();
    /** The stock that each dividend (by id) was paid on. */
    final Map<String, String> dividendSymbols = new LinkedHashMap<>();
    /** News articles (ArticleRaw JSON objects) by the symbol they are about, newest first. */
    final Map<String, List<Map<String, Object>>> news = new LinkedHashMap<>();
    /** How many of the next recurring order lists fail, as PUT /_stub/stocks/recurring_order/failures sets. */
    private int failingRecurringLists;
    private int nextId = 1;
    /** The backend this instance answers for, whose portfolio holds the stocks bought. */
    private final StubBackend backend;

    private InvestEndpoints(StubBackend backend) {
        this.backend = backend;
        stocks.put("AAPL", new String[] {"Apple Inc.", "https://logos.invalid/aapl.png", "189.30"});
        stocks.put("MSFT", new String[] {"Microsoft Corp.", "https://logos.invalid/msft.png", "402.10"});
        stocks.put("TSLA", new String[] {"Tesla Inc.", "https://logos.invalid/tsla.png", "171.05"});
        Map<String, Object> pocket = new LinkedHashMap<>();
        pocket.put("emoji", "\uD83D\uDCB0");
        pocket.put("type", "pocket");
        pocket.put("color", "blue");
        pocket.put("available_balance", amount(new BigDecimal("1000.00")));
        pocket.put("display_name", "Primary pocket");
        pocket.put("id", "pocket-primary");
        pocket.put("logo_url", null);
        accounts.put("pocket-primary", pocket);
        java.time.LocalDateTime now = java.time.LocalDateTime.now();
        for (Map.Entry<String, String[]> stock : stocks.entrySet()) {
            List<Map<String, Object>> articles = new ArrayList<>();
            articles.add(article(stock.getKey() + "-results", stock.getValue()[0] + " reports its quarterly results", "Market Wire", now.minusHours(3)));
            articles.add(article(stock.getKey() + "-outlook", "What analysts expect from " + stock.getValue()[0], "Investor Daily", now.minusDays(2)));
            news.put(stock.getKey(), articles);
        }
        // A mutual fund's news, by its product id (the key its page asks for).
        for (Map<String, Object> product : PortfolioEndpoints.of(backend).products.values()) {
            if (!"fund".equals(product.get("flavor"))) continue;
            String id = (String) product.get("id");
            List<Map<String, Object>> articles = new ArrayList<>();
            articles.add(article(id + "-update", product.get("display_name") + " publishes its quarterly update", "Fund Wire", now.minusHours(5)));
            news.put(id, articles);
        }
    }

    /** The instance that each backend registered, for the coins' news that CryptoEndpoints adds. */
    private static final Map<StubBackend, InvestEndpoints> BY_BACKEND = new java.util.WeakHashMap<>();

    static InvestEndpoints of(StubBackend backend) {
        synchronized (BY_BACKEND) {
            return BY_BACKEND.get(backend);
        }
    }

    static Map<String, Object> article(String id, String title, String publisher, java.time.LocalDateTime publishedAt) {
        Map<String, Object> article = new LinkedHashMap<>();
        article.put("id", id);
        article.put("title", title);
        article.put("image_url", null);
        article.put("publisher_name", publisher);
        article.put("published_at", publishedAt.withNano(0).toString());
        article.put("url", "https://news.invalid/" + id);
        return article;
    }

    static void register(StubBackend backend) {
        InvestEndpoints invest = new InvestEndpoints(backend);
        synchronized (BY_BACKEND) {
            BY_BACKEND.put(backend, invest);
        }

        backend.route("GET", "/v1/stocks/order/conditions/{symbol}", request -> {
            String symbol = request.pathParams.get("symbol");
            synchronized (invest) {
                String[] stock = invest.stocks.get(symbol);
                if (stock == null) return PocketsEndpoints.notFound("stock " + symbol);
                return StubBackend.Response.ok(Map.of("data", invest.conditions(symbol, stock)));
            }
        });

        backend.route("POST", "/v1/stocks/order/preview", request -> {
            Map<String, Object> params = invest.params(request);
            synchronized (invest) {
                String[] stock = invest.stocks.get((String) params.get("symbol"));
                if (stock == null) return PocketsEndpoints.notFound("stock " + params.get("symbol"));
                Map<String, Object> order = invest.preview(params, stock);
                return StubBackend.Response.ok(Map.of("data", Map.of("order", order)));
            }
        });

        backend.route("POST", "/v1/stocks/order", request -> {
            Map<String, Object> params = invest.params(request);
            synchronized (invest) {
                String[] stock = invest.stocks.get((String) params.get("symbol"));
                if (stock == null) return PocketsEndpoints.notFound("stock " + params.get("symbol"));
                // A sell sends the units to sell, at most those held.
                Object units = params.get("units");
                if (units != null && new BigDecimal(String.valueOf(units)).compareTo(invest.held((String) params.get("symbol"))) > 0) {
                    return new StubBackend.Response(400, Map.of("code", "insufficient_units", "message", "More units than held"));
                }
                return StubBackend.Response.ok(Map.of("data", invest.place(params, stock)));
            }
        });

        backend.route("GET", "/v1/stocks/order/{id}", request -> {
            synchronized (invest) {
                Map<String, Object> order = invest.orders.get(request.pathParams.get("id"));
                if (order == null) return PocketsEndpoints.notFound("order " + request.pathParams.get("id"));
                return StubBackend.Response.ok(Map.of("data", order));
            }
        });

        backend.route("DELETE", "/v1/stocks/order/{id}", request -> {
            String id = request.pathParams.get("id");
            synchronized (invest) {
                Map<String, Object> data = invest.orders.get(id);
                if (data == null) return PocketsEndpoints.notFound("order " + id);
                if (!"pending".equals(data.get("status"))) {
                    return new StubBackend.Response(400, Map.of("code", "not_pending", "message", "Only a pending order can be cancelled"));
                }
                Map<String, Object> order = (Map<String, Object>) data.get("order");
                String symbol = (String) ((Map<String, Object>) order.get("product")).get("symbol");
                BigDecimal units = new BigDecimal(String.valueOf(order.get("units")));
                invest.hold(symbol, invest.stocks.get(symbol), invest.bought.getOrDefault(id, true) ? units.negate() : units);
                data.put("status", "cancelled");
                order.put("cancelled_at", now());
                return StubBackend.Response.ok(Map.of());
            }
        });

        // The stub's own: an order's status (pending, completed, failed, cancelled), as the market would set it.
        backend.route("PUT", "/_stub/stocks/order/{id}/status", request -> {
            Map<String, Object> params = (Map<String, Object>) request.json();
            synchronized (invest) {
                Map<String, Object> data = invest.orders.get(request.pathParams.get("id"));
                if (data == null) return PocketsEndpoints.notFound("order " + request.pathParams.get("id"));
                data.put("status", String.valueOf(params.get("status")));
                ((Map<String, Object>) data.get("order")).put("completed_at", "completed".equals(params.get("status")) ? now() : null);
                return StubBackend.Response.ok(Map.of());
            }
        });

        backend.route("GET", "/v1/deposits/conditions", request -> StubBackend.Response.ok(Map.of("limits", List.of(
                Map.of("method", "faster_payment", "upper", 10000, "lower", 1),
                Map.of("method", "direct_debit", "upper", 10000, "lower", 1)))));

        backend.route("GET", "/v1/stocks/market_hours", request -> StubBackend.Response.ok(marketHours()));

        backend.route("GET", "/v2/market_hours", request -> StubBackend.Response.ok(marketHours()));

        // The stub's own: the next {count} recurring order lists fail with a server error.
        backend.route("PUT", "/_stub/stocks/recurring_order/failures", request -> {
            synchronized (invest) {
                invest.failingRecurringLists = ((Number) ((Map<?, ?>) request.json()).get("count")).intValue();
                return StubBackend.Response.ok(Map.of("count", invest.failingRecurringLists));
            }
        });

        backend.route("GET", "/v1/stocks/recurring_order", request -> {
            String symbol = PocketsEndpoints.queryParam(request.query, "symbol");
            synchronized (invest) {
                if (invest.failingRecurringLists > 0) {
                    invest.failingRecurringLists--;
                    return new StubBackend.Response(500, Map.of("status", 500, "message", "The recurring orders are not available"));
                }
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> order : invest.recurring.values()) {
                    if (symbol == null || symbol.isEmpty() || symbol.equals(order.get("symbol"))) {
                        list.add(order);
                    }
                }
                return StubBackend.Response.ok(Map.of("data", list));
            }
        });

        backend.route("GET", "/v1/stocks/recurring_order/options", request -> {
            List<Object> periodicity = new ArrayList<>();
            for (String type : new String[] {"one_off", "daily", "weekly", "monthly"}) {
                Map<String, Object> option = new LinkedHashMap<>();
                option.put("type", type);
                option.put("next_on", "one_off".equals(type) ? null : java.time.LocalDate.now().plusDays(1).toString());
                periodicity.add(option);
            }
            return StubBackend.Response.ok(Map.of("periodicity", periodicity));
        });

        backend.route("GET", "/v1/stocks/recurring_order/{recurring_order_id}", request -> {
            String id = request.pathParams.get("recurring_order_id");
            synchronized (invest) {
                Map<String, Object> order = invest.recurring.get(id);
                if (order == null) return PocketsEndpoints.notFound("recurring order " + id);
                return StubBackend.Response.ok(order);
            }
        });

        backend.route("DELETE", "/v1/stocks/recurring_order/{recurring_order_id}", request -> {
            String id = request.pathParams.get("recurring_order_id");
            synchronized (invest) {
                if (invest.recurring.remove(id) == null) return PocketsEndpoints.notFound("recurring order " + id);
                return StubBackend.Response.ok(Map.of());
            }
        });
        // The user's price alerts: each one a stock (or coin) and the price it should alert at, with
        // the asset's latest price and how far the alert price is from it.
        backend.route("GET", "/price-alerts", request -> {
            synchronized (invest) {
                return StubBackend.Response.ok(Map.of("data", Map.of("alerts", new ArrayList<>(invest.alerts.values()))));
            }
        });

        backend.route("POST", "/price-alerts", request -> {
            Object body = request.json();
            synchronized (invest) {
                return invest.setAlert(body);
            }
        });

        // A stock's activity (app.feeds.FeedsApi: GET /v1.1/portfolio/feed?product_symbol= ->
        // FeedsResponseRaw): the user's confirmed orders of that stock, as one group of today; the
        // money market fund's pocket asks by the fund's product id for the fund orders.
        backend.route("GET", "/v1.1/portfolio/feed", request -> {
            String symbol = PocketsEndpoints.queryParam(request.query, "product_symbol");
            if (PensionEndpoints.MMF_PRODUCT_ID.equals(symbol)) {
                synchronized (backend.pension) {
                    List<Object> groups = backend.pension.feeds.isEmpty() ? List.of()
                            : List.of(Map.of("date_completed", java.time.LocalDate.now().toString(), "feeds", new ArrayList<>(backend.pension.feeds)));
                    return StubBackend.Response.ok(Map.of("data", groups, "pagination", Map.of()));
                }
            }
            synchronized (invest) {
                List<Object> feeds = new ArrayList<>();
                for (Map.Entry<String, Map<String, Object>> entry : invest.orders.entrySet()) {
                    Map<String, Object> feed = invest.feedItem(entry.getKey(), entry.getValue(), symbol);
                    if (feed != null) feeds.add(0, feed);
                }
                for (Map.Entry<String, Map<String, Object>> entry : invest.dividends.entrySet()) {
                    if (invest.dividendSymbols.get(entry.getKey()).equals(symbol)) feeds.add(0, invest.dividendFeedItem(entry.getKey(), entry.getValue()));
                }
                List<Object> groups = new ArrayList<>();
                if (!feeds.isEmpty()) groups.add(Map.of("date_completed", java.time.LocalDate.now().toString(), "feeds", feeds));
                return StubBackend.Response.ok(Map.of("data", groups, "pagination", Map.of()));
            }
        });

        // A dividend paid on the user's holding of a stock: the units held times the amount per unit,
        // named as paid into the primary pocket (whose balance it leaves as it is); none is paid on a
        // stock that is not held.
        backend.route("POST", "/_stub/dividends", request -> {
            Map<String, Object> params = (Map<String, Object>) request.json();
            String symbol = String.valueOf(params.get("symbol"));
            synchronized (invest) {
                String[] stock = invest.stocks.get(symbol);
                if (stock == null) return PocketsEndpoints.notFound("stock " + symbol);
                BigDecimal units = invest.held(symbol);
                if (units.signum() <= 0) return new StubBackend.Response(400, Map.of("code", "not_held", "message", "No units of " + symbol + " held"));
                BigDecimal perUnit = new BigDecimal(String.valueOf(params.get("per_unit")));
                Map<String, Object> dividend = new LinkedHashMap<>();
                dividend.put("logo", stock[1]);
                dividend.put("company_name", stock[0]);
                dividend.put("funding_instrument_name", invest.accounts.get("pocket-primary").get("display_name"));
                dividend.put("completed_at", now());
                dividend.put("yield_rate", perUnit.multiply(new BigDecimal(100)).divide(new BigDecimal(stock[2]), 2, RoundingMode.HALF_UP).toPlainString() + "%");
                dividend.put("amount", amount(units.multiply(perUnit).setScale(2, RoundingMode.HALF_UP)));
                String id = "dividend-" + invest.nextId++;
                invest.dividends.put(id, dividend);
                invest.dividendSymbols.put(id, symbol);
                return StubBackend.Response.ok(Map.of("id", id));
            }
        });

        backend.route("GET", "/v1/dividend/{id}", request -> {
            synchronized (invest) {
                Map<String, Object> dividend = invest.dividends.get(request.pathParams.get("id"));
                if (dividend == null) return PocketsEndpoints.notFound("dividend " + request.pathParams.get("id"));
                return StubBackend.Response.ok(dividend);
            }
        });

        // An instrument's news (com.renterio.news.data.NewsApi: GET /v1/news/{key} -> NewsResponseRaw).
        backend.route("GET", "/v1/news/{key}", request -> {
            synchronized (invest) {
                return StubBackend.Response.ok(Map.of("articles", invest.news.getOrDefault(request.pathParams.get("key"), List.of())));
            }
        });

        backend.route("DELETE", "/price-alerts/{id}", request -> {
            String id = request.pathParams.get("id");
            synchronized (invest) {
                if (invest.alerts.remove(id) == null) return PocketsEndpoints.notFound("price alert " + id);
                return StubBackend.Response.ok(Map.of());
            }
        });
    }

    /** A coin as a stock is kept here (its name, logo and latest price), from the crypto endpoints' answer; null for none. */
    private String[] coin(String symbol) throws java.io.IOException {
        StubBackend.Response response = backend.get("/discover/crypto/" + symbol);
        if (response.status != 200) return null;
        Map<?, ?> coin = (Map<?, ?>) ((Map<?, ?>) ((Map<?, ?>) response.json).get("data")).get("cryptocoin");
        Map<?, ?> details = (Map<?, ?>) coin.get("details");
        return new String[] {String.valueOf(details.get("name")), String.valueOf(details.get("logo")),
            String.valueOf(((Map<?, ?>) coin.get("price")).get("amount"))};
    }

    /** A new price alert from a SetPriceAlertRequestRaw ({"alert_price": amount, "asset": {"symbol", "type"}}). */
    @SuppressWarnings("unchecked")
    private StubBackend.Response setAlert(Object body) throws java.io.IOException {
        if (!(body instanceof Map)) return new StubBackend.Response(400, Map.of("code", "bad_request", "message", "No price alert in the request"));
        Map<String, Object> request = (Map<String, Object>) body;
        Map<String, Object> asset = request.get("asset") instanceof Map ? (Map<String, Object>) request.get("asset") : Map.of();
        Map<String, Object> alertPrice = request.get("alert_price") instanceof Map ? (Map<String, Object>) request.get("alert_price") : Map.of();
        String symbol = String.valueOf(asset.get("symbol"));
        String[] stock = "crypto".equals(asset.get("type")) ? coin(symbol) : stocks.get(symbol);
        if (stock == null) return PocketsEndpoints.notFound("asset " + symbol);
        BigDecimal latest = new BigDecimal(stock[2]);
        BigDecimal price = new BigDecimal(String.valueOf(alertPrice.get("amount")));
        Map<String, Object> alertAsset = new LinkedHashMap<>();
        alertAsset.put("symbol", symbol);
        alertAsset.put("latest_price", amount(latest));
        alertAsset.put("type", asset.get("type") == null ? "stock" : asset.get("type"));
        alertAsset.put("logo", stock[1]);
        Map<String, Object> alert = new LinkedHashMap<>();
        String id = "price-alert-" + nextId++;
        alert.put("id", id);
        alert.put("asset", alertAsset);
        alert.put("alert_price", amount(price.setScale(2, RoundingMode.HALF_UP)));
        alert.put("relative_percentage", price.subtract(latest).multiply(BigDecimal.valueOf(100))
                .divide(latest, 2, RoundingMode.HALF_UP).toPlainString());
        alerts.put(id, alert);
        return StubBackend.Response.ok(Map.of());
    }

    /**
     * A stock's chart (StockInstrumentPerformanceRaw by period, DAY to ALL) for an asset of the stock
     * instruments (price: amount, currency, change percentage): each period's points run to today's
     * price, DAY from the price before the day's change, the longer ones along a yearly trend of ten
     * times that change.
     */
    static List<Object> stockPerformance(Map<?, ?> asset) {
        Map<?, ?> quote = (Map<?, ?>) asset.get("price");
        double price = Double.parseDouble(String.valueOf(quote.get("amount")));
        double change = ((Number) ((Map<?, ?>) quote.get("change")).get("percentage")).doubleValue() / 100;
        // Each period: its name, how many points and how many hours it spans.
        Object[][] periods = {{"DAY", 13, 6.5}, {"WEEK", 35, 168.0}, {"MONTH", 30, 720.0}, {"YEAR", 52, 8760.0}, {"ALL", 60, 43800.0}};
        java.time.format.DateTimeFormatter format = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
        java.time.OffsetDateTime now = java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC).withNano(0);
        List<Object> result = new ArrayList<>();
        for (Object[] period : periods) {
            int points = (Integer) period[1];
            double hours = (Double) period[2];
            double first = "DAY".equals(period[0]) ? price / (1 + change) : price / Math.pow(1 + 10 * change, hours / 8760);
            List<Object> data = new ArrayList<>();
            for (int i = 0; i <= points; i++) {
                double value = first + (price - first) * i / points;
                String ts = now.minusMinutes(Math.round(hours * 60 * (points - i) / points)).format(format);
                data.add(PortfolioEndpoints.performancePoint(value, first, ts));
            }
            Map<String, Object> current = new LinkedHashMap<>(PortfolioEndpoints.performancePoint(price, first, now.format(format)));
            current.put("currency", quote.get("currency"));
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("current", current);
            entry.put("period", period[0]);
            entry.put("points", "DAY".equals(period[0]) ? points : null);
            entry.put("data", data);
            result.add(entry);
        }
        return result;
    }

    /** The confirmed orders, oldest first (for a portfolio or activity listing to read). */
    synchronized List<Map<String, Object>> placedOrders() {
        return new ArrayList<>(orders.values());
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> params(StubBackend.Request request) throws java.io.IOException {
        Object body = request.json();
        Object data = body instanceof Map ? ((Map<String, Object>) body).get("data") : null;
        return data instanceof Map ? (Map<String, Object>) data : new LinkedHashMap<>();
    }

    private Map<String, Object> conditions(String symbol, String[] stock) {
        Map<String, Object> limits = new LinkedHashMap<>();
        limits.put("buy", limit("1.00", "10000.00"));
        limits.put("sell", limit("1.00", "10000.00"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("price_per_unit", amount(new BigDecimal(stock[2])));
        data.put("conversion_rate", rate());
        data.put("order_limits", limits);
        double held = held(symbol).doubleValue();
        data.put("product", Map.of("quantity", held, "available_quantity", held));
        data.put("accounts", new ArrayList<>(accounts.values()));
        return data;
    }

    private Map<String, Object> preview(Map<String, Object> params, String[] stock) {
        BigDecimal price = new BigDecimal(stock[2]);
        BigDecimal value = value(params, price);
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("units", units(params, value, price).doubleValue());
        order.put("price_per_unit", amount(price));
        order.put("product", product((String) params.get("symbol"), stock));
        order.put("display_name", stock[0]);
        order.put("value", amount(value));
        order.put("commission", amount(BigDecimal.ZERO));
        order.put("total_cost", amount(value));
        order.put("account_name", accountName(params));
        order.put("conversion_rate", rate());
        order.put("estimated_at", null);
        order.put("periodicity", periodicity(params));
        return order;
    }

    private Map<String, Object> place(Map<String, Object> params, String[] stock) {
        BigDecimal price = new BigDecimal(stock[2]);
        BigDecimal value = value(params, price);
        String symbol = (String) params.get("symbol");
        // A buy sends a cash value, a sell units.
        boolean buy = params.get("value") instanceof Map;
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("units", units(params, value, price).doubleValue());
        order.put("product", product(symbol, stock));
        order.put("value", amount(value));
        order.put("account_name", accountName(params));
        order.put("periodicity", periodicity(params));
        order.put("completion_estimate", null);
        order.put("is_churned", false);
        order.put("order_type", buy ? "buy" : "sell");
        order.put("display_name", stock[0]);
        order.put("price_per_unit", amount(price));
        order.put("commission", amount(BigDecimal.ZERO));
        order.put("total_cost", amount(value));
        order.put("created_at", now());
        order.put("completed_at", order.get("created_at"));
        order.put("cancelled_at", null);
        order.put("document_url", null);
        Map<String, Object> data = new LinkedHashMap<>();
        String id = "stock-order-" + nextId++;
        data.put("id", id);
        data.put("status", "completed");
        data.put("order", order);
        data.put("instant_deposit_data", null);
        orders.put(id, data);
        bought.put(id, buy);
        hold(symbol, stock, buy ? units(params, value, price) : units(params, value, price).negate());

        Object periodicity = params.get("periodicity");
        if (periodicity != null && !"one_off".equals(periodicity)) {
            String recurringId = "recurring-order-" + nextId++;
            Map<String, Object> recurringOrder = new LinkedHashMap<>();
            recurringOrder.put("recurring_order_id", recurringId);
            recurringOrder.put("symbol", symbol);
            Map<String, Object> recurringPeriodicity = periodicity(params);
            recurringPeriodicity.put("next_on", java.time.LocalDate.now().plusDays(1).toString());
            recurringOrder.put("periodicity", recurringPeriodicity);
            recurringOrder.put("account_name", accountName(params));
            recurringOrder.put("value", amount(value));
            Map<String, Object> account = accounts.get((String) params.get("account_id"));
            recurringOrder.put("account_type", account != null && "institution".equals(account.get("type")) ? "institution" : "primary");
            recurringOrder.put("image_url", stock[1]);
            recurringOrder.put("product_name", stock[0]);
            recurringOrder.put("account_image_url", account == null ? null : account.get("logo_url"));
            recurring.put(recurringId, recurringOrder);
        }
        return data;
    }

    /** How many units of the stock the user holds (the quantity of its holding in the portfolio). */
    private BigDecimal held(String symbol) {
        PortfolioEndpoints portfolio = PortfolioEndpoints.of(backend);
        synchronized (portfolio) {
            Map<String, Object> holding = portfolio.findInvestment(symbol);
            return holding == null ? BigDecimal.ZERO : new BigDecimal(String.valueOf(((Map<?, ?>) holding.get("quantity")).get("value")));
        }
    }

    /**
     * The user's holding of a stock (an InvestmentRaw of the stock account among the portfolio's
     * investments) changed by units, taken away by a sell; its balance is what they are worth.
     */
    @SuppressWarnings("unchecked")
    private void hold(String symbol, String[] stock, BigDecimal units) {
        PortfolioEndpoints portfolio = PortfolioEndpoints.of(backend);
        synchronized (portfolio) {
            Map<String, Object> holding = portfolio.findInvestment(symbol);
            if (holding == null) {
                holding = portfolio.newInvestment(Map.of("id", symbol, "display_name", stock[0], "flavor", "stock"), "account-stock", "stock");
                portfolio.investments.add(holding);
            }
            BigDecimal quantity = held(symbol).add(units);
            ((Map<String, Object>) holding.get("quantity")).put("value", quantity.doubleValue());
            holding.put("balance", amount(quantity.multiply(new BigDecimal(stock[2])).setScale(2, RoundingMode.HALF_UP)));
        }
    }

    /** A buy sends a cash value; a sell sends units, worth units times the price. */
    @SuppressWarnings("unchecked")
    private static BigDecimal value(Map<String, Object> params, BigDecimal price) {
        Object value = params.get("value");
        if (value instanceof Map) {
            return new BigDecimal(String.valueOf(((Map<String, Object>) value).get("amount"))).setScale(2, RoundingMode.HALF_UP);
        }
        Object units = params.get("units");
        return units == null ? BigDecimal.ZERO : new BigDecimal(String.valueOf(units)).multiply(price).setScale(2, RoundingMode.HALF_UP);
    }

    private static BigDecimal units(Map<String, Object> params, BigDecimal value, BigDecimal price) {
        Object units = params.get("units");
        if (units != null) return new BigDecimal(String.valueOf(units));
        return value.divide(price, 6, RoundingMode.HALF_UP);
    }

    private String accountName(Map<String, Object> params) {
        Map<String, Object> account = accounts.get((String) params.get("account_id"));
        return account == null ? "" : (String) account.get("display_name");
    }

    private static Map<String, Object> periodicity(Map<String, Object> params) {
        Map<String, Object> periodicity = new LinkedHashMap<>();
        Object type = params.get("periodicity");
        periodicity.put("type", type == null ? "one_off" : type);
        periodicity.put("next_on", null);
        return periodicity;
    }

    /** A confirmed order as a FeedRaw of its stock's activity, or null for another stock's order. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> feedItem(String id, Map<String, Object> data, String symbol) {
        Map<String, Object> order = (Map<String, Object>) data.get("order");
        Map<String, Object> product = (Map<String, Object>) order.get("product");
        if (!product.get("symbol").equals(symbol)) return null;
        boolean buy = bought.getOrDefault(id, true);
        String today = java.time.LocalDate.now().toString();
        Map<String, Object> display = new LinkedHashMap<>();
        display.put("image_url", ((Map<String, Object>) product.get("company")).get("logo"));
        display.put("status", data.get("status"));
        display.put(buy ? "amount" : "amount_sold", order.get("value"));
        display.put(buy ? "units_bought" : "units_sold", order.get("units"));
        display.put("display_name", ((Map<String, Object>) product.get("company")).get("name"));
        display.put("date_completed", today);
        display.put("date", today);
        display.put("is_automatic", !"one_off".equals(((Map<String, Object>) order.get("periodicity")).get("type")));
        Map<String, Object> feed = new LinkedHashMap<>();
        feed.put("id", id);
        feed.put("item_type", buy ? "buy_order" : "sell_order");
        feed.put("display_data", display);
        feed.put("account_type", "stock");
        return feed;
    }

    /** A dividend as a row of its stock's activity. */
    private Map<String, Object> dividendFeedItem(String id, Map<String, Object> dividend) {
        String day = String.valueOf(dividend.get("completed_at")).substring(0, 10);
        Map<String, Object> display = new LinkedHashMap<>();
        display.put("image_url", dividend.get("logo"));
        display.put("status", "completed");
        display.put("amount", dividend.get("amount"));
        display.put("display_name", dividend.get("company_name"));
        display.put("date_completed", day);
        display.put("date", day);
        display.put("is_automatic", false);
        Map<String, Object> feed = new LinkedHashMap<>();
        feed.put("id", id);
        feed.put("item_type", "dividend");
        feed.put("display_data", display);
        feed.put("account_type", "stock");
        return feed;
    }

    /** Now, as the orders' dates are written (UTC, to the millisecond). */
    private static String now() {
        return java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(java.time.ZoneOffset.UTC).format(java.time.Instant.now());
    }

    private static Map<String, Object> product(String symbol, String[] stock) {
        Map<String, Object> product = new LinkedHashMap<>();
        product.put("symbol", symbol);
        product.put("company", Map.of("logo", stock[1], "name", stock[0]));
        return product;
    }

    private static Map<String, Object> limit(String min, String max) {
        Map<String, Object> limit = new LinkedHashMap<>();
        limit.put("max", Map.of("local", amount(new BigDecimal(max)), "market", amount(new BigDecimal(max))));
        limit.put("min", Map.of("local", amount(new BigDecimal(min)), "market", amount(new BigDecimal(min))));
        return limit;
    }

    /** The market is open on weekdays from 14:30 to 21:00 UTC (MarketHoursRaw). */
    static Map<String, Object> marketHours() {
        java.time.ZonedDateTime now = java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC);
        java.time.ZonedDateTime open = now.toLocalDate().atTime(14, 30).atZone(java.time.ZoneOffset.UTC);
        java.time.ZonedDateTime close = now.toLocalDate().atTime(21, 0).atZone(java.time.ZoneOffset.UTC);
        boolean weekday = now.getDayOfWeek().getValue() <= 5;
        boolean isOpen = weekday && !now.isBefore(open) && now.isBefore(close);
        Map<String, Object> hours = new LinkedHashMap<>();
        hours.put("is_open", isOpen);
        hours.put("next_open", nextWeekdayAfter(open, now).toOffsetDateTime().toString());
        hours.put("next_close", nextWeekdayAfter(close, now).toOffsetDateTime().toString());
        return hours;
    }

    /** [time] on the first weekday on which it falls after [now]. */
    private static java.time.ZonedDateTime nextWeekdayAfter(java.time.ZonedDateTime time, java.time.ZonedDateTime now) {
        while (!time.isAfter(now) || time.getDayOfWeek().getValue() > 5) time = time.plusDays(1);
        return time;
    }

    private static Map<String, Object> rate() {
        Map<String, Object> rate = new LinkedHashMap<>();
        rate.put("base", CURRENCY);
        rate.put("target", CURRENCY);
        rate.put("ratio", "1");
        return rate;
    }

    private static Map<String, Object> amount(BigDecimal value) {
        Map<String, Object> amount = new LinkedHashMap<>();
        amount.put("amount", value.toPlainString());
        amount.put("currency", CURRENCY);
        return amount;
    }
}

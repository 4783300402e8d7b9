package stubs.backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The crypto endpoints of com.renterio.crypto_impl.data.remote.CryptoRemoteApi: the featured coin
 * collection, one coin, the crypto portfolio (overview, performance, one coin's holding), order
 * preview and confirmation, and the orders list and details. Holdings and orders are kept here:
 * a confirmed buy adds units to the portfolio, paid by the account that the confirmation names, a
 * confirmed sell takes them away, paying that account, and both are listed as orders afterwards. The stub's own PUT /_stub/crypto/orders/failures {count} makes the
 * next order lists fail. Each coin's news is answered by InvestEndpoints' news endpoint.
 */
final class CryptoEndpoints {

    /** A coin of the catalogue: its price in GBP and its day change in percent. */
    private static final class Coin {
        final String symbol;
        final String name;
        final BigDecimal price;
        final String changePercentage;
        final String about;

        Coin(String symbol, String name, String price, String changePercentage, String about) {
            this.symbol = symbol;
            this.name = name;
            this.price = new BigDecimal(price);
            this.changePercentage = changePercentage;
            this.about = about;
        }
    }

    /** What the user holds of one coin. */
    private static final class Holding {
        BigDecimal units = BigDecimal.ZERO;
        BigDecimal invested = BigDecimal.ZERO;
        String since;
        boolean sold;
    }

    private static final String CURRENCY = "GBP";
    /**
     * Every confirmed order, the investor-since value of each new holding and the empty
     * portfolio's investor-since all take this one fixed timestamp, rather than the current time
     * that a live service would give.
     */
    private static final String NOW = "2026-12-15T10:00:00Z";

    private final Map<String, Coin> coins = new LinkedHashMap<>();
    private final Map<String, Holding> holdings = new LinkedHashMap<>();
    /** Previews waiting for confirmation, by order id. */
    private final Map<String, Map<String, Object>> previews = new LinkedHashMap<>();
    /** Confirmed orders, newest first (order details form). */
    private final List<Map<String, Object>> orders = new ArrayList<>();
    private int nextOrder = 1;
    /** How many of the next order lists fail, as the stub's own PUT /_stub/crypto/orders/failures {count} sets. */
    private int failingOrderLists;

    private CryptoEndpoints() {
        // The catalogue's prices and day changes stay fixed for the stub's lifetime, so previews,
        // confirmations and portfolio values all use the same rate, unlike live market prices,
        // which move between a preview and its confirmation.
        add(new Coin("BTC", "Bitcoin", "34250.00", "2.15", "The first decentralised digital currency."));
        add(new Coin("ETH", "Ethereum", "1820.50", "-1.40", "A programmable blockchain and its currency."));
        add(new Coin("SOL", "Solana", "61.20", "5.75", "A fast proof-of-stake blockchain."));
    }

    private void add(Coin coin) {
        coins.put(coin.symbol, coin);
    }

    static CryptoEndpoints register(StubBackend backend) {
        CryptoEndpoints crypto = new CryptoEndpoints();
        // Each coin's news, which the instruments' news endpoint (InvestEndpoints: GET /v1/news/{key}) answers by its symbol.
        InvestEndpoints invest = InvestEndpoints.of(backend);
        synchronized (invest) {
            for (Coin coin : crypto.coins.values()) {
                invest.news.put(coin.symbol, List.of(InvestEndpoints.article(coin.symbol + "-week", coin.name + " in this week's markets", "Crypto Wire",
                        java.time.LocalDateTime.now().minusHours(2))));
            }
        }
        backend.route("GET", "/discover/crypto/collections/{collection}", request -> {
            List<Object> list = new ArrayList<>();
            for (Coin coin : crypto.coins.values()) list.add(crypto.coinJson(coin));
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("name", "Featured");
            info.put("subtitle", "Popular coins");
            info.put("description", "The coins you can buy");
            Map<String, Object> collection = new LinkedHashMap<>();
            collection.put("uri", "crypto/collections/" + request.pathParams.get("collection"));
            collection.put("feature", request.pathParams.get("collection"));
            collection.put("info", info);
            collection.put("data", list);
            return StubBackend.Response.ok(Map.of("data", Map.of("collection", collection)));
        });
        backend.route("GET", "/discover/crypto/{coin_symbol}", request -> {
            Coin coin = crypto.coins.get(request.pathParams.get("coin_symbol"));
            if (coin == null) return new StubBackend.Response(404, Map.of("status", 404, "message", "No such coin"));
            return StubBackend.Response.ok(Map.of("data", Map.of("cryptocoin", crypto.coinJson(coin))));
        });
        // Registered before /portfolio/crypto/{coin_symbol}, which would also match it.
        backend.route("GET", "/portfolio/crypto/performance", request -> {
            List<Object> periods = new ArrayList<>();
            for (String period : new String[] {"DAY", "WEEK", "MONTH", "YEAR"}) {
                periods.add(crypto.performanceJson(period, crypto.portfolioValue()));
            }
            return StubBackend.Response.ok(Map.of("data", periods));
        });
        backend.route("GET", "/portfolio/crypto", request -> StubBackend.Response.ok(crypto.portfolioJson()));
        backend.route("GET", "/portfolio/crypto/{coin_symbol}", request -> {
            String symbol = request.pathParams.get("coin_symbol");
            Holding holding = crypto.holdings.get(symbol);
            Coin coin = crypto.coins.get(symbol);
            Map<String, Object> data = new LinkedHashMap<>();
            if (holding != null && coin != null && holding.units.signum() > 0) {
                BigDecimal value = holding.units.multiply(coin.price);
                data.put("current_value", amount(value));
                data.put("total_invested", amount(holding.invested));
                data.put("units_owned", holding.units.toPlainString());
                data.put("avg_buy_price", amount(holding.invested.divide(holding.units, 2, RoundingMode.HALF_UP)));
                data.put("investor_since", holding.since);
                data.put("earnings", earnings(value.subtract(holding.invested), holding.invested));
            }
            data.put("is_past_investor", holding != null && holding.sold && holding.units.signum() == 0);
            return StubBackend.Response.ok(Map.of("data", data));
        });
        backend.route("POST", "/crypto/order/preview", request -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> body = (Map<String, Object>) request.json();
            @SuppressWarnings("unchecked")
            Map<String, Object> instrument = (Map<String, Object>) body.get("instrument");
            @SuppressWarnings("unchecked")
            Map<String, Object> value = (Map<String, Object>) body.get("value");
            Coin coin = crypto.coins.get(String.valueOf(instrument.get("symbol")));
            if (coin == null) return new StubBackend.Response(404, Map.of("status", 404, "message", "No such coin"));
            String type = String.valueOf(body.get("order_type"));
            BigDecimal entered = new BigDecimal(String.valueOf(value.get("amount")));
            // "fiat": an amount of money; "asset": a number of units of the coin.
            BigDecimal units = "asset".equals(body.get("value_type"))
                    ? entered.setScale(8, RoundingMode.HALF_UP)
                    : entered.divide(coin.price, 8, RoundingMode.HALF_UP);
            BigDecimal gross = units.multiply(coin.price).setScale(2, RoundingMode.HALF_UP);
            BigDecimal fee = gross.multiply(new BigDecimal("0.01")).setScale(2, RoundingMode.HALF_UP);
            BigDecimal net = "sell".equals(type) ? gross.subtract(fee) : gross.add(fee);
            if ("sell".equals(type)) {
                Holding holding = crypto.holdings.get(coin.symbol);
                if (holding == null || holding.units.compareTo(units) < 0) {
                    return new StubBackend.Response(400, Map.of("status", 400, "message", "Not enough units to sell"));
                }
            }
            String orderId = "crypto-order-" + crypto.nextOrder++;
            Map<String, Object> commission = new LinkedHashMap<>();
            commission.put("amount", amount(fee));
            commission.put("percentage", 1.0);
            Map<String, Object> preview = new LinkedHashMap<>();
            preview.put("asset_amount", Map.of("amount", units.stripTrailingZeros().toPlainString(), "currency", coin.symbol));
            preview.put("rate", amount(coin.price));
            preview.put("amount_before_fees", amount(gross));
            preview.put("amount_after_fees", amount(net));
            preview.put("expires_at", "2026-12-15T10:05:00Z");
            preview.put("commission", commission);
            preview.put("order_id", orderId);
            crypto.previews.put(orderId, new LinkedHashMap<>(Map.of("preview", preview, "type", type, "symbol", coin.symbol)));
            return StubBackend.Response.ok(Map.of("data", preview));
        });
        backend.route("POST", "/crypto/order/confirm", request -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> body = (Map<String, Object>) request.json();
            Map<String, Object> pending = crypto.previews.remove(String.valueOf(body.get("order_id")));
            if (pending == null) return new StubBackend.Response(404, Map.of("status", 404, "message", "No such order preview"));
            // The account named pays a buy's total and takes a sale's proceeds, the fee counted in both.
            boolean sell = "sell".equals(pending.get("type"));
            Map<String, Object> transfer = new LinkedHashMap<>();
            transfer.put(sell ? "destination" : "source", String.valueOf(body.get("account_id")));
            transfer.put("amount", ((Map<?, ?>) pending.get("preview")).get("amount_after_fees"));
            StubBackend.Response paid = PocketsEndpoints.of(backend).transfer(transfer, sell ? "investment_withdrawal" : "investment_deposit", false);
            if (paid.status != 200) return paid;
            return StubBackend.Response.ok(Map.of("data", crypto.confirm(pending)));
        });
        // The stub's own: the next {count} order lists fail with a server error.
        backend.route("PUT", "/_stub/crypto/orders/failures", request -> {
            crypto.failingOrderLists = ((Number) ((Map<?, ?>) request.json()).get("count")).intValue();
            return StubBackend.Response.ok(Map.of("count", crypto.failingOrderLists));
        });
        backend.route("GET", "/crypto/orders", request -> {
            if (crypto.failingOrderLists > 0) {
                crypto.failingOrderLists--;
                return new StubBackend.Response(500, Map.of("status", 500, "message", "The orders are not available"));
            }
            int limit = intQuery(request.query, "limit", 20);
            int offset = intQuery(request.query, "offset", 0);
            String symbol = query(request.query, "symbol");
            List<Object> page = new ArrayList<>();
            int index = 0;
            for (Map<String, Object> order : crypto.orders) {
                @SuppressWarnings("unchecked")
                Map<String, Object> orderSymbol = (Map<String, Object>) order.get("symbol");
                if (symbol != null && !symbol.equals(orderSymbol.get("code"))) continue;
                if (index++ < offset) continue;
                if (page.size() == limit) break;
                Map<String, Object> row = new LinkedHashMap<>();
                for (String key : new String[] {"created_at", "amount_before_fees", "symbol", "asset_amount", "order_id", "order_type", "status"}) {
                    row.put(key, order.get(key));
                }
                page.add(row);
            }
            return StubBackend.Response.ok(Map.of("data", page));
        });
        backend.route("GET", "/crypto/orders/{order_id}", request -> {
            for (Map<String, Object> order : crypto.orders) {
                if (order.get("order_id").equals(request.pathParams.get("order_id"))) return StubBackend.Response.ok(order);
            }
            return new StubBackend.Response(404, Map.of("status", 404, "message", "No such order"));
        });
        return crypto;
    }

    /** Books a previewed order: the holding changes and the order is listed first. */
    private Map<String, Object> confirm(Map<String, Object> pending) {
        @SuppressWarnings("unchecked")
        Map<String, Object> preview = (Map<String, Object>) pending.get("preview");
        String symbol = String.valueOf(pending.get("symbol"));
        String type = String.valueOf(pending.get("type"));
        Coin coin = coins.get(symbol);
        @SuppressWarnings("unchecked")
        Map<String, Object> assetAmount = (Map<String, Object>) preview.get("asset_amount");
        BigDecimal units = new BigDecimal(String.valueOf(assetAmount.get("amount")));
        @SuppressWarnings("unchecked")
        Map<String, Object> gross = (Map<String, Object>) preview.get("amount_before_fees");
        BigDecimal grossValue = new BigDecimal(String.valueOf(gross.get("amount")));
        Holding holding = holdings.computeIfAbsent(symbol, s -> new Holding());
        if ("sell".equals(type)) {
            // The invested sum goes down in proportion to the units sold.
            BigDecimal share = holding.units.signum() == 0 ? BigDecimal.ONE : units.divide(holding.units, 8, RoundingMode.HALF_UP);
            holding.invested = holding.invested.subtract(holding.invested.multiply(share)).setScale(2, RoundingMode.HALF_UP);
            holding.units = holding.units.subtract(units);
            holding.sold = true;
        } else {
            holding.units = holding.units.add(units);
            holding.invested = holding.invested.add(grossValue);
            if (holding.since == null) holding.since = NOW;
        }
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("created_at", NOW);
        order.put("status", "success");
        order.put("amount_before_fees", preview.get("amount_before_fees"));
        order.put("amount_after_fees", preview.get("amount_after_fees"));
        order.put("asset_amount", assetAmount);
        order.put("payment_method", "sell".equals(type) ? "Crypto balance" : "Main account");
        order.put("commission", preview.get("commission"));
        order.put("order_type", type);
        order.put("symbol", Map.of("name", coin.name, "code", coin.symbol, "logo", logo(coin)));
        order.put("order_id", preview.get("order_id"));
        order.put("rate", preview.get("rate"));
        orders.add(0, order);
        Map<String, Object> confirmation = new LinkedHashMap<>();
        confirmation.put("fiat_amount", preview.get("amount_after_fees"));
        confirmation.put("completion_estimate", "2026-12-15");
        confirmation.put("asset_amount", assetAmount);
        return confirmation;
    }

    private Map<String, Object> coinJson(Coin coin) {
        Map<String, Object> change = new LinkedHashMap<>();
        change.put("percentage", coin.changePercentage);
        change.put("amount", coin.price.multiply(new BigDecimal(coin.changePercentage)).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP).toPlainString());
        Map<String, Object> price = new LinkedHashMap<>();
        price.put("amount", coin.price.toPlainString());
        price.put("currency", CURRENCY);
        price.put("change", change);
        List<Object> stats = new ArrayList<>();
        stats.add(Map.of("label", "Symbol", "value", coin.symbol));
        stats.add(Map.of("label", "Price", "value", "£" + coin.price.toPlainString()));
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("name", coin.name);
        details.put("logo", logo(coin));
        details.put("about", coin.about);
        details.put("stats", stats);
        List<Object> performance = new ArrayList<>();
        for (String period : new String[] {"DAY", "WEEK", "MONTH", "YEAR"}) performance.add(performanceJson(period, coin.price));
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("uri", "crypto/" + coin.symbol);
        json.put("symbol", coin.symbol);
        json.put("price", price);
        json.put("details", details);
        json.put("performance", performance);
        return json;
    }

    /** A period's price line: five points rising to the current value. */
    private Map<String, Object> performanceJson(String period, BigDecimal current) {
        List<Object> entries = new ArrayList<>();
        // The price line is made up rather than recorded: for i from 4 down to 0 each point is the
        // current value times (1 - i/100), so a current value of 100.00 gives 96.00, 97.00, 98.00,
        // 99.00, 100.00, and every period (DAY, WEEK, MONTH, YEAR) gets the same shape.
        for (int i = 4; i >= 0; i--) {
            BigDecimal value = current.multiply(BigDecimal.ONE.subtract(new BigDecimal(i).divide(new BigDecimal(100)))).setScale(2, RoundingMode.HALF_UP);
            entries.add(entry(value, "2026-12-1" + (5 - i) + "T10:00:00Z", i == 0 ? "0" : "-" + i));
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("current", entry(current.setScale(2, RoundingMode.HALF_UP), NOW, "4"));
        json.put("period", period);
        json.put("performance_data", entries);
        return json;
    }

    private static Map<String, Object> entry(BigDecimal value, String ts, String percentage) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("amount", value.toPlainString());
        entry.put("currency", CURRENCY);
        entry.put("ts", ts);
        entry.put("change", Map.of("percentage", percentage));
        return entry;
    }

    private BigDecimal portfolioValue() {
        BigDecimal total = BigDecimal.ZERO;
        for (Map.Entry<String, Holding> e : holdings.entrySet()) {
            total = total.add(e.getValue().units.multiply(coins.get(e.getKey()).price));
        }
        return total.setScale(2, RoundingMode.HALF_UP);
    }

    private Map<String, Object> portfolioJson() {
        List<Object> investments = new ArrayList<>();
        BigDecimal invested = BigDecimal.ZERO;
        String since = null;
        for (Map.Entry<String, Holding> e : holdings.entrySet()) {
            Holding holding = e.getValue();
            if (holding.units.signum() <= 0) continue;
            Coin coin = coins.get(e.getKey());
            BigDecimal value = holding.units.multiply(coin.price).setScale(2, RoundingMode.HALF_UP);
            Map<String, Object> investment = new LinkedHashMap<>();
            investment.put("details", Map.of("name", coin.name, "logo", logo(coin), "symbol", coin.symbol));
            investment.put("units", Map.of("amount", holding.units.stripTrailingZeros().toPlainString(), "currency", coin.symbol));
            investment.put("current_value", amount(value));
            investment.put("earnings", earnings(value.subtract(holding.invested), holding.invested));
            investments.add(investment);
            invested = invested.add(holding.invested);
            if (since == null || holding.since.compareTo(since) < 0) since = holding.since;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        if (!investments.isEmpty()) {
            BigDecimal value = portfolioValue();
            Map<String, Object> stats = new LinkedHashMap<>();
            stats.put("lifetime_invested", amount(invested));
            stats.put("earnings", earnings(value.subtract(invested), invested));
            stats.put("investor_since", since);
            stats.put("current_value", amount(value));
            data.put("stats", stats);
        } else {
            Map<String, Object> stats = new LinkedHashMap<>();
            stats.put("lifetime_invested", amount(BigDecimal.ZERO));
            stats.put("earnings", earnings(BigDecimal.ZERO, BigDecimal.ZERO));
            stats.put("investor_since", NOW);
            stats.put("current_value", amount(BigDecimal.ZERO));
            data.put("stats", stats);
        }
        data.put("investments", investments);
        return Map.of("data", data);
    }

    private static Map<String, Object> earnings(BigDecimal gain, BigDecimal invested) {
        String percentage = invested.signum() == 0 ? "0"
                : gain.multiply(new BigDecimal(100)).divide(invested, 2, RoundingMode.HALF_UP).toPlainString();
        Map<String, Object> change = new LinkedHashMap<>();
        change.put("percentage", percentage);
        change.put("amount", gain.setScale(2, RoundingMode.HALF_UP).toPlainString());
        return Map.of("currency", CURRENCY, "change", change);
    }

    private static Map<String, Object> amount(BigDecimal value) {
        return Map.of("amount", value.setScale(2, RoundingMode.HALF_UP).toPlainString(), "currency", CURRENCY);
    }

    private static String logo(Coin coin) {
        return "https://static.example/crypto/" + coin.symbol.toLowerCase() + ".png";
    }

    private static String query(String query, String key) {
        if (query == null) return null;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(key)) return java.net.URLDecoder.decode(pair.substring(eq + 1), java.nio.charset.StandardCharsets.UTF_8);
        }
        return null;
    }

    private static int intQuery(String query, String key, int fallback) {
        String value = query(query, key);
        return value == null ? fallback : Integer.parseInt(value);
    }
}

package stubs.backend;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stub of the investments portfolio endpoints: the user's investment portfolio
 * (/v1/portfolios/investment, the JSON of dorvavio's InvestmentPortfolioRaw, and one investment of it by
 * product, /v1/portfolios/investment/{product_id}, InvestmentRaw), the investment products
 * (/v1/investment_products, InvestmentsProductsRaw), adding an investment product
 * (funds.data.InvestmentApi POST /v1/investments, AddFundBodyRaw -> InvestedProductRaw) and the
 * watchlists (watchlist_impl.data.remote.WatchlistApi: /watchlists, /watchlist, /watchlists/{id},
 * /watchlists/{symbol}/exists, /watchlists/available_items) and the stock instruments (stocks.StockApi:
 * /discover/stocks/{symbol}, /discover/collections/symbols/{symbols}, from the watchlist's stocks) and
 * discover's search over those stocks and the funds (/discover/v2/search) and its curated collections
 * of them (/discover/curated_collections/{collectionId}; discover's landing lists them, and the funds or
 * ETFs, by product filter: /discover/v2/curated_collections), and a fund's past performance by period
 * (/v1/etfs/{id}/performance, /v1/mutual_funds/{id}/performance), from its current quote, and a
 * fund order's details by the id of its row in the investment's activity (/v1/funds/order/{id}),
 * and the user's segments for the educational stories (/v1/media_segment, from what the user holds).
 *
 * State is kept in memory: an investment added by POST /v1/investments is in the next portfolio
 * (which turns active), and symbols added to or removed from a watchlist change what the next GET
 * lists. The user's investment accounts (an ISA and a GIA) are in the portfolio's accounts from the
 * start; a POST's investment_profile names one by its id ("account-isa") or its type ("isa").
 * JSON field names are the app's Moshi names.
 */
final class PortfolioEndpoints {
    static final String CURRENCY = "GBP";

    /** The investment products (InvestmentsProductsRaw JSON objects) by id. */
    final Map<String, Map<String, Object>> products = new LinkedHashMap<>();
    /** The user's investments (InvestmentRaw JSON objects), in the order they were added. */
    final List<Map<String, Object>> investments = new ArrayList<>();
    /**
     * The user's investment accounts (investment profiles) by id: an ISA and a GIA, both open from
     * the start, listed in the portfolio's accounts even before anything is invested in them.
     */
    final Map<String, String> profiles = new LinkedHashMap<>();
    /** The stocks a watchlist can hold (WatchlistAssetRaw JSON objects) by symbol. */
    final Map<String, Map<String, Object>> assets = new LinkedHashMap<>();
    /** Discover's curated collections: the symbols of the stocks in each, by the collection's id. */
    final Map<String, List<String>> collections = new LinkedHashMap<>();
    /** The curated collections' titles, by the collection's id. */
    final Map<String, String> collectionTitles = new LinkedHashMap<>();
    /** The user's watchlists (WatchlistRaw JSON objects) by id; the first is the main one. */
    final Map<String, Map<String, Object>> watchlists = new LinkedHashMap<>();
    /** The buy orders paid into each investment (FeedRaw JSON objects), newest first, by the investment's id. */
    final Map<String, List<Map<String, Object>>> orders = new LinkedHashMap<>();
    private int nextId = 1;

    /** The instance that each backend registered, for the transfers into an investment. */
    private static final Map<StubBackend, PortfolioEndpoints> BY_BACKEND = new java.util.WeakHashMap<>();

    static PortfolioEndpoints of(StubBackend backend) {
        synchronized (BY_BACKEND) {
            return BY_BACKEND.get(backend);
        }
    }

    private PortfolioEndpoints() {
        profiles.put("account-isa", "isa");
        profiles.put("account-gia", "gia");
        products.put("fund-global", product("fund-global", "Global Equity Index Fund", "isa", 4, "0.22"));
        products.put("fund-bonds", product("fund-bonds", "Sterling Corporate Bond Fund", "isa", 2, "0.12"));
        products.put("fund-tech", product("fund-tech", "Technology Tracker Fund", "gia", 6, "0.35"));
        products.put(PensionEndpoints.MMF_PRODUCT_ID, PensionEndpoints.mmfProduct());
        products.put("sipp-growth", product("sipp-growth", "Pension Growth Fund", "sipp", 5, "0.25"));
        products.put("sipp-cautious", product("sipp-cautious", "Pension Cautious Fund", "sipp", 3, "0.20"));
        // The fund whose returns the pension splash's prediction shows (its slider names it).
        products.put("balanced_fund", product("balanced_fund", "Pension Balanced Fund", "sipp", 4, "0.20"));
        products.put("etf-world", etf("etf-world", "World Equity ETF", "25.00"));
        assets.put("AAPL", asset("AAPL", "Apple Inc.", "189.30", "1.25"));
        assets.put("MSFT", asset("MSFT", "Microsoft Corp.", "402.10", "-0.40"));
        assets.put("TSLA", asset("TSLA", "Tesla Inc.", "171.05", "2.10"));
        collections.put("big-tech", List.of("AAPL", "MSFT"));
        collections.put("electric-vehicles", List.of("TSLA"));
        collectionTitles.put("big-tech", "Big tech");
        collectionTitles.put("electric-vehicles", "Electric vehicles");
        Map<String, Object> main = new LinkedHashMap<>();
        main.put("id", "watchlist-1");
        main.put("name", "My watchlist");
        main.put("emoji", "\uD83D\uDC40");
        main.put("emoji_background_color", "brand_fade");
        main.put("items", new ArrayList<>(List.of(assets.get("AAPL"))));
        main.put("number_of_items", 1);
        watchlists.put("watchlist-1", main);
    }

    static void register(StubBackend backend) {
        PortfolioEndpoints portfolio = new PortfolioEndpoints();
        synchronized (BY_BACKEND) {
            BY_BACKEND.put(backend, portfolio);
        }

        backend.route("GET", "/v1/portfolios/investment", request -> {
            synchronized (portfolio) {
                return StubBackend.Response.ok(portfolio.portfolioJson());
            }
        });

        // One investment by its product (api.InvestmentPortfolioApi.getInvestmentByProductId); the
        // account_types filter (e.g. "ISA,GIA") must name the investment's account type when given.
        backend.route("GET", "/v1/portfolios/investment/{product_id}", request -> {
            String productId = request.pathParams.get("product_id");
            String types = PocketsEndpoints.queryParam(request.query, "account_types");
            synchronized (portfolio) {
                Map<String, Object> investment = portfolio.findInvestment(productId);
                if (investment != null && types != null && !types.isEmpty()) {
                    Object type = ((Map<?, ?>) investment.get("account")).get("account_type");
                    if (!intersects(types.toLowerCase(Locale.ROOT), List.of(String.valueOf(type)))) investment = null;
                }
                if (investment == null) return OnboardingEndpoints.error(404, "No such investment in " + productId, "not_found");
                return StubBackend.Response.ok(new LinkedHashMap<>(investment));
            }
        });

        backend.route("GET", "/v1/investment_products", request -> {
            String types = PocketsEndpoints.queryParam(request.query, "account_types");
            List<Object> list = new ArrayList<>();
            synchronized (portfolio) {
                for (Map<String, Object> product : portfolio.products.values()) {
                    if (types == null || types.isEmpty() || intersects(types, product.get("account_types"))) {
                        list.add(new LinkedHashMap<>(product));
                    }
                }
            }
            return StubBackend.Response.ok(list);
        });

        backend.route("POST", "/v1/investments", request -> {
            Map<String, Object> body = PocketsEndpoints.object(request.body);
            String productId = String.valueOf(body.get("product"));
            synchronized (portfolio) {
                Map<String, Object> product = portfolio.products.get(productId);
                if (product == null) return PocketsEndpoints.notFound("investment product " + productId);
                // investment_profile names the investment account (its id, or its type as "isa").
                String profile = body.get("investment_profile") == null ? "account-isa" : String.valueOf(body.get("investment_profile"));
                String accountId = portfolio.profiles.containsKey(profile) ? profile : "account-" + profile.toLowerCase(Locale.ROOT);
                String accountType = portfolio.profiles.get(accountId);
                if (accountType == null) {
                    return new StubBackend.Response(400, Map.of("code", "invalid_request", "message", "No such investment profile " + profile));
                }
                Map<String, Object> investment = portfolio.findInvestment(productId);
                if (investment == null) {
                    investment = portfolio.newInvestment(product, accountId, accountType);
                    portfolio.investments.add(investment);
                }
                Map<String, Object> invested = new LinkedHashMap<>();
                invested.put("product", productId);
                invested.put("id", investment.get("id"));
                return StubBackend.Response.ok(invested);
            }
        });

        backend.route("GET", "/watchlists", request -> {
            synchronized (portfolio) {
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> watchlist : portfolio.watchlists.values()) list.add(copy(watchlist));
                return StubBackend.Response.ok(Map.of("data", list));
            }
        });

        backend.route("GET", "/watchlists/available_items", request -> {
            String search = PocketsEndpoints.queryParam(request.query, "search_string");
            int offset = PocketsEndpoints.parseInt(PocketsEndpoints.queryParam(request.query, "offset"), 0);
            int limit = PocketsEndpoints.parseInt(PocketsEndpoints.queryParam(request.query, "limit"), 20);
            List<Object> found = new ArrayList<>();
            synchronized (portfolio) {
                for (Map<String, Object> asset : portfolio.assets.values()) {
                    String name = String.valueOf(asset.get("name"));
                    String symbol = String.valueOf(asset.get("symbol"));
                    if (search == null || search.isEmpty()
                            || name.toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT))
                            || symbol.toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT))) {
                        Map<String, Object> company = new LinkedHashMap<>();
                        company.put("name", name);
                        company.put("logo", asset.get("logo"));
                        Map<String, Object> item = new LinkedHashMap<>();
                        item.put("symbol", symbol);
                        item.put("company", company);
                        item.put("tier", asset.get("tier"));
                        found.add(item);
                    }
                }
            }
            List<Object> page = found.subList(Math.min(offset, found.size()), Math.min(offset + limit, found.size()));
            return StubBackend.Response.ok(Map.of("data", new ArrayList<>(page)));
        });

        backend.route("GET", "/watchlists/{symbol}/exists", request -> {
            String symbol = request.pathParams.get("symbol");
            synchronized (portfolio) {
                boolean exists = false;
                for (Map<String, Object> watchlist : portfolio.watchlists.values()) {
                    exists |= indexOf(items(watchlist), symbol) >= 0;
                }
                return StubBackend.Response.ok(Map.of("data", Map.of("exists", exists)));
            }
        });

        backend.route("GET", "/watchlists/{id}", request -> {
            synchronized (portfolio) {
                Map<String, Object> watchlist = portfolio.watchlists.get(request.pathParams.get("id"));
                if (watchlist == null) return PocketsEndpoints.notFound("watchlist");
                return StubBackend.Response.ok(Map.of("data", copy(watchlist)));
            }
        });

        backend.route("PATCH", "/watchlists/{id}", request -> {
            synchronized (portfolio) {
                Map<String, Object> watchlist = portfolio.watchlists.get(request.pathParams.get("id"));
                if (watchlist == null) return PocketsEndpoints.notFound("watchlist");
                return portfolio.update(watchlist, request);
            }
        });

        // One stock instrument (stocks.StockApi.getStockInstrument): StockInstrumentDataResponseRaw,
        // {"data": {"stock": StockInstrumentDetailsRaw}}, made from the stocks a watchlist can hold.
        backend.route("GET", "/discover/stocks/{symbol}", request -> {
            String symbol = request.pathParams.get("symbol");
            synchronized (portfolio) {
                Map<String, Object> asset = portfolio.assets.get(symbol);
                if (asset == null) return PocketsEndpoints.notFound("stock " + symbol);
                Map<String, Object> stock = stockInfo(asset);
                stock.put("tier", asset.get("tier"));
                stock.put("requiredFeatureFlag", null);
                stock.put("performance", InvestEndpoints.stockPerformance(asset));
                return StubBackend.Response.ok(Map.of("data", Map.of("stock", stock)));
            }
        });

        // Several stocks by comma-separated symbols (stocks.StockApi.getSymbolsData):
        // SymbolsDataResponseRaw, {"data": {"symbols": {"data": [StockInfoRaw]}}}; unknown symbols are left out.
        backend.route("GET", "/discover/collections/symbols/{symbols}", request -> {
            List<Object> stocks = new ArrayList<>();
            synchronized (portfolio) {
                for (String symbol : request.pathParams.get("symbols").split(",")) {
                    Map<String, Object> asset = portfolio.assets.get(symbol.trim());
                    if (asset != null) stocks.add(stockInfo(asset));
                }
            }
            return StubBackend.Response.ok(Map.of("data", Map.of("symbols", Map.of("data", stocks))));
        });

        // The user's segments (education.segments.MediaSegmentApi: GET /v1/media_segment -> UserSegmentRaw,
        // {"data": {"segments": [...]}}), which pick the educational stories: from what the user holds.
        backend.route("GET", "/v1/media_segment", request -> {
            synchronized (portfolio) {
                String segment = portfolio.investments.isEmpty() ? "new_investor" : "investor";
                return StubBackend.Response.ok(Map.of("data", Map.of("segments", List.of(segment))));
            }
        });

        // A curated collection's stocks (DiscoverApi.getCompleteCollection): CompleteCollectionResponseRaw,
        // {"data": {"items": [CollectionItemRaw]}}, from the stocks a watchlist can hold.
        backend.route("GET", "/discover/curated_collections/{collectionId}", request -> {
            List<String> symbols = portfolio.collections.get(request.pathParams.get("collectionId"));
            if (symbols == null) return PocketsEndpoints.notFound("collection " + request.pathParams.get("collectionId"));
            synchronized (portfolio) {
                return StubBackend.Response.ok(Map.of("data", Map.of("items", portfolio.collectionItems(symbols))));
            }
        });

        // Discover's landing's curated collections (the app's DiscoverRemoteApi.fetchCuratedCollections):
        // DiscoverCuratedCollectionsDataResponseRaw, {"data": {"curatedCollections": [StandardCollectionRaw]}},
        // for product_filter all, stock, fund or etf: the stock collections above (all, stock), each
        // previewing its stocks as its own page lists them, then the funds with a quote (all, fund) or
        // the ETFs (etf) in one collection, each fund with its page's link.
        backend.route("GET", "/discover/v2/curated_collections", request -> {
            String filter = PocketsEndpoints.queryParam(request.query, "product_filter");
            boolean all = filter == null || filter.isEmpty() || "all".equalsIgnoreCase(filter);
            List<Object> list = new ArrayList<>();
            synchronized (portfolio) {
                if (all || "stock".equalsIgnoreCase(filter)) {
                    for (Map.Entry<String, List<String>> collection : portfolio.collections.entrySet()) {
                        list.add(curatedCollection(collection.getKey(), portfolio.collectionTitles.get(collection.getKey()),
                                collection.getValue().size() + " stocks", true, portfolio.collectionItems(collection.getValue())));
                    }
                }
                String flavor = all || "fund".equalsIgnoreCase(filter) ? "fund" : "etf".equalsIgnoreCase(filter) ? "etf" : null;
                List<Object> funds = new ArrayList<>();
                for (Map<String, Object> product : portfolio.products.values()) {
                    Map<?, ?> current = (Map<?, ?>) product.get("current_quote");
                    if (flavor == null || !flavor.equals(product.get("flavor")) || current == null) continue;
                    Map<?, ?> quote = (Map<?, ?>) current.get("price");
                    Map<String, Object> item = collectionItem(product.get("id"), product.get("image_url"), product.get("display_name"),
                            new BigDecimal(String.valueOf(quote.get("amount"))).doubleValue(), quote.get("currency"), 0.0, "BASIC");
                    item.put("deeplink", "exampleapp://app.example/_app/deep-links/investments/discovery/instrument/fund?productId=" + product.get("id") + "&asset_type=mutual_fund");
                    funds.add(item);
                }
                if (!funds.isEmpty()) list.add(curatedCollection(flavor + "s", "fund".equals(flavor) ? "Funds" : "ETFs", funds.size() + " " + flavor + "s", false, funds));
            }
            return StubBackend.Response.ok(Map.of("data", Map.of("curatedCollections", list)));
        });

        // Discover's search (discover.data.remote.DiscoverApi.searchProducts): SearchResponseRaw,
        // {"data": {"searchResults": [SearchResultRaw]}}, the stocks and funds whose name or symbol
        // holds search_query, for product_filter all (each kind under its header), stock or fund,
        // a page of limit rows from offset.
        backend.route("GET", "/discover/v2/search", request -> {
            String query = PocketsEndpoints.queryParam(request.query, "search_query");
            String filter = PocketsEndpoints.queryParam(request.query, "product_filter");
            String needle = query == null ? "" : query.toLowerCase(Locale.ROOT);
            boolean all = filter == null || filter.isEmpty() || "all".equalsIgnoreCase(filter);
            int offset = PocketsEndpoints.parseInt(PocketsEndpoints.queryParam(request.query, "offset"), 0);
            int limit = PocketsEndpoints.parseInt(PocketsEndpoints.queryParam(request.query, "limit"), 20);
            List<Object> stocks = new ArrayList<>();
            List<Object> funds = new ArrayList<>();
            synchronized (portfolio) {
                if (all || "stock".equalsIgnoreCase(filter)) {
                    for (Map<String, Object> asset : portfolio.assets.values()) {
                        String symbol = String.valueOf(asset.get("symbol"));
                        if (!matches(needle, asset.get("name"), symbol)) continue;
                        Map<?, ?> price = (Map<?, ?>) asset.get("price");
                        stocks.add(searchResult("INSTRUMENT", asset.get("name"), symbol, asset.get("logo"),
                                "exampleapp://app.example/_app/deep-links/investments/discovery/instrument?symbol=" + symbol + "&source=search",
                                price.get("amount"), price.get("currency"), ((Map<?, ?>) price.get("change")).get("percentage"), asset.get("tier")));
                    }
                }
                if (all || "fund".equalsIgnoreCase(filter)) {
                    for (Map<String, Object> product : portfolio.products.values()) {
                        if (!"fund".equals(product.get("flavor")) || !matches(needle, product.get("display_name"), product.get("id"))) continue;
                        // A fund without a quote (the money market fund) is listed without a price.
                        Map<?, ?> current = (Map<?, ?>) product.get("current_quote");
                        Map<?, ?> quote = current == null ? Map.of() : (Map<?, ?>) current.get("price");
                        funds.add(searchResult("INSTRUMENT", product.get("display_name"), product.get("provider"), product.get("image_url"),
                                "exampleapp://app.example/_app/deep-links/investments/discovery/instrument/fund?productId=" + product.get("id") + "&asset_type=mutual_fund",
                                quote.get("amount"), quote.get("currency"), 0.0, "BASIC"));
                    }
                }
            }
            List<Object> rows = new ArrayList<>();
            if (all && !stocks.isEmpty()) rows.add(searchResult("HEADER", "Stocks", null, null, null, null, null, null, null));
            rows.addAll(stocks);
            if (all && !funds.isEmpty()) rows.add(searchResult("HEADER", "Funds", null, null, null, null, null, null, null));
            rows.addAll(funds);
            List<Object> page = new ArrayList<>(rows.subList(Math.min(offset, rows.size()), Math.min(offset + limit, rows.size())));
            return StubBackend.Response.ok(Map.of("data", Map.of("searchResults", page)));
        });

        // A fund's past performance by period (investmentapi.InvestmentApi: an ETF's and a mutual
        // fund's, FundInstrumentPerformanceDataResponseRaw), its unit price going back from the
        // current quote at the fund's long-term average return (its risk level as a percentage when
        // it has none); an ETF's only for an ETF, a mutual fund's for any other fund.
        for (String kind : List.of("etfs", "mutual_funds")) {
            backend.route("GET", "/v1/" + kind + "/{id}/performance", request -> {
                String id = request.pathParams.get("id");
                synchronized (portfolio) {
                    Map<String, Object> product = portfolio.products.get(id);
                    if (product == null || "etfs".equals(kind) != "etf".equals(product.get("flavor"))) {
                        return PocketsEndpoints.notFound(kind + " " + id);
                    }
                    return StubBackend.Response.ok(Map.of("data", performance(product)));
                }
            });
        }

        // An investment's activity (app.portfolio.remote.FeedsApi.fetchFeedsBySubscription ->
        // FeedsResponseRaw): the orders paid into it, as one group of the day they were made.
        backend.route("GET", "/v1/portfolio/feed/{subscription_id}", request -> {
            String id = request.pathParams.get("subscription_id");
            synchronized (portfolio) {
                if (portfolio.investmentById(id) == null) return PocketsEndpoints.notFound("investment " + id);
                List<Object> groups = new ArrayList<>();
                List<Map<String, Object>> feeds = portfolio.orders.getOrDefault(id, List.of());
                if (!feeds.isEmpty()) groups.add(Map.of("date_completed", LocalDate.now().toString(), "feeds", feeds));
                return StubBackend.Response.ok(Map.of("data", groups, "pagination", Map.of()));
            }
        });

        // A fund order's details (app.portfolio.remote.AlvoNiaApi.fetchAlvoNia -> AlvoNiaRaw): an order
        // of an investment's activity by its id, between the fund and the primary pocket, which pays
        // for a buy and is paid by a sell.
        backend.route("GET", "/v1/funds/order/{id}", request -> {
            String id = request.pathParams.get("id");
            Map<String, Object> primary;
            PocketsEndpoints pockets = PocketsEndpoints.of(backend);
            synchronized (pockets) {
                primary = pockets.accounts.get(PocketsEndpoints.PRIMARY_ID);
            }
            synchronized (portfolio) {
                for (Map.Entry<String, List<Map<String, Object>>> entry : portfolio.orders.entrySet()) {
                    for (Map<String, Object> feed : entry.getValue()) {
                        if (id.equals(feed.get("id"))) return StubBackend.Response.ok(Map.of("data",
                                portfolio.orderDetails(portfolio.investmentById(entry.getKey()), feed, String.valueOf(primary.get("display_name")))));
                    }
                }
                return PocketsEndpoints.notFound("fund order " + id);
            }
        });

        // The main watchlist (the first one).
        backend.route("PATCH", "/watchlist", request -> {
            synchronized (portfolio) {
                Map<String, Object> watchlist = portfolio.watchlists.values().iterator().next();
                return portfolio.update(watchlist, request);
            }
        });
    }

    /** Adds or removes (items_update_type ADD / REMOVE) the body's item symbols; unknown symbols are refused. */
    private StubBackend.Response update(Map<String, Object> watchlist, StubBackend.Request request) throws java.io.IOException {
        String type = PocketsEndpoints.queryParam(request.query, "items_update_type");
        Object symbols = PocketsEndpoints.object(request.body).get("items");
        if (!(symbols instanceof List)) {
            return new StubBackend.Response(400, Map.of("code", "invalid_request", "message", "items is required"));
        }
        List<Map<String, Object>> items = items(watchlist);
        for (Object s : (List<?>) symbols) {
            String symbol = String.valueOf(s);
            int at = indexOf(items, symbol);
            if ("remove".equalsIgnoreCase(type)) {
                if (at >= 0) items.remove(at);
            } else if ("add".equalsIgnoreCase(type)) {
                Map<String, Object> asset = assets.get(symbol);
                if (asset == null) return PocketsEndpoints.notFound("asset " + symbol);
                if (at < 0) items.add(asset);
            } else {
                return new StubBackend.Response(400, Map.of("code", "invalid_request", "message", "items_update_type must be ADD or REMOVE"));
            }
        }
        watchlist.put("number_of_items", items.size());
        return StubBackend.Response.ok(Map.of("data", copy(watchlist)));
    }

    /** The portfolio (InvestmentPortfolioRaw): none until something is invested, then active with its stats. */
    private Map<String, Object> portfolioJson() {
        BigDecimal balance = BigDecimal.ZERO;
        BigDecimal deposits = BigDecimal.ZERO;
        BigDecimal earnings = BigDecimal.ZERO;
        List<Object> accountTypes = new ArrayList<>();
        List<Object> accounts = new ArrayList<>();
        for (Map.Entry<String, String> profile : profiles.entrySet()) {
            BigDecimal accountBalance = BigDecimal.ZERO;
            for (Map<String, Object> investment : investments) {
                if (profile.getKey().equals(((Map<?, ?>) investment.get("account")).get("id"))) {
                    accountBalance = accountBalance.add(amountOf(investment.get("balance")));
                }
            }
            Map<String, Object> raw = new LinkedHashMap<>();
            raw.put("fiscal_year", String.valueOf(LocalDate.now().getYear()));
            raw.put("active", true);
            raw.put("currency", CURRENCY);
            raw.put("earnings", PocketsEndpoints.amount(BigDecimal.ZERO));
            raw.put("balance", PocketsEndpoints.amount(accountBalance));
            raw.put("fiscal_year_deposits", PocketsEndpoints.amount(BigDecimal.ZERO));
            raw.put("account_type", profile.getValue());
            raw.put("id", profile.getKey());
            accounts.add(raw);
        }
        String since = null;
        for (Map<String, Object> investment : investments) {
            balance = balance.add(amountOf(investment.get("balance")));
            deposits = deposits.add(amountOf(investment.get("deposit_total")));
            earnings = earnings.add(amountOf(investment.get("earnings")));
            @SuppressWarnings("unchecked")
            Map<String, Object> account = (Map<String, Object>) investment.get("account");
            Object type = account.get("account_type");
            if (!accountTypes.contains(type)) accountTypes.add(type);
            if (since == null) since = String.valueOf(investment.get("investor_since"));
        }
        double percentage = deposits.signum() == 0 ? 0.0
                : earnings.multiply(BigDecimal.valueOf(100)).divide(deposits, 2, java.math.RoundingMode.HALF_UP).doubleValue();
        Map<String, Object> change = new LinkedHashMap<>();
        change.put("percentage", percentage);
        Map<String, Object> earningsJson = new LinkedHashMap<>();
        earningsJson.put("change", change);
        earningsJson.put("amount", earnings.doubleValue());
        earningsJson.put("currency", CURRENCY);
        Map<String, Object> stats = new LinkedHashMap<>();
        stats.put("earnings", earningsJson);
        stats.put("lifetime_invested", PocketsEndpoints.amount(deposits));
        stats.put("balance", PocketsEndpoints.amount(balance));
        stats.put("isa_usage", null);
        stats.put("investor_since", since);
        stats.put("account_types", accountTypes);
        Map<String, Object> json = new LinkedHashMap<>();
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> investment : investments) list.add(new LinkedHashMap<>(investment));
        json.put("investments", list);
        json.put("accounts", accounts);
        json.put("stats", stats);
        json.put("investment_status", investments.isEmpty() ? "none" : "active");
        return json;
    }

    /** The user's investment with this id, or null. */
    synchronized Map<String, Object> investmentById(String id) {
        for (Map<String, Object> investment : investments) {
            if (id.equals(investment.get("id"))) return investment;
        }
        return null;
    }

    /**
     * Money paid into an investment: its balance and what was deposited in it grow by value, and a
     * buy order of the units that value buys at the product's price is in its activity. A negative
     * value is money taken out: the balance falls by it, and a sell order of its units is listed.
     */
    synchronized void deposit(Map<String, Object> investment, BigDecimal value) {
        investment.put("balance", PocketsEndpoints.amount(amountOf(investment.get("balance")).add(value)));
        boolean sell = value.signum() < 0;
        if (!sell) investment.put("deposit_total", PocketsEndpoints.amount(amountOf(investment.get("deposit_total")).add(value)));
        BigDecimal price = unitPrice(products.get(String.valueOf(investment.get("product"))));
        List<Map<String, Object>> feeds = orders.computeIfAbsent(String.valueOf(investment.get("id")), id -> new ArrayList<>());
        String today = LocalDate.now().toString();
        Map<String, Object> display = new LinkedHashMap<>();
        display.put("amount", PocketsEndpoints.amount(value.abs()));
        if (price.signum() > 0) display.put(sell ? "units_sold" : "units_bought", value.abs().divide(price, 3, java.math.RoundingMode.HALF_UP).doubleValue());
        display.put("status", "completed");
        display.put("date", today);
        display.put("date_completed", today);
        Map<String, Object> feed = new LinkedHashMap<>();
        feed.put("id", "order-" + investment.get("id") + "-" + (feeds.size() + 1));
        feed.put("item_type", sell ? "sell_order" : "buy_order");
        feed.put("product_flavor", investment.get("flavor"));
        feed.put("feed_id", investment.get("feed_id"));
        feed.put("display_data", display);
        feeds.add(0, feed);
    }

    /** A fund order of an investment's activity (AlvoNiaDataRaw) from its feed item, paid from or into the named pocket. */
    private Map<String, Object> orderDetails(Map<String, Object> investment, Map<String, Object> feed, String pocketName) {
        Map<?, ?> display = (Map<?, ?>) feed.get("display_data");
        boolean sell = "sell_order".equals(feed.get("item_type"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("order_type", sell ? "sell" : "buy");
        data.put("status", display.get("status"));
        data.put("image_url", products.get(String.valueOf(investment.get("product"))).get("image_url"));
        data.put("destination_name", sell ? pocketName : investment.get("display_name"));
        data.put("source_name", sell ? investment.get("display_name") : pocketName);
        data.put(sell ? "units_to_sell" : "units_bought", display.get(sell ? "units_sold" : "units_bought"));
        data.put("completion_estimate", display.get("date_completed"));
        data.put("created_at", display.get("date"));
        data.put("completed_at", display.get("date_completed"));
        data.put("amount", display.get("amount"));
        if (sell) {
            data.put("amount_requested", display.get("amount"));
            data.put("amount_sold", display.get("amount"));
        }
        return data;
    }

    Map<String, Object> findInvestment(String productId) {
        for (Map<String, Object> investment : investments) {
            if (productId.equals(investment.get("product"))) return investment;
        }
        return null;
    }

    /** A new holding of the product (InvestmentRaw) with nothing in it yet. */
    Map<String, Object> newInvestment(Map<String, Object> product, String accountId, String accountType) {
        String id = "investment-" + nextId++;
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("id", accountId);
        account.put("account_type", accountType);
        Map<String, Object> quantity = new LinkedHashMap<>();
        quantity.put("type", "units");
        quantity.put("value", 0.0);
        Map<String, Object> investment = new LinkedHashMap<>();
        investment.put("id", id);
        investment.put("total_tax_relief", PocketsEndpoints.amount(BigDecimal.ZERO));
        investment.put("display_name", product.get("display_name"));
        investment.put("deposit_total", PocketsEndpoints.amount(BigDecimal.ZERO));
        investment.put("active", true);
        investment.put("pending_transactions", new ArrayList<>());
        investment.put("account", account);
        investment.put("balance", PocketsEndpoints.amount(BigDecimal.ZERO));
        investment.put("future_available_balance", null);
        investment.put("product", product.get("id"));
        investment.put("investor_since", LocalDate.now().toString());
        investment.put("performance", 0.0);
        investment.put("flavor", product.get("flavor"));
        investment.put("earnings", PocketsEndpoints.amount(BigDecimal.ZERO));
        investment.put("quantity", quantity);
        investment.put("feed_id", "feed-" + id);
        investment.put("average_cost_per_share", PocketsEndpoints.amount(BigDecimal.ZERO));
        investment.put("is_hidden", false);
        investment.put("month_deposit_total", null);
        investment.put("available_withdrawal_balance", null);
        return investment;
    }

    private static Map<String, Object> product(String id, String name, String accountType, int risk, String fee) {
        Map<String, Object> fees = new LinkedHashMap<>();
        fees.put("fund_manager", Double.parseDouble(fee));
        fees.put("plum", 0.15);
        fees.put("provider", 0.0);
        fees.put("total", Double.parseDouble(fee) + 0.15);
        Map<String, Object> product = new LinkedHashMap<>();
        product.put("id", id);
        product.put("display_name", name);
        product.put("underlying_name", name);
        product.put("risk_level", risk);
        // The predicted performance's figures: a yearly return that grows with the risk level, and
        // the share of it that the prediction's lower line takes.
        product.put("long_term_average_return", risk / 100.0);
        product.put("lower_bound_factor", 0.5);
        product.put("fees", fees);
        product.put("colour", "#7B61FF");
        product.put("provider", "Stub Asset Management");
        product.put("fund_manager", "Stub Asset Management");
        product.put("description", name + ": a fund of the stub backend.");
        product.put("short_description", name);
        product.put("available", true);
        product.put("account_types", List.of(accountType));
        product.put("flavor", "fund");
        product.put("image_url", "https://cdn.example/logos/Funds/fund_xhdpi.png");
        product.put("emoji", "\uD83D\uDCC8");
        Map<String, Object> quote = new LinkedHashMap<>();
        quote.put("price", PocketsEndpoints.amount(new BigDecimal("1.00")));
        quote.put("timestamp", LocalDate.now().toString());
        product.put("current_quote", quote);
        product.put("holdings", new ArrayList<>());
        product.put("yearly_returns", new ArrayList<>());
        return product;
    }

    /** An exchange-traded fund (flavor etf, of the etf account type) at its unit price. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> etf(String id, String name, String price) {
        Map<String, Object> product = product(id, name, "etf", 5, "0.12");
        product.put("flavor", "etf");
        ((Map<String, Object>) product.get("current_quote")).put("price", PocketsEndpoints.amount(new BigDecimal(price)));
        return product;
    }

    /** The periods (FundInstrumentPerformanceRaw) of a product's unit price, each ending at today's quote. */
    private static List<Object> performance(Map<String, Object> product) {
        double price = unitPrice(product).doubleValue();
        Object average = product.get("long_term_average_return");
        double yearly = average != null ? ((Number) average).doubleValue() : ((Number) product.get("risk_level")).doubleValue() / 100;
        // Each period: its name, how many points and how many days it spans.
        Object[][] periods = {{"DAY", 24, 1}, {"MONTH", 30, 30}, {"THREE_MONTHS", 13, 91}, {"SIX_MONTHS", 26, 182},
            {"YEAR", 52, 365}, {"FIVE_YEAR", 60, 1825}, {"ALL", 120, 3650}};
        List<Object> result = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (Object[] period : periods) {
            int points = (Integer) period[1];
            int days = (Integer) period[2];
            double first = price / Math.pow(1 + yearly, days / 365.0);
            List<Object> data = new ArrayList<>();
            for (int i = 0; i <= points; i++) {
                double daysBack = days * (double) (points - i) / points;
                double value = price / Math.pow(1 + yearly, daysBack / 365.0);
                data.add(performancePoint(value, first, today.minusDays(Math.round(daysBack)).toString()));
            }
            Map<String, Object> current = new LinkedHashMap<>(performancePoint(price, first, today.toString()));
            current.put("currency", CURRENCY);
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("current", current);
            entry.put("period", period[0]);
            entry.put("data", data);
            entry.put("points", points);
            result.add(entry);
        }
        return result;
    }

    /** A PerformanceDataRaw: the value at ts and its change since the period's first value. */
    static Map<String, Object> performancePoint(double value, double first, String ts) {
        Map<String, Object> change = new LinkedHashMap<>();
        change.put("amount", Math.round((value - first) * 10000) / 10000.0);
        change.put("percentage", Math.round((value / first - 1) * 1000000) / 10000.0);
        Map<String, Object> point = new LinkedHashMap<>();
        point.put("amount", Math.round(value * 10000) / 10000.0);
        point.put("ts", ts);
        point.put("change", change);
        return point;
    }

    /** A curated collection's stocks (CollectionItemRaw), each with its stock page's link. */
    private List<Object> collectionItems(List<String> symbols) {
        List<Object> items = new ArrayList<>();
        for (String symbol : symbols) {
            Map<String, Object> asset = assets.get(symbol);
            Map<?, ?> assetPrice = (Map<?, ?>) asset.get("price");
            Map<String, Object> item = collectionItem(symbol, asset.get("logo"), asset.get("name"),
                    new BigDecimal(String.valueOf(assetPrice.get("amount"))).doubleValue(), assetPrice.get("currency"),
                    ((Map<?, ?>) assetPrice.get("change")).get("percentage"), asset.get("tier"));
            item.put("deeplink", "exampleapp://app.example/_app/deep-links/investments/discovery/instrument?symbol=" + symbol + "&source=collection");
            items.add(item);
        }
        return items;
    }

    /** A CollectionItemRaw without its link: symbol, logo, name, price (amount, currency, day's change) and tier. */
    private static Map<String, Object> collectionItem(Object symbol, Object logo, Object name, double amount, Object currency, Object percentage, Object tier) {
        Map<String, Object> price = new LinkedHashMap<>();
        price.put("amount", amount);
        price.put("currency", currency);
        price.put("percentage", percentage);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("symbol", symbol);
        item.put("logo", logo);
        item.put("name", name);
        item.put("price", price);
        item.put("tier", tier);
        return item;
    }

    /** A StandardCollectionRaw: its id, title, subtitle, whether its own page lists it whole, and its items. */
    private static Map<String, Object> curatedCollection(String id, String title, String subtitle, boolean fullList, List<Object> items) {
        Map<String, Object> collection = new LinkedHashMap<>();
        collection.put("id", id);
        collection.put("title", title);
        collection.put("subtitle", subtitle);
        collection.put("displayType", "STANDARD_COLLECTION");
        collection.put("isFullListAvailable", fullList);
        collection.put("data", Map.of("items", items));
        return collection;
    }

    /** A StockInfoRaw of a watchlist asset: symbol, price (amount as a number, currency, change percentage) and company. */
    private static Map<String, Object> stockInfo(Map<String, Object> asset) {
        Map<?, ?> assetPrice = (Map<?, ?>) asset.get("price");
        Map<String, Object> change = new LinkedHashMap<>();
        change.put("percentage", ((Map<?, ?>) assetPrice.get("change")).get("percentage"));
        Map<String, Object> price = new LinkedHashMap<>();
        price.put("amount", new BigDecimal(String.valueOf(assetPrice.get("amount"))).doubleValue());
        price.put("currency", assetPrice.get("currency"));
        price.put("change", change);
        Map<String, Object> company = new LinkedHashMap<>();
        company.put("logo", asset.get("logo"));
        company.put("name", asset.get("name"));
        Map<String, Object> stock = new LinkedHashMap<>();
        stock.put("symbol", asset.get("symbol"));
        stock.put("price", price);
        stock.put("company", company);
        return stock;
    }

    private static Map<String, Object> asset(String symbol, String name, String price, String changePercentage) {
        Map<String, Object> change = new LinkedHashMap<>();
        change.put("amount", new BigDecimal(price).multiply(new BigDecimal(changePercentage)).divide(BigDecimal.valueOf(100), 2, java.math.RoundingMode.HALF_UP).toPlainString());
        change.put("percentage", new BigDecimal(changePercentage).doubleValue());
        Map<String, Object> priceJson = new LinkedHashMap<>();
        priceJson.put("amount", price);
        priceJson.put("currency", "USD");
        priceJson.put("change", change);
        Map<String, Object> asset = new LinkedHashMap<>();
        asset.put("name", name);
        asset.put("symbol", symbol);
        asset.put("logo", "https://cdn.example/logos/Stocks/" + symbol + ".png");
        asset.put("price", priceJson);
        asset.put("tier", "BASIC");
        return asset;
    }

    private static boolean matches(String needle, Object name, Object symbol) {
        return needle.isEmpty() || String.valueOf(name).toLowerCase(Locale.ROOT).contains(needle)
                || String.valueOf(symbol).toLowerCase(Locale.ROOT).contains(needle);
    }

    /** A SearchResultRaw: a HEADER row (its text) or an INSTRUMENT (title, subtitle, logo, link, price, tier). */
    private static Map<String, Object> searchResult(String type, Object title, Object subtitle, Object image, String deeplink,
                                                    Object amount, Object currency, Object percentage, Object tier) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("text", "HEADER".equals(type) ? title : null);
        row.put("type", type);
        row.put("image", image);
        row.put("title", "HEADER".equals(type) ? null : title);
        row.put("subtitle", subtitle);
        row.put("deeplink", deeplink);
        if (amount != null) {
            Map<String, Object> price = new LinkedHashMap<>();
            price.put("amount", String.valueOf(amount));
            price.put("currency", currency);
            price.put("percentage", String.valueOf(percentage));
            row.put("price", price);
        } else {
            row.put("price", null);
        }
        row.put("tier", tier);
        return row;
    }

    /** A product's unit price (its current quote's price); zero for a product without a quote. */
    static BigDecimal unitPrice(Map<String, Object> product) {
        Object quote = product.get("current_quote");
        return quote instanceof Map<?, ?> q ? amountOf(q.get("price")) : BigDecimal.ZERO;
    }

    static BigDecimal amountOf(Object amount) {
        if (!(amount instanceof Map)) return BigDecimal.ZERO;
        try {
            return new BigDecimal(String.valueOf(((Map<?, ?>) amount).get("amount")));
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> items(Map<String, Object> watchlist) {
        return (List<Map<String, Object>>) watchlist.get("items");
    }

    private static int indexOf(List<Map<String, Object>> items, String symbol) {
        for (int i = 0; i < items.size(); i++) {
            if (symbol.equals(items.get(i).get("symbol"))) return i;
        }
        return -1;
    }

    private static Map<String, Object> copy(Map<String, Object> watchlist) {
        Map<String, Object> json = new LinkedHashMap<>(watchlist);
        json.put("items", new ArrayList<>(items(watchlist)));
        return json;
    }

    private static boolean intersects(String types, Object productTypes) {
        if (!(productTypes instanceof List)) return false;
        for (String type : types.split(",")) {
            if (((List<?>) productTypes).contains(type.trim())) return true;
        }
        return false;
    }

}

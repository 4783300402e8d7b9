package stubs.backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stub backend endpoints of the investments-core part for a fund's order (fund.order.AlvoNiaService):
 * what an order into a product can be (GET /v1/funds/order/{product_id}/conditions?type=buy|sell, an
 * OrderConditionsResponseRaw: the product's unit price, the units the user holds, and the primary
 * pocket to pay from with its balance), and the order placed (POST /v1/funds/order, a
 * ConfirmOrderRequestRaw), which {@link PensionEndpoints}' route hands on for every product but the
 * money market fund: a buy of a held product takes the amount from the pocket paying, as a
 * transfer into an investment would, and the holding's balance grows by it with a buy order in its
 * activity ({@link PortfolioEndpoints#deposit}); a sale, of no more than the holding's balance, pays
 * the amount into the pocket and lists a sell order. State is the pockets' and the portfolio's.
 *
 * And an ETF's order (the same service): its preview (POST /v1/orders/etf/preview, an
 * EtfOrderPreviewRequestRaw -> EtfOrderPreviewResponseRaw: the units that the amount buys at the unit
 * price, or the units sold, all of them for a sellout, with no commission, and the free trades of the
 * month, the ETF orders in the holdings' activity of this month out of {@link #FREE_ETF_TRADES}) and
 * the order placed (POST /v1/orders, a ConfirmEtfOrderRequestRaw -> ConfirmEtfOrderResponseRaw): a buy
 * takes the amount from the funding pocket into the user's holding of the ETF (made in the ETF
 * account on the first buy), its units growing by what the amount buys; a sale of no more units than
 * are held pays their worth into the pocket.
 */
final class InvestFundOrderEndpoints {

    /** The ETF orders of a month that the basic plan makes without commission. */
    static final int FREE_ETF_TRADES = 3;

    private InvestFundOrderEndpoints() {
    }

    static void register(StubBackend backend) {
        backend.route("POST", "/v1/orders/etf/preview", request -> {
            Map<String, Object> body = PocketsEndpoints.object(request.body);
            PortfolioEndpoints portfolio = PortfolioEndpoints.of(backend);
            synchronized (portfolio) {
                Map<String, Object> product = etf(portfolio, body);
                if (product == null) return PocketsEndpoints.notFound("ETF " + body.get("product_id"));
                BigDecimal price = PortfolioEndpoints.unitPrice(product);
                BigDecimal units;
                BigDecimal value;
                if ("sell".equals(body.get("order_type"))) {
                    units = etfUnits(portfolio, body);
                    value = units.multiply(price).setScale(2, RoundingMode.HALF_UP);
                } else {
                    value = PortfolioEndpoints.amountOf(body.get("total_amount"));
                    units = value.divide(price, 6, RoundingMode.DOWN);
                }
                Map<String, Object> order = new LinkedHashMap<>();
                order.put("units", units.doubleValue());
                order.put("commission", PocketsEndpoints.amount(BigDecimal.ZERO));
                order.put("value", PocketsEndpoints.amount(value));
                order.put("total_amount", PocketsEndpoints.amount(value));
                Map<String, Object> freeTrades = new LinkedHashMap<>();
                freeTrades.put("used", Math.min(etfOrdersThisMonth(portfolio), FREE_ETF_TRADES));
                freeTrades.put("total", FREE_ETF_TRADES);
                freeTrades.put("subscription_type", "basic");
                Map<String, Object> upsell = new LinkedHashMap<>();
                upsell.put("total", FREE_ETF_TRADES);
                upsell.put("subscription_type", "basic");
                upsell.put("active", false);
                Map<String, Object> preview = new LinkedHashMap<>();
                preview.put("free_trades", freeTrades);
                preview.put("upsell_option", upsell);
                preview.put("current_subscription_fee", PocketsEndpoints.amount(BigDecimal.ZERO));
                preview.put("order", order);
                return StubBackend.Response.ok(preview);
            }
        });

        backend.route("POST", "/v1/orders", request -> {
            Map<String, Object> body = PocketsEndpoints.object(request.body);
            PortfolioEndpoints portfolio = PortfolioEndpoints.of(backend);
            synchronized (portfolio) {
                Map<String, Object> product = etf(portfolio, body);
                if (product == null) return PocketsEndpoints.notFound("ETF " + body.get("product_id"));
                Object type = body.get("order_type");
                if (!"buy".equals(type) && !"sell".equals(type)) {
                    return new StubBackend.Response(400, Map.of("code", "invalid_order_type", "message", "An order buys or sells"));
                }
                boolean sell = "sell".equals(type);
                BigDecimal price = PortfolioEndpoints.unitPrice(product);
                Map<String, Object> investment = portfolio.findInvestment(String.valueOf(product.get("id")));
                BigDecimal units;
                BigDecimal value;
                if (sell) {
                    units = etfUnits(portfolio, body);
                    if (investment == null || units.signum() <= 0 || units.compareTo(heldUnits(investment)) > 0) {
                        return new StubBackend.Response(422, Map.of("code", "insufficient_units", "message", "More units than held"));
                    }
                    value = units.multiply(price).setScale(2, RoundingMode.HALF_UP);
                } else {
                    value = PortfolioEndpoints.amountOf(body.get("total_amount"));
                    units = value.divide(price, 6, RoundingMode.DOWN);
                }
                Map<String, Object> transfer = new LinkedHashMap<>();
                transfer.put(sell ? "destination" : "source", String.valueOf(body.get("funding_instrument_id")));
                transfer.put("amount", PocketsEndpoints.amount(value));
                StubBackend.Response paid = PocketsEndpoints.of(backend).transfer(transfer, sell ? "investment_withdrawal" : "investment_deposit", false);
                if (paid.status != 200) return paid;
                if (investment == null) {
                    investment = portfolio.newInvestment(product, "account-etf", "etf");
                    portfolio.investments.add(investment);
                }
                portfolio.deposit(investment, sell ? value.negate() : value);
                @SuppressWarnings("unchecked")
                Map<String, Object> quantity = (Map<String, Object>) investment.get("quantity");
                quantity.put("value", heldUnits(investment).add(sell ? units.negate() : units).doubleValue());
                Map<String, Object> order = new LinkedHashMap<>();
                // The order's row in the holding's activity, whose details GET /v1/funds/order/{id} answers.
                order.put("id", portfolio.orders.get(String.valueOf(investment.get("id"))).get(0).get("id"));
                // The preview reads the estimate as a date and time (DateTimeFormatter.ISO_DATE_TIME).
                order.put("completion_estimate", LocalDate.now().plusDays(2).atStartOfDay().toString());
                order.put("total_amount", PocketsEndpoints.amount(value));
                Map<String, Object> response = new LinkedHashMap<>();
                response.put("order", order);
                response.put("instant_deposit_data", null);
                return StubBackend.Response.ok(response);
            }
        });

        backend.route("GET", "/v1/funds/order/{product_id}/conditions", request -> {
            String productId = request.pathParams.get("product_id");
            PortfolioEndpoints portfolio = PortfolioEndpoints.of(backend);
            PocketsEndpoints pockets = PocketsEndpoints.of(backend);
            synchronized (portfolio) {
                Map<String, Object> product = portfolio.products.get(productId);
                if (product == null) return PocketsEndpoints.notFound("investment product " + productId);
                BigDecimal price = PortfolioEndpoints.unitPrice(product);
                Map<String, Object> investment = portfolio.findInvestment(productId);
                BigDecimal held = investment == null || price.signum() == 0 ? BigDecimal.ZERO
                        : PocketsEndpoints.decimal(((Map<?, ?>) investment.get("balance")).get("amount"))
                                .divide(price, 3, RoundingMode.DOWN);
                Map<String, Object> productJson = new LinkedHashMap<>();
                productJson.put("id", productId);
                productJson.put("name", product.get("display_name"));
                productJson.put("logo_url", product.get("image_url"));
                productJson.put("quantity", held.doubleValue());
                productJson.put("available_quantity", held.doubleValue());
                Map<String, Object> primary;
                synchronized (pockets) {
                    primary = pockets.accounts.get(PocketsEndpoints.PRIMARY_ID);
                }
                Map<String, Object> account = new LinkedHashMap<>();
                account.put("id", PocketsEndpoints.PRIMARY_ID);
                account.put("type", "pocket");
                account.put("display_name", primary.get("display_name"));
                account.put("available_balance", primary.get("available_balance"));
                account.put("color", primary.get("colour"));
                account.put("emoji", primary.get("emoji"));
                account.put("logo_url", null);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("price_per_unit", PocketsEndpoints.amount(price));
                data.put("product", productJson);
                data.put("accounts", List.of(account));
                return StubBackend.Response.ok(Map.of("data", data));
            }
        });
    }

    /** The ETF that the body's product_id names, or null for an unknown product or one that is no ETF. */
    private static Map<String, Object> etf(PortfolioEndpoints portfolio, Map<String, Object> body) {
        Map<String, Object> product = portfolio.products.get(String.valueOf(body.get("product_id")));
        return product != null && "etf".equals(product.get("flavor")) ? product : null;
    }

    /** The units that a sale names: every unit held for a sellout, else its order_units. */
    private static BigDecimal etfUnits(PortfolioEndpoints portfolio, Map<String, Object> body) {
        if (Boolean.TRUE.equals(body.get("is_sellout"))) {
            Map<String, Object> investment = portfolio.findInvestment(String.valueOf(body.get("product_id")));
            return investment == null ? BigDecimal.ZERO : heldUnits(investment);
        }
        return PocketsEndpoints.decimal(body.get("order_units"));
    }

    private static BigDecimal heldUnits(Map<String, Object> investment) {
        return PocketsEndpoints.decimal(((Map<?, ?>) investment.get("quantity")).get("value"));
    }

    /** The ETF orders in the activity of the user's ETF holdings made this month. */
    private static int etfOrdersThisMonth(PortfolioEndpoints portfolio) {
        String month = LocalDate.now().toString().substring(0, 7);
        int count = 0;
        for (Map<String, Object> investment : portfolio.investments) {
            if (!"etf".equals(investment.get("flavor"))) continue;
            for (Map<String, Object> feed : portfolio.orders.getOrDefault(String.valueOf(investment.get("id")), List.of())) {
                if (String.valueOf(((Map<?, ?>) feed.get("display_data")).get("date")).startsWith(month)) count++;
            }
        }
        return count;
    }

    /** A fund order (RequestDataRaw) for a product other than the money market fund. */
    static StubBackend.Response order(StubBackend backend, Map<?, ?> data) {
        String productId = String.valueOf(data.get("product_id"));
        PortfolioEndpoints portfolio = PortfolioEndpoints.of(backend);
        Map<String, Object> investment = portfolio.findInvestment(productId);
        if (investment == null) return PocketsEndpoints.notFound("investment in " + productId);
        Object type = data.get("order_type");
        if (!"buy".equals(type) && !"sell".equals(type)) {
            return new StubBackend.Response(400, Map.of("code", "invalid_order_type", "message", "An order buys or sells"));
        }
        boolean sell = "sell".equals(type);
        Object amount = data.get("amount");
        BigDecimal value = PocketsEndpoints.decimal(((Map<?, ?>) amount).get("amount"));
        if (sell && value.compareTo(PortfolioEndpoints.amountOf(investment.get("balance"))) > 0) {
            return new StubBackend.Response(422, Map.of("code", "insufficient_funds", "message", "Not enough money in the investment"));
        }
        Map<String, Object> transfer = new LinkedHashMap<>();
        transfer.put(sell ? "destination" : "source", String.valueOf(data.get("account_id")));
        transfer.put("amount", amount);
        StubBackend.Response paid = PocketsEndpoints.of(backend).transfer(transfer, sell ? "investment_withdrawal" : "investment_deposit", false);
        if (paid.status != 200) return paid;
        portfolio.deposit(investment, sell ? value.negate() : value);
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("id", "fund-order-" + ((Map<?, ?>) paid.json).get("id"));
        order.put("status", "pending");
        order.put("order_type", type);
        // The preview reads the estimate as a date and time (DateTimeFormatter.ISO_DATE_TIME).
        order.put("estimated_at", LocalDate.now().plusDays(2).atStartOfDay().toString());
        order.put("display_name", investment.get("display_name"));
        order.put("total_cost", PocketsEndpoints.amount(value));
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("order", order);
        response.put("instant_deposit_data", null);
        return StubBackend.Response.ok(Map.of("data", response));
    }
}

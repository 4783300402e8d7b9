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
 */
final class InvestFundOrderEndpoints {

    private InvestFundOrderEndpoints() {
    }

    static void register(StubBackend backend) {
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

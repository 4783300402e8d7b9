package stubs.backend;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stub of the transfer from savings into an investment (the investments deposit's
 * TransferFromSavingsRepository: POST /v1/transfers with no source and the investment's id as its
 * destination): the money leaves the primary account, as a transfer between pockets would take it,
 * and the investment's balance and deposits grow by it. The withdrawal from an investment
 * (TransferToSavingsRepository: the investment as its source, no destination) takes no more than it
 * holds and pays it into the primary account. Every other transfer is the pockets' own
 * (PocketsEndpoints), which this route hands on to; it is registered before PocketsEndpoints, whose
 * route answers the same path.
 */
final class PortfolioTransferEndpoints {

    private PortfolioTransferEndpoints() {
    }

    static void register(StubBackend backend) {
        backend.route("POST", "/v1/transfers", request -> {
            Map<String, Object> body = PocketsEndpoints.object(request.body);
            PocketsEndpoints pockets = PocketsEndpoints.of(backend);
            Object destination = body.get("destination");
            PortfolioEndpoints portfolio = PortfolioEndpoints.of(backend);
            Map<String, Object> investment = body.get("source") != null || destination == null ? null
                    : portfolio.investmentById(String.valueOf(destination));
            Map<String, Object> from = destination != null || body.get("source") == null ? null
                    : portfolio.investmentById(String.valueOf(body.get("source")));
            if (from != null) return withdraw(pockets, portfolio, from, body);
            if (investment == null) return pockets.transfer(body, "transfer", false);
            Map<String, Object> fromSavings = new LinkedHashMap<>(body);
            fromSavings.remove("destination");
            fromSavings.put("source", PocketsEndpoints.PRIMARY_ID);
            StubBackend.Response response = pockets.transfer(fromSavings, "investment_deposit", false);
            if (response.status == 200 && body.get("amount") instanceof Map<?, ?> amount) {
                portfolio.deposit(investment, PocketsEndpoints.decimal(amount.get("amount")));
            }
            return response;
        });
    }

    private static StubBackend.Response withdraw(PocketsEndpoints pockets, PortfolioEndpoints portfolio,
            Map<String, Object> investment, Map<String, Object> body) {
        BigDecimal value = body.get("amount") instanceof Map<?, ?> amount ? PocketsEndpoints.decimal(amount.get("amount")) : BigDecimal.ZERO;
        if (value.compareTo(PortfolioEndpoints.amountOf(investment.get("balance"))) > 0) {
            return new StubBackend.Response(422, Map.of("code", "insufficient_funds", "message", "Not enough money in the investment"));
        }
        Map<String, Object> toSavings = new LinkedHashMap<>(body);
        toSavings.remove("source");
        toSavings.put("destination", PocketsEndpoints.PRIMARY_ID);
        StubBackend.Response response = pockets.transfer(toSavings, "investment_withdrawal", false);
        if (response.status == 200) portfolio.deposit(investment, value.negate());
        return response;
    }
}

package stubs.backend;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stub of the transfer from savings into an investment (the investments deposit's
 * TransferFromSavingsRepository: POST /v1/transfers with no source and the investment's id as its
 * destination): the money leaves the primary account, as a transfer between pockets would take it,
 * and the investment's balance and deposits grow by it. Every other transfer is the pockets' own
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
}

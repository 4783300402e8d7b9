package stubs.backend;

import java.util.Map;

/**
 * Stub of the home page screen (home.service.HomeApi /v1/screens/homepage, HomePageRaw) as far as
 * the savings screens read it: its links, the user's linked banks as GET /v2/links lists them. The
 * primary link (linkedaccount LinksDataStoreFlowFactory) comes from here, and its funding source
 * decides whether a new pocket's first deposit can come from the bank.
 */
final class PocketsHomePageEndpoints {
    private PocketsHomePageEndpoints() {
    }

    static void register(StubBackend backend) {
        backend.route("GET", "/v1/screens/homepage", request ->
                StubBackend.Response.ok(Map.of("links", backend.get("/v2/links").json)));
    }
}

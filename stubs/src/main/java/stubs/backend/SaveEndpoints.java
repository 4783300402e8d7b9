package stubs.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stub backend endpoints that the save tab reads besides the pockets (pockets-savers part): the
 * user overview's feature statuses (overview.UserOverviewService.fetchFeatureStatus,
 * GET /v1/overview/status?features=...), from which the save tab decides whether the money market
 * fund and cash ISA pockets are open to the user. State is kept in memory in this instance: the
 * status of each feature type, every one not started until something changes it. JSON names are
 * the app's Moshi names (GenericListDataRaw "data", FeatureStatusRaw "type" and "status"; types
 * are TypeRaw's lower-case names, statuses StatusRaw's @Json names).
 */
final class SaveEndpoints {

    /** The feature types that the app asks about, in TypeRaw's order. */
    static final List<String> TYPES = List.of("mutual_funds", "stocks", "pensions", "crypto", "card", "mmf", "cash_isa");

    /** The status of each feature type. */
    final Map<String, String> statuses = new LinkedHashMap<>();

    private SaveEndpoints() {
        for (String type : TYPES) statuses.put(type, "onboarding_not_started");
    }

    static void register(StubBackend backend) {
        SaveEndpoints save = new SaveEndpoints();
        backend.featureStatuses = save.statuses;

        // The statuses of the features named in the query (repeated "features" parameters), or of
        // all of them when none is named.
        backend.route("GET", "/v1/overview/status", request -> {
            List<String> asked = new ArrayList<>();
            if (request.query != null) {
                for (String pair : request.query.split("&")) {
                    String[] kv = pair.split("=", 2);
                    if (kv.length == 2 && kv[0].equals("features")) {
                        for (String type : kv[1].split(",")) if (!type.isEmpty()) asked.add(type.toLowerCase());
                    }
                }
            }
            List<Object> data = new ArrayList<>();
            synchronized (save) {
                for (Map.Entry<String, String> entry : save.statuses.entrySet()) {
                    if (!asked.isEmpty() && !asked.contains(entry.getKey())) continue;
                    data.add(Map.of("type", entry.getKey(), "status", entry.getValue()));
                }
            }
            return StubBackend.Response.ok(Map.of("data", data));
        });
    }
}

package stubs.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stub backend's state, kept in memory: what one endpoint changes, another reads back.
 */
public final class StubState {
    /** The app's configuration: locale, currency, country, timezone and the feature flags turned on. */
    public final Map<String, Object> config = new LinkedHashMap<>();
    public final List<String> featureFlags = new ArrayList<>();
    /** The variable recurring payment mandates (TransferEndpoints) by id, each naming its funding source. */
    public final Map<String, Map<String, Object>> vrpMandates = new LinkedHashMap<>();

    StubState() {
        config.put("locale", "en-GB");
        config.put("currency", "GBP");
        config.put("country", "GB");
        config.put("timezone", "Europe/London");
        config.put("vulnerable", false);
    }
}

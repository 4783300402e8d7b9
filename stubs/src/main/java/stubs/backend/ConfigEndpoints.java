package stubs.backend;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The configuration endpoint of config.remote.ConfigService: the config with the feature
 * flags that are on.
 */
final class ConfigEndpoints {
    private ConfigEndpoints() {
    }

    static void register(StubBackend backend) {
        backend.route("GET", "/v2/config", request -> {
            Map<String, Object> config = new LinkedHashMap<>(backend.state.config);
            config.put("feature_flags", backend.state.featureFlags);
            return StubBackend.Response.ok(config);
        });
    }
}

// Stand-in for the Intercom SDK's user attributes (io.intercom.android:intercom-sdk, not on Maven
// Central): the values set on the builder, kept as a map.
package io.intercom.android.sdk;

import java.util.HashMap;
import java.util.Map;

public class UserAttributes {
    private final Map<String, Object> attributes;

    private UserAttributes(Map<String, Object> attributes) {
        this.attributes = attributes;
    }

    public Map<String, Object> toMap() {
        return new HashMap<>(attributes);
    }

    public static class Builder {
        private final Map<String, Object> attributes = new HashMap<>();

        public Builder withLanguageOverride(String languageOverride) {
            attributes.put("language_override", languageOverride);
            return this;
        }

        public Builder withCustomAttribute(String key, Object value) {
            attributes.put(key, value);
            return this;
        }

        public UserAttributes build() {
            return new UserAttributes(new HashMap<>(attributes));
        }
    }
}

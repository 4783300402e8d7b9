// Stand-in for the Iterable messaging SDK's configuration (not in this build): holds the settings.
package com.iterable.iterableapi;

/**
 * Only three settings are kept in this stub, while the Iterable SDK's config also carries others,
 * such as its URL and custom-action handlers.
 */
public class IterableConfig {
    public final String pushIntegrationName;
    public final String[] allowedProtocols;
    public final IterableDecryptionFailureHandler decryptionFailureHandler;

    private IterableConfig(Builder builder) {
        pushIntegrationName = builder.pushIntegrationName;
        allowedProtocols = builder.allowedProtocols;
        decryptionFailureHandler = builder.decryptionFailureHandler;
    }

    public static class Builder {
        private String pushIntegrationName;
        private String[] allowedProtocols = new String[0];
        private IterableDecryptionFailureHandler decryptionFailureHandler;

        public Builder setPushIntegrationName(String pushIntegrationName) {
            this.pushIntegrationName = pushIntegrationName;
            return this;
        }

        public Builder setAllowedProtocols(String[] allowedProtocols) {
            this.allowedProtocols = allowedProtocols;
            return this;
        }

        public Builder setDecryptionFailureHandler(IterableDecryptionFailureHandler handler) {
            this.decryptionFailureHandler = handler;
            return this;
        }

        public IterableConfig build() {
            return new IterableConfig(this);
        }
    }
}

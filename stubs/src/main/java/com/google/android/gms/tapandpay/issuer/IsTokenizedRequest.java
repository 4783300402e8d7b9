// Stand-in for Google Pay's push provisioning API (play-services-tapandpay, not on Maven Central):
// asks whether a card (identified by its last four digits) is tokenized in the wallet.
package com.google.android.gms.tapandpay.issuer;

public final class IsTokenizedRequest {

    String identifier;
    int network;
    int tokenServiceProvider;

    private IsTokenizedRequest() {
    }

    public static final class Builder {
        private final IsTokenizedRequest request = new IsTokenizedRequest();

        public Builder setIdentifier(String identifier) { request.identifier = identifier; return this; }
        public Builder setNetwork(int network) { request.network = network; return this; }
        public Builder setTokenServiceProvider(int tokenServiceProvider) { request.tokenServiceProvider = tokenServiceProvider; return this; }

        public IsTokenizedRequest build() {
            return request;
        }
    }
}

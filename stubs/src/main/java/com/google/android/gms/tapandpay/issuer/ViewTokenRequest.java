// Stand-in for Google Pay's push provisioning API (play-services-tapandpay, not on Maven Central):
// asks for the wallet screen that shows one token.
package com.google.android.gms.tapandpay.issuer;

public final class ViewTokenRequest {

    String issuerTokenId;
    int tokenServiceProvider;

    private ViewTokenRequest() {
    }

    public static final class Builder {
        private final ViewTokenRequest request = new ViewTokenRequest();

        public Builder setIssuerTokenId(String issuerTokenId) { request.issuerTokenId = issuerTokenId; return this; }
        public Builder setTokenServiceProvider(int tokenServiceProvider) { request.tokenServiceProvider = tokenServiceProvider; return this; }

        public ViewTokenRequest build() {
            return request;
        }
    }
}

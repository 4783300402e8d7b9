// Stand-in for Google Pay's push provisioning API (play-services-tapandpay, not on Maven Central):
// a token of the Google Pay wallet, with the getters the app's code reads.
package com.google.android.gms.tapandpay.issuer;

public class TokenInfo {

    private final String issuerTokenId;
    private final String fpanLastFour;
    private final int network;
    private final int tokenState;
    private final boolean isDefaultToken;

    public TokenInfo(String issuerTokenId, String issuerName, String fpanLastFour, String dpanLastFour,
                     int tokenServiceProvider, int network, int tokenState, boolean isDefaultToken) {
        this.issuerTokenId = issuerTokenId;
        this.fpanLastFour = fpanLastFour;
        this.network = network;
        this.tokenState = tokenState;
        this.isDefaultToken = isDefaultToken;
    }

    public String getIssuerTokenId() {
        return issuerTokenId;
    }

    public String getFpanLastFour() {
        return fpanLastFour;
    }

    public int getNetwork() {
        return network;
    }

    public int getTokenState() {
        return tokenState;
    }

    public boolean isDefaultToken() {
        return isDefaultToken;
    }
}

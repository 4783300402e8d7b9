package com.ixsafen.api.client;

/**
 * Holds the service; IxsafenApiFactory gives every client the same instance.
 */
public final class NfcApiClient {
    public final IxsafenRetrofitService api;

    public NfcApiClient(IxsafenRetrofitService api) {
        this.api = api;
    }
}

package com.ixsafen.api.client;

/**
 * Holds the service; IxsafenApiFactory gives every client the same instance.
 */
public final class SdkConfigApiClient {
    public final IxsafenRetrofitService api;

    public SdkConfigApiClient(IxsafenRetrofitService api) {
        this.api = api;
    }
}

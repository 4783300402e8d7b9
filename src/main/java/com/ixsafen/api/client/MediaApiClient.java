package com.ixsafen.api.client;

/**
 * Holds the service; IxsafenApiFactory gives every client the same instance.
 */
public final class MediaApiClient {
    public final IxsafenRetrofitService api;

    public MediaApiClient(IxsafenRetrofitService api) {
        this.api = api;
    }
}

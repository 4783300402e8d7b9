package com.ixsafen.api.client;

/**
 * Holds the service; IxsafenApiFactory gives every client the same instance.
 */
public final class CaptureApiClient {
    public final IxsafenRetrofitService api;

    public CaptureApiClient(IxsafenRetrofitService api) {
        this.api = api;
    }
}

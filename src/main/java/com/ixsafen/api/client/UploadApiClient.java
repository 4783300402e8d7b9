package com.ixsafen.api.client;

/**
 * Holds the service; IxsafenApiFactory gives every client the same instance.
 */
public final class UploadApiClient {
    public final IxsafenRetrofitService api;

    public UploadApiClient(IxsafenRetrofitService api) {
        this.api = api;
    }
}

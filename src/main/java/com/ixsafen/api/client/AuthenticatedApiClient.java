package com.ixsafen.api.client;

import auth.token.SessionTokenProvider;

/**
 * Holds the service together with the token provider that IxsafenApiFactory also checks.
 */
public final class AuthenticatedApiClient {
    public final IxsafenRetrofitService api;
    public final SessionTokenProvider tokenProvider;

    public AuthenticatedApiClient(SessionTokenProvider tokenProvider, IxsafenRetrofitService api) {
        this.tokenProvider = tokenProvider;
        this.api = api;
    }
}

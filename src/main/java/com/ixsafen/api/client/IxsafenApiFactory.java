/*
 * Builds the SDK's API object. A stub token short-circuits to `NullOnfidoApi`. Otherwise one
 * Retrofit service instance is shared by six client wrappers, which go with a Gson error parser
 * and the SDK source and version into `IxsafenAPIClient`.
 */
package com.ixsafen.api.client;

import com.google.gson.Gson;

import auth.token.SessionTokenProvider;
import stub.NullOnfidoApi;

public final class IxsafenApiFactory {
    private IxsafenApiFactory() {
    }

    public static IxsafenAPI createApi(SessionTokenProvider tokenProvider, IxsafenFetcher fetcher, String sdkSource, String sdkVersion) {
        // `provideToken` is called once here and only its `isStub` flag is read. The provider
        // itself, not this token, is what `AuthenticatedApiClient` keeps.
        if (tokenProvider.provideToken().isStub) {
            return new NullOnfidoApi();
        }
        IxsafenRetrofitService api = fetcher.retrofit.b(IxsafenRetrofitService.class);
        Gson gson = new Gson();
        GsonErrorParser gsonErrorParser = new GsonErrorParser(gson);
        AuthenticatedApiClient authenticatedApiClient = new AuthenticatedApiClient(tokenProvider, api);
        NfcApiClient nfcApiClient = new NfcApiClient(api);
        SdkConfigApiClient sdkConfigApiClient = new SdkConfigApiClient(api);
        CaptureApiClient captureApiClient = new CaptureApiClient(api);
        MediaApiClient mediaApiClient = new MediaApiClient(api);
        UploadApiClient uploadApiClient = new UploadApiClient(api);
        return new IxsafenAPIClient(authenticatedApiClient, nfcApiClient, sdkConfigApiClient, captureApiClient, mediaApiClient, uploadApiClient, gsonErrorParser, sdkSource, sdkVersion);
    }
}

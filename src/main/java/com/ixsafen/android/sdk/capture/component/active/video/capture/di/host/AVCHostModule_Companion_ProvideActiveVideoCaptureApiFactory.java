/*
 * Adapts a fetcher provider into a provider of the capture API. Each get() pulls an IxsafenFetcher
 * from the stored provider and hands it to the static provideActiveVideoCaptureApi. That method
 * delegates to AVCHostModule.Companion and passes the result through NullCheckHelper.checkNotNull
 * before returning it.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.di.host;

import com.ixsafen.android.sdk.capture.component.active.video.capture.data.remote.ActiveVideoCaptureApi;
import com.ixsafen.api.client.IxsafenFetcher;
import com.ixsafen.javax.inject.Provider;

import internal.NullCheckHelper;

/**
 * Supplies ActiveVideoCaptureApi built from an IxsafenFetcher through AVCHostModule.Companion.
 */
public final class AVCHostModule_Companion_ProvideActiveVideoCaptureApiFactory implements Provider<ActiveVideoCaptureApi> {
    /**
     * Queried once per get(), so the provider's own instance policy decides which fetcher each API
     * is built from.
     */
    private final Provider<IxsafenFetcher> ixsafenFetcherProvider;

    @Override // com.ixsafen.javax.inject.Provider
    public ActiveVideoCaptureApi get() {
        return provideActiveVideoCaptureApi(this.ixsafenFetcherProvider.get());
    }

    public AVCHostModule_Companion_ProvideActiveVideoCaptureApiFactory(Provider<IxsafenFetcher> provider) {
        this.ixsafenFetcherProvider = provider;
    }

    public static AVCHostModule_Companion_ProvideActiveVideoCaptureApiFactory create(Provider<IxsafenFetcher> provider) {
        return new AVCHostModule_Companion_ProvideActiveVideoCaptureApiFactory(provider);
    }

    public static ActiveVideoCaptureApi provideActiveVideoCaptureApi(IxsafenFetcher ixsafenFetcher) {
        ActiveVideoCaptureApi api = AVCHostModule.Companion.provideActiveVideoCaptureApi(ixsafenFetcher);
        // Runs on every get() as well, because get() routes through this static method.
        NullCheckHelper.checkNotNull(api);
        return api;
    }
}

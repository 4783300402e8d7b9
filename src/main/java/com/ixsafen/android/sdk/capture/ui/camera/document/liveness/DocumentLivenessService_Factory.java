/*
 * Dagger-style factory that builds DocumentLivenessService from three providers. get() resolves
 * the API service, schedulers and cryptography providers and hands the results to newInstance,
 * which calls the constructor directly. Because the providers are resolved on every call and
 * nothing is cached, each get() returns a new service. create() and newInstance() let callers skip
 * the factory instance or the providers.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document.liveness;

import com.ixsafen.android.sdk.capture.common.cryptography.Cryptography;
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider;
import com.ixsafen.android.sdk.capture.network.IxsafenApiService;
import com.ixsafen.javax.inject.Provider;

public final class DocumentLivenessService_Factory implements Provider<DocumentLivenessService> {
    private final Provider<IxsafenApiService> apiServiceProvider;
    private final Provider<Cryptography> cryptographyProvider;
    private final Provider<SchedulersProvider> schedulersProvider;

    @Override
    public DocumentLivenessService get() {
        // Arguments go in constructor order (API service, schedulers, cryptography), not in field
        // declaration order.
        return newInstance(this.apiServiceProvider.get(), this.schedulersProvider.get(), this.cryptographyProvider.get());
    }

    public DocumentLivenessService_Factory(Provider<IxsafenApiService> provider, Provider<SchedulersProvider> provider2, Provider<Cryptography> provider3) {
        this.apiServiceProvider = provider;
        this.schedulersProvider = provider2;
        this.cryptographyProvider = provider3;
    }

    public static DocumentLivenessService_Factory create(Provider<IxsafenApiService> provider, Provider<SchedulersProvider> provider2, Provider<Cryptography> provider3) {
        return new DocumentLivenessService_Factory(provider, provider2, provider3);
    }

    public static DocumentLivenessService newInstance(IxsafenApiService ixsafenApiService, SchedulersProvider schedulersProvider, Cryptography cryptography) {
        return new DocumentLivenessService(ixsafenApiService, schedulersProvider, cryptography);
    }
}

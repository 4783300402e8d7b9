/*
 * Factory that builds RestrictedDocumentSelectionViewModel from a SupportedDocumentsRepository.
 * get() resolves the repository provider anew and passes the result to newInstance, which calls
 * the constructor.
 */
package com.ixsafen.android.sdk.capture.ui.restricteddocument;

import com.ixsafen.android.sdk.capture.internal.ui.countryselection.SupportedDocumentsRepository;
import com.ixsafen.javax.inject.Provider;

public final class RestrictedDocumentSelectionViewModel_Factory implements Provider<RestrictedDocumentSelectionViewModel> {
    private final Provider<SupportedDocumentsRepository> supportedDocumentsRepositoryProvider;

    public RestrictedDocumentSelectionViewModel_Factory(Provider<SupportedDocumentsRepository> provider) {
        this.supportedDocumentsRepositoryProvider = provider;
    }

    /**
     * Each call constructs a new view model around whatever repository the provider returns at
     * that moment.
     */
    public RestrictedDocumentSelectionViewModel get() {
        return newInstance(this.supportedDocumentsRepositoryProvider.get());
    }

    public static RestrictedDocumentSelectionViewModel_Factory create(Provider<SupportedDocumentsRepository> provider) {
        return new RestrictedDocumentSelectionViewModel_Factory(provider);
    }

    /**
     * Static, so code that already holds a repository can build the view model without a provider.
     */
    public static RestrictedDocumentSelectionViewModel newInstance(SupportedDocumentsRepository supportedDocumentsRepository) {
        return new RestrictedDocumentSelectionViewModel(supportedDocumentsRepository);
    }
}

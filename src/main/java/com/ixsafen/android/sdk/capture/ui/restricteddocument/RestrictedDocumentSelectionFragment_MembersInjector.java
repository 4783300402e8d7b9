/*
 * Gives RestrictedDocumentSelectionFragment the view-model provider itself rather than a view
 * model, so the fragment decides when, and how often, one is created.
 */
package com.ixsafen.android.sdk.capture.ui.restricteddocument;

import com.ixsafen.dagger.MembersInjector;
import com.ixsafen.javax.inject.Provider;

public final class RestrictedDocumentSelectionFragment_MembersInjector implements MembersInjector<RestrictedDocumentSelectionFragment> {
    private final Provider<RestrictedDocumentSelectionViewModel> viewModelProvider;

    public RestrictedDocumentSelectionFragment_MembersInjector(Provider<RestrictedDocumentSelectionViewModel> provider) {
        this.viewModelProvider = provider;
    }

    public static MembersInjector<RestrictedDocumentSelectionFragment> create(Provider<RestrictedDocumentSelectionViewModel> provider) {
        return new RestrictedDocumentSelectionFragment_MembersInjector(provider);
    }

    public void injectMembers(RestrictedDocumentSelectionFragment instance) {
        // The provider is passed on without calling get(), so no view model is built during
        // injection.
        injectViewModelProvider(instance, this.viewModelProvider);
    }

    public static void injectViewModelProvider(RestrictedDocumentSelectionFragment instance, Provider<RestrictedDocumentSelectionViewModel> provider) {
        // Writes the field directly, so the field must be accessible from this package.
        instance.viewModelProvider = provider;
    }
}

/*
 * Resolves a SchedulersProvider and delegates to the module's provideIxsafenNavigation, passing
 * the returned IxsafenNavigation through NullCheckHelper.checkNotNull before handing it out. The
 * module is a fixed instance while the schedulers come from a provider, so every get() reuses one
 * module but fetches the schedulers again.
 */
package com.ixsafen.android.sdk.capture.ui.restricteddocument.di;

import com.ixsafen.android.sdk.capture.internal.navigation.IxsafenNavigation;
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider;
import com.ixsafen.javax.inject.Provider;

import de.NullCheckHelper;

/**
 * Supplies the IxsafenNavigation type that the navigator and holder factories in this package
 * depend on, built from a SchedulersProvider.
 */
public final class RestrictedDocumentSelectionHostNavigationModule_ProvideIxsafenNavigationFactory implements Provider<IxsafenNavigation> {
    private final RestrictedDocumentSelectionHostNavigationModule module;
    private final Provider<SchedulersProvider> schedulersProvider;

    public RestrictedDocumentSelectionHostNavigationModule_ProvideIxsafenNavigationFactory(RestrictedDocumentSelectionHostNavigationModule module, Provider<SchedulersProvider> provider) {
        this.module = module;
        this.schedulersProvider = provider;
    }

    /**
     * This factory caches nothing, so whether repeated calls share one navigation depends on the
     * module method.
     */
    public IxsafenNavigation get() {
        return provideIxsafenNavigation(this.module, this.schedulersProvider.get());
    }

    public static RestrictedDocumentSelectionHostNavigationModule_ProvideIxsafenNavigationFactory create(RestrictedDocumentSelectionHostNavigationModule module, Provider<SchedulersProvider> provider) {
        return new RestrictedDocumentSelectionHostNavigationModule_ProvideIxsafenNavigationFactory(module, provider);
    }

    /**
     * Static, so the same path can run with an already resolved SchedulersProvider. The result of
     * checkNotNull is discarded, and the module's object is returned as is.
     */
    public static IxsafenNavigation provideIxsafenNavigation(RestrictedDocumentSelectionHostNavigationModule restrictedDocumentSelectionHostNavigationModule, SchedulersProvider schedulersProvider) {
        IxsafenNavigation navigation = restrictedDocumentSelectionHostNavigationModule.provideIxsafenNavigation(schedulersProvider);
        NullCheckHelper.checkNotNull(navigation);
        return navigation;
    }
}

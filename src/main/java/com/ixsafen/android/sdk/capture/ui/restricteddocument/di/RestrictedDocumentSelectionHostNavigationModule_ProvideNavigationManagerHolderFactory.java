/*
 * Turns an IxsafenNavigation into a NavigationManagerHolder through the module's
 * provideNavigationManagerHolder, resolving the navigation from its provider on each get(). The
 * module instance is fixed at construction but the navigation is not, so the holder is built
 * around whatever navigation the provider returns at call time. The module's result goes through
 * NullCheckHelper.checkNotNull before it is returned.
 */
package com.ixsafen.android.sdk.capture.ui.restricteddocument.di;

import com.ixsafen.android.sdk.capture.internal.navigation.IxsafenNavigation;
import com.ixsafen.android.sdk.capture.internal.navigation.navigator.NavigationManagerHolder;
import com.ixsafen.javax.inject.Provider;

import de.NullCheckHelper;

/**
 * Binds NavigationManagerHolder to whatever the given module instance returns for the
 * IxsafenNavigation resolved on each get().
 */
public final class RestrictedDocumentSelectionHostNavigationModule_ProvideNavigationManagerHolderFactory implements Provider<NavigationManagerHolder> {
    private final Provider<IxsafenNavigation> ixsafenNavigationProvider;
    private final RestrictedDocumentSelectionHostNavigationModule module;

    public RestrictedDocumentSelectionHostNavigationModule_ProvideNavigationManagerHolderFactory(RestrictedDocumentSelectionHostNavigationModule module, Provider<IxsafenNavigation> provider) {
        this.module = module;
        this.ixsafenNavigationProvider = provider;
    }

    /**
     * Nothing is cached here, so two calls make two module calls and two navigation lookups.
     */
    public NavigationManagerHolder get() {
        return provideNavigationManagerHolder(this.module, this.ixsafenNavigationProvider.get());
    }

    public static RestrictedDocumentSelectionHostNavigationModule_ProvideNavigationManagerHolderFactory create(RestrictedDocumentSelectionHostNavigationModule module, Provider<IxsafenNavigation> provider) {
        return new RestrictedDocumentSelectionHostNavigationModule_ProvideNavigationManagerHolderFactory(module, provider);
    }

    /**
     * Static, so callers that already hold a navigation can bypass the provider. The returned
     * holder is the module's own object.
     */
    public static NavigationManagerHolder provideNavigationManagerHolder(RestrictedDocumentSelectionHostNavigationModule restrictedDocumentSelectionHostNavigationModule, IxsafenNavigation ixsafenNavigation) {
        NavigationManagerHolder holder = restrictedDocumentSelectionHostNavigationModule.provideNavigationManagerHolder(ixsafenNavigation);
        NullCheckHelper.checkNotNull(holder);
        return holder;
    }
}

/*
 * Builds a Navigator by resolving IxsafenNavigation from its provider and passing it, with the
 * fixed module instance, to the module's provideNavigator. The result is checked with
 * NullCheckHelper.checkNotNull and returned unchanged. The holder factory has the same shape, so a
 * Navigator and a NavigationManagerHolder share one navigation only if that provider returns the
 * same object each time.
 */
package com.ixsafen.android.sdk.capture.ui.restricteddocument.di;

import com.ixsafen.android.sdk.capture.internal.navigation.Navigator;
import com.ixsafen.android.sdk.capture.internal.navigation.IxsafenNavigation;
import com.ixsafen.javax.inject.Provider;

import de.NullCheckHelper;

/**
 * Supplies a Navigator from the module for the IxsafenNavigation resolved at each get(). It uses
 * the same module type as the holder factory.
 */
public final class RestrictedDocumentSelectionHostNavigationModule_ProvideNavigatorFactory implements Provider<Navigator> {
    private final Provider<IxsafenNavigation> ixsafenNavigationProvider;
    private final RestrictedDocumentSelectionHostNavigationModule module;

    public RestrictedDocumentSelectionHostNavigationModule_ProvideNavigatorFactory(RestrictedDocumentSelectionHostNavigationModule module, Provider<IxsafenNavigation> provider) {
        this.module = module;
        this.ixsafenNavigationProvider = provider;
    }

    /**
     * Nothing is cached, so each call asks both the provider and the module again.
     */
    public Navigator get() {
        return provideNavigator(this.module, this.ixsafenNavigationProvider.get());
    }

    public static RestrictedDocumentSelectionHostNavigationModule_ProvideNavigatorFactory create(RestrictedDocumentSelectionHostNavigationModule module, Provider<IxsafenNavigation> provider) {
        return new RestrictedDocumentSelectionHostNavigationModule_ProvideNavigatorFactory(module, provider);
    }

    /**
     * Static entry point for callers that already hold the navigation.
     */
    public static Navigator provideNavigator(RestrictedDocumentSelectionHostNavigationModule restrictedDocumentSelectionHostNavigationModule, IxsafenNavigation ixsafenNavigation) {
        Navigator navigator = restrictedDocumentSelectionHostNavigationModule.provideNavigator(ixsafenNavigation);
        NullCheckHelper.checkNotNull(navigator);
        return navigator;
    }
}

package com.renterio.compliance.ui.verification;

import deeplink.DeepLinkProvider;
import app.navigation.api.DeepLinkRoutes;

import androidx.navigation.NavOptions;

import org.jetbrains.annotations.NotNull;

/**
 * Deep link provider for the investments verification flow.
 */
public final class VerificationDeepLink implements DeepLinkProvider, DeepLinkRoutes {
    public final DeepLinkRoutes.CardOrderLinkDestination routes = DeepLinkRoutes.CardOrderLinkDestination.INSTANCE;
    @NotNull
    public final String deepLinkUri = "exampleapp://app.example/_app/deep-links/debug/investments-kyc";

    @Override
    @NotNull
    public String getDeepLinkUri() {
        // The URI is fixed per instance. The route below is the shared default, so only this URI
        // tells links apart.
        return this.deepLinkUri;
    }

    @Override
    @NotNull
    public NavOptions getNavRoute() {
        return DeepLinkRoutes.CardOrderLinkDestination.destination;
    }
}

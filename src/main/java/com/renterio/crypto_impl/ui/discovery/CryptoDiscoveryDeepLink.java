package com.renterio.crypto_impl.ui.discovery;

import app.navigation.api.DeepLinkRoutes;
import deeplink.DeepLinkTarget;

import androidx.navigation.NavOptions;

import org.jetbrains.annotations.NotNull;

/**
 * Deep link target for crypto discovery. Only the URI differs per link; getNavRoute returns the
 * shared default route.
 */
public final class CryptoDiscoveryDeepLink implements DeepLinkTarget, DeepLinkRoutes {
    public final DeepLinkRoutes.CardOrderLinkDestination routes = DeepLinkRoutes.CardOrderLinkDestination.INSTANCE;
    @NotNull
    public final String deepLinkUri = "exampleapp://app.example/_app/internal-links/crypto/discovery";

    @Override
    @NotNull
    public String getDeepLinkUri() {
        return this.deepLinkUri;
    }

    @Override
    @NotNull
    public NavOptions getNavRoute() {
        return DeepLinkRoutes.CardOrderLinkDestination.destination;
    }
}

package com.renterio.crypto_impl.ui.portfolio;

import app.navigation.api.DeepLinkRoutes;
import navigation.OnSuccessHandler;

import androidx.navigation.NavOptions;

import org.jetbrains.annotations.NotNull;

/**
 * Fixed deep link: both overrides return constants, so an instance carries no per-call state.
 */
public final class PortfolioDeepLink implements OnSuccessHandler, DeepLinkRoutes {
    public final DeepLinkRoutes.CardOrderLinkDestination key = DeepLinkRoutes.CardOrderLinkDestination.INSTANCE;
    /**
     * getLink returns this field, so this is the only place the link string is set.
     */
    @NotNull
    public final String link = "exampleapp://app.example/_app/internal-links/crypto/portfolio";

    @Override
    @NotNull
    public final String getLink() {
        return this.link;
    }

    @Override
    @NotNull
    public final NavOptions getDestination() {
        return DeepLinkRoutes.CardOrderLinkDestination.destination;
    }
}

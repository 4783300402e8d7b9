package com.renterio.savers_impl.ui.welcome;

import Um.DeepLinkProvider;
import app.navigation.api.DeepLinkRoutes;

import org.jetbrains.annotations.NotNull;

/**
 * Maps the welcome saver analysis deep link URL to a navigation destination.
 */
public final class WelcomeSaverAnalysisRoute implements DeepLinkProvider, DeepLinkRoutes {

    @NotNull
    public final String deepLinkUrl = "exampleapp://app.example/_app/internal-links/welcome_saver_analysis";
    public final DeepLinkRoutes.CardOrderLinkDestination linkDestination = DeepLinkRoutes.CardOrderLinkDestination.INSTANCE;

    @Override
    @NotNull
    public final String getDeepLinkUrl() {
        return this.deepLinkUrl;
    }

    @Override
    @NotNull
    public final androidx.navigation.q_2 getDestination() {
        return DeepLinkRoutes.CardOrderLinkDestination.destination;
    }
}

/*
 * Declares the welcome saver-analysis screen as a navigation destination and a deep link. getUrl
 * returns a fixed internal deep-link string, and getNavOptions returns NavOptions shared through
 * DeepLinkRoutes.CardOrderLinkDestination.
 */
package com.renterio.savers_impl.ui.welcome;

import androidx.navigation.NavOptions;

import app.navigation.api.DeepLinkRoutes;
import app.navigation.api.WelcomeSaverDeepLink;
import app.navigation.api.WelcomeSaverDestination;

import org.jetbrains.annotations.NotNull;

public final class WelcomeSaverAnalysisRoute implements WelcomeSaverDestination, WelcomeSaverDeepLink, DeepLinkRoutes {

    @NotNull
    public final String deepLinkUrl = "exampleapp://app.example/_app/internal-links/welcome_saver_analysis";
    public final DeepLinkRoutes.CardOrderLinkDestination linkDestination = DeepLinkRoutes.CardOrderLinkDestination.INSTANCE;

    @Override
    @NotNull
    public final String getUrl() {
        return this.deepLinkUrl;
    }

    @Override
    @NotNull
    public final NavOptions getNavOptions() {
        // The options come from the static destination field, not the linkDestination instance
        // field, so every route instance gets the same object.
        return DeepLinkRoutes.CardOrderLinkDestination.destination;
    }
}

package com.renterio.savers_impl.ui.weekly;

import app.navigation.api.DeepLinkRoutes;
import app.navigation.api.WeeklySaverDeepLinkSpec;
import navigation.WeeklySaverDestination;

import androidx.navigation.NavOptions;

import org.jetbrains.annotations.NotNull;

/**
 * Maps the weekly-saver deep link to a destination (saverWeeklyMainFragment of
 * nav_graph_saver_weekly); the saver resolver asks for it as WeeklySaverDeepLinkSpec.
 * getDestination returns the shared navDestination of CardOrderLinkDestination, not a per-instance
 * value.
 */
public final class WeeklySaverDeepLink implements WeeklySaverDestination, WeeklySaverDeepLinkSpec, DeepLinkRoutes {

    public final DeepLinkRoutes.CardOrderLinkDestination destination = DeepLinkRoutes.CardOrderLinkDestination.INSTANCE;

    @NotNull
    public final String deepLink = "exampleapp://app.example/_app/deep-links/brain/weekly-saver";

    static {
        DeepLinkRoutes.CardOrderLinkDestination destination = DeepLinkRoutes.CardOrderLinkDestination.INSTANCE;
    }

    @Override // app.navigation.api.DeepLinkRoutes
    @NotNull
    public final String getUrl() {
        return this.deepLink;
    }

    @Override // app.navigation.api.DeepLinkRoutes
    @NotNull
    public final NavOptions getNavOptions() {
        this.destination.getClass();
        return DeepLinkRoutes.CardOrderLinkDestination.destination;
    }
}

/*
 * Describes the round-ups deep link. getUrl returns a fixed URI, and getNavOptions returns
 * CardOrderLinkDestination's static NavOptions, the same object the other saver links use.
 */
package com.renterio.savers_impl.ui.roundups;

import app.navigation.api.DeepLinkRoutes;
import app.navigation.api.RoundUpsLink;
import navigation.RoundUpsDestination;

import androidx.navigation.NavOptions;

import org.jetbrains.annotations.NotNull;

/**
 * Implementing both RoundsUpDeepLinkSpec and RoundUpsLink lets one instance serve either lookup
 * with identical URL and options.
 */
public final class RoundUpsDeepLink implements RoundUpsDestination, app.navigation.api.RoundsUpDeepLinkSpec, RoundUpsLink, DeepLinkRoutes {

    public final DeepLinkRoutes.CardOrderLinkDestination destination = DeepLinkRoutes.CardOrderLinkDestination.INSTANCE;

    @NotNull
    public final String deepLink = "exampleapp://app.example/_app/deep-links/brain/round-ups";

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

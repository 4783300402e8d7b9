/*
 * PIN reset destination that is reached by a deep link. It exposes a fixed internal URL and
 * returns the navigation options that CardOrderLinkDestination holds.
 */
package com.renterio.pin_impl.ui.reset;

import app.navigation.api.DeepLinkRoutes;

import androidx.navigation.NavOptions;

import navigation.PinResetDestination;

import org.jetbrains.annotations.NotNull;

public final class PinResetDeepLink implements PinResetDestination, DeepLinkRoutes {
    /**
     * Holds the shared CardOrderLinkDestination instance, which getNavOptions references before it
     * returns the static destination.
     */
    public final DeepLinkRoutes.CardOrderLinkDestination navigator = DeepLinkRoutes.CardOrderLinkDestination.INSTANCE;

    @NotNull
    public final String url;

    static {
        DeepLinkRoutes.CardOrderLinkDestination companion = DeepLinkRoutes.CardOrderLinkDestination.INSTANCE;
    }

    public PinResetDeepLink() {
        // The URL is set once per instance and getUrl returns it unchanged.
        this.url = "exampleapp://app.example/_app/internal-links/pin_reset";
    }

    @Override
    @NotNull
    public final NavOptions getNavOptions() {
        this.navigator.getClass();
        // The result does not depend on the instance: every call returns the shared destination.
        return DeepLinkRoutes.CardOrderLinkDestination.destination;
    }

    @Override
    @NotNull
    public final String getUrl() {
        return this.url;
    }
}

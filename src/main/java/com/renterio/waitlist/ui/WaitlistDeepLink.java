package com.renterio.waitlist.ui;

import app.navigation.api.DeepLinkProvider2;
import app.navigation.api.DeepLinkRoutes;

import androidx.navigation.NavOptions;

import org.jetbrains.annotations.NotNull;

public final class WaitlistDeepLink
implements DeepLinkProvider2,
DeepLinkRoutes {
    public final DeepLinkRoutes.CardOrderLinkDestination routes = DeepLinkRoutes.CardOrderLinkDestination.INSTANCE;
    @NotNull
    public final String uri;

    public WaitlistDeepLink() {
        // The fixed URI this provider answers to, set once at construction.
        this.uri = "exampleapp://app.example/_app/internal-links/waitlist";
    }

    @Override
    @NotNull
    public final String getUri() {
        return this.uri;
    }

    @Override
    @NotNull
    public final NavOptions getNavRoute() {
        // Navigation resolves to the CardOrderLinkDestination route, read from its static navRoute
        // field.
        this.routes.getClass();
        return DeepLinkRoutes.CardOrderLinkDestination.destination;
    }
}

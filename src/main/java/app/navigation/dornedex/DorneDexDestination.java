/*
 * Implements several link and destination interfaces with one fixed url, so a caller typed by any
 * of those interfaces sees the same path and options. The url is set once in the constructor, and
 * getNavOptions hands every caller the single static NavOptions object instead of building a new
 * one.
 */
package app.navigation.dornedex;

import app.navigation.api.DeepLinkRoutes;
import app.navigation.api.DorneDexLink;
import app.navigation.api.PostOnboardingDeepLink;
import app.navigation.api.PostOnboardingDestination;

import androidx.navigation.NavOptions;

import org.jetbrains.annotations.NotNull;

/**
 * Fixed deep link. The navigation target comes from CardOrderLinkDestination and is shared with
 * DorneDexPurposeDestination.
 */
public final class DorneDexDestination implements DorneDexLink, PostOnboardingDestination, PostOnboardingDeepLink,
        app.navigation.api.DorneDexDestination, DeepLinkRoutes {
    public final DeepLinkRoutes.CardOrderLinkDestination marker = DeepLinkRoutes.CardOrderLinkDestination.INSTANCE;
    @NotNull
    public final String url;

    public DorneDexDestination() {
        this.url = "exampleapp://app.example/_app/internal-links/dorneDex";
    }

    @Override
    @NotNull
    public final String getUrl() {
        return this.url;
    }

    @Override
    @NotNull
    public final NavOptions getNavOptions() {
        this.marker.getClass();
        return DeepLinkRoutes.CardOrderLinkDestination.destination;
    }
}

/*
 * Supplies a fixed url and the navigation options from CardOrderLinkDestination through the
 * purpose link and destination interfaces. The url is set at construction, so getUrl returns one
 * string per instance. getNavOptions returns a static object, so any change to that object reaches
 * every caller.
 */
package app.navigation.dornedex;

import app.navigation.api.DeepLinkRoutes;
import app.navigation.api.DorneDexPurposeLink;

import androidx.navigation.NavOptions;

import org.jetbrains.annotations.NotNull;

/**
 * Only the url path separates this class from DorneDexDestination. Both return the same
 * static target.
 */
public final class DorneDexPurposeDestination implements DorneDexPurposeLink, app.navigation.api.PurposeDestination, app.navigation.api.PostOnboardingPurposeDeepLink,
        app.navigation.api.DorneDexPurposeDestination, DeepLinkRoutes {
    public final DeepLinkRoutes.CardOrderLinkDestination marker = DeepLinkRoutes.CardOrderLinkDestination.INSTANCE;
    @NotNull
    public final String url;

    public DorneDexPurposeDestination() {
        this.url = "exampleapp://app.example/_app/internal-links/dorneDexPurpose";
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

package app.deeplink12;

import app.navigation.api.DeepLinkProvider;
import app.navigation.api.DeepLinkRoutes;

import androidx.navigation.NavOptions;

import org.jetbrains.annotations.NotNull;

/**
 * Deep link to the spend tracker.
 */
public final class SpendTrackerDeepLink implements DeepLinkProvider, DeepLinkRoutes {
    public final CardOrderLinkDestination routes = CardOrderLinkDestination.INSTANCE;

    @NotNull
    public final String url;

    public SpendTrackerDeepLink() {
        // Every instance carries this same fixed URL, which getUrl returns unchanged.
        url = "exampleapp://app.example/_app/internal-links/spend_tracker";
    }

    @Override
    @NotNull
    public String getUrl() {
        return url;
    }

    @Override
    @NotNull
    public NavOptions getNavDestination() {
        // Read from the static field directly, not through routes; both reach the
        // CardOrderLinkDestination class.
        return CardOrderLinkDestination.destination;
    }
}

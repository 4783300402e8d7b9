package app.deeplink8;

import app.navigation.api.DeepLinkRoutes;
import app.navigation.api.EvleTixSync;

import androidx.navigation.NavOptions;

import org.jetbrains.annotations.NotNull;

public final class RecurringOrdersFeedLink implements EvleTixSync, DeepLinkRoutes {
    /**
     * This is the same object the static block loads. getNavDestination uses it only for a null
     * check.
     */
    public final DeepLinkRoutes.CardOrderLinkDestination destination = DeepLinkRoutes.CardOrderLinkDestination.INSTANCE;
    @NotNull
    public final String uri = "exampleapp://app.example/_app/internal-links/recurring-orders-feed";

    static {
        // Loads the destination object together with this class.
        DeepLinkRoutes.CardOrderLinkDestination instance = DeepLinkRoutes.CardOrderLinkDestination.INSTANCE;
    }

    @Override
    @NotNull
    public final String getUri() {
        return this.uri;
    }

    @NotNull
    @Override
    public final NavOptions getNavDestination() {
        // getClass() throws NullPointerException if destination is null. The returned directions
        // come from the static navDirections, not from this field.
        destination.getClass();
        return DeepLinkRoutes.CardOrderLinkDestination.destination;
    }
}

package app.deeplink8;

import app.navigation.api.DeepLinkRoutes;
import app.navigation.api.SetupSolsaTiaRepository;

import androidx.navigation.NavOptions;

import org.jetbrains.annotations.NotNull;

public final class RecurringStocksFeedLink implements SetupSolsaTiaRepository, DeepLinkRoutes {
    /**
     * This is the same object the static block loads. getNavDestination uses it only for a null
     * check.
     */
    public final DeepLinkRoutes.DeepLinkHolder destination = DeepLinkRoutes.DeepLinkHolder.INSTANCE;
    @NotNull
    public final String uri = "exampleapp://app.example/_app/internal-links/recurring-stocks";

    static {
        // Loads the destination object together with this class.
        DeepLinkRoutes.DeepLinkHolder instance = DeepLinkRoutes.DeepLinkHolder.INSTANCE;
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
        return DeepLinkRoutes.DeepLinkHolder.destination;
    }
}

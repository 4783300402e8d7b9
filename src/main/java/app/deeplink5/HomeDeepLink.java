package app.deeplink5;

import app.navigation.api.DeepLinkRoutes;
import app.navigation.api.DeepLinkSource2;

import androidx.navigation.NavOptions;

import org.jetbrains.annotations.NotNull;

/**
 * Fixed internal link to home that resolves to the card-order destination.
 */
public final class HomeDeepLink implements DeepLinkSource2, DeepLinkRoutes {

    @NotNull
    public final String url = "exampleapp://app.example/_app/internal-links/home";
    @NotNull
    public final DeepLinkRoutes.CardOrderLinkDestination linkType;

    public HomeDeepLink() {
        // Shared singleton, so every HomeDeepLink holds the same destination object.
        DeepLinkRoutes.CardOrderLinkDestination destination = CardOrderLinkDestination.INSTANCE;
        this.linkType = destination;
    }

    @Override
    @NotNull
    public String getUrl() {
        return this.url;
    }

    @Override
    @NotNull
    public NavOptions getDestination() {
        // Throws NullPointerException if linkType is null; otherwise the value returned is the
        // static destination.
        this.linkType.getClass();
        return DeepLinkRoutes.CardOrderLinkDestination.destination;
    }
}

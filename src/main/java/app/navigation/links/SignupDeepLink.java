package app.navigation.links;

import app.navigation.api.DeepLinkRoutes;
import app.navigation.api.EmailStore;

import androidx.navigation.NavOptions;

import org.jetbrains.annotations.NotNull;

/**
 * Fixed signup deep link. The URL is set once in the constructor and never varies.
 */
public final class SignupDeepLink implements EmailStore, DeepLinkRoutes {
    public final DeepLinkRoutes.CardOrderLinkDestination type;
    @NotNull
    public final String url;

    public SignupDeepLink() {
        final DeepLinkRoutes.CardOrderLinkDestination type = DeepLinkRoutes.CardOrderLinkDestination.INSTANCE;
        this.type = type;
        this.url = "finapp://finapp.example/_app/deep-links/signup";
    }

    @Override
    @NotNull
    public final String getUrl() {
        return this.url;
    }

    @Override
    @NotNull
    public final NavOptions getDestination() {
        return DeepLinkRoutes.CardOrderLinkDestination.destination;
    }
}

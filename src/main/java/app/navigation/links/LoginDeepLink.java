package app.navigation.links;

import app.navigation.api.DeepLinkRoutes;
import app.navigation.api.LoginTarget;

import androidx.navigation.NavOptions;

import org.jetbrains.annotations.NotNull;

/**
 * Fixed login deep link. Both the URL and the destination are identical across instances.
 */
public final class LoginDeepLink implements LoginTarget, DeepLinkRoutes {
    public final DeepLinkRoutes.CardOrderLinkDestination type;
    @NotNull
    public final String url;

    public LoginDeepLink() {
        final DeepLinkRoutes.CardOrderLinkDestination type = DeepLinkRoutes.CardOrderLinkDestination.INSTANCE;
        this.type = type;
        this.url = "finapp://finapp.example/_app/deep-links/login";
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

package app.navigation.links;

import app.navigation.api.AuthorizeNoSignupTarget;
import app.navigation.api.DeepLinkRoutes;

import androidx.navigation.NavOptions;

import org.jetbrains.annotations.NotNull;

/**
 * Target for the authorize route with signup off. The URL is a constant, so every instance is
 * interchangeable.
 */
public final class AuthorizeSignupFalseLink implements AuthorizeNoSignupTarget, DeepLinkRoutes {
    public final DeepLinkRoutes.CardOrderLinkDestination type;
    @NotNull
    public final String url;

    public AuthorizeSignupFalseLink() {
        final DeepLinkRoutes.CardOrderLinkDestination type = DeepLinkRoutes.CardOrderLinkDestination.INSTANCE;
        this.type = type;
        this.url = "finapp://finapp.example/_app/internal-links/authorize?signup=false";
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

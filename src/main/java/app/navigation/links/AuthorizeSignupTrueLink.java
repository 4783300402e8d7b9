package app.navigation.links;

import app.navigation.api.AuthorizeSignupTarget;
import app.navigation.api.DeepLinkRoutes;

import androidx.navigation.NavOptions;

import org.jetbrains.annotations.NotNull;

/**
 * Target for the authorize route with signup on. It differs from the signup-false link only in the
 * query value.
 */
public final class AuthorizeSignupTrueLink implements AuthorizeSignupTarget, DeepLinkRoutes {
    public final DeepLinkRoutes.CardOrderLinkDestination type;
    @NotNull
    public final String url;

    public AuthorizeSignupTrueLink() {
        final DeepLinkRoutes.CardOrderLinkDestination type = DeepLinkRoutes.CardOrderLinkDestination.INSTANCE;
        this.type = type;
        this.url = "finapp://finapp.example/_app/internal-links/authorize?signup=true";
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

package app.navigation.links;

import app.navigation.api.CreatePinTarget;
import app.navigation.api.DeepLinkRoutes;

import androidx.navigation.NavOptions;

import org.jetbrains.annotations.NotNull;

public final class CreatePinLink implements CreatePinTarget, DeepLinkRoutes {
    public final DeepLinkRoutes.CardOrderLinkDestination type;
    @NotNull
    public final String url;

    /**
     * The boolean is appended as the text "true" or "false", so this class produces exactly two
     * distinct URLs.
     */
    public CreatePinLink(boolean fromResetPin) {
        final DeepLinkRoutes.CardOrderLinkDestination type = DeepLinkRoutes.CardOrderLinkDestination.INSTANCE;
        this.type = type;
        this.url = "finapp://finapp.example/_app/internal-links/onboarding/create-pin?&fromResetPin=" + fromResetPin;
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

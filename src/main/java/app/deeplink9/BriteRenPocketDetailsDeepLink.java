package app.deeplink9;

import app.navigation.api.DeepLinkRoutes;
import app.navigation.api.PocketsTimelineBinding;

import androidx.navigation.NavOptions;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * The URI is fixed, so all instances are equal in effect and open the same static direction.
 */
public final class BriteRenPocketDetailsDeepLink implements PocketsTimelineBinding, DeepLinkRoutes {
    public final CardOrderLinkDestination navigator = CardOrderLinkDestination.INSTANCE;

    @NotNull
    public final String uri = "moneyapp://moneyapp.example/_app/deep-links/cash-isa-pocket-details";

    @Override
    @NotNull
    public final String getUri() {
        return this.uri;
    }

    @Override
    @NotNull
    public final NavOptions getNavDirection() {
        // Throws NullPointerException if CardOrderLinkDestination.INSTANCE was null when this
        // object was built.
        Objects.requireNonNull(this.navigator);
        return CardOrderLinkDestination.navDirection;
    }
}

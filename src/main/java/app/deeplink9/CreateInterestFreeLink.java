package app.deeplink9;

import app.navigation.api.DeepLinkRoutes;
import app.navigation.api.PocketsFeedBinding;

import androidx.navigation.NavOptions;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * The query flag is always true here; this class cannot produce a false link.
 */
public final class CreateInterestFreeLink implements PocketsFeedBinding, DeepLinkRoutes {
    public final CardOrderLinkDestination navigator = CardOrderLinkDestination.INSTANCE;

    @NotNull
    public final String uri = "moneyapp://moneyapp.example/_app/internal-links/create-interest-free?shouldCreateInterestFree=true";

    @Override
    @NotNull
    public final String getUri() {
        return this.uri;
    }

    @Override
    @NotNull
    public final NavOptions getNavDirection() {
        // Throws NullPointerException if CardOrderLinkDestination.INSTANCE was null at
        // construction; the direction is static.
        Objects.requireNonNull(this.navigator);
        return CardOrderLinkDestination.navDirection;
    }
}

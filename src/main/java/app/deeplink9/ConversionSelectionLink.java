package app.deeplink9;

import app.navigation.api.DeepLinkRoutes;
import app.navigation.api.PocketConversionService;

import androidx.navigation.NavOptions;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * The URI is fixed, so every instance behaves the same and opens the shared static direction.
 */
public final class ConversionSelectionLink implements PocketConversionService, DeepLinkRoutes {
    public final CardOrderLinkDestination navigator = CardOrderLinkDestination.INSTANCE;

    @NotNull
    public final String uri = "moneyapp://moneyapp.example/_app/internal-links/conversion_selection";

    @Override
    @NotNull
    public final String getUri() {
        return this.uri;
    }

    @Override
    @NotNull
    public final NavOptions getNavDirection() {
        // Throws NullPointerException if the destination instance was null at construction.
        Objects.requireNonNull(this.navigator);
        return CardOrderLinkDestination.navDirection;
    }
}

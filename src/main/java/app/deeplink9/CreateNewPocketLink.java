package app.deeplink9;

import app.navigation.api.DeepLinkRoutes;
import app.navigation.api.PocketsAccountBinding;

import androidx.navigation.NavOptions;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * The URI is fixed, so every instance behaves the same and opens the shared static direction.
 */
public final class CreateNewPocketLink implements PocketsAccountBinding, DeepLinkRoutes {
    public final DeepLinkHolder navigator = DeepLinkHolder.INSTANCE;

    @NotNull
    public final String uri = "moneyapp://moneyapp.example/_app/internal-links/create-new-pocket";

    @Override
    @NotNull
    public final String getUri() {
        return this.uri;
    }

    @Override
    @NotNull
    public final NavOptions getNavDirection() {
        // Throws NullPointerException if DeepLinkHolder.INSTANCE was null at construction.
        Objects.requireNonNull(this.navigator);
        return DeepLinkHolder.navDirection;
    }
}

package app.deeplink9;

import app.navigation.api.DeepLinkRoutes;
import app.navigation.api.PocketsAccountBinding;

import androidx.navigation.q_2;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * The URI is fixed, so every instance behaves the same and opens the shared static direction.
 */
public final class CreateNewPocketLink implements PocketsAccountBinding, DeepLinkRoutes {
    public final DeepLinkHolder navigator = DeepLinkHolder.instance;

    @NotNull
    public final String uri = "moneyapp://moneyapp.example/_app/internal-links/create-new-pocket";

    @Override
    @NotNull
    public final String getUri() {
        return this.uri;
    }

    @Override
    @NotNull
    public final q_2 getNavDirection() {
        // Throws NullPointerException if DeepLinkHolder.instance was null at construction.
        Objects.requireNonNull(this.navigator);
        return DeepLinkHolder.navDirection;
    }
}

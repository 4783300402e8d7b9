package app.deeplink9;

import app.navigation.api.DeepLinkRoutes;

import app.navigation.api.PocketsUseCaseBinding;

import androidx.navigation.NavOptions;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class PocketsNewDeepLink implements PocketsUseCaseBinding, DeepLinkRoutes {
    public final DeepLinkHolder navigator = DeepLinkHolder.INSTANCE;

    @NotNull
    public final String uri;

    @Override
    @NotNull
    public final String getUri() {
        return this.uri;
    }

    @Override
    @NotNull
    public final NavOptions getNavDirection() {
        // Only null-checks the holder; the returned direction is static and the same for every
        // instance.
        Objects.requireNonNull(this.navigator);
        return DeepLinkHolder.navDirection;
    }

    /**
     * The flag is appended as a literal word, for example is_from_chat=true.
     */
    public PocketsNewDeepLink(boolean z) {
        this.uri = "moneyapp://moneyapp.example/_app/deep-links/pockets/new?is_from_chat=" + z;
    }
}

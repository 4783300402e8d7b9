package app.deeplink9;

import app.navigation.api.PocketsRemoteDataBinding;
import app.navigation.api.DeepLinkRoutes;

import androidx.navigation.NavOptions;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class PocketsOnboardingLink implements PocketsRemoteDataBinding, DeepLinkRoutes {
    public final CardOrderLinkDestination navigator = CardOrderLinkDestination.INSTANCE;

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
        // Throws NullPointerException if the destination was null at construction; the direction
        // is static.
        Objects.requireNonNull(this.navigator);
        return CardOrderLinkDestination.navDirection;
    }

    /**
     * The flag is appended as a literal word, e.g. false gives
     * pockets?navigatedFromOnboarding=false.
     */
    public PocketsOnboardingLink(boolean z) {
        this.uri = "moneyapp://moneyapp.example/_app/deep-links/pockets?navigatedFromOnboarding=" + z;
    }
}

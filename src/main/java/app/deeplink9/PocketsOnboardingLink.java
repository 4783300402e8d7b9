/*
 * Builds the pockets deep-link URI carrying whether navigation came from onboarding and returns
 * CardOrderLinkDestination's static NavOptions; besides its other two interfaces, the class also
 * implements SavingsDestination.
 */
package app.deeplink9;

import app.navigation.api.PocketsRemoteDataBinding;
import app.navigation.api.DeepLinkRoutes;
import navigation.SavingsDestination;

import androidx.navigation.NavOptions;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class PocketsOnboardingLink implements PocketsRemoteDataBinding, SavingsDestination, DeepLinkRoutes {
    public final CardOrderLinkDestination navigator = CardOrderLinkDestination.INSTANCE;

    @NotNull
    public final String uri;

    @Override
    @NotNull
    public final String getUrl() {
        return this.uri;
    }

    @Override
    @NotNull
    public final NavOptions getNavOptions() {
        Objects.requireNonNull(this.navigator);
        return CardOrderLinkDestination.destination;
    }

    public PocketsOnboardingLink(boolean z) {
        // The boolean is appended in its string form, e.g. false gives
        // navigatedFromOnboarding=false.
        this.uri = "moneyapp://moneyapp.example/_app/deep-links/pockets?navigatedFromOnboarding=" + z;
    }
}

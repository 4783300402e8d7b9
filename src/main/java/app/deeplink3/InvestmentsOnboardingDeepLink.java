package app.deeplink3;

import androidx.navigation.NavOptions;

import app.navigation.api.DeepLinkRoutes;
import app.navigation.api.FundsOnboardingDestination;

import org.jetbrains.annotations.NotNull;

/**
 * Deep link to investments onboarding. The screen=FUNDS query in url picks the funds screen.
 */
public final class InvestmentsOnboardingDeepLink implements FundsOnboardingDestination, DeepLinkRoutes {
    public final DeepLinkRoutes.DeepLinkHolder deepLinkConfig = DeepLinkRoutes.DeepLinkHolder.INSTANCE;
    @NotNull
    public final String url;

    static {
        DeepLinkRoutes.DeepLinkHolder holder = DeepLinkRoutes.DeepLinkHolder.INSTANCE;
    }

    public InvestmentsOnboardingDeepLink() {
        this.url = "exampleapp://app.example/_app/deep-links/investments/onboarding?screen=FUNDS";
    }

    @Override
    @NotNull
    public final String getUrl() {
        return this.url;
    }

    @Override
    @NotNull
    public final NavOptions getNavDeepLink() {
        DeepLinkRoutes.DeepLinkHolder deepLinkHolder = this.deepLinkConfig;
        deepLinkHolder.getClass();
        return DeepLinkRoutes.DeepLinkHolder.destination;
    }
}

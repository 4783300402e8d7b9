/*
 * Supplies the fixed pension-onboarding deep-link URL and the shared
 * DeepLinkRoutes.CardOrderLinkDestination navigation options. It also implements
 * PensionsDestination, so the same object can be passed wherever either route type is expected.
 */
package app.deeplink.pension;

import app.navigation.api.DeepLinkRoutes;
import app.navigation.api.PensionOnboardingRoute;
import navigation.PensionsDestination;

import androidx.navigation.NavOptions;

import org.jetbrains.annotations.NotNull;

public final class PensionOnboardingDeepLink implements PensionOnboardingRoute, PensionsDestination, DeepLinkRoutes {
  public final DeepLinkRoutes.CardOrderLinkDestination kind = DeepLinkRoutes.CardOrderLinkDestination.INSTANCE;
  @NotNull
  public final String path;

  // Loads the Standard holder when this class is initialized.
  static {
    DeepLinkRoutes.CardOrderLinkDestination instance = DeepLinkRoutes.CardOrderLinkDestination.INSTANCE;
  }

  public PensionOnboardingDeepLink() {
    // The URL is a constant, so two instances always report the same path.
    path = "exampleapp://app.example/_app/deep-links/pension/onboarding";
  }

  @Override
  @NotNull
  public final String getUrl() {
    return path;
  }

  @Override
  @NotNull
  public final NavOptions getNavOptions() {
    // These options are not specific to this link: KycOverviewTasksDeepLink returns this same
    // static object.
    return DeepLinkRoutes.CardOrderLinkDestination.destination;
  }
}

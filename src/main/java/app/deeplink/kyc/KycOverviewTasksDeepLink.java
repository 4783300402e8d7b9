package app.deeplink.kyc;

import app.navigation.api.DeepLinkRoutes;
import app.navigation.api.KycOverviewTasksRoute;

import androidx.navigation.NavOptions;

import org.jetbrains.annotations.NotNull;

/**
 * Tasks route. getUrl always returns the fixed path set in the constructor, and navigation comes
 * from the Standard holder.
 */
public final class KycOverviewTasksDeepLink implements KycOverviewTasksRoute, DeepLinkRoutes {
  public final DeepLinkRoutes.CardOrderLinkDestination kind = DeepLinkRoutes.CardOrderLinkDestination.INSTANCE;
  @NotNull
  public final String path;

  // Loads the Standard holder when this class is initialized.
  static {
    DeepLinkRoutes.CardOrderLinkDestination instance = DeepLinkRoutes.CardOrderLinkDestination.INSTANCE;
  }

  /**
   * path is final and assigned only here, so every instance reports the same URL.
   */
  public KycOverviewTasksDeepLink() {
    path = "exampleapp://app.example/_app/deep-links/kyc-overview-tasks";
  }

  @Override
  @NotNull
  public final String getUrl() {
    return path;
  }

  @Override
  @NotNull
  public final NavOptions getNavigation() {
    return DeepLinkRoutes.CardOrderLinkDestination.destination;
  }
}

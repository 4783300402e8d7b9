package app.deeplink.kyc;

import app.navigation.api.DeepLinkRoutes;
import app.navigation.api.KycOverviewTasksRoute;

import androidx.navigation.q_2;

import org.jetbrains.annotations.NotNull;

/**
 * Tasks route. getUrl always returns the fixed path set in the constructor, and navigation comes
 * from the Standard holder.
 */
public final class KycOverviewTasksDeepLink implements KycOverviewTasksRoute, DeepLinkRoutes {
  public final DeepLinkRoutes.Standard kind = DeepLinkRoutes.Standard.INSTANCE;
  @NotNull
  public final String path;

  // Loads the Standard holder when this class is initialized.
  static {
    DeepLinkRoutes.Standard instance = DeepLinkRoutes.Standard.INSTANCE;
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
  public final q_2 getNavigation() {
    return DeepLinkRoutes.Standard.navigation;
  }
}

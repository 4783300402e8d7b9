package app.deeplink.pension;

import app.navigation.api.DeepLinkRoutes;
import app.navigation.api.PensionOnboardingRoute;

import androidx.navigation.q_2;

import org.jetbrains.annotations.NotNull;

/**
 * Pension onboarding route. getUrl always returns the fixed path, and navigation comes from the
 * Standard holder.
 */
public final class PensionOnboardingDeepLink implements PensionOnboardingRoute, DeepLinkRoutes {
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
  public PensionOnboardingDeepLink() {
    path = "exampleapp://app.example/_app/deep-links/pension/onboarding";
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

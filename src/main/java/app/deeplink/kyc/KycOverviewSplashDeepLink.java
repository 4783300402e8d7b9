/*
 * Supplies a fixed deep-link URL for the KYC overview splash screen together with navigation
 * options taken from DeepLinkRoutes.DeepLinkHolder, and a navigator reads the pair through getUrl
 * and getNavOptions.
 */
package app.deeplink.kyc;

import app.navigation.api.PeriodicRiskOverviewDestination;
import app.navigation.api.DeepLinkRoutes;

import androidx.navigation.NavOptions;

import org.jetbrains.annotations.NotNull;

public final class KycOverviewSplashDeepLink implements PeriodicRiskOverviewDestination, DeepLinkRoutes {
  public final DeepLinkRoutes.DeepLinkHolder kind = DeepLinkRoutes.DeepLinkHolder.INSTANCE;
  @NotNull
  public final String path;

  // Loads the Alternate holder when this class is initialized.
  static {
    DeepLinkRoutes.DeepLinkHolder instance = DeepLinkRoutes.DeepLinkHolder.INSTANCE;
  }

  public KycOverviewSplashDeepLink() {
    path = "exampleapp://app.example/_app/deep-links/kyc-overview-splash";
  }

  @Override
  @NotNull
  public final String getUrl() {
    return path;
  }

  @Override
  @NotNull
  public final NavOptions getNavOptions() {
    // This is a shared static options object, the same one TransferInDeepLink returns, so both
    // links navigate with identical options.
    return DeepLinkRoutes.DeepLinkHolder.destination;
  }
}

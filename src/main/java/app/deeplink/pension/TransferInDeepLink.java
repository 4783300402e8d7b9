package app.deeplink.pension;

import app.navigation.api.DeepLinkRoutes;
import app.navigation.api.TransferInRoute;

import androidx.navigation.NavOptions;

import org.jetbrains.annotations.NotNull;

/**
 * Uses the Alternate holder's navigation. Its path sits under internal-links and carries the
 * is_transfer_in_flow=true query parameter.
 */
public final class TransferInDeepLink implements TransferInRoute, DeepLinkRoutes {
  public final DeepLinkRoutes.DeepLinkHolder kind = DeepLinkRoutes.DeepLinkHolder.INSTANCE;
  @NotNull
  public final String path;

  // Loads the Alternate holder when this class is initialized.
  static {
    DeepLinkRoutes.DeepLinkHolder instance = DeepLinkRoutes.DeepLinkHolder.INSTANCE;
  }

  /**
   * path is final and set only here, query string included.
   */
  public TransferInDeepLink() {
    path = "exampleapp://app.example/_app/internal-links/transfer_in?is_transfer_in_flow=true";
  }

  @Override
  @NotNull
  public final String getUrl() {
    return path;
  }

  @Override
  @NotNull
  public final NavOptions getNavigation() {
    return DeepLinkRoutes.DeepLinkHolder.destination;
  }
}

package app.deeplink.pension;

import app.navigation.api.DeepLinkRoutes;
import app.navigation.api.TransferInRoute;

import androidx.navigation.q_2;

import org.jetbrains.annotations.NotNull;

/**
 * Uses the Alternate holder's navigation. Its path sits under internal-links and carries the
 * is_transfer_in_flow=true query parameter.
 */
public final class TransferInDeepLink implements TransferInRoute, DeepLinkRoutes {
  public final DeepLinkRoutes.Alternate kind = DeepLinkRoutes.Alternate.INSTANCE;
  @NotNull
  public final String path;

  // Loads the Alternate holder when this class is initialized.
  static {
    DeepLinkRoutes.Alternate instance = DeepLinkRoutes.Alternate.INSTANCE;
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
  public final q_2 getNavigation() {
    return DeepLinkRoutes.Alternate.navigation;
  }
}

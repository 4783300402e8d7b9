/*
 * Internal link to the manual linked-account screen, with a fixed URI that takes no parameters.
 * Its navigation options come from the shared CardOrderLinkDestination, the same as
 * LinkedAccountDeepLink.
 */
package deeplink.linkedaccount;

import androidx.navigation.NavOptions;

import app.navigation.api.DeepLinkRoutes;
import app.navigation.api.StateFlow;

import org.jetbrains.annotations.NotNull;

public final class ManualLinkedAccountDeepLink implements StateFlow, DeepLinkRoutes, navigation.ManuallyLinkedAccountDestination {

  public final DeepLinkRoutes.CardOrderLinkDestination navType;

  @NotNull public final String uri;

  public ManualLinkedAccountDeepLink() {

    super();

    this.navType = DeepLinkRoutes.CardOrderLinkDestination.INSTANCE;

    this.uri = "exampleapp://app.example/_app/internal-links/linkedaccounts/manualLinkedAccount";
  }

  @Override
  @NotNull
  public final String getUrl() {
    return this.uri;
  }

  @Override
  @NotNull
  public final NavOptions getNavOptions() {
    // Returns the same shared NavOptions object on every call.
    return DeepLinkRoutes.CardOrderLinkDestination.destination;
  }
}

/*
 * Deep link to the linked-account screen whose URI can carry an external account id. Its
 * navigation options come from CardOrderLinkDestination.
 */
package deeplink.linkedaccount;

import androidx.navigation.NavOptions;

import app.navigation.api.LinkedAccountLink;
import app.navigation.api.DeepLinkRoutes;

import org.jetbrains.annotations.NotNull;

public final class LinkedAccountDeepLink implements LinkedAccountLink, DeepLinkRoutes {

  public final DeepLinkRoutes.CardOrderLinkDestination navType;

  @NotNull public final String uri;

  public LinkedAccountDeepLink(final String externalAccountId) {

    super();

    this.navType = DeepLinkRoutes.CardOrderLinkDestination.INSTANCE;

    // A null id gives the bare path; an id of abc gives the path followed by
    // ?external_account_id=abc.
    this.uri = "exampleapp://app.example/_app/deep-links/linked-account"
        + ((externalAccountId == null) ? "" : ("?external_account_id=" + externalAccountId));
  }

  @Override
  @NotNull
  public final String getUrl() {
    return this.uri;
  }

  @Override
  @NotNull
  public final NavOptions getNavOptions() {
    return DeepLinkRoutes.CardOrderLinkDestination.destination;
  }
}

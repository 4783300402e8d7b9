package com.renterio.savers_impl.ui.calendar_challenges.ftw;

import androidx.navigation.NavOptions;

import app.navigation.api.DeepLinkRoutes;
import app.navigation.api.FtwDeepLinkSpec;

import org.jetbrains.annotations.NotNull;

/**
 * Deep link spec for the ftw screen. The URI below is the link this spec answers to.
 */
public final class FtwDeepLink implements FtwDeepLinkSpec, DeepLinkRoutes {
   public final DeepLinkRoutes.CardOrderLinkDestination navType = DeepLinkRoutes.CardOrderLinkDestination.INSTANCE;
   @NotNull
   public final String deepLink = "savingsapp://savings.example/_app/deep-links/brain/ftw";

   static {
      DeepLinkRoutes.CardOrderLinkDestination routes = DeepLinkRoutes.CardOrderLinkDestination.INSTANCE;
   }

   @Override
   @NotNull
   public final String getDeepLink() {
      return this.deepLink;
   }

   @Override
   @NotNull
   public final NavOptions getNavigationRoute() {
      return DeepLinkRoutes.CardOrderLinkDestination.destination;
   }
}

package com.renterio.savers_impl.ui.automatic;

import androidx.navigation.NavOptions;

import app.navigation.api.AutomaticDeepLinkSpec;
import app.navigation.api.DeepLinkRoutes;

import org.jetbrains.annotations.NotNull;

/**
 * Deep link spec for the automatic screen. The URI below is the link this spec answers to.
 */
public final class AutomaticDeepLink implements AutomaticDeepLinkSpec, DeepLinkRoutes {
   public final DeepLinkRoutes.CardOrderLinkDestination navType = DeepLinkRoutes.CardOrderLinkDestination.INSTANCE;
   @NotNull
   public final String deepLink = "savingsapp://savings.example/_app/deep-links/brain/automatic";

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

package com.renterio.savers_impl.ui.calendar_challenges.onepenny;

import androidx.navigation.NavOptions;

import app.navigation.api.DeepLinkRoutes;
import app.navigation.api.OnePennyDeepLinkSpec;

import org.jetbrains.annotations.NotNull;

/**
 * Deep link spec for the one penny screen. The URI below is the link this spec answers to.
 */
public final class OnePennyDeepLink implements OnePennyDeepLinkSpec, DeepLinkRoutes {
   public final DeepLinkRoutes.CardOrderLinkDestination navType = DeepLinkRoutes.CardOrderLinkDestination.INSTANCE;
   @NotNull
   public final String deepLink = "savingsapp://savings.example/_app/deep-links/brain/1p";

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

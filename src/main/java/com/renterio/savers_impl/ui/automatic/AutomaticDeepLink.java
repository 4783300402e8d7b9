package com.renterio.savers_impl.ui.automatic;

import androidx.navigation.q_2;

import app.navigation.api.AutomaticDeepLinkSpec;
import app.navigation.api.DeepLinkRoutes;

import org.jetbrains.annotations.NotNull;

/**
 * Deep link spec for the automatic screen. The URI below is the link this spec answers to.
 */
public final class AutomaticDeepLink implements AutomaticDeepLinkSpec, DeepLinkRoutes {
   public final DeepLinkRoutes.Companion navType = DeepLinkRoutes.Companion.INSTANCE;
   @NotNull
   public final String deepLink = "savingsapp://savings.example/_app/deep-links/brain/automatic";

   static {
      DeepLinkRoutes.Companion routes = DeepLinkRoutes.Companion.INSTANCE;
   }

   @Override
   @NotNull
   public final String getDeepLink() {
      return this.deepLink;
   }

   @Override
   @NotNull
   public final q_2 getNavigationRoute() {
      return DeepLinkRoutes.Companion.NAV_TYPE;
   }
}

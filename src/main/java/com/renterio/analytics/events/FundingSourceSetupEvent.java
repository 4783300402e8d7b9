/*
 * Single shared TrackedEvent, reachable only through instance because the constructor is private,
 * that always reports the value funding_source_setup_screen.
 */
package com.renterio.analytics.events;

import org.jetbrains.annotations.NotNull;

public final class FundingSourceSetupEvent implements TrackedEvent {
   @NotNull
   public static final FundingSourceSetupEvent instance = new FundingSourceSetupEvent();

   private FundingSourceSetupEvent() {
   }

   @Override
   @NotNull
   public final String getEventValue() {
      return "funding_source_setup_screen";
   }
}

/*
 * Single shared TrackedEvent whose value also sits in the public constant eventValue, so callers
 * can read referral_tap without going through instance.
 */
package com.renterio.analytics.events;

import org.jetbrains.annotations.NotNull;

public final class ReferralTapEvent implements TrackedEvent {
   @NotNull
   public static final String eventValue = "referral_tap";
   @NotNull
   public static final ReferralTapEvent instance = new ReferralTapEvent();

   private ReferralTapEvent() {
   }

   @Override
   @NotNull
   public final String getEventValue() {
      return eventValue;
   }
}

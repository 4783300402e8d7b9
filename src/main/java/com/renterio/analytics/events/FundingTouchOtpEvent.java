/*
 * Single shared TrackedEvent, reachable only through instance because the constructor is private,
 * that always reports funding_touch_otp_screen.
 */
package com.renterio.analytics.events;

import org.jetbrains.annotations.NotNull;

public final class FundingTouchOtpEvent implements TrackedEvent {
   @NotNull
   public static final FundingTouchOtpEvent instance = new FundingTouchOtpEvent();

   private FundingTouchOtpEvent() {
   }

   @Override
   @NotNull
   public final String getEventValue() {
      return "funding_touch_otp_screen";
   }
}

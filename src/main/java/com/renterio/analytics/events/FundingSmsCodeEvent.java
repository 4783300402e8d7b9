/*
 * Single shared TrackedEvent, reachable only through instance because the constructor is private,
 * that always reports funding_sms_code_screen.
 */
package com.renterio.analytics.events;

import org.jetbrains.annotations.NotNull;

public final class FundingSmsCodeEvent implements TrackedEvent {
   @NotNull
   public static final FundingSmsCodeEvent instance = new FundingSmsCodeEvent();

   private FundingSmsCodeEvent() {
   }

   @Override
   @NotNull
   public final String getEventValue() {
      return "funding_sms_code_screen";
   }
}

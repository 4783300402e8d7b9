/*
 * Singleton analytics event whose getEventValue always reports the one_penny_challenge_tap key;
 * the private constructor leaves INSTANCE as the only object to pass around.
 */
package com.renterio.savers_impl.ui.calendar_challenges.onepenny;

import com.renterio.analytics.events.AnalyticsEvents;

import org.jetbrains.annotations.NotNull;

public final class OnePennyChallengeTapEvent implements AnalyticsEvents {
   @NotNull
   public static final String eventValue = "one_penny_challenge_tap";
   @NotNull
   public static final OnePennyChallengeTapEvent INSTANCE = new OnePennyChallengeTapEvent();

   private OnePennyChallengeTapEvent() {
   }

   @Override
   @NotNull
   public String getEventValue() {
      return eventValue;
   }
}

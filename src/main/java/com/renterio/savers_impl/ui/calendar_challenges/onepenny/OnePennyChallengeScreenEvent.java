/*
 * Singleton analytics event whose getEventValue always reports the one_penny_challenge_screen key;
 * the private constructor leaves INSTANCE as the only object to pass around.
 */
package com.renterio.savers_impl.ui.calendar_challenges.onepenny;

import com.renterio.analytics.events.AnalyticsEvents;

import org.jetbrains.annotations.NotNull;

public final class OnePennyChallengeScreenEvent implements AnalyticsEvents {
   @NotNull
   public static final String eventValue = "one_penny_challenge_screen";
   @NotNull
   public static final OnePennyChallengeScreenEvent INSTANCE = new OnePennyChallengeScreenEvent();

   private OnePennyChallengeScreenEvent() {
   }

   @Override
   @NotNull
   public String getEventValue() {
      return eventValue;
   }
}

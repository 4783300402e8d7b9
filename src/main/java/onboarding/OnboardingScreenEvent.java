/*
 * Reports the onboarding screen as one shared analytics event: the private constructor leaves
 * INSTANCE as the only object, and getEventValue returns eventName.
 */
package onboarding;

import com.renterio.analytics.events.AnalyticsEvents;

import org.jetbrains.annotations.NotNull;

public final class OnboardingScreenEvent implements AnalyticsEvents {
    @NotNull
    public static final OnboardingScreenEvent INSTANCE = new OnboardingScreenEvent();

    @NotNull
    public static final String eventName = "onboarding_screen";

    private OnboardingScreenEvent() {
    }

    @Override
    @NotNull
    public String getEventValue() { return eventName; }
}

/*
 * Reports the onboarding tap as one shared analytics event: the private constructor leaves
 * INSTANCE as the only object, and getEventValue returns eventName.
 */
package onboarding;

import com.renterio.analytics.events.AnalyticsEvents;

import org.jetbrains.annotations.NotNull;

public final class OnboardingTapEvent implements AnalyticsEvents {
    @NotNull
    public static final OnboardingTapEvent INSTANCE = new OnboardingTapEvent();

    @NotNull
    public static final String eventName = "onboarding_tap";

    private OnboardingTapEvent() {
    }

    @Override
    @NotNull
    public String getEventValue() { return eventName; }
}

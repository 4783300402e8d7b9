/*
 * A singleton analytics event whose getEventValue returns the constant eventName, with the private
 * constructor keeping INSTANCE as the only object. onboarding.OnboardingScreenEvent returns this
 * same string.
 */
package analytics2;

import com.renterio.analytics.events.AnalyticsEvents;

import org.jetbrains.annotations.NotNull;

public final class OnboardingScreenTrackingEvent implements AnalyticsEvents {
    @NotNull
    public static final OnboardingScreenTrackingEvent INSTANCE = new OnboardingScreenTrackingEvent();

    @NotNull
    public static final String eventName = "onboarding_screen";

    private OnboardingScreenTrackingEvent() {
    }

    @Override
    @NotNull
    public String getEventValue() { return eventName; }
}

/*
 * Names the "mmf_onboarding" analytics event through the shared INSTANCE; getEventValue returns
 * that static constant, set once in the static block, and the private constructor prevents other
 * instances.
 */
package analytics.events;

import com.renterio.analytics.events.AnalyticsEvents;

import org.jetbrains.annotations.NotNull;

public final class OnboardingEvent implements AnalyticsEvents {
    @NotNull
    public static final OnboardingEvent INSTANCE = new OnboardingEvent();
    @NotNull
    public static final String eventValue;

    private OnboardingEvent() {
    }

    static {
        eventValue = "mmf_onboarding";
    }

    @Override
    @NotNull
    public final String getEventValue() {
        return eventValue;
    }
}

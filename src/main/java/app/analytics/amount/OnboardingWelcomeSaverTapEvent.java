/*
 * Provides one shared analytics event that reports the string onboarding_welcome_saver_tap through
 * getEventValue. The private constructor leaves INSTANCE as the only object.
 */
package app.analytics.amount;

import com.renterio.analytics.events.AnalyticsEvents;

import org.jetbrains.annotations.NotNull;

public final class OnboardingWelcomeSaverTapEvent implements AnalyticsEvents {

    @NotNull
    public static final OnboardingWelcomeSaverTapEvent INSTANCE;
    @NotNull
    public static final String eventValue = "onboarding_welcome_saver_tap";

    static {
        // Created once at class load, so every reference to INSTANCE sees the same object.
        final OnboardingWelcomeSaverTapEvent onboardingWelcomeSaverTapEvent = new OnboardingWelcomeSaverTapEvent();
        INSTANCE = onboardingWelcomeSaverTapEvent;
    }

    private OnboardingWelcomeSaverTapEvent() {
        super();
    }

    @Override
    @NotNull
    public final String getEventValue() {
        return OnboardingWelcomeSaverTapEvent.eventValue;
    }
}

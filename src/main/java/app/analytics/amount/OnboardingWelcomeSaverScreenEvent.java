/*
 * Provides one shared analytics event whose value is the fixed string
 * onboarding_welcome_saver_screen. The private constructor means callers use INSTANCE.
 */
package app.analytics.amount;

import com.renterio.analytics.events.AnalyticsEvents;

import org.jetbrains.annotations.NotNull;

public final class OnboardingWelcomeSaverScreenEvent implements AnalyticsEvents {

    @NotNull
    public static final OnboardingWelcomeSaverScreenEvent INSTANCE;
    @NotNull
    public static final String eventValue = "onboarding_welcome_saver_screen";

    static {
        // The instance is built once, when the class loads, so INSTANCE is set before any
        // getEventValue call can reach it.
        final OnboardingWelcomeSaverScreenEvent onboardingWelcomeSaverScreenEvent = new OnboardingWelcomeSaverScreenEvent();
        INSTANCE = onboardingWelcomeSaverScreenEvent;
    }

    private OnboardingWelcomeSaverScreenEvent() {
        super();
    }

    @Override
    @NotNull
    public final String getEventValue() {
        return OnboardingWelcomeSaverScreenEvent.eventValue;
    }
}

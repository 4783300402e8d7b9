package analytics2;

import com.renterio.analytics.events.AnalyticsEvent2;

import org.jetbrains.annotations.NotNull;

/**
 * Singleton analytics event reporting "signup_tap". Only INSTANCE exists because the constructor
 * is private.
 */
public final class SignupTapEvent implements AnalyticsEvent2 {
    @NotNull
    public static final SignupTapEvent INSTANCE = new SignupTapEvent();

    @NotNull
    public static final String eventName = "signup_tap";

    private SignupTapEvent() {
    }

    @Override
    @NotNull
    public String getEventValue() { return eventName; }
}

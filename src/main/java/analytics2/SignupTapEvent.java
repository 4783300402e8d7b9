/*
 * Reports the signup tap as one shared analytics event: the private constructor leaves INSTANCE as
 * the only object, and getEventValue returns eventName.
 */
package analytics2;

import com.renterio.analytics.events.AnalyticsEvents;

import org.jetbrains.annotations.NotNull;

public final class SignupTapEvent implements AnalyticsEvents {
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
